/*
 * Shows one four-of-luck draw on a pager page. The position from the fragment arguments selects a
 * draw in the static list of ExtractoCuatroSuerteFragmentActivity, and that draw's date heading
 * and four ordered balls are bound into the inflated layout. Each ball gets a number-specific
 * background from ImageBolillasAdapter.getAlternateDrawableForNumber with false as the second
 * argument, plus bold, centred text and bottom padding.
 */
package uy.com.seldatia.mobile.fragments.cuatrodelasuerte;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.adapters.ImageBolillasAdapter;
import uy.com.seldatia.mobile.dto.extractos.DatosCuatroSuerteDTO;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.ParserUtils;

public class ExtractoCuatroSuerteObjectFragment extends Fragment {
	
	/**
	 * Bundle key under which ExtractoCuatroSuertePagerAdapter stores the page position.
	 */
	public static final String ARG_SORTEO_ID = "id_sorteo";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.fragment_extracto_cuatro_suerte_object, container, false);
		
		bindViews(inflater, container, rootView);

	
		return rootView;
	}
	
	/**
	 * Needs the argument present, that index in the activity's list, and at least four ball
	 * strings from formatCuatroSuerteBalls that parse as integers. Any exception stops binding
	 * silently with nothing logged, and later views stay as inflated.
	 */
	protected void bindViews(LayoutInflater inflater, ViewGroup container,
			View rootView) {
		
		try {
			int i = this.getArguments().getInt(ARG_SORTEO_ID);
			DatosCuatroSuerteDTO sorteo = ExtractoCuatroSuerteFragmentActivity.getSorteos().get(i);
			String[] orderedBalls = ParserUtils.formatCuatroSuerteBalls(sorteo);
			
			// Fecha y día
			TextView textoFecha = (TextView) rootView
					.findViewById(R.id.texto_fecha_sorteo);
			textoFecha.setText("Sorteo del "
					+ BancaUiUtils.getWeekdayFromIsoDate(sorteo.getFecha()) 
					+ " " + sorteo.getFechaFormateada());
						
			// Bolillas
			TextView pelotita = ((TextView)rootView.findViewById(R.id.bolilla_cuatro_suerte_1));
			pelotita.setBackgroundResource(ImageBolillasAdapter.getAlternateDrawableForNumber(Integer.valueOf(orderedBalls[0]), false));
			// The string is wrapped in a SpannableString with no spans added, so the text shown
			// equals orderedBalls[0]; the bold comes from setTypeface with a null base face.
			SpannableString spanString = new SpannableString(orderedBalls[0]);
			pelotita.setTypeface(null, Typeface.BOLD);
			pelotita.setText(spanString);
			// The sum of the two gravity flags equals Gravity.CENTER, and the bottom padding here
			// is 10 px.
			pelotita.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
			pelotita.setPadding(0, 0, 0, 10);
			
			// Balls two to four repeat the same steps with indices 1 to 3.
			pelotita = ((TextView)rootView.findViewById(R.id.bolilla_cuatro_suerte_2));
			pelotita.setBackgroundResource(ImageBolillasAdapter.getAlternateDrawableForNumber(Integer.valueOf(orderedBalls[1]), false));
			spanString = new SpannableString(orderedBalls[1]);
			pelotita.setTypeface(null, Typeface.BOLD);
			pelotita.setText(spanString);
			pelotita.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
			pelotita.setPadding(0, 0, 0, 10);
			
			pelotita = ((TextView)rootView.findViewById(R.id.bolilla_cuatro_suerte_3));
			pelotita.setBackgroundResource(ImageBolillasAdapter.getAlternateDrawableForNumber(Integer.valueOf(orderedBalls[2]), false));
			spanString = new SpannableString(orderedBalls[2]);
			pelotita.setTypeface(null, Typeface.BOLD);
			pelotita.setText(spanString);
			pelotita.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
			pelotita.setPadding(0, 0, 0, 10);
			
			pelotita = ((TextView)rootView.findViewById(R.id.bolilla_cuatro_suerte_4));
			pelotita.setBackgroundResource(ImageBolillasAdapter.getAlternateDrawableForNumber(Integer.valueOf(orderedBalls[3]), false));
			spanString = new SpannableString(orderedBalls[3]);
			pelotita.setTypeface(null, Typeface.BOLD);
			pelotita.setText(spanString);
			pelotita.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
			pelotita.setPadding(0, 0, 0, 10);
			
		} catch (Exception e) {	}	
	}
}
