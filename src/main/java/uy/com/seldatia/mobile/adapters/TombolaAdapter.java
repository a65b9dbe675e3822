/*
 * Grid of the 100 two-digit labels "00" to "99", with a parallel boolean array tracking which are
 * selected. The selection methods change the array by position and call notifyDataSetChanged so
 * the grid redraws. getView picks each cell's look from that array: unselected cells are plain
 * TextViews on R.color.B0, and selected cells are inflated from R.layout.P0 on R.color.A0.
 */
package uy.com.seldatia.mobile.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;

public class TombolaAdapter extends BaseAdapter {

	protected Context context;
	protected String[] labels;
	protected boolean[] selected;

	public TombolaAdapter(Context c) {
		super();
		context = c;
		// Both arrays are indexed by position 0–99; any position outside that range throws
		// ArrayIndexOutOfBoundsException in every method that takes one.
		labels = new String[100];
		selected = new boolean[100];
		for (int i = 0; i < 100; i++) {
			if (i < 10) {
				// Single digits get a leading zero, so 7 becomes "07" and every label has two
				// characters.
				labels[i] = "0" + Integer.valueOf(i).toString();
			}
			else {
				labels[i] = Integer.valueOf(i).toString();
			}
			selected[i] = false;
		}

	}

	public void clearSelection() {
		// Replaces the array rather than clearing it; a new boolean array already holds false, so
		// the loop only restates that.
		selected = new boolean[100];
		for (int i = 0; i < 100; i++)
			selected[i] = false;
		notifyDataSetChanged();
	}

	public void toggleSelection(int position) {
		selected[position] = !selected[position];
		notifyDataSetChanged();
	}

	public void setSelected(int position, boolean value) {
		selected[position] = value;
		notifyDataSetChanged();
	}

	public boolean isSelected(int position) {
		return selected[position];
	}

	public int getCount() {
		if (labels != null)
			return labels.length;
		return 0;
	}

	public Object getItem(int position) {
		return labels[position];
	}

	/**
	 * Every position reports id 0.
	 */
	public long getItemId(int position) {
		return 0;
	}

	// create a new TextView for each item referenced by the Adapter
	public View getView(int position, View convertView, ViewGroup parent) {
		
		TextView textView = new TextView(context);
		LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		int background = 0;
		final int TEXT_SIZE = 14;
		textView.setTextSize(TEXT_SIZE);
		textView.setText(labels[position]);

		if (!selected[position]) {			
			background = R.color.B0;
		} else {
			background = R.color.A0;
			// The inflated view replaces the TextView made above, so its text is set again; the
			// earlier text size does not carry over and comes from the layout instead.
			textView = (TextView) li.inflate(R.layout.P0, null);
			textView.setText(labels[position]);
		}
		
		// Background, gravity, padding and the bold typeface are applied after the branch, so both
		// kinds of cell get them.
		textView.setBackgroundResource(background);
		textView.setGravity(Gravity.CENTER);
		
		final int spacing = 2;
		textView.setPadding(spacing, spacing, spacing, spacing);
	    textView.setTypeface(null,Typeface.BOLD);

		return textView;
	}
}
