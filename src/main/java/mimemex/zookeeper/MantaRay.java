/*
 * Shows the manta ray pieces in the puzzle grid in the order held by GameplayFragment.tileList.
 * One Button is built for each list entry and given the drawable that entry names. The whole list
 * is then wrapped in a CustomAdapter on GameplayFragment.grid, together with the width and height
 * passed in.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

// determine what piece to display
public class MantaRay {

    public static void display(Context c, int width, int height) {

        // Buttons are collected in tileList order, so the list's entry i belongs to tileList[i].
        ArrayList<Button> mButtons = new ArrayList<Button>();

        for(int i=0; i<GameplayFragment.tileList.length; i++) {
            Button button = new Button(c);
            if(GameplayFragment.tileList[i].equals("0")){
                // Value n picks piece n+1, so "0" gives manta_ray_piece1 and "8" gives
                // manta_ray_piece9.
                button.setBackgroundResource(R.drawable.manta_ray_piece1);
            }
            else if(GameplayFragment.tileList[i].equals("1")){
                button.setBackgroundResource(R.drawable.manta_ray_piece2);
            }
            else if(GameplayFragment.tileList[i].equals("2")){
                button.setBackgroundResource(R.drawable.manta_ray_piece3);
            }
            else if(GameplayFragment.tileList[i].equals("3")){
                button.setBackgroundResource(R.drawable.manta_ray_piece4);
            }
            else if(GameplayFragment.tileList[i].equals("4")){
                button.setBackgroundResource(R.drawable.manta_ray_piece5);
            }
            else if(GameplayFragment.tileList[i].equals("5")){
                button.setBackgroundResource(R.drawable.manta_ray_piece6);
            }
            else if(GameplayFragment.tileList[i].equals("6")){
                button.setBackgroundResource(R.drawable.manta_ray_piece7);
            }
            else if(GameplayFragment.tileList[i].equals("7")){
                button.setBackgroundResource(R.drawable.manta_ray_piece8);
            }
            else if(GameplayFragment.tileList[i].equals("8")){
                // A null entry throws a NullPointerException from equals. Any other value past "8"
                // leaves the button with its default background.
                button.setBackgroundResource(R.drawable.manta_ray_piece9);
            }
            mButtons.add(button);
        }

        GameplayFragment.grid.setAdapter(new CustomAdapter(c, mButtons, width, height));
    }

}
