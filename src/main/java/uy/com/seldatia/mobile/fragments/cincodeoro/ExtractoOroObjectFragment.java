/*
 * Shows one five-of-gold draw on a pager page. It reads the draw index from the fragment
 * arguments, takes that draw from the list held statically by ExtractoOroFragmentActivity, and
 * fills the prize pools, winner counts, date and both rows of ball views. onCreateView first loads
 * a cutoff date from CacheUtils into two fields, and bindViews then uses them: draws on or after
 * that date get the blue ball background and lose a leading zero, while earlier draws keep the
 * number-specific image. Ball strings arrive already ordered from ParserUtils. Any failure while
 * binding is caught and printed, and the views not yet reached stay as inflated.
 */
package uy.com.seldatia.mobile.fragments.cincodeoro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.adapters.ImageBolillasAdapter;
import uy.com.seldatia.mobile.dto.extractos.DatosCincoOroDTO;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.ParserUtils;

public class ExtractoOroObjectFragment extends Fragment {
	
	/**
	 * Bundle key under which the pager adapter stores the draw's position in the activity's list.
	 */
	public static final String ARG_SORTEO_ID = "id_sorteo";
	/**
	 * Guards every use of cachedDate in bindViews, since cachedDate is only meaningful when this
	 * flag is true.
	 */
	private boolean hasCachedDate = false;
	private Date cachedDate;
	
	/**
	 * Reads the cutoff from the CacheUtils extra under "5OroBolillasAzules" in dd/MM/yyyy form. A
	 * null or empty entry leaves both fields as they were, and a parse failure resets the flag to
	 * false so cachedDate is ignored.
	 */
	private void loadCachedDate() {
		String fecha = CacheUtils.getInstance().getExtraString("5OroBolillasAzules");
		if (fecha != null && !fecha.isEmpty()) {
			// The flag is raised before parsing, and the catch below lowers it again if the text
			// does not parse.
			hasCachedDate = true;
			try {
				cachedDate = new SimpleDateFormat("dd/MM/yyyy").parse(fecha);
			} catch (ParseException e) {
				hasCachedDate = false;
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.fragment_extracto_oro_object, container, false);
		
		// Must run before bindViews, which reads hasCachedDate and cachedDate to choose the ball
		// style.
		loadCachedDate();
		bindViews(inflater, container, rootView);
	
		return rootView;
	}
	
	/**
	 * Fills every view from the draw at the argument index. It needs ARG_SORTEO_ID in the
	 * arguments, that index present in the activity's list, getFechaFormateada parseable as
	 * dd/MM/yyyy, and each ball string parseable as an integer. Breaking any of these throws into
	 * the catch at the end, so views after the failing step keep their layout defaults.
	 */
	protected void bindViews(LayoutInflater inflater, ViewGroup container,
			View rootView) {
		
		try {
			int i = this.getArguments().getInt(ARG_SORTEO_ID);
			DatosCincoOroDTO sorteo = ExtractoOroFragmentActivity.getUltimosSorteos().get(i);
			String fecha = sorteo.getFechaFormateada();
			// The parsed date is used only to compare this draw against the cached cutoff.
			Date fechaDate = new SimpleDateFormat("dd/MM/yyyy").parse(fecha);
			String[] orderedBalls = ParserUtils.formatCincoOroBalls(sorteo);
			String[] orderedReverseBalls = ParserUtils.formatCincoOroReverseBalls(sorteo);
			
			// Pozos
			TextView txtPozoOro = (TextView) rootView.findViewById(R.id.pozo_oro);
			// Pools are shown as "$ " followed by BancaUiUtils.formatAmount of the value; silver
			// and revancha below follow the same pattern.
			txtPozoOro.setText("$ " + BancaUiUtils.formatAmount(sorteo.getPozoOro()));
			
			TextView txtPozoPlata = (TextView) rootView.findViewById(R.id.pozo_plata);
			txtPozoPlata.setText("$ " +  BancaUiUtils.formatAmount(sorteo.getPozoPlata()));
			
			TextView txtAciertosOro = (TextView) rootView.findViewById(R.id.aciertos_oro);
			// The singular is used only for exactly one winner: 1 gives " (1 acierto)", while 0
			// gives " (0 aciertos)" and 3 gives " (3 aciertos)". The silver and revancha counts
			// below use the same rule.
			txtAciertosOro.setText(sorteo.getAciertosOro() == 1 ? " (" + sorteo.getAciertosOro() + " acierto)" : " (" + sorteo.getAciertosOro() + " aciertos)");
			
			TextView txtAciertosPlata = (TextView) rootView.findViewById(R.id.aciertos_plata);
			txtAciertosPlata.setText(sorteo.getAciertosPlata() == 1 ? " (" + sorteo.getAciertosPlata() + " acierto)" : " (" + sorteo.getAciertosPlata() + " aciertos)");
			
			TextView txtPozoRevancha = (TextView) rootView.findViewById(R.id.pozo_revancha);
			txtPozoRevancha.setText("$ " +  BancaUiUtils.formatAmount(sorteo.getPozoRevancha()));
			
			TextView txtAciertosRevancha = (TextView) rootView.findViewById(R.id.aciertos_revancha);
			txtAciertosRevancha.setText(sorteo.getAciertosRevancha() == 1 ? " (" + sorteo.getAciertosRevancha() + " acierto)" : " (" + sorteo.getAciertosRevancha() + " aciertos)");
		
			// Bolillas
			// Desde la fecha guardada en caché se usan bolillas azules sin cero a la izquierda
			boolean cachedBeforeDate = hasCachedDate && fechaDate.before(cachedDate);
			
			// cachedBeforeDate is true only when the draw date is strictly earlier than the
			// cutoff, so a draw on the cutoff day itself gets the blue style. With no cutoff,
			// hasCachedDate is false and every ball keeps its numbered image. The numbered
			// background is set first and the blue one replaces it, so the override must stay
			// after it.
			TextView pelotita = ((TextView)rootView.findViewById(R.id.bolilla_oro_1));
			pelotita.setBackgroundResource(ImageBolillasAdapter.getDrawableForNumber(Integer.valueOf(orderedBalls[0])));
			pelotita.setText(orderedBalls[0]);
			if (hasCachedDate && !cachedBeforeDate) {
				pelotita.setBackgroundResource(R.drawable.bolilla_azul);
				// Drops a leading zero for blue balls, so "07" becomes "7" while "17" stays as is.
				// It reads charAt(1), so a lone "0" would throw into the catch.
				if (orderedBalls[0].charAt(0) == '0') {
					pelotita.setText(String.valueOf(orderedBalls[0].charAt(1)));
				}
			}
			// The two gravity constants use separate bits, so their sum equals Gravity.CENTER and
			// centres the text both ways. The call after it adds 5 px of bottom padding inside the
			// ball.
			pelotita.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
			pelotita.setPadding(0, 0, 0, 5);
			
			// Balls two to five repeat the same steps with indices 1 to 4.
			pelotita = ((TextView)rootView.findViewById(R.id.bolilla_oro_2));
			pelotita.setBackgroundResource(ImageBolillasAdapter.getDrawableForNumber(Integer.valueOf(orderedBalls[1])));
			pelotita.setText(orderedBalls[1]);
			if (hasCachedDate && !cachedBeforeDate) {
				pelotita.setBackgroundResource(R.drawable.bolilla_azul);
				if (orderedBalls[1].charAt(0) == '0') {
					pelotita.setText(String.valueOf(orderedBalls[1].charAt(1)));
				}
			}
			pelotita.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
			pelotita.setPadding(0, 0, 0, 5);
			
			pelotita = ((TextView)rootView.findViewById(R.id.bolilla_oro_3));
			pelotita.setBackgroundResource(ImageBolillasAdapter.getDrawableForNumber(Integer.valueOf(orderedBalls[2])));
			pelotita.setText(orderedBalls[2]);
			if (hasCachedDate && !cachedBeforeDate) {
				pelotita.setBackgroundResource(R.drawable.bolilla_azul);
				if (orderedBalls[2].charAt(0) == '0') {
					pelotita.setText(String.valueOf(orderedBalls[2].charAt(1)));
				}
			}
			pelotita.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
			pelotita.setPadding(0, 0, 0, 5);
			
			pelotita = ((TextView)rootView.findViewById(R.id.bolilla_oro_4));
			pelotita.setBackgroundResource(ImageBolillasAdapter.getDrawableForNumber(Integer.valueOf(orderedBalls[3])));
			pelotita.setText(orderedBalls[3]);
			if (hasCachedDate && !cachedBeforeDate) {
				pelotita.setBackgroundResource(R.drawable.bolilla_azul);
				if (orderedBalls[3].charAt(0) == '0') {
					pelotita.setText(String.valueOf(orderedBalls[3].charAt(1)));
				}
			}
			pelotita.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
			pelotita.setPadding(0, 0, 0, 5);
			
			pelotita = ((TextView)rootView.findViewById(R.id.bolilla_oro_5));
			pelotita.setBackgroundResource(ImageBolillasAdapter.getDrawableForNumber(Integer.valueOf(orderedBalls[4])));
			pelotita.setText(orderedBalls[4]);
			if (hasCachedDate && !cachedBeforeDate) {
				pelotita.setBackgroundResource(R.drawable.bolilla_azul);
				if (orderedBalls[4].charAt(0) == '0') {
					pelotita.setText(String.valueOf(orderedBalls[4].charAt(1)));
				}
			}
			pelotita.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
			pelotita.setPadding(0, 0, 0, 5);
			
			// The extra ball reads index 6, so formatCincoOroBalls must return at least seven
			// entries; index 5 is not shown by this fragment.
			pelotita = ((TextView)rootView.findViewById(R.id.bolilla_oro_extra));
			pelotita.setBackgroundResource(ImageBolillasAdapter.getDrawableForNumber(Integer.valueOf(orderedBalls[6])));
			pelotita.setText(orderedBalls[6]);
			if (hasCachedDate && !cachedBeforeDate) {
				pelotita.setBackgroundResource(R.drawable.bolilla_azul);
				if (orderedBalls[6].charAt(0) == '0') {
					pelotita.setText(String.valueOf(orderedBalls[6].charAt(1)));
				}
			}
			pelotita.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
			pelotita.setPadding(0, 0, 0, 5);
			
			// Fecha y día
			TextView textoFecha = (TextView) rootView
					.findViewById(R.id.texto_fecha_sorteo);
			// The heading is "Sorteo del " plus the weekday derived from the ISO date, then the
			// formatted date.
			textoFecha.setText("Sorteo del "
					+ BancaUiUtils.getWeekdayFromIsoDate(sorteo.getFecha()) 
					+ " " + sorteo.getFechaFormateada());
						
			// Bolillas de revancha
			pelotita = ((TextView)rootView.findViewById(R.id.bolilla_revancha_1));
			// The revancha row uses the second array at indices 0 to 4, with the same numbered
			// image, blue override and zero stripping as the gold row.
			pelotita.setBackgroundResource(ImageBolillasAdapter.getDrawableForNumber(Integer.valueOf(orderedReverseBalls[0])));
			pelotita.setText(orderedReverseBalls[0]);
			if (hasCachedDate && !cachedBeforeDate) {
				pelotita.setBackgroundResource(R.drawable.bolilla_azul);
				if (orderedReverseBalls[0].charAt(0) == '0') {
					pelotita.setText(String.valueOf(orderedReverseBalls[0].charAt(1)));
				}
			}
			pelotita.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
			pelotita.setPadding(0, 0, 0, 5);
			
			pelotita = ((TextView)rootView.findViewById(R.id.bolilla_revancha_2));
			pelotita.setBackgroundResource(ImageBolillasAdapter.getDrawableForNumber(Integer.valueOf(orderedReverseBalls[1])));
			pelotita.setText(orderedReverseBalls[1]);
			if (hasCachedDate && !cachedBeforeDate) {
				pelotita.setBackgroundResource(R.drawable.bolilla_azul);
				if (orderedReverseBalls[1].charAt(0) == '0') {
					pelotita.setText(String.valueOf(orderedReverseBalls[1].charAt(1)));
				}
			}
			pelotita.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
			pelotita.setPadding(0, 0, 0, 5);
			
			pelotita = ((TextView)rootView.findViewById(R.id.bolilla_revancha_3));
			pelotita.setBackgroundResource(ImageBolillasAdapter.getDrawableForNumber(Integer.valueOf(orderedReverseBalls[2])));
			pelotita.setText(orderedReverseBalls[2]);
			if (hasCachedDate && !cachedBeforeDate) {
				pelotita.setBackgroundResource(R.drawable.bolilla_azul);
				if (orderedReverseBalls[2].charAt(0) == '0') {
					pelotita.setText(String.valueOf(orderedReverseBalls[2].charAt(1)));
				}
			}
			pelotita.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
			pelotita.setPadding(0, 0, 0, 5);
			
			pelotita = ((TextView)rootView.findViewById(R.id.bolilla_revancha_4));
			pelotita.setBackgroundResource(ImageBolillasAdapter.getDrawableForNumber(Integer.valueOf(orderedReverseBalls[3])));
			pelotita.setText(orderedReverseBalls[3]);
			if (hasCachedDate && !cachedBeforeDate) {
				pelotita.setBackgroundResource(R.drawable.bolilla_azul);
				if (orderedReverseBalls[3].charAt(0) == '0') {
					pelotita.setText(String.valueOf(orderedReverseBalls[3].charAt(1)));
				}
			}
			pelotita.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
			pelotita.setPadding(0, 0, 0, 5);
			
			pelotita = ((TextView)rootView.findViewById(R.id.bolilla_revancha_5));
			pelotita.setBackgroundResource(ImageBolillasAdapter.getDrawableForNumber(Integer.valueOf(orderedReverseBalls[4])));
			pelotita.setText(orderedReverseBalls[4]);
			if (hasCachedDate && !cachedBeforeDate) {
				pelotita.setBackgroundResource(R.drawable.bolilla_azul);
				if (orderedReverseBalls[4].charAt(0) == '0') {
					pelotita.setText(String.valueOf(orderedReverseBalls[4].charAt(1)));
				}
			}
			pelotita.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
			pelotita.setPadding(0, 0, 0, 5);
		
		} catch (Exception e) {
			// Any exception, such as a missing argument, an index outside the list or an
			// unparsable date, is only printed; the fragment still returns its view.
			e.printStackTrace();
		}	
	}

}
