/*
 * Builds the grid for a sixteen-piece image. It reads each string in the shared
 * GameplayFragment.tileList, makes a Button with the slice that string names as background, and
 * installs the buttons, in array order, on GameplayFragment.grid through a new CustomAdapter. Both
 * static fields must be populated before display is called.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

/**
 * WhiteTiger.java
 * 
 *         Takes in the correct positions of the individual tiles and places
 *         them accordingly for the current level.
 */
public class WhiteTiger {
	public static void display(Context context, int width,
			int height) {
		ArrayList<Button> mButtons = new ArrayList<Button>();
		// The loop covers every entry, so the number of buttons equals tileList.length; a null
		// entry throws when equals is called.
		for (int i = 0; i < GameplayFragment.tileList.length; i++) {
			Button button = new Button(context);
			// The value plus one gives the piece: "0" is piece1, "9" is piece10, "15" is piece16.
			// Matching is on exact strings, so "16" or " 3" fall through and the button keeps its
			// default background.
			if (GameplayFragment.tileList[i].equals("0")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece1);
			} else if (GameplayFragment.tileList[i].equals("1")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece2);
			} else if (GameplayFragment.tileList[i].equals("2")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece3);
			} else if (GameplayFragment.tileList[i].equals("3")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece4);
			} else if (GameplayFragment.tileList[i].equals("4")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece5);
			} else if (GameplayFragment.tileList[i].equals("5")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece6);
			} else if (GameplayFragment.tileList[i].equals("6")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece7);
			} else if (GameplayFragment.tileList[i].equals("7")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece8);
			} else if (GameplayFragment.tileList[i].equals("8")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece9);
			} else if (GameplayFragment.tileList[i].equals("9")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece10);
			} else if (GameplayFragment.tileList[i].equals("10")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece11);
			} else if (GameplayFragment.tileList[i].equals("11")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece12);
			} else if (GameplayFragment.tileList[i].equals("12")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece13);
			} else if (GameplayFragment.tileList[i].equals("13")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece14);
			} else if (GameplayFragment.tileList[i].equals("14")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece15);
			} else if (GameplayFragment.tileList[i].equals("15")) {
				button.setBackgroundResource(R.drawable.white_tiger_piece16);
			}
			mButtons.add(button);
		}
		// This adapter replaces any previous one on the grid; width and height reach CustomAdapter
		// unchanged.
		GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons,
				width, height));
	}
}
