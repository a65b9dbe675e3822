/*
 * Sends a reduced user sign-up to the server in the background and packs the created account into
 * an Intent's extras: name, account type, auth token and balance. Failures set errorMessage, which
 * onPostExecute shows as a long toast; it does not read the Intent.
 */
package uy.com.seldatia.mobile.tasks;

import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.Objects;

import uy.com.seldatia.mobile.dto.services.cuenta.AltaUsuarioReducidoDTO;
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

public class RegistroReducidoTask extends AsyncTask<AltaUsuarioReducidoDTO, Void, Intent> {

    private Activity activity;
    /**
     * Both start empty. noAccountMessage is kept apart from errorMessage, so an unknown-account
     * failure shows no toast.
     */
    private String errorMessage = "";
    private String noAccountMessage = "";

    public RegistroReducidoTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Intent doInBackground(AltaUsuarioReducidoDTO... request) {
        Bundle data = new Bundle();

        String apiErrorMessage = "No se ha podido realizar la operación";
        VerificacionIDigitalResponse userResponse = null;

        try {
            // The origin is written onto the caller's DTO before sending; only the first argument
            // is used.
            request[0].setOrigen("JR3_ANDROID");
            userResponse = MobileBrokerCuentasServices.altaUsuarioReducido(request[0], SeldaTiaEnvironment.getInstance());
        } catch (MobileServiceException e) {
            e.printStackTrace();
            apiErrorMessage = e.getMessage();
            errorMessage = apiErrorMessage;
        } catch (NetworkErrorException e) {
            errorMessage = apiErrorMessage;
        } catch (CuentaNoExisteException e) {
            noAccountMessage = e.getMessage();
        } catch (CuentaBitsYaExisteException
                | CuentaSMSYaExisteException
                | TokenInvalidoException e) {
            // An exception without a message keeps the default text.
            if (e.getMessage() != null) {
                apiErrorMessage = e.getMessage();
            }
            errorMessage = apiErrorMessage;
        } catch (Exception e) {
            if (e.getMessage() != null) {
                apiErrorMessage = e.getMessage();
            }
            errorMessage = apiErrorMessage;
        }
        // Without a response the extras stay empty, e.g. after any caught exception.
        if (Objects.nonNull(userResponse)) {
            data.putString(AccountManager.KEY_ACCOUNT_NAME, userResponse.getUsuario());
            data.putString(AccountManager.KEY_ACCOUNT_TYPE, SeldaTiaConfig.getInstance().getPackageName());
            data.putString(AccountManager.KEY_AUTHTOKEN, userResponse.getAuthToken());
            // The balance is stored as a double under SALDO_USER.
            data.putDouble("SALDO_USER", userResponse.getSaldo().doubleValue());
        }
        // An Intent is returned in every case, never null, so callers tell success from failure by
        // its extras.
        final Intent res = new Intent();
        res.putExtras(data);
        return res;
    }

    @Override
    protected void onPostExecute(final Intent intent) {
        // Only a non-empty message is shown.
        if (!errorMessage.equalsIgnoreCase("")) {
            BancaUiUtils.showLongToast(activity, errorMessage);
        }

    }

}
