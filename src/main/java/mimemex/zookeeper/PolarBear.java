/*
 * Turns each entry of the shared GameplayFragment.tileList into a Button showing the polar bear
 * piece that the entry selects, and puts the buttons in the shared GameplayFragment.grid by
 * setting a new CustomAdapter. The caller has to fill both static fields first, since display
 * reads them as-is.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class PolarBear
{
    /**
     * Rebuilds the whole button list and adapter on each call, replacing the grid's old contents;
     * columnWidth and columnHeight go straight to CustomAdapter.
     */
    public static void display(Context context, int columnWidth, int columnHeight)
    {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // Grid position i comes from tileList[i]; a null array, or a null entry reaching equals,
        // throws NullPointerException.
        for(int i = 0;  i < tileList.length; i++)
        {
            Button button = new Button(context);

            // Value n gives piece n+1, for example "1" gives piece2.
            if(tileList[i].equals("0"))
            {
                button.setBackgroundResource(R.drawable.polar_bear_piece1);
            }
            else if(tileList[i].equals("1"))
            {
                button.setBackgroundResource(R.drawable.polar_bear_piece2);
            }

            else if(tileList[i].equals("2"))
            {
                button.setBackgroundResource(R.drawable.polar_bear_piece3);
            }

            else if(tileList[i].equals("3"))
            {
                button.setBackgroundResource(R.drawable.polar_bear_piece4);
            }

            else if(tileList[i].equals("4"))
            {
                button.setBackgroundResource(R.drawable.polar_bear_piece5);
            }

            else if(tileList[i].equals("5"))
            {
                button.setBackgroundResource(R.drawable.polar_bear_piece6);
            }

            else if(tileList[i].equals("6"))
            {
                button.setBackgroundResource(R.drawable.polar_bear_piece7);
            }

            else if(tileList[i].equals("7"))
            {
                button.setBackgroundResource(R.drawable.polar_bear_piece8);
            }
            else if(tileList[i].equals("8"))
            {
                // "8" is the highest value handled, giving piece9.
                button.setBackgroundResource(R.drawable.polar_bear_piece9);
            }
            // Values with no matching branch still yield a button, with no image set on it.
            mButtons.add(button);
        }

        //GridView Adapter
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
