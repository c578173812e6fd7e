/*
 * Produces the greater sage grouse board: each string in GameplayFragment.tileList becomes a
 * Button, in order, with the grouse piece that string selects, and the list is set on
 * GameplayFragment.grid inside a new CustomAdapter. It needs tileList and grid to be set before it
 * is called.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class GreaterSageGrouse {
    public GreaterSageGrouse() {
    }

    /**
     * Only c is used here, to create the Buttons; the piece sizes pass unchanged to CustomAdapter.
     */
    public static void display(Context c, int pieceWidth, int pieceHeight){
        ArrayList<Button> mButtons;
        mButtons = new ArrayList<>();
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button button = new Button(c);

            // The piece number is the string plus one, so "6" shows piece7. A string outside "0"
            // to "8" keeps the default background; a null entry throws.
            if (GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.greater_sage_grouse_piece1);
            }
            else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.greater_sage_grouse_piece2);
            }
            else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.greater_sage_grouse_piece3);
            }
            else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.greater_sage_grouse_piece4);
            }
            else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.greater_sage_grouse_piece5);
            }
            else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.greater_sage_grouse_piece6);
            }
            else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.greater_sage_grouse_piece7);
            }
            else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.greater_sage_grouse_piece8);
            }
            else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.greater_sage_grouse_piece9);
            }
            // Always appended, so the Buttons keep tileList's indices even when no image was set.
            mButtons.add(button);
        }
        // The Buttons' images are fixed here, so later tileList changes need another call to
        // display.
        GameplayFragment.grid.setAdapter(new CustomAdapter(c, mButtons, pieceWidth, pieceHeight));
    }
}
