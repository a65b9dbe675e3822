/*
 * Builds three Android notifications with NotificationCompat, titled for a winning ticket,
 * available 5 de Oro results and a reminder to play. Each one opens an activity through a
 * PendingIntent, plays the default notification sound and dismisses itself when tapped. The caller
 * supplies the target Intents and posts the returned Notification. For the reminder the caller
 * passes two intents: the date and jackpot extras are read from the first and copied onto the
 * second, and only the second is wrapped.
 */
package uy.com.seldatia.mobile.factories;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.utils.BancaUiUtils;

public class NotificationFactory {

	/**
	 * The request code is the caller's notification code, so tickets with different codes get
	 * separate PendingIntents, while FLAG_UPDATE_CURRENT replaces the extras of an existing one
	 * with the same code; a null code fails on unboxing.
	 */
	public static Notification crearNotificacionBoletaGanadora(Context context, Intent intentBoletaGanadora, Integer codigoNotificacionBoletaGanadora){
		PendingIntent pendingIntentVerBoleta = PendingIntent.getActivity(context,
				codigoNotificacionBoletaGanadora, intentBoletaGanadora,
				PendingIntent.FLAG_UPDATE_CURRENT);
		Uri sonido = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		Notification notification = builder
				.setContentTitle("Boleta ganadora!!! ")
				.setContentText("Mirá tu boleta...")
				.setSmallIcon(R.drawable.D3)
				.setContentIntent(pendingIntentVerBoleta)
				.setSound(sonido)
				.build();
		// Plain assignment replaces any flags build() set, leaving only auto-cancel so a tap
		// removes the notification.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		return notification;
	}

	public static Notification crearNotificacionResultadoOro(Intent intentResultadoSorteoOro, Context context){
		PendingIntent pendingIntentVerBoleta = PendingIntent.getActivity(context, 0, intentResultadoSorteoOro, 0);
		// Only this PendingIntent is attached; FLAG_ONE_SHOT lets it fire once, and
		// FLAG_UPDATE_CURRENT refreshes the extras of a matching one with request code 0.
		PendingIntent pendingIntentVerBoletaFlagSingleTopTask = PendingIntent.getActivity(context, 0, intentResultadoSorteoOro, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);
		Uri sonido = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		Notification notification = builder
				.setContentTitle("5 de Oro ¡Resultados disponibles!")
				.setContentText("Resultados del último sorteo")
				.setSmallIcon(R.drawable.Z3)
				.setContentIntent(pendingIntentVerBoletaFlagSingleTopTask)
				.setSound(sonido)
				.build();
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		return notification;
	}

	public static Notification crearNotificacionVentaOro(Intent intentNotificacionVentaOro, Intent intentNotificacionVentaOroPrecargado, Context context){
		// The caller must put a "fecha" extra on this intent; getExtras() returns null when there
		// are none, which fails on the next line.
		Bundle extras = intentNotificacionVentaOro.getExtras();
		String fecha = extras.getString("fecha");
		
		String horario = BancaUiUtils.getFourthField(fecha);
		String demasFecha = BancaUiUtils.toDisplayDateTime(fecha); 
		String fechaCompleta = BancaUiUtils.getWeekdayFromIsoDate(fecha) + " " + demasFecha;
		
		// The preloaded intent gets the formatted date, weekday first, and the jackpot strings
		// unchanged, so the activity it opens receives them as extras.
		intentNotificacionVentaOroPrecargado.putExtra("fecha", fechaCompleta);
		intentNotificacionVentaOroPrecargado.putExtra("pozo_oro", extras.getString("pozo_oro"));
		intentNotificacionVentaOroPrecargado.putExtra("pozo_revancha", extras.getString("pozo_revancha"));
		intentNotificacionVentaOroPrecargado.putExtra("pozos_acumulados", extras.getString("pozos_acumulados"));
		intentNotificacionVentaOroPrecargado.putExtra("son_pozos_estimados", extras.getString("son_pozos_estimados"));

		PendingIntent pendingIntentSolicitarJugar = PendingIntent.getActivity(context, 0, intentNotificacionVentaOroPrecargado, 0);
		PendingIntent pendingIntentSolicitarJugarFlagSingleTopTask = PendingIntent.getActivity(context, 0, intentNotificacionVentaOroPrecargado, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);
		Uri sonido = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		Notification notification = builder
				.setContentTitle("5 de Oro, ya jugaste?")
				.setContentText("Próximo sorteo a las " + horario + "hs.")
				.setSmallIcon(R.drawable.Z3)
				.setContentIntent(pendingIntentSolicitarJugarFlagSingleTopTask)
				.setSound(sonido)
				.build();
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		return notification;
	}

}
