/*
 * Draws the Armadillo picture into the shared game grid: one Button per GameplayFragment.tileList
 * entry, each backed by the piece image that entry names, set in list order through a
 * CustomAdapter on GameplayFragment.grid.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

/***
 * This class is used to display the grid for the Armadillo tiles
 */

public class Armadillo {
    /**
     * Reads static state only, so tileList and grid must be non-null when called; colWidth and
     * colHeight are only forwarded to the adapter.
     */
    public static void display(Context context, int colWidth, int colHeight){
        ArrayList<Button> mButtons;
        mButtons = new ArrayList<Button>();
        Button button;

        for (int i = 0; i < GameplayFragment.tileList.length; i++){
            button =  new Button(context);
            // Comparison is by string value and offset by one, so "0" maps to piece1 and "8" to
            // piece9; a null entry throws here.
            if(GameplayFragment.tileList[i].equals("0")){
                button.setBackgroundResource(R.drawable.armadillo_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")){
                button.setBackgroundResource(R.drawable.armadillo_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")){
                button.setBackgroundResource(R.drawable.armadillo_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")){
                button.setBackgroundResource(R.drawable.armadillo_piece4);
            } else if (GameplayFragment.tileList[i].equals("4")){
                button.setBackgroundResource(R.drawable.armadillo_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")){
                button.setBackgroundResource(R.drawable.armadillo_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")){
                button.setBackgroundResource(R.drawable.armadillo_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")){
                button.setBackgroundResource(R.drawable.armadillo_piece8);
            }else if (GameplayFragment.tileList[i].equals("8")){
                button.setBackgroundResource(R.drawable.armadillo_piece9);
            }
            // Every entry adds exactly one button, matched or not, so button i corresponds to
            // tileList[i].
            mButtons.add(button);
        }
        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, colWidth, colHeight));
    }
}
