/*
 * Small device helpers: string preferences written synchronously and read with a null default, a
 * list stored as one separator-joined string, and a check for an active connected network.
 * hasPreference builds on getPreference, and saveStringList on savePreference.
 */
package uy.com.seldatia.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Iterator;
import java.util.List;

public class DeviceUtils {
    public static void savePreference(SharedPreferences prefs, String key, String value) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString(key, value);
        // commit writes synchronously on the calling thread. Its boolean success result is ignored
        // here.
        ed.commit();
    }

    public static void saveStringList(SharedPreferences prefs, List<String> valueList, String key) {
        StringBuffer filePaths = new StringBuffer("");
        Iterator<String> iterator = valueList.iterator();
        while (iterator.hasNext()) {
            // The separator goes only between items. An empty list therefore stores "", which
            // hasPreference reports as absent.
            if (!filePaths.toString().equals("")) filePaths.append(Constantes.SEPARATOR_CORCHETES);
            filePaths.append(iterator.next());
        }

        savePreference(prefs, key, filePaths.toString());
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no active network or the network is not yet fully CONNECTED,
        // for example while it is still connecting.
        return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED);
    }

    public static boolean hasPreference(SharedPreferences prefs, String key) {
        String filePath = getPreference(prefs, key);
        // True only for a stored, non-empty value. A missing key gives null from getPreference,
        // and an empty string also counts as absent.
        return (filePath != null && filePath.length() > 0);
    }

    public static String getPreference(SharedPreferences prefs, String key) {
        return prefs.getString(key, null);
    }

}
