/*
 * Fills GameplayFragment.grid with buttons whose backgrounds come from the bairds_tapir_piece1 to
 * bairds_tapir_piece16 drawables, chosen by the strings in GameplayFragment.tileList. display
 * reads that shared static array in index order, makes one Button per entry, and sets the finished
 * list on the grid through a new CustomAdapter. tileList and grid are static fields read without
 * checks, so both must be set before display runs.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class BairdsTapir {
    /**
     * Creates a new set of buttons and a new adapter on every call, replacing the grid's previous
     * adapter; the column sizes go unchanged to CustomAdapter.
     */
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // Buttons are added in tileList order, so button i shows tileList[i] and the adapter holds
        // tileList.length buttons; a zero-length tileList produces an empty adapter.
        for(int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button button = new Button(context);

            // The drawable number is the tile value plus one: "0" selects piece1 and "15" selects
            // piece16, so tileList {"5","14"} gives piece6 then piece15. A null entry makes equals
            // throw NullPointerException.
            if(GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece4);
            }  else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece9);
            }  else if (GameplayFragment.tileList[i].equals("9")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece10);
            } else if (GameplayFragment.tileList[i].equals("10")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece11);
            } else if (GameplayFragment.tileList[i].equals("11")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece12);
            } else if (GameplayFragment.tileList[i].equals("12")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece13);
            }  else if (GameplayFragment.tileList[i].equals("13")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece14);
            } else if (GameplayFragment.tileList[i].equals("14")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece15);
            } else if (GameplayFragment.tileList[i].equals("15")) {
                button.setBackgroundResource(R.drawable.bairds_tapir_piece16);
            }
            // Runs even when no branch matched, keeping positions aligned with tileList; an
            // unmatched value leaves the default button background.
            mButtons.add(button);
        }

        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
