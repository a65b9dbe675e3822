/*
 * Runs the sign-in screen: it reads the credentials, checks the accounts permission, and signs in
 * on a worker thread. The sign-in is either direct or goes through a second-factor step that sends
 * the user to an iDigital URL. A successful sign-in registers the account with AccountManager and
 * stores the token and balance. It then chains AsyncTasks, the terms-and-policies check or the
 * responsible-play message, which lead on to the document-verification check, a restart through
 * SplashActivity, the policies screen or finish(). State passes between these steps through the
 * activity's fields and the CacheUtils singleton, whose flags (locked, session expired, restart
 * pending, extra flags) pick the branch that runs.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.cuenta.recuperarclave.RecuperacionClaveActivity;
import uy.com.seldatia.mobile.activities.generales.AccountAuthenticatorAppCompatActivity;
import uy.com.seldatia.mobile.activities.inicio.SplashActivity;
import uy.com.seldatia.mobile.activities.mensajes.MessagePoliticasYCondicionesActivity;
import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.ObtenerEstadoLlaveDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ConsultaDocVerificadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.GetBalanceCuentaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespConsultaDocVerificadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespuestaSignInDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.SignInDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserBalanceStatusDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.MensajeJuegoRespParamsDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.MensajeJuegoRespResponseDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ConsultaActualizarDatosPersonalesDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ObtenerFechaInicioDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaActualizarDatosUsuarioDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaSignIn2faDTO;
import uy.com.seldatia.mobile.dto.terycond.TerminosYCondicionesDTO;
import uy.com.seldatia.mobile.dto.terycond.TerminosYCondicionesRes;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.factories.DTOToJSONFactory;
import uy.com.seldatia.mobile.services.MobileBrokerCommonServices;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.storage.ManejadorStorage;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.DeviceUtils;
import uy.com.seldatia.mobile.utils.GeneralUtils;
import uy.com.seldatia.mobile.utils.RandomUtils;

/**
 * Activity which displays login screen to the user.
 */
public class AuthenticatorActivity extends AccountAuthenticatorAppCompatActivity implements BancaUiUtils.CallBackListener {

	/**
	 * Static so the inner tasks and the handler can reach it; it is assigned in onCreate, so a
	 * task started before that would see null or the value left by an earlier instance.
	 */
	private static AccountManager accountManager;
	/**
	 * Bundle and intent key whose presence marks a failed sign-in; the handler and UserLoginTask
	 * show its value as a toast instead of finishing the login.
	 */
	public final static String ERR_MSG_KEY = "ERR_MSG";
	/**
	 * Keys for the three balance figures carried from the worker thread to finishLogin as doubles,
	 * where a missing one reads as 0.
	 */
	public final static String SALDO_USER_KEY = "SALDO_USER";
	public final static String SALDO_USER_AVAILABLE_KEY = "SALDO_USER_AVAILABLE";
	public final static String SALDO_USER_DEPOSIT_KEY = "SALDO_USER_DEPOSIT";
	public final static String FECHA_INICIO_SESION_KEY = "FECHA_INICIO_SESION";
	private Thread loginThread;
	private EditText usernameField;
	private EditText passwordField;
	private String username;
	private String password;
	/**
	 * Filled in MostrarMensajeJuegoRespTask.onPostExecute from the cache; a non-empty message
	 * there opens the blocking dialog.
	 */
	private MensajeJuegoRespResponseDTO juegoResponsableMessage;
	/**
	 * Written by the sign-in thread only when the "habilitarRelojTiempoJuegoAndroid" extra flag is
	 * set, and set to null if that lookup throws; finishLogin stores it on the account only when
	 * it is non-null.
	 */
	private Date sessionStartDate;
	MostrarMensajeJuegoRespTask mostrarMensajeTask;

	/**
	 * For keeping track in all requests.
	 */
	private UserLoginTask loginTask = null;

	/**
	 * Whether the previous registration was successful.
	 */
	protected boolean previousRegistrationSuccess = false;
	private String pendingMessage = "";
	private Boolean confirmCredentials = false;

	private Boolean successRegistration = false;

	/**
	 * State embedded in the iDigital URL: CargarIDdigital sets it to 20 random digits, while a
	 * second-factor sign-in replaces it with the encoded username plus a suffix.
	 */
	private String idigitalState = "";
	private LinearLayout idigitalLayout = null;
	private ImageView idigitalButton = null;
	private View idigitalView;
	/**
	 * Set by the sign-in thread and read by the handler on the UI thread; when true, the handler
	 * opens idigitalRedirectUrl and closes the screen instead of finishing the login.
	 */
	private boolean idigitalRedirectPending = false;
	private String idigitalRedirectUrl = "";

	public AuthenticatorActivity() {
		super();
	}

	/**
	 * Handles onClick event on the Submit button. Checks the contacts permission and then attempts the login.
	 * The button is configured to call handleLogin() in the layout XML.
	 *
	 * @param view
	 *            The Submit button for which this method is invoked
	 */
	public void handleLogin(View view) {
		// Without the accounts permission nothing is sent; the request result comes back to
		// onRequestPermissionsResult, which calls attemptLogin on a grant.
		if(!GeneralUtils.hasAccountsPermission(this)) {
			// When a rationale is due, the stored permission flag is cleared and the denied dialog
			// is shown instead of a new request.
			if (GeneralUtils.shouldShowAccountsRationale(this)) {
				ManejadorStorage.setAccountsPermission(this, false);
				GeneralUtils.showContactsPermissionDenied(this);
			} else {
				// A cleared stored flag locks the cache, so a later denial is treated as permanent
				// and the positive dialog action opens the app settings page.
				if(!ManejadorStorage.getAccountsPermission(this)){
					CacheUtils.getInstance().setLocked(true);
				}
				GeneralUtils.requestAccountsPermission(this);
			}
		} else {
			attemptLogin();
		}
	}

	/**
	 * The username is checked before the password, so with both empty the username message is
	 * returned; null means both are filled, and attemptLogin calls this only when one is empty.
	 */
	private CharSequence getValidationMessage() {
		int messageId = 0;
		if (TextUtils.isEmpty(username)) {
			messageId = R.string.i4;
		} else if (TextUtils.isEmpty(password)) {
			messageId = R.string.h4;
		} else {
			return null;
		}
		return getText(messageId);
	}

	/**
	 * Called from onCancelled of UserLoginTask and of ConsultarActualizarDatosPersonales; drops
	 * the task reference and closes any dialog BancaUiUtils is showing.
	 */
	public void resetLoginTask() {
		loginTask = null;
		BancaUiUtils.dismissAlertDialog();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Assigned before any task is started from this screen, since every inner task reads the
		// static field.
		accountManager = AccountManager.get(this);
		final Intent intent = getIntent();
		intent.getData();
		username = intent.getStringExtra("username");
		password = intent.getStringExtra("password");

		// Checks if the previous registration was successful
		previousRegistrationSuccess = successRegistration;
		// The previous value of successRegistration was copied just above, before these extras
		// overwrite it; both extras default to false when absent.
		confirmCredentials = intent.getBooleanExtra("confirmCredentials", false);
		successRegistration = intent.getBooleanExtra("successRegistration", false);

		// The account-created toast appears only when the caller set successRegistration to true.
		if(successRegistration != null && successRegistration)
		{
			BancaUiUtils.showLongToast(this, "Tu cuenta ha sido creada con éxito, ya podés jugar!");
		}
		setContentView(R.layout.H);
		usernameField = findViewById(R.id.Dk);
		passwordField = findViewById(R.id.Fa);
		idigitalLayout = findViewById(R.id.k7);
		idigitalButton = findViewById(R.id.Q6);
		idigitalView = findViewById(R.id.j9);

		// Both fields share one filter array that caps input at 22 characters; longer input is cut
		// to that length.
		InputFilter[] FilterArray = new InputFilter[1];
		InputFilter.LengthFilter InputFilter = new InputFilter.LengthFilter(22);
		FilterArray[0] = InputFilter;
		usernameField.setFilters(FilterArray);
		passwordField.setFilters(FilterArray);

		// Prefills the username passed by the caller; attemptLogin re-reads both values from the
		// fields, so the password extra is not what gets sent.
		if (!TextUtils.isEmpty(username)) {
			usernameField.setText(username);
		}

		final TextView linkView = findViewById(R.id.a9);
		// Returning true for ACTION_DOWN lets the view receive the matching ACTION_UP; the color
		// change gives pressed feedback because the listener consumes the touch.
		linkView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				switch (arg1.getAction()) {

					case MotionEvent.ACTION_DOWN:
						linkView.setTextColor(getResources().getColor(R.color.C0));
						return true;

					case MotionEvent.ACTION_UP:
						linkView.setTextColor(getResources().getColor(R.color.G0));
						// Fetches the boolean key with default false into the cache, then opens
						// the registration screen when it completes, or redirects to login if the
						// token proved invalid.
						new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"ValidacionNroSerieHabilitado", "false"}});
						return true;

					// A cancelled gesture only restores the color and starts nothing.
					case MotionEvent.ACTION_CANCEL:
						linkView.setTextColor(getResources().getColor(R.color.G0));
						return true;
				}
				return false;
			}
		});

		final Button buttonRecClave = findViewById(R.id.pc);
		// Opens password recovery; this screen is not finished here.
		buttonRecClave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent actividadRecuperarClave = new Intent(AuthenticatorActivity.this, RecuperacionClaveActivity.class);
				BancaUiUtils.startActivityWithTransition(AuthenticatorActivity.this, actividadRecuperarClave);
			}
		});

		// para caso iDigital
		Intent intent2 = getIntent();
		intent2.getAction();
		intent2.getData();
		// Checks in the background whether the iDigital option should appear; a non-cancelable
		// loading dialog covers the screen until the check completes.
		new CargarIDdigital().execute();
	}

	@Override
	public void onPositiveAction(int origen, Object[] parametros) {
		// Origin 0 is the accounts-permission dialog: when the cache is locked (set in
		// handleLogin), the user is sent to this app's details settings page; otherwise the
		// permission is requested again.
		switch (origen) {
			case 0:
				if (CacheUtils.getInstance().isLocked()) {
					BancaUiUtils.showShortToast(this, "Active el permiso Contactos manualmente");
					Intent setting = new Intent();
					setting.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
					Uri uri = Uri.fromParts("package", this.getPackageName(), null);
					setting.setData(uri);
					BancaUiUtils.startActivityWithTransition(this, setting);
				} else {
					GeneralUtils.requestAccountsPermission(this);
				}

				break;
		}
	}

	@Override
	public void onNegativeAction(int origen, Object[] parametros) {
		// Declining the permission dialog only shows a toast; no login is attempted.
		switch (origen) {
			case 0:
				BancaUiUtils.showShortToast(this, "Permiso Rechazado");
				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Request code 0 is the only one handled; a grant goes straight to attemptLogin.
		switch (requestCode) {
			case 0: {
				if (GeneralUtils.isPermissionGranted(grantResults)){
					attemptLogin();
				} else {
					// A denial while locked shows the permanently-denied dialog. Otherwise a first
					// denial with the stored flag set clears it and shows the denied dialog, and
					// any later denial only shows a toast.
					if (CacheUtils.getInstance().isLocked()) {
						GeneralUtils.showContactsPermissionPermanentlyDenied(this);
					} else {
						if(ManejadorStorage.getAccountsPermission(this)){
							ManejadorStorage.setAccountsPermission(this, false);
							GeneralUtils.showContactsPermissionDenied(this);
						} else {
							BancaUiUtils.showShortToast(this, "Permiso Rechazado");
						}
					}
				}
			}
		}
	}

	/**
	 * Attempts to sign in with the credentials of the login form. If a field is missing, a message is shown and no
	 * actual login attempt is made.
	 */
	public void attemptLogin() {
		// Values are read from the fields on every attempt, replacing any values taken from the
		// starting intent.
		username = usernameField.getText().toString();
		password = passwordField.getText().toString();

		if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)){

			// The progress dialog stays up until the handler reacts to the worker's message.
			BancaUiUtils.showProgressDialogWithMessage((Context) this, "Validando usuario...");
			Thread investigationThread = new Thread(new Runnable()
			{
				// The Handler is built while the Runnable is constructed on the calling UI thread,
				// so it binds to that thread's looper and handleMessage runs there, where toasts,
				// dialogs and finishLogin can touch the UI.
				Handler h = new Handler(new Handler.Callback() {
					@Override
					public boolean handleMessage(Message msg) {

						// The redirect flag is read after the worker has written it, since the
						// message is only sent from the worker's finally block.
						if(!idigitalRedirectPending) {
							Intent intentResponse = new Intent();
							intentResponse.putExtras(msg.getData());

							BancaUiUtils.dismissAlertDialog();
							// Any error key means failure, whatever else the bundle holds; a
							// bundle without one carries the account name, type, token and
							// balances for finishLogin.
							if (intentResponse.hasExtra(ERR_MSG_KEY)) {
								String message = intentResponse.getStringExtra(ERR_MSG_KEY);
								BancaUiUtils.showLongToast(AuthenticatorActivity.this, message);
							} else {
								finishLogin(intentResponse);
							}
						} else {
							Uri webpage = Uri.parse(idigitalRedirectUrl);
							Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
							AuthenticatorActivity.this.startActivity(intent);
							intent.getData();
							finish();
						}

						return false;
					}
				});

				@Override
				public void run()
				{
					// Collects either the success extras or an ERR_MSG_KEY entry; the finally
					// block sends it whether the calls succeed or throw, so the handler gets
					// exactly one message.
					Bundle resultData = new Bundle();

					try
					{
						SignInDTO signIn = new SignInDTO();
						signIn.setPassword(password);
						signIn.setUsuario(username);

						// Cleared before each attempt, so a redirect set by an earlier try does
						// not carry over.
						idigitalRedirectPending = false;

						ObtenerEstadoLlaveDTO infoLlave= new ObtenerEstadoLlaveDTO();
						infoLlave.setNombreLlave("LOGIN_DOBLE_FACTOR_ANDROID");

						// The second-factor path is taken only when the key's value is "true",
						// ignoring case; null or any other text uses the plain sign-in below.
						String estadoLlave = MobileBrokerCommonServices.getKeyStatusMessage(infoLlave, SeldaTiaEnvironment.getInstance());

						// En caso de que este habilitada la doble autenticacion
						if((estadoLlave!=null)&&(estadoLlave.toLowerCase().equals("true")))
						{
							// A dobleFactor.habilitado value of 1 means this user must complete a
							// second factor; any other value is treated as a finished sign-in, and
							// the balance is fetched with the returned token.
							RespuestaSignIn2faDTO respuestaSignIn = MobileBrokerCuentasServices.signInWith2fa(signIn, SeldaTiaEnvironment.getInstance());

							// En caso de que el usuario deba hacer doble autenticacion
							if(respuestaSignIn.getDobleFactor().getHabilitado() == 1)
							{
								// Se debe seleccionar que acción tomar dependiendo del tipo y de la llave

								infoLlave = new ObtenerEstadoLlaveDTO();

								// IDIGITAL
								infoLlave.setNombreLlave("IDIGITAL_URL_REDIRECCION");
								// The redirect URL template comes from a server key; a null or
								// empty value turns the second-factor case into a sign-in error.
								estadoLlave = MobileBrokerCommonServices.getKeyStatusMessage(infoLlave, SeldaTiaEnvironment.getInstance());

								// Es IDIGITAL
								if(estadoLlave!=null && !estadoLlave.isEmpty())
								{
									// Placeholders are filled in order. Every "pin" becomes the
									// trimmed, lower-cased factor type (for example, " SMS " gives
									// "sms"), then "{redirect}" becomes the app's return URI and
									// "{state}" the generated state.
									idigitalRedirectPending = true;
									estadoLlave = estadoLlave.replace("pin", respuestaSignIn.getDobleFactor().getTipo().trim().toLowerCase());

									estadoLlave = estadoLlave.replace("{redirect}", "labancaapp://volver/idigital");

									// The state is the username's bytes in Base64 without padding,
									// trimmed and stripped of newlines, followed by a fixed
									// three-letter marker and ten random digits; for username
									// "ana", the encoded part is "YW5h".
									idigitalState = Base64.encodeToString(username.getBytes(), Base64.NO_PADDING).trim();
									idigitalState = idigitalState.replace("=","__").replace("\n","")+"BQM"+RandomUtils.randomDigits(10);
									estadoLlave = estadoLlave.replace("{state}", idigitalState);
									// No success extras are added on this path, so the handler
									// finds no error key but takes the redirect branch because
									// idigitalRedirectPending is true.
									idigitalRedirectUrl = estadoLlave;
								}
								else
								{
									resultData.putString(ERR_MSG_KEY, "Error al autenticar el usuario");
								}
							}
							else
							{
								// Balance and session values go into the bundle as plain values
								// because the Bundle crosses from this thread to the handler; the
								// BigDecimal amounts become doubles.
								GetBalanceCuentaDTO balanceCuenta = new GetBalanceCuentaDTO();
								balanceCuenta.setUsername(username);
								balanceCuenta.setAuthToken(respuestaSignIn.getAuthToken());

								UserBalanceStatusDTO balanceResponse = MobileBrokerCuentasServices.getBalanceCuenta(balanceCuenta, SeldaTiaEnvironment.getInstance());
								resultData.putDouble(SALDO_USER_KEY, balanceResponse.getTotal().doubleValue());
								resultData.putDouble(SALDO_USER_AVAILABLE_KEY, balanceResponse.getAvailable().doubleValue());
								resultData.putDouble(SALDO_USER_DEPOSIT_KEY, balanceResponse.getDeposit().doubleValue());
								resultData.putString(AccountManager.KEY_ACCOUNT_NAME, username);
								resultData.putString(AccountManager.KEY_ACCOUNT_TYPE, SeldaTiaConfig.getInstance().getPackageName());
								resultData.putString(AccountManager.KEY_AUTHTOKEN, respuestaSignIn.getAuthToken());

								ObtenerFechaInicioDTO sessionStart = new ObtenerFechaInicioDTO();
								sessionStart.setUsername(username);
								sessionStart.setAuthToken(respuestaSignIn.getAuthToken());

								// The session start date is fetched only when the play-time clock
								// flag is set; a failure there does not fail the sign-in, it only
								// leaves the date null.
								try
								{
									if(CacheUtils.getInstance().getExtraFlag("habilitarRelojTiempoJuegoAndroid"))
									{
										sessionStartDate = MobileBrokerCuentasServices.getFechaLogueo(sessionStart, SeldaTiaEnvironment.getInstance());
									}
								}
								catch (Exception e)
								{
									sessionStartDate = null;
								}
							}
						}
						else
						{
							// Plain sign-in, used when the second-factor key is off or missing; it
							// fills the same extras as the non-second-factor branch above.
							RespuestaSignInDTO respuestaSignIn = MobileBrokerCuentasServices.signIn(signIn, SeldaTiaEnvironment.getInstance());

							GetBalanceCuentaDTO balanceCuenta = new GetBalanceCuentaDTO();
							balanceCuenta.setUsername(username);
							balanceCuenta.setAuthToken(respuestaSignIn.getAuthToken());

							UserBalanceStatusDTO balanceResponse = MobileBrokerCuentasServices.getBalanceCuenta(balanceCuenta, SeldaTiaEnvironment.getInstance());
							resultData.putDouble(SALDO_USER_KEY, balanceResponse.getTotal().doubleValue());
							resultData.putDouble(SALDO_USER_AVAILABLE_KEY, balanceResponse.getAvailable().doubleValue());
							resultData.putDouble(SALDO_USER_DEPOSIT_KEY, balanceResponse.getDeposit().doubleValue());
							resultData.putString(AccountManager.KEY_ACCOUNT_NAME, username);
							resultData.putString(AccountManager.KEY_ACCOUNT_TYPE, SeldaTiaConfig.getInstance().getPackageName());
							resultData.putString(AccountManager.KEY_AUTHTOKEN, respuestaSignIn.getAuthToken());

							ObtenerFechaInicioDTO sessionStart = new ObtenerFechaInicioDTO();
							sessionStart.setUsername(username);
							sessionStart.setAuthToken(respuestaSignIn.getAuthToken());

							try
							{
								if(CacheUtils.getInstance().getExtraFlag("habilitarRelojTiempoJuegoAndroid"))
								{
									sessionStartDate = MobileBrokerCuentasServices.getFechaLogueo(sessionStart, SeldaTiaEnvironment.getInstance());
								}
							}
							catch (Exception e)
							{
								sessionStartDate = null;
							}
						}

					} catch (MobileServiceException e) {
						// Service errors show the server's message; connection errors and anything
						// else map to fixed texts.
						resultData.putString(ERR_MSG_KEY, e.getMessage());
					} catch (NetworkErrorException e) {
						resultData.putString(ERR_MSG_KEY, "Error de conexión con el servidor");
					} catch (Throwable e) {
						resultData.putString(ERR_MSG_KEY, "Error al autenticar el usuario");
					}
					finally
					{
						sendBundle(resultData);
					}
				}

				// Wraps the bundle in a Message obtained from the UI-thread handler, so the result
				// is delivered on that thread.
				private void sendBundle(Bundle bundle)
				{
					Message msg = h.obtainMessage();
					msg.setData(bundle);
					h.sendMessage(msg);
				}
			});
			investigationThread.start();
		} else {
			// Reached only when a field is empty, so getValidationMessage returns a message rather
			// than null here.
			BancaUiUtils.showLongToast(this, (String) getValidationMessage());
		}
	}

	/**
	 * Called with the result of the login request. Registers the account, sets the AccountAuthenticatorResult which is
	 * sent back to the caller and caches the token.
	 *
	 * @param intent
	 *            the intent with the login result
	 */
	@SuppressWarnings("deprecation")
	protected void finishLogin(Intent intent) {
		// Expects the extras put by the sign-in thread: the account name and type, the token and
		// the three balances.
		String accountname = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
		final Account account = new Account(accountname, intent.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE));

		// Only one account of this type is kept: another existing one is removed before the new one
		// is added, and a failed removal is ignored. The same account is kept, since its removal
		// runs later and would take the re-added account with it.
		Account existingAccount = AccountUtils.getLastAccount(accountManager, intent.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE));
		if (existingAccount != null && !existingAccount.equals(account)) {
			try {
				accountManager.removeAccount(existingAccount, null, null);
			} catch (Exception e) {
				// NoOp
			}
		}

		// The token is stored under the package name as the account type, the same type the later
		// tasks use to find the account and its token.
		accountManager.addAccountExplicitly(account, null, null);
		// Set contacts sync for this account.
		String authToken = intent.getStringExtra(AccountManager.KEY_AUTHTOKEN);
		AccountUtils.setAuthToken(accountManager, SeldaTiaConfig.getInstance().getPackageName(), authToken);
		ContentResolver.setSyncAutomatically(account, ContactsContract.AUTHORITY, true);

		// Guardo el saldo de la cuenta.
		UserBalanceStatusDTO balanceCuenta = new UserBalanceStatusDTO();
		// A missing extra gives 0.
		balanceCuenta.setTotal(BigDecimal.valueOf(intent.getDoubleExtra(SALDO_USER_KEY, 0)));
		balanceCuenta.setAvailable(BigDecimal.valueOf(intent.getDoubleExtra(SALDO_USER_AVAILABLE_KEY, 0)));
		balanceCuenta.setDeposit(BigDecimal.valueOf(intent.getDoubleExtra(SALDO_USER_DEPOSIT_KEY, 0)));

		// The balance is kept both in the in-memory cache and as JSON in the app's preferences
		// under "KEY_SALDO_CUENTA".
		CacheUtils.getInstance().setBalanceStatus(balanceCuenta);
		SharedPreferences pref = getSharedPreferences(SeldaTiaConfig.getInstance().getPrefsFileName(), 0);
		DeviceUtils.savePreference(pref, "KEY_SALDO_CUENTA", DTOToJSONFactory.getJsonBalanceCuenta(balanceCuenta));

		// Marks the session as logged in before the follow-up tasks run.
		CacheUtils.getInstance().setLoggedOut(false);
		// The login date is stored on the account only when the flag is on and the sign-in thread
		// obtained a date.
		if(CacheUtils.getInstance().getExtraFlag("habilitarRelojTiempoJuegoAndroid"))
		{
			if(sessionStartDate != null) {
                AccountUtils.setLoginDate(accountManager, SeldaTiaConfig.getInstance().getPackageName(), sessionStartDate);
            }
		}

		AutenticacionDTO autenticacionDTO = new ObtenerFechaInicioDTO();
		autenticacionDTO.setUsername(username);
		autenticacionDTO.setAuthToken(authToken);

		// Hands the extras to the authenticator base class and sets RESULT_OK before any branch
		// below finishes this screen.
		setResultBundle(intent.getExtras());

		setResult(RESULT_OK, intent);

		// Verificar si está habilitado el cartel de Juego Resposble
		Boolean isJuegoResponsableHabilitado = CacheUtils.getInstance().getExtraFlag("GestionJuegoResponsable");
		// With responsible-play management on, the next step is a pending restart through
		// SplashActivity or the terms check. Otherwise MostrarMensajeJuegoRespTask shows the
		// message and then makes the same restart-or-verification choice.
		if(isJuegoResponsableHabilitado)
		{
			if(CacheUtils.getInstance().isRestartPending())
			{
				// finish() only schedules the close, so the activity can still start
				// SplashActivity; the new-task and clear-task flags replace the existing task, and
				// the restart flag is cleared so it fires once.
				finish();
				CacheUtils.getInstance().setRestartPending(false);
				Intent intent2 = new Intent(this, SplashActivity.class);
				intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

				BancaUiUtils.startActivityWithTransition(AuthenticatorActivity.this, intent2);
			}
			else
			{
				String accountType = SeldaTiaConfig.getInstance().getPackageName();
				// The account just added is looked up again; if none is found, the screen simply
				// closes.
				Account mAccount = AccountUtils.getLastAccount(AccountManager.get(this), accountType);

				if (mAccount != null) {
					new ConsultarTerminosYCondiciones().execute();
				} else {
					finish();
				}
			}
		}else {
			mostrarMensajeTask = new MostrarMensajeJuegoRespTask();
			mostrarMensajeTask.execute();

		}
	}

	/**
	 * Asks the server whether personal data must be updated. When required, response fields are
	 * copied into the cache and ActualizarDatosPersonales is opened. The screen finishes unless
	 * the session expired or an error message was set.
	 */
	protected class ConsultarActualizarDatosPersonales extends AsyncTask<Void, Void, RespuestaActualizarDatosUsuarioDTO> {

		String errorMessage = null;

		@Override
		protected RespuestaActualizarDatosUsuarioDTO doInBackground(Void... params) {

			String accountType = SeldaTiaConfig.getInstance().getPackageName();
			try {

				ConsultaActualizarDatosPersonalesDTO consulta = new ConsultaActualizarDatosPersonalesDTO();
				consulta.setUsername(username);
				// The token comes from AccountManager, so this task depends on finishLogin having
				// stored it.
				String authToken = AccountUtils.getAuthToken(accountManager, accountType, AuthenticatorActivity.this);
				consulta.setAuthToken(authToken);
				return MobileBrokerCuentasServices.getRequiredUpdateData(consulta, SeldaTiaEnvironment.getInstance());

			} catch(TokenInvalidoException e) {
				// An invalid token removes the stored account and marks the session expired;
				// onPostExecute then goes to redirectToLogin.
				AccountUtils.removeLastAccount(accountManager, accountType);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);

				return null;
			} catch (MobileServiceException e) {
				errorMessage = e.getMessage();
			} catch (NetworkErrorException e) {
				errorMessage = "Error de conexión con el servidor";
			} catch (Throwable e) {
				errorMessage = "Error al consultar estado del usuario";
			}

			return null;
		}

		@Override
		protected void onPostExecute(RespuestaActualizarDatosUsuarioDTO result) {

			// Session expiry is checked first, so it takes precedence over any result or error.
			if(CacheUtils.getInstance().isSessionExpired())
			{
				redirectToLogin();
			} else {
				BancaUiUtils.dismissAlertDialog();

				// On an error, the dialog is closed and the screen stays open.
				if (errorMessage == null) {

					if(result != null)
					{
						if(result.isUpdateRequired())
						{

							CacheUtils.getInstance().setUserName(result.getDepartment());
							CacheUtils.getInstance().setSessionToken(result.getPhone());
							CacheUtils.getInstance().setDeviceId(result.getEmail());
							CacheUtils.getInstance().setMaxBets(result.getDepartmentId());
							CacheUtils.getInstance().setMinBets(result.getLocationId());
							CacheUtils.getInstance().setPhoneNumber(result.getLocation());

							Intent intent = new Intent(AuthenticatorActivity.this, ActualizarDatosPersonales.class);
							BancaUiUtils.startActivityWithTransition(AuthenticatorActivity.this, intent);
						}

						// Reached for any non-null result, required or not; the cache's refresh
						// flag mirrors isUpdateRequired.
						CacheUtils.getInstance().setEnabled(true);
						CacheUtils.getInstance().setRefreshRequired(result.isUpdateRequired());
					}

					finish();
				}
			}
		}

		@Override
		protected void onCancelled() {
			resetLoginTask();
		}
	}


	/************************************************************************
	 * ************************** JUEGO RESPONSABLE ***************************
	 * ***********************************************************************
	 */

	protected class ConsultarTerminosYCondiciones extends AsyncTask<Void, Void, TerminosYCondicionesRes> {

		/**
		 * Starts empty and is replaced by an exception's message; onPostExecute treats any
		 * non-empty text as a failure.
		 */
		String errorMessage = "";

		@Override
		protected TerminosYCondicionesRes doInBackground(Void... params) {
			TerminosYCondicionesRes result = null;

			try {
				ObtenerEstadoLlaveDTO infoLlave = new ObtenerEstadoLlaveDTO();
				infoLlave.setNombreLlave("habAndroidPoliticaCondiciones");
				// The key holds an activation date in dd/MM/yyyy form; a null value skips the
				// query, and an unparsable one returns null at once, so both end in the
				// verification check.
				String values = MobileBrokerCommonServices.getKeyStatusMessage(infoLlave, SeldaTiaEnvironment.getInstance());

				if (values != null) {

					// Convert string in Date
					SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
					Date fecha_actual = new Date();

					Date fecha_activacion_panel = null;

					try {
						fecha_activacion_panel = sdf.parse(values);
					} catch (Exception e) {
						return result;
					}

					// Solo se consultan los Términos y Condiciones si ya se alcanzó la fecha de activacion
					if (fecha_actual.getTime() >= fecha_activacion_panel.getTime()) {

						//LLamo al servicio para consultar Términos y Condiciones

						//Obtengo la cuenta asociada a la sesion
						String accountType = SeldaTiaConfig.getInstance().getPackageName();
						// The terms are queried only once the current time reaches midnight of the
						// activation day in the device's default time zone; the username comes
						// from the stored account rather than from the field.
						Account mAccount = AccountUtils.getLastAccount(accountManager, accountType);
						// Autenticacion
						String authToken = AccountUtils.getAuthToken(accountManager, accountType, AuthenticatorActivity.this);

						TerminosYCondicionesDTO parametrosConsulta = new TerminosYCondicionesDTO();
						parametrosConsulta.setUsername(mAccount.name);
						parametrosConsulta.setAuthToken(authToken);

						result = MobileBrokerCuentasServices.obtenerPoliticasYCondiciones(parametrosConsulta);
					}
				}

			} catch (MobileServiceException e) {
				errorMessage = e.getMessage();
			} catch (NetworkErrorException e) {
				errorMessage = e.getMessage();
			} catch (TokenInvalidoException | CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {
				errorMessage = e.getMessage();
			}

			return result;
		}

		@Override
		protected void onPostExecute(TerminosYCondicionesRes result) {
			//Si ocurrio un error al realizar el servicio
			if (!errorMessage.equalsIgnoreCase("")) {
				// A failed query skips the terms screen and goes on to the verification check.
				startVerificationCheck();
			} else {

				//Validacion para saber si mostrar mensajes Términos y Condiciones o iniciar validacion usuario
				if (result != null && !result.getActualizado()) {

					// A non-null result that is not yet accepted opens the policies screen with
					// the result's fields as extras; this activity is not finished on this path.
					Intent in = new Intent(getApplicationContext(), MessagePoliticasYCondicionesActivity.class);
					in.putExtra("obligatorio", "" + result.getObligatorio());
					in.putExtra("version", "" + result.getVersion());
					in.putExtra("urlTerminos", result.getUrlTerminos());
					in.putExtra("urlPoliticas", result.getUrlPoliticas());
					in.putExtra("mensaje", result.getMensaje());
					in.putExtra("vengoLogin", true);

					startActivity(in);
				} else {
					// Accepted or missing terms continue with the verification check.
					startVerificationCheck();
				}
			}
		}

		private void startVerificationCheck()
		{
			// Each call builds a new task instance, since an AsyncTask can be executed only once.
			new ConsultarEstadoVerificacion().execute();
		}
	}

	/**
	 * Asks whether the user's document is verified. States "1" and "2" cache the response fields
	 * and open FormularioValidacionNewActivity, and every path ends in finish().
	 */
	protected class ConsultarEstadoVerificacion extends AsyncTask<Void, Void, RespConsultaDocVerificadoDTO> {

		String errorMessage = null;

		@Override
		protected RespConsultaDocVerificadoDTO doInBackground(Void... params) {

			try {

				String accountType = SeldaTiaConfig.getInstance().getPackageName();
				AccountUtils.getLastAccount(accountManager, accountType);

				ConsultaDocVerificadoDTO consulta = new ConsultaDocVerificadoDTO();
				consulta.setUsername(username);
				String authToken = AccountUtils.getAuthToken(accountManager, accountType, AuthenticatorActivity.this);
				consulta.setAuthToken(authToken);

				return MobileBrokerCuentasServices.consultarDocVerificado(consulta, SeldaTiaEnvironment.getInstance());


			} catch (MobileServiceException e) {
				errorMessage = e.getMessage();
			} catch (NetworkErrorException e) {
				errorMessage = "Error de conexión con el servidor";
			} catch (Throwable e) {
				errorMessage = "Error al consultar estado del usuario";
			}

			return null;
		}

		@Override
		protected void onPostExecute(RespConsultaDocVerificadoDTO result) {

			String accountType = SeldaTiaConfig.getInstance().getPackageName();
			// Looked up again on the UI thread for checkAndUpdateDocumentDate below.
			Account mAccount = AccountUtils.getLastAccount(AccountManager.get(AuthenticatorActivity.this), accountType);

			BancaUiUtils.dismissAlertDialog();
			if (errorMessage == null) {

				// Verificacion de Usuarios
				if(result != null)
				{
					// Only states "1" and "2" lead to the form; any other state, or a null result,
					// just closes this screen.
					if (result.getEstadoVerificacion().equals("2") || result.getEstadoVerificacion().equals("1")) {

						CacheUtils.getInstance().setLanguage("2");
						CacheUtils.getInstance().setCounter(result.getIntentosRestantes().intValue());
						CacheUtils.getInstance().setCountryCode(result.getMensajeAMostrar());
						CacheUtils.getInstance().setEmail(result.getFechaNacimiento());
						CacheUtils.getInstance().setTitle(result.getDocumento());
						GeneralUtils.checkAndUpdateDocumentDate(mAccount, AuthenticatorActivity.this);

						Intent intent = new Intent(AuthenticatorActivity.this, FormularioValidacionNewActivity.class);

						// State "2" also clears the task, so the form becomes its root and the
						// screens below it are dropped.
						if (result.getEstadoVerificacion().equals("2")) {
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						}

						// Records in the cache that verification is pending before the form opens.
						CacheUtils.getInstance().setVerificationPending(true);

						BancaUiUtils.startActivityWithTransition(AuthenticatorActivity.this, intent);
					}

				}

			} else {
				// Errors are shown as a toast; finish() runs in both cases.
				BancaUiUtils.showLongToast(AuthenticatorActivity.this, errorMessage);
			}

			finish();

		}
	}

	/**
	 * Fetches the responsible-play message for the stored account into the cache. It then either
	 * shows the message in a non-cancelable dialog or continues at once, and both ways end in a
	 * restart through SplashActivity, the verification check or finish().
	 */
	protected class MostrarMensajeJuegoRespTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {

			String accountType = SeldaTiaConfig.getInstance().getPackageName();
			Account mAccount = AccountUtils.getLastAccount(AccountManager.get(AuthenticatorActivity.this), accountType);

			try {
				// With no stored account, nothing is fetched and the cache keeps its previous game
				// response.
				if (mAccount != null) {
					// Parametros
					MensajeJuegoRespParamsDTO parametros = new MensajeJuegoRespParamsDTO();
					parametros.setCuenta(mAccount.name);

					// Consumo de servicio
					MensajeJuegoRespResponseDTO result = MobileBrokerCommonServices.getMensajeJuegoResp(parametros, SeldaTiaEnvironment.getInstance());

					CacheUtils.getInstance().setGameResponse(result);
				}

			} catch (Exception e) {
				// A failed fetch caches a fresh response with mostrarMensaje set to false.
				MensajeJuegoRespResponseDTO mensajeDTO = new MensajeJuegoRespResponseDTO();
				mensajeDTO.setMostrarMensaje(false);
				CacheUtils.getInstance().setGameResponse(mensajeDTO);
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			// retrieving the message with responsible play
			juegoResponsableMessage = CacheUtils.getInstance().getGameResponse();

			// Whether the dialog appears depends only on the message text being non-null and
			// non-empty.
			if (juegoResponsableMessage != null && juegoResponsableMessage.getMensaje() != null && !juegoResponsableMessage.getMensaje().equals("")) {
				android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(AuthenticatorActivity.this);

				builder.setTitle("Juego Responsable");
				// setCancelable(false) leaves "Aceptar" as the only way out, and its handler runs
				// the same continuation as the no-message branch below.
				builder.setMessage(juegoResponsableMessage.getMensaje()).setCancelable(false).setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.dismiss();
						if(CacheUtils.getInstance().isRestartPending())
						{
							finish();
							CacheUtils.getInstance().setRestartPending(false);
							Intent intent = new Intent(AuthenticatorActivity.this, SplashActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							BancaUiUtils.startActivityWithTransition(AuthenticatorActivity.this, intent);
						}
						else
						{
							String accountType = SeldaTiaConfig.getInstance().getPackageName();
							Account mAccount = AccountUtils.getLastAccount(AccountManager.get(AuthenticatorActivity.this), accountType);

							if (mAccount != null) {
								new ConsultarEstadoVerificacion().execute();
							} else {
								finish();
							}
						}
					}
				});
				android.app.AlertDialog alert = builder.create();
				alert.show();
            } else {
                // Without a message, the continuation runs at once: a pending restart comes first,
                // otherwise verification runs if an account is stored, and the screen finishes if
                // none is.
                if(CacheUtils.getInstance().isRestartPending())
                {
                    finish();
                    CacheUtils.getInstance().setRestartPending(false);
                    Intent intent = new Intent(AuthenticatorActivity.this, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    BancaUiUtils.startActivityWithTransition(AuthenticatorActivity.this, intent);
                }
                else
                {
                    String accountType = SeldaTiaConfig.getInstance().getPackageName();
                    Account mAccount = AccountUtils.getLastAccount(AccountManager.get(AuthenticatorActivity.this), accountType);

                    if (mAccount != null) {
                        new ConsultarEstadoVerificacion().execute();
                    } else {
                        finish();
                    }
                }
			}
		}
	}

	/**
	 * Asynchronous task used to authenticate the user.
	 */
	public class UserLoginTask extends AsyncTask<Void, Void, Intent> {

		/**
		 * Plain sign-in without the second-factor key check; the balance call's result is
		 * discarded, and SALDO_USER_KEY gets the saldo from the sign-in response.
		 */
		@Override
		protected Intent doInBackground(Void... params) {
			Bundle data = new Bundle();
			try {
				SignInDTO signIn = new SignInDTO();
				signIn.setPassword(password);
				signIn.setUsuario(username);
				RespuestaSignInDTO respuestaSignIn = MobileBrokerCuentasServices.signIn(signIn, SeldaTiaEnvironment.getInstance());

				GetBalanceCuentaDTO balanceCuenta = new GetBalanceCuentaDTO();
				balanceCuenta.setUsername(username);
				balanceCuenta.setAuthToken(respuestaSignIn.getAuthToken());

				MobileBrokerCuentasServices.getBalanceCuenta(balanceCuenta, SeldaTiaEnvironment.getInstance());


				data.putString(AccountManager.KEY_ACCOUNT_NAME, username);
				data.putString(AccountManager.KEY_ACCOUNT_TYPE, SeldaTiaConfig.getInstance().getPackageName());
				data.putString(AccountManager.KEY_AUTHTOKEN, respuestaSignIn.getAuthToken());
				data.putDouble(SALDO_USER_KEY, respuestaSignIn.getSaldo().doubleValue());
			} catch (MobileServiceException e) {

				data.putString(ERR_MSG_KEY, e.getMessage());
			} catch (NetworkErrorException e) {

				data.putString(ERR_MSG_KEY, "Error de conexión con el servidor");
			} catch (Throwable t) {
				data.putString(ERR_MSG_KEY, "Error al autenticar el usuario");
			}

			final Intent res = new Intent();
			res.putExtras(data);
			return res;
		}

		@Override
		protected void onPostExecute(final Intent intent) {
			// Only reports errors and closes the dialog; finishLogin is not called from here.
			if (intent.hasExtra(ERR_MSG_KEY)) {

				String message = intent.getStringExtra(ERR_MSG_KEY);
				BancaUiUtils.showLongToast(AuthenticatorActivity.this, message);
			}

			BancaUiUtils.dismissAlertDialog();
		}

		@Override
		protected void onCancelled() {
			resetLoginTask();
		}

	}

	/**
	 * Decides whether to show the iDigital button. The URL key is fetched only when
	 * "IDIGITAL_HABILITADO_ANDROID" is "true", ignoring case, and any exception leaves the empty
	 * result, which keeps the button hidden.
	 */
	protected class CargarIDdigital extends AsyncTask<Void, Void, String> {
		private AlertDialog progressDialog;

		@Override
		protected String doInBackground(Void... params) {

			String result = "";

			ObtenerEstadoLlaveDTO infoLlave = new ObtenerEstadoLlaveDTO();
			infoLlave.setNombreLlave("IDIGITAL_HABILITADO_ANDROID");

			try {
				String estadoLlave = MobileBrokerCommonServices.getKeyStatusMessage(infoLlave, SeldaTiaEnvironment.getInstance());
				if (estadoLlave != null && estadoLlave.toLowerCase().equals("true")) {
					ObtenerEstadoLlaveDTO infoLlave2 = new ObtenerEstadoLlaveDTO();
					infoLlave2.setNombreLlave("IDIGITAL_URL_REDIRECCION");

					result = MobileBrokerCommonServices.getKeyStatusMessage(infoLlave2, SeldaTiaEnvironment.getInstance());
				}
			} catch (Exception e) {

			}

			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			// A null or empty URL leaves the option hidden.
			if (result != null && !result.isEmpty()) {
				idigitalLayout.setVisibility(View.VISIBLE);
				idigitalButton.setVisibility(View.VISIBLE);
				idigitalView.setVisibility(View.VISIBLE);

				// "{redirect}" becomes the app's return URI and "{state}" becomes twenty random
				// digits, also kept in idigitalState; unlike the second-factor path, "pin" is left
				// as it is.
				result = result.replace("{redirect}", "labancaapp://volver/idigital");
				idigitalState = RandomUtils.randomDigits(20);
				result = result.replace("{state}", idigitalState);

				final String state = result;

				// The click opens the filled URL with ACTION_VIEW and closes this screen.
				idigitalButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						Uri webpage = Uri.parse(state);
						Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
						AuthenticatorActivity.this.startActivity(intent);
						intent.getData();
						finish();
					}
				});
			}
			// The loading dialog from onPreExecute is closed on every path, whether the button is
			// shown or not.
			progressDialog.dismiss();
			progressDialog.cancel();
		}

		@Override
		protected void onPreExecute() {
			// Built from the app's loading layout and made non-cancelable, so the user cannot
			// dismiss it before the check completes.
			AlertDialog.Builder builder = new AlertDialog.Builder(AuthenticatorActivity.this, R.style.s3);

			LayoutInflater inflater = getLayoutInflater();
			View v = inflater.inflate(R.layout.I1, null);
			TextView loadingText = v.findViewById(R.id.bj);
			loadingText.setText("Cargando...");

			builder.setView(v);
			progressDialog = builder.create();
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	/**
	 * params[0] is a {keyName, defaultValue} pair; the resulting boolean is stored in the cache
	 * under the key name.
	 */
	protected class ObtenerEstadoBoolLlavesTask extends AsyncTask<String[], Void, Intent> {

		@Override
		protected Intent doInBackground(String[]... params) {

			ObtenerEstadoLlaveDTO infoLlave = new ObtenerEstadoLlaveDTO();
			infoLlave.setNombreLlave(params[0][0]);
			boolean estadoLlave = false;
			String accountType = SeldaTiaConfig.getInstance().getPackageName();

			try {
				// Boolean.valueOf is true only for "true", ignoring case, so a default of "false"
				// or any other text starts as false.
				estadoLlave = Boolean.valueOf(params[0][1]);

				String values = MobileBrokerCommonServices.getKeyStatusMessage(infoLlave, SeldaTiaEnvironment.getInstance());

				if (values != null) {

					// The server value overrides the default only when it reads "true" or "false"
					// in any case; for example, "TRUE" stores true, while "1" or "yes" keeps the
					// default.
					if (values.toLowerCase().equals("true") || values.toLowerCase().equals("false")) {

						estadoLlave = Boolean.valueOf(values);
					}
				}
				CacheUtils.getInstance().putExtra(params[0][0], estadoLlave);

			} catch (MobileServiceException e) {
				// Every failure stores the default, so the cache holds a value for the key
				// afterwards.
				CacheUtils.getInstance().putExtra(params[0][0], Boolean.valueOf(params[0][1]));
			} catch (NetworkErrorException e) {
				CacheUtils.getInstance().putExtra(params[0][0], Boolean.valueOf(params[0][1]));
			} catch (TokenInvalidoException e) {
				// An invalid token also removes the stored account and marks the session expired,
				// which sends onPostExecute to redirectToLogin.
				AccountUtils.removeLastAccount(accountManager, accountType);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
				CacheUtils.getInstance().putExtra(params[0][0], Boolean.valueOf(params[0][1]));
			} catch (CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {
				CacheUtils.getInstance().putExtra(params[0][0], Boolean.valueOf(params[0][1]));
			}

			return null;
		}

		@Override
		protected void onPostExecute(final Intent intent) {
			// An expired session goes to redirectToLogin; otherwise RegistrationNewActivity opens,
			// whatever value was stored.
			if(CacheUtils.getInstance().isSessionExpired())
			{
				redirectToLogin();
			} else {
				Intent openRegistrationNew = new Intent(AuthenticatorActivity.this, RegistrationNewActivity.class);
				BancaUiUtils.startActivityWithTransition(AuthenticatorActivity.this, openRegistrationNew);
			}
		}
	}

	/**
	 * Same pattern for a string key: the raw server value, which may be null, or on failure the
	 * given default, is stored under the key name while a non-cancelable loading dialog is shown.
	 */
	protected class ObtenerEstadoStrLlavesTask extends AsyncTask<String[], Void, Void> {
		private AlertDialog progressDialog;

		@Override
		protected Void doInBackground(String[]... params) {

			ObtenerEstadoLlaveDTO infoLlave = new ObtenerEstadoLlaveDTO();
			String accountType = SeldaTiaConfig.getInstance().getPackageName();
			infoLlave.setNombreLlave(params[0][0]);

			try {
				String estadoLlave = MobileBrokerCommonServices.getKeyStatusMessage(infoLlave, SeldaTiaEnvironment.getInstance());
				CacheUtils.getInstance().putExtra(params[0][0], estadoLlave);

			} catch (MobileServiceException e) {
				CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);
			} catch (NetworkErrorException e) {
				CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);
			} catch (TokenInvalidoException e) {
				// An invalid token removes the stored account and marks the session expired
				// besides storing the default.
				AccountUtils.removeLastAccount(accountManager, accountType);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
				CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);
			} catch (CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {
				CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void v) {
			// Closes the loading dialog opened in onPreExecute once the value is cached.
			progressDialog.dismiss();
			progressDialog.cancel();
		}

		@Override
		protected void onPreExecute() {
			AlertDialog.Builder builder = new AlertDialog.Builder(AuthenticatorActivity.this, R.style.s3);

			LayoutInflater inflater = getLayoutInflater();
			View v = inflater.inflate(R.layout.I1, null);
			TextView loadingText = v.findViewById(R.id.bj);
			loadingText.setText("Cargando...");

			builder.setView(v);
			progressDialog = builder.create();
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}
}
