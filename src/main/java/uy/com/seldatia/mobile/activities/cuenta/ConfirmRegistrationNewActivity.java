/*
 * Shows a read-only summary of the sign-up data passed in by the launching screen and, when the
 * register button is pressed, sends it to the account broker as an extended user registration.
 * UserRegisterTask makes the first call; when the server throws one of the exceptions that call
 * for a phone check, it opens IngresarCodigoSmsActivity. onActivityResult then resumes the flow,
 * either rerunning UserRegisterTask with the typed code or running RegistroConCodigoTask with the
 * returned value as the activation URL. Both tasks share the fields registrationState,
 * smsErrorMessage and numTry, so the retry number set by one failure is what the next call sends.
 * A successful answer ends the screen with RESULT_OK and the server message under EXTRA_MESSAGE.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.generales.IngresarCodigoSmsActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.AltaUsuarioExtendidoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.exceptions.ValidarCelularException;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;

public class ConfirmRegistrationNewActivity extends BaseStandardActivity {

	/**
	 * Request code for the SMS code screen; onActivityResult ignores results that carry any other
	 * code.
	 */
	private static final int REQUEST_CODE_SMS = 1;

	/**
	 * Intent extra keys read in onCreate; EXTRA_MESSAGE carries the outgoing result text, and
	 * EXTRA_SINGLE_MOBILE is both sent to and read back from the SMS screen.
	 */
	public static final String EXTRA_FIRST_NAME = "KEY_NOMBRES";
	public static final String EXTRA_LAST_NAME = "KEY_APELLIDOS";
	public static final String EXTRA_DOCUMENT = "KEY_DOCUMENTO";
	public static final String EXTRA_SERIAL_NUMBER = "KEY_NUMEROSERIE";
	public static final String EXTRA_IDENTIFIER = "KEY_IDENTIFICADOR";
	public static final String EXTRA_PHONE = "KEY_TELEFONO";
	public static final String EXTRA_DEPARTMENT = "KEY_DEPTO";
	public static final String EXTRA_LOCALITY = "KEY_LOCALIDAD";
	public static final String EXTRA_EMAIL = "KEY_EMAIL";
	public static final String EXTRA_USERNAME = "KEY_USERNAME";
	public static final String EXTRA_PASSWORD = "KEY_PASS";
	public static final String EXTRA_BIRTH_DATE = "KEY_FECHA";
	public static final String EXTRA_NEWS_OPT_IN = "KEY_NOTICIAS";
	public static final String EXTRA_MESSAGE = "KEY_MENSAJE";
	public static final String EXTRA_SINGLE_MOBILE = "celu_unico";

	private String firstName;
	private String lastName;
	private String birthDate;
	private String document;
	private String serialNumber;
	private String identifier;
	private String phone;
	private String department;
	private String locality;
	private String email;
	private String username;
	private String password;
	private boolean newsOptIn;
	/**
	 * Last error text from either task; only a caught exception that sets it overwrites it, so an
	 * invalid-token failure reports whatever text was left before.
	 */
	private String registrationState = "";
	/**
	 * Filled from the SMS screen's code extra when its single-mobile flag comes back false, and
	 * sent as the activation URL by RegistroConCodigoTask.
	 */
	private String smsServiceUrl;
	/**
	 * Chooses serialNumber over identifier as the document serial sent by both tasks; with the
	 * cached flag off it stays false and identifier, never read in that case, goes as null.
	 */
	private boolean tipoSerie;
	private String smsErrorMessage;
	private UserRegisterTask registerTask = null;
	/**
	 * Verification code typed on the SMS screen; only UserRegisterTask sends it, and it stays null
	 * until a single-mobile round trip returns.
	 */
	private String verif = null;
	private boolean unicoCelu = false;
	/**
	 * Retry number passed to every broker call: 0 at start, 1 after CuentaSMSYaExisteException or
	 * ValidarCelularException, 2 after CuentaBitsYaExisteException; reset to 0 on cancel, on a
	 * single-mobile retry and after a failed RegistroConCodigoTask.
	 */
	private int numTry = 0;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CODE_SMS) {
			if (resultCode == RESULT_OK) {
				// obtengo valor de extra
				Boolean extra = data.getBooleanExtra(EXTRA_SINGLE_MOBILE, false);
				// The returned flag replaces the one set by the failed task, so the branch below
				// follows what the SMS screen reports.
				unicoCelu = extra;
				boolean singleMobile = unicoCelu;
				BancaUiUtils.showProgressDialogWithMessage(this, "Enviando");

				// Single mobile: the extra is a verification code, resent through the full
				// registration with numTry back at 0; otherwise the same extra is taken as the
				// activation URL and numTry keeps the 1 or 2 set by the failure.
				if (singleMobile) {
					numTry = 0;
					verif = data.getStringExtra(IngresarCodigoSmsActivity.codeExtraKey);
					new UserRegisterTask().execute();
				} else {
					smsServiceUrl = data.getStringExtra(IngresarCodigoSmsActivity.codeExtraKey);
					new RegistroConCodigoTask().execute();
				}
			} else if (resultCode == RESULT_CANCELED) {
				// A cancelled SMS screen leaves this screen open, and the reset makes the next
				// button press a first attempt again.
				numTry = 0;
			}
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Plays the custom exit transition after the default back handling finishes the activity.
		overridePendingTransition(R.anim.o, R.anim.p);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.N);

		firstName = getIntent().getStringExtra(EXTRA_FIRST_NAME);
		lastName = getIntent().getStringExtra(EXTRA_LAST_NAME);
		birthDate = getIntent().getStringExtra(EXTRA_BIRTH_DATE);
		document = getIntent().getStringExtra(EXTRA_DOCUMENT);
		phone = getIntent().getStringExtra(EXTRA_PHONE);
		email = getIntent().getStringExtra(EXTRA_EMAIL);
		department = getIntent().getStringExtra(EXTRA_DEPARTMENT);
		locality = getIntent().getStringExtra(EXTRA_LOCALITY);
		username = getIntent().getStringExtra(EXTRA_USERNAME);
		password = getIntent().getStringExtra(EXTRA_PASSWORD);
		newsOptIn = getIntent().getBooleanExtra(EXTRA_NEWS_OPT_IN, false);
		// Serial and identifier are only read and shown when the cached flag is on; the type label
		// reads "Tradicional" for a serial number and "Chip" otherwise, and each case reveals its
		// own row.
		if (CacheUtils.getInstance().getExtraFlag("ValidacionNroSerieHabilitado")) {
			serialNumber = getIntent().getStringExtra(EXTRA_SERIAL_NUMBER);
			identifier = getIntent().getStringExtra(EXTRA_IDENTIFIER);
			// For example, an empty serial with an identifier present gives false, so the Chip row
			// shows and the identifier is sent.
			tipoSerie = serialNumber != null && !serialNumber.isEmpty();
			if (tipoSerie) {
				((TextView) findViewById(R.id.qj)).setText("Tradicional");
				((TextView) findViewById(R.id.Ui)).setText(serialNumber);
				findViewById(R.id.P7).setVisibility(View.VISIBLE);
				findViewById(R.id.N7).setVisibility(View.VISIBLE);
			} else {
				((TextView) findViewById(R.id.qj)).setText("Chip");
				((TextView) findViewById(R.id.Bi)).setText(identifier);
				findViewById(R.id.P7).setVisibility(View.VISIBLE);
				findViewById(R.id.J7).setVisibility(View.VISIBLE);
			}
		}

		((TextView) findViewById(R.id.Ti)).setText(firstName);
		((TextView) findViewById(R.id.Rh)).setText(lastName);
		((TextView) findViewById(R.id.wi)).setText(birthDate);
		((TextView) findViewById(R.id.ri)).setText(document);
		((TextView) findViewById(R.id.pj)).setText(phone);
		((TextView) findViewById(R.id.ti)).setText(email);
		((TextView) findViewById(R.id.ni)).setText(department);
		((TextView) findViewById(R.id.vj)).setText(username);
		Button register = (Button) findViewById(R.id.j3);
		// Each press shows the progress dialog and starts a new task; onPostExecute dismisses the
		// dialog.
		register.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				BancaUiUtils.showProgressDialogWithMessage(ConfirmRegistrationNewActivity.this, "Enviando");
				registerTask = new UserRegisterTask();
				registerTask.execute();
			}
		});
	}

	// Alta de usuario; si hace falta validar el celular abre la pantalla de código SMS
	public class UserRegisterTask extends AsyncTask<Void, Void, ResultadoDTO> {

		/**
		 * Set only by the exceptions that need a phone check; onPostExecute uses it to choose
		 * between opening the SMS screen and ending the activity.
		 */
		private boolean needsSms = false;

		@Override
		protected ResultadoDTO doInBackground(Void... voids) {
			ResultadoDTO result = null;
			// Cleared on each run so a message from an earlier validation failure is not passed to
			// a new SMS screen.
			smsErrorMessage = null;
			String packageName = SeldaTiaConfig.getInstance().getPackageName();
			AccountManager accountManager = AccountManager.get(ConfirmRegistrationNewActivity.this);

			try {
				AltaUsuarioExtendidoDTO altaClienteSMS = new AltaUsuarioExtendidoDTO();
				altaClienteSMS.setNombres(firstName);
				altaClienteSMS.setApellidos(lastName);
				altaClienteSMS.setTelefono(phone);
				altaClienteSMS.setDepartamento(department);
				altaClienteSMS.setLocalidad(locality);
				altaClienteSMS.setDocumento(document);
				altaClienteSMS.setFechaNacimiento(birthDate);
				altaClienteSMS.setClave(password);
				altaClienteSMS.setUsuario(username);
				altaClienteSMS.setCorreo(email);
				altaClienteSMS.setNumSerieDocumento(tipoSerie ? serialNumber : identifier);
				altaClienteSMS.setOrigen("SELDATIA");
				altaClienteSMS.setRecibirNoticias(newsOptIn);
				altaClienteSMS.setCodigoVerificacion(verif);
				// This task always sends the environment's activation service name, while
				// RegistroConCodigoTask sends smsServiceUrl in its place.
				altaClienteSMS.setUrlActivacion(SeldaTiaEnvironment.getInstance().getActivationServiceName());

				// A failure arrives as one of the caught exceptions, which leaves result null.
				result = MobileBrokerCuentasServices.altaUsuarioExtendido(altaClienteSMS, numTry, SeldaTiaEnvironment.getInstance());

			} catch (MobileServiceException e) {
				registrationState = e.getMessage();
				needsSms = false;
			} catch (NetworkErrorException e) {
				registrationState = "Error de conexión con el servidor";
			} catch (TokenInvalidoException e) {
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			} catch (CuentaNoExisteException e) {
				registrationState = e.getMessage();
			} catch (CuentaBitsYaExisteException e) {
				// Example: an existing Bits account yields a non-single-mobile SMS screen and
				// numTry 2, so the returned value later goes out as the activation URL from
				// RegistroConCodigoTask with numTry 2.
				registrationState = e.getMessage();
				needsSms = true;
				unicoCelu = false;
				numTry = 2;
			} catch (CuentaSMSYaExisteException e) {
				registrationState = e.getMessage();
				needsSms = true;
				unicoCelu = false;
				numTry = 1;
			} catch (ValidarCelularException e) {
				// Phone validation is the only case that asks for a single-mobile SMS screen, so
				// its code comes back through verif and this same task.
				registrationState = e.getMessage();
				smsErrorMessage = e.getMessage();
				needsSms = true;
				numTry = 1;
				unicoCelu = true;
			}

			return result;
		}

		@Override
		protected void onPostExecute(final ResultadoDTO result) {
			BancaUiUtils.dismissAlertDialog();
			if (result == null) {
				if (needsSms) {
					Intent smsScreenIntent = new Intent(ConfirmRegistrationNewActivity.this,
							IngresarCodigoSmsActivity.class);

					smsScreenIntent.putExtra(EXTRA_SINGLE_MOBILE, unicoCelu);
					// The validation message is preferred; otherwise the SMS screen shows the last
					// registrationState.
					if (smsErrorMessage != null && !smsErrorMessage.equalsIgnoreCase("")) {
						smsScreenIntent.putExtra(IngresarCodigoSmsActivity.uniqueCellMessageKey, smsErrorMessage);
					} else {
						smsScreenIntent.putExtra(IngresarCodigoSmsActivity.uniqueCellMessageKey, registrationState);
					}
					startActivityForResult(smsScreenIntent, REQUEST_CODE_SMS);
				} else {
					// Every failure that does not need an SMS code ends the screen with
					// RESULT_CANCELED, with the server's message for an unknown account.
					setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_MESSAGE, registrationState));
					finish();
				}
			} else {
				// Success hands the server message back to the caller.
				Intent intent = new Intent().putExtra(EXTRA_MESSAGE, result.getMensaje());
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}

	// Alta de usuario con la URL de activación devuelta por la pantalla de código SMS
	public class RegistroConCodigoTask extends AsyncTask<Void, Void, ResultadoDTO> {

		@Override
		protected ResultadoDTO doInBackground(Void... voids) {
			ResultadoDTO result = null;
			// Only the invalid-token branch uses the package name and account manager, to remove
			// the last stored account.
			String packageName = SeldaTiaConfig.getInstance().getPackageName();
			AccountManager accountManager = AccountManager.get(ConfirmRegistrationNewActivity.this);

			try {
				AltaUsuarioExtendidoDTO altaClienteSMS = new AltaUsuarioExtendidoDTO();
				altaClienteSMS.setNombres(firstName);
				altaClienteSMS.setApellidos(lastName);
				altaClienteSMS.setTelefono(phone);
				altaClienteSMS.setDepartamento(department);
				altaClienteSMS.setLocalidad(locality);
				altaClienteSMS.setDocumento(document);
				altaClienteSMS.setFechaNacimiento(birthDate);
				altaClienteSMS.setClave(password);
				altaClienteSMS.setUsuario(username);
				altaClienteSMS.setCorreo(email);
				altaClienteSMS.setNumSerieDocumento(tipoSerie ? serialNumber : identifier);
				altaClienteSMS.setOrigen("SELDATIA");
				// No verification code is set here; the value from the SMS screen stands in for
				// the environment's activation service name.
				altaClienteSMS.setUrlActivacion(smsServiceUrl);
				altaClienteSMS.setRecibirNoticias(newsOptIn);

				// numTry is still the value left by the failure that opened the SMS screen.
				result = MobileBrokerCuentasServices.altaUsuarioExtendido(altaClienteSMS, numTry, SeldaTiaEnvironment.getInstance());

			} catch (MobileServiceException e) {
				registrationState = e.getMessage();
			} catch (NetworkErrorException e) {
				registrationState = "Error de conexión con el servidor";
			} catch (TokenInvalidoException e) {
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			} catch (CuentaNoExisteException e) {
				registrationState = e.getMessage();
			} catch (CuentaBitsYaExisteException e) {
				// Unlike UserRegisterTask, no exception here reopens the SMS screen; each only
				// records its message for the toast.
				registrationState = e.getMessage();
			} catch (CuentaSMSYaExisteException e) {
				registrationState = e.getMessage();
			} catch (ValidarCelularException e) {
				registrationState = e.getMessage();
				smsErrorMessage = e.getMessage();
			}

			return result;
		}

		@Override
		protected void onPostExecute(final ResultadoDTO result) {
			BancaUiUtils.dismissAlertDialog();
			if (result == null) {
				// A failure keeps the activity open and only shows the message, and numTry returns
				// to 0 so the next button press starts over.
				if (!TextUtils.isEmpty(registrationState)) {
					BancaUiUtils.showLongToast(ConfirmRegistrationNewActivity.this, registrationState);
				}

				numTry = 0;
			} else {
				// Success ends the screen the same way as UserRegisterTask does.
				Intent intent = new Intent().putExtra(EXTRA_MESSAGE, result.getMensaje());
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}
}
