/*
 * A SpinnerAdapter over a list of strings held in private fields. The closed spinner shows the
 * selected string in black on a new TextView. Each open-list row is inflated from R.layout.E2
 * through createRowView, which getDropDownView calls, and the text goes into the child with id
 * R.id.re.
 */
package uy.com.seldatia.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.List;

import uy.com.seldatia.mobile.R;

//Implementacion simple de SpinnerAdapter para usarla cuando haya que hacer
//customizaciones. 
public class SpinnerStringAdapter implements SpinnerAdapter {

	private Context context;
	private List<String> items;

	public SpinnerStringAdapter(Context c, List<String> items) {		
		context = c;
		this.items = items;		
	}
	
	public int findPosition(String item)
	{
		// Returns the first matching index, or -1 if the string is not in the list; with
		// duplicates, only the first is found.
		return items.indexOf(item);
	}

	public View createRowView(int position, View convertView,
			ViewGroup parent) {
		// The context must be an Activity, or this cast throws ClassCastException.
		Activity activity = (Activity) context;

		LayoutInflater inflater = activity.getLayoutInflater();

		// convertView is ignored, so every dropdown row is inflated again.
		View rowView = inflater.inflate(R.layout.E2, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.re);

		textView.setText((String)getItem( position));

		return rowView;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return createRowView(position, convertView, parent);
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Ids equal positions; for example, the first item has id 0.
		return i;
	}

	@Override
	public int getItemViewType(int i) {
		return android.R.layout.simple_spinner_dropdown_item;
	}

	@Override
	public View getView(int i, View view, ViewGroup parent) {
		TextView t = new TextView(context);    
		//Custom: Pinto todos los items de negro
    	t.setTextColor(Color.BLACK);		
		t.setText((String)getItem(i));
		return t;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}
	

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
	}

}
