/*
 * Shows the nine-piece picture set on the shared game grid. The method reads tileList from
 * GameplayFragment in order and gives each entry a Button with the piece drawable its value names.
 * It then sets a new CustomAdapter built from those Buttons and the column size.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class BurmesePython {
	
    public static void display (Context context, int columnWidth, int columnHeight) {
    	
    	ArrayList<Button> mButtons = new ArrayList<Button>();
    	
        
        // The loop bound comes from tileList itself, so a board of any length is drawn, and an
        // empty one yields an empty adapter.
        for (int i = 0; i < tileList.length; i++) {
           Button button = new Button(context);
           
           // Matching is by exact string. "2" selects piece3, since the drawable number runs one
           // above the value.
           if (tileList[i].equals("0")) {
           		button.setBackgroundResource(R.drawable.burmese_python_piece1);
           } else if (tileList[i].equals("1")) {
           		button.setBackgroundResource(R.drawable.burmese_python_piece2);
           } else if (tileList[i].equals("2")) {
           		button.setBackgroundResource(R.drawable.burmese_python_piece3);
           } else if (tileList[i].equals("3")) {
           		button.setBackgroundResource(R.drawable.burmese_python_piece4);
           } else if (tileList[i].equals("4")) {
           		button.setBackgroundResource(R.drawable.burmese_python_piece5);
           } else if (tileList[i].equals("5")) {
           		button.setBackgroundResource(R.drawable.burmese_python_piece6);
           } else if (tileList[i].equals("6")) {
           		button.setBackgroundResource(R.drawable.burmese_python_piece7);
           } else if (tileList[i].equals("7")) {
           		button.setBackgroundResource(R.drawable.burmese_python_piece8);
           } else if (tileList[i].equals("8")) {
           		button.setBackgroundResource(R.drawable.burmese_python_piece9);
           }
 
           mButtons.add(button);
        }
        
        // Each call installs a new adapter in place of the old one.
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
