/*
 * Gives each value in the shared GameplayFragment.tileList its own Button, backed by one of
 * sixteen pangolin piece images, and shows the buttons in the shared GameplayFragment.grid by
 * setting a new CustomAdapter. Both static fields are read without checks, so the caller must set
 * them before display runs.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

import static mimemex.zookeeper.GameplayFragment.grid;
import static mimemex.zookeeper.GameplayFragment.tileList;

public class Pangolin
{
    /**
     * A fresh list and adapter are made on each call, replacing the grid's old contents;
     * columnWidth and columnHeight only pass through to CustomAdapter.
     */
    public static void display(Context context, int columnWidth, int columnHeight)
    {
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // tileList order becomes grid order; a null array, or a null element reaching equals,
        // throws NullPointerException.
        for(int i = 0;  i < tileList.length; i++)
        {
            Button button = new Button(context);

            // Value n maps to piece n+1, so "0" gives piece1 and "9" gives piece10.
            if(tileList[i].equals("0"))
            {
                button.setBackgroundResource(R.drawable.pangolin_piece1);
            }
            else if(tileList[i].equals("1"))
            {
                button.setBackgroundResource(R.drawable.pangolin_piece2);
            }

            else if(tileList[i].equals("2"))
            {
                button.setBackgroundResource(R.drawable.pangolin_piece3);
            }

            else if(tileList[i].equals("3"))
            {
                button.setBackgroundResource(R.drawable.pangolin_piece4);
            }

            else if(tileList[i].equals("4"))
            {
                button.setBackgroundResource(R.drawable.pangolin_piece5);
            }

            else if(tileList[i].equals("5"))
            {
                button.setBackgroundResource(R.drawable.pangolin_piece6);
            }

            else if(tileList[i].equals("6"))
            {
                button.setBackgroundResource(R.drawable.pangolin_piece7);
            }

            else if(tileList[i].equals("7"))
            {
                button.setBackgroundResource(R.drawable.pangolin_piece8);
            }
            else if(tileList[i].equals("8"))
            {
                button.setBackgroundResource(R.drawable.pangolin_piece9);
            }
            else if(tileList[i].equals("9"))
            {
                button.setBackgroundResource(R.drawable.pangolin_piece10);
            }
            else if(tileList[i].equals("10"))
            {
                // Matching uses equals on the full string, so "10" lands here and not in the "1"
                // branch even though that test runs first.
                button.setBackgroundResource(R.drawable.pangolin_piece11);
            }
            else if(tileList[i].equals("11"))
            {
                button.setBackgroundResource(R.drawable.pangolin_piece12);
            }
            else if(tileList[i].equals("12"))
            {
                button.setBackgroundResource(R.drawable.pangolin_piece13);
            }
            else if(tileList[i].equals("13"))
            {
                button.setBackgroundResource(R.drawable.pangolin_piece14);
            }
            else if(tileList[i].equals("14"))
            {
                button.setBackgroundResource(R.drawable.pangolin_piece15);
            }
            else if(tileList[i].equals("15"))
            {
                // "15" is the top value handled, giving piece16; anything else goes unmatched.
                button.setBackgroundResource(R.drawable.pangolin_piece16);
            }

            // Unmatched entries still add a button on its default background, so the list always
            // has tileList.length buttons.
            mButtons.add(button);
        }

        //GridView Adapter
        grid.setAdapter(new CustomAdapter(context, mButtons, columnWidth, columnHeight));
    }
}
