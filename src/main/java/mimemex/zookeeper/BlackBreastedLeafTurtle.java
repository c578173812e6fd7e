/*
 * Produces the buttons for GameplayFragment.grid from the strings in the shared static
 * GameplayFragment.tileList, with backgrounds from the black_breasted_leaf_turtle_piece1 to
 * black_breasted_leaf_turtle_piece16 drawables. display goes through tileList in index order,
 * creates one Button per entry, selects its background from the entry's value, and finally
 * installs the list through a new CustomAdapter. tileList and grid are read without checks, so
 * both must be set before the call.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class BlackBreastedLeafTurtle {
    /**
     * Each call builds a new button list and replaces the grid's adapter; columnWidth and
     * columnHeight pass straight through to CustomAdapter.
     */
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // Button i stands for tileList[i], so the adapter receives exactly tileList.length buttons
        // in the same order; an empty tileList gives an adapter with no buttons.
        for(int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button button = new Button(context);

            // Tile values "0" to "15" map to pieces 1 to 16, one above the value: tileList
            // {"9","10","0"} gives piece10, piece11 and piece1. The strings are compared exactly,
            // so "09" matches no branch, and a null entry throws NullPointerException.
            if(GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece4);
            }  else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece9);
            }  else if (GameplayFragment.tileList[i].equals("9")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece10);
            } else if (GameplayFragment.tileList[i].equals("10")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece11);
            } else if (GameplayFragment.tileList[i].equals("11")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece12);
            } else if (GameplayFragment.tileList[i].equals("12")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece13);
            }  else if (GameplayFragment.tileList[i].equals("13")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece14);
            } else if (GameplayFragment.tileList[i].equals("14")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece15);
            } else if (GameplayFragment.tileList[i].equals("15")) {
                button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_piece16);
            }
            // Runs whether or not a branch matched, so any other value still fills its slot,
            // showing the default button background.
            mButtons.add(button);
        }

        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
