/*
 * Spinner adapter with three fixed labels held in public constants. getItem maps a position to one
 * of the constants, and both the closed view and the inflated dropdown rows show that label.
 * Callers can therefore compare the selected item against the constants.
 */
package uy.com.seldatia.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;

public class SpinnerTipoMovimientoAdapter implements SpinnerAdapter {

	public static final String TIPO_TODOS = "Todos";
	public static final String TIPO_CREDITO = "Crédito";
	public static final String TIPO_DEBITO = "Débito";

	private Context context;

	public SpinnerTipoMovimientoAdapter(Context c) {
		context = c;
	}

	public View createRowView(int position, View convertView,
			ViewGroup parent) {

		// The context must be an Activity, or this cast throws ClassCastException.
		Activity activity = (Activity) context;

		LayoutInflater inflater = activity.getLayoutInflater();

		View rowView = inflater.inflate(R.layout.E2, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.re);

		textView.setText((String)getItem( position));

		return rowView;
	}

	@Override
	public int getCount() {
		// Must stay in step with the branches in getItem; adding a fourth label needs both
		// changed.
		return 3;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return createRowView(position, convertView, parent);
	}

	@Override
	public Object getItem(int i) {

		// Any index other than 0 or 1, including out-of-range ones such as 5 or -1, returns
		// TIPO_DEBITO instead of throwing.
		if(i==0)
			return TIPO_TODOS;
		else if (i==1)
			return TIPO_CREDITO;
		else
			return TIPO_DEBITO;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public int getItemViewType(int i) {
		return android.R.layout.simple_spinner_dropdown_item;
	}

	@Override
	public View getView(int i, View view, ViewGroup parent) {
		TextView t = new TextView(context);    
		t.setTextColor(Color.BLACK);		
		t.setText((String)getItem(i));
		// The closed view centers the black label on a new TextView each call.
		t.setGravity(Gravity.CENTER);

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
