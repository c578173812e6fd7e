/*
 * Builds the board for a nine-piece picture. Each entry of the shared tileList becomes a Button
 * backed by one of nine piece drawables, and the Buttons go, in tileList order, to a new
 * CustomAdapter on the shared grid.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class BrownBear {
	
    public static void display (Context context, int columnWidth, int columnHeight) {
    	
    	ArrayList<Button> mButtons = new ArrayList<Button>();
    	
        
        // Only "0" to "8" are mapped here. Any other value, such as "9", still yields a Button,
        // just with the default background.
        for (int i = 0; i < tileList.length; i++) {
           Button button = new Button(context);
           
           // The value plus one gives the drawable number: "4" picks piece5.
           if (tileList[i].equals("0")) {
           		button.setBackgroundResource(R.drawable.brown_bear_piece1);
           } else if (tileList[i].equals("1")) {
           		button.setBackgroundResource(R.drawable.brown_bear_piece2);
           } else if (tileList[i].equals("2")) {
           		button.setBackgroundResource(R.drawable.brown_bear_piece3);
           } else if (tileList[i].equals("3")) {
           		button.setBackgroundResource(R.drawable.brown_bear_piece4);
           } else if (tileList[i].equals("4")) {
           		button.setBackgroundResource(R.drawable.brown_bear_piece5);
           } else if (tileList[i].equals("5")) {
           		button.setBackgroundResource(R.drawable.brown_bear_piece6);
           } else if (tileList[i].equals("6")) {
           		button.setBackgroundResource(R.drawable.brown_bear_piece7);
           } else if (tileList[i].equals("7")) {
           		button.setBackgroundResource(R.drawable.brown_bear_piece8);
           } else if (tileList[i].equals("8")) {
           		button.setBackgroundResource(R.drawable.brown_bear_piece9);
           }
 
           mButtons.add(button);
        }
        
        // Column width and height are only forwarded to the adapter.
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
