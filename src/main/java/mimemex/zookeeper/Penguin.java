/*
 * Reads the shared GameplayFragment.tileList, makes a Button for each entry with the penguin piece
 * image that entry selects, and shows the buttons by setting a new CustomAdapter on the shared
 * GameplayFragment.grid. Both static fields must be filled before display is called, as it uses
 * them directly.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class Penguin
{
    /**
     * Builds fresh buttons and a fresh adapter each time, so the grid holds only the current
     * tiles; the size arguments pass through to CustomAdapter.
     */
    public static void display(Context context, int columnWidth, int columnHeight)
    {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // tileList[i] becomes grid position i; a null array, or a null entry reaching equals,
        // throws NullPointerException.
        for(int i = 0;  i < tileList.length; i++)
        {
            Button button = new Button(context);

            // Value n gives piece n+1, for example "6" gives piece7.
            if(tileList[i].equals("0"))
            {
                button.setBackgroundResource(R.drawable.penguin_piece1);
            }
            else if(tileList[i].equals("1"))
            {
                button.setBackgroundResource(R.drawable.penguin_piece2);
            }

            else if(tileList[i].equals("2"))
            {
                button.setBackgroundResource(R.drawable.penguin_piece3);
            }

            else if(tileList[i].equals("3"))
            {
                button.setBackgroundResource(R.drawable.penguin_piece4);
            }

            else if(tileList[i].equals("4"))
            {
                button.setBackgroundResource(R.drawable.penguin_piece5);
            }

            else if(tileList[i].equals("5"))
            {
                button.setBackgroundResource(R.drawable.penguin_piece6);
            }

            else if(tileList[i].equals("6"))
            {
                button.setBackgroundResource(R.drawable.penguin_piece7);
            }

            else if(tileList[i].equals("7"))
            {
                button.setBackgroundResource(R.drawable.penguin_piece8);
            }
            else if(tileList[i].equals("8"))
            {
                // Branches end at "8", which picks piece9.
                button.setBackgroundResource(R.drawable.penguin_piece9);
            }
            // A button is added even when no branch matched, leaving its default background in
            // place.
            mButtons.add(button);
        }

        //GridView Adapter
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
