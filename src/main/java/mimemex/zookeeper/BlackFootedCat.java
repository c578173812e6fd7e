/*
 * Builds one Button per entry of GameplayFragment.tileList, sets its background from the
 * black_footed_cat_piece1 to black_footed_cat_piece9 drawables by the entry's string, and installs
 * the buttons on GameplayFragment.grid through a new CustomAdapter, replacing the previous
 * adapter. Both shared static fields must be assigned before display runs.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class BlackFootedCat {
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // Buttons are added in index order, so the adapter holds tileList.length buttons matching
        // tileList; an empty tileList gives an empty adapter.
        for(int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button button = new Button(context);

            // Only "0" to "8" are matched, each choosing the piece one higher: {"1","5"} gives
            // piece2 then piece6. A null entry throws NullPointerException.
            if(GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.black_footed_cat_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.black_footed_cat_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.black_footed_cat_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.black_footed_cat_piece4);
            }  else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.black_footed_cat_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.black_footed_cat_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.black_footed_cat_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.black_footed_cat_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.black_footed_cat_piece9);
            }
            // Added even without a match, so any value from "9" up keeps its slot with the default
            // background.
            mButtons.add(button);
        }

        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
