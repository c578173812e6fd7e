/*
 * Turns every string code in GameplayFragment.tileList into a Button, keeping tileList order, and
 * sets each button's background to the African wild dog piece its code names. Once all buttons
 * exist, they go to a new CustomAdapter, together with the given column width and height, and that
 * adapter is set on GameplayFragment.grid. tileList must be populated and grid assigned before
 * display is called, since both are read straight from those static fields.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class AfricanWildDog {
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();

        // Each call builds new buttons from the current tileList. An empty tileList still ends
        // with an adapter over an empty list. Entries must be non-null, because equals is called
        // on each one.
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            // create a new button
            Button button = new Button(context);

            // Code k selects piece k+1 across sixteen codes, "0" to "15". For example, tileList
            // {"15","3","0"} yields piece16, piece4 and piece1, in that order.
            if (GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.african_wild_dog_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.african_wild_dog_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.african_wild_dog_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.african_wild_dog_piece4);
            } else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.african_wild_dog_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.african_wild_dog_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.african_wild_dog_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.african_wild_dog_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.african_wild_dog_piece9);
            } else if (GameplayFragment.tileList[i].equals("9")) {
                // "10" through "15" are whole strings, and equals needs the full text to match. So
                // "10" is caught here and never by the "1" branch above.
                button.setBackgroundResource(R.drawable.african_wild_dog_piece10);
            } else if (GameplayFragment.tileList[i].equals("10")) {
                button.setBackgroundResource(R.drawable.african_wild_dog_piece11);
            } else if (GameplayFragment.tileList[i].equals("11")) {
                button.setBackgroundResource(R.drawable.african_wild_dog_piece12);
            } else if (GameplayFragment.tileList[i].equals("12")) {
                button.setBackgroundResource(R.drawable.african_wild_dog_piece13);
            } else if (GameplayFragment.tileList[i].equals("13")) {
                button.setBackgroundResource(R.drawable.african_wild_dog_piece14);
            } else if (GameplayFragment.tileList[i].equals("14")) {
                button.setBackgroundResource(R.drawable.african_wild_dog_piece15);
            } else if (GameplayFragment.tileList[i].equals("15")) {
                // Any code other than "0" to "15", such as "16" or "-1", leaves the button without
                // a piece image. That button is still added, so grid positions stay matched to
                // tileList indexes.
                button.setBackgroundResource(R.drawable.african_wild_dog_piece16);
            }

            // add button to the array list
            mButtons.add(button);
        }

        // set the custom adapter to the grid
        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
