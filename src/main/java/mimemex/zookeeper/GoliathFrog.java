/*
 * Lays out the goliath frog puzzle: each string in GameplayFragment.tileList becomes a Button
 * whose background is the matching goliath frog piece, and the finished list goes to
 * GameplayFragment.grid through a new CustomAdapter. It reads both static fields, so they must be
 * set first. Sixteen strings, "0" to "15", are recognised.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class GoliathFrog {
    public GoliathFrog() {
    }

    /**
     * c builds every Button; pieceWidth and pieceHeight are not read here and only pass through to
     * CustomAdapter.
     */
    public static void display(Context c, int pieceWidth, int pieceHeight){
        ArrayList<Button> mButtons;
        mButtons = new ArrayList<>();
        // One Button per tile in tileList order, so grid position i shows tile i.
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button button = new Button(c);

            // The piece number is the string plus one, for example "0" gives piece1 and "15" gives
            // piece16. equals compares whole strings, so "1" never matches "10" or "11".
            if (GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.goliath_frog_piece1);
            }
            else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.goliath_frog_piece2);
            }
            else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.goliath_frog_piece3);
            }
            else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.goliath_frog_piece4);
            }
            else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.goliath_frog_piece5);
            }
            else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.goliath_frog_piece6);
            }
            else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.goliath_frog_piece7);
            }
            else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.goliath_frog_piece8);
            }
            else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.goliath_frog_piece9);
            }
            else if (GameplayFragment.tileList[i].equals("9")) {
                // The two-digit cases start here; any string not among "0" to "15", such as "16",
                // falls through every branch and keeps the default background.
                button.setBackgroundResource(R.drawable.goliath_frog_piece10);
            }
            else if (GameplayFragment.tileList[i].equals("10")) {
                button.setBackgroundResource(R.drawable.goliath_frog_piece11);
            }
            else if (GameplayFragment.tileList[i].equals("11")) {
                button.setBackgroundResource(R.drawable.goliath_frog_piece12);
            }
            else if (GameplayFragment.tileList[i].equals("12")) {
                button.setBackgroundResource(R.drawable.goliath_frog_piece13);
            }
            else if (GameplayFragment.tileList[i].equals("13")) {
                button.setBackgroundResource(R.drawable.goliath_frog_piece14);
            }
            else if (GameplayFragment.tileList[i].equals("14")) {
                button.setBackgroundResource(R.drawable.goliath_frog_piece15);
            }
            else if (GameplayFragment.tileList[i].equals("15")) {
                button.setBackgroundResource(R.drawable.goliath_frog_piece16);
            }
            // Added whether or not a case matched, keeping the list exactly tileList.length long
            // with no shifted positions.
            mButtons.add(button);
        }
        // The images are fixed on the Buttons now, so a later change to tileList needs another
        // display call to appear.
        GameplayFragment.grid.setAdapter(new CustomAdapter(c, mButtons, pieceWidth, pieceHeight));
    }
}
