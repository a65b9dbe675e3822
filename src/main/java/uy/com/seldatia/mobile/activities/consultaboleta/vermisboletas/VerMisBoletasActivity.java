/*
 * Shows the boletas passed in the intent as pages of a ViewPager. Unless the first one has game
 * code 11, the page on screen can be replayed or shared. On a replay click, ReJuegoBoleta turns
 * the visible boleta into bets, checks prices against cached limits and against the per-modality
 * prices loaded by startLocationUpdates, and opens a confirmation context menu. Choosing "Sí"
 * starts ApostarReJuegoTask at once, or, when the EnvioLocOrigenApuesta flag is set, calls
 * checkLocationPermission and leaves the start to onLocationReceived. The fields apuestas, total
 * and precioCambiado carry state from the click to the menu and the task, so the click must come
 * first. Sharing captures the visible fragment as an image and sends it through a chooser.
 */
package uy.com.seldatia.mobile.activities.consultaboleta.vermisboletas;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.apostar.abstractas.ApostarBaseActivity;
import uy.com.seldatia.mobile.broker.communication.dto.ModalidadPrecioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.ApuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ResultApuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaConFacturacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.JugadaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserBalanceStatusDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.CincoOroAbonoDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.factories.JSONToDTOFactory;
import uy.com.seldatia.mobile.fragments.BoletaFragment;
import uy.com.seldatia.mobile.services.MobileBrokerServices;
import uy.com.seldatia.mobile.tasks.ObtenerMensajesFrontend;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.Constantes;
import uy.com.seldatia.mobile.utils.ConvertUtils;
import uy.com.seldatia.mobile.utils.DeviceUtils;
import uy.com.seldatia.mobile.utils.GeneradorUUID;
import uy.com.seldatia.mobile.utils.ParserUtils;
import uy.com.seldatia.mobile.utils.ShareUtils;

public class VerMisBoletasActivity extends ApostarBaseActivity implements BoletaFragment.DataListener {
	/**
	 * Read from the "modoApuesta" intent extra in onCreate; decides whether every BoletaFragment
	 * gets MODO_APUESTA or MODO_CONSULTA in its arguments.
	 */
	private boolean modoApuesta = false;
	// Primitivas
	private boolean precioCambiado = false;
	// Objetos
	private List<ApuestaDTO> apuestas = null;
	/**
	 * Modality name to whole-number price, rebuilt in onCreate by startLocationUpdates; it is
	 * empty when the preference holds no records.
	 */
	private Hashtable<String, BigDecimal> preciosPorModalidad;
	/**
	 * Assigned in mostrarBoletas; both click listeners read the fragment on screen from it.
	 */
	private VerMisBoletasPagerAdapter pagerAdapter;
	/**
	 * Sum of the current prices of every bet in the last replay check, shown in the confirmation
	 * warning when a price changed.
	 */
	private BigDecimal total;

	/**
	 * Starts ObtenerMensajesFrontend with the current account name; onPostExecute calls this after
	 * a bet attempt once a location has been stored.
	 */
	private void retryLocation() {
		new ObtenerMensajesFrontend(currentAccount.name, this, accountManager).execute();
	}

	/**
	 * Reads the KEY_PRECIOS_ORO preference, parses each record into a ModalidadPrecioDTO and
	 * stores its price by modality name in preciosPorModalidad, replacing any previous map.
	 */
	@SuppressWarnings("unchecked")
	private void startLocationUpdates() {
		final List<ModalidadPrecioDTO> precios = new ArrayList<ModalidadPrecioDTO>();

		final String modalidadesPreciosString = DeviceUtils.getPreference(preferences, "KEY_PRECIOS_ORO");
		final ArrayList<String> modalidadesPrecios = (ArrayList<String>) ParserUtils
				.splitRecords(modalidadesPreciosString);

		// A null or empty record list leaves precios empty, so the map ends up empty and every
		// TIPO_ORO lookup in ReJuegoBoleta returns null, which aborts the replay with an error
		// toast.
		if (modalidadesPrecios != null && modalidadesPrecios.size() != 0) {
			int maxNumeros = 0;

			for (String precioString : modalidadesPrecios) {
				ModalidadPrecioDTO modalidadPrecio = JSONToDTOFactory.getModalidadPrecioDTO(precioString);

				precios.add(modalidadPrecio);

				if (modalidadPrecio.getCantNumeros() > maxNumeros) {
					maxNumeros = modalidadPrecio.getCantNumeros();
				}
			}
			// Order comes from ModalidadPrecioDTO's own comparison; because put overwrites, when
			// two records share a modality the one sorted last wins.
			Collections.sort(precios);
		}

		preciosPorModalidad = new Hashtable<String, BigDecimal>();
		for (ModalidadPrecioDTO precio : precios) {
			// intValue drops the fraction: a price of 55.75 is stored as 55, so the comparisons in
			// ReJuegoBoleta use whole amounts.
			int valorEntero = precio.getPrecio().intValue();
			this.preciosPorModalidad.put(precio.getModalidad(), new BigDecimal(valorEntero));
		}
	}

	/**
	 * Builds one BoletaFragment per boleta in list order, so page n shows boleta n. Each fragment
	 * gets the boleta and the mode in its arguments bundle, which ReJuegoBoleta later reads back
	 * by the class-name key.
	 */
	private VerMisBoletasPagerAdapter crearPagerAdapter(List<BoletaConFacturacionDTO> todasLasBoletas) {
		VerMisBoletasPagerAdapter verMisBoletasPagerAdapter = new VerMisBoletasPagerAdapter(
				getSupportFragmentManager());

		for (BoletaConFacturacionDTO boleta : todasLasBoletas) {

			// Trims the date in place on the same DTO handed to the fragment; each boleta needs a
			// non-null date here.
			boleta.setFechaApuesta(boleta.getFechaApuesta().trim());

			Bundle argumentos = new Bundle();
			argumentos.putSerializable(BoletaConFacturacionDTO.class.getName(), boleta);

			// Agregamos la modalidad de boleta
			if (modoApuesta)
				argumentos.putSerializable("Modalidad_Boleta", BoletaFragment.ModalidadBoleta.MODO_APUESTA);
			else
				argumentos.putSerializable("Modalidad_Boleta",
						BoletaFragment.ModalidadBoleta.MODO_CONSULTA);

			Fragment boletaFragment = new BoletaFragment();
			boletaFragment.setArguments(argumentos);
			// Keeps the fragment instance across configuration changes, so its arguments stay
			// available to the listeners.
			boletaFragment.setRetainInstance(true);

			verMisBoletasPagerAdapter.addFragment(boletaFragment);
			// Called once per boleta, so the adapter ends up holding the flag of the last boleta
			// in the list.
			boolean fraganentIsCincoOro = boleta.getJuego() == 11;
			verMisBoletasPagerAdapter.setCincoOro(fraganentIsCincoOro);
		}

		return verMisBoletasPagerAdapter;
	}

	/**
	 * Must run after setContentView, since the ViewPager is looked up in the inflated layout.
	 */
	private void mostrarBoletas(List<BoletaConFacturacionDTO> todasLasBoletas) {
		ViewPager viewPager = (ViewPager) findViewById(R.id.Yk);
		pagerAdapter = crearPagerAdapter(todasLasBoletas);
		viewPager.setAdapter(pagerAdapter);
	}

	// ----------------------------------------------------- //
	// -------------------- CALL BACKS --------------------- //
	// ----------------------------------------------------- //

	@Override
	public void onLocationReceived(final Location ubicacion) {
		super.onLocationReceived(ubicacion);
		// A null location starts nothing here; a non-null one is stored for the task and
		// retryLocation, and the bet is sent.
		if (ubicacion != null) {
			this.ubicacion = ubicacion;
			BancaUiUtils.showProgressDialog(this);

			final ApostarReJuegoTask apostarTask = new ApostarReJuegoTask();
			apostarTask.execute();
		}
	}

	@Override
	public void onSessionClosed() {
		redirectToLogin();
	}
	
    @Override
	public boolean isConnected(){
		
		return isNetworkConnected();
		

	}

	// ----------------------------------------------------- //
	// ----------------- FIN CALL BACKS -------------------- //
	// ----------------------------------------------------- //

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		super.onContextItemSelected(item);

		// Matches the item text added in onCreateContextMenu; "No" falls through to false, so
		// nothing is sent.
		if (item.getTitle().equals("Sí")) {
			BancaUiUtils.showProgressDialogWithMessage(this, "Enviando apuesta...");

			// The same cache flag is read again in ApostarReJuegoTask to decide whether
			// coordinates and client origin go with each bet.
			boolean requierePermiso = CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenApuesta");

			if (requierePermiso) {
				// The task is not started here; onLocationReceived starts it when given a non-null
				// location.
				checkLocationPermission();
			} else {
				new ApostarReJuegoTask().execute();
			}
			return true;

		} else {
			return false;
		}
	}

	// ========================================== //
	// ------ CICLO DE VIDA DEL COMPONENTE ------ //
	// ========================================== //
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.I0);

		currentActivity = this;

		// Extraemos las boletas
		Intent intent = getIntent();
		// The "ListaBoletas" extra must be present and non-empty, since get(0) below reads its
		// first element.
		List<BoletaConFacturacionDTO> todasLasBoletas = (ArrayList<BoletaConFacturacionDTO>) intent.getExtras().get(
				"ListaBoletas");

		CincoOroAbonoDTO dto = (CincoOroAbonoDTO) intent.getExtras().get("abonosCincoOro");
		setAbonoCincoOro(dto);

		modoApuesta = intent.getBooleanExtra("modoApuesta", false);

		// Loads the modality prices before any click listener is attached, so ReJuegoBoleta can
		// look them up.
		startLocationUpdates();

		final LinearLayout botonReJuego = (LinearLayout) findViewById(R.id.oc);
		final LinearLayout botonCompartir = (LinearLayout) findViewById(R.id.i3);

		// Only the first boleta's game code decides the buttons, and that choice holds for every
		// page.
		BoletaDTO primeraBoleta = todasLasBoletas.get(0);
		Integer codigoJuego = primeraBoleta.getJuego();

		// Las boletas de 5 de Oro no se pueden volver a jugar ni compartir
		if (codigoJuego == 11) {
			botonReJuego.setVisibility(View.GONE);
			botonReJuego.setEnabled(false);
			botonCompartir.setVisibility(View.GONE);
			botonCompartir.setEnabled(false);
		} else {
			botonReJuego.setOnClickListener(new ReJuegoBoleta());
			// Registering the button lets openContextMenu in ReJuegoBoleta show the confirmation
			// menu for it.
			registerForContextMenu(botonReJuego);
			botonCompartir.setOnClickListener(new Compartir());
		}

		mostrarBoletas(todasLasBoletas);

		// Mensaje opcional recibido en el intent

		final String mensaje = getIntent().getStringExtra("showMessage");

		// A missing or empty message shows nothing.
		if (null != mensaje && !mensaje.isEmpty()) {
			BancaUiUtils.showSnackbar(null, this, mensaje);
		}

	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		// Both menu items get the clicked button's id, so onContextItemSelected tells them apart
		// only by title.
		final int itemID = v.getId();

		LayoutInflater inflater = getLayoutInflater();
		TextView title = null;
		LinearLayout contextTitleLayout = (LinearLayout) inflater.inflate(R.layout.J2, null);
		title = (TextView) contextTitleLayout.findViewById(R.id.kh);

		super.onCreateContextMenu(menu, v, menuInfo);

		// The warning prints total through BigDecimal's string form, for example "$75" for a
		// replay with bets of 55 and 20.
		if (precioCambiado) {
			TextView aviso = (TextView) contextTitleLayout.findViewById(R.id.la);
			title.setText("¿Estás seguro que quieres apostar?");
			aviso.setText("Aviso: El precio de este juego ha cambiado y la jugada tendrá un costo de $" + total);
			aviso.setTextColor(Color.YELLOW);
			aviso.setVisibility(View.VISIBLE);
		} else {
			title.setText("¿Estás seguro que quieres apostar?");
		}

		menu.setHeaderView(contextTitleLayout);
		// "Sí" gets order 0 and "No" order 1, so the confirm option is listed first.
		menu.add(0, itemID, 0, "Sí");
		menu.add(0, itemID, 1, "No");
	}

	// ======================================== //
	// ------------------ TASKS --------------- //
	// ======================================== //

	protected class ApostarReJuegoTask extends AsyncTask<Void, Void, ResultApuestaDTO> {

		/**
		 * Runs off the UI thread. It fills each bet in apuestas, built by ReJuegoBoleta, with
		 * username, token and installation id. When the flag is set, it also adds the stored
		 * coordinates (null when no location) and the client origin. It then sends the whole list
		 * in one MobileBrokerServices.apostar call.
		 */
		@Override
		protected ResultApuestaDTO doInBackground(Void... arg0) {
			ResultApuestaDTO result = new ResultApuestaDTO();

			String accountType = SeldaTiaConfig.getInstance().getPackageName();
			String authToken = AccountUtils.getAuthToken(currentAccountManager, accountType,
					VerMisBoletasActivity.this);

			// Without a token, the last account is removed and the cache is marked logged out and
			// the session expired. The bets below are still built with the null token.
			if (authToken == null) {

				AccountUtils.removeLastAccount(accountManager, accountType);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);

			}

			// getCurrentAccount() must be non-null; ReJuegoBoleta checked it before building
			// apuestas.
			String username = getCurrentAccount().name;

			GeneradorUUID generadorUUID = new GeneradorUUID(VerMisBoletasActivity.this);
			String idDevice = generadorUUID.getInstallationId();

			for (ApuestaDTO apuesta : apuestas) {
				apuesta.setUsername(username);
				apuesta.setAuthToken(authToken);
				apuesta.setIdDevice(idDevice);
				boolean requierePermiso = CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenApuesta");

				if (requierePermiso) {
					Double latitude = null;
					Double longitude = null;
					if (ubicacion != null) {
						latitude = ubicacion.getLatitude();
						longitude = ubicacion.getLongitude();
					}

					apuesta.setLatitude(latitude);
					apuesta.setLongitude(longitude);

					apuesta.setClientOrigin("JR3_Android");

				}
			}

			// Read again so that the service call gets the same flag that decided the per-bet
			// location fields.
			boolean requierePermiso = CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenApuesta");
			result = MobileBrokerServices.apostar(apuestas, requierePermiso);

			return result;
		}

		@Override
		protected void onPostExecute(ResultApuestaDTO result) {
			BigDecimal nuevoSaldo;
			boolean wasSuccessful = false;

			// Si se hizo la apuesta
			if (result != null && (result.getResultado() == 1 || result.getResultado() == -2)) {
				nuevoSaldo = result.getSaldoUsuario();
				// Proceso y muestro el nuevo saldo

				if (nuevoSaldo != null && nuevoSaldo != BigDecimal.ZERO) {
					// Obtengo el cache
					final UserBalanceStatusDTO balanceStatus = CacheUtils.getInstance().getBalanceStatus();
					// The cached balance is updated and redrawn only when a status is already
					// cached; otherwise the new balance is dropped here.
					if (balanceStatus != null) {
						// Actualizo el saldo y grabo al cache
						balanceStatus.setTotal(nuevoSaldo);
						CacheUtils.getInstance().setBalanceStatus(balanceStatus);
						// Muestro el saldo
						updateBalanceView();
					}
				}

				try {
					String mensaje = "Tu apuesta se realizó correctamente!!";
					if (result.getResultado() == -2) {
						mensaje = "No fue posible repetir la boleta completa.";
					}

					showResultado(result, mensaje);
					wasSuccessful = true;

				} catch (Exception h) {
					wasSuccessful = false;
				}
			}

			if (!wasSuccessful) {
				BancaUiUtils
						.showLongToast(
								VerMisBoletasActivity.this,
								"Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada");
			}

			// Runs whatever the outcome, so the balance is refreshed even after a failed or
			// uncertain bet.
			refreshBalanceAfterOperation();

			// ubicacion keeps its value after onLocationReceived, so every later attempt in this
			// activity also calls retryLocation.
			if (ubicacion != null) {

				retryLocation();
			}
		}
	}

	// ======================================== //
	// ----------------- LISTENERS ------------ //
	// ======================================== //

	// Inner Classes

	private class ReJuegoBoleta implements View.OnClickListener {
		/**
		 * Validates a replay of the visible boleta and, if every check passes, opens the
		 * confirmation menu. Any failed check shows a toast and returns without opening it.
		 */
		@Override
		public void onClick(final View v) {

			// Refreshed on each click; with no account the user is sent to add one and no bets are
			// built.
			currentAccount = getCurrentAccount();
			if (currentAccount == null) {
				BancaUiUtils.showLongToast(VerMisBoletasActivity.this, "Debes iniciar sesión para poder jugar");
				String accoutType = SeldaTiaConfig.getInstance().getPackageName();
				AccountUtils.addAccount(currentAccountManager, accoutType, SeldaTiaConfig.getInstance().getAppPackage(),
						VerMisBoletasActivity.this);
			} else {
				// getPrimaryFragment returns null until the pager has called setPrimaryItem.
				Fragment primaryFragment = pagerAdapter.getPrimaryFragment();

				Bundle args = primaryFragment.getArguments();

				BoletaDTO boleta = (BoletaConFacturacionDTO) args.get(BoletaConFacturacionDTO.class.getName());

				apuestas = ConvertUtils.toApuestas(boleta);

				// A null conversion aborts the replay with a toast.
				if (apuestas == null) {
					BancaUiUtils.showLongToast(VerMisBoletasActivity.this,
							"Ocurrió un problema al interpretar la boleta");
					return;
				} else {
					final String QuinielaORTombolaMin = CacheUtils.getInstance().getExtraString(
							"TombolaMinimo");
					final String TombolaMax = CacheUtils.getInstance().getExtraString("TombolaMaximo");
					final String QuinielaMin = CacheUtils.getInstance().getExtraString("QuinielaMinimo");

					BigDecimal QuinielaORTombolaMinimoBigD = null;
					BigDecimal QuinielaORTombolaMaximoBigD = null;
					BigDecimal QuinielaMinimoBigD = null;

					// A cached value may be the literal string "null"; both it and a real null
					// leave the limit null, which aborts only when a bet of the matching game type
					// needs it.
					if (QuinielaORTombolaMin != null && !QuinielaORTombolaMin.equals("null")) {
						QuinielaORTombolaMinimoBigD = new BigDecimal(QuinielaORTombolaMin);
					}
					
					if (TombolaMax != null && !TombolaMax.equals("null")) {
						QuinielaORTombolaMaximoBigD = new BigDecimal(TombolaMax);
					}
					
					if (QuinielaMin != null && !QuinielaMin.equals("null")) {
						QuinielaMinimoBigD = new BigDecimal(QuinielaMin);
					}

					UserBalanceStatusDTO saldo = CacheUtils.getInstance().getBalanceStatus();
					// With no cached balance, the click aborts before any price check.
					if (saldo == null) {
						BancaUiUtils
								.showLongToast(VerMisBoletasActivity.this,
										"Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente");
						return;
					}
					BigDecimal saldoBigD = saldo.getTotal();

					// Resetea estas variables para que retome los valores
					// correctos para los chequeos.
					total = new BigDecimal(0);
					precioCambiado = false;

					// Nota: la variable i es para determinar el indice del
					// jugadasOr
					int i = 0;

					// i moves with the loop, so bet i is paired with traditional play i;
					// toApuestas must keep the order and count of getJugadasTradicionales.
					for (ApuestaDTO apuesta : apuestas) {
						BigDecimal nuevoPrecio;

						// The starting price is the stored amount; for games not checked below,
						// and for TIPO_ORO plays with a count outside 4 to 8, this amount is added
						// to total unchanged.
						nuevoPrecio = new BigDecimal(apuesta.getMonto());

						// Chequeo que no haya cambiado el precio de la apuesta
						if (apuesta.getJuego().equals(Constantes.TIPO_ORO)) {
							String nombreModalidad = null;
							JugadaDTO jugadaOr = boleta.getJugadasTradicionales().get(i);

							boolean esRevancha = jugadaOr.isRevancha();
							int cantNumerosApostados = jugadaOr.getNrosApostados().size();

							// The revancha flag and the count of numbers pick the modality; for
							// example, a revancha play with 6 numbers uses the
							// CINCO_ORO_SEIS_REVANCHA_NAME price.
							if (esRevancha) {
								switch (cantNumerosApostados) {
								case 4:
									nombreModalidad = Constantes.CINCO_ORO_COMODIN_REVANCHA_NAME;
									nuevoPrecio = preciosPorModalidad.get(nombreModalidad);
									break;

								case 5:
									nombreModalidad = Constantes.CINCO_ORO_SIMPLE_REVANCHA_NAME;
									nuevoPrecio = preciosPorModalidad.get(nombreModalidad);
									break;

								case 6:
									nombreModalidad = Constantes.CINCO_ORO_SEIS_REVANCHA_NAME;
									nuevoPrecio = preciosPorModalidad.get(nombreModalidad);
									break;

								case 7:
									nombreModalidad = Constantes.CINCO_ORO_SIETE_REVANCHA_NAME;
									nuevoPrecio = preciosPorModalidad.get(nombreModalidad);
									break;

								case 8:
									nombreModalidad = Constantes.CINCO_ORO_OCHO_REVANCHA_NAME;
									nuevoPrecio = preciosPorModalidad.get(nombreModalidad);
									break;

								default:
									break;
								}

							} else {
								switch (cantNumerosApostados) {
								case 4:
									nombreModalidad = Constantes.CINCO_ORO_COMODIN_NAME;
									nuevoPrecio = preciosPorModalidad.get(nombreModalidad);
									break;

								case 5:
									nombreModalidad = Constantes.CINCO_ORO_SIMPLE_NAME;
									nuevoPrecio = preciosPorModalidad.get(nombreModalidad);
									break;

								case 6:
									nombreModalidad = Constantes.CINCO_ORO_SEIS_NAME;
									nuevoPrecio = preciosPorModalidad.get(nombreModalidad);
									break;

								case 7:
									nombreModalidad = Constantes.CINCO_ORO_SIETE_NAME;
									nuevoPrecio = preciosPorModalidad.get(nombreModalidad);
									break;

								case 8:
									nombreModalidad = Constantes.CINCO_ORO_OCHO_NAME;
									nuevoPrecio = preciosPorModalidad.get(nombreModalidad);
									break;

								default:
									break;
								}
							}
							// A modality missing from preciosPorModalidad aborts the whole replay.
							if (nuevoPrecio == null) {
								BancaUiUtils
										.showLongToast(VerMisBoletasActivity.this,
												"Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente");
								return;
							}
							// compareTo ignores scale, so a stored "50" equals 50.00. A stored
							// "50" against a current 55 rewrites the amount to "55", sets the
							// flag, and adds 55 to total.
							int value = new BigDecimal(apuesta.getMonto()).compareTo(nuevoPrecio);
							if (value == 0) {
								nuevoPrecio = new BigDecimal(apuesta.getMonto());
							} else {
								precioCambiado = true;

								apuesta.setMonto(nuevoPrecio.toString());
							}
						} else if (apuesta.getJuego().equals(Constantes.TIPO_TOMBOLA_SECUNDARIA)
								|| apuesta.getJuego().equals(Constantes.TIPO_TOMBOLA_PRIMARIA)) {
							// Verificamos que existan las variables de tombola
							if (QuinielaORTombolaMinimoBigD == null || QuinielaORTombolaMaximoBigD == null) {
								BancaUiUtils
										.showLongToast(VerMisBoletasActivity.this,
												"Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente");
								return;
							}
							// The bounds are inclusive: with a minimum of 5 and a maximum of 500,
							// amounts 5 and 500 pass, while 4 and 501 abort with the range
							// message.
							if (nuevoPrecio.compareTo(QuinielaORTombolaMinimoBigD) < 0
									|| nuevoPrecio.compareTo(QuinielaORTombolaMaximoBigD) > 0) {
								String mensaje = "El precio de este juego ha cambiado, por favor realiza una apuesta superior a $"
										+ QuinielaORTombolaMinimoBigD
										+ " e inferior a $"
										+ QuinielaORTombolaMaximoBigD;
								BancaUiUtils.showLongToast(VerMisBoletasActivity.this, mensaje);
								return;
							}
						} else if (apuesta.getJuego().equals(Constantes.TIPO_QUINIELA_PRIMARIA)
								|| apuesta.getJuego().equals(Constantes.TIPO_QUINIELA_SECUNDARIA)) {
							if (QuinielaMinimoBigD == null) {
								BancaUiUtils
										.showLongToast(VerMisBoletasActivity.this,
												"Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente");
								return;
							}
							// Only the minimum is enforced for quiniela bets.
							if (nuevoPrecio.compareTo(QuinielaMinimoBigD) < 0) {
								String mensaje = "El precio de este juego ha cambiado, por favor realiza una apuesta superior a $"
										+ QuinielaMinimoBigD + " e inferior a $999";
								BancaUiUtils.showLongToast(VerMisBoletasActivity.this, mensaje);
								return;
							}
						}

						// total sums the current prices, for example 55 + 20 = 75.
						total = total.add(nuevoPrecio);
						i++;
					}
					// A total equal to the balance passes: 75 against 75 opens the menu, 75
					// against 70 shows the insufficient-balance toast.
					if (total.compareTo(saldoBigD) > 0) {
						BancaUiUtils
								.showLongToast(VerMisBoletasActivity.this,
										"El saldo de tu cuenta no es suficiente para realizar la apuesta solicitada");
					} else {
						// Opening the menu is the only way from this click to ApostarReJuegoTask;
						// the bet is sent only after "Sí".
						openContextMenu(v);

					}
				}

			}

		}

	}

	private class Compartir implements View.OnClickListener {

		@Override
		public void onClick(final View v) {
			// Captures the visible fragment as a bitmap, saves it to get a URI, and offers it to
			// other apps through a chooser.
			try {
				// 1 > Traigo la boleta

				Fragment boletaFragment = pagerAdapter.getPrimaryFragment();

				// 2 > Obtengo el bitmap de la boleta
				Bitmap boletaBitmap = ShareUtils.captureFragment(VerMisBoletasActivity.this, boletaFragment);

				// 3 > Guardo el bitmap y recibo la URI
				Uri uri = ShareUtils.saveBoleta(VerMisBoletasActivity.this, boletaBitmap);

				// 4 > la paso para compartir
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				// The type is fixed to JPEG, so the receiving apps treat the saved boleta as a
				// JPEG image.
				shareIntent.setType("image/jpeg");
				shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
				startActivity(Intent.createChooser(shareIntent, "Compartir Boleta"));
			} catch (final FileNotFoundException ex) {
				// Only FileNotFoundException is caught; any other failure in capture, save or
				// launch propagates out of the click.
				BancaUiUtils.showShortToast(VerMisBoletasActivity.this, "No se puede compartir la imagen, verifica tu tarjeta de memoria");
			}
		}
	}

}
