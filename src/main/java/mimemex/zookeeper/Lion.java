package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Builds a button for every tileList entry, in order, and sets them on the grid, so grid position
 * i shows tileList[i].
 */
public class Lion {

    /** Display all the different tiles for the Lion background */
    public static void display(Context context, int colWidth, int colHeight) {

        ArrayList<Button> mButtons = new ArrayList<Button> ();

        // Different button for each different tile number
        // Added to the ArrayList
        for(int i = 0; i < GameplayFragment.tileList.length; i++){

            // Added even when no branch matches, keeping the default background so positions stay
            // aligned.
            Button b = new Button(context);

            // A null entry throws NullPointerException here.
            if(GameplayFragment.tileList[i].equals("0")){
                // If the same value, use the same tile

                b.setBackgroundResource(R.drawable.lion_piece1);

            } else if(GameplayFragment.tileList[i].equals("1")){

                // Values run one below the piece numbers: "0" shows piece1 and "8" shows piece9.
                b.setBackgroundResource(R.drawable.lion_piece2);

            } else if(GameplayFragment.tileList[i].equals("2")){

                b.setBackgroundResource(R.drawable.lion_piece3);

            } else if(GameplayFragment.tileList[i].equals("3")){

                b.setBackgroundResource(R.drawable.lion_piece4);

            } else if(GameplayFragment.tileList[i].equals("4")){

                b.setBackgroundResource(R.drawable.lion_piece5);

            } else if(GameplayFragment.tileList[i].equals("5")) {

                b.setBackgroundResource(R.drawable.lion_piece6);

            } else if(GameplayFragment.tileList[i].equals("6")) {

                b.setBackgroundResource(R.drawable.lion_piece7);

            } else if(GameplayFragment.tileList[i].equals("7")) {

                b.setBackgroundResource(R.drawable.lion_piece8);

            } else if(GameplayFragment.tileList[i].equals("8")) {

                b.setBackgroundResource(R.drawable.lion_piece9);

            }

            // Add to Buttons ArrayList
            mButtons.add(b);
        }

        // Populate Grid
        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, colWidth, colHeight));

    }

}
