/*
 * Base screen for ticket queries, shared by the manual-entry and scanner screens. Callers set
 * busy, call showProgressDialog on the UI thread, then run ConsultaBoleta with the ticket code.
 * Its background step calls the broker up to twice and records any connection error in shared
 * fields. Its UI step clears busy, shows a message, opens the list screen when a ticket number
 * came back, and always finishes this activity. requestLocation only dismisses the progress
 * dialog.
 */
package uy.com.seldatia.mobile.activities.consultaboleta;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.consultaboleta.vermisboletas.VerMisBoletasActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.broker.communication.dto.RespuestaConsultaBoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.services.MobileBrokerServices;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.GeneradorUUID;

/**
 * Clase Base de Consultar Boleta
 *
 */
public class InitConsultaBoletaActivity extends BaseActivity {

    /**
     * Lock against starting two queries at once; subclasses set it before querying, and
     * ConsultaBoleta.onPostExecute clears it.
     */
    protected boolean                   busy = false;
    /**
     * Only the latest dialog is referenced, so requestLocation can dismiss only the one most
     * recently shown.
     */
    private ProgressDialog              progressDialog = null;
    /**
     * Written in doInBackground and read, then reset, in onPostExecute, so a connection error
     * reaches the UI step without being stored on the response.
     */
    private boolean                     hasConnectionError;
    private String                      errorMessage;



    /**
     * Stays null until onCreate has run.
     */
    protected SharedPreferences preferences2 = null;

    /**
     * RETRY_DELAY is in milliseconds; the random part makes each query's wait fall between 1000
     * and 1999 ms, and MAX_ATTEMPTS of 2 means at most one wait.
     */
    private static final Random RANDOM = new Random();
    private static final int RETRY_DELAY = 1000;
    private static final int MAX_ATTEMPTS = 2;

    /**
     * Dialogs are built with setCancelable(false), so the back key does not fire this; it runs
     * only if a dialog is cancelled explicitly.
     */
    DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
            InitConsultaBoletaActivity.this.finish();
        }
    };

    /**
     * Does nothing when no dialog has been shown yet.
     */
    public void requestLocation() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog(String title, String msg) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(title);
        progressDialog.setMessage(msg);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setOnCancelListener(cancelListener);
        progressDialog.setIcon(R.drawable.D3);
        progressDialog.show();
    }

    public class ConsultaBoleta extends AsyncTask<String, Void, RespuestaConsultaBoletaDTO> {

        /**
         * The message depends on the active network: connected means the service failed, while
         * none or not connected means the device is offline.
         */
        private void updateConnectionError() {
            hasConnectionError = true;
            errorMessage = "Ocurrió un problema de conexión con el servicio";

            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED) {
                errorMessage = "Ocurrió un problema de conexión con el servicio";
            } else {
                errorMessage = "Debes tener conexión a internet para consultar la boleta";
            }
        }

        /**
         * Code 1 gets a stored-in-my-tickets text that also promises a notification when the
         * ticket is not yet settled, and -1 gets the connection text. Any other code keeps the
         * server's description, and a toast appears only when the description is non-empty.
         */
        private void showResultDescription(RespuestaConsultaBoletaDTO res) {
            if (res.getCodigo().intValue() == 1) {
                if (!res.getBoleta().isLiquidada()) {
                    res.setDescripcion("Guardada en mis boletas, te notificaremos si tiene premio");
                } else {
                    res.setDescripcion("Guardada en mis boletas");	
                }
            } else if (res.getCodigo().intValue() == -1) {
                res.setDescripcion("Ocurrió un problema de conexión con el servicio");
            }
            if (res.getDescripcion() != null && !res.getDescripcion().equals("")) {
                BancaUiUtils.showLongToast(InitConsultaBoletaActivity.this, res.getDescripcion());
            }
        }

        @Override
        protected RespuestaConsultaBoletaDTO doInBackground(String... params) {

            RespuestaConsultaBoletaDTO res = new RespuestaConsultaBoletaDTO();
            // Computed once per query, so a draw of 437 gives a 1437 ms wait before the second
            // attempt.
            int backoff = RETRY_DELAY + RANDOM.nextInt(RETRY_DELAY);

            String boleta = params[0];
            // The code is percent-encoded before it is sent, and the empty check below applies to
            // the encoded value.
            boleta = Uri.encode(boleta);

            // An empty code skips the broker entirely; the description set here is shown by the
            // last branch of onPostExecute.
            if (boleta == null || boleta.equals("")) {
                res.setDescripcion("No es posible determinar el premio");
                return res;
            }

            // A failure on attempt 1 sleeps for backoff and retries. A failure on attempt 2
            // records the error and stops. A success returns at once.
            for (int i = 1; i <= MAX_ATTEMPTS; i++) {
                try {
                    // Obtengo el identificador del dispositivo
                    String macaddress = new GeneradorUUID(InitConsultaBoletaActivity.this).getInstallationId();

                    // Si el usuario esta logueado obtener el account sino dejarlo vacio
                    currentAccount = getCurrentAccount();

                    // Without a signed-in account the query is tied only to the installation id;
                    // with one, the account name is sent as well.
                    if (currentAccount == null) {
                        res = MobileBrokerServices.consultarBoleta(boleta, macaddress, null);
                    } else {
                        res = MobileBrokerServices.consultarBoleta(boleta, macaddress, currentAccount.name);
                    }

                    // Clears any error left over from an earlier query, since these fields belong
                    // to the activity, not the task.
                    hasConnectionError = false;
                    errorMessage = "";

                    return res;
                } catch (Throwable e) {
                    if (i == MAX_ATTEMPTS) {
                        updateConnectionError();
                        break;
                    }

                    try {
                        Thread.sleep(backoff);
                    } catch (InterruptedException e1) {
                        // Interrumpido mientras se esperaba para reintentar
                        Thread.currentThread().interrupt();
                        // The interrupt flag is restored, and the query gives up without using the
                        // remaining attempt.
                        updateConnectionError();
                        break;
                    }

                }

            }
            // Reached only after failures, so res is still the object created at the start,
            // because it is reassigned only by a successful call.
            return res;
        }

        @Override
        protected void onPostExecute(RespuestaConsultaBoletaDTO res) {

            // Cleared before anything else so a new query can start from the UI.
            busy = false;

            // Only a response with a non-empty ticket number opens the list. Otherwise the
            // boleta's own description, the connection error or the response's description is shown.
            if (res.getBoleta() != null && res.getBoleta().getNroBoleta() != null && !res.getBoleta().getNroBoleta().equals("")) {

                // Descripción del resultado
                showResultDescription(res);

                // Creo el intent para lanzar la pantalla de lista de boletas
                Intent intent = new Intent(InitConsultaBoletaActivity.this, VerMisBoletasActivity.class);

                // Creo una lista y le agrego la boleta obtenida
                ArrayList<BoletaDTO> boletas = new ArrayList<BoletaDTO>();
                // The single ticket goes into a one-element list under the same "ListaBoletas"
                // extra the list screen receives from the my-tickets flow.
                boletas.add(res.getBoleta());

                // Mando la boleta obtenida en un extra del intent
                intent.putExtra("ListaBoletas", boletas);

                //Inicio la actividad pasandole el intent creado
                BancaUiUtils.startActivityWithTransition(InitConsultaBoletaActivity.this, intent);

                // currentAccount was set in doInBackground; queueing the same long toast twice
                // keeps the message visible for two toast durations.
                if (currentAccount == null) {
                    for (int i = 0; i < 2; i++) {
                        toast = Toast.makeText(InitConsultaBoletaActivity.this, "La boleta se registro asociada a este dispositivo, en caso de querer registrarla asociada a una cuenta debes estar logueado", Toast.LENGTH_LONG);
                        toast.show();
                    }
                }
            } else if (res.getBoleta() != null && res.getBoleta().getDescripcion() != null) {
                // A ticket description from the server takes precedence over the recorded
                // connection error.
                BancaUiUtils.showLongToast(InitConsultaBoletaActivity.this, res.getBoleta().getDescripcion());
            } else if (hasConnectionError) {
                BancaUiUtils.showLongToast(InitConsultaBoletaActivity.this, errorMessage);
                hasConnectionError = false;
                errorMessage = "";
            } else if (res.getDescripcion() != null && !res.getDescripcion().equals("")) {
                BancaUiUtils.showLongToast(InitConsultaBoletaActivity.this, res.getDescripcion());
            }

            // Every branch, including failures, returns RESULT_OK and finishes the activity, and
            // the dialog is dismissed after finish is requested.
            InitConsultaBoletaActivity.this.setResult(Activity.RESULT_OK);
            InitConsultaBoletaActivity.this.finish();
            requestLocation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The preferences file name comes from configuration and is opened in private mode.
        preferences2 = this.getSharedPreferences(SeldaTiaConfig.getInstance().getPrefsFileName(), Context.MODE_PRIVATE);
    }

}
