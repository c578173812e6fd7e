/*
 * Renders the sixteen-value egyptian_vulture puzzle. For each string in the shared
 * GameplayFragment.tileList, a new Button is created, given the egyptian_vulture_piece drawable
 * named by that string, and appended in list order. The finished list, together with the column
 * size, goes into a new CustomAdapter that is set on GameplayFragment.grid, replacing the previous
 * one. Both static fields are read directly and must be ready before the call.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class EgyptianVulture {

    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons;
        mButtons = new ArrayList<>();
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button btn = new Button(context);
            // Values "0" to "15" map to piece1 to piece16, one higher than the value, so "12"
            // picks egyptian_vulture_piece13. Matching is exact text, so "16", "07" or a padded
            // value sets nothing, and a null entry throws NullPointerException.
            if (GameplayFragment.tileList[i].equals("0"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece1);
            else if (GameplayFragment.tileList[i].equals("1"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece2);
            else if (GameplayFragment.tileList[i].equals("2"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece3);
            else if (GameplayFragment.tileList[i].equals("3"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece4);
            else if (GameplayFragment.tileList[i].equals("4"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece5);
            else if (GameplayFragment.tileList[i].equals("5"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece6);
            else if (GameplayFragment.tileList[i].equals("6"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece7);
            else if (GameplayFragment.tileList[i].equals("7"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece8);
            else if (GameplayFragment.tileList[i].equals("8"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece9);
            else if (GameplayFragment.tileList[i].equals("9"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece10);
            else if (GameplayFragment.tileList[i].equals("10"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece11);
            else if (GameplayFragment.tileList[i].equals("11"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece12);
            else if (GameplayFragment.tileList[i].equals("12"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece13);
            else if (GameplayFragment.tileList[i].equals("13"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece14);
            else if (GameplayFragment.tileList[i].equals("14"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece15);
            else if (GameplayFragment.tileList[i].equals("15"))
                btn.setBackgroundResource(R.drawable.egyptian_vulture_piece16);
            // Appended whether or not a branch matched, so unmatched tiles keep the default Button
            // background and indices still line up.
            mButtons.add(btn);
        }
        CustomAdapter adapter = new CustomAdapter(context, mButtons, columnWidth, columnHeight);
        // Every call allocates new Buttons, so the earlier ones are dropped once the grid switches
        // adapters.
        GameplayFragment.grid.setAdapter(adapter);
    }
}
