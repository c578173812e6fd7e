/*
 * Maps each string in the shared GameplayFragment.tileList to one of sixteen numbat piece images
 * on a new Button, keeping the array's order, and then puts the buttons in the shared
 * GameplayFragment.grid through a new CustomAdapter. Both fields are static and read as-is, so
 * they must be filled before display is called.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class Numbat
{
    /**
     * Each call discards the old adapter by setting a new one built from fresh buttons;
     * columnWidth and columnHeight reach CustomAdapter unchanged.
     */
    public static void display(Context context, int columnWidth, int columnHeight)
    {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // tileList[i] fills grid position i; a null array, or a null element when equals runs,
        // throws NullPointerException.
        for(int i = 0;  i < tileList.length; i++)
        {
            Button button = new Button(context);

            // Value n selects piece n+1, so "0" gives piece1 and "15" gives piece16.
            if(tileList[i].equals("0"))
            {
                button.setBackgroundResource(R.drawable.numbat_piece1);
            }
            else if(tileList[i].equals("1"))
            {
                button.setBackgroundResource(R.drawable.numbat_piece2);
            }

            else if(tileList[i].equals("2"))
            {
                button.setBackgroundResource(R.drawable.numbat_piece3);
            }

            else if(tileList[i].equals("3"))
            {
                button.setBackgroundResource(R.drawable.numbat_piece4);
            }

            else if(tileList[i].equals("4"))
            {
                button.setBackgroundResource(R.drawable.numbat_piece5);
            }

            else if(tileList[i].equals("5"))
            {
                button.setBackgroundResource(R.drawable.numbat_piece6);
            }

            else if(tileList[i].equals("6"))
            {
                button.setBackgroundResource(R.drawable.numbat_piece7);
            }

            else if(tileList[i].equals("7"))
            {
                button.setBackgroundResource(R.drawable.numbat_piece8);
            }
            else if(tileList[i].equals("8"))
            {
                button.setBackgroundResource(R.drawable.numbat_piece9);
            }
            else if(tileList[i].equals("9"))
            {
                button.setBackgroundResource(R.drawable.numbat_piece10);
            }
            else if(tileList[i].equals("10"))
            {
                // equals compares whole strings, so "10" reaches only this branch and never the
                // "1" branch above, whatever the order of tests.
                button.setBackgroundResource(R.drawable.numbat_piece11);
            }
            else if(tileList[i].equals("11"))
            {
                button.setBackgroundResource(R.drawable.numbat_piece12);
            }
            else if(tileList[i].equals("12"))
            {
                button.setBackgroundResource(R.drawable.numbat_piece13);
            }
            else if(tileList[i].equals("13"))
            {
                button.setBackgroundResource(R.drawable.numbat_piece14);
            }
            else if(tileList[i].equals("14"))
            {
                // "15" is the last value handled; "16" or any other string falls through with no
                // image set.
                button.setBackgroundResource(R.drawable.numbat_piece15);
            }
            else if(tileList[i].equals("15"))
            {
                button.setBackgroundResource(R.drawable.numbat_piece16);
            }

            // Every entry adds a button, matched or not, so the list length always equals
            // tileList.length.
            mButtons.add(button);
        }

        //GridView Adapter
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
