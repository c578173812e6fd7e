/*
 * Turns the strings in the shared static GameplayFragment.tileList into buttons with backgrounds
 * from the barbary_sheep_piece1 to barbary_sheep_piece9 drawables, then sets them on
 * GameplayFragment.grid through a new CustomAdapter that replaces the previous one. tileList and
 * grid must be assigned before display runs.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class BarbarySheep {
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // One Button per index, in order, so button i reflects tileList[i] and an empty tileList
        // produces an empty adapter.
        for(int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button button = new Button(context);

            // Values "0" to "8" map to pieces 1 to 9: {"3","7"} gives piece4 then piece8. A null
            // entry throws NullPointerException; "9" or above matches nothing.
            if(GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.barbary_sheep_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.barbary_sheep_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.barbary_sheep_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.barbary_sheep_piece4);
            }  else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.barbary_sheep_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.barbary_sheep_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.barbary_sheep_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.barbary_sheep_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.barbary_sheep_piece9);
            }
            // Unmatched buttons are still added, with their default background, keeping positions
            // in step with tileList.
            mButtons.add(button);
        }

        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
