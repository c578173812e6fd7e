/*
 * Builds one Button per entry of GameplayFragment.tileList, in the same order, and gives each the
 * African elephant piece image its string code selects. It then sets a new CustomAdapter holding
 * those buttons and the given column width and height on GameplayFragment.grid. Both static fields
 * are read when display runs, so tileList must already be filled and grid already assigned.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class AfricanElephant {
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();

        // An empty tileList skips the loop but still installs an adapter, over an empty list. Each
        // entry must be non-null, because equals is called on it.
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            // create a new button
            Button button = new Button(context);

            // Code k selects piece k+1, so tileList {"2","0","1"} yields buttons showing piece3,
            // piece1 and piece2. Any other string, such as "9" or " 1", matches no branch. That
            // button keeps its default background but is still added, so list positions stay
            // aligned with tileList.
            if (GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.african_elephant_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.african_elephant_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.african_elephant_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.african_elephant_piece4);
            } else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.african_elephant_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.african_elephant_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.african_elephant_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.african_elephant_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.african_elephant_piece9);
            }

            // add button to the array list
            mButtons.add(button);
        }

        // set the custom adapter to the grid
        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
