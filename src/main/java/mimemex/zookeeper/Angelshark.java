/*
 * Turns GameplayFragment.tileList into an ordered list of Buttons, each showing the angelshark
 * piece named by that entry's string code. The list is then passed, with the given column width
 * and height, to a new CustomAdapter that becomes GameplayFragment.grid's adapter. tileList and
 * grid are static fields read at call time, so both must be prepared before display runs.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class Angelshark {
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();

        // Every call builds fresh buttons. If tileList is empty, the adapter still gets set with
        // an empty list, and a null entry would throw NullPointerException at equals.
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            // create a new button
            Button button = new Button(context);

            // Code k picks piece k+1 for the sixteen codes "0" to "15". Thus tileList
            // {"9","15","2"} produces piece10, piece16 and piece3, in order.
            if (GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.angelshark_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.angelshark_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.angelshark_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.angelshark_piece4);
            } else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.angelshark_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.angelshark_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.angelshark_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.angelshark_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.angelshark_piece9);
            } else if (GameplayFragment.tileList[i].equals("9")) {
                // From here on, codes have two characters. Since equals compares whole strings,
                // "11" reaches only this chain's "11" branch, never "1".
                button.setBackgroundResource(R.drawable.angelshark_piece10);
            } else if (GameplayFragment.tileList[i].equals("10")) {
                button.setBackgroundResource(R.drawable.angelshark_piece11);
            } else if (GameplayFragment.tileList[i].equals("11")) {
                button.setBackgroundResource(R.drawable.angelshark_piece12);
            } else if (GameplayFragment.tileList[i].equals("12")) {
                button.setBackgroundResource(R.drawable.angelshark_piece13);
            } else if (GameplayFragment.tileList[i].equals("13")) {
                button.setBackgroundResource(R.drawable.angelshark_piece14);
            } else if (GameplayFragment.tileList[i].equals("14")) {
                button.setBackgroundResource(R.drawable.angelshark_piece15);
            } else if (GameplayFragment.tileList[i].equals("15")) {
                // A code outside "0" to "15" matches nothing and leaves the button's default
                // background. It is still added to the list, so the grid keeps one button per
                // tileList entry.
                button.setBackgroundResource(R.drawable.angelshark_piece16);
            }

            // add button to the array list
            mButtons.add(button);
        }

        // set the custom adapter to the grid
        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
