/*
 * Reuses SpinnerSorteoAdapter's spinner plumbing but treats each item as a plain String. It
 * overrides both the dropdown row builder and the closed view, so no date lookup or formatting is
 * applied.
 */
package uy.com.seldatia.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import uy.com.seldatia.mobile.R;

/**
 * Adapter para las quinielas 
 *
 */
public class QuinielaSpinnerAdapter extends SpinnerSorteoAdapter {

	public QuinielaSpinnerAdapter(Context c, List items) {
		super(c, items);
	}

	@Override
	public View createRowView(int position, View convertView, ViewGroup parent) {

		// The context given to the constructor must be an Activity, or this cast throws
		// ClassCastException.
		Activity activity = (Activity) context;

		LayoutInflater inflater = activity.getLayoutInflater();

		View rowView = inflater.inflate(R.layout.E2, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.re);

		// items must hold Strings here; a draw DTO in the list would throw ClassCastException at
		// this cast.
		textView.setText((String) this.items.get(position));

		return rowView;
	}

	//elemento principal del spinner (que se muestra cuando esta "cerrada la lista de opciones")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Activity activity = (Activity) context;

		LayoutInflater inflater = activity.getLayoutInflater();
		// The root of R.layout.N1 must be a TextView for this cast to hold; the layout is inflated
		// again on every call.
		TextView tv = (TextView) inflater.inflate(R.layout.N1, parent, false);

		tv.setText((String) this.items.get(position));

		return tv;
	}

}
