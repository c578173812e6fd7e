/*
 * Builds the firefly puzzle view from the shared tile order. Each string in
 * GameplayFragment.tileList becomes a Button with a firefly_piece background, and the buttons, in
 * list order, are shown in GameplayFragment.grid through a new CustomAdapter. It depends on both
 * static fields being set and rebuilds every button on each call.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class Firefly {

    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons;
        mButtons = new ArrayList<>();
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button btn = new Button(context);
            // String k from "0" to "8" selects firefly_piece(k+1); for example "2" selects
            // firefly_piece3, while "9" selects nothing.
            if (GameplayFragment.tileList[i].equals("0"))
                btn.setBackgroundResource(R.drawable.firefly_piece1);
            else if (GameplayFragment.tileList[i].equals("1"))
                btn.setBackgroundResource(R.drawable.firefly_piece2);
            else if (GameplayFragment.tileList[i].equals("2"))
                btn.setBackgroundResource(R.drawable.firefly_piece3);
            else if (GameplayFragment.tileList[i].equals("3"))
                btn.setBackgroundResource(R.drawable.firefly_piece4);
            else if (GameplayFragment.tileList[i].equals("4"))
                btn.setBackgroundResource(R.drawable.firefly_piece5);
            else if (GameplayFragment.tileList[i].equals("5"))
                btn.setBackgroundResource(R.drawable.firefly_piece6);
            else if (GameplayFragment.tileList[i].equals("6"))
                btn.setBackgroundResource(R.drawable.firefly_piece7);
            else if (GameplayFragment.tileList[i].equals("7"))
                btn.setBackgroundResource(R.drawable.firefly_piece8);
            else if (GameplayFragment.tileList[i].equals("8"))
                btn.setBackgroundResource(R.drawable.firefly_piece9);
            mButtons.add(btn);
        }
        // Installing a new adapter replaces the grid's previous buttons entirely.
        CustomAdapter adapter = new CustomAdapter(context, mButtons, columnWidth, columnHeight);
        GameplayFragment.grid.setAdapter(adapter);
    }
}
