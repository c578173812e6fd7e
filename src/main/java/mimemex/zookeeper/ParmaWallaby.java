/*
 * Fills a new list with one Button per entry of the shared GameplayFragment.tileList, each showing
 * the parma wallaby piece that the entry names, and puts the list on screen by setting a new
 * CustomAdapter on the shared GameplayFragment.grid. Display reads both static fields directly, so
 * they must be ready first.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class ParmaWallaby
{
    /**
     * Every call rebuilds all buttons and replaces the adapter; columnWidth and columnHeight are
     * handed to CustomAdapter untouched.
     */
    public static void display(Context context, int columnWidth, int columnHeight)
    {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // Keeps array order, so tileList[i] becomes grid position i; a null array or element
        // throws NullPointerException.
        for(int i = 0;  i < tileList.length; i++)
        {
            Button button = new Button(context);

            // Image numbers run one above the values, for example "5" picks piece6.
            if(tileList[i].equals("0"))
            {
                button.setBackgroundResource(R.drawable.parma_wallaby_piece1);
            }
            else if(tileList[i].equals("1"))
            {
                button.setBackgroundResource(R.drawable.parma_wallaby_piece2);
            }

            else if(tileList[i].equals("2"))
            {
                button.setBackgroundResource(R.drawable.parma_wallaby_piece3);
            }

            else if(tileList[i].equals("3"))
            {
                button.setBackgroundResource(R.drawable.parma_wallaby_piece4);
            }

            else if(tileList[i].equals("4"))
            {
                button.setBackgroundResource(R.drawable.parma_wallaby_piece5);
            }

            else if(tileList[i].equals("5"))
            {
                button.setBackgroundResource(R.drawable.parma_wallaby_piece6);
            }

            else if(tileList[i].equals("6"))
            {
                button.setBackgroundResource(R.drawable.parma_wallaby_piece7);
            }

            else if(tileList[i].equals("7"))
            {
                button.setBackgroundResource(R.drawable.parma_wallaby_piece8);
            }
            else if(tileList[i].equals("8"))
            {
                // The last handled value is "8", which gives piece9.
                button.setBackgroundResource(R.drawable.parma_wallaby_piece9);
            }

            // Values outside "0" to "8" still get a button, with no image set on it.
            mButtons.add(button);
        }

        //GridView Adapter
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
