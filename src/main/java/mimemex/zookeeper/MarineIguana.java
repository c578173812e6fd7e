/*
 * Lays out the marine iguana puzzle by mapping each entry of GameplayFragment.tileList to one of
 * nine piece drawables. Each entry gets its own new Button. The finished list goes to
 * GameplayFragment.grid through a new CustomAdapter, sized with the width and height supplied by
 * the caller.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

// determine what piece to display
public class MarineIguana {

    /**
     * This reads GameplayFragment.tileList and GameplayFragment.grid directly, so both must be
     * assigned first. An empty tileList gives the grid an adapter with no buttons.
     */
    public static void display(Context c, int width, int height) {

        ArrayList<Button> mButtons = new ArrayList<Button>();

        for(int i=0; i<GameplayFragment.tileList.length; i++) {
            Button button = new Button(c);
            if(GameplayFragment.tileList[i].equals("0")){
                // With tileList {"4","8","0"}, the first three buttons show marine_iguana_piece5,
                // marine_iguana_piece9 and marine_iguana_piece1.
                button.setBackgroundResource(R.drawable.marine_iguana_piece1);
            }
            else if(GameplayFragment.tileList[i].equals("1")){
                button.setBackgroundResource(R.drawable.marine_iguana_piece2);
            }
            else if(GameplayFragment.tileList[i].equals("2")){
                button.setBackgroundResource(R.drawable.marine_iguana_piece3);
            }
            else if(GameplayFragment.tileList[i].equals("3")){
                button.setBackgroundResource(R.drawable.marine_iguana_piece4);
            }
            else if(GameplayFragment.tileList[i].equals("4")){
                button.setBackgroundResource(R.drawable.marine_iguana_piece5);
            }
            else if(GameplayFragment.tileList[i].equals("5")){
                button.setBackgroundResource(R.drawable.marine_iguana_piece6);
            }
            else if(GameplayFragment.tileList[i].equals("6")){
                button.setBackgroundResource(R.drawable.marine_iguana_piece7);
            }
            else if(GameplayFragment.tileList[i].equals("7")){
                button.setBackgroundResource(R.drawable.marine_iguana_piece8);
            }
            else if(GameplayFragment.tileList[i].equals("8")){
                button.setBackgroundResource(R.drawable.marine_iguana_piece9);
            }
            mButtons.add(button);
        }

        // This replaces whatever adapter the grid held, so calling display again rebuilds the grid
        // from the current tileList.
        GameplayFragment.grid.setAdapter(new CustomAdapter(c, mButtons, width, height));
    }

}
