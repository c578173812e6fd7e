/*
 * Shows the Arctic Wolf picture as a grid of tile buttons. display makes one Button per entry of
 * the shared GameplayFragment.tileList, picks its piece image from that entry, and sets a
 * CustomAdapter over the buttons on GameplayFragment.grid, so both statics must be assigned before
 * it is called.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

/***
 * This class is used to display the grid for the Arctic Wolf tiles
 */

public class ArcticWolf {
    public static void display(Context context, int colWidth, int colHeight){
        ArrayList<Button> mButtons;
        mButtons = new ArrayList<Button>();
        Button button;
        for (int i = 0; i < GameplayFragment.tileList.length; i++){
            button =  new Button(context);
            // Entries are digit strings one below their piece number: "4" selects piece5.
            if(GameplayFragment.tileList[i].equals("0")){
                button.setBackgroundResource(R.drawable.arctic_wolf_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")){
                button.setBackgroundResource(R.drawable.arctic_wolf_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")){
                button.setBackgroundResource(R.drawable.arctic_wolf_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")){
                button.setBackgroundResource(R.drawable.arctic_wolf_piece4);
            } else if (GameplayFragment.tileList[i].equals("4")){
                button.setBackgroundResource(R.drawable.arctic_wolf_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")){
                button.setBackgroundResource(R.drawable.arctic_wolf_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")){
                button.setBackgroundResource(R.drawable.arctic_wolf_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")){
                button.setBackgroundResource(R.drawable.arctic_wolf_piece8);
            }else if (GameplayFragment.tileList[i].equals("8")){
                button.setBackgroundResource(R.drawable.arctic_wolf_piece9);
            }
            // Entries outside "0" to "8" still add a button with the default background, keeping
            // one cell per entry.
            mButtons.add(button);
        }
        // A new adapter replaces the grid's contents on each call; an empty tileList gives an
        // empty grid.
        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, colWidth, colHeight));
    }
}
