/*
 * Fills the puzzle grid with mountain gazelle pieces in the order given by
 * GameplayFragment.tileList. For each entry, a Button is created and given the piece drawable that
 * the entry's value selects. The resulting list is handed to a new CustomAdapter on
 * GameplayFragment.grid.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

// determine what piece to display
public class MountainGazelle {

    /**
     * Here width and height are used only by being passed on to CustomAdapter.
     */
    public static void display(Context c, int width, int height) {

        ArrayList<Button> mButtons = new ArrayList<Button>();

        // A null element stops the loop with a NullPointerException from equals.
        for(int i=0; i<GameplayFragment.tileList.length; i++) {
            Button button = new Button(c);
            if(GameplayFragment.tileList[i].equals("0")){
                // "0" maps to mountain_gazelle_piece1 and each later value to the next piece, so
                // "5" shows mountain_gazelle_piece6.
                button.setBackgroundResource(R.drawable.mountain_gazelle_piece1);
            }
            else if(GameplayFragment.tileList[i].equals("1")){
                button.setBackgroundResource(R.drawable.mountain_gazelle_piece2);
            }
            else if(GameplayFragment.tileList[i].equals("2")){
                button.setBackgroundResource(R.drawable.mountain_gazelle_piece3);
            }
            else if(GameplayFragment.tileList[i].equals("3")){
                button.setBackgroundResource(R.drawable.mountain_gazelle_piece4);
            }
            else if(GameplayFragment.tileList[i].equals("4")){
                button.setBackgroundResource(R.drawable.mountain_gazelle_piece5);
            }
            else if(GameplayFragment.tileList[i].equals("5")){
                button.setBackgroundResource(R.drawable.mountain_gazelle_piece6);
            }
            else if(GameplayFragment.tileList[i].equals("6")){
                button.setBackgroundResource(R.drawable.mountain_gazelle_piece7);
            }
            else if(GameplayFragment.tileList[i].equals("7")){
                button.setBackgroundResource(R.drawable.mountain_gazelle_piece8);
            }
            else if(GameplayFragment.tileList[i].equals("8")){
                button.setBackgroundResource(R.drawable.mountain_gazelle_piece9);
            }
            mButtons.add(button);
        }

        // Each call sets a fresh adapter, replacing the buttons from any earlier one.
        GameplayFragment.grid.setAdapter(new CustomAdapter(c, mButtons, width, height));
    }

}
