/*
 * Stand-in for the GCM client library (com.google.android.gcm, gcm.jar), which is not available.
 * Only the members the app uses; the registration id and the registered-on-server flag are kept
 * in SharedPreferences, as the library does.
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.SharedPreferences;

public final class GCMRegistrar {

	private static final String PREFERENCES = "com.google.android.gcm";
	private static final String PROPERTY_REG_ID = "regId";
	private static final String PROPERTY_ON_SERVER = "onServer";

	private GCMRegistrar() {
	}

	public static boolean isRegisteredOnServer(Context context) {
		return getPreferences(context).getBoolean(PROPERTY_ON_SERVER, false);
	}

	public static void setRegisteredOnServer(Context context, boolean flag) {
		getPreferences(context).edit().putBoolean(PROPERTY_ON_SERVER, flag).apply();
	}

	/**
	 * Releases what the registrar holds for the context; the stand-in holds nothing.
	 */
	public static void onDestroy(Context context) {
	}

	/**
	 * Stores the id ("" once unregistered) and returns the previous one.
	 */
	static String setRegistrationId(Context context, String regId) {
		SharedPreferences prefs = getPreferences(context);
		String oldRegId = prefs.getString(PROPERTY_REG_ID, "");
		prefs.edit().putString(PROPERTY_REG_ID, regId).apply();
		return oldRegId;
	}

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}
}
