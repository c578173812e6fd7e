/*
 * Renders the giant panda puzzle, which recognises sixteen tile values, from the shared
 * GameplayFragment.tileList. Each entry becomes a new Button with the giant_panda_piece drawable
 * its text names, and the buttons keep list order. A new CustomAdapter holding them and the given
 * column size is set on GameplayFragment.grid. No state survives between calls: each call starts
 * from an empty button list and reads tileList again.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class GiantPanda {

    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons;
        mButtons = new ArrayList<>();
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button btn = new Button(context);
            // Value k from "0" to "15" selects giant_panda_piece(k+1), so "9" gives
            // giant_panda_piece10 and "15" gives giant_panda_piece16. Matching is exact string
            // equality, so "16" or "05" matches nothing, and a null entry throws
            // NullPointerException.
            if (GameplayFragment.tileList[i].equals("0"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece1);
            else if (GameplayFragment.tileList[i].equals("1"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece2);
            else if (GameplayFragment.tileList[i].equals("2"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece3);
            else if (GameplayFragment.tileList[i].equals("3"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece4);
            else if (GameplayFragment.tileList[i].equals("4"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece5);
            else if (GameplayFragment.tileList[i].equals("5"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece6);
            else if (GameplayFragment.tileList[i].equals("6"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece7);
            else if (GameplayFragment.tileList[i].equals("7"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece8);
            else if (GameplayFragment.tileList[i].equals("8"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece9);
            else if (GameplayFragment.tileList[i].equals("9"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece10);
            else if (GameplayFragment.tileList[i].equals("10"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece11);
            else if (GameplayFragment.tileList[i].equals("11"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece12);
            else if (GameplayFragment.tileList[i].equals("12"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece13);
            else if (GameplayFragment.tileList[i].equals("13"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece14);
            else if (GameplayFragment.tileList[i].equals("14"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece15);
            else if (GameplayFragment.tileList[i].equals("15"))
                btn.setBackgroundResource(R.drawable.giant_panda_piece16);
            // Added even when unmatched, so button i stands for tileList[i] and the list holds
            // tileList.length buttons.
            mButtons.add(btn);
        }
        CustomAdapter adapter = new CustomAdapter(context, mButtons, columnWidth, columnHeight);
        // The new adapter replaces the old one, dropping the buttons built by the previous call.
        GameplayFragment.grid.setAdapter(adapter);
    }
}
