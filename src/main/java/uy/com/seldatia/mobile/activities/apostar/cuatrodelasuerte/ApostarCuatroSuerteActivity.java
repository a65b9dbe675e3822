/*
 * Android screen for choosing the numbers of a bet on game "C" from a board of balls numbered 1 to
 * 59, and for sending that bet to the broker in the background. onStart reads the cached draw
 * schedule to decide whether the draw is closed, which it stores in bolilleroVisible. A click on
 * the confirm button checks the session and the ball count, then opens a context menu.
 * onContextItemSelected then calls habilitarConfirmar, which calls cargarJugada, which builds the
 * bet DTO and starts ApostarCuatroSuerteTask. The task's onPostExecute either sends the user to
 * login or shows the result and stores the play in the saved history.
 */
package uy.com.seldatia.mobile.activities.apostar.cuatrodelasuerte;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.apostar.generico.LotoActivity;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ApuestaCuatroSuerteDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ResultApuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.HorariosSorteosDTO;
import uy.com.seldatia.mobile.componentes.BolillaTextView;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaLotoDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.fragments.cuatrodelasuerte.ExtractoCuatroSuerteFragmentActivity;
import uy.com.seldatia.mobile.services.MobileBrokerServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.GeneradorUUID;

@SuppressLint({ "UseValueOf", "SimpleDateFormat" })
public class ApostarCuatroSuerteActivity extends LotoActivity {

	// Set to true in doInBackground just before the broker call and reset in onPostExecute. While
	// it is true, another task skips the call and returns its freshly built, empty
	// ResultApuestaDTO.
	private boolean sending;

	// Menu titles are matched as literal strings. In surprise mode, "Ver jugada" removes the
	// highlights, redraws the selection and leaves surprise mode without betting, and any other
	// title goes on to bet. Outside surprise mode only "Sí" goes on. Betting needs
	// bolilleroVisible to be false, because true means the draw is closed. The method returns
	// false on every path.
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		super.onContextItemSelected(item);
		if (jugadaSorpresa) {
			CharSequence opciones = item.getTitle();
			if (opciones.equals("Ver jugada")) {
				for (BolillaTextView bolilla : bolillasSeleccionadas) {
					bolilla.setResaltada(false);
				}
				refrescarSeleccionadas();
				jugadaSorpresa = false;
				return false;
			}
			if (!bolilleroVisible) 
				habilitarConfirmar();
			else 
				BancaUiUtils.showLongToast(this,"Este sorteo ya no recibe más apuestas");
			
		} else {
			CharSequence confirmar = item.getTitle();
			if (confirmar.equals("Sí"))
				if (!bolilleroVisible) 
					habilitarConfirmar();
				else 
					BancaUiUtils.showLongToast(this,"Este sorteo ya no recibe más apuestas");
			
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_apostar_cuatro_suerte);

		iconResource = R.drawable.T3;
		refreshing = false;
		currentActivity = this;
		// tamanoFuente binds the layout fields and creates the empty selection list before the
		// calls that follow run.
		tamanoFuente();
		cargarPrecios();
		deshabilitarConfirmar();
		configurarBotones();
		cargarBolilleroRango(1, 59);
		refrescarBolillero();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs each time the screen becomes visible, so the closed state of the draw is recomputed
		// after returning from other screens.
		jugadaGenerada = false;
		HorariosSorteosDTO horarios = CacheUtils.getInstance().getDrawSchedule();
		// If any of the three schedule fields is null, the check is skipped and bolilleroVisible
		// keeps whatever value it had before.
		if (horarios != null && horarios.getLimInfApuestasOro() != null && horarios.getLimSupApuestasOro() != null && horarios.getSorteoOro() != null) {
			Date tiempoActual = new Date();
			Date limInfApuestas;
			Date limSupApuestas;
			try {
				limInfApuestas = new SimpleDateFormat("yyyyMMddHHmm").parse(horarios.getLimInfApuestasOro());
				limSupApuestas = new SimpleDateFormat("yyyyMMddHHmm").parse(horarios.getLimSupApuestasOro());
				// The draw is closed to bets only strictly between the two limits; a time equal to
				// either limit does not count as closed. Both are parsed as twelve digits, year to
				// minute, in the device's default time zone.
				bolilleroVisible = tiempoActual.after(limInfApuestas) && tiempoActual.before(limSupApuestas);
			} catch (ParseException e) {
				// si los horarios no se pueden leer se mantiene el estado anterior
			}
		}
	}

	@Override
	protected void retryLocation() {
		// do nothing
	}

	// Does nothing but show a toast when there is no network, and does nothing at all for a null
	// play. Each string from getArrayJugada is turned into an Integer, so a non-numeric entry
	// throws NumberFormatException. For example, entries "5" and "42" give the list [5, 42]. The
	// amount comes from obtenerPrecio for the current mode.
	private void cargarJugada(JugadaLotoDTO jugadaLoto) {
		if (isNetworkConnected()) {
			refreshing = false;
			if (jugadaLoto != null) {
				List<Integer> bolillas = new ArrayList<Integer>(
						modalidadActual.getCantNros());
				String numerosSeleccionados = "";
				for (String bolillaString : jugadaLoto.getArrayJugada()) {
					Integer bolilla = new Integer(bolillaString);
					bolillas.add(bolilla);
					numerosSeleccionados= numerosSeleccionados+ bolilla +" ";
				}
				ApuestaCuatroSuerteDTO apuesta = new ApuestaCuatroSuerteDTO();
				// The service receives the surprise flag as the text "true" or "false", not as a
				// boolean.
				apuesta.setAzar(jugadaSorpresa ? "true" : "false");
				apuesta.setJuego("C");
				apuesta.setNumeros(bolillas);
				apuesta.setMonto(String.valueOf(obtenerPrecio(modalidadActual)));
				new ApostarCuatroSuerteTask().execute(apuesta);
				BancaUiUtils.showProgressDialogWithMessage(this,"Enviando apuesta...");
				jugadaGenerada = false;	

			}
		} else {
			BancaUiUtils.showLongToast(this, "Debes tener conexión a internet para poder apostar");
		}
	}

	// A long press on the button is swallowed by LongClick, which runs before the context menu
	// handling that registerForContextMenu adds. The menu therefore opens only through
	// openContextMenu in the click handler.
	private void limpiarSeleccion() {
		botonConfirmar = (Button) findViewById(R.id.x0);
		botonConfirmar.setEnabled(false);
		botonConfirmar.setTextColor(getResources().getColor(R.color.g0));
		botonConfirmar.setOnClickListener(new ApostarCuatroSuerte());
		botonConfirmar.setOnLongClickListener(new LongClick());
		registerForContextMenu(botonConfirmar);
	}

	// Wires the results button and the random, surprise and clear-selection areas, then sets up
	// the confirm button through limpiarSeleccion.
	private void configurarBotones() {
		Button  btResultadosCuatroSuerte=(Button) findViewById(R.id.a1);
		btResultadosCuatroSuerte.setOnClickListener(new AccederResultadosCuatroSuerte());
		LinearLayout vgAzarDesde = (LinearLayout) findViewById(R.id.s7);
		LinearLayout vgSorpresa = (LinearLayout) findViewById(R.id.A7);
		LinearLayout vgBorrarSeleccion = (LinearLayout) findViewById(R.id.r7);
		vgAzarDesde.setOnClickListener(new GenerarJugadaAzar());
		vgSorpresa.setOnClickListener(new LotoActivity.GenerarJugadaSorpresa());
		vgBorrarSeleccion.setOnClickListener(new BorrarSeleccionadas());
		limpiarSeleccion();

	}

	// Fills the previous-plays spinner from the history stored under
	// "JUGADAS_ANTERIORES_CUATRO_SUERTE" and loads the second spinner.
	private void deshabilitarConfirmar() {
		// obtenemos y configuramos el spinner con las jugadas anteriores
		configurarSpinnerJugadas(R.id.ae, "JUGADAS_ANTERIORES_CUATRO_SUERTE");
		cargarSpinner(R.id.Zd);
	}

	// Runs after a successful bet. The current play is appended only when actualizarFechaJugada
	// returns false. The list is then sorted by its natural order, saved under the history key,
	// and the spinner is rebuilt from it.
	private void numeroAleatorio() {

		if (!actualizarFechaJugada((JugadaDTO) jugadaActual)) {
			jugadas.add(jugadaActual);
		}
		Collections.sort(jugadas);
		saveJugadas(jugadas, "JUGADAS_ANTERIORES_CUATRO_SUERTE");
		configurarSpinnerJugadas(R.id.ae, "JUGADAS_ANTERIORES_CUATRO_SUERTE");

	}

	private void tamanoFuente() {
		tipoJuego = 9;
		layoutSeleccionadas = (LinearLayout) findViewById(R.id.n7);
		layoutBolillero = (LinearLayout) findViewById(R.id.q7);
		this.scrollBolillas = (HorizontalScrollView) findViewById(R.id.ld);
		bolillasSeleccionadas = new ArrayList<BolillaTextView>();
	}

	// Returning true marks the long click as handled.
	protected class LongClick implements View.OnLongClickListener {

		@Override
		public boolean onLongClick(View v) {
			return true;
		}

	}

	// Without an account it shows a toast and starts the add-account flow. With exactly the mode's
	// number of balls it opens the confirmation menu. Otherwise it reports that balls are missing.
	private class ApostarCuatroSuerte implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			currentAccount = getCurrentAccount();

			if (currentAccount == null) {
				BancaUiUtils.showLongToast(ApostarCuatroSuerteActivity.this, "Debes iniciar sesión para poder jugar");				
				AccountUtils.addAccount(currentAccountManager, SeldaTiaConfig.getInstance().getPackageName(), SeldaTiaConfig.getInstance().getAppPackage(), ApostarCuatroSuerteActivity.this);
			}else if(bolillasSeleccionadas.size() == modalidadActual.getCantNros()){
				openContextMenu(v);
			}else {
				BancaUiUtils.showLongToast(ApostarCuatroSuerteActivity.this,"Faltan elegir bolillas");
			}
		}
	}

	// currentAccount is refreshed here because the background task reads currentAccount.name,
	// which needs a non-null account.
	private void habilitarConfirmar() {

		if (bolillasSeleccionadas.size() == modalidadActual.getCantNros()) {
			jugadaActual = crearJugadaDTO();
			final String packageName = SeldaTiaConfig.getInstance().getPackageName();
			currentAccount = AccountUtils.getLastAccount(currentAccountManager, packageName);
			cargarJugada(jugadaActual);
		}else{
			BancaUiUtils.showLongToast(this,"Faltan elegir bolillas.");
		}

	}

	// Runs the broker call off the UI thread. Session failures are signalled to onPostExecute
	// through CacheUtils' session-expired flag, not through the return value.
	protected class ApostarCuatroSuerteTask extends AsyncTask<ApuestaCuatroSuerteDTO, Void, ResultApuestaDTO> {

		@Override
		protected ResultApuestaDTO doInBackground(ApuestaCuatroSuerteDTO... jugadaLotoList) {
			final String packageName = SeldaTiaConfig.getInstance().getPackageName();
			final String authToken = AccountUtils.getAuthToken(currentAccountManager, packageName, ApostarCuatroSuerteActivity.this);

			if(authToken == null){
				// sin authToken se quita la cuenta y se cierra la sesión
				AccountUtils.removeLastAccount(accountManager,packageName);
				CacheUtils.setLoggedOut(true);
				
				// para que onPostExecute redirija al login
				CacheUtils.getInstance().setSessionExpired(true);
			}

			ApuestaCuatroSuerteDTO jugada = jugadaLotoList[0];
			jugada.setAuthToken(getAuthToken());
			jugada.setUsername(currentAccount.name);

			ResultApuestaDTO result = new ResultApuestaDTO();
			try {
				// If a send is already in progress, no call is made and the blank result goes back
				// to onPostExecute.
				if (!sending) {
					sending = true;
					GeneradorUUID generadorUUID = new GeneradorUUID(ApostarCuatroSuerteActivity.this);
					jugada.setIdDevice(generadorUUID.getInstallationId());
					result = MobileBrokerServices.apostarCuatroSuerte(jugada);
				}
			} catch (NetworkErrorException nee) {
				// A network error leaves it unknown whether the bet was placed, so resultado is
				// set to -1 and the user is told to check the bet history.
				result.setResultado(-1);
				result.setMensaje("Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada");
			} catch (TokenInvalidoException e) {
				// Si el token es invalido salgo de la cuenta
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			} catch (MobileServiceException e) {
				// The remaining service and account exceptions all keep their own message through
				// informarError.
				informarError(result, e);
			} catch (CuentaNoExisteException e) {
				informarError(result, e);
			} catch (CuentaBitsYaExisteException e) {
				informarError(result, e);
			} catch (CuentaSMSYaExisteException e) {
				informarError(result, e);
			}  

			// tipo de resultado 2: la sesión ya no es válida
			if(result.getTipoResultado()==2){
				AccountUtils.removeLastAccount(accountManager,packageName);
				CacheUtils.setLoggedOut(true);
				
				// para que onPostExecute redirija al login
				CacheUtils.getInstance().setSessionExpired(true);
			}

			return result;
		}

		/**
		 * Uses the exception's message, or the generic check-your-history text when that message
		 * is null.
		 */
		private void informarError(ResultApuestaDTO result, Exception e) {
			String mensaje = e.getMessage();
			result.setMensaje(mensaje != null ? mensaje : "Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada");
		}

		@Override
		protected void onPostExecute(ResultApuestaDTO result) {
			// Reset first, so that a later bet can be sent whatever this result turns out to be.
			sending = false;
			// isSessionExpired is set in doInBackground when the token is missing or the session is
			// rejected. It is checked before the result is looked at, so those cases always go to
			// login.
			if(CacheUtils.getInstance().isSessionExpired()){
				redirectToLogin();
			} else {
				// Resultado 1 is the success case. An exception from showResultado or
				// numeroAleatorio only adds a warning toast, and the broker's message is still
				// shown afterwards. Any other result, including a blank one, shows its message in
				// a snackbar. The balance is refreshed in both branches.
				if (result != null && result.getResultado() == 1) {
					try {
						if (jugadaActual != null) {
							showResultado(result,"Tu apuesta se realizó correctamente!!");
							numeroAleatorio();
						}
					} catch (Exception e) {
						BancaUiUtils.showLongToast(ApostarCuatroSuerteActivity.this, "Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada");
					}
					BancaUiUtils.showLongToast(ApostarCuatroSuerteActivity.this, result.getMensaje());
				} else {
					BancaUiUtils.showSnackbarWithLines(null, ApostarCuatroSuerteActivity.this, result.getMensaje(), 20);
				}
				refreshBalanceAfterOperation();
			}
		}
	}
	// Opens the results screen for this game with the shared transition helper.
	private class AccederResultadosCuatroSuerte implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent intent=new Intent(ApostarCuatroSuerteActivity.this,ExtractoCuatroSuerteFragmentActivity.class);
			BancaUiUtils.startActivityWithTransition(ApostarCuatroSuerteActivity.this, intent);	
			
		}
	}

}
