/*
 * At process start, runs the shared environment's network setup with the application context, then
 * on API 28 and later sets the app-wide default night mode to off; below API 28 the default is
 * left untouched.
 */
package uy.com.seldatia.mobile.application;

import android.app.Application;
import android.os.Build;
import android.support.v7.app.AppCompatDelegate;

import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;

public class BancaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SeldaTiaEnvironment environment = SeldaTiaEnvironment.getInstance();
        environment.initNetwork(this);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // Always use light mode color on Api28+
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
