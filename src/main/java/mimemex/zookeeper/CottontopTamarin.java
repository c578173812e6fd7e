/*
 * Produces the visible puzzle for a sixteen-piece picture. It reads the shared tileList entry by
 * entry and builds one Button each, with the piece drawable that the entry's value selects. The
 * Buttons and the column size go into a fresh CustomAdapter, which is set on the shared grid.
 * tileList and grid are static fields of GameplayFragment and must be filled before this runs.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class CottontopTamarin {
	
    /**
     * The grid reflects tileList only as it stood at the latest call, since each call rebuilds
     * every Button.
     */
    public static void display (Context context, int columnWidth, int columnHeight) {
    	
    	ArrayList<Button> mButtons = new ArrayList<Button>();
    	
        
        for (int i = 0; i < tileList.length; i++) {
           Button button = new Button(context);
           
           // Entry values map to drawables offset by one: "0" to piece1, "10" to piece11, "15" to
           // piece16. Anything else matches no branch.
           if (tileList[i].equals("0")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece1);
           } else if (tileList[i].equals("1")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece2);
           } else if (tileList[i].equals("2")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece3);
           } else if (tileList[i].equals("3")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece4);
           } else if (tileList[i].equals("4")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece5);
           } else if (tileList[i].equals("5")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece6);
           } else if (tileList[i].equals("6")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece7);
           } else if (tileList[i].equals("7")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece8);
           } else if (tileList[i].equals("8")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece9);
           } else if (tileList[i].equals("9")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece10);
           } else if (tileList[i].equals("10")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece11);
           } else if (tileList[i].equals("11")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece12);
           } else if (tileList[i].equals("12")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece13);
           } else if (tileList[i].equals("13")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece14);
           } else if (tileList[i].equals("14")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece15);
           } else if (tileList[i].equals("15")) {
           		button.setBackgroundResource(R.drawable.cottontop_tamarin_piece16);
           }
 
           // Appended whether a drawable was set or not, keeping the list exactly as long as
           // tileList.
           mButtons.add(button);
        }
        
        // Width and height are handed to the adapter untouched.
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
