/*
 * Lets a logged-in user change the account password by entering the current password, a new one
 * and a confirmation. onCreate needs a stored account and a cache that is not logged out;
 * otherwise it starts adding an account and closes. An enabling date, read from the cache and then
 * refreshed by ObtenerEstadoStrLlavesTask, picks between the strong and the basic password rule
 * and the hint shown in lblVencimiento. Once the checks pass, EnviarClaveNuevaTask sends the
 * change; on success the account is removed, the session is marked expired and InicioActivity
 * opens after a short delay. Back navigation and finishing also end the session.
 */
package uy.com.seldatia.mobile.activities.cuenta.recuperarclave;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardSinHomeActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.ObtenerEstadoLlaveDTO;
import uy.com.seldatia.mobile.componentes.ContadorLudopata;
import uy.com.seldatia.mobile.dto.services.cuenta.ChangePasswordRequestDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.NeedToChangePasswordRequestDTO;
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
public class IngresarNuevaClaveActivity extends BaseStandardSinHomeActivity {
	public static String CLAVE_TOKEN2_KEY = "clave_token2";

	/**
	 * Enabling date for the strong password rule. It is set in onCreate and replaced in
	 * ObtenerEstadoStrLlavesTask.onPostExecute when the cached value parses.
	 */
	private Date fechaHabilitacion = null;
	/**
	 * Taken once in onCreate, so the rule depends on when the screen opened, not on when the
	 * button is pressed.
	 */
	private Date fechaActual = null;
	private TextView lblVencimiento = null;
	private String nuevaClave;
	private String clavePrevia;
	private EditText campoClaveActual = null;
	private EditText campoClaveNueva = null;
	private EditText campoConfirmacion = null;
	private TextView lblUsuario = null;

	/**
	 * Removes the last account only if the cache is not already logged out, then marks it logged
	 * out and expired. NEW_TASK with CLEAR_TASK starts InicioActivity in a fresh task, so no
	 * earlier screen stays on the back stack.
	 */
	private void logoutAndOpenInicio() {
		if (!CacheUtils.getInstance().isLoggedOut()) {
    		
            String nombreCuenta = SeldaTiaConfig.getInstance().getPackageName();

            AccountManager accountManager = AccountManager.get(this);

            //borro la cuenta
            AccountUtils.removeLastAccount(accountManager, nombreCuenta);
            CacheUtils.setLoggedOut(true);
            CacheUtils.getInstance().setSessionExpired(true);
    	}  		
		
		Intent i = new Intent(IngresarNuevaClaveActivity.this, InicioActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(i);
	}

	/**
	 * CLEAR_TOP removes the activities above an existing InicioActivity. finish then closes this
	 * screen, and onDestroy finds the cache already logged out, so it does nothing more.
	 */
	private void openInicioClearingTask() {
		Intent intent = new Intent(IngresarNuevaClaveActivity.this, InicioActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		BancaUiUtils.startActivityWithTransition(this, intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		// The default back handling runs first. The logout and the restart of InicioActivity
		// follow it.
		super.onBackPressed();
		logoutAndOpenInicio();
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.h0);

		AccountManager accountManager = AccountManager.get(this);
		String nombreCuenta = SeldaTiaConfig.getInstance().getPackageName();
		Account cuenta = AccountUtils.getLastAccount(accountManager, nombreCuenta);

		// When there is no account for the package name or the cache is logged out, the screen
		// closes before any view is looked up, so every view field stays null.
		if (cuenta == null || CacheUtils.getInstance().isLoggedOut()) {
			AccountUtils.addAccount(accountManager, 
					SeldaTiaConfig.getInstance().getPackageName(), SeldaTiaConfig.getInstance().getAppPackage(), IngresarNuevaClaveActivity.this);
			this.finish();
			return;
		}

		// Busco el TextView que incluira el mensaje de Vencimiento		
		lblVencimiento = (TextView) findViewById(R.id.e9);

		// Busco los campos de las claves a completar
		campoClaveActual = (EditText) findViewById(R.id.Fh);
		campoClaveNueva = (EditText) findViewById(R.id.Gj);
		campoConfirmacion = (EditText) findViewById(R.id.Hj);


		// A single pair of key name and default value. The task asks for the key and stores the
		// default under it when the call fails.
		String[][] params = {{"FechaPasswordNuevaHab","2024-01-01"}};
		// The task writes its result to the cache asynchronously. The read below uses a value
		// stored earlier until the task's onPostExecute reads the fetched one.
		new ObtenerEstadoStrLlavesTask().execute(params);

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		
		Date fechaPorDefecto = null;
		// The default is parsed first, so it is already set if the second parse fails. A missing
		// cache entry makes parse throw NullPointerException and malformed text throws
		// ParseException; both fall back to the default.
		try {
			fechaPorDefecto = sdf.parse("2024-01-01");
			fechaHabilitacion = sdf.parse(CacheUtils.getInstance().getExtraString("FechaPasswordNuevaHab"));			
		} catch (ParseException | NullPointerException e) {
			fechaHabilitacion = fechaPorDefecto;
		}

		lblUsuario = (TextView) findViewById(R.id.Wg);
		// Shows the selected URL from the cache, or empty text when there is none.
		lblUsuario.setText(CacheUtils.getInstance().getSelectedUrl()==null?"":CacheUtils.getInstance().getSelectedUrl());

		//Si la fecha de hoy es igual o posterior a fechaHabilitacion, se aplica la validacion nueva.
		fechaActual = new Date();
		if (fechaActual.getTime() >= fechaHabilitacion.getTime()) {
			lblVencimiento.setText(R.string.y3);
		} else {
			lblVencimiento.setText(R.string.x3);
		}

		//El hipervinculo
		final TextView lnkRecuperar = (TextView) findViewById(R.id.m9);

		//Si se toca el hipervinculo se abre la recuperacion de clave
		lnkRecuperar.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returns true for down, up and cancel, so these touches are consumed. Any other
				// action returns false.
				boolean f = false;

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				lnkRecuperar.setTextColor(getResources().getColor(R.color.C0));
				f = true;
					break;
				// Restores the normal color, opens RecuperacionClaveActivity and finishes this
				// screen. That finish ends the session through onDestroy.
				case MotionEvent.ACTION_UP:
					lnkRecuperar.setTextColor(getResources().getColor(R.color.G0));
				Intent recuperarIntent = new Intent(IngresarNuevaClaveActivity.this, RecuperacionClaveActivity.class);
                BancaUiUtils.startActivityWithTransition(IngresarNuevaClaveActivity.this, recuperarIntent);
					IngresarNuevaClaveActivity.this.finish();
					f = true;
					break;
					case MotionEvent.ACTION_CANCEL:
						lnkRecuperar.setTextColor(getResources().getColor(R.color.G0));
					f = true;
					break;
			}

				return f;
			}
		});		

		Button btnContinuar = (Button)findViewById(R.id.O0);
		btnContinuar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checks run in order and only the first failure shows a toast. The current
				// password is trimmed for the empty and equality checks, but the new password and
				// the confirmation are not. For example, " abc " as the current password is
				// compared as "abc".
				nuevaClave = campoClaveNueva.getText().toString();
				final String claveActual = campoClaveActual.getText().toString().trim();
				String confirmacion = campoConfirmacion.getText().toString();

				if (claveActual == null || (claveActual!=null && claveActual.equalsIgnoreCase(""))) {
					BancaUiUtils.dismissAlertDialog();
					BancaUiUtils.showLongToast(IngresarNuevaClaveActivity.this, "No ingresaste la contraseña actual");
				} else if (nuevaClave == null || nuevaClave.isEmpty()) {
					BancaUiUtils.dismissAlertDialog();
					BancaUiUtils.showLongToast(IngresarNuevaClaveActivity.this, "No ingresaste la contraseña nueva");

				} else if (fechaActual.getTime() >= fechaHabilitacion.getTime() && !ValidationUtils.isStrongPassword(nuevaClave)) {
					//Validacion de complejidad (varia por fecha)
					BancaUiUtils.dismissAlertDialog();
					// The rule hint in lblVencimiento doubles as the error text, so the message
					// always matches the rule being applied.
					BancaUiUtils.showLongToast(IngresarNuevaClaveActivity.this, lblVencimiento.getText().toString());
				} else if (fechaActual.getTime() < fechaHabilitacion.getTime() && !ValidationUtils.isPassword(nuevaClave)) {
					// Before the enabling date ValidationUtils.isPassword runs instead of isStrongPassword. The two date
					// conditions exclude each other, so only one check runs.
					BancaUiUtils.dismissAlertDialog();
					BancaUiUtils.showLongToast(IngresarNuevaClaveActivity.this, lblVencimiento.getText().toString());
				} else if (confirmacion == null || confirmacion.isEmpty()) {
					BancaUiUtils.dismissAlertDialog();
					BancaUiUtils.showLongToast(IngresarNuevaClaveActivity.this, "No ingresaste la confirmación de la contraseña nueva");
				} else if (!nuevaClave.equals(confirmacion)) {
					BancaUiUtils.dismissAlertDialog();
					BancaUiUtils.showLongToast(IngresarNuevaClaveActivity.this, "La contraseña nueva y la confirmación no coinciden");
				} else if (nuevaClave.equals(claveActual)) {
						BancaUiUtils.dismissAlertDialog();
						BancaUiUtils.showLongToast(IngresarNuevaClaveActivity.this, "La contraseña nueva no puede ser igual a la actual");
					} else {
					// The progress dialog is dismissed by EnviarClaveNuevaTask.onPostExecute,
					// either right away on error or after the delayed redirect.
					BancaUiUtils.showProgressDialogWithMessage((Context) IngresarNuevaClaveActivity.this, "Restableciendo contraseña");
					new EnviarClaveNuevaTask().execute();
				}
			}
		});
	}
 
	@Override
	public void onDestroy() {
		// Leaving this screen by any path removes the account whenever
		// CacheUtils.getInstance().isLoggedOut() is false; a screen the system recreates keeps it.
		super.onDestroy();
		// isFinishing is false when the system destroys the screen to recreate it, so the session
		// is kept in that case.
		if (isFinishing()) {
			//borro la session si la aplicacion se destruye
			clearAccountSession();
			finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Elimino la session
	 */    
	protected void clearAccountSession() {
		// Guarded by isLoggedOut, so repeated calls remove the account at most once per session.
		if (!CacheUtils.getInstance().isLoggedOut()) {
    		
            String nombreCuenta = SeldaTiaConfig.getInstance().getPackageName();
            
            AccountManager accountManager = AccountManager.get(this);

            //borro la cuenta
            AccountUtils.removeLastAccount(accountManager, nombreCuenta);
            CacheUtils.setLoggedOut(true);
            CacheUtils.getInstance().setSessionExpired(true);
    	}  		
	}

	/**
	 * Fetches the key's value and caches it under the same key. On any of the listed exceptions it
	 * caches the default instead.
	 */
	protected class ObtenerEstadoStrLlavesTask extends AsyncTask<String[], Void, Void> {		

		@Override
		protected Void doInBackground(String[]... params) {
			ObtenerEstadoLlaveDTO obtenerEstadoStrFechaDTO = new ObtenerEstadoLlaveDTO();
			SeldaTiaConfig.getInstance().getPackageName();
			// Only the first pair of the first argument is read.
			obtenerEstadoStrFechaDTO.setNombreLlave(params[0][0]);

			try {
				String strFecha = MobileBrokerCommonServices.getKeyStatusMessage(obtenerEstadoStrFechaDTO, SeldaTiaEnvironment.getInstance());
				CacheUtils.getInstance().putExtra(params[0][0], strFecha);
			} catch (MobileServiceException e) {
				CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);
			} catch (TokenInvalidoException e) {
				// Marks the session expired without removing the account, so the next check of
				// CacheUtils.getInstance().isSessionExpired() will see it.
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
				CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);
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
			lblVencimiento.setText(fechaActual.getTime() >= fechaHabilitacion.getTime() ? R.string.y3 : R.string.x3);
		}
	}

	/**
	 * Returns the Boolean from changePassword, or null after any caught exception. Failures with a
	 * message leave that message in mensajeError for onPostExecute.
	 */
	class EnviarClaveNuevaTask extends AsyncTask<Void, Void, Boolean> {
		String mensajeError = "";

	@Override
		protected Boolean doInBackground(Void... params) {
		String nombreCuenta = SeldaTiaConfig.getInstance().getPackageName();

		AccountManager accountManager = AccountManager.get(IngresarNuevaClaveActivity.this);
		// cuenta.name is read below without a null check. onCreate only continues when an account
		// existed.
		Account cuenta = AccountUtils.getLastAccount(accountManager, nombreCuenta);
		String authToken = AccountUtils.getAuthToken(accountManager, nombreCuenta, IngresarNuevaClaveActivity.this);

		new NeedToChangePasswordRequestDTO();
		ChangePasswordRequestDTO request = new ChangePasswordRequestDTO();
		// Reads the raw field text, untrimmed, unlike the trimmed value used by the click checks.
		request.setOldPassword(campoClaveActual.getText().toString());
		request.setNewpassword(campoClaveNueva.getText().toString());
		request.setUsername(cuenta.name);
		request.setAuthToken(authToken);

		try {
			return MobileBrokerCuentasServices.changePassword(request, SeldaTiaEnvironment.getInstance());
		} catch (MobileServiceException e) {
			mensajeError = e.getMessage();
		} catch (TokenInvalidoException e) {
			// Removes the account and expires the session, so onPostExecute redirects instead of
			// showing a message.
			AccountUtils.removeLastAccount(accountManager, nombreCuenta);
			CacheUtils.setLoggedOut(true);
			CacheUtils.getInstance().setSessionExpired(true);
		} catch (CuentaNoExisteException e) {
			mensajeError = e.getMessage();
		} catch (NetworkErrorException e) {
			mensajeError = e.getMessage();
		} catch (CuentaBitsYaExisteException e) {
			// These cases leave mensajeError empty and return null.
			return null;
		} catch (CuentaSMSYaExisteException e) {
			return null;
		}

		return null;
	}

		@Override
		protected void onPostExecute(Boolean result) {

			// When CacheUtils.getInstance().isSessionExpired() holds, the result is ignored and redirectToLogin() runs
			// before any message.
			if(CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
				return;
			}

			// Success needs an empty mensajeError and a result that is null or true. A null from
			// the Bits or SMS catches therefore counts as success, while false goes to the else
			// branch with mensajeError as the toast text.
			if (mensajeError.equalsIgnoreCase("") && (result == null || result)) {
				String nombreCuenta = SeldaTiaConfig.getInstance().getPackageName();
				AccountManager accountManager = AccountManager.get(IngresarNuevaClaveActivity.this);
				BancaUiUtils.showSnackbar(null, IngresarNuevaClaveActivity.this, "La contraseña se ha actualizado correctamente. Por favor vuelva a ingresar");

				//Explicitly remove the account .
				AccountUtils.clearLoginDate(accountManager, SeldaTiaConfig.getInstance().getPackageName());
				AccountUtils.removeLastAccount(accountManager, nombreCuenta);
				CacheUtils.setLoggedOut(true);
				try {
					// Stopping the counter is allowed to fail.
					ContadorLudopata.getInstancia().stop();
				} catch (Exception e) {
					//el contador puede no haberse iniciado
				}

				CacheUtils.getInstance().setSessionExpired(true);

				(new Handler()).postDelayed(new Runnable() {
					public void run() {
						openInicioClearingTask();
						BancaUiUtils.dismissAlertDialog();
					}
				}, 2000);
			} else {
				BancaUiUtils.showLongToast(IngresarNuevaClaveActivity.this, mensajeError);
				BancaUiUtils.dismissAlertDialog();
			}
		}
	}

}
