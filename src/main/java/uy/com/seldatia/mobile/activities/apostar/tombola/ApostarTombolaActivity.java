/*
 * Lets the user build and place a Tómbola bet from the numbers 00 to 99, picked on a 100-cell
 * grid, drawn at random, drawn hidden ("sorpresa") or reloaded from earlier plays. The selection
 * is held in several parallel structures (seleccionados, numerosElegidos, bolillasSeleccionadas,
 * vistasBolillas, cantidadSeleccionadas), which agregarBolilla, quitarBolilla,
 * DeseleccionarBolilla and limpiarJugada keep in step. Pressing the bet button opens a
 * confirmation context menu. apostar then checks the amount and the balance, and either sends the
 * bet at once or, when the location flag is on, waits for onLocationReceived. ApostarTombolaTask
 * sends the bet off the main thread, and its onPostExecute shows the result, stores the play among
 * earlier ones and resets the form.
 */
package uy.com.seldatia.mobile.activities.apostar.tombola;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.apostar.abstractas.SorpresaActivity;
import uy.com.seldatia.mobile.adapters.TombolaAdapter;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ApuestaTombolaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ResultApuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ObtIdCuentaDTO;
import uy.com.seldatia.mobile.componentes.BolillaTextView;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaTombolaDTO;
import uy.com.seldatia.mobile.enumsConstantes.ModalidadHoraria;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.fragments.tombola.ExtractoTombolaFragmentActivity;
import uy.com.seldatia.mobile.services.MobileBrokerServices;
import uy.com.seldatia.mobile.tasks.ObtenerMensajesFrontend;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.Constantes;
import uy.com.seldatia.mobile.utils.DeviceUtils;
import uy.com.seldatia.mobile.utils.GeneradorUUID;

/**
 * accountManager, currentAccount, ubicacion, jugadas, refreshing and the spinner helpers are not
 * declared here, so they come from SorpresaActivity or its ancestors and are shared with it.
 */
public class ApostarTombolaActivity extends SorpresaActivity {

	/**
	 * Runs the network call for one bet; only the first argument is used.
	 */
	protected class ApostarTombolaTask extends AsyncTask<ApuestaTombolaDTO, Void, ResultApuestaDTO> {

		@Override
		protected ResultApuestaDTO doInBackground(ApuestaTombolaDTO... apuestasTombola) {

			String accountType = SeldaTiaConfig.getInstance().getPackageName();
			// Cargo la cuenta; si no se obtiene, salgo de la cuenta
			if (AccountUtils.getAuthToken(accountManager, accountType, ApostarTombolaActivity.this) == null) {
				// Logging out here sets the session-expired flag, which onPostExecute checks to
				// send the user to login, but the bet is still attempted below.
				AccountUtils.removeLastAccount(accountManager, accountType);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			}
			ApuestaTombolaDTO apuestaTombola = apuestasTombola[0];
			apuestaTombola.setAuthToken(getAuthToken());
			apuestaTombola.setUsername(currentAccount.name);
			ResultApuestaDTO resultado = new ResultApuestaDTO();
			try {
				// enviandoApuesta stops a second task from sending while one is in flight; in that
				// case the fresh, unsent ResultApuestaDTO is returned. It is cleared again in
				// onPostExecute.
				if (!enviandoApuesta) {
					enviandoApuesta = true;
					apuestaTombola.setIdDevice(new GeneradorUUID(
							ApostarTombolaActivity.this).getInstallationId());
					// With the location flag off, the plain service is used; with it on, the
					// coordinates (null when no location was received) and a client origin tag are
					// added, and the located variant is called.
					if (!CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenApuesta")) {
					resultado = MobileBrokerServices.apostarTombola(apuestaTombola);
					}
					else {
						apuestaTombola.setLatitude(ApostarTombolaActivity.this.ubicacion != null ? Double.valueOf(ApostarTombolaActivity.this.ubicacion
								.getLatitude()) : null);
								apuestaTombola.setLongitude(ApostarTombolaActivity.this.ubicacion != null ? Double.valueOf(ApostarTombolaActivity.this.ubicacion
										.getLongitude()) : null);
								apuestaTombola.setClientOrigin("JR3_Android");
						resultado = MobileBrokerServices.apostarTombolaLocalizado(apuestaTombola);
					}
				}
			} catch (NetworkErrorException e) {
				// A network error leaves it unknown whether the server took the bet, which is why
				// the message points to the bet history.
				resultado.setResultado(-1);
				resultado.setMensaje("Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada");
			} catch (TokenInvalidoException e) {
				// Si el token es invalido salgo de la cuenta
				AccountUtils.removeLastAccount(accountManager, accountType);
				// No message is set here; onPostExecute sees the expired session and redirects to
				// login instead of showing a result.
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			} catch (MobileServiceException e) {
				// The service's own message is shown to the user as it stands.
				resultado.setResultado(-1);
				resultado.setMensaje(e.getMessage());
			} catch (CuentaNoExisteException | CuentaBitsYaExisteException
					| CuentaSMSYaExisteException e) {
				resultado.setResultado(-1);
				resultado.setMensaje("Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada");
			}
			
			// Si dio token invalido tengo que forzar de nuevo el login
			if (resultado.getTipoResultado() == 2) {
				AccountUtils.removeLastAccount(accountManager, accountType);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			}
			return resultado;
		}

		@Override
		protected void onPostExecute(ResultApuestaDTO resultado) {
			// Runs on the main thread, so the shared flag and the button can be touched here.
			enviandoApuesta = false;
			ApostarTombolaActivity.this.botonApostar.setEnabled(true);
			// Session expiry, from a missing token, an invalid-token exception or result type 2,
			// wins over any result.
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
			} else {
				// Only resultado 1 counts as success; the success steps save the play in
				// jugadaActual and then reset the form through retryLocation.
				if (resultado != null && resultado.getResultado() == 1)
					try {
						showResultado(resultado, "Tu apuesta se realizó correctamente!!");
						guardarJugada();
						retryLocation();
					} catch (Exception e) {
						BancaUiUtils.showLongToast(ApostarTombolaActivity.this, "Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada");
					}
				else {
					// Every other result, including the -1 set for caught exceptions, shows the
					// server or fallback message in a snackbar of up to 20 lines.
					BancaUiUtils.showSnackbarWithLines(null, ApostarTombolaActivity.this,
							resultado.getMensaje(), 20);
				}
				refreshBalanceAfterOperation();
				// ubicacion is only set by onLocationReceived, so messages are fetched only for
				// bets sent with a location.
				if (ubicacion != null)
					obtenerMensajes();	
			}
			
			// Runs after every bet, whether the session expired or not, once for each of the two
			// location keys, each paired with "false".
			new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenApuesta", "false"}});
			new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenApuestaObligatorio", "false"}});
		}
	}

	/**
	 * Opens the Tómbola results screen with the app's transition.
	 */
	private class AccederResultadosTombola implements OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(ApostarTombolaActivity.this,ExtractoTombolaFragmentActivity.class);
			BancaUiUtils.startActivityWithTransition(ApostarTombolaActivity.this, intent);
		}
	}

	/**
	 * Reloads an earlier play chosen in the spinner of saved plays.
	 */
	private class CambiarJugadaAnterior implements
			android.widget.AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			String jugadaSeleccionada = (String) parent.getItemAtPosition(position);
			// The placeholder entry carries no play; choosing it only rebuilds the spinner.
			if (jugadaSeleccionada != null && !jugadaSeleccionada.equals("No existen jugadas anteriores")) {
				// The spinner fires a selection as soon as it is set up; primeraCarga lets that
				// first event pass without replacing the empty play.
				if (!primeraCarga) {
					JugadaTombolaDTO jugada = new JugadaTombolaDTO();
					// The stored string is parsed back into a play, and cargarJugada replaces the
					// current selection with its numbers.
					jugada.cargarJugadaTombolaDTO(jugadaSeleccionada);
					cargarJugada(jugada);
					BancaUiUtils.hideKeyboard(ApostarTombolaActivity.this);
					// Rebuilding the spinner resets what it shows after a play was loaded.
					setupSpinner((Spinner) parent, jugadasToStrings(jugadas));
				}
			}
			else if (jugadaSeleccionada != null && jugadaSeleccionada.equals("No existen jugadas anteriores"))
				setupSpinner((Spinner) parent, jugadasToStrings(jugadas));
			
			
			if (primeraCarga) {
				primeraCarga = false;
			}
			
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}

	}

	/**
	 * Click handler for a selected-number chip: removes that number through the chip, mirroring
	 * what quitarBolilla does for a grid tap.
	 */
	private class DeseleccionarBolilla implements OnClickListener {

		@Override
		public void onClick(View v) {
			TextView texto = (TextView) v;
			// The chip's text is the two-digit number, for example "07", which parses to 7 and
			// indexes seleccionados and vistasBolillas.
			Integer numeroBolilla = Integer.parseInt(((String) texto.getText()));
			numeroSeleccionado = (String) texto.getText();
			((TombolaAdapter) gridBolillas.getAdapter()).setSelected(numeroBolilla, false);
			seleccionados[numeroBolilla.intValue()] = false;
			numerosElegidos.remove(numeroSeleccionado);
			int index = layoutBolillas.indexOfChild(texto);
			BolillaTextView textToDelete = null;
			// The matching entry is found by number, because the chip list holds wrappers, not the
			// TextView itself.
			for (BolillaTextView textView : bolillasSeleccionadas) {
				if (textView.getNumero() == numeroBolilla) {
					textToDelete = textView;
					break;
				}
			}
			if (textToDelete != null)
			bolillasSeleccionadas.remove(textToDelete);
			layoutBolillas.removeViewAt(index);
			vistasBolillas.remove(numeroBolilla);
			// With no chips left, both containers are hidden, as limpiarJugada does.
			if (layoutBolillas.getChildCount() == 0) {
				layoutBolillas.setVisibility(View.GONE);
				layoutContenedor.setVisibility(View.GONE);
			}
			cantidadSeleccionadas--;
			indiceVista--;
			esAzar = false;
			
			// Three numbers is the minimum for a bet, so the button is disabled and greyed below
			// that.
			if (cantidadSeleccionadas < 3) {
				botonApostar.setEnabled(false);
				botonApostar.setTextColor(ApostarTombolaActivity.this.getResources().getColor(R.color.g0));
				}
		}
	}

	/**
	 * Animates the two random-play labels and fills a fresh random play.
	 */
	private class GenerarJugadaAzar implements OnClickListener {

		@Override
		public void onClick(View v) {
		    final Animation animationAzar = AnimationUtils.loadAnimation(ApostarTombolaActivity.this, R.anim.F);
		    labelAzarPrincipal.startAnimation(animationAzar);
		    final Animation animationModalidad = AnimationUtils.loadAnimation(ApostarTombolaActivity.this,
					R.anim.E);
			labelAzarSecundario.startAnimation(animationModalidad);
			generarJugadaAzar();
		}
	}

	/**
	 * Animates the surprise label and fills a hidden random play.
	 */
	private class GenerarJugadaSorpresa implements OnClickListener {

		@Override
		public void onClick(View v) {
			final Animation animation = AnimationUtils.loadAnimation(ApostarTombolaActivity.this, R.anim.E);
			labelSorpresa.startAnimation(animation);
			generarJugadaSorpresa();
		}
	}

	/**
	 * Size of the grid and of seleccionados; numbers run from 0 to 99.
	 */
	private static final int TOTAL_BOLILLAS = 100;

	/**
	 * Value of modalidadSeleccionada when both draws are chosen; it doubles the balance check in
	 * validarMonto.
	 */
	private static final String MODALIDAD_AMBOS = "ambos";

	/**
	 * Indexed by number, true when that number is in the play.
	 */
	private boolean[] seleccionados;
	private TextView textoLimpiar, labelSorpresa, labelAzarPrincipal;
	private TextView labelAzarSecundario;
	private Button botonApostar;
	private GridView gridBolillas;
	/**
	 * Two-digit text of the number being added or removed; agregarBolilla and quitarBolilla read
	 * it, so callers set it first.
	 */
	private String numeroSeleccionado;
	private Integer cantidadSeleccionadas = 0;
	
	private String modalidadSeleccionada;
	private LinearLayout layoutBolillas, layoutContenedor;
	private RadioButton radioVespertino, radioNocturno;
	private RadioButton radioAmbos;
	/**
	 * Insert position for chips; agregarBolilla recomputes it from the sorted list, and
	 * generarJugadaSorpresa appends with it.
	 */
	private int indiceVista = 0;
	private JugadaTombolaDTO jugadaActual;
	private EditText campoMonto;

	/**
	 * Chosen numbers as two-digit strings, in the order they were added until crearJugada sorts
	 * them.
	 */
	private ArrayList<String> numerosElegidos;
	/**
	 * Kept sorted with Collections.sort so the chips show in order.
	 */
	private ArrayList<BolillaTextView> bolillasSeleccionadas;
	/**
	 * Defaults, replaced in onCreate by the cached "TombolaMinimo" and "TombolaMaximo" values when
	 * present.
	 */
	private Integer montoMinimo = 30;
	private Integer montoMaximo = 300;

	/**
	 * Amount text read by apostar and reused by onLocationReceived once a location arrives.
	 */
	private String montoTexto;
	/**
	 * Maps a number to its chip so quitarBolilla can find the view to remove.
	 */
	private Map<Integer, BolillaTextView> vistasBolillas;

	/**
	 * esAzar is sent with the bet as text; esSorpresa switches the confirmation menu to the reveal
	 * choices.
	 */
	private Boolean esAzar, esSorpresa;
	private ModalidadHoraria modalidad;
	private boolean enviandoApuesta;

	private List<BoletaDTO> boletas;
	
	private boolean primeraCarga = true;

	/**
	 * Adds the number in numeroSeleccionado to every selection structure and redraws the chip row
	 * in sorted order.
	 */
	private void agregarBolilla() {
		BancaUiUtils.hideKeyboard(ApostarTombolaActivity.this);
		Integer numero = Integer.parseInt(numeroSeleccionado);
		((TombolaAdapter) gridBolillas.getAdapter()).setSelected(numero, true);
		cantidadSeleccionadas++;
		numerosElegidos.add(numeroSeleccionado);
		seleccionados[numero] = true;
		// Example: going from two to three numbers turns the button on with the active color.
		if (cantidadSeleccionadas >= 3) {
			botonApostar.setEnabled(true);
			botonApostar.setTextColor(ApostarTombolaActivity.this.getResources().getColor(R.color.a0));
		}
		
		TextView bolillaImagen = (TextView) getLayoutInflater().inflate(R.layout.P0, layoutBolillas, false);
		bolillaImagen.setText(numeroSeleccionado);
		bolillaImagen.setOnClickListener(new DeseleccionarBolilla());

		BolillaTextView bolilla = new BolillaTextView();
		bolilla.setNumero(numero);
		bolilla.setTextView(bolillaImagen);
		bolillasSeleccionadas.add(bolilla);
		vistasBolillas.put(numero, bolilla);
		// Sorting and then re-adding every chip keeps the row ordered whatever order the numbers
		// were picked in; indiceVista ends equal to the chip count.
		Collections.sort(bolillasSeleccionadas);
		layoutBolillas.removeAllViews();
		indiceVista = 0;
		for (BolillaTextView vista : bolillasSeleccionadas) {
			layoutBolillas.addView(vista.getTextView(), indiceVista++);
		}
		layoutBolillas.setVisibility(View.VISIBLE);
		layoutContenedor.setVisibility(View.VISIBLE);
	}

	@SuppressLint("UseValueOf")
	private void cargarJugada(JugadaTombolaDTO jugada) {
		// A play with no numbers leaves the current selection untouched; otherwise it is cleared
		// first so loaded numbers do not add to it.
		if (jugada.getArrayJugada() != null) {
			limpiarJugada();
			for (String nro : jugada.getArrayJugada()) {
				numeroSeleccionado = nro;
				agregarBolilla();
			}
		}
	}

	private void configurarGrilla() {
		TombolaAdapter tadapter = new TombolaAdapter(this);
		gridBolillas = (GridView) findViewById(R.id.N5);
		gridBolillas.setAdapter(tadapter);

		gridBolillas.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Grid items are the number labels; the adapter's selected state decides whether
				// the tap adds or removes.
				numeroSeleccionado = parent.getAdapter().getItem(position).toString();

				if (((TombolaAdapter) gridBolillas.getAdapter()).isSelected(Integer.parseInt(numeroSeleccionado))) {
					quitarBolilla();

				} else {
					// Example: with 7 numbers chosen, tapping a new number only shows a toast,
					// while tapping a chosen one still removes it.
					if (cantidadSeleccionadas < 7) {
						agregarBolilla();
					} else {
						BancaUiUtils.showLongToast(ApostarTombolaActivity.this, "No se permite agregar más bolillas");
					}
				}
			}
		});
	}

	/**
	 * Removes the number in numeroSeleccionado after a grid tap, the reverse of agregarBolilla.
	 */
	private void quitarBolilla() {
		Integer numero = Integer.parseInt(numeroSeleccionado);
		seleccionados[numero] = false;
		((TombolaAdapter) gridBolillas.getAdapter()).setSelected(numero, false);
		cantidadSeleccionadas--;
		indiceVista--;
		
		// Removes the first equal string, which works because every path stores the same two-digit
		// form.
		numerosElegidos.remove(numeroSeleccionado);
		if (cantidadSeleccionadas < 3) {
			botonApostar.setEnabled(false);
			botonApostar.setTextColor(getResources().getColor(R.color.g0));
		}
		// The chip is looked up through vistasBolillas, then removed from the sorted list and from
		// the layout by its current position.
		BolillaTextView bolillaAEliminar = vistasBolillas.get(numero);
		bolillasSeleccionadas.remove(bolillasSeleccionadas.indexOf(bolillaAEliminar));
		int index = layoutBolillas.indexOfChild(bolillaAEliminar.getTextView());
		layoutBolillas.removeViewAt(index);
		vistasBolillas.remove(numero);
		esAzar = false;
		// Editing the play by hand means it is no longer random or hidden.
		esSorpresa = false;

		if (cantidadSeleccionadas == 0) {
			layoutBolillas.setVisibility(View.GONE);
			layoutContenedor.setVisibility(View.GONE);
		}
	}

	@Override
	protected void retryLocation() {
		modalidadSeleccionada = MODALIDAD_AMBOS;
		limpiarJugada();

		radioVespertino.setClickable(true);
		radioVespertino.setEnabled(true);
		radioVespertino.setChecked(false);

		radioNocturno.setClickable(true);
		radioNocturno.setEnabled(true);
		radioNocturno.setChecked(false);

		radioAmbos.setClickable(true);
		radioAmbos.setEnabled(true);
		radioAmbos.setChecked(true);
	}
	
	@Override
	protected void startLocationUpdates() {
		// This class answers the location-start hook by filling a random play and hiding the
		// keyboard.
		generarJugadaAzar();
		BancaUiUtils.hideKeyboard(ApostarTombolaActivity.this);
	}
	
	@Override
	public void onLocationReceived(Location location) {
		super.onLocationReceived(location);
		// With a location, the bet prepared by apostar is sent here, using the amount it stored in
		// montoTexto.
		if (location != null) {
			this.ubicacion = location;
			BancaUiUtils.showProgressDialog(this);
		ApuestaTombolaDTO apuesta = crearApuestaDTO(this.montoTexto);
		new ApostarTombolaTask().execute(apuesta);
		// Built right after the send starts so guardarJugada can store it on success.
		jugadaActual = crearJugada();
		esAzar = false;
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		super.onContextItemSelected(item);
		// The titles checked here are the ones onCreateContextMenu adds, so the two must stay
		// identical.
		if (esSorpresa) {
			if(item.getTitle().equals("Ver jugada")) {
				// The TreeSet sorts the hidden numbers before they are shown; for example
				// "42","07","15" reveal as 07, 15, 42.
				Set<Integer> numerosMostrar = new TreeSet<Integer>();
				for (String nro : numerosElegidos) {
					numerosMostrar.add(Integer.valueOf(nro));
				}
				// Clearing also resets esSorpresa, so the next press of the bet button shows the
				// normal yes/no confirmation; esAzar is set again so the bet is still marked
				// random.
				limpiarJugada();
				esAzar = true;
				
				for (Integer nroMostrar : numerosMostrar) {
					String valor = nroMostrar.toString();
					// The numbers were parsed to sort them. The grid and chips use two digits,
					// so 7 becomes "07" again before agregarBolilla.
					if (nroMostrar < 10)
						valor = "0" + valor;
					
					numeroSeleccionado = valor;
					agregarBolilla();	
				}
			} else {
				apostar();
			}
		} else {
			// Disabling the button while sending stops a second confirmation; apostar turns it
			// back on when validation or the network check fails.
			if (item.getTitle().equals("Sí")) {
				botonApostar.setEnabled(false);
				apostar();
			} else {
				botonApostar.setEnabled(true);
			}
		}
		// Returning false lets the menu's normal handling go on.
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.G);
		this.iconResource = R.drawable.h4;
		this.primeraCarga = true;
		refreshing = false;
		currentActivity = this;
		modalidadSeleccionada = MODALIDAD_AMBOS;
		// SET FIELDS AND LISTENERS
		layoutBolillas = (LinearLayout) findViewById(R.id.o7);
		layoutContenedor = (LinearLayout) findViewById(R.id.p7);
		vistasBolillas = new HashMap<Integer, BolillaTextView>();
		esAzar = false;
		esSorpresa = false;
		this.boletas = new ArrayList<BoletaDTO>();
		// Java already starts the array all false; the loop sets that explicitly.
		seleccionados = new boolean[TOTAL_BOLILLAS];
		for (int i = 0; i < TOTAL_BOLILLAS; i++)
			seleccionados[i] = false;

		numerosElegidos = new ArrayList<String>(7);
		bolillasSeleccionadas = new ArrayList<BolillaTextView>();
		configurarGrilla();
		// The key names where earlier Tómbola plays are stored; guardarJugada saves under the same
		// key.
		configurarSpinnerJugadas("JUGADAS_ANTERIORES_TOMBOLA");

		botonApostar = (Button) findViewById(R.id.S0);
		botonApostar.setEnabled(false);
		botonApostar.setTextColor(getResources().getColor(R.color.g0));
		// The confirmation menu is attached to the bet button; it is opened by the click handler
		// set in onStart.
		registerForContextMenu(botonApostar);
		labelAzarPrincipal = (TextView) findViewById(R.id.D0);
		labelAzarSecundario = (TextView) findViewById(R.id.B0);
		labelSorpresa = (TextView) findViewById(R.id.K0);

		radioVespertino = (RadioButton) findViewById(R.id.kc);
		radioNocturno = (RadioButton) findViewById(R.id.jc);
		radioAmbos = (RadioButton) findViewById(R.id.ic);
		
		((Button) findViewById(R.id.H0)).setOnClickListener(new AccederResultadosTombola());
		
		
		textoLimpiar = (TextView) findViewById(R.id.E0);
		textoLimpiar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				BancaUiUtils.hideKeyboard(ApostarTombolaActivity.this);
				v.startAnimation(AnimationUtils.loadAnimation(ApostarTombolaActivity.this,
						R.anim.E));
				limpiarJugada();
			}
		});
		((LinearLayout) findViewById(R.id.u7)).setOnClickListener(new GenerarJugadaAzar());
		((LinearLayout) findViewById(R.id.C7)).setOnClickListener(new GenerarJugadaSorpresa());

		String montoMin = CacheUtils.getInstance().getExtraString("TombolaMinimo");
		String montoMax = CacheUtils.getInstance().getExtraString("TombolaMaximo");

		// The cached value can be the text "null", which is treated like a missing value and keeps
		// the default.
		if (montoMin != null && !montoMin.equals("null")) {
			montoMinimo = Integer.valueOf(montoMin);
		}
		if (montoMax != null && !montoMax.equals("null")) {
			montoMaximo = Integer.valueOf(montoMax);
		}
		campoMonto = (EditText) findViewById(R.id.S9);
		// The amount field starts at the minimum allowed bet.
		campoMonto.setText(montoMinimo.toString());
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		
		// A custom header holds the question; in surprise mode its amount view is hidden.
		LinearLayout contexto = (LinearLayout) getLayoutInflater().inflate(R.layout.J2, null);
		TextView mensajeConfirmar = (TextView) contexto.findViewById(R.id.kh);
		super.onCreateContextMenu(menu, v, menuInfo);
		if (esSorpresa) {
			TextView monto = (TextView) contexto.findViewById(R.id.la);
			monto.setVisibility(View.GONE);
			mensajeConfirmar.setText("¿Querés ver tu jugada antes de confirmarla?");
			menu.setHeaderView(contexto);
			menu.add(0, v.getId(), 0, "Ver jugada");
			menu.add(0, v.getId(), 1, "Confirmar sin ver");
		}
		else {
			mensajeConfirmar.setText("¿Estás seguro que quieres apostar?");
			menu.setHeaderView(contexto);
				menu.add(0, v.getId(), 0, "Sí");
				menu.add(0, v.getId(), 1, "No");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Keeps the three radios mutually exclusive by hand and records the choice; any id other than
	 * the two named ones counts as both.
	 */
	public void onRadioClicked(View v) {
		// Se fija en que radio se clickeo y desmarca el resto
		String seleccionado;
		switch (v.getId()) {
		// The id bound to radioNocturno maps to the primary type, which crearApuestaDTO turns into
		// NOCTURNO.
		case R.id.jc:
			radioVespertino.setChecked(false);
			radioAmbos.setChecked(false);
			seleccionado = Constantes.TIPO_TOMBOLA_PRIMARIA;
			break;
		case R.id.kc:
			radioNocturno.setChecked(false);
			radioAmbos.setChecked(false);
			seleccionado = Constantes.TIPO_TOMBOLA_SECUNDARIA;
			break;
		default:
			radioVespertino.setChecked(false);
			radioNocturno.setChecked(false);
			seleccionado = MODALIDAD_AMBOS;
		}
		modalidadSeleccionada = seleccionado;
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.boletas.clear();
		// If a send is still in flight when the screen returns, the progress dialog is shown
		// again; otherwise the button follows the three-number minimum.
		if (enviandoApuesta) {
			BancaUiUtils.showProgressDialogWithMessage(this, "Enviando apuesta...");
		} else {
				botonApostar.setEnabled(cantidadSeleccionadas >= 3);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// When esSorteoCerrado(3) is true only the nocturno draw stays available; when
		// esSorteoCerrado(4) is true only the vespertino one does.
		if (esSorteoCerrado(3)) {
			radioVespertino.setClickable(false);
			radioVespertino.setEnabled(false);
			radioAmbos.setClickable(false);
			radioAmbos.setEnabled(false);
			radioAmbos.setChecked(false);
			radioNocturno.setChecked(true);
			modalidadSeleccionada = Constantes.TIPO_TOMBOLA_PRIMARIA;
		}
		else if (esSorteoCerrado(4)) {
			radioNocturno.setClickable(false);
			radioNocturno.setEnabled(false);
			radioAmbos.setClickable(false);
			radioAmbos.setEnabled(false);
			radioAmbos.setChecked(false);
			radioVespertino.setChecked(true);
			modalidadSeleccionada = Constantes.TIPO_TOMBOLA_SECUNDARIA;
		}
		
		botonApostar.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The account is read again on each press, so a login completed elsewhere is
				// picked up.
				currentAccount = getCurrentAccount();
				if (currentAccount == null) {
					BancaUiUtils.showLongToast(ApostarTombolaActivity.this, "Debes iniciar sesión para poder jugar");
					AccountUtils.addAccount(accountManager,
							SeldaTiaConfig.getInstance().getPackageName(), SeldaTiaConfig
									.getInstance().getAppPackage(), ApostarTombolaActivity.this);
				} else {
					openContextMenu(v);
				}
			}
		});
		// Consuming long presses keeps the context menu from opening on a long press; it opens
		// only through the click above, after the account check.
		botonApostar.setOnLongClickListener(new OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});
		}

	

	/**
	 * Refreshes the date of an equal saved play or adds the new one, then saves the sorted list
	 * and rebuilds the spinner.
	 */
	private void guardarJugada() {
		boolean jugadaExistente = actualizarJugadaExistente(jugadaActual);
		if (!jugadaExistente) {
			this.jugadas.add(jugadaActual);
		}
		Collections.sort(this.jugadas);
		saveJugadas(jugadas, "JUGADAS_ANTERIORES_TOMBOLA");
		createSpinner(R.id.ce, getJugadasAnterioresStrings("JUGADAS_ANTERIORES_TOMBOLA"));
	}

	private void limpiarJugada() {
		// Does nothing when no numbers are chosen, so the flags and the button keep their state in
		// that case.
		if (numerosElegidos != null && numerosElegidos.size() != 0) {
			numerosElegidos = new ArrayList<String>();

			layoutBolillas.removeAllViews();
			((TombolaAdapter) gridBolillas.getAdapter()).clearSelection();
			for (int i = 0; i < TOTAL_BOLILLAS; i++) {
				gridBolillas.getAdapter().getView(i, null, null);
				seleccionados[i] = false;
			}
			indiceVista = 0;
			cantidadSeleccionadas = 0;
			numerosElegidos.clear();
			vistasBolillas.clear();
			bolillasSeleccionadas.clear();
			layoutBolillas.removeAllViews();
			layoutBolillas.setVisibility(View.GONE);
			layoutContenedor.setVisibility(View.GONE);
			indiceVista = 0;
			esAzar = false;
			esSorpresa = false;
			botonApostar.setEnabled(false);
			botonApostar.setTextColor(getResources().getColor(R.color.g0));
		}
	}

	/**
	 * Builds the request from the first cantidadSeleccionadas chosen numbers, converted to
	 * integers ("07" becomes 7) and without repeats.
	 */
	private ApuestaTombolaDTO crearApuestaDTO(String montoTexto) {
		ApuestaTombolaDTO apuesta = new ApuestaTombolaDTO();
		List<Integer> numeros = new ArrayList<Integer>();
		for (int i = 0; i < cantidadSeleccionadas; i++) {
			Integer nroJugado = Integer.valueOf(numerosElegidos.get(i));
			if (!numeros.contains(nroJugado)) // Si no tengo el numero lo agrego
				numeros.add(nroJugado);
		}
		// Sets the modalidad field for crearJugada; if the choice matches none of the three
		// values, the previous modalidad is kept.
		if (modalidadSeleccionada.equals(MODALIDAD_AMBOS))
			modalidad = ModalidadHoraria.AMBOS;
		else if (modalidadSeleccionada.equals(Constantes.TIPO_TOMBOLA_PRIMARIA))
			modalidad = ModalidadHoraria.NOCTURNO;
		else if (modalidadSeleccionada.equals(Constantes.TIPO_TOMBOLA_SECUNDARIA))
			modalidad = ModalidadHoraria.VESPERTINO;
		apuesta.setNumeros(numeros);
		apuesta.setMonto(montoTexto);
		apuesta.setJuego(modalidadSeleccionada);
		apuesta.setAzar(esAzar.toString());
		
		if (modalidadSeleccionada.equals(MODALIDAD_AMBOS)) {
			apuesta.setModalidadAmbos(true);
		} else {
			apuesta.setModalidadAmbos(false);
		}
		return apuesta;
	}

	/**
	 * Sorts numerosElegidos in place; the two-digit padding makes text order match numeric order,
	 * for example "07" before "12".
	 */
	private JugadaTombolaDTO crearJugada() {
		JugadaTombolaDTO jugada = new JugadaTombolaDTO();
		Collections.sort(numerosElegidos);
		for (String nro : numerosElegidos) {
			jugada.agregarNro(nro);
		}
		jugada.setFechaJugada(new Date());
		jugada.setModalidad(modalidad);
		return jugada;
	}

	/**
	 * Reads and checks the amount, then sends the bet directly or asks for location first,
	 * depending on the cached flag.
	 */
	private void apostar() {
		montoTexto = campoMonto.getText().toString();

		// An empty field becomes 0, which fails the range check with the default minimum of 30.
		if (montoTexto == null || montoTexto.isEmpty()) {
			montoTexto = "0";
			campoMonto.setText("0");
		}
		int montoIngresado;
		try {
			montoIngresado = Integer.valueOf(montoTexto).intValue();
		} catch (NumberFormatException e) {
			// Text that does not fit an int is treated as above the maximum, so validarMonto rejects it.
			montoIngresado = montoMaximo.intValue() + 1;
		}
		if (validarMonto(montoIngresado)) {
			if (DeviceUtils.isNetworkConnected(this)) {
				refreshing = false;
				if (CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenApuesta")) {
					checkLocationPermission();
				} else {
				BancaUiUtils.showProgressDialogWithMessage(this, "Enviando apuesta...");
			ApuestaTombolaDTO apuesta = crearApuestaDTO(this.montoTexto);
					new ApostarTombolaTask().execute(apuesta);
					// Built right after the send is started, before any result, so guardarJugada can
					// store it on success. The mode comes from the modalidad field, which
					// crearApuestaDTO sets. With the location flag on, onLocationReceived does this.
					jugadaActual = crearJugada();
					esAzar = false;
				}
			}else {
				botonApostar.setEnabled(true);
				BancaUiUtils.showLongToast(this, "Debes tener conexión a internet para poder apostar");
			}
		} else {
			// As without a network: the amount can be corrected and the bet sent again.
			botonApostar.setEnabled(true);
		}
	}

	/**
	 * Clears the play and adds distinct random numbers through agregarBolilla until there are 7.
	 */
	private void generarJugadaAzar() {
		BancaUiUtils.hideKeyboard(ApostarTombolaActivity.this);
		limpiarJugada();
		esAzar = true;
		Random rand = new Random();

		while (cantidadSeleccionadas < 7) {
			// nextInt(100) gives 0 to 99; a number already drawn is skipped and drawn again, and
			// for example 5 is stored as "05".
			int bolilla = rand.nextInt(TOTAL_BOLILLAS);
			if (!seleccionados[bolilla]) {
				String textoBolilla = String.valueOf(bolilla);

				seleccionados[bolilla] = true;
				if (bolilla < 10)
					textoBolilla = "0" + textoBolilla;
				
				this.numeroSeleccionado = textoBolilla;
				agregarBolilla();
			}
		}
	}

	private boolean actualizarJugadaExistente(JugadaDTO jugadaActual) {
		boolean result = false;
		for (JugadaDTO j : jugadas) {
			if (j.equals(jugadaActual)) {
				result = true;
				((JugadaTombolaDTO)j).setFechaJugada(new Date());
				break;
			}
		}
		return result;
	}

	/**
	 * Draws 7 distinct numbers like generarJugadaAzar but only records them in seleccionados and
	 * numerosElegidos; the grid and chip lists are not updated, so they stay hidden.
	 */
	private void generarJugadaSorpresa() {
		BancaUiUtils.hideKeyboard(ApostarTombolaActivity.this);
		limpiarJugada();
		layoutBolillas.setVisibility(View.VISIBLE);
		layoutContenedor.setVisibility(View.VISIBLE);
		Random rand = new Random();

		while (cantidadSeleccionadas < 7) {
			int bolilla = rand.nextInt(TOTAL_BOLILLAS);
			if (!seleccionados[bolilla]) {
				seleccionados[bolilla] = true;
				cantidadSeleccionadas++;
				
				// Padded to two digits, as agregarBolilla stores them. The numbers stay hidden
				// behind "?" chips until revealed.
				numerosElegidos.add(bolilla < 10 ? "0" + bolilla : String.valueOf(bolilla));
				
				if (cantidadSeleccionadas >= 3) {
					botonApostar.setEnabled(true);
					botonApostar.setTextColor(ApostarTombolaActivity.this.getResources().getColor(R.color.a0));
				}
				
				TextView bolillaImagen = (TextView) getLayoutInflater().inflate(R.layout.P0, layoutBolillas, false);
				bolillaImagen.setText("?");
				bolillaImagen.setTextColor(Color.parseColor("black"));
				bolillaImagen.setBackgroundColor(Color.parseColor("#8e8e8e"));
				// Tapping any hidden chip throws the whole surprise play away.
				bolillaImagen.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						limpiarJugada();
					}
				});
				layoutBolillas.addView(bolillaImagen, indiceVista++);
			}
		}
		this.esAzar = true;
		this.esSorpresa = true;
	}

	/**
	 * Fetches front-end messages for the current account; only called after a bet sent with a
	 * location.
	 */
	private void obtenerMensajes() {
		new ObtenerMensajesFrontend(this.currentAccount.name, ApostarTombolaActivity.this,
				this.accountManager).execute(new ObtIdCuentaDTO[0]);
	}

	/**
	 * The argument is the storage key of the saved plays, not a list.
	 */
	private void configurarSpinnerJugadas(String jugadas) {
		Spinner listaJugadas = createSpinner(R.id.ce, getJugadasAnterioresStrings(jugadas));
		listaJugadas.setOnItemSelectedListener(new CambiarJugadaAnterior());
	}

	/**
	 * Accepts amounts from montoMinimo to montoMaximo inclusive that the balance covers, and shows
	 * a toast when it fails.
	 */
	private boolean validarMonto(int monto) {
		boolean resultado = false;
		String mensajeError = "El monto apostado debe estar entre $"
				+ montoMinimo + " y $" + montoMaximo;
		if (monto >= montoMinimo && monto <= montoMaximo) {
			resultado = true;
			Integer saldo = CacheUtils.getInstance()
					.getBalanceStatus().getTotal().intValue();
			Integer valorAValidar = Integer.valueOf(monto);
			// Betting on both draws costs twice the amount; for example 50 needs a balance of at
			// least 100, so a balance of 80 fails with the both-draws message.
			if(modalidadSeleccionada.equals(MODALIDAD_AMBOS))
				valorAValidar = Integer.valueOf(monto * 2);
			if (saldo.intValue() >= valorAValidar) {
				resultado = true;
			} else {
				resultado = false;
				if(modalidadSeleccionada.equals(MODALIDAD_AMBOS))
					mensajeError = "El saldo de tu cuenta no es suficiente para realizar ambas apuestas";
				else
					mensajeError = "El saldo de tu cuenta no es suficiente para realizar la apuesta solicitada";
			}
		}
		if (!resultado)
			BancaUiUtils.showLongToast(this, mensajeError);

		return resultado;
	}

}
