/*
 * Creates the grid's buttons from the shared static GameplayFragment.tileList, giving each a
 * background from the black_widow_spider_piece1 to black_widow_spider_piece9 drawables according
 * to its string, and sets the list on GameplayFragment.grid through a new CustomAdapter, replacing
 * any earlier adapter. Both static fields must be set before display runs.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class BlackWidowSpider {
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // Button i corresponds to tileList[i], so the adapter receives tileList.length buttons; a
        // zero-length tileList gives an empty adapter.
        for(int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button button = new Button(context);

            // The drawable number is the value plus one: "0" selects piece1 and "8" selects
            // piece9, so {"2","6"} gives piece3 then piece7. A null entry throws
            // NullPointerException.
            if(GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.black_widow_spider_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.black_widow_spider_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.black_widow_spider_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.black_widow_spider_piece4);
            }  else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.black_widow_spider_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.black_widow_spider_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.black_widow_spider_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.black_widow_spider_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.black_widow_spider_piece9);
            }
            // Added even when no branch matched, so a value from "9" up keeps its place with the
            // default button background.
            mButtons.add(button);
        }

        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
