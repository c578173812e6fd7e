/*
 * Maps each string code in GameplayFragment.tileList to a new Button whose background is the Amur
 * leopard piece for that code, preserving tileList order. After the loop, the buttons, along with
 * the given column width and height, are wrapped in a new CustomAdapter that is set on
 * GameplayFragment.grid. Because display reads these static fields directly, tileList must hold
 * the current codes and grid must be assigned before it is called.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class AmurLeopard {
    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons = new ArrayList<Button>();

        // New buttons are built on every call. An empty tileList still leads to an adapter, over
        // an empty list, and every entry must be non-null for equals to be called on it.
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            // create a new button
            Button button = new Button(context);

            // Sixteen exact-string codes are recognized, code k choosing piece k+1. For example,
            // tileList {"0","12","5"} yields piece1, piece13 and piece6, in that order.
            if (GameplayFragment.tileList[i].equals("0")) {
                button.setBackgroundResource(R.drawable.amur_leopard_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")) {
                button.setBackgroundResource(R.drawable.amur_leopard_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")) {
                button.setBackgroundResource(R.drawable.amur_leopard_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")) {
                button.setBackgroundResource(R.drawable.amur_leopard_piece4);
            } else if (GameplayFragment.tileList[i].equals("4")) {
                button.setBackgroundResource(R.drawable.amur_leopard_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")) {
                button.setBackgroundResource(R.drawable.amur_leopard_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")) {
                button.setBackgroundResource(R.drawable.amur_leopard_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")) {
                button.setBackgroundResource(R.drawable.amur_leopard_piece8);
            } else if (GameplayFragment.tileList[i].equals("8")) {
                button.setBackgroundResource(R.drawable.amur_leopard_piece9);
            } else if (GameplayFragment.tileList[i].equals("9")) {
                // Two-digit codes "10" to "15" are distinct strings, so equals never lets "1"
                // match "10" or "15". Each gets its own branch.
                button.setBackgroundResource(R.drawable.amur_leopard_piece10);
            } else if (GameplayFragment.tileList[i].equals("10")) {
                button.setBackgroundResource(R.drawable.amur_leopard_piece11);
            } else if (GameplayFragment.tileList[i].equals("11")) {
                button.setBackgroundResource(R.drawable.amur_leopard_piece12);
            } else if (GameplayFragment.tileList[i].equals("12")) {
                button.setBackgroundResource(R.drawable.amur_leopard_piece13);
            } else if (GameplayFragment.tileList[i].equals("13")) {
                button.setBackgroundResource(R.drawable.amur_leopard_piece14);
            } else if (GameplayFragment.tileList[i].equals("14")) {
                button.setBackgroundResource(R.drawable.amur_leopard_piece15);
            } else if (GameplayFragment.tileList[i].equals("15")) {
                // Any other code, such as "16" or an empty string, falls through with no
                // background set. The button is still added, so positions in the grid list stay
                // aligned with tileList.
                button.setBackgroundResource(R.drawable.amur_leopard_piece16);
            }

            // add button to the array list
            mButtons.add(button);
        }

        // set the custom adapter to the grid
        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
