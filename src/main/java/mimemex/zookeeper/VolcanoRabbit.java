/*
 * Draws the current board for a sixteen-piece image. Every string in GameplayFragment.tileList
 * becomes a Button with the matching slice as its background, and the buttons are handed to
 * GameplayFragment.grid in array order through a new CustomAdapter. Because tileList and grid are
 * shared static fields, both must be set before display is called.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

/**
 * VolcanoRabbit.java
 * 
 *         Takes in the correct positions of the individual tiles and places
 *         them accordingly for the current level.
 */
public class VolcanoRabbit {
	public static void display(Context context, int width,
			int height) {
		ArrayList<Button> mButtons = new ArrayList<Button>();
		// The grid gets exactly one button per entry, matched or not; each entry must be non-null
		// because equals is called on it.
		for (int i = 0; i < GameplayFragment.tileList.length; i++) {
			Button button = new Button(context);
			// Values "0" through "15" select pieces one higher, e.g. "10" gives piece11; strings
			// are compared exactly, so "010" or "16" match nothing and leave the default
			// background.
			if (GameplayFragment.tileList[i].equals("0")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece1);
			} else if (GameplayFragment.tileList[i].equals("1")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece2);
			} else if (GameplayFragment.tileList[i].equals("2")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece3);
			} else if (GameplayFragment.tileList[i].equals("3")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece4);
			} else if (GameplayFragment.tileList[i].equals("4")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece5);
			} else if (GameplayFragment.tileList[i].equals("5")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece6);
			} else if (GameplayFragment.tileList[i].equals("6")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece7);
			} else if (GameplayFragment.tileList[i].equals("7")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece8);
			} else if (GameplayFragment.tileList[i].equals("8")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece9);
			} else if (GameplayFragment.tileList[i].equals("9")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece10);
			} else if (GameplayFragment.tileList[i].equals("10")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece11);
			} else if (GameplayFragment.tileList[i].equals("11")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece12);
			} else if (GameplayFragment.tileList[i].equals("12")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece13);
			} else if (GameplayFragment.tileList[i].equals("13")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece14);
			} else if (GameplayFragment.tileList[i].equals("14")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece15);
			} else if (GameplayFragment.tileList[i].equals("15")) {
				button.setBackgroundResource(R.drawable.volcano_rabbit_piece16);
			}
			mButtons.add(button);
		}
		// The new adapter replaces the grid's previous one; width and height are passed through
		// unchanged.
		GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons,
				width, height));
	}
}
