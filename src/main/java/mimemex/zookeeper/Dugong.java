/*
 * Draws the dugong puzzle by turning each string in the shared GameplayFragment.tileList into a
 * Button whose background is the matching dugong_piece drawable. The buttons keep list order and
 * are installed on GameplayFragment.grid through a new CustomAdapter. Both statics are read
 * without checks, so they must be initialised first.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class Dugong {

    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons;
        mButtons = new ArrayList<>();
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button btn = new Button(context);
            // Nine values are recognised, "0" to "8", each shifted up by one, so "3" selects
            // dugong_piece4; text such as "9" or " 3" matches nothing.
            if (GameplayFragment.tileList[i].equals("0"))
                btn.setBackgroundResource(R.drawable.dugong_piece1);
            else if (GameplayFragment.tileList[i].equals("1"))
                btn.setBackgroundResource(R.drawable.dugong_piece2);
            else if (GameplayFragment.tileList[i].equals("2"))
                btn.setBackgroundResource(R.drawable.dugong_piece3);
            else if (GameplayFragment.tileList[i].equals("3"))
                btn.setBackgroundResource(R.drawable.dugong_piece4);
            else if (GameplayFragment.tileList[i].equals("4"))
                btn.setBackgroundResource(R.drawable.dugong_piece5);
            else if (GameplayFragment.tileList[i].equals("5"))
                btn.setBackgroundResource(R.drawable.dugong_piece6);
            else if (GameplayFragment.tileList[i].equals("6"))
                btn.setBackgroundResource(R.drawable.dugong_piece7);
            else if (GameplayFragment.tileList[i].equals("7"))
                btn.setBackgroundResource(R.drawable.dugong_piece8);
            else if (GameplayFragment.tileList[i].equals("8"))
                btn.setBackgroundResource(R.drawable.dugong_piece9);
            mButtons.add(btn);
        }
        // Column width and height pass unchanged to CustomAdapter; setting it on the grid replaces
        // the previous adapter and its buttons.
        CustomAdapter adapter = new CustomAdapter(context, mButtons, columnWidth, columnHeight);
        GameplayFragment.grid.setAdapter(adapter);
    }
}
