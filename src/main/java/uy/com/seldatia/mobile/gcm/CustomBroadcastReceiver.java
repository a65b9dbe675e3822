/*
 * Reads the registration id, error and unregistered extras from a received broadcast intent, and
 * when an error is present, checks whether it equals SERVICE_NOT_AVAILABLE.
 */
package uy.com.seldatia.mobile.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CustomBroadcastReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		
		System.out.println((Object) null);
		
		String registrationID = intent.getStringExtra("registration_id");
		String error = intent.getStringExtra("error");
		String unregistered = intent.getStringExtra("unregistered");
		
		//si se detecto un error de registracion
		if (error != null) 	{

			// The match is exact and case-sensitive.
			boolean servicioNoDisponible = "SERVICE_NOT_AVAILABLE".equals(error);

		} 
	}
}
