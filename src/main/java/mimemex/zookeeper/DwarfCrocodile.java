/*
 * Converts the current tile order in GameplayFragment.tileList into Buttons showing
 * dwarf_crocodile_piece images and shows them in GameplayFragment.grid via a freshly built
 * CustomAdapter. Position i in the button list corresponds to tileList[i], since one button is
 * added per entry whatever its value. Calling it again rebuilds every button from scratch.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;

public class DwarfCrocodile {

    public static void display(Context context, int columnWidth, int columnHeight) {
        ArrayList<Button> mButtons;
        mButtons = new ArrayList<>();
        for (int i = 0; i < GameplayFragment.tileList.length; i++) {
            Button btn = new Button(context);
            // Each entry is compared as text: "0" gives dwarf_crocodile_piece1 and "7" gives
            // piece8; only "0" to "8" set an image, and a null entry fails with
            // NullPointerException.
            if (GameplayFragment.tileList[i].equals("0"))
                btn.setBackgroundResource(R.drawable.dwarf_crocodile_piece1);
            else if (GameplayFragment.tileList[i].equals("1"))
                btn.setBackgroundResource(R.drawable.dwarf_crocodile_piece2);
            else if (GameplayFragment.tileList[i].equals("2"))
                btn.setBackgroundResource(R.drawable.dwarf_crocodile_piece3);
            else if (GameplayFragment.tileList[i].equals("3"))
                btn.setBackgroundResource(R.drawable.dwarf_crocodile_piece4);
            else if (GameplayFragment.tileList[i].equals("4"))
                btn.setBackgroundResource(R.drawable.dwarf_crocodile_piece5);
            else if (GameplayFragment.tileList[i].equals("5"))
                btn.setBackgroundResource(R.drawable.dwarf_crocodile_piece6);
            else if (GameplayFragment.tileList[i].equals("6"))
                btn.setBackgroundResource(R.drawable.dwarf_crocodile_piece7);
            else if (GameplayFragment.tileList[i].equals("7"))
                btn.setBackgroundResource(R.drawable.dwarf_crocodile_piece8);
            else if (GameplayFragment.tileList[i].equals("8"))
                btn.setBackgroundResource(R.drawable.dwarf_crocodile_piece9);
            mButtons.add(btn);
        }
        // An empty tileList yields an empty button list and so an empty grid.
        CustomAdapter adapter = new CustomAdapter(context, mButtons, columnWidth, columnHeight);
        GameplayFragment.grid.setAdapter(adapter);
    }
}
