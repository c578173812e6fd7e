/*
 * Creates one Button per entry of the shared GameplayFragment.tileList, gives it a background from
 * the binturong_piece1 to binturong_piece9 drawables chosen by the entry's string, and sets the
 * list on GameplayFragment.grid through a new CustomAdapter, replacing any earlier adapter.
 * tileList and grid must both be assigned first.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class Binturong {
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // Button i corresponds to tileList[i], so the adapter holds exactly tileList.length
        // buttons; an empty tileList leaves the grid an empty adapter.
        for(int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button button = new Button(context);

            // Strings "0" to "8" pick pieces 1 to 9: {"6","2"} gives piece7 then piece3. A null
            // entry throws NullPointerException at equals.
            if(GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.binturong_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.binturong_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.binturong_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.binturong_piece4);
            }  else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.binturong_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.binturong_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.binturong_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.binturong_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.binturong_piece9);
            }
            // Added even when nothing matched, so values from "9" up still take a slot with the
            // default background.
            mButtons.add(button);
        }

        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
