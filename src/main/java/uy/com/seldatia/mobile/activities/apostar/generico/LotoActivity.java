/*
 * Runs a lottery betting screen where the player builds a play of numbered balls for game type 5
 * or 9. Game-specific drawables, number ranges, price keys and colours are chosen by tipoJuego;
 * any other value leaves them unset. Two model lists hold the state: bolilleroBolillas is the full
 * drum, and bolillasSeleccionadas is the current pick. After every change, refrescarSeleccionadas
 * and refrescarBolillero rebuild both rows of views from these lists. A pick can come from drum
 * taps, a random draw, a hidden surprise draw or a previous play chosen in a spinner, and the
 * modality spinner sets how many balls the pick must hold. Prices come from stored preferences
 * through cargarPrecios, which must run before cargarSpinner because the Oro modality list depends
 * on the largest count it finds.
 */
package uy.com.seldatia.mobile.activities.apostar.generico;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.apostar.abstractas.SorpresaActivity;
import uy.com.seldatia.mobile.broker.communication.dto.ModalidadPrecioDTO;
import uy.com.seldatia.mobile.componentes.BolillaTextView;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaLotoDTO;
import uy.com.seldatia.mobile.enumsConstantes.EspecificacionBolillas;
import uy.com.seldatia.mobile.enumsConstantes.ModalidadLoto;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.factories.JSONToDTOFactory;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.DeviceUtils;
import uy.com.seldatia.mobile.utils.ParserUtils;
import uy.com.seldatia.mobile.utils.UiUtils;

public abstract class LotoActivity extends SorpresaActivity {
	// 5: Oro, 9: Cuatro Suerte
	protected int tipoJuego;
	/**
	 * Current modality. Its getCantNros is both the cap on how many balls can be picked and the
	 * exact count needed to enable confirming.
	 */
	protected ModalidadLoto modalidadActual;
	protected LinearLayout layoutBolillero;
	protected LinearLayout layoutSeleccionadas;
	/**
	 * Parsed price records, sorted. obtenerPrecio scans them in that order and takes the first
	 * match.
	 */
	private List<ModalidadPrecioDTO> preciosModalidad;
	/**
	 * Full drum of balls, 1..48 for game 5 or 1..59 for game 9. Here marcada true means the number
	 * is still free and false means it is in the pick, so the flag reads opposite to "selected".
	 */
	private ArrayList<BolillaTextView> bolilleroBolillas;
	private static final int SPACING_PX = 10;
	protected boolean jugadaGenerada = false;
	protected boolean bolilleroVisible = false;
	protected HorizontalScrollView scrollBolillas;
	protected Button botonConfirmar;
	/**
	 * True until the previous-plays spinner first reports a selection, so the callback fired when
	 * that spinner is set up does not load a play.
	 */
	private boolean esInicial = true;
	/**
	 * Half the screen width in pixels, used to centre a ball when scrolling.
	 */
	private int centroX = 0;
	protected boolean precioVigente = true;
	/**
	 * Compared with raw heightPixels: a 480-pixel-high display counts as small, an 800-pixel one
	 * does not.
	 */
	private static final int SMALL_SCREEN_HEIGHT = 500;
	protected boolean pantallaChica = false;
	/**
	 * Largest count of numbers found in the price records. It limits which Oro modalities the
	 * spinner offers.
	 */
	protected int maxCantNumeros;
	/**
	 * True while a surprise play is shown. Its balls are drawn without numbers, and the next drum
	 * tap discards the whole play.
	 */
	protected boolean jugadaSorpresa = false;
	protected JugadaLotoDTO jugadaActual;
	/**
	 * The player's pick, kept sorted. Each entry's TextView is replaced on every
	 * refrescarSeleccionadas.
	 */
	protected ArrayList<BolillaTextView> bolillasSeleccionadas;
	private boolean bolillasAzulesActivas=false;

	protected String claveUltimaJugada = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.E);

		// Creates both ball lists, so the refresh methods find them non-null from here on.
		inicializarPantalla();

		claveUltimaJugada = null;
		String bolillasAzulesActivasStr = CacheUtils.getInstance().getExtraString("5OroBolillasAzules");
		// True only when the cached extra string exists and is non-empty.
		this.bolillasAzulesActivas = bolillasAzulesActivasStr!=null && !bolillasAzulesActivasStr.isEmpty();
	}

	private TextView crearVistaBolilla(int numero, boolean bolillero, boolean sorpresa,
			boolean marcada) {
		// Small screens get a tighter padding. The right margin of SPACING_PX spaces the balls
		// along the horizontal row.
		TextView tvNumero = crearBolilla(numero, sorpresa, marcada);

		if (this.pantallaChica) {
			tvNumero.setPadding(1, 0, 0, 1);
		} else {
			tvNumero.setPadding(0, 0, 0, 5);
		}

		tvNumero.setGravity(Gravity.CENTER);

		LinearLayout.LayoutParams imgLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		imgLayout.setMargins(0, 0, SPACING_PX, 0);
		tvNumero.setLayoutParams(imgLayout);

		// The listener depends on the ball's role: drum balls toggle selection, surprise balls
		// clear the whole pick, and other picked balls remove only themselves.
		tvNumero.setOnClickListener(bolillero ? new SeleccionarBolillaBolillero() : (sorpresa ? new BorrarBolillasSorpresa() : new BorrarBolillaSeleccionada()));
		return tvNumero;
	}

	private TextView crearBolilla(int numero, boolean sorpresa, boolean marcada) {
		TextView bolilla = new TextView(this);
		// Surprise balls get only a game background and empty text. The number is kept in the IME
		// options field instead, so it is not shown.
		if (sorpresa) {
			if (this.tipoJuego == 5) {
				bolilla.setBackgroundResource(R.drawable.Y0);
			} else if (this.tipoJuego == 9) {
				bolilla.setBackgroundResource(R.drawable.Z0);
			}
			bolilla.setImeOptions(numero);
			bolilla.setText("");
		} else {
			// For game 9, a marked ball takes a per-number drawable from EspecificacionBolillas;
			// game 5 uses a single drawable for every marked ball.
			if (marcada) {
				if (this.tipoJuego == 5) {
					bolilla.setBackgroundResource(R.drawable.P0);
				} else if (this.tipoJuego == 9) {
					bolilla.setBackgroundResource(EspecificacionBolillas.getDrawableBolilla59(numero));
				}
			} else {
				if (this.tipoJuego == 5) {
					bolilla.setBackgroundResource(R.drawable.U0);
				} else if (this.tipoJuego == 9) {
					bolilla.setBackgroundResource(R.drawable.T0);
				}
			}
			// The text is the plain decimal number. The click listeners read it back with
			// Integer.parseInt, so it must stay numeric.
			bolilla.setText("" + numero);
			bolilla.setTypeface(null, Typeface.BOLD);
		}
		return bolilla;
	}

	/**
	 * For any tipoJuego other than 5 or 9 the spinner gets no adapter and modalidadActual is left
	 * unset.
	 */
	private void cargarSpinnerModalidad(Spinner spinner) {
		if (this.tipoJuego == 5) {
			cargarModalidadesOro(spinner);
		} else if (this.tipoJuego == 9) {
			cargarModalidades(spinner);
		}
	}

	private void cargarModalidades(Spinner spinner) {
		List<String> cuatroSuerte = new LinkedList<String>();

		for (ModalidadLoto modalidad  : ModalidadLoto.listCuatroSuerte()) {
			cuatroSuerte.add(modalidad.getLabel());
		}

		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cuatroSuerte);
		spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner.setAdapter(spinnerArrayAdapter);
		spinner.setOnItemSelectedListener(new CambiarModalidad());
		// Assumes the modality's code equals its position in the label list just built.
		// modalidadActual is set here directly as well.
		spinner.setSelection(ModalidadLoto.CUATRO_SUERTE_SIMPLE.getCode());
		this.modalidadActual = ModalidadLoto.CUATRO_SUERTE_SIMPLE;
	}

	private void cargarModalidadesOro(Spinner spinner) {
		List<String> oro = new LinkedList<String>();

		// Only modalities up to maxCantNumeros are listed. If cargarPrecios has not run, that
		// field still holds 0.
		for (ModalidadLoto modalidad  : ModalidadLoto.listUpTo(this.maxCantNumeros)) {
			oro.add(modalidad.getLabel());
		}

		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, oro);
		spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner.setAdapter(spinnerArrayAdapter);
		spinner.setOnItemSelectedListener(new CambiarModalidad());
		spinner.setSelection(ModalidadLoto.SIMPLE.getCode());
		this.modalidadActual = ModalidadLoto.SIMPLE;
	}

	private void cargarRangoBolillero() {
		// 48 for game 5, 59 for game 9. With any other type the drum is left as it was.
		int max = tipoJuego == 5 ?
				48 :
					tipoJuego == 9 ?
							59 :
								0;
		if (max > 0) {
			this.cargarBolilleroRango(1, max);
		}
	}

	private void inicializarPantalla() {
		this.esInicial = true;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int anchoPantalla = metrics.widthPixels;
		int alturaPantalla = metrics.heightPixels;
		// For example, a 720-pixel-wide display gives centroX 360.
		this.centroX = anchoPantalla / 2;

		this.pantallaChica = false;
		if (alturaPantalla <= SMALL_SCREEN_HEIGHT) {
			this.pantallaChica = true;
		}

		this.bolillasSeleccionadas = new ArrayList<BolillaTextView>();
		this.bolilleroBolillas = new ArrayList<BolillaTextView>();
	}

	/**
	 * Returns null when the number is not in the drum. desmarcarBolilla and marcarBolilla
	 * dereference the result, so callers must pass numbers within the drum's range.
	 */
	private BolillaTextView buscarBolillero(int numero) {
		if (this.bolilleroBolillas != null) {
			for (BolillaTextView bolilla : this.bolilleroBolillas) {
				if (bolilla.getNumero().equals(numero)) {
					return bolilla;
				}
			}
		}
		return null;
	}

	private void desmarcarBolilla(int numero) {
		BolillaTextView bolilla = buscarBolillero(numero);
		bolilla.setMarcada(false);
	}

	/**
	 * hacerScroll brings the freed ball into view; animar plays the pick-in animation on its
	 * current view.
	 */
	private void marcarBolilla(int numero, boolean hacerScroll, boolean animar) {
		BolillaTextView bolilla = buscarBolillero(numero);
		bolilla.setMarcada(true);

		if (hacerScroll) {
			scrollHastaBolilla(bolilla);
		}

		if (animar) {
			animarBolilla(bolilla, R.anim.K, false);
		}
	}

	/**
	 * Animates every picked ball whose number matches. It uses the ball's current view, so it must
	 * be called after any refresh that replaces the views.
	 */
	private void animarSeleccionadaPorNumero(int numero, int recurso, boolean borrar) {
		if (this.bolillasSeleccionadas != null) {
			for (BolillaTextView bolilla : this.bolillasSeleccionadas) {
				if (bolilla.getNumero().intValue() == numero) {
					animarBolilla(bolilla, recurso, borrar);
				}
			}
		}
	}

	private void animarBolileroPorNumero(int numero, int recurso, boolean borrar) {
		if (this.bolilleroBolillas != null) {
			for (BolillaTextView bolilla : this.bolilleroBolillas) {
				if (bolilla.getNumero().intValue() == numero) {
					animarBolilla(bolilla, recurso, borrar);
				}
			}
		}
	}

	protected class CambiarModalidad implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// The count is captured before the modality changes so it can be compared with the new
			// modality's limit.
			int seleccionadas = bolillasSeleccionadas.size();
			// The previous modality is kept so the spinner can be moved back to its position.
			ModalidadLoto ultimo = ModalidadLoto.fromLabel(modalidadActual.getLabel());
			String texto = (String) parent.getItemAtPosition(position);

			modalidadActual = ModalidadLoto.fromLabel(texto);

			// modalidadActual already holds the new value at this point. Only the spinner's
			// visible position is reset to the previous modality's code.
			if (seleccionadas > modalidadActual.getCantNros()) {
				BancaUiUtils.showLongToast(LotoActivity.this, "La cantidad de bolillas seleccionadas es mayor a la "
						+ "modalidad que quiere seleccionar");
				new Spinner(LotoActivity.this);
				Spinner spinner = (Spinner) LotoActivity.this.findViewById(R.id.Zd);
				spinner.setSelection(ultimo.getCode());
			}
			// Shows the price for modalidadActual. A price of 0 there logs the user out.
			actualizarPrecio();

			// Confirm is enabled only on an exact match, for example 5 picked balls under a
			// 5-number modality.
			if (seleccionadas == modalidadActual.getCantNros()) {
				LotoActivity.this.habilitarConfirmar();
			} else {
				LotoActivity.this.deshabilitarConfirmar();
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	protected class SeleccionarBolillaBolillero implements View.OnClickListener {
		public SeleccionarBolillaBolillero() {
		}

		@Override
		public void onClick(View view) {
			// A drum tap after a surprise play first empties the pick and frees every drum ball,
			// so the tapped number starts a new pick.
			if (jugadaSorpresa) {
				LotoActivity.this.reiniciarJugada();
			}
			int seleccionadas = bolillasSeleccionadas.size();
			int numero = Integer.parseInt(((TextView) view).getText().toString());
			// Works as a toggle. An unpicked number is added if the pick is under the cap,
			// otherwise the player is warned; a picked number is removed and freed in the drum.
			if (!estaSeleccionada(numero)) {
				if (seleccionadas < modalidadActual.getCantNros()) {
					BolillaTextView bolilla = new BolillaTextView();
					bolilla.setNumero(numero);
					bolilla.setResaltada(false);
					bolillasSeleccionadas.add(bolilla);

					// Marks the drum ball as taken and refreshes both rows. The picked ball is
					// animated only after refrescarSeleccionadas, because that call creates its
					// view.
					desmarcarBolilla(numero);
					animarBolileroPorNumero(numero, R.anim.B, false);

					refrescarSeleccionadas();
					refrescarBolillero();
					animarSeleccionadaPorNumero(numero, R.anim.K, false);
				} else {
					avisarLimiteBolillas(numero);
				}
			} else {
				quitarSeleccion(numero);
				marcarBolilla(numero, false, true);

				refrescarSeleccionadas();
				refrescarBolillero();
			}
		}
	}

	private void avisarLimiteBolillas(int numero) {
		// With borrar true the keyboard is hidden as well. The toast replaces the dash placeholder
		// with the modality's label.
		animarBolileroPorNumero(numero, R.anim.q, true);
		BancaUiUtils.showLongToast(LotoActivity.this, "La modalidad ----- no permite agregar más bolillas".replace("-----",
				modalidadActual.getLabel()));
	}

	private void quitarSeleccion(int numero) {
		if (this.bolillasSeleccionadas != null) {
			for (BolillaTextView bolilla : this.bolillasSeleccionadas) {
				if (bolilla.getNumero().intValue() == numero) {
					// Breaking right after remove keeps the for-each iterator from going on over
					// the changed list. Only the first matching ball is removed.
					this.bolillasSeleccionadas.remove(bolilla);
					break;
				}
			}
		}
	}

	private void scrollHastaBolilla(BolillaTextView bolilla) {
		// Scrolls so the ball's centre lines up with the screen centre. For example, left 500,
		// width 80 and centroX 360 give 500 - 360 + 40 = 180.
		int ancho = bolilla.getTextView().getWidth() / 2;
		final int posicion = bolilla.getTextView().getLeft() - this.centroX + ancho;
		this.scrollBolillas.scrollTo(posicion, 0);
	}

	private int tamanoFuente() {
		int mask = Configuration.SCREENLAYOUT_SIZE_MASK;

		// Only the LARGE size class gets 12. Small, normal and xlarge layouts all get 11.
		boolean report =(getResources().getConfiguration().screenLayout & mask)==
				Configuration.SCREENLAYOUT_SIZE_LARGE;

		if (report) {
			return 12;
		}

		return 11;
	}

	protected class CambiarJugadaAnterior implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
			String jugadaString = (String) parent.getItemAtPosition(position);
			// The placeholder entry never loads a play, and neither does the first callback while
			// esInicial is true.
			if (jugadaString != null && !jugadaString.equals("No existen jugadas anteriores") && !esInicial) {
				JugadaLotoDTO jugada = new JugadaLotoDTO();
				jugada.cargarJugadaLotoDTO(jugadaString);
				// cargarJugada rebuilds the pick and resets the drum to all free. The loop below
				// then marks each picked number as taken in the drum.
				cargarJugada(jugada);
				new Spinner(LotoActivity.this);
				Spinner spinner = (Spinner) LotoActivity.this.findViewById(R.id.Zd);
				// Moves the modality spinner to the loaded play's modality code.
				spinner.setSelection(jugada.getModalidad().getCode());
				habilitarConfirmar();

				for (BolillaTextView bolilla : bolillasSeleccionadas) {
					desmarcarBolilla(bolilla.getNumero().intValue());
				}
				refrescarBolillero();

				BancaUiUtils.hideKeyboard(LotoActivity.this);

				for (BolillaTextView bolilla : bolillasSeleccionadas) {
					animarBolilla(bolilla, R.anim.K, false);
				}

				LotoActivity.this.setupSpinner((Spinner) parent, jugadasToStrings(jugadas));
			} else if (jugadaString != null && jugadaString.equals("No existen jugadas anteriores")) {
				LotoActivity.this.setupSpinner((Spinner) parent, new ArrayList<String>());
			}
			// Cleared after the first callback, including that first one itself, so every later
			// selection loads a play.
			if (esInicial) {
				esInicial = false;
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	@SuppressLint("UseValueOf")
	private void cargarJugada(JugadaLotoDTO jugadaLoto) {
		// If the array is null, the pick and drum stay untouched. Each string is parsed as an
		// Integer, so "07" becomes 7, and a non-numeric entry throws NumberFormatException.
		if (jugadaLoto.getArrayJugada() != null) {
			this.bolillasSeleccionadas = new ArrayList<BolillaTextView>();
			for (String nroBolilla : jugadaLoto.getArrayJugada()) {
				Integer numeroInt = new Integer(nroBolilla);
				TextView tvNumero = crearVistaBolilla(numeroInt.intValue(), false, false, true);
				BolillaTextView bolilla = new BolillaTextView();
				bolilla.setTextView(tvNumero);
				bolilla.setNumero(numeroInt);
				bolilla.setResaltada(false);
				bolilla.setMarcada(true);

				this.bolillasSeleccionadas.add(bolilla);
			}

			refrescarSeleccionadas();
			// Rebuilds the drum with every ball free. Callers are left to mark the picked numbers
			// as taken.
			cargarRangoBolillero();
		}
	}

	/**
	 * Animates two views, then replaces the pick with a fresh random one for the current modality
	 * and records that a play was generated.
	 */
	public class GenerarJugadaAzar implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			TextView graScore = (TextView) findViewById(R.id.y0);
			animarVista(graScore, R.anim.F, true);
			graScore = (TextView) findViewById(R.id.z0);
			animarVista(graScore, R.anim.E, false);
			reiniciarYGenerar();
			jugadaGenerada = true;
		}
	}

	/**
	 * Flags the surprise mode before drawing, so the drawn balls render face down and the next
	 * drum tap resets them.
	 */
	public class GenerarJugadaSorpresa implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			jugadaSorpresa = true;
			TextView graScore = (TextView) findViewById(R.id.I0);
			animarVista(graScore, R.anim.E, true);
			generarSorpresa();
			jugadaGenerada = true;
		}
	}

	/**
	 * Same random draw as GenerarJugadaAzar but animates the tapped view itself and leaves
	 * jugadaGenerada unchanged.
	 */
	protected class GenerarJugadaAzarII implements View.OnClickListener {
		public GenerarJugadaAzarII() {
		}

		@Override
		public void onClick(View view) {
			animarVista(view, R.anim.E, true);
			TextView graScore = (TextView) findViewById(R.id.y0);
			animarVista(graScore, R.anim.F, false);
			reiniciarYGenerar();
		}
	}

	protected class BorrarBolillasSorpresa implements View.OnClickListener {
		public BorrarBolillasSorpresa() {
		}

		@Override
		public void onClick(View view) {
			// Clears the whole pick but does not touch the drum, whose numbers for a surprise play
			// were never taken.
			BancaUiUtils.hideKeyboard(LotoActivity.this);
			limpiarSeleccion();
		}
	}

	protected class BorrarBolillaSeleccionada implements View.OnClickListener {
		public BorrarBolillaSeleccionada() {
		}

		@Override
		public void onClick(View view) {
			// The number comes from the view's text, which only non-surprise picked balls carry.
			int numero = Integer.parseInt(((TextView) view).getText().toString());
			quitarSeleccion(numero);
			// The freed drum ball is scrolled into view and animated.
			marcarBolilla(numero, true, true);
			refrescarSeleccionadas();
			refrescarBolillero();
		}
	}

	public class BorrarSeleccionadas implements View.OnClickListener {
		@Override
		public void onClick(View b) {
			// Clears the generated flag, animates the button view and resets the pick and drum.
			jugadaGenerada = false;
			TextView graScore = (TextView) findViewById(R.id.E0);
			animarVista(graScore, R.anim.E, true);
			LotoActivity.this.reiniciarJugada();
		}
	}

	/**
	 * Whenever any animation ends, clears animations on every ball in both rows, not just the one
	 * that finished.
	 */
	protected class AnimacionListener implements Animation.AnimationListener {
		@Override
		public void onAnimationEnd(Animation arg0) {
			for (BolillaTextView bolilla : bolillasSeleccionadas) {
				bolilla.getTextView().clearAnimation();
			}

			for (BolillaTextView bolilla : bolilleroBolillas) {
				bolilla.getTextView().clearAnimation();
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation arg0) {
		}
	}

	/**
	 * With borrar, the keyboard is hidden right after the animation starts, not when it ends.
	 */
	private void animarVista(View view, int recurso, boolean borrar) {
		Animation animacion = AnimationUtils.loadAnimation(LotoActivity.this, recurso);
		animacion.setAnimationListener(new AnimacionListener());
		view.startAnimation(animacion);

		if (borrar) {
			BancaUiUtils.hideKeyboard(LotoActivity.this);
		}
	}

	private void animarBolilla(BolillaTextView bolilla, int recurso, boolean borrar) {
		View view = bolilla.getTextView();
		this.animarVista(view, recurso, borrar);
	}

	private void cargarBolillasAzar(boolean sorpresa) {
		// Draws exactly as many numbers as the modality needs. Each draw avoids numbers already in
		// the pick, so the results are distinct.
		for (int i = 0; i < this.modalidadActual.getCantNros(); i++) {
			int numero = this.numeroAleatorio();

			// In a surprise draw the numbers stay free in the drum, so the drum does not reveal
			// them.
			if (!sorpresa) {
				this.desmarcarBolilla(numero);
			}
			BolillaTextView bolilla = new BolillaTextView();
			bolilla.setResaltada(sorpresa);
			bolilla.setNumero(numero);
			this.bolillasSeleccionadas.add(bolilla);
		}

		Collections.sort(this.bolillasSeleccionadas);
		this.refrescarSeleccionadas();
		this.refrescarBolillero();

		for (BolillaTextView bolilla : this.bolillasSeleccionadas) {
			this.animarBolilla(bolilla, R.anim.K, false);
		}
	}

	/**
	 * Returns 0 for any other game type without drawing.
	 */
	private int numeroAleatorio() {
		int cota = 0;
		if (this.tipoJuego == 5) {
			cota = 48;
		} else if (this.tipoJuego == 9) {
			cota = 59;
		} else {
			return 0;
		}
		return this.numeroAleatorioUnico(cota);
	}

	private void deshabilitarConfirmar() {
		this.botonConfirmar.setEnabled(false);
		// The disabled colour is the same for both games.
		this.botonConfirmar.setTextColor(this.getResources().getColor(R.color.g0));
	}

	private void habilitarConfirmar() {
		this.botonConfirmar.setEnabled(true);
		// For any other game type the button is enabled but its text colour is unchanged.
		if (this.tipoJuego == 5) {
			this.botonConfirmar.setTextColor(this.getResources().getColor(R.color.p0));
		} else if (this.tipoJuego == 9) {
			this.botonConfirmar.setTextColor(this.getResources().getColor(R.color.a0));
		}
	}

	/**
	 * Rebuilds every view in the pick row from the model. Surprise balls, flagged resaltada,
	 * render face down.
	 */
	protected void refrescarSeleccionadas() {
		if (this.bolillasSeleccionadas == null) {
			return;
		}

		this.layoutSeleccionadas.removeAllViews();
		Collections.sort(this.bolillasSeleccionadas);
		for (BolillaTextView bolilla : this.bolillasSeleccionadas) {
			TextView tvNumero = this.crearVistaBolilla(bolilla.getNumero().intValue(), false, bolilla.isResaltada(), true);
			tvNumero.setTextSize(tamanoFuente());
			bolilla.setTextView(tvNumero);

			this.layoutSeleccionadas.addView(tvNumero);
		}

		// Confirm tracks the pick after every refresh: enabled only when the pick's size equals
		// the modality's count.
		if (this.bolillasSeleccionadas.size() == this.modalidadActual.getCantNros()) {

			this.habilitarConfirmar();
		} else {
			this.deshabilitarConfirmar();
		}

	}

	/**
	 * Rebuilds the drum row in sorted order. Each ball is drawn marked or unmarked according to
	 * its marcada flag.
	 */
	protected void refrescarBolillero() {
		if (this.bolilleroBolillas == null) {
			return;
		}
		Collections.sort(this.bolilleroBolillas);
		this.layoutBolillero.removeAllViews();
		for (BolillaTextView bolilla : this.bolilleroBolillas) {
			TextView tvNumero = this.crearVistaBolilla(bolilla.getNumero().intValue(), true, false,
					bolilla.isMarcada());
			tvNumero.setTextSize(tamanoFuente());
			bolilla.setTextView(tvNumero);

			this.layoutBolillero.addView(tvNumero);
		}
	}

	/**
	 * Builds the play to submit: the current modality, the sorted picked numbers as zero-padded
	 * strings from getNumeroConCero, and the current time as its date.
	 */
	protected JugadaLotoDTO crearJugadaDTO() {
		JugadaLotoDTO jugadaLotoDTO = new JugadaLotoDTO(this.modalidadActual);
		Collections.sort(this.bolillasSeleccionadas);

		for (BolillaTextView bolilla : this.bolillasSeleccionadas) {
			String numero = bolilla.getNumeroConCero();
			jugadaLotoDTO.agregarNroBolilla(numero);
		}

		jugadaLotoDTO.setFechaJugada(new Date());

		return jugadaLotoDTO;
	}

	/**
	 * Fills the spinner with the given id with the modalities of the current game.
	 */
	protected void cargarSpinner(int spinnerId) {
		Spinner spinner = new Spinner(this);
		spinner = (Spinner) this.findViewById(spinnerId);
		cargarSpinnerModalidad(spinner);
	}

	/**
	 * (int)(Math.random() * cota) + 1 gives 1..cota. For cota 48, a raw value of 47.9 gives 48.
	 * With an empty pick the first draw is returned; otherwise drawing repeats until the number is
	 * not in the pick.
	 */
	private int numeroAleatorioUnico(int cota) {
		int numero = 0;
		boolean unico = false;

		while (!unico) {
			numero = (int) (Math.random() * cota) + 1;

			if (this.bolillasSeleccionadas == null || this.bolillasSeleccionadas.size() == 0) {
				break;
			}

			unico = true;
			for (BolillaTextView bolilla : this.bolillasSeleccionadas) {
				if (bolilla.getNumero().equals(Integer.valueOf(numero))) {
					unico = false;
					break;
				}
			}
		}

		return numero;
	}

	protected void cargarPrecios() {
		// The price list is always replaced. If no records are stored it stays empty, and
		// maxCantNumeros keeps its previous value.
		this.preciosModalidad = new ArrayList<ModalidadPrecioDTO>();
		String key = claveDePrecios();
		// Reads one preference string under the game's key. It is split into records, and each
		// record is parsed as JSON into a ModalidadPrecioDTO.
		String preciosModalidadListString = DeviceUtils.getPreference(this.preferences, key);

		List<String> precios = ParserUtils.splitRecords(preciosModalidadListString);

		if (precios != null && precios.size() != 0) {
			ModalidadPrecioDTO precioDTO;
			int maxCantNumeros = 0;

			for (String precio : precios) {
				precioDTO = JSONToDTOFactory.getModalidadPrecioDTO(precio);
				this.preciosModalidad.add(precioDTO);

				// Tracks the largest count of numbers. For example, records for 5, 6 and 7 numbers
				// leave maxCantNumeros at 7.
				if (precioDTO.getCantNumeros().intValue() > maxCantNumeros) {
					maxCantNumeros = precioDTO.getCantNumeros();
				}
			}

			Collections.sort(this.preciosModalidad);
			this.maxCantNumeros = maxCantNumeros;
		}
	}

	private String claveDePrecios() {
		// Any other game type gets an empty key.
		String clave = "";
		if (this.tipoJuego == 5) {
			clave = "KEY_PRECIOS_ORO";
		} else if (this.tipoJuego == 9) {
			clave = "KEY_PRECIOS_CUATRO_SUERTE";
		}
		return clave;
	}

	protected void actualizarPrecio() {
		TextView textoPrecio = (TextView) this.findViewById(R.id.ug);
		Integer precio = obtenerPrecio(this.modalidadActual);
		textoPrecio.setText("$" + UiUtils.formatNumber(precio));
		this.animarVista(textoPrecio, R.anim.K, false);

		// A 0 price, from an empty price list or no matching record, is treated as a load failure.
		// It shows a toast, removes the last account, and marks the session logged out and
		// expired.
		if (precio == 0) {
			String uriInternal = SeldaTiaConfig.getInstance().getPackageName();
			BancaUiUtils.showLongToast(this, "Ocurrió un error al cargar los precios del juego...");
			AccountUtils.removeLastAccount(this.accountManager, uriInternal);
			CacheUtils.setLoggedOut(true);
			CacheUtils.getInstance().setSessionExpired(true);
		}
	}

	/**
	 * Game 5 matches the key that getClaveModalidad builds from precioVigente. The first matching
	 * record's price is returned, and 0 if none matches.
	 */
	public Integer obtenerPrecio(ModalidadLoto tipo) {
		Integer precio = 0;

		if (this.preciosModalidad != null && this.preciosModalidad.size() > 0) {
			String modalidad = "";

			if (this.tipoJuego == 5) {
				modalidad = tipo.getClaveModalidad(this.precioVigente);
			}

			for (ModalidadPrecioDTO dto : this.preciosModalidad) {
				// 4 de la Suerte's own modalities are told apart by their count of numbers.
				if (dto.getModalidad().equals(modalidad) || this.tipoJuego == 9 && dto.getCantNumeros() == tipo.getCantNros()) {
					precio = dto.getPrecio();
					break;
				}
			}
		}
		return precio;
	}

	private void generarSorpresa() {
		// Re-marks the old picked numbers as free in the drum, without animation, before drawing
		// face-down numbers.
		limpiarBolillasSeleccionadas(false);
		this.bolillasSeleccionadas = new ArrayList<BolillaTextView>();
		this.cargarBolillasAzar(true);
	}

	/**
	 * Empties the pick and leaves surprise mode but does not refresh the drum. reiniciarJugada
	 * does that afterwards.
	 */
	private void limpiarSeleccion() {
		this.bolillasSeleccionadas = new ArrayList<BolillaTextView>();
		this.refrescarSeleccionadas();
		this.jugadaSorpresa = false;
	}

	/**
	 * Each picked number is freed in the drum before the list is replaced. A null list is left as
	 * null.
	 */
	private void limpiarBolillasSeleccionadas(boolean animar) {
		if (this.bolillasSeleccionadas != null) {
			for (BolillaTextView bolilla : this.bolillasSeleccionadas) {
				this.marcarBolilla(bolilla.getNumero().intValue(), false, animar);
			}

			this.bolillasSeleccionadas = new ArrayList<BolillaTextView>();
		}
	}

	/**
	 * Linear scan of the pick. It expects the list to be non-null.
	 */
	private boolean estaSeleccionada(int numero) {
		boolean estaSeleccionada = false;
		for (BolillaTextView bolilla : this.bolillasSeleccionadas) {
			if (bolilla.getNumero().equals(numero)) {
				estaSeleccionada = true;
				break;
			}
		}
		return estaSeleccionada;
	}

	/**
	 * Clears the pick and frees the drum before drawing, so the new numbers can only clash with
	 * each other, and numeroAleatorioUnico prevents that.
	 */
	protected void reiniciarYGenerar() {
		this.reiniciarJugada();
		this.cargarBolillasAzar(false);
	}

	/**
	 * Refreshes the date of an equal play in the inherited jugadas list and reports whether one
	 * was found. The cast requires the matching entry to be a JugadaLotoDTO.
	 */
	protected boolean actualizarFechaJugada(JugadaDTO jugadaDTO) {
		boolean encontrada = false;
		List<JugadaDTO> jugadasEnMemoria = this.jugadas;

		for (JugadaDTO jug : jugadasEnMemoria) {
			if (jug.equals(jugadaDTO)) {
				((JugadaLotoDTO) jug).setFechaJugada(new Date());
				encontrada = true;
				break;
			}
		}
		return encontrada;
	}

	/**
	 * Every ball starts free. For example, 1..48 gives 48 balls, all with marcada true.
	 */
	protected void cargarBolilleroRango(int inicio, int fin) {
		this.bolilleroBolillas = new ArrayList<BolillaTextView>();
		for (int i = inicio; i <= fin; i++) {
			BolillaTextView bolilla = new BolillaTextView();
			bolilla.setNumero(i);
			bolilla.setMarcada(true);
			this.bolilleroBolillas.add(bolilla);
		}
	}

	protected void configurarSpinnerJugadas(int spinnerId, String preferenceKey) {
		// Fills the previous-plays spinner from the stored plays under preferenceKey and attaches
		// the listener that loads a chosen play.
		this.createSpinner(spinnerId, this.getJugadasAnterioresStrings(preferenceKey))
				.setOnItemSelectedListener(new CambiarJugadaAnterior());
	}

	private void reiniciarJugada() {
		this.limpiarSeleccion();

		// Frees every drum ball so the drum row shows all numbers as available again.
		for (BolillaTextView bolilla : this.bolilleroBolillas) {
			bolilla.setMarcada(true);
		}

		this.refrescarBolillero();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		LayoutInflater inflater = this.getLayoutInflater();
		LinearLayout tituloView = (LinearLayout) inflater.inflate(R.layout.J2, null);
		TextView textView = (TextView) tituloView.findViewById(R.id.kh);

		// In surprise mode the menu offers viewing the hidden play or confirming without viewing;
		// otherwise it asks for a plain yes or no.
		if (jugadaSorpresa) {
			tituloView.findViewById(R.id.la).setVisibility(View.GONE);
			textView.setText("¿Querés ver tu jugada antes de confirmarla?");
			menu.setHeaderView(tituloView);

			// Both items share the view's id, so only their order, 0 or 1, tells them apart.
			menu.add(0, v.getId(), 0, "Ver jugada");
			menu.add(0, v.getId(), 1, "Confirmar sin ver");
		} else {
			textView.setText("¿Estás seguro que quieres apostar?");
			menu.setHeaderView(tituloView);

			menu.add(0, v.getId(), 0, "Sí");
			menu.add(0, v.getId(), 1, "No");
		}
	}

	/**
	 * The cached balance total is truncated to an integer. Balance equal to the price counts as
	 * enough.
	 */
	protected boolean tieneSaldoSuficiente(Integer precio) {
		CacheUtils cache = CacheUtils.getInstance();
		// For example, a cached total of 99.9 becomes 99, which is not enough for a price of 100.
		int balanceActual = cache.getBalanceStatus().getTotal().intValue();
		boolean suficiente = (balanceActual >= precio);

		if (!suficiente) {
			BancaUiUtils.showLongToast(this, "El saldo de tu cuenta no es suficiente para realizar la apuesta solicitada");
		}

		return suficiente;
	}

	@Override
	protected void retryLocation() {
		// Resets the pick and frees the drum.
		this.reiniciarJugada();
	}

	@Override
	protected void startLocationUpdates() {
		BancaUiUtils.hideKeyboard(this);
		// Hides the keyboard, then replaces the pick with a new random draw.
		this.reiniciarYGenerar();
	}
}
