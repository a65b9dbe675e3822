package uy.com.seldatia.mobile.activities.generales;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;

import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;

/**
 * Base para las Activity que necesitan responder a un AccountAuthenticatorResponse.
 */
public class AccountAuthenticatorAppCompatActivity extends BaseStandardActivity {

    /**
     * Bundle de resultado a retornar.
     */
    private Bundle resultBundle = null;

    /**
     * AccountAuthenticatorResponse a usar para responder con el resultado.
     */
    private AccountAuthenticatorResponse authenticatorResponse = null;

    /**
     * Guarda el bundle con el resultado.
     */
    public final void setResultBundle(Bundle resultBundle) {
        // Set this before calling finish; otherwise the caller receives a cancel error.
        this.resultBundle = resultBundle;
    }

    /**
     * Enviar resultado antes de terminar la activity.
     */
    @Override
    public void finish() {
        // Answers the AccountManager request at most once.
        if (authenticatorResponse != null) {
            // send the result bundle back if set, otherwise send an error.
            if (resultBundle != null) {
                authenticatorResponse.onResult(resultBundle);
            } else {
                authenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            // Cleared so that a second call to finish does not answer the same request again.
            authenticatorResponse = null;
        }
        super.finish();
    }

    // En el onCreate obtiene el authenticatorResponse.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when the activity was started directly rather than through AccountManager.
        authenticatorResponse = (AccountAuthenticatorResponse) getIntent()
                .getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);

        if (authenticatorResponse != null) {
            // Tells AccountManager that the request is still being handled by this screen.
            authenticatorResponse.onRequestContinued();
        }
    }
}
