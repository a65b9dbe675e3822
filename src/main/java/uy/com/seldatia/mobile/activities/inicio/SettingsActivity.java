package uy.com.seldatia.mobile.activities.inicio;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import uy.com.seldatia.mobile.R;

/**
 * Notification settings. The switches in R.xml.preferences write pref_noti_venta_oro,
 * pref_noti_resultado_oro and pref_noti_boleta_ganadora to the default SharedPreferences, where
 * GCMIntentService reads them.
 */
public class SettingsActivity extends PreferenceActivity {

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
