/*
 * Builds the gray whale board: for each GameplayFragment.tileList entry, in order, a Button gets
 * the matching gray whale piece background, and the list is set on GameplayFragment.grid inside a
 * new CustomAdapter. tileList and grid must be ready before display runs.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class GrayWhale {
    public GrayWhale() {
    }

    /**
     * pieceWidth and pieceHeight go unused here and are passed to CustomAdapter; c creates the
     * Buttons.
     */
    public static void display(Context c, int pieceWidth, int pieceHeight){
        ArrayList<Button> mButtons;
        mButtons = new ArrayList<>();
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button button = new Button(c);

            // The piece shown is one above the string, so "7" shows piece8. Anything but "0" to
            // "8" keeps the default background; a null entry throws.
            if (GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.gray_whale_piece1);
            }
            else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.gray_whale_piece2);
            }
            else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.gray_whale_piece3);
            }
            else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.gray_whale_piece4);
            }
            else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.gray_whale_piece5);
            }
            else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.gray_whale_piece6);
            }
            else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.gray_whale_piece7);
            }
            else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.gray_whale_piece8);
            }
            else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.gray_whale_piece9);
            }
            // Always added, so button i lines up with tileList[i] even when no image was set.
            mButtons.add(button);
        }
        // Backgrounds are set once, so the grid reflects tileList only as it stood for this call.
        GameplayFragment.grid.setAdapter(new CustomAdapter(c, mButtons, pieceWidth, pieceHeight));
    }
}
