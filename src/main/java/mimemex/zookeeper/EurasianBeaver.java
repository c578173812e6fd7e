/*
 * Maps the puzzle state held in GameplayFragment.tileList onto eurasian_beaver_piece images, one
 * Button per entry in the same order. The buttons are shown by giving GameplayFragment.grid a
 * newly made CustomAdapter. Nothing is cached between calls: every call reads tileList afresh and
 * rebuilds all buttons. The static list and grid must exist before the first call.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class EurasianBeaver {

    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons;
        mButtons = new ArrayList<>();
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button btn = new Button(context);
            // Sixteen text values are checked in turn, and value k selects piece k+1, so "0" is
            // eurasian_beaver_piece1 and "15" is eurasian_beaver_piece16. Anything else, including
            // "16" or a value with spaces, falls through without a background change.
            if (GameplayFragment.tileList[i].equals("0"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece1);
            else if (GameplayFragment.tileList[i].equals("1"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece2);
            else if (GameplayFragment.tileList[i].equals("2"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece3);
            else if (GameplayFragment.tileList[i].equals("3"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece4);
            else if (GameplayFragment.tileList[i].equals("4"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece5);
            else if (GameplayFragment.tileList[i].equals("5"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece6);
            else if (GameplayFragment.tileList[i].equals("6"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece7);
            else if (GameplayFragment.tileList[i].equals("7"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece8);
            else if (GameplayFragment.tileList[i].equals("8"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece9);
            else if (GameplayFragment.tileList[i].equals("9"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece10);
            else if (GameplayFragment.tileList[i].equals("10"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece11);
            else if (GameplayFragment.tileList[i].equals("11"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece12);
            else if (GameplayFragment.tileList[i].equals("12"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece13);
            else if (GameplayFragment.tileList[i].equals("13"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece14);
            else if (GameplayFragment.tileList[i].equals("14"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece15);
            else if (GameplayFragment.tileList[i].equals("15"))
                btn.setBackgroundResource(R.drawable.eurasian_beaver_piece16);
            // Always added, so the button count equals tileList.length and position i matches
            // tileList[i]; a null entry would already have thrown above.
            mButtons.add(btn);
        }
        // The column width and height are passed on unchanged.
        CustomAdapter adapter = new CustomAdapter(context, mButtons, columnWidth, columnHeight);
        GameplayFragment.grid.setAdapter(adapter);
    }
}
