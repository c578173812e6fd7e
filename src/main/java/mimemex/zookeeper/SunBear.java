package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Creates the correct puzzle pieces for a Sun Bear
 * display() instantiates the pieces for this animal
 */
public class SunBear {
    /**
     * Builds one Button per tileList entry and gives them to the shared grid. Entries must be
     * non-null, since equals is called on each one, and an empty tileList gives an empty grid.
     */
    static public void display(Context context, int col_width, int col_height) {
        ArrayList<Button> buttons = new ArrayList<>(); // create a new list of buttons

        // Index i is the grid position, and the value picks the piece one number higher, so "9"
        // shows sun_bear_piece10. Only "0" to "15" match, for sixteen pieces.
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button button = new Button(context); // instantiates a button in this context

            // add the picture of the sun bear puzzle piece to a Button based on GameplayFragment tile in
            // the Button's correct location in the tileList grid
            if (GameplayFragment.tileList[i].equals("0"))
                button.setBackgroundResource(R.drawable.sun_bear_piece1);
            else if (GameplayFragment.tileList[i].equals("1"))
                button.setBackgroundResource(R.drawable.sun_bear_piece2);
            else if (GameplayFragment.tileList[i].equals("2"))
                button.setBackgroundResource(R.drawable.sun_bear_piece3);
            else if (GameplayFragment.tileList[i].equals("3"))
                button.setBackgroundResource(R.drawable.sun_bear_piece4);
            else if (GameplayFragment.tileList[i].equals("4"))
                button.setBackgroundResource(R.drawable.sun_bear_piece5);
            else if (GameplayFragment.tileList[i].equals("5"))
                button.setBackgroundResource(R.drawable.sun_bear_piece6);
            else if (GameplayFragment.tileList[i].equals("6"))
                button.setBackgroundResource(R.drawable.sun_bear_piece7);
            else if (GameplayFragment.tileList[i].equals("7"))
                button.setBackgroundResource(R.drawable.sun_bear_piece8);
            else if (GameplayFragment.tileList[i].equals("8"))
                button.setBackgroundResource(R.drawable.sun_bear_piece9);
            else if (GameplayFragment.tileList[i].equals("9"))
                button.setBackgroundResource(R.drawable.sun_bear_piece10);
            else if (GameplayFragment.tileList[i].equals("10"))
                button.setBackgroundResource(R.drawable.sun_bear_piece11);
            else if (GameplayFragment.tileList[i].equals("11"))
                button.setBackgroundResource(R.drawable.sun_bear_piece12);
            else if (GameplayFragment.tileList[i].equals("12"))
                button.setBackgroundResource(R.drawable.sun_bear_piece13);
            else if (GameplayFragment.tileList[i].equals("13"))
                button.setBackgroundResource(R.drawable.sun_bear_piece14);
            else if (GameplayFragment.tileList[i].equals("14"))
                button.setBackgroundResource(R.drawable.sun_bear_piece15);
            else if (GameplayFragment.tileList[i].equals("15"))
                button.setBackgroundResource(R.drawable.sun_bear_piece16);

            // Added even when no value matched, keeping the default background, so the list always
            // holds tileList.length buttons in order.
            buttons.add(button); // add this Button to the list of buttons
        }

        // create a CustomAdapter with the list of puzzle pieces we just created and add it to the GridView
        CustomAdapter CA = new CustomAdapter(context, buttons, col_width, col_height);
        // Replaces any adapter the grid had, so the earlier buttons stop showing. Grid must
        // already be set.
        GameplayFragment.grid.setAdapter(CA);
    }
}
