/*
 * Lets a user set a new password from a recovery link, using a token passed in the intent extra
 * CLAVE_TOKEN_KEY. onCreate shows a toast and closes if the token is missing or empty. Otherwise
 * it starts ValidarTokenTask under a progress dialog and ObtenerEstadoStrLlavesTask, which fetches
 * the enabling date that picks the strong or the basic password rule. ValidarTokenTask closes the
 * screen when the link is rejected or the call fails, and leaves it open otherwise.
 * EnviarClaveNuevaTask sends the new password with the token and finishes the screen, unless the
 * session expired.
 */
package uy.com.seldatia.mobile.activities.cuenta.recuperarclave;

import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.ObtenerEstadoLlaveDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RecuperarClaveConCorreoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.services.MobileBrokerCommonServices;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.ValidationUtils;

/**
 * Pantalla que actualiza la clave de la cuenta con la solicitada por el usuario
 */
public class IngresarNuevaClavePorRecuperacionActivity extends BaseStandardActivity {
	/**
	 * Intent extra key for the recovery token read in onCreate.
	 */
	public static String CLAVE_TOKEN_KEY = "clave_token";

	private Date fechaHabilitacion = null;
	private Date fechaActual = null;
	private TextView lblVencimiento = null;
	/**
	 * Recovery token from the intent. It is sent by both ValidarTokenTask and
	 * EnviarClaveNuevaTask.
	 */
	private String token;
	/**
	 * Set in onClick just before EnviarClaveNuevaTask starts, and read in its doInBackground.
	 */
	private String nuevaClave;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.i0);

		token = getIntent().getStringExtra(CLAVE_TOKEN_KEY);
		if (token == null || token.isEmpty()) {
			BancaUiUtils.showLongToast(this, "Ocurrió un problema interno. Vuelve a clickear en el enlace en tu correo.");
			this.finish();
			return;
		}

		String[][] params = {{"FechaPasswordNuevaHab","2024-01-01"}};
		// The key value is cached asynchronously. The read below uses an earlier stored value or
		// the default until the task's onPostExecute reads the fetched one.
		new ObtenerEstadoStrLlavesTask().execute(params);

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		// This dialog is dismissed in ValidarTokenTask.onPostExecute unless the session expired.
		BancaUiUtils.showProgressDialogWithMessage((Context) this, "Validando enlace");
		new ValidarTokenTask().execute();
		
		lblVencimiento = (TextView) findViewById(R.id.e9);
		Date fechaPorDefecto = null;
		try {
			fechaPorDefecto = sdf.parse("2024-01-01");
			// The default is set before the cache read, so a missing entry (NullPointerException)
			// or malformed text (ParseException) falls back to it.
			fechaHabilitacion = sdf.parse(CacheUtils.getInstance().getExtraString("FechaPasswordNuevaHab"));			
		} catch (ParseException | NullPointerException e) {
			fechaHabilitacion = fechaPorDefecto;
		}

		//Si la fecha de hoy es igual o posterior a fechaHabilitacion, se aplica la validacion nueva.
		fechaActual = new Date();
		// Epoch milliseconds are compared against midnight local time of the parsed date, so the
		// whole enabling day already uses ValidationUtils.isStrongPassword.
		if (fechaActual.getTime() >= fechaHabilitacion.getTime()) {
			lblVencimiento.setText(R.string.y3);
		} else {
			lblVencimiento.setText(R.string.x3);
		}

		final EditText campoNuevaClave = (EditText) findViewById(R.id.X6);
		final EditText campoConfirmacion = (EditText) findViewById(R.id.k3);

		Button btnContinuar = (Button)findViewById(R.id.O0);
		btnContinuar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checks run in order and the first failure shows a toast. There is no current
				// password on this screen, so there is no check that the new one differs from it.
				nuevaClave = campoNuevaClave.getText().toString();
				String confirmacion = campoConfirmacion.getText().toString();

				if (nuevaClave == null || nuevaClave.isEmpty()) {
					BancaUiUtils.showLongToast(IngresarNuevaClavePorRecuperacionActivity.this, "No ingresaste la contraseña");
				} else if (fechaActual.getTime() >= fechaHabilitacion.getTime() && !ValidationUtils.isStrongPassword(nuevaClave)) {
					//Validacion de complejidad (varia por fecha)
					BancaUiUtils.dismissAlertDialog();
					BancaUiUtils.showLongToast(IngresarNuevaClavePorRecuperacionActivity.this, lblVencimiento.getText().toString());
				} else if (fechaActual.getTime() < fechaHabilitacion.getTime() && !ValidationUtils.isPassword(nuevaClave)) {
					BancaUiUtils.dismissAlertDialog();
					BancaUiUtils.showLongToast(IngresarNuevaClavePorRecuperacionActivity.this, lblVencimiento.getText().toString());
				} else if (confirmacion == null || confirmacion.isEmpty()) {
					BancaUiUtils.showLongToast(IngresarNuevaClavePorRecuperacionActivity.this, "No ingresaste la confirmación de la contraseña");
				} else if (!nuevaClave.equals(confirmacion)) {
					BancaUiUtils.showLongToast(IngresarNuevaClavePorRecuperacionActivity.this, "Las contraseñs no coinciden");
				} else {
					BancaUiUtils.showProgressDialogWithMessage((Context) IngresarNuevaClavePorRecuperacionActivity.this, "Restableciendo contraseña");
					new EnviarClaveNuevaTask().execute();
				}
			}
		});
	}

	/**
	 * Stores the default on each listed exception except TokenInvalidoException. In that case the
	 * earlier cache value, if any, stays.
	 */
	protected class ObtenerEstadoStrLlavesTask extends AsyncTask<String[], Void, Void> {		

		@Override
		protected Void doInBackground(String[]... params) {
			ObtenerEstadoLlaveDTO obtenerEstadoStrFechaDTO = new ObtenerEstadoLlaveDTO();
			obtenerEstadoStrFechaDTO.setNombreLlave(params[0][0]);

			try {
				String strFecha = MobileBrokerCommonServices.getKeyStatusMessage(obtenerEstadoStrFechaDTO, SeldaTiaEnvironment.getInstance());
				CacheUtils.getInstance().putExtra(params[0][0], strFecha);
			} catch (MobileServiceException e) {
				CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);
			} catch (TokenInvalidoException e) {
				//no se guarda el valor por defecto
			} catch (CuentaNoExisteException e) {
				CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);
			} catch (NetworkErrorException e) {
				CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);
		} catch (CuentaBitsYaExisteException e) {
			CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);
		} catch (CuentaSMSYaExisteException e) {
			CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);
		}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The fetched date replaces the one read in onCreate, and the rule shown follows it.
			try {
				fechaHabilitacion = new SimpleDateFormat("yyyy-MM-dd").parse(CacheUtils.getInstance().getExtraString("FechaPasswordNuevaHab"));
			} catch (ParseException | NullPointerException e) {
				// The date from onCreate stays.
			}
			// The rule hint is recomputed from the date that is now in effect.
			lblVencimiento.setText(fechaActual.getTime() >= fechaHabilitacion.getTime() ? R.string.y3 : R.string.x3);
		}
	}

	/**
	 * Sends the new password in the correo field and the token in the url field, passing 2 as the
	 * mode to recuperarClaveConCorreo. It returns the service result, or null after any caught
	 * exception.
	 */
	class EnviarClaveNuevaTask extends AsyncTask<Void, Void, ResultadoDTO> {
		String mensajeError = "";

	@Override
		protected ResultadoDTO doInBackground(Void... params) {
		String nombreCuenta = SeldaTiaConfig.getInstance().getPackageName();

		AccountManager accountManager = AccountManager.get(IngresarNuevaClavePorRecuperacionActivity.this);

		RecuperarClaveConCorreoDTO request = new RecuperarClaveConCorreoDTO();
		request.setCorreo(nuevaClave);
		request.setUrl(token);

		try {
			ResultadoDTO result = MobileBrokerCuentasServices.recuperarClaveConCorreo(request, 2, SeldaTiaEnvironment.getInstance());
			return result;
		} catch (MobileServiceException e) {
			mensajeError = e.getMessage();
		} catch (TokenInvalidoException e) {
			// Removes the account and expires the session, so onPostExecute redirects to login.
			AccountUtils.removeLastAccount(accountManager, nombreCuenta);
			CacheUtils.setLoggedOut(true);
			CacheUtils.getInstance().setSessionExpired(true);
		} catch (CuentaNoExisteException e) {
			mensajeError = e.getMessage();
		} catch (NetworkErrorException e) {
			mensajeError = e.getMessage();
		} catch (CuentaBitsYaExisteException e) {
			return null;
		} catch (CuentaSMSYaExisteException e) {
			return null;
		}

		return null;
	}

		@Override
		protected void onPostExecute(ResultadoDTO result) {

			// When CacheUtils.getInstance().isSessionExpired() holds, redirectToLogin() runs and the result is ignored.
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
				return;
			}
			
			// From here on, every path ends in finish, whatever the outcome.
			BancaUiUtils.dismissAlertDialog();

			// A non-null result with code 2 shows its message; any other non-null result counts as
			// success. A null result shows mensajeError, which is empty after the Bits/SMS
			// exceptions or TokenInvalidoException.
			if (result == null) {
				BancaUiUtils.showLongToast(IngresarNuevaClavePorRecuperacionActivity.this, mensajeError);
			} else if (result.getResultado() == 2) {
				BancaUiUtils.showLongToast(IngresarNuevaClavePorRecuperacionActivity.this, result.getMensaje());
			} else {
				BancaUiUtils.showLongToast(IngresarNuevaClavePorRecuperacionActivity.this, "La contraseña se ha actualizado correctamente.");
			}

			finish();
		}
	}

	/**
	 * Sends the token in the correo field with an empty url, passing 1 as the mode. The account
	 * manager and account name are taken when the task is built, on the UI thread.
	 */
	class ValidarTokenTask extends AsyncTask<Void, Void, ResultadoDTO> {
		String mensajeError = "";
		AccountManager accountManager = AccountManager.get(IngresarNuevaClavePorRecuperacionActivity.this);
		String nombreCuenta = SeldaTiaConfig.getInstance().getPackageName();

		@Override
		protected ResultadoDTO doInBackground(Void... params) {

			RecuperarClaveConCorreoDTO request = new RecuperarClaveConCorreoDTO();
			request.setCorreo(token);
			request.setUrl("");

			try {
				return MobileBrokerCuentasServices.recuperarClaveConCorreo(request, 1, SeldaTiaEnvironment.getInstance());
			} catch (MobileServiceException e) {
				mensajeError = e.getMessage();
			} catch (TokenInvalidoException e) {
				AccountUtils.removeLastAccount(accountManager, nombreCuenta);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			} catch (CuentaNoExisteException e) {
				mensajeError = e.getMessage();
			} catch (NetworkErrorException e) {
				mensajeError = e.getMessage();
			} catch (CuentaBitsYaExisteException e) {
				return null;
			} catch (CuentaSMSYaExisteException e) {
				return null;
			}

			return null;
		}

		@Override
		protected void onPostExecute(ResultadoDTO result) {

			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
				return;
			}

			BancaUiUtils.dismissAlertDialog();

			// A null result or code 2 shows a toast and closes the screen. For example, a result
			// with code 0 reaches the else branch and keeps the screen open for input.
			if (result == null) {
				BancaUiUtils.showLongToast(IngresarNuevaClavePorRecuperacionActivity.this, mensajeError);
			} else if (result.getResultado() == 2) {
				BancaUiUtils.showLongToast(IngresarNuevaClavePorRecuperacionActivity.this, result.getMensaje());
			} else {
				// Returning here skips finish, so the form stays usable.
				return;
			}

			finish();
		}
	}

}
