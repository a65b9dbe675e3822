/*
 * A bound service that creates its authenticator in onCreate and returns that authenticator's
 * binder from onBind, which relies on Android calling onCreate before any bind.
 */
package uy.com.seldatia.mobile.authentication;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticationService extends Service {
    
    private static final String TAG = "AuthenticationService";
    private SeldaTiaAuthenticator authenticator;
    
    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        authenticator = new SeldaTiaAuthenticator(this);    
    }
    
    @Override
    public void onDestroy() {}
    
}
