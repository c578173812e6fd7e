/*
 * Turns the shared GameplayFragment.tileList into a list of Buttons, each showing the narrow
 * striped mongoose piece that its string value selects, then shows them in the shared
 * GameplayFragment.grid through a new CustomAdapter. Because display reads both static fields
 * directly, they must be set before it runs.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class NarrowStripedMongoose
{
    /**
     * Rebuilds every button on each call and swaps in a new adapter, so the grid shows exactly the
     * current tileList; the two size arguments only pass through to CustomAdapter.
     */
    public static void display(Context context, int columnWidth, int columnHeight)
    {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // Order is kept: tileList[i] becomes grid position i, and a null array or element throws
        // NullPointerException.
        for(int i = 0;  i < tileList.length; i++)
        {
            Button button = new Button(context);

            // Strings map off by one to image names, for example "4" picks piece5.
            if(tileList[i].equals("0"))
            {
                button.setBackgroundResource(R.drawable.narrow_striped_mongoose_piece1);
            }
            else if(tileList[i].equals("1"))
            {
                button.setBackgroundResource(R.drawable.narrow_striped_mongoose_piece2);
            }

            else if(tileList[i].equals("2"))
            {
                button.setBackgroundResource(R.drawable.narrow_striped_mongoose_piece3);
            }

            else if(tileList[i].equals("3"))
            {
                button.setBackgroundResource(R.drawable.narrow_striped_mongoose_piece4);
            }

            else if(tileList[i].equals("4"))
            {
                button.setBackgroundResource(R.drawable.narrow_striped_mongoose_piece5);
            }

            else if(tileList[i].equals("5"))
            {
                button.setBackgroundResource(R.drawable.narrow_striped_mongoose_piece6);
            }

            else if(tileList[i].equals("6"))
            {
                button.setBackgroundResource(R.drawable.narrow_striped_mongoose_piece7);
            }

            else if(tileList[i].equals("7"))
            {
                button.setBackgroundResource(R.drawable.narrow_striped_mongoose_piece8);
            }
            else if(tileList[i].equals("8"))
            {
                // "8" is the highest value handled here, giving piece9.
                button.setBackgroundResource(R.drawable.narrow_striped_mongoose_piece9);
            }
            // Unmatched values still add a button, leaving it on the default background so
            // positions stay aligned.
            mButtons.add(button);
        }

        //GridView Adapter
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
