/*
 * Shows the options of one result line as TextViews, one per option. setLinea sorts the line's
 * option list in place and stores the line; getCount, getItem and getView all read that same list,
 * so rows follow the sorted order. Winning options get bold text on R.drawable.Q2, the rest get
 * normal text on R.drawable.R2.
 */
package uy.com.seldatia.mobile.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Collections;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.dto.extractos.LineaResultadoSmDTO;
import uy.com.seldatia.mobile.dto.extractos.OpcionLineaResultadoSmDTO;

public class ResultadosSmAdapter extends BaseAdapter {
	
	//dto que contiene la informacion
    private LineaResultadoSmDTO linea;
    
    private Context context;	

		 public ResultadosSmAdapter(Context c) {	        
		        context = c;
		 }
		
		public LineaResultadoSmDTO getLinea() {
			return linea;
		}

		public void setLinea(LineaResultadoSmDTO linea) {
			// Sorts the DTO's own list, so the caller sees the new order too. Neither linea nor
			// its option list may be null, or this line throws NullPointerException.
			Collections.sort(linea.getListaOpciones());
			this.linea = linea;
		}

		/**
		 * Returns zero until a line with a non-null option list has been set.
		 */
		public int getCount() {
			if(linea != null && linea.getListaOpciones() != null)
				return linea.getListaOpciones().size();
			else
				return 0;
		}
	
	
	    public Object getItem(int position) {
	        return linea.getListaOpciones().get(position);
	    }

	    public long getItemId(int position) {
	        return 0;
	    }

	    //create a new TextView for each resultado referenced by the Adapter
	    public View getView(int position, View convertView, ViewGroup parent) {
	    	
	    	View view = null;
	    	if(convertView != null) {
	    		// A recycled view is reused, and its text, weight and background are set again below.
	    		view = (TextView) convertView;
	    	}
	    	else {
	    		TextView textView = new TextView(context);
	    		view = textView;
	    		
	    		final int TEXT_SIZE = 10;
	    		// Height, text size and layout params are set only on new views; recycled views
	    		// keep what they got here.
	    		textView.setHeight(40);
	    		textView.setGravity(Gravity.CENTER);
	    		textView.setTextSize(TEXT_SIZE);
	    		textView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
	    	}
	    	
	    	 TextView textView = (TextView) view;
	    		OpcionLineaResultadoSmDTO d = getLinea().getListaOpciones().get(position);
	    		
	    		// Joins description and dividend with two spaces; for example, "A" and "15.5" give
	    		// "A  15.5".
	    		SpannableString text = new SpannableString(d.getDescripcion() + "  " + d.getDividendo());
	    		
	    		textView.setText(text);
	    		// Both branches set the background and the typeface, so a recycled view that
	    		// showed a winner does not keep bold text when reused for a losing option.
	    		if(d.isGanadora()) {
	    			textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.Q2));    		
	    			textView.setTypeface(null,Typeface.BOLD);
	    		}
	    		else {
	    			textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.R2));	    			
	    			textView.setTypeface(null,Typeface.NORMAL);
	    		}
	        
			return textView;
	    }

}
