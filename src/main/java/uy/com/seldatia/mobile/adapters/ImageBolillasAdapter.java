/*
 * Maps lottery ball numbers to background drawables and shows an array of ball labels as TextViews
 * in an AdapterView. The static lookup methods split numbers into fixed bands.
 * getDrawableForBolilla also depends on the static gameType, which every constructor call
 * overwrites, so the most recently built adapter decides which bands apply for all callers.
 * getView reads the items given to setItems and picks a background for each label except "Extra".
 */
package uy.com.seldatia.mobile.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;

public class ImageBolillasAdapter extends BaseAdapter {

    public static final String TIPO_ORO = "ORO";
    public static final String TIPO_CUATRO_SUERTE = "CUATRO_SUERTE";

    private Context context;
    private String[] items;
    /**
     * Static, so it is shared by all instances. getDrawableForBolilla calls equals on it, so an
     * adapter must have been built with a non-null type before that method runs.
     */
    private static String gameType;

    public ImageBolillasAdapter(Context c, String type) {
        context = c;
        gameType = type;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public String[] getItems() {
        return items;
    }

    /**
     * Bands of twelve: for example, 30 falls in 25–36 and gets R.drawable.O0. Zero, negatives and
     * anything above 48 get R.drawable.Q0.
     */
    public static int getDrawableForNumber(int number) {
        if ((number >= 1 && number <= 12))
            return R.drawable.c1;
        if ((number >= 13 && number <= 24))
            return R.drawable.W0;
        if ((number >= 25 && number <= 36))
            return R.drawable.O0;
        if ((number >= 37 && number <= 48))
            return R.drawable.V0;
        return R.drawable.Q0;
    }

    /**
     * The ranges don't overlap, so the order of the checks doesn't change the result. For example,
     * 40 misses 23–33 and 1–11, lands in 34–44 and gives R.drawable.d1. Anything outside 1–59 gets
     * R.drawable.Q0.
     */
    public static int getAlternateDrawableForNumber(int number, boolean firstCharRemoved) {

        if ((number >= 23 && number <= 33))
            return R.drawable.O0;
        if ((number >= 1 && number <= 11))
            return R.drawable.c1;
        if ((number >= 34 && number <= 44))
            return R.drawable.d1;
        if ((number >= 12 && number <= 22))
            return R.drawable.W0;
        if ((number >= 45 && number <= 59))
            return R.drawable.R0;
        return R.drawable.Q0;

    }


    /**
     * Retorna el drawable para la bolilla inidicada
     *
     * @param b          bolilla
     * @param tipoOTN    no se utiliza
     * @return           el drawable correspondiente al numero de bolilla
     */
    public static int getDrawableForBolilla(String b, boolean tipoOTN) {
        // b must be a decimal integer string, otherwise Integer.parseInt throws
        // NumberFormatException.
        int currentBall = Integer.parseInt(b);
        // Only the ORO type uses the bands; for any other type every ball, for example 5, falls
        // through to R.drawable.Q0.
        if (gameType.equals(TIPO_ORO)) {
            if ((currentBall >= 1 && currentBall <= 12))
                return R.drawable.c1;
            if ((currentBall >= 13 && currentBall <= 24))
                return R.drawable.W0;
            if ((currentBall >= 25 && currentBall <= 36))
                return R.drawable.O0;
            if ((currentBall >= 37 && currentBall <= 48))
                return R.drawable.V0;
        }

        return R.drawable.Q0;
    }

    /**
     * Returns zero before setItems is called, so an AdapterView can be bound before the data
     * arrives.
     */
    public int getCount() {
        if (items != null)
            return items.length;
        return 0;
    }

    public Object getItem(int position) {
        return items[position];
    }

    public long getItemId(int position) {
        return 0;
    }

    // create a new TextView for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        if (convertView == null) {
            // "Extra" is not a number and would make Integer.parseInt throw, so it skips the
            // background lookup.
            boolean isExtra = items[position].equals("Extra");

            tv = new TextView(context);
            if (!isExtra) {
                tv.setBackgroundResource(getDrawableForBolilla(items[position], false));
            }
            tv.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            tv.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            tv.setTextSize(14);
            tv.setGravity(Gravity.CENTER);
            tv.setText(items[position]);
        } else {
            tv = (TextView) convertView;
            boolean isExtra = items[position].equals("Extra");
            // A recycled view may still carry the previous ball's drawable, so "Extra" sets
            // resource 0 to clear it.
            tv.setBackgroundResource(isExtra ? 0 : getDrawableForBolilla(items[position], false));
            tv.setText(items[position]);
        }

        return tv;
    }

}
