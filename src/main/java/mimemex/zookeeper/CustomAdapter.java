/*
 * Serves a list of Buttons as grid cells: the count and items come straight from the list, an
 * item's id is its position, and each cell request returns the list's own Button, resized to the
 * stored column width and height.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.ArrayList;

/**
 * GridView adapter whose cells are the given buttons, in order, each sized columnWidth x
 * columnHeight.
 */
public class CustomAdapter extends BaseAdapter {

    private ArrayList<Button> mButtons;
    private int mColumnWidth, mColumnHeight;

    public CustomAdapter(Context context, ArrayList<Button> buttons, int columnWidth, int columnHeight) {
        mButtons = buttons;
        mColumnWidth = columnWidth;
        mColumnHeight = columnHeight;
    }

    @Override
    public int getCount() {
        return mButtons.size();
    }

    @Override
    public Object getItem(int position) {
        return mButtons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a position always gets back its own Button and never a
        // recycled view.
        Button button = mButtons.get(position);
        button.setLayoutParams(new AbsListView.LayoutParams(mColumnWidth, mColumnHeight));
        return button;
    }
}
