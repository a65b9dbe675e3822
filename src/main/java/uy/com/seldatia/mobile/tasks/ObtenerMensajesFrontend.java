/*
 * Fetches the account's front-end message from the server in the background and, on the UI thread,
 * shows it in a popup or opens an error screen. Which constructor was used fixes the screen the
 * task works for: ApostarOroActivity comes first, then SorpresaActivity, then ApostarBaseActivity,
 * both when asking for the auth token and when choosing where to start the next activity.
 * doInBackground records a failure in errorMessage and returns null, and onPostExecute reads that
 * field to choose between the popup, the error screen or nothing.
 */
package uy.com.seldatia.mobile.tasks;

import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.AsyncTask;

import uy.com.seldatia.mobile.activities.apostar.abstractas.ApostarBaseActivity;
import uy.com.seldatia.mobile.activities.apostar.abstractas.SorpresaActivity;
import uy.com.seldatia.mobile.activities.apostar.cincodeoro.ApostarOroActivity;
import uy.com.seldatia.mobile.activities.apostar.quiniela.ApostarQuinielaActivity;
import uy.com.seldatia.mobile.activities.apostar.tombola.ApostarTombolaActivity;
import uy.com.seldatia.mobile.activities.generales.ErroresActivity;
import uy.com.seldatia.mobile.activities.mensajes.MessageActivity;
import uy.com.seldatia.mobile.activities.mensajes.MessagePopupActivity;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ObtIdCuentaDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.MensajesFrontendDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;

/**
 * The result is the message DTO; null means a caught exception ended the call.
 */
public class ObtenerMensajesFrontend extends AsyncTask<ObtIdCuentaDTO, Void, MensajesFrontendDTO> {

    /**
     * Each constructor sets only one of these three activity fields and leaves the other two null,
     * and the null checks below rely on that.
     */
    private ApostarOroActivity oroActivity;
    private ApostarBaseActivity baseActivity;
    private SorpresaActivity sorpresaActivity;
    private AccountManager accountManager;
    private String username;
    /**
     * Starts empty so onPostExecute shows no error unless a failure path below sets it.
     */
    private String errorMessage = "";

    public ObtenerMensajesFrontend(String username, ApostarBaseActivity baseActivity, AccountManager accountManager) {
        this.baseActivity = baseActivity;
        this.username = username;
        this.accountManager = accountManager;
    }

    public ObtenerMensajesFrontend(String username, SorpresaActivity sorpresaActivity, AccountManager accountManager) {
        this.accountManager = accountManager;
        this.sorpresaActivity = sorpresaActivity;
        this.username = username;
    }

    public ObtenerMensajesFrontend(String username, ApostarOroActivity oroActivity, AccountManager accountManager) {
        this.accountManager = accountManager;
        this.oroActivity = oroActivity;
        this.username = username;
    }

    @Override
    protected MensajesFrontendDTO doInBackground(ObtIdCuentaDTO... request) {
        // Default text for failures that carry no usable message, such as a network error.
        String apiErrorMessage = "No se ha podido realizar la operación";
        String accountType = SeldaTiaConfig.getInstance().getPackageName();
        String authToken;

        // With no activity there is nothing to request a token through, so the request goes out
        // with a null token.
        if (oroActivity == null && sorpresaActivity == null && baseActivity == null)
            authToken = null;
        else {
            // The token is requested through the first non-null activity in the order oroActivity,
            // sorpresaActivity, baseActivity.
            authToken = oroActivity != null ? AccountUtils.getAuthToken(accountManager, accountType, oroActivity) :
                    sorpresaActivity != null ? AccountUtils.getAuthToken(accountManager, accountType, sorpresaActivity) :
                            AccountUtils.getAuthToken(accountManager, accountType, baseActivity);
        }

        // The request is built here from the username and token held by the task.
        ObtIdCuentaDTO obtIdCuentaDTO = new ObtIdCuentaDTO();
        obtIdCuentaDTO.setUsername(username);
        obtIdCuentaDTO.setAuthToken(authToken);
        try {
            return MobileBrokerCuentasServices.getMensajesFrontend(obtIdCuentaDTO);
        } catch (MobileServiceException e) {
            e.printStackTrace();
            // The service's own message replaces the default text, so the user sees what the
            // server reported.
            apiErrorMessage = e.getMessage();
            errorMessage = apiErrorMessage;
        } catch (NetworkErrorException e) {
            // A network failure keeps the default text.
            errorMessage = apiErrorMessage;
        } catch (TokenInvalidoException tie) {
            // An invalid token drops the stored account and marks the cache as logged out and
            // session-expired, in that order, before the error is shown.
            AccountUtils.removeLastAccount(accountManager, accountType);
            CacheUtils.setLoggedOut(true);
            CacheUtils.getInstance().setSessionExpired(true);
            errorMessage = apiErrorMessage;
        } catch (
                CuentaNoExisteException
                | CuentaBitsYaExisteException
                | CuentaSMSYaExisteException e) {
            apiErrorMessage = e.getMessage();
            errorMessage = apiErrorMessage;
        }
        // Reached only after a caught exception; a null result sends onPostExecute to the error
        // branch.
        return null;
    }

    @Override
    protected void onPostExecute(final MensajesFrontendDTO result) {
        // Code 0 marks success. A non-null result with any other code and no stored error shows
        // nothing, e.g. code 1 while errorMessage is still "".
        if (result != null && result.getCode() == 0) {
            if (oroActivity != null) {
                // The popup gets the message text, an OK button labelled ENTIENDO, plain text and
                // no image; every branch below sets the same extras.
                Intent intent = new Intent(oroActivity, MessagePopupActivity.class);
                intent.putExtra("mensaje", result.getMessage());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(MessageActivity.showOkButtonKey, "true");
                intent.putExtra(MessageActivity.okButtonTextKey, "ENTIENDO");
                intent.putExtra(MessageActivity.showPlainTextKey, true);
                intent.putExtra(MessageActivity.showImageKey, false);
                oroActivity.startActivity(intent);
            } else {
                // The surprise screen is matched by concrete type, ApostarQuinielaActivity first,
                // then ApostarTombolaActivity; anything else falls through to baseActivity.
                if (sorpresaActivity instanceof ApostarQuinielaActivity) {
                    ApostarQuinielaActivity activity = (ApostarQuinielaActivity) sorpresaActivity;
                    Intent intent = new Intent(activity, MessagePopupActivity.class);
                    intent.putExtra("mensaje", result.getMessage());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(MessageActivity.showOkButtonKey, "true");
                    intent.putExtra(MessageActivity.okButtonTextKey, "ENTIENDO");
                    intent.putExtra(MessageActivity.showPlainTextKey, true);
                    intent.putExtra(MessageActivity.showImageKey, false);
                    activity.startActivity(intent);
                } else if (sorpresaActivity instanceof ApostarTombolaActivity) {
                    ApostarTombolaActivity activity = (ApostarTombolaActivity) sorpresaActivity;
                    Intent intent = new Intent(activity, MessagePopupActivity.class);
                    intent.putExtra("mensaje", result.getMessage());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(MessageActivity.showOkButtonKey, "true");
                    intent.putExtra(MessageActivity.okButtonTextKey, "ENTIENDO");
                    intent.putExtra(MessageActivity.showPlainTextKey, true);
                    intent.putExtra(MessageActivity.showImageKey, false);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(baseActivity, MessagePopupActivity.class);
                    intent.putExtra("mensaje", result.getMessage());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(MessageActivity.showOkButtonKey, "true");
                    intent.putExtra(MessageActivity.okButtonTextKey, "ENTIENDO");
                    intent.putExtra(MessageActivity.showPlainTextKey, true);
                    intent.putExtra(MessageActivity.showImageKey, false);
                    baseActivity.startActivity(intent);
                }
            }
        } else if (errorMessage != null && !errorMessage.isEmpty()) {
            // Runs only when a caught exception stored a non-empty message, which is passed to the
            // error screen under emptyDepositNumberKey.
            if (oroActivity != null) {
                Intent i = new Intent(oroActivity, ErroresActivity.class);
                i.putExtra(ErroresActivity.emptyDepositNumberKey, errorMessage);
                // Error screens open through startActivityWithTransition, unlike the popup, which
                // uses startActivity.
                BancaUiUtils.startActivityWithTransition(oroActivity, i);
            } else {
                if (sorpresaActivity instanceof ApostarQuinielaActivity) {
                    ApostarQuinielaActivity activity = (ApostarQuinielaActivity) sorpresaActivity;
                    Intent i = new Intent(activity, ErroresActivity.class);
                    i.putExtra(ErroresActivity.emptyDepositNumberKey, errorMessage);
                    BancaUiUtils.startActivityWithTransition(activity, i);
                } else if (sorpresaActivity instanceof ApostarTombolaActivity) {
                    ApostarTombolaActivity activity = (ApostarTombolaActivity) sorpresaActivity;
                    Intent i = new Intent(activity, ErroresActivity.class);
                    i.putExtra(ErroresActivity.emptyDepositNumberKey, errorMessage);
                    BancaUiUtils.startActivityWithTransition(activity, i);
                } else {
                    Intent i = new Intent(baseActivity, ErroresActivity.class);
                    i.putExtra(ErroresActivity.emptyDepositNumberKey, errorMessage);
                    BancaUiUtils.startActivityWithTransition(baseActivity, i);
                }
            }
        }
    }
}
