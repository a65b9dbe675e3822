/*
 * Feeds a list of previous plays to an ArrayAdapter. The inherited getView draws the closed row
 * from the given resource id, while getDropDownView builds each open-list row by hand as a
 * centered multi-line TextView read from the list passed to the constructor.
 */
package uy.com.seldatia.mobile.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter para la lista de jugadas anteriores
 *
 */
public class JugadasAnterioresAdapter extends ArrayAdapter<String> {

	private Context context;
	private List<String> items;

	public JugadasAnterioresAdapter(Context context, int textViewResourceId, List<String> o) {
		super(context, textViewResourceId, o);
		this.context = context;
		this.items = o;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		
	    // A fresh view is made on every call and convertView is ignored, so nothing from a
	    // previous row needs resetting.
	    TextView tView = new TextView(context);
	    tView.setSingleLine(false);
	    AbsListView.LayoutParams lp = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Every dropdown row gets a fixed height of 75 pixels, while its width wraps the text.
        lp.height = 75;
        lp.width = LayoutParams.WRAP_CONTENT;

        tView.setLayoutParams(lp);
	    tView.setText(items.get(position));
	    tView.setGravity(Gravity.CENTER);
		    
	    return tView;	    

	}

}
