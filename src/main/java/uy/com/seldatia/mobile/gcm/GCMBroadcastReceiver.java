/*
 * Subclasses the GCM library receiver so that GCM intents are handed to this package's
 * GCMIntentService.
 */
package uy.com.seldatia.mobile.gcm;

import android.content.Context;

/**
 * Implementación de GCMBroadcastReceiver
 *
 * @see com.google.android.gcm.GCMBaseIntentService
 */
public class GCMBroadcastReceiver extends
		com.google.android.gcm.GCMBroadcastReceiver {

	/**
	 * @see com.google.android.gcm.GCMBroadcastReceiver#getGCMIntentServiceClassName
	 *      (android.content.Context)
	 */
	@Override
	protected String getGCMIntentServiceClassName(Context context) {
		// This text must match the service's full class name exactly, so renaming or moving that
		// class means changing this string.
		return "uy.com.seldatia.mobile.gcm.GCMIntentService";
	}

}
