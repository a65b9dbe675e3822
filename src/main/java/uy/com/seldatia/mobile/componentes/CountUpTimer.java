/*
 * Uses Android's CountDownTimer as a one-second tick source for an elapsed-session clock.
 * consultarEstado fetches whether the clock is enabled, caches the flag, stores it and then starts
 * the countdown. Each tick reports to the subclass, through actualizarTiempo, the seconds since
 * the account's last login. That figure comes from the wall clock and the stored login date, not
 * from the time remaining. onFinish issues one last tick, and while the flag is false every tick
 * returns without reporting.
 */
package uy.com.seldatia.mobile.componentes;

import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.CountDownTimer;

import java.util.Date;

import uy.com.seldatia.mobile.broker.communication.dto.consulta.ObtenerEstadoLlaveDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.services.MobileBrokerCommonServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;

@SuppressWarnings("deprecation")
public abstract class CountUpTimer extends CountDownTimer {
	/**
	 * Serves both as the tick period and as the divisor that turns milliseconds into seconds.
	 */
	private static final long intervaloMs = 1000;
	private final long duracion;
	private AccountManager accountManager;
	private boolean relojHabilitado;

	protected CountUpTimer(Long duracion) {
		super(duracion, intervaloMs);
		// A null duration throws when it is unboxed for the superclass constructor.
		this.duracion = duracion;
	}

	public AccountManager getAccountManager() {
		return accountManager;
	}

	public abstract void actualizarTiempo(int segundos);

	public void setAccountManager(AccountManager accountManager) {
		this.accountManager = accountManager;
	}

	public long getDuracion() {
		return duracion;
	}

	public void consultarEstado() {
		new ObtenerEstadoLlaves().execute();
	}

	@Override
	public void onFinish() {
		// onTick ignores its argument, so this only forces one final update when the countdown
		// ends.
		onTick(duracion / intervaloMs);
	}

	@Override
	public void onTick(long tiempoRestanteSeg) {

		// relojHabilitado is set only in onPostExecute, so ticks before the check finishes report
		// nothing.
		if (!this.relojHabilitado)
			return;

		
		String packageName = SeldaTiaConfig.getInstance().getPackageName();
		// When no login date is stored, the tick reports nothing.
		Date ultimoLogin = AccountUtils.getLoginDate(accountManager, packageName, (Activity) null);

		if (ultimoLogin != null) {
			// Seconds elapsed since the last login
			Long inicioSeg = ultimoLogin.getTime() / intervaloMs;

			Long finSeg = new Date().getTime() / intervaloMs;
			// Both values are whole epoch seconds truncated to int. A login at 1,000,000,000,000
			// ms gives 1,000,000,000 s, and now at 1,000,003,600,500 ms gives 1,000,003,600 s, so
			// 3600 is reported.
			int totalSegundos = finSeg.intValue() - inicioSeg.intValue();
			actualizarTiempo(totalSegundos);
		}

	}

	/**
	 * Fetches the clock-enabled key on a background thread.
	 */
	protected class ObtenerEstadoLlaves extends
			AsyncTask<String[], Void, Void> {

		@Override
		protected Void doInBackground(String[]... params) {
			ObtenerEstadoLlaveDTO estadoRelojDTO = new ObtenerEstadoLlaveDTO();
			estadoRelojDTO.setNombreLlave("habilitarRelojTiempoJuegoAndroid");

			try {
				String mensajeRelojHabilitado = MobileBrokerCommonServices
						.getKeyStatusMessage(estadoRelojDTO,
								SeldaTiaEnvironment.getInstance());
				// A missing or empty value counts as false. On a listed failure the cache keeps
				// its previous value.
				if (mensajeRelojHabilitado != null
						&& !mensajeRelojHabilitado.equalsIgnoreCase("")) {
					CacheUtils.getInstance().putExtra(
							"habilitarRelojTiempoJuegoAndroid",
							Boolean.valueOf(Boolean.parseBoolean(mensajeRelojHabilitado)));
				} else {
					CacheUtils.getInstance().putExtra(
							"habilitarRelojTiempoJuegoAndroid", Boolean.valueOf(false));
				}

			} catch (MobileServiceException | NetworkErrorException
					| TokenInvalidoException | CuentaNoExisteException
					| CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void v) {
			// Read back from the cache, so a failed fetch falls back to whatever value is already
			// cached.
			CountUpTimer.this.relojHabilitado = CacheUtils.getInstance()
					.getExtraBoolean("habilitarRelojTiempoJuegoAndroid");

			// Iniciando
			CountUpTimer.this.start();

		}
	}

}
