/*
 * Shows the fish puzzle on the shared gameplay grid by turning each entry of
 * GameplayFragment.tileList into a Button. Its background is the picture piece the entry names,
 * and the finished list goes to a new CustomAdapter on GameplayFragment.grid.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class SiameseFightingFish {
    /**
     * Builds the Buttons in tileList order, so position i in the grid shows tile i.
     */
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();

        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button button = new Button(context);

            // Values "0" to "8" map to piece1 to piece9, one above the value. Any other value
            // keeps the Button's default background.
            if (GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.siamese_fighting_fish_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.siamese_fighting_fish_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.siamese_fighting_fish_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.siamese_fighting_fish_piece4);
            } else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.siamese_fighting_fish_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.siamese_fighting_fish_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.siamese_fighting_fish_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.siamese_fighting_fish_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.siamese_fighting_fish_piece9);
            }

            mButtons.add(button);
        }

        // The column width and height are passed through unchanged to CustomAdapter.
        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
