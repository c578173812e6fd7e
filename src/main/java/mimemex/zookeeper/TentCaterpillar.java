package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Creates the correct puzzle pieces for a Tent Caterpillar
 * display() instantiates the pieces for this animal
 */
public class TentCaterpillar {
    /**
     * Builds one Button per tileList entry and gives them to the shared grid. Entries must be
     * non-null, and an empty tileList gives an empty grid.
     */
    static public void display(Context context, int col_width, int col_height) {
        ArrayList<Button> buttons = new ArrayList<>(); // create a new list of buttons

        // Index i is the grid position, and the value picks the piece one number higher, so "7"
        // shows tent_caterpillar_piece8. Only "0" to "8" match.
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button button = new Button(context); // instantiates a button in this context

            // add the picture of the tent caterpillar puzzle piece to a Button based on GameplayFragment tile in
            // the Button's correct location in the tileList grid
            if (GameplayFragment.tileList[i].equals("0"))
                button.setBackgroundResource(R.drawable.tent_caterpillar_piece1);
            else if (GameplayFragment.tileList[i].equals("1"))
                button.setBackgroundResource(R.drawable.tent_caterpillar_piece2);
            else if (GameplayFragment.tileList[i].equals("2"))
                button.setBackgroundResource(R.drawable.tent_caterpillar_piece3);
            else if (GameplayFragment.tileList[i].equals("3"))
                button.setBackgroundResource(R.drawable.tent_caterpillar_piece4);
            else if (GameplayFragment.tileList[i].equals("4"))
                button.setBackgroundResource(R.drawable.tent_caterpillar_piece5);
            else if (GameplayFragment.tileList[i].equals("5"))
                button.setBackgroundResource(R.drawable.tent_caterpillar_piece6);
            else if (GameplayFragment.tileList[i].equals("6"))
                button.setBackgroundResource(R.drawable.tent_caterpillar_piece7);
            else if (GameplayFragment.tileList[i].equals("7"))
                button.setBackgroundResource(R.drawable.tent_caterpillar_piece8);
            else if (GameplayFragment.tileList[i].equals("8"))
                button.setBackgroundResource(R.drawable.tent_caterpillar_piece9);

            // Added even when nothing matched, which keeps the list as long as tileList.
            buttons.add(button); // add this Button to the list of buttons
        }

        // create a CustomAdapter with the list of puzzle pieces we just created and add it to the GridView
        CustomAdapter CA = new CustomAdapter(context, buttons, col_width, col_height);
        // Replaces any adapter the grid had, so grid must already be set before this runs.
        GameplayFragment.grid.setAdapter(CA);
    }
}
