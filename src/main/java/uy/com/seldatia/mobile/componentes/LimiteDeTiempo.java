/*
 * Enforces a user's play-time limit. start asks the broker in the background for the clock key and
 * the user's limit. Only when the user has a self-limit and the key reads "1" or "true" does it
 * keep that limit and call programar. programar posts a main-thread Handler task that, once per
 * refresh period, runs ActualizarTiempo to report time and receive the minutes left. Zero minutes
 * or a failed update ends the session through finalizarLimite. A low count shows a single warning.
 * One shared instance holds the activity, account manager, limit and timer.
 */
package uy.com.seldatia.mobile.componentes;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.os.AsyncTask;
import android.os.Handler;

import java.util.Date;

import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.ObtenerEstadoLlaveDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.ConfJuegoResponsableDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.LimiteTiempoDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.UserLimitDTO;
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

@SuppressWarnings("deprecation")
public class LimiteDeTiempo implements Contador {
	/**
	 * Created by the first obtenerInstancia call.
	 */
	private static LimiteDeTiempo instancia;
	private boolean mostrado = false;

	/**
	 * Non-null while polling is active. programar builds a schedule only while it is null, and
	 * onPostExecute drops answers once it is null again.
	 */
	private Handler timer = null;

    /**
     * Raw text of the clock key. It keeps its previous value if the fetch fails before reaching
     * it.
     */
    private String relojHabilitado;

	/**
	 * Warning threshold in minutes, so 2 or fewer minutes left triggers the warning.
	 */
	private int minutosAviso = 2;

    private ConfJuegoResponsableDTO configuracion;
    /**
     * Set only when the startup check accepts a limit, and read by programar.
     */
    private LimiteTiempoDTO limite = null;
	/**
	 * Set by the startup fetch: empty on success, otherwise a message that is toasted when no
	 * limit gets scheduled.
	 */
	private String mensajeError = "";
	
	private Date fecha;
	
	/**
	 * Armed by start and cleared when a warning is shown or when stop runs.
	 */
	private boolean avisoPendiente = false;
	
	private BaseActivity actividad;

	private AccountManager accountManager;
	
	private LimiteDeTiempo (Date pFecha, BaseActivity pActivity, AccountManager accountManager){
		this.fecha = pFecha;
		this.actividad = pActivity;
		this.accountManager = accountManager;
	}
	
	/**
	 * Only the first call's date and account manager are kept. Each call updates the activity.
	 */
	public static LimiteDeTiempo obtenerInstancia(Date pFecha, BaseActivity pActivity, AccountManager accountManager){
		if (instancia == null){
			instancia = new LimiteDeTiempo (pFecha, pActivity, accountManager);
		} else if (pActivity != null) {
			instancia.actividad = pActivity;
		}
		return instancia;
	}
	
	private void finalizarLimite(String packageName) {
		// Stops this poller first, so no further tick starts an update during sign-out.
		this.stop();
		
		try{
			actividad.getGamblingTimer().stop();
			actividad.signOutTimeExceeded();
		}catch(Exception e){
			// Any failure while stopping the activity's timer or signing out is reported in a
			// snackbar instead of propagating.
			BancaUiUtils.showLongSnackbar(null, actividad, "No se ha podido realizar la operación");
		}
	}



	@Override
	public void programar() {
		if (timer == null) {
			timer = new Handler();

			// First check runs once the refresh interval has elapsed. Period in ms: a refresh of
			// 5 minutes gives 300000. limite must already be set by onPostExecute, or this throws.
			final long periodo = limite.getMinutosRefresque() * 60 * 1000;

			// Warns immediately if the limit already stands at minutosAviso or less. Clearing
			// avisoPendiente keeps the timer from repeating the warning.
			if (limite.isTieneAutolimitacion() && (limite.getMinutosRestantes() <= minutosAviso)) {
				actividad.showTimeWarningMessage();
				avisoPendiente = false;
			}
			// Each tick runs on the main thread and asks the server in the background.
			timer.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Reposts before launching the request, so polling continues however the
					// request ends. Each tick starts a new task.
					timer.postDelayed(this, periodo);
					new ActualizarTiempo().execute();
				}
			}, periodo);
		}
	}

	/**
	 * Reports elapsed time for the last stored account and returns the updated limit. conCuenta
	 * and fallo tell onPostExecute whether an account existed and whether the call failed.
	 */
	private class ActualizarTiempo extends AsyncTask<Void, Void, LimiteTiempoDTO> {

		private boolean conCuenta = false;
		private boolean fallo = false;

		@Override
		protected LimiteTiempoDTO doInBackground(Void... params) {
			String packageName = SeldaTiaConfig.getInstance().getPackageName();

			Account lastAccount = AccountUtils.getLastAccount(accountManager, packageName);

			String authToken = AccountUtils.getAuthToken(accountManager, packageName, actividad);
			LimiteTiempoDTO limiteActualizado = null;
			// Without a stored account no request is made, the task returns null, and
			// onPostExecute stops polling.
			if (lastAccount != null) {
				conCuenta = true;
				final String username = lastAccount.name;
				final UserLimitDTO userLimitDTO = new UserLimitDTO();
				userLimitDTO.setUsername(username);
				userLimitDTO.setAuthToken(authToken);

				try{
					limiteActualizado = MobileBrokerCuentasServices
							.updateTime(userLimitDTO,
									SeldaTiaEnvironment.getInstance());
				}catch(Exception e){
					// Any exception counts as a failure and leaves the result null.
					fallo = true;
				}
			}
			return limiteActualizado;
		}

		@Override
		protected void onPostExecute(LimiteTiempoDTO limiteActualizado) {
			String packageName = SeldaTiaConfig.getInstance().getPackageName();
			// An answer that comes after polling stopped (the session already ended) is dropped.
			if (timer == null) {
				return;
			}
			if (conCuenta) {
				// After a failed update the result is null, so the checks below do nothing.
				if (fallo) {
					finalizarLimite(packageName);
				}
				// 0 ends the session, and minutosAviso or fewer warns once
				// while avisoPendiente is set.
				if((limiteActualizado!=null) && (limiteActualizado.getMinutosRestantes() == 0) ){

					finalizarLimite(packageName);
				}else if ((limiteActualizado!=null) && (limiteActualizado.getMinutosRestantes() <= minutosAviso) && avisoPendiente)  {
					actividad.showTimeWarningMessage();
					avisoPendiente = false;
				}
			}else{
				// No stored account: polling stops without signing out.
				stop();
			}
		}
	}

	


	@Override
	public void setMostrado(boolean mostrado) {
		this.mostrado = mostrado;
	}

	@Override
	public boolean isMostrado() {
		return this.mostrado;
	}
		
	@Override
	public void start() {
		new ObtenerEstadoTiempoLimite().execute();
		
		// The fetch's onPostExecute runs later on the main thread, so the flag is already armed by
		// the time programar may clear it.
		avisoPendiente = true;
	}

	@Override
	public void stop() {
		timer.removeCallbacksAndMessages(null);
		timer = null;
		
		avisoPendiente = false;
	}

	/**
	 * Startup fetch: reads the clock key and the user's limit in the background, and its result
	 * decides whether polling starts.
	 */
	private class ObtenerEstadoTiempoLimite extends AsyncTask<Void, Void, LimiteTiempoDTO> {

		@Override
		protected LimiteTiempoDTO doInBackground(Void... params) {
			LimiteTiempoDTO autoLimitacion = null;

			String packageName = SeldaTiaConfig.getInstance().getPackageName();

			Account lastAccount = AccountUtils.getLastAccount(accountManager, packageName);

			String authToken = AccountUtils.getAuthToken(accountManager, packageName, actividad);
			
			// With no stored account nothing is fetched, the result is null, and mensajeError
			// keeps its previous text.
			if (lastAccount != null) {
				final String username = lastAccount.name;
				final UserLimitDTO userLimitDTO = new UserLimitDTO();
				userLimitDTO.setUsername(username);
				userLimitDTO.setAuthToken(authToken);
				try {
						ObtenerEstadoLlaveDTO param = new ObtenerEstadoLlaveDTO();
						param.setNombreLlave("habilitarRelojTiempoJuegoAndroid");

						// Fetched before the limit, so it is set even when limitTime then fails.
						relojHabilitado = MobileBrokerCommonServices
								.getKeyStatusMessage(param,
										SeldaTiaEnvironment.getInstance());
						
						autoLimitacion = MobileBrokerCuentasServices
								.limitTime(userLimitDTO,
										SeldaTiaEnvironment.getInstance());

						mensajeError = "";

				} catch (MobileServiceException e) {
					// Service and token errors both drop the stored account and mark the session
					// as logged out and expired. A network error only sets the message.
					mensajeError = "Sesión inválidada";
					AccountUtils.removeLastAccount(accountManager, packageName);
					CacheUtils.setLoggedOut(true);
					CacheUtils.getInstance().setSessionExpired(true);
				} catch (NetworkErrorException e) {
					mensajeError = "Error de conexión con el servidor";
				} catch (TokenInvalidoException e) {
					mensajeError = "Sesión inválidada";
					AccountUtils.removeLastAccount(accountManager, packageName);
					CacheUtils.setLoggedOut(true);
					CacheUtils.getInstance().setSessionExpired(true);
				} catch (CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {

				}
			}

			return autoLimitacion;
		}

		@Override
		protected void onPostExecute(LimiteTiempoDTO result) {
			// The key is compared ignoring case, so "TRUE" passes while "0" or a null value does
			// not.
			if ((result != null) && (result.isTieneAutolimitacion()) && (relojHabilitado != null) &&
					(relojHabilitado.equalsIgnoreCase("1") || relojHabilitado.equalsIgnoreCase("true"))) {
				limite = result;
				programar();
					
			} else {
				if (!mensajeError.isEmpty()) {
					BancaUiUtils.showShortToast(actividad, mensajeError);
				}
			}
		}
	}

}
