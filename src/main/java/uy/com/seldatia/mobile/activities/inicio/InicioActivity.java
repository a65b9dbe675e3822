/*
 * Builds the home screen that sends the user to each game, the account menu and ticket lookup, and
 * acts on deep links that opened the app. onCreate wires the account, external-app, raspadita,
 * keno and responsible-gaming buttons. It then calls retryLocation directly, or, when
 * responsible-gaming management is off, first runs MostrarMensajeJuegoRespTask, whose completion
 * calls retryLocation. retryLocation uses up the link cached in CacheUtils, attaches the game
 * buttons and starts the device registration and price lookup tasks. A link carrying an iDigital
 * code and token starts LoginIDigital, which signs in, replaces the stored account, caches the
 * balance and then chains the verification-state and other follow-up tasks. The tasks share state
 * with the activity through inherited fields such as accountManager and statusText, and through
 * the CacheUtils singleton, whose session-expired flag sends the user to login.
 */
package uy.com.seldatia.mobile.activities.inicio;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.GravityCompat;
import android.util.Base64;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gcm.GCMRegistrar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.apostar.cincodeoro.ApostarOroActivity;
import uy.com.seldatia.mobile.activities.apostar.quiniela.ApostarQuinielaActivity;
import uy.com.seldatia.mobile.activities.apostar.tombola.ApostarTombolaActivity;
import uy.com.seldatia.mobile.activities.consultaboleta.ConsultaBoletaActivity;
import uy.com.seldatia.mobile.activities.cuenta.AuthenticatorActivity;
import uy.com.seldatia.mobile.activities.cuenta.FormularioValidacionNewActivity;
import uy.com.seldatia.mobile.activities.cuenta.MenuCuentaActivity;
import uy.com.seldatia.mobile.activities.cuenta.RegistroLiteActivity;
import uy.com.seldatia.mobile.activities.cuenta.recuperarclave.IngresarNuevaClavePorRecuperacionActivity;
import uy.com.seldatia.mobile.activities.generales.VideoActivacionActivity;
import uy.com.seldatia.mobile.activities.mensajes.MessageActivity;
import uy.com.seldatia.mobile.activities.mensajes.MessageConfirmationActivity;
import uy.com.seldatia.mobile.activities.raspadita.RaspaditaSegundaChanceActivity;
import uy.com.seldatia.mobile.broker.communication.dto.ModalidadPrecioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.AltaUsuarioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ConsultaDocVerificadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.GetBalanceCuentaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespConsultaDocVerificadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserBalanceStatusDTO;
import uy.com.seldatia.mobile.broker.communication.dto.gcm.GCMRegistrationIdDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.MensajeJuegoRespParamsDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.MensajeJuegoRespResponseDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ObtenerFechaInicioDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.VerificacionIDigitalDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.VerificacionIDigitalResponse;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.NoExisteCuentaLoginIdDigitalException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.factories.DTOToJSONFactory;
import uy.com.seldatia.mobile.gcm.ServerGCMUtilities;
import uy.com.seldatia.mobile.services.MobileBrokerCommonServices;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.services.MobileBrokerServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.DeviceUtils;
import uy.com.seldatia.mobile.utils.GeneradorUUID;
import uy.com.seldatia.mobile.utils.GeneralUtils;

/**
 * Clase encargada de mostrar las opciones de juego
 *
 */
public class InicioActivity extends BaseActivity {


	// Extras
	public static final String externalAppPackage = "uy.com.supermatch.mobile";

	// Constantes
	protected static final String checkVersionPath = "/sm_services/checkAndroidVersion";

	// Variables de la clase
	private static final int menuRaspadita = 0;
	/**
	 * Item ids for the context menu built in onCreateContextMenu and dispatched in
	 * onContextItemSelected; the two values must stay distinct for the switch to tell the options
	 * apart.
	 */
	private static final int menuEraspadita = 1;

	// Estado inicial accesible desde otras ventanas
	public static int estadoInicial = 1;

	// Tareas paralelas
	AsyncTask<Void, Void, Void> tareaPrincipal;
	/**
	 * Set by retryLocation and cleared back to null by CheckRegisterTask.onPostExecute, so a
	 * non-null value means registration is still running.
	 */
	AsyncTask<Void, Void, Void> tareaRegistro;
	/**
	 * Started from onCreate when responsible-gaming management is off, and again after a
	 * successful iDigital login under the same condition.
	 */
	MostrarMensajeJuegoRespTask tareaMensajeJuegoResp;
	/**
	 * Copied from the CacheUtils game response in MostrarMensajeJuegoRespTask.onPostExecute just
	 * before deciding whether to show the dialog.
	 */
	private MensajeJuegoRespResponseDTO mensajeJuegoResp;
	/**
	 * Read from CacheUtils in onCreate; it decides whether the e-raspadita button gets a context
	 * menu, its alternate image and label, and a working click action.
	 */
	private Boolean raspaditaVirtualHabilitada = false;
	/**
	 * Read from CacheUtils in onCreate; the keno button is made visible and clickable only when it
	 * is true.
	 */
	private Boolean kenoVirtualHabilitado = false;

	// Receptor vacío
	private final BroadcastReceiver receptorVacio = new BroadcastReceiver() {
		/**
		 * Se invoca al ocurrir el Evento.
		 * @param context contexto de la aplicación
		 * @param intent intent que recibe la información
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
		}
	};

	/**
	 * Procesa el enlace pendiente y configura los botones de juego
	 */
	private void retryLocation() {
		// Routes the pending deep link by its path segments, then sets up the game buttons and
		// starts the background tasks. Any exception while reading the link, such as a missing
		// segment index, is caught below and turned into a toast. The button setup after the catch
		// runs either way. This method can run more than once: after the responsible-gaming dialog
		// and again after a login.
		try {
			Uri uri = CacheUtils.getInstance().getUri();
			// Consume el enlace pendiente
			CacheUtils.getInstance().setUri(null);
			if (uri != null) {
				List<String> pathSegments = uri.getPathSegments();
				if (pathSegments != null && !pathSegments.isEmpty()) {
					Intent intent;
					String nameJuego;
					// A first segment of "jr3" selects the app's own routes by the second segment.
					// For example, "/jr3/juegoquiniela" opens the quiniela screen and finishes
					// this activity. If the path has only one segment, get(1) throws and the outer
					// catch shows the error toast.
					if (pathSegments.get(0).equals("jr3")) {
						String caminoUri = pathSegments.get(1);

						if (caminoUri != null && !caminoUri.isEmpty()) {
							if (caminoUri.equals("juego5deoro")) {
								intent = new Intent(InicioActivity.this, ApostarOroActivity.class);
								BancaUiUtils.startActivityWithTransition(InicioActivity.this, intent);
								finish();
							} else if (caminoUri.equals("juegoquiniela")) {
								intent = new Intent(InicioActivity.this, ApostarQuinielaActivity.class);
								BancaUiUtils.startActivityWithTransition(InicioActivity.this, intent);
								finish();
							} else if (caminoUri.equals("juegotombola")) {
								intent = new Intent(InicioActivity.this, ApostarTombolaActivity.class);
								BancaUiUtils.startActivityWithTransition(InicioActivity.this, intent);
								finish();
							} else if (pathSegments.get(1).equals("users")) {
								// For a password reset the token is read at a fixed position. For
								// example, in "/jr3/users/x/reset_password_new_password/TOKEN" the
								// segment at index 4 is TOKEN. Fewer segments throw into the outer
								// catch.
								if (pathSegments.contains("reset_password_new_password")) {
									String variableToken = pathSegments.get(4).trim();
									intent = new Intent(InicioActivity.this, IngresarNuevaClavePorRecuperacionActivity.class);
									intent.putExtra(IngresarNuevaClavePorRecuperacionActivity.CLAVE_TOKEN_KEY, variableToken);
									BancaUiUtils.startActivityWithTransition(InicioActivity.this, intent);
								} else if (pathSegments.get(2).equals("activation")) {
									String variableToken = pathSegments.get(3).trim();
									if (variableToken.equalsIgnoreCase("false") || variableToken.equalsIgnoreCase("true")) {
										Boolean estActivo = Boolean.valueOf(variableToken);
										if (estActivo) {
											String idVideo = CacheUtils.getInstance().getExtraString("idVideoTutorial");
											Intent intentVideo = new Intent(InicioActivity.this, VideoActivacionActivity.class);
											intentVideo.putExtra("KeyIdYoutube", idVideo);
											startActivity(intentVideo);
										} else {
											// Se muestra dos veces
											for (int i = 0; i < 2; i++) {
												BancaUiUtils.showLongToast(InicioActivity.this, "Ocurrió un problema realizando la activación de tu usuario. Toca de nuevo en el enlace en tu correo. Si eso no funciona, completa y envía nuevamente el formulario");
											}
										}
									} else {
										// The progress dialog opened here is closed by
										// ActivarUsuarioTask.onPostExecute through
										// BancaUiUtils.dismissAlertDialog, except on the
										// session-expired branch.
										BancaUiUtils.showProgressDialogWithMessage(InicioActivity.this, "Validando...");
										ActivarUsuarioTask task = new ActivarUsuarioTask();
										task.execute(variableToken);
									}
								}
							}
						}
					} else if (pathSegments.get(0).equals("sr")) {
						// "/sr/CODE" opens the second-chance raspadita with CODE, but only when
						// raspadita is enabled; otherwise the link is silently dropped.
						if (raspaditaEnabled) {
							nameJuego = pathSegments.get(1);
							intent = new Intent(InicioActivity.this, RaspaditaSegundaChanceActivity.class);
							intent.putExtra("cod_raspadita", nameJuego);
							BancaUiUtils.startActivityWithTransition(InicioActivity.this, intent);
						}
					} else if (pathSegments.size() > 1 && pathSegments.get(1) != null & pathSegments.get(1).toLowerCase().contains("landingid")) {
						String packageNameApp = SeldaTiaConfig.getInstance().getPackageName();
						Account user = AccountUtils.getLastAccount(AccountManager.get(InicioActivity.this), packageNameApp);
						if (user == null) {
							Intent launch = new Intent(InicioActivity.this, AuthenticatorActivity.class);
							BancaUiUtils.startActivityWithTransition(InicioActivity.this, launch);
						}
					} else {
						// Any other path is treated as a bare raspadita code taken from the first
						// segment, under the same enabled check as the "sr" route.
						if (raspaditaEnabled) {
							nameJuego = pathSegments.get(0);
							intent = new Intent(InicioActivity.this, RaspaditaSegundaChanceActivity.class);
							intent.putExtra("cod_raspadita", nameJuego);
							BancaUiUtils.startActivityWithTransition(InicioActivity.this, intent);
						}
					}
				}
			}
		} catch (Exception e) {
			BancaUiUtils.showLongToast(InicioActivity.this, "Ocurrió un problema al interpretar el enlace. Por favor, prueba de nuevo");
		}

		iconResource = R.drawable.D3;
		currentActivity = new Activity();

		// Botón Jugos al 5deOro
		LinearLayout opcionOro = findViewById(R.id.d2);
		opcionOro.setOnClickListener(new View.OnClickListener() {
			/**
			 * Se invoca al ocurrir el Evento.
			 * Inicia la actividad de Juego del 5DeOro. Si la conexión está deshabilitada,
			 * muestra un mensaje.
			 */
			@Override
			public void onClick(View v) {
				// Every game button checks connectivity at click time rather than at setup, so the
				// same listener works after the network comes back.
				if (isNetworkConnected()) {
					Intent intent = new Intent(InicioActivity.this, ApostarOroActivity.class);
					// Ingreso a juego por menú.
					BancaUiUtils.startActivityWithTransition(InicioActivity.this, intent);
				} else {
					GeneralUtils.showConnectionError(InicioActivity.this);
				}
			}
		});

		// Botón Jugos de Quiniela
		LinearLayout opcionQuiniela = findViewById(R.id.g2);
		opcionQuiniela.setOnClickListener(new View.OnClickListener() {
			/**
			 * Se invoca al ocurrir el Evento.
			 * Inicia la actividad de Juego de Apostar Quiniela. Si la conexión está deshabilitada,
			 * muestra un mensaje.
			 */
			@Override
			public void onClick(View v) {
				if (isNetworkConnected()) {
					Intent intent = new Intent(InicioActivity.this, ApostarQuinielaActivity.class);
					BancaUiUtils.startActivityWithTransition(InicioActivity.this, intent);
				} else {
					GeneralUtils.showConnectionError(InicioActivity.this);
				}
			}
		});

		// Botón Jugos de Tómbolas
		LinearLayout opcionTombola = findViewById(R.id.o2);
		opcionTombola.setOnClickListener(new View.OnClickListener() {
			/**
			 * Se invoca al ocurrir el Evento.
			 * Inicia la actividad de Juego de Tombola. Si la conexión está deshabilitada,
			 * muestra un mensaje.
			 */
			@Override
			public void onClick(View v) {
				if (isNetworkConnected()) {
					Intent intent = new Intent(InicioActivity.this, ApostarTombolaActivity.class);
					BancaUiUtils.startActivityWithTransition(InicioActivity.this, intent);
				} else {
					GeneralUtils.showConnectionError(InicioActivity.this);
				}
			}
		});

		// Botón Jugos de Localizar boleta
		LinearLayout opcionLocalizar = findViewById(R.id.v1);
		opcionLocalizar.setOnClickListener(new View.OnClickListener() {

			/**
			 * Se invoca al producirse el Evento
			 * Inicia la actividad "localizar boleta"
			 */
			@Override
			public void onClick(View v) {
				if (isNetworkConnected()) {
					// Ticket lookup goes through requestLocation so it can also be started by
					// other code, not only by this button.
					requestLocation();
				} else {
					GeneralUtils.showConnectionError(InicioActivity.this);
				}
			}
		});

		// Verifica registro para GCM
		tareaRegistro = new CheckRegisterTask();
		// Registration and price lookup are started here rather than in onCreate, so they run only
		// after the responsible-gaming message step has finished.
		tareaRegistro.execute((Void[]) null);

		//Buscar precios por juego
		new BuscarPreciosModalidad().execute((Void[]) null);
	}

	public void requestLocation() {
		Intent intent = new Intent(InicioActivity.this, ConsultaBoletaActivity.class);
		BancaUiUtils.startActivityWithTransition(InicioActivity.this, intent);
	}

	/**
	 * Only a result whose extras set MENSAJE_OK_VENTANA_PADRE to true is handled. This is the OK
	 * answer from the MessageConfirmationActivity that LoginIDigital starts with request code 550.
	 * The iDigital code it returns is forwarded to RegistroLiteActivity. Any other result is
	 * ignored here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null && data.getExtras() != null && data.getExtras().getBoolean("MENSAJE_OK_VENTANA_PADRE")) {
			Intent intent = new Intent(InicioActivity.this,RegistroLiteActivity.class);
			intent.putExtra("CODIGO_IDIGITAL",data.getExtras().getString(MessageConfirmationActivity.requiredValueExtraKey));
			startActivity(intent);

			super.onActivityResult(requestCode,resultCode, data);
		}
	}
	/**
	 * Item ids come from onCreateContextMenu. The e-raspadita option shows the progress dialog
	 * before starting the parameter task, like the e-raspadita button does. Every item ends with a
	 * false return.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		super.onContextItemSelected(item);
		switch (item.getItemId()) {
			case menuRaspadita:
				// Muestra juego "RASPADITA SEGUNDA CHANCE"
				Intent intentRaspadita = new Intent(InicioActivity.this, RaspaditaSegundaChanceActivity.class);
				BancaUiUtils.startActivityWithTransition(InicioActivity.this, intentRaspadita);
				break;
			case menuEraspadita:
				BancaUiUtils.showProgressDialog(InicioActivity.this);
				new ObtParamsRaspVirtualTask(1).execute((Void[]) null);
				break;
			default:
				break;
		}
		return false;
	}
	/**
	 * Se invoca al crear la actividad.
	 *
	 * @param savedInstanceState estado de la información
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Sets up the screen in a fixed order: feature flags from CacheUtils, the account,
		// external-app, raspadita, keno and responsible-gaming buttons, and the key-state task.
		// Last it parses an iDigital return link from the launch intent. The early returns below
		// only skip the login; all setup before them has already happened.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.j0);

		Boolean gestionJuegoResponsable;

		// Verifica si se debe mostrar la opción de RASPADITA VIRTUAL
		raspaditaVirtualHabilitada = CacheUtils.getInstance().getExtraBoolean("RaspaditaVirtualHabilitado");
		kenoVirtualHabilitado = CacheUtils.getInstance().getExtraFlag("KenoVirtualHabilitado");

		// Botón Cuenta
		LinearLayout cuentaLayout = findViewById(R.id.H1);
		// The account button sends a user with no stored account to add one, showing a toast about
		// the required login; otherwise it opens the account menu.
		cuentaLayout.setOnClickListener(new View.OnClickListener() {
			/**
			 * Se invoca al ocurrir el Evento.
			 * Obtiene y verifica si existe una cuenta válida.
			 */
			@Override
			public void onClick(View v) {
				if (isNetworkConnected()) {
					String accountType = SeldaTiaConfig.getInstance().getPackageName();
					Account user = AccountUtils.getLastAccount(accountManager, accountType);

					if (user == null) {
						// Muestra pantalla de autenticación
						AccountUtils.addAccount(currentAccountManager, SeldaTiaConfig.getInstance().getPackageName(),
								SeldaTiaConfig.getInstance().getAppPackage(), InicioActivity.this);
						BancaUiUtils.showLongToast(InicioActivity.this, "Debes iniciar sesión para poder acceder a tu Cuenta");
					} else {
						Intent intent = new Intent(InicioActivity.this, MenuCuentaActivity.class);
						BancaUiUtils.startActivityWithTransition(InicioActivity.this, intent);
					}
				} else {
					GeneralUtils.showConnectionError(InicioActivity.this);
				}
			}
		});

		// Botón de la aplicación externa
		LinearLayout opcionOro = findViewById(R.id.m2);
		// getPackageInfo throws NameNotFoundException when the external app is not installed. That
		// exception is the signal to run CheckSMVersionTask instead of launching the app.
		opcionOro.setOnClickListener(new View.OnClickListener() {

			/**
			 * Se invoca al ocurrir el Evento.
			 * Abre la aplicación externa si está instalada; si no, consulta su versión para descargarla.
			 */
			@Override
			public void onClick(View v) {
				if (isNetworkConnected()) {
					try {
						InicioActivity.this.getPackageManager().getPackageInfo(externalAppPackage, PackageManager.GET_ACTIVITIES);
						Intent i = InicioActivity.this.getPackageManager().getLaunchIntentForPackage(externalAppPackage);
						InicioActivity.this.startActivity(i);
					} catch (PackageManager.NameNotFoundException e) {
						new CheckSMVersionTask().execute((Void[]) null);
					}
				} else {
					GeneralUtils.showConnectionError(InicioActivity.this);
				}
			}
		});

		LinearLayout eraspadita = findViewById(R.id.h2);
		ImageView imgEraspadita = eraspadita.findViewById(R.id.D6);
		TextView txtEraspadita = eraspadita.findViewById(R.id.Ig);

		// The null check is needed because the cached flag is a Boolean object and unboxing a null
		// would throw.
		if (raspaditaVirtualHabilitada != null && raspaditaVirtualHabilitada) {
			registerForContextMenu(eraspadita);
			imgEraspadita.setImageDrawable(getResources().getDrawable(R.drawable.Y3));
			txtEraspadita.setText("e-RASPADITA");
		}

		eraspadita.setOnClickListener(new View.OnClickListener() {
			/**
			 * Se invoca al ocurrir el Evento.
			 * Verifica e inicia el consumo virtual de la Raspadita.
			 */

			@Override
			public void onClick(View v) {
				if (isNetworkConnected()) {
					if (raspaditaVirtualHabilitada != null && raspaditaVirtualHabilitada) {
						BancaUiUtils.showProgressDialog(InicioActivity.this);
						new ObtParamsRaspVirtualTask(1).execute((Void[]) null);
					}
				} else {
					GeneralUtils.showConnectionError(InicioActivity.this);
				}
			}
		});

		// Botón Raspadita
		LinearLayout raspadita = findViewById(R.id.i2);
		// When raspadita is enabled, a long press on its button opens the context menu with both
		// raspadita options; when disabled, the button is hidden.
		if (raspaditaEnabled) {
			registerForContextMenu(raspadita);
		} else if (!raspaditaEnabled) {
			raspadita.setVisibility(View.GONE);
		}

		raspadita.setOnClickListener(new View.OnClickListener() {
			/**
			 * Se invoca al ocurrir el Evento.
			 * Obtiene y verifica si la Raspadita está habilitada.
			 * Muestra mensaje de error en el caso que no lo esté.
			 */
			@Override
			public void onClick(View v) {
				// A logged-in user goes straight to the second-chance screen; a user with no
				// account goes through ObtParamsRaspVirtualTask(1) instead, without the progress
				// dialog the e-raspadita paths show.
				if (isNetworkConnected() && raspaditaEnabled) {
					String accountType = SeldaTiaConfig.getInstance().getPackageName();
					Account user = AccountUtils.getLastAccount(accountManager, accountType);
					if (user != null) {
						Intent i = new Intent(InicioActivity.this, RaspaditaSegundaChanceActivity.class);
						BancaUiUtils.startActivityWithTransition(InicioActivity.this, i);
					} else {
						new ObtParamsRaspVirtualTask(1).execute((Void[]) null);
					}
				} else {
					GeneralUtils.showConnectionError(InicioActivity.this);
				}
			}
		});

		// KENO BTN
		LinearLayout keno_ = findViewById(R.id.U1);
		if (kenoVirtualHabilitado) {
			keno_.setVisibility(View.VISIBLE);
			// The keno button uses the same parameter task as e-raspadita but with argument 2,
			// after showing the progress dialog.
			keno_.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isNetworkConnected()) {
						BancaUiUtils.showProgressDialog(InicioActivity.this);
						new ObtParamsRaspVirtualTask(2).execute();
					} else {
						GeneralUtils.showConnectionError(InicioActivity.this);
					}
				}
			});
		}

		gestionJuegoResponsable = CacheUtils.getInstance().getExtraFlag("GestionJuegoResponsable");
		FloatingActionButton btnGestionarJR = findViewById(R.id.u5);
		// With management on, the floating button opens the account menu with EXTRA_JRESPONSABLE
		// set, and retryLocation runs at once. With it off, the button is hidden and retryLocation
		// waits for the message task, so a pending link is handled only after any message dialog
		// is accepted.
		if (gestionJuegoResponsable) {
			btnGestionarJR.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isNetworkConnected()) {
						accountManager = AccountManager.get(InicioActivity.this);
						String accountType = SeldaTiaConfig.getInstance().getPackageName();
						Account user = AccountUtils.getLastAccount(accountManager, accountType);
						// A user counts as logged out when there is no stored account or when the
						// cached logged-out flag is set, even if an account still exists.
						if (user==null || CacheUtils.getInstance().isLoggedOut()) {
							AccountUtils.addAccount(accountManager, SeldaTiaConfig.getInstance().getPackageName(), SeldaTiaConfig.getInstance().getAppPackage(), InicioActivity.this);
							BancaUiUtils.showLongToast(InicioActivity.this, "Debes iniciar sesión para poder acceder a tu Cuenta");
						}else {
							Intent intent = new Intent(InicioActivity.this, MenuCuentaActivity.class);
							intent.putExtra(MenuCuentaActivity.EXTRA_JRESPONSABLE, true);
							BancaUiUtils.startActivityWithTransition(InicioActivity.this, intent);
						}
					} else {
						GeneralUtils.showConnectionError(InicioActivity.this);
					}
				}
			});
			retryLocation();
		} else {
			btnGestionarJR.setVisibility(View.GONE);
			tareaMensajeJuegoResp = new MostrarMensajeJuegoRespTask();
			tareaMensajeJuegoResp.execute((Void[]) null);
		}

		// Obtener estado de Virtual view
		new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"visorRVAndroid", "false"}});

		// Obtener intent
		Intent intent = getIntent();
		// Obtener accion
		String action = intent.getAction();
		// Obtener datos
		Uri data = intent.getData();
		if (intent != null) {
			String value = intent.getDataString();
			if (value != null && !value.equalsIgnoreCase("")) {
				if (value.contains("idigital")) {
					// The fixed return-link prefix is removed, leaving the query. For
					// "codigo=ABC&token=XYZ", acc[0] and acc[1] split on "=" give code ABC and
					// token XYZ. Only index 1 of each split is used, so anything after a second
					// "=" in a value is dropped.
					value = value.replace("labancaapp://volver/idigital?", "");
					String[] acc = value.split("&");
					if (acc.length > 1) {
						String[] codigo = acc[0].split("=");
						String[] token = acc[1].split("=");
						if (codigo.length < 2 || token.length < 2) {
							return;
						}
						AsyncTask<Void, Void, VerificacionIDigitalResponse> login = null;
						// A token containing "BQM" carries a login id in the part before the first
						// "BQM". That part has "__" turned back into "=" and is Base64-decoded
						// without padding. A malformed part ends onCreate without logging in. A
						// token without "BQM" logs in with no username.
						if (token[1].contains("BQM")) {
							//Obtener loginId del token
							String[] id = token[1].split("BQM");
							String loginId;
							try {
								loginId = new String(Base64.decode(id[0].replace("__", "=").getBytes(), Base64.NO_PADDING));
							} catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
								return;
							}
							// On API levels below FROYO login stays null and the link is ignored.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
								login = new LoginIDigital(codigo[1], token[1], loginId);
							}
						} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
							login = new LoginIDigital(codigo[1], token[1], null);
						}
						if (login != null) {
							login.execute((Void[]) null);
						}
					}
				}
			}
		}
	}


	/**
	 * The header view is inflated fresh each time the menu opens. The two items use the ids that
	 * onContextItemSelected switches on.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		LinearLayout titleMenu = (LinearLayout) getLayoutInflater().inflate(R.layout.J2, null);
		TextView tvTitleMenu = titleMenu.findViewById(R.id.kh);
		super.onCreateContextMenu(menu, v, menuInfo);

		String opcionVirtual = "e-Raspadita";

		tvTitleMenu.setText("¿A qué quieres jugar?");
		menu.setHeaderView(titleMenu);

		menu.add(0, menuRaspadita, 0, "Raspadita Segunda Chance");

		menu.add(0, menuEraspadita, 0, opcionVirtual);
	}

	/**
	 * Método invocado cuando la actividad se está destruyendo.
	 * En el caso que se esté realizando una tarea, la misma se cancela.
	 */
	@Override
	protected void onDestroy() {
		// Cancels the main task if it is set, unregisters the receiver and tells GCMRegistrar the
		// activity is going away. The catch absorbs any failure from these steps, and the finally
		// block makes sure super.onDestroy runs in every case.
		try {
			// Si hay una tarea en curso
			if (tareaPrincipal != null) {
				// Siempre interrumpe la tarea
				tareaPrincipal.cancel(true);
			}

			unregisterReceiver(receptorVacio);

			GCMRegistrar.onDestroy(this);
		} catch (Exception e) {
			// Se ignora
		} finally {
			super.onDestroy();
		}
	}

	/*
	 * Método invocado al presionar una tecla; intercepta el botón Back.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back event is acted on, not repeats from a held key. That event is
		// consumed here and not passed on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// Cierra el menú lateral si está abierto; si no, termina la actividad
			if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
				// drawerLayout is inherited, so this relies on the base class having set it up
				// before any key event arrives.
				drawerLayout.closeDrawer(GravityCompat.START);
			}else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Este método se ejecuta cada vez que la actividad vuelve a estar en primer plano.
	 */
	@Override
	protected void onResume() {
		// Runs on every return to the foreground. It closes any alert left open by BancaUiUtils
		// and warns again if there is no connection.
		super.onResume();
		// Cierra diálogo u otro si quedó abierto al pausar la actividad
		BancaUiUtils.dismissAlertDialog();

		// Si no hay conexión, muestra error
		if (!isNetworkConnected()) {
			GeneralUtils.showConnectionError(this);
		}
	}

	/**
	 * Sends an activation token from a deep link to the account service. A result of 0 opens the
	 * activation video; any other result shows its message. Errors are reported through the
	 * inherited statusText field, which onPostExecute reads when the result is null.
	 */
	public class ActivarUsuarioTask extends AsyncTask<String, Void, ResultadoDTO> {
		// Variables de la clase
		String tipoCuenta = SeldaTiaConfig.getInstance().getPackageName();


		/**
		 * All personal fields are sent empty and only the activation URL carries data. On an
		 * invalid token the stored account is removed and both logged-out and session-expired
		 * flags are set, and statusText is left unchanged. The other exceptions only set
		 * statusText, so a null result always comes with either a message or the expired flag.
		 */
		@Override
		protected ResultadoDTO doInBackground(String... params) {
			ResultadoDTO result = null;

			try {
				AltaUsuarioDTO paramsDTO = new AltaUsuarioDTO();
				paramsDTO.setDocumento("");
				paramsDTO.setFechaNacimiento("");
				paramsDTO.setClave("");
				paramsDTO.setUsuario("");
				paramsDTO.setCorreo("");
				paramsDTO.setOrigen("SELDATIA");
				// Llamada al servicio
				paramsDTO.setUrlActivacion(params[0]);
				result = MobileBrokerCuentasServices.altaUsuario(paramsDTO, 3, SeldaTiaEnvironment.getInstance());

			} catch (MobileServiceException ex) {
				statusText = ex.getMessage();
			} catch (NetworkErrorException ex) {
				// Error en comunicación / validar socket
				statusText = "Error de conexión con el servidor";
			} catch (TokenInvalidoException ex) {
				// Cuando se detecta un token inválido
				AccountUtils.removeLastAccount(accountManager, tipoCuenta);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			} catch (CuentaNoExisteException ex) {
				statusText = ex.getMessage();
			} catch (CuentaBitsYaExisteException ex) {
				statusText = ex.getMessage();
			} catch (CuentaSMSYaExisteException ex) {
				statusText = ex.getMessage();
			}

			return result;
		}

		/**
		 * The session-expired check comes first because the account is already gone in that case.
		 * The progress dialog is closed only on the other branch.
		 */
		@Override
		protected void onPostExecute(ResultadoDTO result) {

			// isSessionExpired is set only by an invalid token in doInBackground. In that case the account
			// has already been removed, and the user is sent to login instead of seeing a result.
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
			} else {
				// Cierra progress indicator
				BancaUiUtils.dismissAlertDialog();
				if (result == null) {
					BancaUiUtils.showLongToast(InicioActivity.this, statusText);
				} else {
					if (result.getResultado() == 0) {
						String idVideo = CacheUtils.getInstance().getExtraString("idVideoTutorial");
						Intent intent = new Intent(InicioActivity.this, VideoActivacionActivity.class);
						intent.putExtra("KeyIdYoutube", idVideo);
						startActivity(intent);
					} else {
						BancaUiUtils.showLongToast(InicioActivity.this, result.getMensaje());
					}
				}
			}
		}
	}

	/**
	 * Fetches the responsible-gaming message for the stored account. Any failure caches a response
	 * with mostrarMensaje false, so no dialog appears. With no account nothing is cached, and
	 * onPostExecute skips the dialog because it also requires a non-null user. Both branches end
	 * by calling retryLocation, which is what continues the home screen setup.
	 */
	protected class MostrarMensajeJuegoRespTask extends AsyncTask<Void, Void, Account> {
		@Override
		protected Account doInBackground(Void... params) {
			String packageNameApp = SeldaTiaConfig.getInstance().getPackageName();
			Account user = AccountUtils.getLastAccount(AccountManager.get(InicioActivity.this), packageNameApp);
			if (user != null) {
				try {
					MensajeJuegoRespParamsDTO paramsDTO = new MensajeJuegoRespParamsDTO();
					paramsDTO.setCuenta(user.name);
					MensajeJuegoRespResponseDTO responseDTO = MobileBrokerCommonServices.getMensajeJuegoResp(paramsDTO, SeldaTiaEnvironment.getInstance());
					CacheUtils.getInstance().setGameResponse(responseDTO);
				} catch (Exception e) {
					MensajeJuegoRespResponseDTO responseDTO = new MensajeJuegoRespResponseDTO();
					responseDTO.setMostrarMensaje(false);
					CacheUtils.getInstance().setGameResponse(responseDTO);
				}
			}
			return user;
		}

		@Override
		protected void onPostExecute(Account user) {
			mensajeJuegoResp = CacheUtils.getInstance().getGameResponse();
			if (user != null && mensajeJuegoResp != null && mensajeJuegoResp.isMostrarMensaje() &&
					mensajeJuegoResp.getMensaje() != null && !mensajeJuegoResp.getMensaje().equals("")) {
				// The dialog cannot be cancelled, so the only way past it is Aceptar, which is
				// also what calls retryLocation; a pending link is not handled until then.
				AlertDialog.Builder builder = new AlertDialog.Builder(InicioActivity.this);
				builder.setTitle("Juego Responsable");
				builder.setMessage(mensajeJuegoResp.getMensaje())
						.setCancelable(false)
						.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								retryLocation();
							}
						});
				AlertDialog alert = builder.create();
				alert.show();
			} else {
				retryLocation();
			}
		}
	}

	/**
	 * Verifica el registro GCM
	 */
	protected class CheckRegisterTask extends AsyncTask<Void, Void, Void> {
		/**
		 * Registra el dispositivo si aún no está registrado
		 *
		 * @return Void
		 */
		@Override
		protected Void doInBackground(Void... parametros) {
			// The installation id is used as the registration id. The device is registered with
			// the server only when the server does not already report it as registered, so
			// repeated runs do not register twice.
			String idUuid = new GeneradorUUID(InicioActivity.this).getInstallationId();
			GCMRegistrationIdDTO registrationId = new GCMRegistrationIdDTO();
			registrationId.setRegistrationID(idUuid);
			if (!ServerGCMUtilities.isDeviceRegistered(InicioActivity.this, registrationId)) {
				ServerGCMUtilities.registerDevice(InicioActivity.this, registrationId);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			tareaRegistro = null;
		}
	}

	/**
	 * Loads game prices for this installation and, on success, sorts them by ModalidadPrecioDTO's
	 * natural order and caches the full list. It also saves two JSON string lists to preferences:
	 * entries with idJuego 5 under KEY_PRECIOS_ORO and idJuego 9 under KEY_PRECIOS_CUATRO_SUERTE.
	 * For example, ids 5, 9 and 7 put one entry in each list, and id 7 is kept only in the cache.
	 * On any error the result is null and the previously saved lists stay untouched.
	 */
	protected class BuscarPreciosModalidad extends AsyncTask<Void, Void, List<ModalidadPrecioDTO>> {
		String tipoCuenta = SeldaTiaConfig.getInstance().getPackageName();

		@Override
		protected List<ModalidadPrecioDTO> doInBackground(Void... params) {
			List<ModalidadPrecioDTO> preciosJueg = null;

			try {
				String idUuid = new GeneradorUUID(InicioActivity.this).getInstallationId();
				preciosJueg = MobileBrokerServices.getPreciosJuegos(idUuid);
			} catch (NetworkErrorException ex) {
				// Error en comunicación / validar socket si es necesario
			} catch (TokenInvalidoException ex) {
				// Token inválido
				AccountUtils.removeLastAccount(accountManager, tipoCuenta);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			} catch (MobileServiceException ex) {

			} catch (CuentaNoExisteException ex) {
			} catch (CuentaBitsYaExisteException ex) {
			} catch (CuentaSMSYaExisteException ex) {
			}

			return preciosJueg;
		}

		@Override
		protected void onPostExecute(List<ModalidadPrecioDTO> preciosJuego) {
			// An invalid token during the lookup removes the account and sets isSessionExpired. The prices
			// are then dropped and the user is sent to login.
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
			} else {
				if (preciosJuego != null) {
					// Sorting before grouping means both saved lists keep the sorted order.
					Collections.sort(preciosJuego);

					ArrayList<String> prOro = new ArrayList<>();
					ArrayList<String> prCuatroSuerte = new ArrayList<>();

					for (ModalidadPrecioDTO modPrecio : preciosJuego) {
						String jsonModalidadPrecio = DTOToJSONFactory.getJsonModalidadPrecio(modPrecio);

						if (modPrecio.getIdJuego().intValue() == 5) {
							prOro.add(jsonModalidadPrecio);
						} else if (modPrecio.getIdJuego().intValue() == 9) {
							prCuatroSuerte.add(jsonModalidadPrecio);
						}
					}

					CacheUtils.getInstance().setPriceModes(preciosJuego);

					DeviceUtils.saveStringList(preferences, prOro, "KEY_PRECIOS_ORO");
					DeviceUtils.saveStringList(preferences, prCuatroSuerte, "KEY_PRECIOS_CUATRO_SUERTE");
				}
			}
		}
	}

	/**
	 * Tarea encargada del Login IDigital
	 *
	 */
	protected class LoginIDigital extends AsyncTask<Void, Void, VerificacionIDigitalResponse> {
		// Variables de la clase
		private String codigoIdigital;
		/**
		 * Inputs from the return link: the iDigital code and token, plus the login id decoded in
		 * onCreate, which may be null.
		 */
		private String tokenIdigital;
 		/**
 		 * An empty mensajeResultado is what onPostExecute treats as success; every failure path
 		 * writes a non-empty text into it.
 		 */
 		private String mensajeResultado = "",usuario = "";
 		/**
 		 * Set only when the sign-in reports no account for the login id. codigoConfirmacion then
 		 * holds that login id so the user can be offered account creation.
 		 */
 		private boolean mostrarConfirmacion = false;
		private String codigoConfirmacion = null;
 		/**
 		 * Created and shown in onPreExecute and dismissed on both paths of onPostExecute.
 		 */
 		private android.support.v7.app.AlertDialog dialogoCarga;

		/**
		 * Constructor con parámetros de la transacción
		 * @param codigo
		 * @param token
		 * @param pUsuario
		 */
		public LoginIDigital(String codigo, String token, String pUsuario) {
			// Keeps the values for doInBackground; a null or empty pUsuario means no username is
			// sent.
			codigoIdigital = codigo;
			tokenIdigital = token;
			usuario = pUsuario;
		}

		/**
		 * ejecución de tarea en segundo plano
		 *
		 * @param params parámetros recibidos
		 * @return respuesta del inicio de sesión
		 */
		@Override
		protected VerificacionIDigitalResponse doInBackground(Void... params) {

			//Obtener bundle para crear cuenta en AccountManager
			final Bundle data = new Bundle();
			// Parámetros para login iDigital
			VerificacionIDigitalDTO paramsIDigital = new VerificacionIDigitalDTO();
			// Signs in with the code, then builds a Bundle with the balance and account data and
			// replaces the stored account with the signed-in one. It stores the auth token, and
			// the login date when the clock flag is on, and enables automatic sync for the
			// account. It caches and persists the balance and clears the logged-out flag.
			paramsIDigital.setCode(codigoIdigital);
			paramsIDigital.setUrl("labancaapp://volver/idigital");
			paramsIDigital.setOrigin("JR3_ANDROID");
			if (usuario != null && !usuario.equalsIgnoreCase(""))
				paramsIDigital.setUsername(usuario);
			VerificacionIDigitalResponse signInResult = null;
			try {
				signInResult = MobileBrokerCuentasServices.signInIDigital(paramsIDigital, SeldaTiaEnvironment.getInstance());
				// The inner try covers the steps after sign-in. If one of them fails, only
				// mensajeResultado is set, signInResult is still returned, and steps already done
				// (such as adding the account) remain. A null sign-in result throws a
				// NullPointerException here, which falls to the outer generic catch.
				try {
					//Obtener saldo total
					GetBalanceCuentaDTO balanceParams = new GetBalanceCuentaDTO();
					balanceParams.setUsername(signInResult.getUsuario());
					balanceParams.setAuthToken(signInResult.getAuthToken());
					UserBalanceStatusDTO userBalanceStatus = MobileBrokerCuentasServices.getBalanceCuenta(balanceParams, SeldaTiaEnvironment.getInstance());
					data.putDouble("SALDO_USER", userBalanceStatus.getTotal().doubleValue());

					//Obtener saldo disponible
					data.putDouble("SALDO_USER_AVAILABLE", userBalanceStatus.getAvailable().doubleValue());

					//Obtener saldo depósito
					data.putDouble("SALDO_USER_DEPOSIT", userBalanceStatus.getDeposit().doubleValue());

					data.putString(AccountManager.KEY_ACCOUNT_NAME, signInResult.getUsuario());
					data.putString(AccountManager.KEY_ACCOUNT_TYPE, SeldaTiaConfig.getInstance().getPackageName());
					data.putString(AccountManager.KEY_AUTHTOKEN, signInResult.getAuthToken());

					// This block writes the same account keys again and replaces SALDO_USER from
					// the balance call with the sign-in response's saldo. So the total cached
					// below comes from getSaldo, while available and deposit come from the balance
					// call.
					if (Objects.nonNull(signInResult)) {
						data.putString(AccountManager.KEY_ACCOUNT_NAME, signInResult.getUsuario());
						data.putString(AccountManager.KEY_ACCOUNT_TYPE, SeldaTiaConfig.getInstance().getPackageName());
						data.putString(AccountManager.KEY_AUTHTOKEN, signInResult.getAuthToken());
						data.putDouble("SALDO_USER", signInResult.getSaldo().doubleValue());
					}

					ObtenerFechaInicioDTO fechaParams = new ObtenerFechaInicioDTO();
					fechaParams.setUsername(signInResult.getUsuario());
					fechaParams.setAuthToken(signInResult.getAuthToken());

					// Crea cuenta y luego define autotoken
					final Account account = new Account(signInResult.getUsuario(), data.getString(AccountManager.KEY_ACCOUNT_TYPE));
					// Only one account of this type is kept: the last stored one is removed first,
					// and a failure to remove it is ignored so the new account is still added.
					Account user = AccountUtils.getLastAccount(accountManager, data.getString(AccountManager.KEY_ACCOUNT_TYPE));
					if (user != null) {
						try {
							accountManager.removeAccount(user, null, null);
						} catch (Exception e) {
						}
					}
					accountManager.addAccountExplicitly(account, null, null);
					// Obtiene fecha de inicio de sesión
					ObtenerFechaInicioDTO params2 = new ObtenerFechaInicioDTO();
					params2.setUsername(signInResult.getUsuario());
					params2.setAuthToken(signInResult.getAuthToken());
					if(CacheUtils.getInstance().getExtraFlag("habilitarRelojTiempoJuegoAndroid")){
						Date fechaInicio = MobileBrokerCuentasServices.getFechaLogueo(params2, SeldaTiaEnvironment.getInstance());

						AccountUtils.setLoginDate(accountManager, SeldaTiaConfig.getInstance().getPackageName(), fechaInicio);
					}
					AccountUtils.setAuthToken(accountManager, SeldaTiaConfig.getInstance().getPackageName(), signInResult.getAuthToken());

					ContentResolver.setSyncAutomatically(account, ContactsContract.AUTHORITY, true);

					// Guarda el saldo del usuario actual
					UserBalanceStatusDTO userBalanceStatusUsuario = new UserBalanceStatusDTO();
					// The bundle values are read back with a default of 0, so a missing key yields
					// a zero balance rather than an exception.
					userBalanceStatusUsuario.setTotal(BigDecimal.valueOf(data.getDouble("SALDO_USER",0)));
					userBalanceStatusUsuario.setAvailable(BigDecimal.valueOf(data.getDouble("SALDO_USER_AVAILABLE",0)));
					userBalanceStatusUsuario.setDeposit(BigDecimal.valueOf(data.getDouble("SALDO_USER_DEPOSIT",0)));
					CacheUtils.getInstance().setBalanceStatus(userBalanceStatusUsuario);
					SharedPreferences prefs = InicioActivity.this.getSharedPreferences(SeldaTiaConfig.getInstance().getPrefsFileName(),Context.MODE_PRIVATE);
					DeviceUtils.savePreference(prefs, "KEY_SALDO_CUENTA",DTOToJSONFactory.getJsonBalanceCuenta(userBalanceStatusUsuario));

					// Desactiva flag de logout
					CacheUtils.getInstance();
					CacheUtils.setLoggedOut(false);

				} catch (MobileServiceException ex) {
					mensajeResultado = ex.getMessage();
				} catch (NetworkErrorException ex) {
					// Error en comunicación / validar socket si es necesario
					mensajeResultado = "No se ha podido realizar la operación";
				} catch (TokenInvalidoException ex) {
					// Token inválido
					mensajeResultado = "No se ha podido realizar la operación";
				} catch (CuentaNoExisteException ex) {
					mensajeResultado = ex.getMessage();
				} catch (CuentaBitsYaExisteException ex) {
					mensajeResultado = ex.getMessage();
				} catch (CuentaSMSYaExisteException ex) {
					mensajeResultado = ex.getMessage();
				}

			} catch (NoExisteCuentaLoginIdDigitalException ex) {
				signInResult = null;
				mensajeResultado = ex.getMessage();
				codigoConfirmacion = ex.getLoginId();
				mostrarConfirmacion = true;
			} catch (TokenInvalidoException ex) {
				// Token inválido
				signInResult = null;
				mensajeResultado = "No se ha podido realizar la operación";
			} catch (MobileServiceException ex) {
				signInResult = null;
				mensajeResultado = ex.getMessage();
			} catch (NetworkErrorException ex) {
				signInResult = null;
				// Error en comunicación / validar socket si es necesario
				mensajeResultado = "No se ha podido realizar la operación";
			} catch (CuentaNoExisteException ex) {
				signInResult = null;
				mensajeResultado = ex.getMessage();
			} catch (CuentaBitsYaExisteException ex) {
				signInResult = null;
				mensajeResultado = ex.getMessage();
			} catch (CuentaSMSYaExisteException ex) {
				signInResult = null;
				mensajeResultado = ex.getMessage();
			} catch (Exception ex) {
				signInResult = null;
				mensajeResultado = "No se ha podido realizar la operación";
			}
			return signInResult;
		}


		/**
		 * A non-empty message means failure. With mostrarConfirmacion set, the user sees a
		 * confirmation screen with CREAR/CANCELAR whose result arrives in onActivityResult;
		 * otherwise a toast shows the message. On success it starts the responsible-gaming message
		 * task when management is off (which calls retryLocation again) and checks verification
		 * state. It refreshes the header and drawer, checks for a new version, queries two keys,
		 * and closes the loading dialog.
		 */
		protected void onPostExecute(VerificacionIDigitalResponse signInResult) {
			 if (!mensajeResultado.equalsIgnoreCase("")) {
				 dialogoCarga.dismiss();
				 if (mostrarConfirmacion) {
					 Intent intent = new Intent(InicioActivity.this, MessageConfirmationActivity.class);
					 intent.putExtra("mensaje", mensajeResultado);
					 intent.putExtra(MessageActivity.showOkButtonKey,"true");
					 intent.putExtra(MessageActivity.showCancelButtonKey,"true");
					 intent.putExtra(MessageActivity.okButtonTextKey,"CREAR");
					 intent.putExtra(MessageActivity.cancelButtonTextKey, "CANCELAR");
					 intent.putExtra(MessageActivity.showPlainTextKey, true);
					 intent.putExtra(MessageActivity.showImageKey, false);
					 intent.putExtra(MessageConfirmationActivity.requiredValueExtraKey, codigoConfirmacion);
					 startActivityForResult(intent, 550);

				 } else {
					 BancaUiUtils.showLongToast(InicioActivity.this, mensajeResultado);
				 }
			} else {
					if (!CacheUtils.getInstance().getExtraFlag("GestionJuegoResponsable")) {
						tareaMensajeJuegoResp = new MostrarMensajeJuegoRespTask();
						tareaMensajeJuegoResp.execute((Void[]) null);
					}
					ConsultarEstadoVerificacionLogin consultarEstadoJugador = new ConsultarEstadoVerificacionLogin();
					consultarEstadoJugador.execute((Void[]) null);
					 // Actualiza menú
					showLoggedInHeader();

					// Actualiza botones
					setupDrawerButtons();

					// Verifica si existen nuevas versiones de app
					new CheckVersionTask().execute((Void[]) null);

					//Consulta llave de cuenta bancaria
					new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"CambioCuentasBancariasHabilitado", "false"}});

					//Consulta etapa actual de la funcionalidad
					new ObtenerEstadoStrLlavesTask().execute(new String[][]{{"CambioEtapaRetiroCuentasBancarias", null}});

					currentAccountManager = AccountManager.get(InicioActivity.this);

					// Cierra diálogo
					dialogoCarga.dismiss();
				 }
			}

		/**
		 * Runs on the UI thread before doInBackground, so the loading dialog is already on screen
		 * while the sign-in runs. It cannot be cancelled by touch or back, which keeps the user on
		 * this screen until onPostExecute dismisses it.
		 */
		protected void onPreExecute() {
			android.support.v7.app.AlertDialog.Builder dlgAlert = new android.support.v7.app.AlertDialog.Builder(InicioActivity.this, R.style.s3);
			View view = getLayoutInflater().inflate(R.layout.I1, null);
			TextView text = view.findViewById(R.id.bj);
			text.setText("Iniciando Sesión...");
			dlgAlert.setView(view);
			dialogoCarga = dlgAlert.create();
			dialogoCarga.setCanceledOnTouchOutside(false);
			dialogoCarga.setCancelable(false);
			dialogoCarga.show();
		}
	}

	/**
	 * Asks the account service for the stored account's document verification state using its auth
	 * token. A missing account makes user.name throw, and the catch-all turns that into
	 * mensajeError with a null result.
	 */
	protected class ConsultarEstadoVerificacionLogin extends AsyncTask<Void, Void, RespConsultaDocVerificadoDTO> {
		String mensajeError = null;

		@Override
		protected RespConsultaDocVerificadoDTO doInBackground(Void... params) {
			RespConsultaDocVerificadoDTO result = null;

			try {
				String tipoCuenta = SeldaTiaConfig.getInstance().getPackageName();
				Account user = AccountUtils.getLastAccount(accountManager, tipoCuenta);
				ConsultaDocVerificadoDTO paramsDTO = new ConsultaDocVerificadoDTO();
				paramsDTO.setUsername(user.name);
				paramsDTO.setAuthToken(AccountUtils.getAuthToken(accountManager, tipoCuenta, InicioActivity.this));

				result = MobileBrokerCuentasServices.consultarDocVerificado(paramsDTO, SeldaTiaEnvironment.getInstance());

			} catch (MobileServiceException ex) {
				mensajeError = ex.getMessage();
			} catch (NetworkErrorException ex) {
				// Error en comunicación / validar socket
				mensajeError = "Error de conexión con el servidor";
			} catch (Throwable th) {
				// Error interno inesperado
				mensajeError = "Error al consultar estado del usuario";
			}

			return result;
		}

		@Override
		protected void onPostExecute(RespConsultaDocVerificadoDTO result) {
			String tipoCuenta = SeldaTiaConfig.getInstance().getPackageName();
			Account user = AccountUtils.getLastAccount(AccountManager.get(InicioActivity.this), tipoCuenta);
			// Cierra el diálogo de progreso
			BancaUiUtils.dismissAlertDialog();

			// States "1" and "2" both show the verification form when checkAndUpdateDocumentDate
			// returns true. "2" also clears the task, so the user cannot go back to this screen.
			// Any other state, or a null result, goes to checkAccountUpdates instead.
			if (result != null && (result.getEstadoVerificacion().equals("2") || result.getEstadoVerificacion().equals("1"))) {
				// The setter names do not describe the values: the verification state is stored
				// through setLanguage, the remaining attempts through setCounter, the message
				// through setCountryCode, the birth date through setEmail and the document through
				// setTitle.
				CacheUtils.getInstance().setLanguage(result.getEstadoVerificacion());
				CacheUtils.getInstance().setCounter(result.getIntentosRestantes());
				CacheUtils.getInstance().setCountryCode(result.getMensajeAMostrar());
				CacheUtils.getInstance().setEmail(result.getFechaNacimiento());
				CacheUtils.getInstance().setTitle(result.getDocumento());
				//Obtener documento y su estado del usuario
				boolean verificoDocumento = GeneralUtils.checkAndUpdateDocumentDate(user, InicioActivity.this);
				//Mostrar ventana de verificar documentos
				if(verificoDocumento){
					Intent intent = new Intent(InicioActivity.this, FormularioValidacionNewActivity.class);
					if(result.getEstadoVerificacion().equals("2")){
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
					}
					BancaUiUtils.startActivityWithTransition(InicioActivity.this, intent);
				}
			} else {
				InicioActivity.this.checkAccountUpdates();
			}
		}
	}
}
