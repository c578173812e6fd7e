/*
 * Builds a Button for each value in the shared GameplayFragment.tileList, backed by the poison
 * dart frog piece image that value selects, and displays them by setting a new CustomAdapter on
 * the shared GameplayFragment.grid. Both static fields are read directly, so they must be set
 * before display runs.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class PoisonDartFrog
{
    /**
     * Every call makes fresh buttons and a fresh adapter, so the grid shows only the current
     * tiles; the two sizes pass through to CustomAdapter.
     */
    public static void display(Context context, int columnWidth, int columnHeight)
    {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // Array order is kept, so tileList[i] becomes grid position i; a null array or element
        // throws NullPointerException.
        for(int i = 0;  i < tileList.length; i++)
        {
            Button button = new Button(context);

            // Value n maps to piece n+1, for example "3" picks piece4.
            if(tileList[i].equals("0"))
            {
                button.setBackgroundResource(R.drawable.poison_dart_frog_piece1);
            }
            else if(tileList[i].equals("1"))
            {
                button.setBackgroundResource(R.drawable.poison_dart_frog_piece2);
            }

            else if(tileList[i].equals("2"))
            {
                button.setBackgroundResource(R.drawable.poison_dart_frog_piece3);
            }

            else if(tileList[i].equals("3"))
            {
                button.setBackgroundResource(R.drawable.poison_dart_frog_piece4);
            }

            else if(tileList[i].equals("4"))
            {
                button.setBackgroundResource(R.drawable.poison_dart_frog_piece5);
            }

            else if(tileList[i].equals("5"))
            {
                button.setBackgroundResource(R.drawable.poison_dart_frog_piece6);
            }

            else if(tileList[i].equals("6"))
            {
                button.setBackgroundResource(R.drawable.poison_dart_frog_piece7);
            }

            else if(tileList[i].equals("7"))
            {
                button.setBackgroundResource(R.drawable.poison_dart_frog_piece8);
            }
            else if(tileList[i].equals("8"))
            {
                // Branches stop at "8", which gives piece9.
                button.setBackgroundResource(R.drawable.poison_dart_frog_piece9);
            }
            // Unmatched strings still add a button, left on its default background.
            mButtons.add(button);
        }

        //GridView Adapter
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
