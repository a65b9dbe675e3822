/*
 * Runs the betting screen for game type 5, where the user picks numbers on a 1–48 ball board and
 * confirms them through a context menu. A confirmed play goes out as a single bet through
 * ApostarOroTask. When the subscription flag and the revancha box are both on,
 * SeleccionarModOroActivity is opened instead; its result reaches handleBetIntent, which builds
 * one bet per chosen draw for ApostarOroConAbono. If the EnvioLocOrigenApuesta flag is set, the
 * bet or subscription is stored first and onLocationReceived sends it once a location arrives. The
 * betPending and betSending flags and the confirm button's enabled state are shared by the
 * listeners, both tasks and onResume to keep one send in flight.
 */
package uy.com.seldatia.mobile.activities.apostar.cincodeoro;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.apostar.generico.LotoActivity;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ApuestaOroDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ResultApuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.SorteoOroDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ObtIdCuentaDTO;
import uy.com.seldatia.mobile.componentes.BolillaTextView;
import uy.com.seldatia.mobile.dto.services.apuestas.CincoOroAbonoDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaLotoDTO;
import uy.com.seldatia.mobile.dto.services.utils.ApuestasUtils;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.fragments.cincodeoro.ExtractoOroFragmentActivity;
import uy.com.seldatia.mobile.services.MobileBrokerServices;
import uy.com.seldatia.mobile.tasks.ObtenerMensajesFrontend;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.GeneradorUUID;

@SuppressLint("UseValueOf")
public class ApostarOroActivity extends LotoActivity {

	private CheckBox revanchaCheckBox;
	/**
	 * Single bet built by cargarJugada; onLocationReceived sends it when sending had to wait for a
	 * location, and then sets it to null.
	 */
	private ApuestaOroDTO pendingBet;
	/**
	 * Set only in ApostarOroTask.doInBackground and cleared in its onPostExecute; while true,
	 * onResume does not re-enable the confirm button.
	 */
	private boolean betPending;
	/**
	 * Set by handleBetIntent and ApostarOroTask, and cleared by both tasks' onPostExecute and by
	 * the no-network and no-balance branches, so the button comes back once a send has ended.
	 */
	private boolean betSending = false;

	/**
	 * Builds one bet per selected draw, all with the same numbers and revancha always "true". With
	 * no network nothing is sent and a message is shown.
	 */
	private void placeSubscriptionBets(String abonoId, ArrayList<SorteoOroDTO> sorteosArray, List<String> arrayJugada) {
		jugadaActual = crearJugadaDTO();
		if (isNetworkConnected()) {
			this.refreshing = false;
			CincoOroAbonoDTO abono = new CincoOroAbonoDTO();
			List<ApuestaOroDTO> listaApuestas = new ArrayList<ApuestaOroDTO>();
			ApuestaOroDTO currentBet;
			for (SorteoOroDTO sorteo : sorteosArray) {
				currentBet = new ApuestaOroDTO();
				// Marks the bet as random when the numbers came from the random-play generator;
				// the flag is reset below after the bets are built.
				currentBet.setAzar(this.jugadaGenerada ? "true" : "false");
				currentBet.setJuego("O");
				currentBet.setNumeros(ApuestasUtils.castearBolillas(arrayJugada));
				currentBet.setRevancha("true");
				currentBet.setSorteo(sorteo.getId());
				currentBet.setFechaSorteo(sorteo.getFecha());
				currentBet.setAbono(abonoId);
				// The draw's amount is turned into a String by concatenation, because the DTO
				// stores the amount as text.
				currentBet.setMonto(sorteo.getMonto()+"");
				currentBet.setIdDevice(new GeneradorUUID(this).getInstallationId());

				currentBet.setLatitude(ubicacion != null ? ubicacion.getLatitude() : null);
				currentBet.setLongitude(ubicacion != null ? ubicacion.getLongitude() : null);
				currentBet.setClientOrigin("JR3_Android");

				listaApuestas.add(currentBet);
			}
			abono.setApuestas(listaApuestas);
			// Stored on the activity so that onLocationReceived can find and send this
			// subscription later.
			setAbonoCincoOro(abono);
			// When bets must carry the origin location, sending waits for checkLocationPermission.
			// onLocationReceived then sends the subscription stored just above.
			if(!CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenApuesta")){
				new ApostarOroConAbono().execute(abono);
			}else {
				checkLocationPermission();
			}
			// Reset so that a later hand-picked play is not marked as random.
			this.jugadaGenerada = false;
		} else {
			// With no network, nothing is sent, so the sending state that handleBetIntent set up
			// is undone here.
			betSending = false;
			botonConfirmar.setEnabled(true);
			BancaUiUtils.dismissAlertDialog();
			BancaUiUtils.showLongToast(this, "Debes tener conexión a internet para poder apostar");
		}
	}

	private void cargarJugada(JugadaLotoDTO jugadaLotoDTO) {
		if (isNetworkConnected()) {
			this.refreshing = false;
			if (jugadaLotoDTO != null) {
				// The list's capacity is sized to the number of balls the current mode needs; the
				// list still starts empty.
				List<Integer> bolillas = new ArrayList<Integer>(
						this.modalidadActual.getCantNros());
				String numerosAdicionales = "";
				for (String dato : jugadaLotoDTO.getArrayJugada()) {
					// Each number arrives as a string; a non-numeric entry would throw
					// NumberFormatException here.
					Integer numero = new Integer(dato);
					bolillas.add(numero);
					numerosAdicionales += numero + " ";
				}
				numerosAdicionales += this.precioVigente ? "| Con revancha"
						: "| Sin revancha";
				// This bet carries no draw, date or subscription id; the device id and, when
				// needed, the location are added later in ApostarOroTask.doInBackground.
				pendingBet = new ApuestaOroDTO();

				pendingBet.setAzar(this.jugadaGenerada ? "true" : "false");
				pendingBet.setJuego("O");
				pendingBet.setNumeros(bolillas);
				// Revancha follows precioVigente, which EleccionRevancha flips each time the
				// checkbox changes.
				pendingBet.setRevancha(this.precioVigente ? "true" : "false");
				// The amount is the price of the current mode, the same value reiniciarJugada
				// checked against the balance.
				String montoString = String.valueOf(obtenerPrecio(this.modalidadActual));
				pendingBet.setMonto(montoString);
				if(!CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenApuesta")){
					new ApostarOroTask().execute(pendingBet);
				}else {
					checkLocationPermission();
				}
				this.jugadaGenerada = false;
			}
		} else {
			betSending = false;
			botonConfirmar.setEnabled(true);
			BancaUiUtils.dismissAlertDialog();
			BancaUiUtils.showLongToast(this, "Debes tener conexión a internet para poder apostar");
		}
	}

	private void cargarRangoBolillero() {
		// Sets up the confirm button: it starts disabled and greyed out, a tap runs ApostarOro,
		// and a long press is swallowed by LongClick.
		this.botonConfirmar = (Button) findViewById(R.id.x0);
		this.botonConfirmar.setEnabled(false);
		this.botonConfirmar.setTextColor(getResources().getColor(R.color.g0));
		this.botonConfirmar.setOnClickListener(new ApostarOro());
		this.botonConfirmar.setOnLongClickListener(new LongClick());
		// The button is registered for a context menu, but because LongClick returns true, a long
		// press does not open it; ApostarOro opens it with openContextMenu.
		registerForContextMenu(this.botonConfirmar);
	}

	private void deshabilitarConfirmar() {
		Button resultadosOro = (Button) findViewById(R.id.F0);
		// Wires the results button and the random, surprise and clear controls, then sets up the
		// confirm button.
		resultadosOro.setOnClickListener(new AccederResultadosOro());
		((LinearLayout) findViewById(R.id.s7)).setOnClickListener(new GenerarJugadaAzar());
		((LinearLayout) findViewById(R.id.B7)).setOnClickListener(new GenerarJugadaSorpresa());
		((LinearLayout) findViewById(R.id.r7)).setOnClickListener(new BorrarSeleccionadas());
		cargarRangoBolillero();
	}

	private void numeroAleatorio() {
		this.revanchaCheckBox = (CheckBox) findViewById(R.id.L2);
		// The box starts checked and precioVigente starts true; EleccionRevancha toggles
		// precioVigente instead of reading isChecked, so both must start out matching.
		this.revanchaCheckBox.setChecked(true);
		this.revanchaCheckBox.setOnCheckedChangeListener(new EleccionRevancha());
		this.precioVigente = true;
	}

	private void tamanoFuente() {
		// Fills the previous-plays spinner from the history stored under JUGADAS_ANTERIORES_ORO.
		configurarSpinnerJugadas(R.id.ae, "JUGADAS_ANTERIORES_ORO");
		cargarSpinner(R.id.Zd);
	}

	private void habilitarConfirmar() {
		// Runs after a successful send. The play is appended to the history only when
		// actualizarFechaJugada returns false; the history is then sorted, saved and shown in the
		// spinner.
		if (!actualizarFechaJugada((JugadaDTO) jugadaActual)) {
			jugadas.add(jugadaActual);
		}
		Collections.sort(jugadas);
		saveJugadas(jugadas, "JUGADAS_ANTERIORES_ORO");
		createSpinner(R.id.ae, getJugadasAnterioresStrings("JUGADAS_ANTERIORES_ORO"));
	}

	private void inicializarPantalla() {
		// Game type 5 is also the value onStart passes to esSorteoCerrado.
		this.tipoJuego = 5;
		this.layoutSeleccionadas = (LinearLayout) findViewById(R.id.n7);
		this.layoutBolillero = (LinearLayout) findViewById(R.id.q7);
		this.scrollBolillas = (HorizontalScrollView) findViewById(R.id.ld);
		// Starts with an empty list; ApostarOro and reiniciarJugada compare its size with the
		// mode's number count.
		this.bolillasSeleccionadas = new ArrayList<BolillaTextView>();
	}

	/**
	 * Clearing the subscription first makes onLocationReceived send pendingBet rather than a stale
	 * subscription.
	 */
	private void reiniciarJugada() {
		setAbonoCincoOro((CincoOroAbonoDTO) null);
		// Checks the balance against the mode price before the number count; failing either check
		// sends nothing.
		if (tieneSaldoSuficiente(obtenerPrecio(this.modalidadActual))) {
			if (this.bolillasSeleccionadas.size() == this.modalidadActual.getCantNros()) {
				jugadaActual = crearJugadaDTO();
				String packageName = SeldaTiaConfig.getInstance().getPackageName();
				// Refreshes the account from the last stored one, because ApostarOroTask later
				// reads currentAccount.name.
				this.currentAccount = AccountUtils.getLastAccount(this.currentAccountManager, packageName);
				cargarJugada(jugadaActual);
			} else {
				BancaUiUtils.showLongToast(this, "Faltan elegir bolillas");
			}
		} else {
			// Nothing is sent: what handleBetIntent set up for the send is undone, as onPostExecute does.
			betSending = false;
			botonConfirmar.setEnabled(true);
			BancaUiUtils.dismissAlertDialog();
		}
	}

	
	private void generarSorpresa() {
		// Starts a background task for the current account name with no input DTOs; currentAccount
		// must be non-null here.
		ObtenerMensajesFrontend ttask = new ObtenerMensajesFrontend(this.currentAccount.name, ApostarOroActivity.this, accountManager);
		ttask.execute(new ObtIdCuentaDTO[0]);
	}

	@Override
	public void onLocationReceived(Location ubicacion) {
		// A null location is ignored, so any stored bet keeps waiting for a later callback.
		super.onLocationReceived(ubicacion);
		if (ubicacion != null) {
			this.ubicacion = ubicacion;
			BancaUiUtils.dismissAlertDialog();
			// Con la ubicación disponible se envía la apuesta que quedó pendiente
			if (getAbonoCincoOro() != null) {
				new ApostarOroConAbono().execute(getAbonoCincoOro());
				setAbonoCincoOro(null);
			} else if (pendingBet != null) {
				new ApostarOroTask().execute(pendingBet);
				pendingBet = null;
			}
		}
	}
	
    /**
     * Called from onActivityResult with the draw-selection result; a null intent does nothing.
     */
    public void handleBetIntent(Intent data) {
		if (data != null) {
			// The button is disabled and a progress dialog is shown before either branch runs; the
			// tasks' onPostExecute, or the failure branches, restore the button.
			betSending = true;
			botonConfirmar.setEnabled(false);
			BancaUiUtils.showProgressDialogWithMessage(this, "Enviando apuesta...");
			// The subscription branch needs the apuestas list, a non-empty abono id and the
			// bolillas list; otherwise a soloProximo extra sends only the single bet.
			if(data.getExtras()!=null && data.getExtras().get("apuestas")!=null && data.getExtras().get("abono")!=null && !data.getExtras().get("abono").toString().equalsIgnoreCase("") && data.getExtras().get("bolillas")!=null){
				/**
				 * Apostar todos con abono
				 */
				String abonoId = data.getExtras().get("abono").toString();
				// These casts are unchecked; the extras are expected to hold a list of
				// SorteoOroDTO and a list of number strings.
				ArrayList<SorteoOroDTO> listaSorteos = (ArrayList<SorteoOroDTO>)data.getExtras().get("apuestas");
				List<String> bolillas = (ArrayList)data.getExtras().get("bolillas");
				placeSubscriptionBets(abonoId,listaSorteos,bolillas);
			}else if(data.getExtras()!=null && data.getExtras().get("soloProximo")!=null ){
				/**
				 * Apostar solo el proximo
				 */
				reiniciarJugada();
			}
    	}
    }
    
    /**
     * Returns the cached abono5OroActivadoAndroid switch, and false when it is absent; it controls
     * whether the subscription flow is offered.
     */
    public boolean limpiarSeleccion(){
    	Boolean valorExtra = CacheUtils.getInstance().getExtraBoolean("abono5OroActivadoAndroid");
    	if (valorExtra != null)
    		return valorExtra.booleanValue();
    	else
    		return false;
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Neither the request code nor the result code is checked, so every result with data is
    	// handled while the switch is on.
    	if (limpiarSeleccion()) {
			// Solo con el abono activado se procesa la selección de sorteos
			handleBetIntent(data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		super.onContextItemSelected(item);
		// Always false: it is the return value on every path, and it is also the value passed to
		// setResaltada and setEnabled below.
		boolean sinSeleccion = false;

		// A surprise play that is already shown offers "Ver jugada", which removes the highlight
		// from the balls and ends the surprise state without betting.
		if (this.jugadaSorpresa) {
			if (item.getTitle().equals("Ver jugada")) {

				for (BolillaTextView bolillaTV : bolillasSeleccionadas) {
					bolillaTV.setResaltada(sinSeleccion);
				}
				refrescarSeleccionadas();
				this.jugadaSorpresa = false;
				return sinSeleccion;
			}
			// bolilleroVisible holds esSorteoCerrado(5) from onStart; when it is true, no bet is
			// placed.
			if (bolilleroVisible) {
				BancaUiUtils.showLongToast(this, "Este sorteo ya no recibe más apuestas");
				return sinSeleccion;
			}
			if(this.revanchaCheckBox.isChecked() && limpiarSeleccion()){
				// Con el abono activado se eligen los sorteos a jugar
		        Intent intent = new Intent(this.getApplicationContext(), SeleccionarModOroActivity.class);
		        JugadaLotoDTO crear = crearJugadaDTO();
		        intent.putExtra("bolillas", crear.getArrayJugada());
		        // Request code 420 is sent, but onActivityResult handles the result without
		        // checking it.
		        startActivityForResult(intent, 420);
		        return sinSeleccion;
			}
			reiniciarJugada();
			return sinSeleccion;
		} else if (item.getTitle().equals("Sí")) {
			if (bolilleroVisible) {
				BancaUiUtils.showLongToast(this, "Este sorteo ya no recibe más apuestas");
				return sinSeleccion;
			}
			// The button is disabled before sending; reiniciarJugada or the task's onPostExecute
			// enables it again.
			this.botonConfirmar.setEnabled(sinSeleccion);
			reiniciarJugada();
			return sinSeleccion;
		}
		// Any other menu item re-enables the button and does nothing else.
		this.botonConfirmar.setEnabled(true);
		return sinSeleccion;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.E);
		this.currentActivity = this;
		this.iconResource = R.drawable.Z3;
		this.refreshing = false;
		// Views and fields must be bound before the later setup steps use them, such as the
		// revancha box and the confirm button.
		this.inicializarPantalla();
		cargarPrecios();
		numeroAleatorio();
		tamanoFuente();
		deshabilitarConfirmar();
		// The ball board covers numbers 1 to 48.
		cargarBolilleroRango(1, 48);
		this.refrescarBolillero();
		// Starts with no stored subscription, so a later location callback can only send
		// pendingBet.
		this.setAbonoCincoOro(null);
	}

	@Override
	protected void onResume() {
		// Re-enables the button only when no bet is pending or being sent, so returning to the
		// screen during a send does not allow a second tap.
		if (!betPending && !betSending)
			botonConfirmar.setEnabled(true);
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		this.jugadaGenerada = false;
		// The closed state of the type 5 draw is checked again each time the screen starts.
		this.bolilleroVisible = esSorteoCerrado(5);
	}
		
	protected class ApostarOroTask extends
			AsyncTask<ApuestaOroDTO, Void, ResultApuestaDTO> {
		private AlertDialog dialog;
		private WeakReference<Snackbar> snackbarRef = new WeakReference<>(null);

		@Override
		protected ResultApuestaDTO doInBackground(ApuestaOroDTO... params) {
			String packageName = SeldaTiaConfig.getInstance().getPackageName();
			// A missing token marks the session logged out, but the bet is still attempted.
			// onPostExecute then redirects to login because isSessionExpired is true.
			if (AccountUtils.getAuthToken(currentAccountManager, packageName, ApostarOroActivity.this) == null) {
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			}
			ApuestaOroDTO apuesta = params[0];
			apuesta.setAuthToken(getAuthToken());
			apuesta.setUsername(currentAccount.name);

			ResultApuestaDTO result = new ResultApuestaDTO();
			try {
				// Evita enviar la misma apuesta dos veces
				if (!betPending || !betSending) {
					betPending = true;
					betSending = true;

					apuesta.setIdDevice(new GeneradorUUID(ApostarOroActivity.this).getInstallationId());
					if(!CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenApuesta")){
						result = MobileBrokerServices.apostarOro(apuesta);
					}else {
						// Location is attached only on the located path; ubicacion may still be
						// null, giving null coordinates.
						apuesta.setLatitude(ubicacion != null ? ubicacion.getLatitude() : null);
						apuesta.setLongitude(ubicacion != null ? ubicacion.getLongitude() : null);
						apuesta.setClientOrigin("JR3_Android");
						result = MobileBrokerServices.apostarOroLocalizado(apuesta);
					}
				}
			} catch (NetworkErrorException e) {
				String message = e.getMessage();
				result.setResultado(-1);
				result.setMensaje("Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada");
				// A connection failure in the message also ends the session, so onPostExecute
				// sends the user to login.
				if (message.contains("ConnectException")) {
					AccountUtils.removeLastAccount(accountManager, packageName);
					CacheUtils.setLoggedOut(true);
					CacheUtils.getInstance().setSessionExpired(true);
				}
			} catch (TokenInvalidoException e) {
				// An invalid token leaves the result at its defaults and expires the session;
				// onPostExecute then goes to login without reading the result.
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			} catch (MobileServiceException e1) {
				result.setResultado(-1);
				result.setMensaje(e1.getMessage());
			} catch (Exception e) {
				result.setResultado(-1);
				result.setMensaje("Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada");
			}

			// A result type of 2 from the service is treated as an ended session.
			if (result.getTipoResultado() == 2) {
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			}
			return result;
		}

		/**
		 * Cancela el Snackbar actual
		 */
		public void dismissSnackbar() {
			// The snackbar is held through a WeakReference so this task does not keep it alive; an
			// already cleared reference is skipped.
			final Snackbar snackbar = snackbarRef.get();
			if(snackbar != null) {
				if(snackbar.isShown()) {
					snackbar.dismiss();
				}
				snackbarRef.clear();
			}
		}

		public void showSnackbar(String textMsg, int duration, int lines) {
			dismissSnackbar();
			// Builds the snackbar on an inflated view and lets its text wrap to the given number
			// of lines across the full width.
			final View custView = getLayoutInflater().inflate(R.layout.I1, null);
			final Snackbar snackbar = Snackbar.make(custView,textMsg, duration);
			snackbarRef = new WeakReference<>(snackbar);
			snackbar.setAction("OK", new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					snackbar.dismiss();
				}
			});
			final View snckView = snackbar.getView();
			TextView txt = (TextView) snckView.findViewById(R.id.snackbar_text);
			txt.setMaxLines(lines);
			snckView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
			snackbar.show();
		}
		
		@Override
		protected void onPostExecute(ResultApuestaDTO result) {
			// Clears both send flags before anything else, so that any outcome, login redirect
			// included, re-enables the button.
			betPending = false;
			betSending = false;
			botonConfirmar.setEnabled(true);
			
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
			} else {
				// A resultado of 1 means success; failures from doInBackground carry -1 and their
				// message is shown in a snackbar of up to 20 lines.
				if(result != null && result.getResultado() == 1) {
					try {
						// With no jugadaActual, a success shows nothing and the history is not
						// updated.
						if (jugadaActual != null) {
							showResultado(result, "Tu apuesta se realizó correctamente!!");
							habilitarConfirmar();
							retryLocation();
						}
					} catch (Exception e) {
						dialog.dismiss();
						dialog.cancel();
						toast = Toast
								.makeText(
										ApostarOroActivity.this,
										"Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada",
										Toast.LENGTH_SHORT);
						toast.show();
					}
				} else {
						dialog.dismiss();
						dialog.cancel();
					BancaUiUtils.showSnackbarWithLines(null, ApostarOroActivity.this, result.getMensaje(), 20);
				}	
				
				refreshBalanceAfterOperation();
				if (ubicacion != null) {
					generarSorpresa();
				}
			}
	
			// Reloads the two location flags, with "false" as their default, so the next bet reads
			// fresh values.
			new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenApuesta","false"}});
			new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenApuestaObligatorio","false"}});
			
			// Closes the dialog only if it is still showing, since the failure branches above may
			// already have closed it.
			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.cancel();
					dialog.dismiss();
				}
			}
		}
		
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground, so dialog is set by the time
			// onPostExecute uses it; it cannot be dismissed by the user.
			AlertDialog.Builder builder = new AlertDialog.Builder(ApostarOroActivity.this, R.style.s3);
			LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(R.layout.I1, null);
			TextView message = (TextView) layout.findViewById(R.id.bj);
			message.setText("Enviando apuesta...");
			builder.setView(layout);
			dialog = builder.create();
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}
		
	}
	
	protected class ApostarOroConAbono extends
	AsyncTask<CincoOroAbonoDTO, Void, ResultApuestaDTO> {
			private AlertDialog dialog;
			private Toast errorToast;
			
			
			@Override
			protected ResultApuestaDTO doInBackground(CincoOroAbonoDTO... inputs) {
				ResultApuestaDTO salida = new ResultApuestaDTO();;
				try {
					String packageName = SeldaTiaConfig.getInstance().getPackageName();
					// A null token marks the session expired but the subscription is still sent; a
					// null current account throws inside this try and ends in the generic failure
					// result.
					String authToken = getAuthToken();
					inputs[0].setAuthToken(authToken);
					inputs[0].setUsername(getCurrentAccount().name);
					if (authToken == null) {
						AccountUtils.removeLastAccount(accountManager, packageName);
						CacheUtils.setLoggedOut(true);
						CacheUtils.getInstance().setSessionExpired(true);
					}
					// Any exception from the service call is turned into resultado -1 with the
					// history-check message.
					salida = MobileBrokerServices.apostarAbono(inputs[0]);
				} catch (Exception e) {
					salida.setResultado(-1);
					salida.setMensaje("Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada");
				}
				return salida;
			}

			@Override
			protected void onPostExecute(ResultApuestaDTO result) {
				// Only betSending is cleared, because this task never sets betPending.
				betSending = false;
				botonConfirmar.setEnabled(true);
				if (CacheUtils.getInstance().isSessionExpired()) {
					redirectToLogin();
				} else {
					// Follows the same success and failure handling as ApostarOroTask, with
					// errorToast used for the error shown after a success.
					if(result != null && result.getResultado() == 1) {
						try {
							if (jugadaActual != null) {
								showResultado(result, "Tu apuesta se realizó correctamente!!");
								habilitarConfirmar();
								retryLocation();
							}
						} catch (Exception e) {
							dialog.dismiss();
							dialog.cancel();
							errorToast = Toast
									.makeText(
											ApostarOroActivity.this,
											"Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada",
											Toast.LENGTH_SHORT);
							errorToast.show();
						}
					} else {						
							dialog.dismiss();
							dialog.cancel();
							BancaUiUtils.showSnackbarWithLines(null, ApostarOroActivity.this, result.getMensaje(), 20);
					}
					refreshBalanceAfterOperation();
					if (ubicacion != null) {
						generarSorpresa();
					}					
					
				}
				
				// Reloads both location flags after the subscription send, as the single-bet task
				// does.
				new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenApuesta","false"}});
				new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenApuestaObligatorio","false"}});
				
				if (dialog != null) {
					if (dialog.isShowing()) {
						dialog.cancel();
						dialog.dismiss();
					}
				}
				
			}
			
			@Override
			protected void onPreExecute() {
				// Disables the button for this send, including when it starts from
				// onLocationReceived.
				botonConfirmar.setEnabled(false);
				AlertDialog.Builder builder = new AlertDialog.Builder(ApostarOroActivity.this, R.style.s3);
				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater.inflate(R.layout.I1, null);
				TextView message = (TextView) layout.findViewById(R.id.bj);
				message.setText("Enviando apuesta...");
				builder.setView(layout);
				dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
			}
	
	}

	
	protected class LongClick implements View.OnLongClickListener {
		@Override
		public boolean onLongClick(View v) {
			// Returning true consumes the long press, so the registered context menu opens only
			// through openContextMenu in ApostarOro.
			return true;
		}
	}
	
	private class AccederResultadosOro implements
			View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Opens the results screen with the app's transition.
			Intent intent = new Intent(ApostarOroActivity.this,
					ExtractoOroFragmentActivity.class);
			BancaUiUtils.startActivityWithTransition(ApostarOroActivity.this, intent);													
		}
	}
	
	private class ApostarOro implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Without an account, a login toast is shown and the add-account flow starts; nothing
			// is sent.
			currentAccount =getCurrentAccount();
			if (currentAccount == null) {
				BancaUiUtils.showLongToast(ApostarOroActivity.this,"Debes iniciar sesión para poder jugar");
				AccountUtils.addAccount(currentAccountManager,SeldaTiaConfig.getInstance().getPackageName(),SeldaTiaConfig.getInstance().getAppPackage(),ApostarOroActivity.this);
				return;
			}
			if (bolillasSeleccionadas.size() == modalidadActual.getCantNros()){
				// With revancha on and the subscription switch on, a play that is not a surprise
				// goes to draw selection; its result comes back through onActivityResult and
				// handleBetIntent.
				if(revanchaCheckBox.isChecked() && limpiarSeleccion()){
					if (!jugadaSorpresa) {
						// Con el abono activado se eligen los sorteos a jugar
				        Intent intent = new Intent(getApplicationContext(), SeleccionarModOroActivity.class);
				        JugadaLotoDTO crear = crearJugadaDTO();
				        intent.putExtra("bolillas", crear.getArrayJugada());
				        startActivityForResult(intent, 420);
						return;
					}				
				}
				// Otherwise the context menu opens, and onContextItemSelected decides whether to
				// send.
				openContextMenu(v);
			} else {
				BancaUiUtils.showLongToast(ApostarOroActivity.this, "Faltan elegir bolillas");
			}		
		}
		
	}
	
	private class EleccionRevancha implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// Flips precioVigente on every change without reading isChecked: for example, the box
			// starts checked with true, and unchecking it gives false; actualizarPrecio then
			// recomputes the price.
			if (precioVigente) {
				precioVigente = false;
			} else {
				precioVigente = true;
			}
			actualizarPrecio();

		}
		
	}
		

}
