package uy.com.seldatia.mobile.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;

import java.util.ArrayList;

import uy.com.seldatia.mobile.activities.consultaboleta.vermisboletas.VerMisBoletasActivity;
import uy.com.seldatia.mobile.activities.notificaciones.VentaOroActivity;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.gcm.GCMRegistrationIdDTO;
import uy.com.seldatia.mobile.enumsConstantes.SorteosEnvironment;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.factories.JSONToDTOFactory;
import uy.com.seldatia.mobile.factories.NotificationFactory;
import uy.com.seldatia.mobile.fragments.cincodeoro.ExtractoOroFragmentActivity;

/**
 * Implementación de GCMBaseIntentService
 * 
 * @see com.google.android.gcm.GCMBaseIntentService
 */
public class GCMIntentService extends GCMBaseIntentService {

	/**
	 * The sender id comes from SeldaTiaConfig and is handed to the base service, which uses it when
	 * registering with GCM.
	 */
	public GCMIntentService() {
		super(SeldaTiaConfig.getInstance().getSenderId());
	}

	@Override
	public void onError(Context context, String msj) {

	}

	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		return super.onRecoverableError(context, errorId);

	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		showNotification(context, intent);
	}

	@Override
	protected void onRegistered(Context context, String registrationId) {
		// The server registration is sent as soon as GCM delivers the id, with the device id and
		// hash added inside registerDevice.
		GCMRegistrationIdDTO gcmRegistrationIdDTO = new GCMRegistrationIdDTO();
		gcmRegistrationIdDTO.setRegistrationID(registrationId);

		// salgo ni bien se recibe el registration id
		ServerGCMUtilities.registerDevice(context, gcmRegistrationIdDTO);
	}

	@Override
	protected void onDeletedMessages(Context context, int total) {
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {

		// borro el ID registrado
		if (GCMRegistrar.isRegisteredOnServer(context)) {
			GCMRegistrationIdDTO gcmRegistrationIdDTO = new GCMRegistrationIdDTO();
			gcmRegistrationIdDTO.setRegistrationID(registrationId);

			ServerGCMUtilities.unregisterDevice(context, gcmRegistrationIdDTO);
		}
	}

	/**
	 * Arma la notificacion a partir de un intent
	 * 
	 * @param context
	 *            context
	 * @param intent
	 *            intent con la notificacion
	 */
	@SuppressWarnings({ "unchecked" })
	private void showNotification(Context context, Intent intent) {

		// Chequear que este habilitado
		SharedPreferences sortedPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// All three preferences default to true, so every notification type is shown until the
		// user turns it off.
		boolean ventaOroEnabled = sortedPrefs.getBoolean(
				"pref_noti_venta_oro", true);
		boolean resultadoOroEnabled = sortedPrefs.getBoolean(
				"pref_noti_resultado_oro", true);
		boolean boletaGanadoraEnabled = sortedPrefs.getBoolean(
				"pref_noti_boleta_ganadora", true);

		// Get a notification
		Notification notification = null;
		Intent notificationIntent = null;

		// Add it to the notification manager
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// The message must carry collapse_key, and also ID_NOTIFICACION when collapse_key is
		// "do_not_collapse"; a missing key throws NullPointerException at the equals call. An id
		// matching none of the branches shows nothing.
		String idnotificacion = (String) intent.getExtras()
				.get("collapse_key");
		
		if(idnotificacion.equals("do_not_collapse"))
			idnotificacion = (String) intent.getExtras()
				.get("ID_NOTIFICACION");

		if (idnotificacion.equals("notificacion_venta_oro")) {

			// Si la notificacion esta habilitada la muestro, sino no
			if (ventaOroEnabled) {
				notificationIntent = new Intent(context, VentaOroActivity.class);
				notification = NotificationFactory
						.crearNotificacionVentaOro(intent, notificationIntent,
								context);
				// Venta oro and resultado oro both use notification id 0, so whichever arrives
				// last replaces the other.
				notificationManager.notify(0, notification);
			}
		} else if (idnotificacion.equals("notificacion_resultado_oro")) {

			// Si la notificacion esta habilitada la muestro, sino no
			if (resultadoOroEnabled) {
				
				// The flag is reset as soon as a result notification is shown, before the user
				// opens it.
				SorteosEnvironment.oroActualizado = false;
				
				notificationIntent = new Intent(context,
						ExtractoOroFragmentActivity.class);
				notification = NotificationFactory
						.crearNotificacionResultadoOro(notificationIntent,
								context);
				notificationManager.notify(0, notification);
			}

		} else if (idnotificacion.equals("notificacion_boleta_ganadora")) {

			// Si la notificacion esta habilitada la muestro, sino no
			if (boletaGanadoraEnabled) {

				BoletaDTO boleta = JSONToDTOFactory.getBoleta(intent.getExtras()
						.getString("boleta_con_premio"));
				notificationIntent = new Intent(context, VerMisBoletasActivity.class);
				
				ArrayList<BoletaDTO> listaBoletas = new ArrayList<BoletaDTO>();
				listaBoletas.add(boleta);
				// The activity receives a one-element list under "ListaBoletas".
				notificationIntent.putExtra("ListaBoletas", listaBoletas);

				// The ticket number must parse as an int, or NumberFormatException is thrown. It
				// is also the notification id: "00123" gives id 123, so each ticket keeps its own
				// notification and a repeat for the same ticket replaces it.
				Integer idBoleta = Integer.parseInt(boleta.getNroBoleta());
				notification = NotificationFactory
						.crearNotificacionBoletaGanadora(context,
								notificationIntent, idBoleta);

				notificationManager.notify(idBoleta, notification);
			}
		} else if (idnotificacion.equals("notificacion_boleta_new_ganadora")) {

			// Si la notificacion esta habilitada la muestro, sino no
			if (boletaGanadoraEnabled) {

				BoletaDTO boleta = JSONToDTOFactory.getBoleta(intent.getExtras()
						.getString("boleta_con_premio"));
				notificationIntent = new Intent(context, VerMisBoletasActivity.class);
				
				//Flag para abrir la Activity en una nueva tarea
				notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				
				ArrayList<BoletaDTO> listaBoletas = new ArrayList<BoletaDTO>();
				listaBoletas.add(boleta);
				notificationIntent.putExtra("ListaBoletas", listaBoletas);

				Integer idBoleta = Integer.parseInt(boleta.getNroBoleta());
				notification = NotificationFactory
						.crearNotificacionBoletaGanadora(context,
								notificationIntent, idBoleta);

				notificationManager.notify(idBoleta, notification);
			}
		}
	}
}
