/*
 * Matches each string in the shared GameplayFragment.tileList to one of sixteen pink pigeon piece
 * images on a new Button, keeping the array order, then shows the buttons in the shared
 * GameplayFragment.grid through a new CustomAdapter. Display reads both static fields directly, so
 * the caller must fill them beforehand.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class PinkPigeon
{
    /**
     * Each call builds all buttons anew and replaces the adapter; columnWidth and columnHeight
     * only pass through to CustomAdapter.
     */
    public static void display(Context context, int columnWidth, int columnHeight)
    {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // tileList[i] fills grid position i; a null array, or a null element when equals runs,
        // throws NullPointerException.
        for(int i = 0;  i < tileList.length; i++)
        {
            Button button = new Button(context);

            // Value n selects piece n+1, so "0" gives piece1 and "12" gives piece13.
            if(tileList[i].equals("0"))
            {
                button.setBackgroundResource(R.drawable.pink_pigeon_piece1);
            }
            else if(tileList[i].equals("1"))
            {
                button.setBackgroundResource(R.drawable.pink_pigeon_piece2);
            }

            else if(tileList[i].equals("2"))
            {
                button.setBackgroundResource(R.drawable.pink_pigeon_piece3);
            }

            else if(tileList[i].equals("3"))
            {
                button.setBackgroundResource(R.drawable.pink_pigeon_piece4);
            }

            else if(tileList[i].equals("4"))
            {
                button.setBackgroundResource(R.drawable.pink_pigeon_piece5);
            }

            else if(tileList[i].equals("5"))
            {
                button.setBackgroundResource(R.drawable.pink_pigeon_piece6);
            }

            else if(tileList[i].equals("6"))
            {
                button.setBackgroundResource(R.drawable.pink_pigeon_piece7);
            }

            else if(tileList[i].equals("7"))
            {
                button.setBackgroundResource(R.drawable.pink_pigeon_piece8);
            }
            else if(tileList[i].equals("8"))
            {
                button.setBackgroundResource(R.drawable.pink_pigeon_piece9);
            }
            else if(tileList[i].equals("9"))
            {
                button.setBackgroundResource(R.drawable.pink_pigeon_piece10);
            }
            else if(tileList[i].equals("10"))
            {
                // equals needs the whole string to match, so "10" reaches this branch rather than
                // the earlier "1" test.
                button.setBackgroundResource(R.drawable.pink_pigeon_piece11);
            }
            else if(tileList[i].equals("11"))
            {
                button.setBackgroundResource(R.drawable.pink_pigeon_piece12);
            }
            else if(tileList[i].equals("12"))
            {
                button.setBackgroundResource(R.drawable.pink_pigeon_piece13);
            }
            else if(tileList[i].equals("13"))
            {
                button.setBackgroundResource(R.drawable.pink_pigeon_piece14);
            }
            else if(tileList[i].equals("14"))
            {
                button.setBackgroundResource(R.drawable.pink_pigeon_piece15);
            }
            else if(tileList[i].equals("15"))
            {
                // The last value handled is "15", giving piece16; "16" or other strings go
                // unmatched.
                button.setBackgroundResource(R.drawable.pink_pigeon_piece16);
            }

            // Every entry adds a button, matched or not, so the list length always equals
            // tileList.length.
            mButtons.add(button);
        }

        //GridView Adapter
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
