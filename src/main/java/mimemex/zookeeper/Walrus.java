/*
 * Renders the current board by building a Button for every string in GameplayFragment.tileList, in
 * array order, and giving each the slice that string names. The buttons are then installed on
 * GameplayFragment.grid via CustomAdapter, so both static fields must be set first.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Walrus.java
 * 
 *         Takes in the correct positions of the individual tiles and places
 *         them accordingly for the current level.
 */
public class Walrus {
	public static void display(Context context, int width, int height) {
		ArrayList<Button> mButtons = new ArrayList<Button>();
		// Each entry must be non-null because equals is called on it.
		for (int i = 0; i < GameplayFragment.tileList.length; i++) {
			Button button = new Button(context);
			// Strings "0" through "8" select pieces one higher, e.g. "3" gives walrus_piece4;
			// unmatched values still add a button, just with its default background.
			if (GameplayFragment.tileList[i].equals("0")) {
				button.setBackgroundResource(R.drawable.walrus_piece1);
			} else if (GameplayFragment.tileList[i].equals("1")) {
				button.setBackgroundResource(R.drawable.walrus_piece2);
			} else if (GameplayFragment.tileList[i].equals("2")) {
				button.setBackgroundResource(R.drawable.walrus_piece3);
			} else if (GameplayFragment.tileList[i].equals("3")) {
				button.setBackgroundResource(R.drawable.walrus_piece4);
			} else if (GameplayFragment.tileList[i].equals("4")) {
				button.setBackgroundResource(R.drawable.walrus_piece5);
			} else if (GameplayFragment.tileList[i].equals("5")) {
				button.setBackgroundResource(R.drawable.walrus_piece6);
			} else if (GameplayFragment.tileList[i].equals("6")) {
				button.setBackgroundResource(R.drawable.walrus_piece7);
			} else if (GameplayFragment.tileList[i].equals("7")) {
				button.setBackgroundResource(R.drawable.walrus_piece8);
			} else if (GameplayFragment.tileList[i].equals("8")) {
				button.setBackgroundResource(R.drawable.walrus_piece9);
			}
			mButtons.add(button);
		}
		// width and height go to CustomAdapter unchanged, and the fresh adapter replaces the one
		// the grid held.
		GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons,
				width, height));
	}
}
