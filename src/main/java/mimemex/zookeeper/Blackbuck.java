/*
 * Turns GameplayFragment's shared tileList into a grid of picture tiles. Each string entry, in
 * array order, becomes one Button whose background is the piece drawable that entry selects, and
 * the list of Buttons goes with the column size into a new CustomAdapter set on the shared grid.
 * Both statics must be set before display runs.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class Blackbuck {
	
    /**
     * Builds fresh Buttons and a fresh adapter on every call, so the grid shows tileList as it was
     * at the latest call.
     */
    public static void display (Context context, int columnWidth, int columnHeight) {
    	
    	ArrayList<Button> mButtons = new ArrayList<Button>();
    	
        
        for (int i = 0; i < tileList.length; i++) {
           Button button = new Button(context);
           
           // Tile values are zero-based and drawable names are one-based: "0" picks piece1, "7"
           // picks piece8 and "15" picks piece16.
           if (tileList[i].equals("0")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece1);
           } else if (tileList[i].equals("1")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece2);
           } else if (tileList[i].equals("2")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece3);
           } else if (tileList[i].equals("3")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece4);
           } else if (tileList[i].equals("4")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece5);
           } else if (tileList[i].equals("5")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece6);
           } else if (tileList[i].equals("6")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece7);
           } else if (tileList[i].equals("7")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece8);
           } else if (tileList[i].equals("8")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece9);
           } else if (tileList[i].equals("9")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece10);
           } else if (tileList[i].equals("10")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece11);
           } else if (tileList[i].equals("11")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece12);
           } else if (tileList[i].equals("12")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece13);
           } else if (tileList[i].equals("13")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece14);
           } else if (tileList[i].equals("14")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece15);
           } else if (tileList[i].equals("15")) {
           		button.setBackgroundResource(R.drawable.blackbuck_piece16);
           }
 
           // Added whether or not a branch matched, so Button i always stands for tileList[i]. A
           // value outside "0" to "15" leaves the default background.
           mButtons.add(button);
        }
        
        // The column size passes through unchanged; this class does no sizing of its own.
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
