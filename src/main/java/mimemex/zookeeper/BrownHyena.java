/*
 * Lays out a nine-tile puzzle from the static tileList. It makes one Button per string entry and
 * picks its background from nine piece drawables by the entry's value. The whole list is then
 * wrapped in a new CustomAdapter, which becomes the shared grid's adapter.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class BrownHyena {
	
    /**
     * Reads tileList and grid without checks, so GameplayFragment must have assigned both before
     * this runs.
     */
    public static void display (Context context, int columnWidth, int columnHeight) {
    	
    	ArrayList<Button> mButtons = new ArrayList<Button>();
    	
        
        for (int i = 0; i < tileList.length; i++) {
           Button button = new Button(context);
           
           // "0" picks piece1 and "8" picks piece9; entries above "8" match no branch.
           if (tileList[i].equals("0")) {
           		button.setBackgroundResource(R.drawable.brown_hyena_piece1);
           } else if (tileList[i].equals("1")) {
           		button.setBackgroundResource(R.drawable.brown_hyena_piece2);
           } else if (tileList[i].equals("2")) {
           		button.setBackgroundResource(R.drawable.brown_hyena_piece3);
           } else if (tileList[i].equals("3")) {
           		button.setBackgroundResource(R.drawable.brown_hyena_piece4);
           } else if (tileList[i].equals("4")) {
           		button.setBackgroundResource(R.drawable.brown_hyena_piece5);
           } else if (tileList[i].equals("5")) {
           		button.setBackgroundResource(R.drawable.brown_hyena_piece6);
           } else if (tileList[i].equals("6")) {
           		button.setBackgroundResource(R.drawable.brown_hyena_piece7);
           } else if (tileList[i].equals("7")) {
           		button.setBackgroundResource(R.drawable.brown_hyena_piece8);
           } else if (tileList[i].equals("8")) {
           		button.setBackgroundResource(R.drawable.brown_hyena_piece9);
           }
 
           // Kept even without a match, so the grid has exactly tileList.length cells.
           mButtons.add(button);
        }
        
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
