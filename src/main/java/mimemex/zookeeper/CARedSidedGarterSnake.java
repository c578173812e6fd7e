/*
 * Draws a sixteen-piece board from GameplayFragment's static tileList. Each entry, taken in array
 * order, gets its own Button, and the entry's value, "0" through "15", selects which of sixteen
 * piece drawables becomes that Button's background. The Buttons and the given column size then go
 * into a new CustomAdapter, which replaces whatever adapter the shared grid had. Both statics have
 * to be set before display is called, as neither is checked.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class CARedSidedGarterSnake {
	
    /**
     * Nothing is cached between calls; every call allocates new Buttons and a new adapter from the
     * current tileList.
     */
    public static void display (Context context, int columnWidth, int columnHeight) {
    	
    	ArrayList<Button> mButtons = new ArrayList<Button>();
    	
        
        // A null entry in tileList would throw at equals, so every slot must hold a string.
        for (int i = 0; i < tileList.length; i++) {
           Button button = new Button(context);
           
           // Worked case: an entry of "12" fails the first twelve tests and lands on piece13.
           if (tileList[i].equals("0")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece1);
           } else if (tileList[i].equals("1")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece2);
           } else if (tileList[i].equals("2")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece3);
           } else if (tileList[i].equals("3")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece4);
           } else if (tileList[i].equals("4")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece5);
           } else if (tileList[i].equals("5")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece6);
           } else if (tileList[i].equals("6")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece7);
           } else if (tileList[i].equals("7")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece8);
           } else if (tileList[i].equals("8")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece9);
           } else if (tileList[i].equals("9")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece10);
           } else if (tileList[i].equals("10")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece11);
           } else if (tileList[i].equals("11")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece12);
           } else if (tileList[i].equals("12")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece13);
           } else if (tileList[i].equals("13")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece14);
           } else if (tileList[i].equals("14")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece15);
           } else if (tileList[i].equals("15")) {
           		button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_piece16);
           }
 
           // Added after the chain whatever its outcome, so position i in the grid is always
           // tileList[i].
           mButtons.add(button);
        }
        
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
