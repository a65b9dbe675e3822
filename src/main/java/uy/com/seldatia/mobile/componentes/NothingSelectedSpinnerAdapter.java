/*
 * Wraps another SpinnerAdapter and puts a non-selectable prompt row at position 0, which moves
 * every wrapped item down by one. For positions above 0, offsetPosicion is subtracted and the call
 * goes to the wrapped adapter. At position 0 the closed spinner shows the prompt layout, and the
 * list shows the optional drop-down layout or an empty View. Data-set observers, stable ids,
 * emptiness and view-type counts are taken straight from the wrapped adapter.
 */
package uy.com.seldatia.mobile.componentes;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public class NothingSelectedSpinnerAdapter implements SpinnerAdapter,
		ListAdapter {

	/**
	 * Number of rows placed before the wrapped items; each forwarded position subtracts it.
	 */
	protected static final int offsetPosicion = 1;
	protected SpinnerAdapter adaptador;
	protected LayoutInflater inflador;
	protected int layoutDesplegable;
	protected int layoutPrompt;
	protected Context contexto;

	public NothingSelectedSpinnerAdapter(SpinnerAdapter adapter,
			int layoutViewPrompt, int layoutViewDesplegable, Context context) {
		this.adaptador = adapter;
		this.contexto = context;
		this.layoutPrompt = layoutViewPrompt;
		this.layoutDesplegable = layoutViewDesplegable;
		this.inflador = LayoutInflater.from(context);
	}

	public NothingSelectedSpinnerAdapter(SpinnerAdapter adapter,
			int layoutViewPrompt, Context context) {
		// -1 means there is no drop-down layout, so the list shows a blank View at position 0.
		this(adapter, layoutViewPrompt, -1, context);
	}

	// ListAdapter
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	protected View inflarDesplegable(ViewGroup parent) {
		return inflador.inflate(this.layoutDesplegable, parent, false);
	}

	protected View inflarPrompt(ViewGroup parent) {
		return inflador.inflate(this.layoutPrompt, parent, false);
	}

	@Override
	public int getCount() {
		int count = adaptador.getCount();
		// An empty wrapped adapter gets no prompt row either, while 3 wrapped items give 4 rows.
		return count == 0 ? 0 : count + this.offsetPosicion;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		if (position == 0) {
			return (this.layoutDesplegable == -1) ? new View(contexto)
					: inflarDesplegable(parent);
		}

		// Position 3 maps to wrapped item 2. null is passed as convertView, so the wrapped adapter
		// never receives a recycled view, which could be a prompt view.
		return adaptador.getDropDownView(position - this.offsetPosicion, null,
				parent);
	}

	@Override
	public Object getItem(int position) {
		return (position == 0) ? null : adaptador.getItem(position
				- this.offsetPosicion);
	}

	@Override
	public long getItemId(int position) {
		return (position == 0) ? -1 : adaptador.getItemId(position
				- this.offsetPosicion);
	}

	@Override
	public int getItemViewType(int position) {
		// The prompt reuses the wrapped adapter's last view type instead of adding a type of its
		// own.
		return (position == 0) ? getViewTypeCount() - 1 : adaptador
				.getItemViewType(position - this.offsetPosicion);
	}

	// Elementos del adapter
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (position == 0) {
			return inflarPrompt(parent);
		}
		return adaptador.getView(position - this.offsetPosicion, null, parent);
	}

	@Override
	public int getViewTypeCount() {
		return adaptador.getViewTypeCount();
	}

	@Override
	public boolean hasStableIds() {
		return adaptador.hasStableIds();
	}

	@Override
	public boolean isEmpty() {
		// Matches getCount, which also reports no rows when the wrapped adapter is empty.
		return adaptador.isEmpty();
	}

	@Override
	public boolean isEnabled(int position) {
		// Only the prompt row is disabled, which is why areAllItemsEnabled returns false.
		return position != 0;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		adaptador.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		adaptador.unregisterDataSetObserver(observer);
	}

}
