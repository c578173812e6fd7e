/*
 * Converts the strings in the shared static GameplayFragment.tileList into buttons with
 * backgrounds from the black_spider_monkey_piece1 to black_spider_monkey_piece9 drawables, then
 * sets them on GameplayFragment.grid through a new CustomAdapter. tileList and grid must be
 * assigned before display is called, and the column sizes are only passed on to the adapter.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class BlackSpiderMonkey {
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // One Button per index, in order, so button i shows tileList[i]; an empty tileList results
        // in an empty adapter.
        for(int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button button = new Button(context);

            // Values "0" to "8" select pieces 1 to 9: {"7","3"} gives piece8 then piece4. A null
            // entry throws NullPointerException; "9" or higher matches no branch.
            if(GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.black_spider_monkey_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.black_spider_monkey_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.black_spider_monkey_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.black_spider_monkey_piece4);
            }  else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.black_spider_monkey_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.black_spider_monkey_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.black_spider_monkey_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.black_spider_monkey_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.black_spider_monkey_piece9);
            }
            // Added regardless of a match, keeping positions aligned with tileList, with the
            // default background where nothing matched.
            mButtons.add(button);
        }

        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
