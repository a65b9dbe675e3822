package uy.com.seldatia.mobile.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uy.com.seldatia.mobile.R;

/**
 * Supplies one numbered ball per grid cell. Each cell's background depends on the range its number
 * falls in.
 */
public class BolilleroAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Integer> ballDrawableIds;

    int pickedNumber;

    public BolilleroAdapter (Context context) {
        this.context = context;

        loadBallImages();
    }

    @Override
    public int getCount() {
        return ballDrawableIds.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private void loadBallImages() {
        ballDrawableIds = new ArrayList<Integer>();

        // i runs from 1 to 48, so the grid holds 48 items, and position p gets the drawable for i
        // = p + 1. Position 12 (i = 13) is the first with the second drawable.
        for (int i = 1; i <= 48;i++)
        {
            if (i >= 1 && i <= 12)
                ballDrawableIds.add(R.drawable.c1);
            else if (i >= 13 && i <= 24)
                ballDrawableIds.add(R.drawable.W0);
            else if (i >= 25 && i <= 36)
                ballDrawableIds.add(R.drawable.O0);
            else if (i >= 37 && i <= 48)
                ballDrawableIds.add(R.drawable.V0);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView imageView = new TextView(context);

        imageView.setBackgroundResource(ballDrawableIds.get(position));
        // The label is i, the 1-based ball number.
        imageView.setText((position + 1) + "");
        imageView.setGravity(Gravity.CENTER);

        return imageView;
    }
}
