/*
 * Creates one Button per value in the shared GameplayFragment.tileList, sets each to the oriental
 * small clawed otter piece image chosen by that value, and displays the set by giving the shared
 * GameplayFragment.grid a new CustomAdapter. The caller has to fill both static fields first,
 * since display reads them directly.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class OrientalSmallClawedOtter
{
    /**
     * Builds a brand new list and adapter on every call, so the grid reflects only the current
     * tileList; the size arguments go straight to CustomAdapter.
     */
    public static void display(Context context, int columnWidth, int columnHeight)
    {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // Position i in the grid comes from tileList[i]; a null array or element throws
        // NullPointerException.
        for(int i = 0;  i < tileList.length; i++)
        {
            Button button = new Button(context);

            // Each string picks the piece one higher than its value, for example "2" gives piece3.
            if(tileList[i].equals("0"))
            {
                button.setBackgroundResource(R.drawable.oriental_small_clawed_otter_piece1);
            }
            else if(tileList[i].equals("1"))
            {
                button.setBackgroundResource(R.drawable.oriental_small_clawed_otter_piece2);
            }

            else if(tileList[i].equals("2"))
            {
                button.setBackgroundResource(R.drawable.oriental_small_clawed_otter_piece3);
            }

            else if(tileList[i].equals("3"))
            {
                button.setBackgroundResource(R.drawable.oriental_small_clawed_otter_piece4);
            }

            else if(tileList[i].equals("4"))
            {
                button.setBackgroundResource(R.drawable.oriental_small_clawed_otter_piece5);
            }

            else if(tileList[i].equals("5"))
            {
                button.setBackgroundResource(R.drawable.oriental_small_clawed_otter_piece6);
            }

            else if(tileList[i].equals("6"))
            {
                button.setBackgroundResource(R.drawable.oriental_small_clawed_otter_piece7);
            }

            else if(tileList[i].equals("7"))
            {
                button.setBackgroundResource(R.drawable.oriental_small_clawed_otter_piece8);
            }
            else if(tileList[i].equals("8"))
            {
                // The branches stop at "8", which gives piece9.
                button.setBackgroundResource(R.drawable.oriental_small_clawed_otter_piece9);
            }
            // A string with no matching branch still yields a button, left on its default
            // background.
            mButtons.add(button);
        }

        //GridView Adapter
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
