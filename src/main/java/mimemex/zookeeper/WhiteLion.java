/*
 * Shows the current sixteen-piece board. Each string in the shared GameplayFragment.tileList is
 * turned into a Button whose background is the slice it names, and the buttons keep the array's
 * order when they reach GameplayFragment.grid through a new CustomAdapter. tileList and grid are
 * static state that must be ready before display runs.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

/**
 * WhiteLion.java
 * 
 *         Takes in the correct positions of the individual tiles and places
 *         them accordingly for the current level.
 */
public class WhiteLion {
	public static void display(Context context, int width,
			int height) {
		ArrayList<Button> mButtons = new ArrayList<Button>();
		// One button is added per entry even when no branch matches, so the grid size always
		// equals tileList.length; a null entry would throw on equals.
		for (int i = 0; i < GameplayFragment.tileList.length; i++) {
			Button button = new Button(context);
			// Piece number is the value plus one: "0" shows piece1, "15" shows piece16, and a
			// tileList starting {"5","12"} puts piece6 then piece13 first. Any string outside "0"
			// to "15" gets no background.
			if (GameplayFragment.tileList[i].equals("0")) {
				button.setBackgroundResource(R.drawable.white_lion_piece1);
			} else if (GameplayFragment.tileList[i].equals("1")) {
				button.setBackgroundResource(R.drawable.white_lion_piece2);
			} else if (GameplayFragment.tileList[i].equals("2")) {
				button.setBackgroundResource(R.drawable.white_lion_piece3);
			} else if (GameplayFragment.tileList[i].equals("3")) {
				button.setBackgroundResource(R.drawable.white_lion_piece4);
			} else if (GameplayFragment.tileList[i].equals("4")) {
				button.setBackgroundResource(R.drawable.white_lion_piece5);
			} else if (GameplayFragment.tileList[i].equals("5")) {
				button.setBackgroundResource(R.drawable.white_lion_piece6);
			} else if (GameplayFragment.tileList[i].equals("6")) {
				button.setBackgroundResource(R.drawable.white_lion_piece7);
			} else if (GameplayFragment.tileList[i].equals("7")) {
				button.setBackgroundResource(R.drawable.white_lion_piece8);
			} else if (GameplayFragment.tileList[i].equals("8")) {
				button.setBackgroundResource(R.drawable.white_lion_piece9);
			} else if (GameplayFragment.tileList[i].equals("9")) {
				button.setBackgroundResource(R.drawable.white_lion_piece10);
			} else if (GameplayFragment.tileList[i].equals("10")) {
				button.setBackgroundResource(R.drawable.white_lion_piece11);
			} else if (GameplayFragment.tileList[i].equals("11")) {
				button.setBackgroundResource(R.drawable.white_lion_piece12);
			} else if (GameplayFragment.tileList[i].equals("12")) {
				button.setBackgroundResource(R.drawable.white_lion_piece13);
			} else if (GameplayFragment.tileList[i].equals("13")) {
				button.setBackgroundResource(R.drawable.white_lion_piece14);
			} else if (GameplayFragment.tileList[i].equals("14")) {
				button.setBackgroundResource(R.drawable.white_lion_piece15);
			} else if (GameplayFragment.tileList[i].equals("15")) {
				button.setBackgroundResource(R.drawable.white_lion_piece16);
			}
			mButtons.add(button);
		}
		// Setting this adapter discards what the grid showed before.
		GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons,
				width, height));
	}
}
