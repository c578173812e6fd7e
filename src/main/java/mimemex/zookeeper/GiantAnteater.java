/*
 * Turns the tile order in GameplayFragment.tileList into Buttons showing giant_anteater_piece
 * images, one per entry and in the same order. It then displays them by setting a newly built
 * CustomAdapter on GameplayFragment.grid. Every entry must be non-null, since equals is called on
 * it.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class GiantAnteater {

    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons;
        mButtons = new ArrayList<>();
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button btn = new Button(context);
            // Nine exact values are handled, each one below its image number: "0" gives
            // giant_anteater_piece1 and "8" gives giant_anteater_piece9; unmatched text keeps the
            // stock background.
            if (GameplayFragment.tileList[i].equals("0"))
                btn.setBackgroundResource(R.drawable.giant_anteater_piece1);
            else if (GameplayFragment.tileList[i].equals("1"))
                btn.setBackgroundResource(R.drawable.giant_anteater_piece2);
            else if (GameplayFragment.tileList[i].equals("2"))
                btn.setBackgroundResource(R.drawable.giant_anteater_piece3);
            else if (GameplayFragment.tileList[i].equals("3"))
                btn.setBackgroundResource(R.drawable.giant_anteater_piece4);
            else if (GameplayFragment.tileList[i].equals("4"))
                btn.setBackgroundResource(R.drawable.giant_anteater_piece5);
            else if (GameplayFragment.tileList[i].equals("5"))
                btn.setBackgroundResource(R.drawable.giant_anteater_piece6);
            else if (GameplayFragment.tileList[i].equals("6"))
                btn.setBackgroundResource(R.drawable.giant_anteater_piece7);
            else if (GameplayFragment.tileList[i].equals("7"))
                btn.setBackgroundResource(R.drawable.giant_anteater_piece8);
            else if (GameplayFragment.tileList[i].equals("8"))
                btn.setBackgroundResource(R.drawable.giant_anteater_piece9);
            // Adding every button keeps the list the same length as tileList, so a grid position
            // and a tile index name the same entry.
            mButtons.add(btn);
        }
        CustomAdapter adapter = new CustomAdapter(context, mButtons, columnWidth, columnHeight);
        GameplayFragment.grid.setAdapter(adapter);
    }
}
