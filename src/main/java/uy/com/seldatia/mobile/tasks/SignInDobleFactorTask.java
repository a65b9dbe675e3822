/*
 * Checks a server flag named by habilitadoKey and, only when it reads "true", signs in with the
 * stored username and password through the two-factor endpoint and reads whether two-factor is
 * enabled. When it is (value 1), a second key-status request is sent. Every exception is swallowed
 * and the task always returns null, so it reports nothing back.
 */
package uy.com.seldatia.mobile.tasks;

import android.content.Intent;
import android.os.AsyncTask;

import uy.com.seldatia.mobile.activities.cuenta.AuthenticatorActivity;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.ObtenerEstadoLlaveDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.SignInDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.services.MobileBrokerCommonServices;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;

public class SignInDobleFactorTask extends AsyncTask<Void, Void, Intent> {

    /**
     * Name of the server key whose status gates the two-factor sign-in.
     */
    private static final String habilitadoKey = "IDIGITAL_HABILITADO_ANDROID";
    private AuthenticatorActivity activity;
    private String username;
    private String password;

    public SignInDobleFactorTask(String username, String password, AuthenticatorActivity activity) {
        this.username = username;
        this.password = password;
        this.activity = activity;
    }

    @Override
    protected Intent doInBackground(Void... voids) {
        ObtenerEstadoLlaveDTO obtenerEstadoLlaveRequest;

        obtenerEstadoLlaveRequest = new ObtenerEstadoLlaveDTO();
        obtenerEstadoLlaveRequest.setNombreLlave(habilitadoKey);

        try {
            String estado = MobileBrokerCommonServices.getKeyStatusMessage(obtenerEstadoLlaveRequest, SeldaTiaEnvironment.getInstance());

            // Compared after lowercasing, so "TRUE" or "True" also pass; a null status skips the
            // sign-in.
            if (estado != null && estado.toLowerCase().equals("true")) {
                SignInDTO signInRequest = new SignInDTO();
                signInRequest.setPassword(password);
                signInRequest.setUsuario(username);
                int dobleFactorHabilitado = MobileBrokerCuentasServices.signInWith2fa(signInRequest, SeldaTiaEnvironment.getInstance())
                        .getDobleFactor().getHabilitado();
                if (dobleFactorHabilitado == 1) {

                    // This request is built without setting a key name.
                    ObtenerEstadoLlaveDTO estadoLlave = new ObtenerEstadoLlaveDTO();
                    MobileBrokerCommonServices.getKeyStatusMessage(estadoLlave, SeldaTiaEnvironment.getInstance());
                }
            }
        } catch (Exception e) {
            // Failures are ignored
        }
        return null;
    }
}
