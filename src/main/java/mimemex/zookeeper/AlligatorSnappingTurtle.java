/*
 * Creates a Button for each code in GameplayFragment.tileList, in order, setting its background to
 * the alligator snapping turtle piece that the code picks. It then installs a new CustomAdapter on
 * GameplayFragment.grid, built from that button list and the given column width and height.
 * display reads tileList and grid directly from those static fields, so both must be ready before
 * it runs.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class AlligatorSnappingTurtle {
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();

        // With an empty tileList, no buttons are made and the adapter gets an empty list. A null
        // entry in tileList would throw NullPointerException when equals is called on it.
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            // create a new button
            Button button = new Button(context);

            // Codes match exactly, and code k picks piece k+1: tileList {"1","7"} gives piece2
            // then piece8. A string outside "0" to "8", for example "9", sets no background. Its
            // button is still added, so each button's position matches its tileList index.
            if (GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.alligator_snapping_turtle_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.alligator_snapping_turtle_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.alligator_snapping_turtle_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.alligator_snapping_turtle_piece4);
            } else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.alligator_snapping_turtle_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.alligator_snapping_turtle_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.alligator_snapping_turtle_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.alligator_snapping_turtle_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.alligator_snapping_turtle_piece9);
            }

            // add button to the array list
            mButtons.add(button);
        }

        // set the custom adapter to the grid
        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
