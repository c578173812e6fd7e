/*
 * Shows a nine-piece puzzle by turning every entry of the shared GameplayFragment.tileList into a
 * Button backed by the slice that entry names, then installing a new CustomAdapter built from
 * those buttons and the given column width and height on the shared GameplayFragment.grid;
 * tileList and grid must both be ready before display is called.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class SealBrownHorse {

	public static void display(Context context, int columnWidth, int columnHeight) {
		ArrayList<Button> mButtons = new ArrayList<Button>();

		for (int i = 0; i < GameplayFragment.tileList.length; i++) {
			Button button = new Button(context);

			// Tile "n" from "0" to "8" selects seal_brown_horse_piece(n+1), so "7" shows piece8;
			// any other string keeps the default background.
			if (GameplayFragment.tileList[i].equals("0")) {
				button.setBackgroundResource(R.drawable.seal_brown_horse_piece1);
			} else if (GameplayFragment.tileList[i].equals("1")) {
				button.setBackgroundResource(R.drawable.seal_brown_horse_piece2);
			} else if (GameplayFragment.tileList[i].equals("2")) {
				button.setBackgroundResource(R.drawable.seal_brown_horse_piece3);
			} else if (GameplayFragment.tileList[i].equals("3")) {
				button.setBackgroundResource(R.drawable.seal_brown_horse_piece4);
			} else if (GameplayFragment.tileList[i].equals("4")) {
				button.setBackgroundResource(R.drawable.seal_brown_horse_piece5);
			} else if (GameplayFragment.tileList[i].equals("5")) {
				button.setBackgroundResource(R.drawable.seal_brown_horse_piece6);
			} else if (GameplayFragment.tileList[i].equals("6")) {
				button.setBackgroundResource(R.drawable.seal_brown_horse_piece7);
			} else if (GameplayFragment.tileList[i].equals("7")) {
				button.setBackgroundResource(R.drawable.seal_brown_horse_piece8);
			} else if (GameplayFragment.tileList[i].equals("8")) {
				button.setBackgroundResource(R.drawable.seal_brown_horse_piece9);
			}

			// Appended for every entry, so the button count always equals tileList.length.
			mButtons.add(button);
		}

		GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
	}

}
