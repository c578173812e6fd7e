/*
 * Builds one Button per entry of the shared GameplayFragment.tileList, gives each the mountain
 * zebra piece image its value names, and shows them by setting a new CustomAdapter on the shared
 * GameplayFragment.grid. Both static fields are read directly, so the caller must fill them before
 * calling display.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class MountainZebra
{
    /**
     * Each call makes a fresh button list and adapter, replacing what the grid showed before;
     * columnWidth and columnHeight go unchanged to CustomAdapter.
     */
    public static void display(Context context, int columnWidth, int columnHeight)
    {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // Button i lands at grid position i; a null tileList, or a null entry reaching equals,
        // throws NullPointerException.
        for(int i = 0;  i < tileList.length; i++)
        {
            Button button = new Button(context);

            // Value n picks piece n+1, so "0" gives piece1 and "8" gives piece9.
            if(tileList[i].equals("0"))
            {
                button.setBackgroundResource(R.drawable.mountain_zebra_piece1);
            }
            else if(tileList[i].equals("1"))
            {
                button.setBackgroundResource(R.drawable.mountain_zebra_piece2);
            }

            else if(tileList[i].equals("2"))
            {
                button.setBackgroundResource(R.drawable.mountain_zebra_piece3);
            }

            else if(tileList[i].equals("3"))
            {
                button.setBackgroundResource(R.drawable.mountain_zebra_piece4);
            }

            else if(tileList[i].equals("4"))
            {
                button.setBackgroundResource(R.drawable.mountain_zebra_piece5);
            }

            else if(tileList[i].equals("5"))
            {
                button.setBackgroundResource(R.drawable.mountain_zebra_piece6);
            }

            else if(tileList[i].equals("6"))
            {
                button.setBackgroundResource(R.drawable.mountain_zebra_piece7);
            }

            else if(tileList[i].equals("7"))
            {
                button.setBackgroundResource(R.drawable.mountain_zebra_piece8);
            }
            else if(tileList[i].equals("8"))
            {
                button.setBackgroundResource(R.drawable.mountain_zebra_piece9);
            }

            // A value outside "0" to "8" matches no branch, yet its button is still added with its
            // default background.
            mButtons.add(button);
        }

        //GridView Adapter
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
