/*
 * Sends the code and URL given at construction to the server's signInIDigital call in the
 * background and packs the returned account into an Intent's extras: name, account type, auth
 * token and balance. Failures set errorMessage, which onPostExecute shows as a long toast.
 */
package uy.com.seldatia.mobile.tasks;

import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.Objects;

import uy.com.seldatia.mobile.activities.cuenta.AuthenticatorActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.dto.services.cuenta.VerificacionIDigitalDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.VerificacionIDigitalResponse;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.utils.BancaUiUtils;

public class SigInIDigitalTask extends AsyncTask<Void, Void, Intent> {
    private AccountManager accountManager;
    /**
     * Declared as BaseStandardActivity, though the constructor accepts only an
     * AuthenticatorActivity; it is the context for the toast.
     */
    private BaseStandardActivity activity;
    private String errorMessage;
    private String code;
    private String url;

    public SigInIDigitalTask(String code, String url, AccountManager accountManager, AuthenticatorActivity activity) {
        this.accountManager = accountManager;
        this.activity = activity;
        this.code = code;
        this.url = url;
    }

    @Override
    protected Intent doInBackground(Void... voids) {
        String apiErrorMessage = "No se ha podido realizar la operación";
        // Reset on every run so onPostExecute reports only this run's failure, and so the field is
        // never null when it is checked there.
        errorMessage = "";
        Bundle data = new Bundle();

        VerificacionIDigitalDTO request = new VerificacionIDigitalDTO();
        request.setCode(code);
        request.setUrl(url);

        VerificacionIDigitalResponse userResponse = null;
        try {
            userResponse = MobileBrokerCuentasServices.signInIDigital(request, SeldaTiaEnvironment.getInstance());

        } catch (MobileServiceException e) {
            apiErrorMessage = e.getMessage();
            errorMessage = apiErrorMessage;
        } catch (NetworkErrorException e) {
            errorMessage = apiErrorMessage;
        } catch (TokenInvalidoException e) {
            // An invalid token leaves no message to show
        } catch (
                CuentaNoExisteException
                        | CuentaBitsYaExisteException
                        | CuentaSMSYaExisteException e) {
            apiErrorMessage = e.getMessage();
            errorMessage = apiErrorMessage;
        } catch (Exception e) {
            // Any other exception also gets the default text rather than its own message.
            errorMessage = apiErrorMessage;
        }
        // Only a successful call fills the extras; otherwise the returned Intent has empty extras
        // but is never null.
        if (Objects.nonNull(userResponse)) {
            data.putString(AccountManager.KEY_ACCOUNT_NAME, userResponse.getUsuario());
            data.putString(AccountManager.KEY_ACCOUNT_TYPE, SeldaTiaConfig.getInstance().getPackageName());
            data.putString(AccountManager.KEY_AUTHTOKEN, userResponse.getAuthToken());
            // The balance is stored as a double under SALDO_USER, the same key the reduced sign-up
            // task uses.
            data.putDouble("SALDO_USER", userResponse.getSaldo().doubleValue());
        }

        final Intent res = new Intent();
        res.putExtras(data);
        return res;
    }

    @Override
    protected void onPostExecute(Intent intent) {
        // The toast appears only for a non-empty message.
        if (!errorMessage.equalsIgnoreCase("")) {
            BancaUiUtils.showLongToast(activity, errorMessage);
        }
    }

}
