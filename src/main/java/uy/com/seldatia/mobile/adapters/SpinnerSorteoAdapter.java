/*
 * Base spinner adapter for draws, whose items are AbstractDatosSorteoDTO objects in a raw List
 * shared with subclasses. Each open-list row, built by createRowView through getDropDownView,
 * shows the weekday from the DTO's date followed by its formatted date. The closed spinner, built
 * in getView, shows only the formatted date, centered. Both paths inflate layouts from the
 * Activity passed as context and inflate again on every call.
 */
package uy.com.seldatia.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.dto.extractos.AbstractDatosSorteoDTO;
import uy.com.seldatia.mobile.utils.BancaUiUtils;

//clase padre de los adapters de los sorteos
public class SpinnerSorteoAdapter implements SpinnerAdapter {

	protected Context context;
	/**
	 * A raw type, so subclasses can store other element types; each method here casts to
	 * AbstractDatosSorteoDTO and throws ClassCastException on anything else.
	 */
	protected List items;

	public SpinnerSorteoAdapter(Context c, List items) {
		context = c;
		this.items = items;
	}

	public View createRowView(int position, View convertView,
			ViewGroup parent) {
		// The context must be an Activity, or this cast throws ClassCastException.
		Activity activity = (Activity) context;

		LayoutInflater inflater = activity.getLayoutInflater();

		View rowView = inflater.inflate(R.layout.E2, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.re);

		AbstractDatosSorteoDTO d = (AbstractDatosSorteoDTO)items.get(position);
		
		String date = d.getFecha();
		// The weekday is derived from the DTO's raw date through BancaUiUtils, while the day is
		// the DTO's own formatted string; the two are joined with one space.
		String dayOfWeek = BancaUiUtils.getWeekdayFromIsoDate(date);
		String day = d.getFechaFormateada();
		
		String text = dayOfWeek + " " + day;
		
		textView.setText(text);

		return rowView;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return createRowView(position, convertView, parent);
	}

	@Override
	public Object getItem(int pos) {
		return this.items.get(pos);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so the first draw has id 0.
		return position;
	}

	@Override
	public int getItemViewType(int pos) {
		return android.R.layout.simple_spinner_dropdown_item;
	}

	//elemento principal del spinner (que se muestra cuando esta "cerrada la lista de opciones")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Activity activity = (Activity) context;

		LayoutInflater inflater = activity.getLayoutInflater();
		// The root of R.layout.N1 must be a TextView for this cast to hold.
		TextView tv = (TextView) inflater.inflate(R.layout.N1, parent, false);

		AbstractDatosSorteoDTO d = (AbstractDatosSorteoDTO)items.get(position);
			
		//muestro solamente la fecha formateada, sin el dia de la semana
		
		tv.setText(d.getFechaFormateada());
		tv.setGravity(Gravity.CENTER);
		return tv;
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
