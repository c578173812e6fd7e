/*
 * Builds the buttons shown in GameplayFragment.grid from the string values in the shared static
 * GameplayFragment.tileList, using the bahaman_raccoon_piece1 to bahaman_raccoon_piece16 drawables
 * as backgrounds. display walks tileList in index order, creates one Button per entry, chooses its
 * background from the entry's value, and then hands the whole list to a new CustomAdapter set on
 * the grid. Both static fields are read directly, so they must be assigned before display is
 * called, or a NullPointerException follows.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class BahamanRaccoon {
    /**
     * Each call creates fresh buttons and replaces the grid's adapter; columnWidth and
     * columnHeight are only passed through to CustomAdapter.
     */
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // Button i stands for tileList[i], so the adapter receives exactly tileList.length buttons
        // in the same order; an empty tileList gives the grid an adapter with no buttons.
        for(int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button button = new Button(context);

            // Values "0" to "15" select pieces 1 to 16, one above the value: for tileList
            // {"2","0","15"} the buttons get piece3, piece1 and piece16. A null entry throws
            // NullPointerException at equals.
            if(GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece4);
            }  else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece9);
            }  else if (GameplayFragment.tileList[i].equals("9")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece10);
            } else if (GameplayFragment.tileList[i].equals("10")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece11);
            } else if (GameplayFragment.tileList[i].equals("11")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece12);
            } else if (GameplayFragment.tileList[i].equals("12")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece13);
            }  else if (GameplayFragment.tileList[i].equals("13")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece14);
            } else if (GameplayFragment.tileList[i].equals("14")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece15);
            } else if (GameplayFragment.tileList[i].equals("15")) {
                button.setBackgroundResource(R.drawable.bahaman_raccoon_piece16);
            }
            // Added whether or not a branch matched, so a value outside "0" to "15" still fills
            // its slot, with the button's default background.
            mButtons.add(button);
        }

        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
