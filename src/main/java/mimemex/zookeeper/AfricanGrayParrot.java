/*
 * Converts the string codes in GameplayFragment.tileList into Button views, one per code and in
 * order, each backed by the matching African gray parrot piece drawable. The finished list goes,
 * with the column width and height passed in, into a new CustomAdapter on GameplayFragment.grid.
 * display reads both static fields at call time, so they must be set up before it is called.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class AfricanGrayParrot {
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();

        // Fresh buttons are created on every call; with an empty tileList the adapter receives an
        // empty list. A null entry would throw NullPointerException at the first equals call.
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            // create a new button
            Button button = new Button(context);

            // The match is by exact string: "0" gives piece1 and "8" gives piece9, so tileList
            // {"4","8"} yields piece5 then piece9. A code outside "0" to "8" sets no background,
            // yet its button is still added, keeping positions matched to tileList.
            if (GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.african_gray_parrot_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.african_gray_parrot_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.african_gray_parrot_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.african_gray_parrot_piece4);
            } else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.african_gray_parrot_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.african_gray_parrot_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.african_gray_parrot_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.african_gray_parrot_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.african_gray_parrot_piece9);
            }

            // add button to the array list
            mButtons.add(button);
        }

        // set the custom adapter to the grid
        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
