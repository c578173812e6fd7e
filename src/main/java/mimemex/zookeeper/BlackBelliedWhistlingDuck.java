/*
 * Maps each string in the shared static GameplayFragment.tileList to a Button whose background is
 * one of the black_bellied_whistling_duck_piece1 to black_bellied_whistling_duck_piece9 drawables,
 * then sets the resulting list on GameplayFragment.grid through a new CustomAdapter. display reads
 * both static fields directly, so they must be set before it runs; the column sizes are only
 * forwarded to the adapter.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class BlackBelliedWhistlingDuck {
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // Buttons follow tileList order one to one, so the adapter gets tileList.length buttons; a
        // zero-length tileList gives an empty adapter.
        for(int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button button = new Button(context);

            // Values "0" to "8" select the piece numbered one higher: {"0","8"} gives piece1 then
            // piece9. "9" or above matches nothing.
            if(GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.black_bellied_whistling_duck_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.black_bellied_whistling_duck_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.black_bellied_whistling_duck_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.black_bellied_whistling_duck_piece4);
            }  else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.black_bellied_whistling_duck_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.black_bellied_whistling_duck_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.black_bellied_whistling_duck_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.black_bellied_whistling_duck_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.black_bellied_whistling_duck_piece9);
            }
            // Added even without a match, keeping each button at its tileList index with the
            // default background.
            mButtons.add(button);
        }

        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
