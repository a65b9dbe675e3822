/*
 * Shows a message screen on a repeating schedule. start fetches three broker settings in the
 * background and caches them, and its onPostExecute then calls programar. programar reads the
 * cached interval and enable flag and, when enabled, posts a self-repeating Runnable on a
 * main-thread Handler. Each tick opens MensajeLudopatiaActivity unless the message is already
 * marked as shown. One shared instance holds the start date, the current activity and the timer.
 * stop clears the pending callbacks and resets the first-tick flag, so a later programar builds a
 * fresh schedule.
 */
package uy.com.seldatia.mobile.componentes;

import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.SystemClock;

import java.util.Calendar;
import java.util.Date;

import uy.com.seldatia.mobile.activities.cuenta.MensajeLudopatiaActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.ObtenerEstadoLlaveDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.services.MobileBrokerCommonServices;
import uy.com.seldatia.mobile.utils.CacheUtils;

@SuppressWarnings("deprecation")
public final class ContadorLudopata implements Contador {
	/**
	 * Created by the first obtenerInstancia call and not cleared in this class, so getInstancia
	 * returns null until that first call.
	 */
	private static ContadorLudopata instancia;

	private Date fecha;
	private AccountManager accountManager;

	/**
	 * Interval in minutes, parsed from the cached TiempoMensajeJJRR text each time programar
	 * builds a timer.
	 */
	private Integer minutosIntervalo;
	/**
	 * Once true, ticks keep running but open nothing until something calls setMostrado(false).
	 */
	private boolean mostrado = false;

	/**
	 * Non-null while a schedule is active. programar does nothing while it is set, so repeated
	 * start calls do not stack timers.
	 */
	private Handler timer = null;
	private BaseActivity actividad;
	private boolean primeraVez = true;

	private ContadorLudopata(Date pFecha, BaseActivity pActivity) {
		this.actividad = pActivity;
		this.fecha = pFecha;
	}

	/**
	 * Only the first call's date is kept. Each call updates the activity.
	 */
	public static ContadorLudopata obtenerInstancia(Date pFecha, BaseActivity pActivity) {
		if (instancia == null) {
			instancia = new ContadorLudopata(pFecha, pActivity);
		} else if (pActivity != null) {
			instancia.actividad = pActivity;
		}
		return instancia;
	}

	public static ContadorLudopata getInstancia() {
		return instancia;
	}

	@Override
	public void programar() {
		if (timer == null) {
			// Integer.parseInt throws NumberFormatException on text that is not an integer.
			// onPostExecute checks only that the cached value is non-null before calling this.
			minutosIntervalo = Integer.parseInt(CacheUtils.getInstance().getExtraString("TiempoMensajeJJRR"));

			Calendar calFecha = Calendar.getInstance();
			calFecha.setTime(fecha);
			calFecha.add(Calendar.MINUTE, minutosIntervalo);
			Date aux = new Date();
			// If fecha plus one interval already lies in the past, the schedule restarts from now.
			// With a 30-minute interval, a fecha 40 minutes ago becomes now. A fecha 20 minutes
			// ago is kept, so the first tick fires at once and the next comes 10 minutes from now.
			if (calFecha.getTime().getTime() < aux.getTime()) {
				fecha = aux;
			}

			boolean mostrar = CacheUtils.getInstance().getExtraBoolean(
					"habilitarMensajeJJRRAndroid");
			if (mostrar) {
				timer = new Handler();
				// Runs on the main thread at fecha (at once when it has passed) and then every
				// interval counted from fecha. The period is minutes in int milliseconds, so 30
				// gives 1,800,000.
				final long inicio = SystemClock.uptimeMillis() + fecha.getTime() - new Date().getTime();
				timer.postAtTime(new Runnable() {
					private long siguiente = inicio;

					@Override
					public void run() {
						// Advances from the previous scheduled time rather than from now, so a
						// late tick does not push back the later ones.
						siguiente += minutosIntervalo * 60 * 1000;
						// Reposted before the shown check, so the schedule keeps running after the
						// message has been opened.
						timer.postAtTime(this, siguiente);
						if (!isMostrado()) {
							// The first tick is skipped; the message is shown from the next interval on
							if (!primeraVez) {
								Intent i = new Intent(actividad.getApplicationContext(),
										MensajeLudopatiaActivity.class);
								// The activity receives the screen's result under request code
								// 490.
								actividad.startActivityForResult (i, 490);
								setMostrado(true);
							} else {
								primeraVez = false;
							}
						}
					}
				}, inicio);
			}
		}
	}

	public void setAccountManager(AccountManager pAccountManager) {
		this.accountManager = pAccountManager;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	@Override
	public void setMostrado(boolean mostrado) {
		this.mostrado = mostrado;
	}

	@Override
	public boolean isMostrado() {
		return this.mostrado;
	}

	public AccountManager getAccountManager() {
		return accountManager;
	}

	@Override
	public void start() {
		// Scheduling waits for the background settings fetch to finish.
		new ObtenerEstadoLlaves().execute();
	}

	@Override
	public void stop() {
		// No timer while the message is off (programar schedules none) or after an earlier stop.
		if (timer != null) {
			timer.removeCallbacksAndMessages(null);
		}
		// Resetting the flag means the next schedule again skips its first tick.
		this.primeraVez = true;
		timer = null;
	}

	/**
	 * Fetches the three keys one after another on a background thread and writes them to the
	 * shared cache. If one call fails, the keys after it are not fetched and their earlier cached
	 * values remain.
	 */
	protected class ObtenerEstadoLlaves extends AsyncTask<String[], Void, Void> {
		@Override
		protected Void doInBackground(String[]... params) {
			ObtenerEstadoLlaveDTO estadoLlaveDTO1 = new ObtenerEstadoLlaveDTO();
			ObtenerEstadoLlaveDTO estadoLlaveDTO2 = new ObtenerEstadoLlaveDTO();
			ObtenerEstadoLlaveDTO estadoLlaveDTO3 = new ObtenerEstadoLlaveDTO();

			estadoLlaveDTO1.setNombreLlave("TiempoMensajeJJRR");
			estadoLlaveDTO2.setNombreLlave("MensajeSesionJJRR");
			estadoLlaveDTO3.setNombreLlave("habilitarMensajeJJRRAndroid");

			try {
				String time = MobileBrokerCommonServices.getKeyStatusMessage(
						estadoLlaveDTO1, SeldaTiaEnvironment.getInstance());

				String mensajeSesion = MobileBrokerCommonServices.getKeyStatusMessage(
						estadoLlaveDTO2, SeldaTiaEnvironment.getInstance());

				String habilitarMensaje = MobileBrokerCommonServices.getKeyStatusMessage(
						estadoLlaveDTO3, SeldaTiaEnvironment.getInstance());

				// The interval is cached as fetched, without validation; programar parses it
				// later.
				CacheUtils.getInstance().putExtra("TiempoMensajeJJRR", time);
				CacheUtils.getInstance().putExtra("MensajeSesionJJRR", mensajeSesion);
				// A missing or empty flag counts as disabled. Any text other than "true" in any
				// letter case also parses to false.
				if (habilitarMensaje != null
						&& !habilitarMensaje.equalsIgnoreCase("")) {
					CacheUtils.getInstance().putExtra("habilitarMensajeJJRRAndroid",
							Boolean.valueOf(Boolean.parseBoolean(habilitarMensaje)));
				} else {
					CacheUtils.getInstance().putExtra("habilitarMensajeJJRRAndroid",
							Boolean.valueOf(false));
				}

			} catch (MobileServiceException | NetworkErrorException
					| TokenInvalidoException | CuentaNoExisteException
					| CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {
			}
			// The listed failures are swallowed, so onPostExecute still runs with whatever the
			// cache already holds.
			return null;
		}

		@Override
		protected void onPostExecute(Void v) {
			// Runs even when the fetch failed, using whatever the cache holds, unless no interval
			// has been cached yet.
			if (CacheUtils.getInstance().getExtraString("TiempoMensajeJJRR") != null) {
				ContadorLudopata.this.programar();
			}
		}
	}
}
