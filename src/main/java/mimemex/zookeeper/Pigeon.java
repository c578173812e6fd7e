/*
 * Produces one Button per entry of the shared GameplayFragment.tileList, sets its background to
 * the pigeon piece the entry names, and shows the buttons in the shared GameplayFragment.grid by
 * setting a new CustomAdapter. The caller must fill both static fields first, because display
 * reads them without checks.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class Pigeon
{
    /**
     * A new list and adapter are built on each call, replacing the grid's old contents;
     * columnWidth and columnHeight go to CustomAdapter unchanged.
     */
    public static void display(Context context, int columnWidth, int columnHeight)
    {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // Grid position i comes from tileList[i]; a null array or element throws
        // NullPointerException.
        for(int i = 0;  i < tileList.length; i++)
        {
            Button button = new Button(context);

            // Strings map one above their value, for example "7" picks piece8.
            if(tileList[i].equals("0"))
            {
                button.setBackgroundResource(R.drawable.pigeon_piece1);
            }
            else if(tileList[i].equals("1"))
            {
                button.setBackgroundResource(R.drawable.pigeon_piece2);
            }

            else if(tileList[i].equals("2"))
            {
                button.setBackgroundResource(R.drawable.pigeon_piece3);
            }

            else if(tileList[i].equals("3"))
            {
                button.setBackgroundResource(R.drawable.pigeon_piece4);
            }

            else if(tileList[i].equals("4"))
            {
                button.setBackgroundResource(R.drawable.pigeon_piece5);
            }

            else if(tileList[i].equals("5"))
            {
                button.setBackgroundResource(R.drawable.pigeon_piece6);
            }

            else if(tileList[i].equals("6"))
            {
                button.setBackgroundResource(R.drawable.pigeon_piece7);
            }

            else if(tileList[i].equals("7"))
            {
                button.setBackgroundResource(R.drawable.pigeon_piece8);
            }
            else if(tileList[i].equals("8"))
            {
                // "8" is the highest value handled, giving piece9.
                button.setBackgroundResource(R.drawable.pigeon_piece9);
            }
            // Entries that match no branch still produce a button, just without an image.
            mButtons.add(button);
        }

        //GridView Adapter
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
