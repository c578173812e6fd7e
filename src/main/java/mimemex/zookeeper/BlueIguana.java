/*
 * Renders the current puzzle for one picture set. It walks the static tileList shared through
 * GameplayFragment and creates a Button for each entry, giving it the piece drawable named by that
 * entry. It then installs the resulting list on the shared grid through a new CustomAdapter.
 * tileList and grid must both be assigned before display is called.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class BlueIguana {
	
    /**
     * Swaps in a new adapter over new Buttons each time; nothing from an earlier call is reused.
     */
    public static void display (Context context, int columnWidth, int columnHeight) {
    	
    	ArrayList<Button> mButtons = new ArrayList<Button>();
    	
        
        // An empty tileList leaves an empty grid, and a null entry throws at the first equals.
        for (int i = 0; i < tileList.length; i++) {
           Button button = new Button(context);
           
           // The string is matched exactly as written, so "05" or " 5" matches nothing. "5" maps
           // to piece6, one above the value.
           if (tileList[i].equals("0")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece1);
           } else if (tileList[i].equals("1")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece2);
           } else if (tileList[i].equals("2")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece3);
           } else if (tileList[i].equals("3")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece4);
           } else if (tileList[i].equals("4")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece5);
           } else if (tileList[i].equals("5")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece6);
           } else if (tileList[i].equals("6")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece7);
           } else if (tileList[i].equals("7")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece8);
           } else if (tileList[i].equals("8")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece9);
           } else if (tileList[i].equals("9")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece10);
           } else if (tileList[i].equals("10")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece11);
           } else if (tileList[i].equals("11")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece12);
           } else if (tileList[i].equals("12")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece13);
           } else if (tileList[i].equals("13")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece14);
           } else if (tileList[i].equals("14")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece15);
           } else if (tileList[i].equals("15")) {
           		button.setBackgroundResource(R.drawable.blue_iguana_piece16);
           }
 
           // Every Button is kept, matched or not, which keeps the list index equal to the
           // tileList index.
           mButtons.add(button);
        }
        
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
