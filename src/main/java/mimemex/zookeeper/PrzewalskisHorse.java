/*
 * Builds the puzzle board for a sixteen-piece picture by turning each entry of the shared
 * GameplayFragment.tileList into a Button whose background is the matching image slice. display
 * reads that shared array, builds one button per entry in array order, and hands the buttons with
 * the given column width and height to a new CustomAdapter set on the shared
 * GameplayFragment.grid, so tileList must be filled and grid must exist before it is called.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class PrzewalskisHorse {

	/**
	 * A new button list is built on every call, so calling again after tileList changes redraws
	 * the whole board from scratch.
	 */
	public static void display(Context context, int columnWidth, int columnHeight) {
		ArrayList<Button> mButtons = new ArrayList<Button>();

		for (int i = 0; i < GameplayFragment.tileList.length; i++) {
			Button button = new Button(context);

			// Tile string n from "0" to "15" selects slice n+1, for example "0" gives piece1 and
			// "15" gives piece16; any other string leaves the button with its default background.
			if (GameplayFragment.tileList[i].equals("0")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece1);
			} else if (GameplayFragment.tileList[i].equals("1")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece2);
			} else if (GameplayFragment.tileList[i].equals("2")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece3);
			} else if (GameplayFragment.tileList[i].equals("3")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece4);
			} else if (GameplayFragment.tileList[i].equals("4")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece5);
			} else if (GameplayFragment.tileList[i].equals("5")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece6);
			} else if (GameplayFragment.tileList[i].equals("6")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece7);
			} else if (GameplayFragment.tileList[i].equals("7")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece8);
			} else if (GameplayFragment.tileList[i].equals("8")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece9);
			} else if (GameplayFragment.tileList[i].equals("9")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece10);
			} else if (GameplayFragment.tileList[i].equals("10")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece11);
			} else if (GameplayFragment.tileList[i].equals("11")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece12);
			} else if (GameplayFragment.tileList[i].equals("12")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece13);
			} else if (GameplayFragment.tileList[i].equals("13")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece14);
			} else if (GameplayFragment.tileList[i].equals("14")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece15);
			} else if (GameplayFragment.tileList[i].equals("15")) {
				button.setBackgroundResource(R.drawable.przewalskis_horse_piece16);
			}

			// Added even when no case matched, so the list length always equals tileList.length
			// and button i stays aligned with grid cell i.
			mButtons.add(button);
		}

		GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
	}

}
