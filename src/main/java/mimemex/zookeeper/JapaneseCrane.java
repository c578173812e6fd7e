package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Same scheme as the nine-tile backgrounds but with sixteen values, "0" to "15". Buttons follow
 * tileList order, so grid position i shows tileList[i].
 */
public class JapaneseCrane {

    /** Display all the different tiles for the Japanese Crane background */
    public static void display(Context context, int colWidth, int colHeight) {

        ArrayList<Button> mButtons = new ArrayList<Button> ();

        // Different button for each different tile number
        // Added to the ArrayList
        for(int i = 0; i < GameplayFragment.tileList.length;i++){

            // A button is added for every entry, including values outside "0" to "15", which keep
            // the default background so positions stay aligned. A null entry throws
            // NullPointerException.
            Button b = new Button(context);

            // If the same value, use the same tile
            if(GameplayFragment.tileList[i].equals("0")){

                // Values are one below the piece numbers: "0" shows piece1 and "15" shows piece16.
                b.setBackgroundResource(R.drawable.japanese_crane_piece1);

            } else if(GameplayFragment.tileList[i].equals("1")){

                b.setBackgroundResource(R.drawable.japanese_crane_piece2);

            } else if(GameplayFragment.tileList[i].equals("2")){

                b.setBackgroundResource(R.drawable.japanese_crane_piece3);

            } else if(GameplayFragment.tileList[i].equals("3")){

                b.setBackgroundResource(R.drawable.japanese_crane_piece4);

            } else if(GameplayFragment.tileList[i].equals("4")){

                b.setBackgroundResource(R.drawable.japanese_crane_piece5);

            } else if(GameplayFragment.tileList[i].equals("5")) {

                b.setBackgroundResource(R.drawable.japanese_crane_piece6);

            } else if(GameplayFragment.tileList[i].equals("6")) {

                b.setBackgroundResource(R.drawable.japanese_crane_piece7);

            } else if(GameplayFragment.tileList[i].equals("7")) {

                b.setBackgroundResource(R.drawable.japanese_crane_piece8);

            } else if(GameplayFragment.tileList[i].equals("8")) {

                b.setBackgroundResource(R.drawable.japanese_crane_piece9);

            } else if(GameplayFragment.tileList[i].equals("9")) {

                // Matching is on the whole string, so "10" never matches the "1" branch above.
                b.setBackgroundResource(R.drawable.japanese_crane_piece10);

            } else if(GameplayFragment.tileList[i].equals("10")){

                b.setBackgroundResource(R.drawable.japanese_crane_piece11);

            } else if(GameplayFragment.tileList[i].equals("11")){

                b.setBackgroundResource(R.drawable.japanese_crane_piece12);

            } else if(GameplayFragment.tileList[i].equals("12")){

                b.setBackgroundResource(R.drawable.japanese_crane_piece13);

            } else if(GameplayFragment.tileList[i].equals("13")) {

                b.setBackgroundResource(R.drawable.japanese_crane_piece14);

            } else if(GameplayFragment.tileList[i].equals("14")) {

                b.setBackgroundResource(R.drawable.japanese_crane_piece15);

            } else if(GameplayFragment.tileList[i].equals("15")) {

                // "15" is the highest value handled here; anything else falls through to the
                // default background.
                b.setBackgroundResource(R.drawable.japanese_crane_piece16);

            }

            // Add to Buttons ArrayList
            mButtons.add(b);
        }

        // Populate Grid
        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, colWidth, colHeight));
    }

}
