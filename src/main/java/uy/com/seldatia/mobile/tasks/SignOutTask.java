/*
 * Signs the last stored account out on the server in the background, then removes it locally and
 * marks the cache as logged out and session-expired. Cached game data and the login date are
 * cleared before the server call. The server result is returned, or null when there is no account
 * or token or the call fails.
 */
package uy.com.seldatia.mobile.tasks;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.AsyncTask;

import uy.com.seldatia.mobile.broker.communication.dto.cuenta.CuentaUsuarioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;

public class SignOutTask extends AsyncTask<Void, Void, ResultadoDTO> {

    private Activity activity;
    /**
     * Filled in doInBackground from the activity, not in the constructor.
     */
    protected AccountManager accountManager;

    public SignOutTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected ResultadoDTO doInBackground(Void... request) {
        ResultadoDTO genericResponse = null;
        try {
            accountManager = AccountManager.get(activity);

            String accountType = SeldaTiaConfig.getInstance().getPackageName();
            Account account = AccountUtils.getLastAccount(accountManager, accountType);
            String authToken = AccountUtils.getAuthToken(accountManager, accountType, activity);

            // With no account or no token nothing is cleared and null is returned.
            if (account == null || authToken == null)
                return genericResponse;

            String username = account.name;
            CuentaUsuarioDTO cuentaUsuarioDTO = new CuentaUsuarioDTO();
            cuentaUsuarioDTO.setUsername(username);
            cuentaUsuarioDTO.setAuthToken(authToken);
            try {
                // Cached values are cleared before the server call, so they stay cleared even if
                // the call then fails.
                CacheUtils.getInstance().setRetainedWinners(null);
                CacheUtils.getInstance().setSelectedUrl(null);
                CacheUtils.setPendingFlag(false);
                CacheUtils.getInstance().setLimitMessages(null);
                CacheUtils.getInstance().setDeadline(null);
                AccountUtils.clearLoginDate(accountManager, SeldaTiaConfig.getInstance().getPackageName());
                genericResponse = MobileBrokerCuentasServices.signOut(cuentaUsuarioDTO, SeldaTiaEnvironment.getInstance());
            } catch (TokenInvalidoException tie) {
                // An invalid token still ends in a local sign-out below
            }
            // Reached after a successful call or an invalid token. The account exceptions caught
            // below skip it, e.g. a CuentaNoExisteException from signOut leaves the account stored
            // and returns null.
            AccountUtils.removeLastAccount(accountManager, accountType);
            CacheUtils.setLoggedOut(true);
            CacheUtils.getInstance().setSessionExpired(true);
        } catch (
                CuentaNoExisteException
                        | CuentaBitsYaExisteException
                        | CuentaSMSYaExisteException e) {
            return null;
        } catch (Exception e) {
            // Any other failure also returns null; the local sign-out is skipped if the failure
            // came before removeLastAccount.
            return null;
        }

        return genericResponse;
    }

    @Override
    protected void onPostExecute(final ResultadoDTO result) {

    }

}
