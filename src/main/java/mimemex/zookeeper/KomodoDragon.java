package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Turns each tileList entry into a button, in list order, and sets them on the grid, so grid
 * position i shows tileList[i].
 */
public class KomodoDragon {

    /** Display all the different tiles for the Komodo Dragon background */
    public static void display(Context context, int colWidth, int colHeight) {

        ArrayList<Button> mButtons = new ArrayList<Button> ();

        // Different button for each different tile number
        // Added to the ArrayList
        for(int i = 0; i < GameplayFragment.tileList.length; i++){

            // Added even when no branch below matches; it then keeps the default background, so
            // positions stay aligned.
            Button b = new Button(context);

            // A null entry throws NullPointerException here.
            if(GameplayFragment.tileList[i].equals("0")){

                // Values are one below piece numbers: "0" shows piece1 and "8" shows piece9.
                b.setBackgroundResource(R.drawable.komodo_dragon_piece1);

            } else if(GameplayFragment.tileList[i].equals("1")){

                b.setBackgroundResource(R.drawable.komodo_dragon_piece2);

            } else if(GameplayFragment.tileList[i].equals("2")){

                b.setBackgroundResource(R.drawable.komodo_dragon_piece3);

            } else if(GameplayFragment.tileList[i].equals("3")){

                b.setBackgroundResource(R.drawable.komodo_dragon_piece4);

            } else if(GameplayFragment.tileList[i].equals("4")){

                b.setBackgroundResource(R.drawable.komodo_dragon_piece5);

            } else if(GameplayFragment.tileList[i].equals("5")) {

                b.setBackgroundResource(R.drawable.komodo_dragon_piece6);

            } else if(GameplayFragment.tileList[i].equals("6")) {

                b.setBackgroundResource(R.drawable.komodo_dragon_piece7);

            } else if(GameplayFragment.tileList[i].equals("7")) {

                b.setBackgroundResource(R.drawable.komodo_dragon_piece8);

            } else if(GameplayFragment.tileList[i].equals("8")) {

                b.setBackgroundResource(R.drawable.komodo_dragon_piece9);

            }

            // Add to Buttons ArrayList
            mButtons.add(b);
        }

        // Populate Grid
        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, colWidth, colHeight));

    }

}
