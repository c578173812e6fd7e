/*
 * Builds the monarch caterpillar puzzle grid from the tile order in GameplayFragment.tileList.
 * Each entry becomes a new Button whose background is the caterpillar piece that entry names, one
 * higher than its value. The buttons, with the width and height given, go into a new CustomAdapter
 * set on GameplayFragment.grid.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

// determine what piece to display
public class MonarchCaterpillar {

    public static void display(Context c, int width, int height) {

        // The list keeps tileList order: button i is made from tileList[i].
        ArrayList<Button> mButtons = new ArrayList<Button>();

        for(int i=0; i<GameplayFragment.tileList.length; i++) {
            Button button = new Button(c);
            // The comparisons are on strings, not numbers, so "00" or " 1" matches nothing and
            // that button keeps its default look.
            if(GameplayFragment.tileList[i].equals("0")){
                button.setBackgroundResource(R.drawable.monarch_caterpillar_piece1);
            }
            else if(GameplayFragment.tileList[i].equals("1")){
                button.setBackgroundResource(R.drawable.monarch_caterpillar_piece2);
            }
            else if(GameplayFragment.tileList[i].equals("2")){
                button.setBackgroundResource(R.drawable.monarch_caterpillar_piece3);
            }
            else if(GameplayFragment.tileList[i].equals("3")){
                button.setBackgroundResource(R.drawable.monarch_caterpillar_piece4);
            }
            else if(GameplayFragment.tileList[i].equals("4")){
                button.setBackgroundResource(R.drawable.monarch_caterpillar_piece5);
            }
            else if(GameplayFragment.tileList[i].equals("5")){
                button.setBackgroundResource(R.drawable.monarch_caterpillar_piece6);
            }
            else if(GameplayFragment.tileList[i].equals("6")){
                button.setBackgroundResource(R.drawable.monarch_caterpillar_piece7);
            }
            else if(GameplayFragment.tileList[i].equals("7")){
                button.setBackgroundResource(R.drawable.monarch_caterpillar_piece8);
            }
            else if(GameplayFragment.tileList[i].equals("8")){
                button.setBackgroundResource(R.drawable.monarch_caterpillar_piece9);
            }
            // Each button is added whether or not a branch matched, so the list always holds
            // tileList.length buttons.
            mButtons.add(button);
        }

        GameplayFragment.grid.setAdapter(new CustomAdapter(c, mButtons, width, height));
    }

}
