/*
 * Renders the Atlas Beetle tiles: display turns each entry of the shared GameplayFragment.tileList
 * into a Button whose background is the matching piece image, then installs those buttons through
 * a new CustomAdapter on GameplayFragment.grid. Callers must have set tileList and grid
 * beforehand.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

/***
 * This class is used to display the grid for the Atlas Beetle tiles
 */

public class AtlasBeetle {
    public static void display(Context context, int colWidth, int colHeight){
        ArrayList<Button> mButtons;
        mButtons = new ArrayList<Button>();
        Button button;
        // Iterates in array order, so the button list mirrors tileList's order; for tileList
        // {"2","0"} the first button shows piece3 and the second piece1.
        for (int i = 0; i < GameplayFragment.tileList.length; i++){
            button =  new Button(context);
            if(GameplayFragment.tileList[i].equals("0")){
                button.setBackgroundResource(R.drawable.atlas_beetle_piece1);
            } else if (GameplayFragment.tileList[i].equals("1")){
                button.setBackgroundResource(R.drawable.atlas_beetle_piece2);
            } else if (GameplayFragment.tileList[i].equals("2")){
                button.setBackgroundResource(R.drawable.atlas_beetle_piece3);
            } else if (GameplayFragment.tileList[i].equals("3")){
                button.setBackgroundResource(R.drawable.atlas_beetle_piece4);
            } else if (GameplayFragment.tileList[i].equals("4")){
                button.setBackgroundResource(R.drawable.atlas_beetle_piece5);
            } else if (GameplayFragment.tileList[i].equals("5")){
                button.setBackgroundResource(R.drawable.atlas_beetle_piece6);
            } else if (GameplayFragment.tileList[i].equals("6")){
                button.setBackgroundResource(R.drawable.atlas_beetle_piece7);
            } else if (GameplayFragment.tileList[i].equals("7")){
                button.setBackgroundResource(R.drawable.atlas_beetle_piece8);
            }else if (GameplayFragment.tileList[i].equals("8")){
                // Only "0" to "8" are recognised; any other string leaves the button's default
                // background.
                button.setBackgroundResource(R.drawable.atlas_beetle_piece9);
            }
            mButtons.add(button);
        }
        // Building the adapter last means the grid is swapped only after all buttons exist.
        GameplayFragment.grid.setAdapter(new CustomAdapter(context, mButtons, colWidth, colHeight));
    }
}
