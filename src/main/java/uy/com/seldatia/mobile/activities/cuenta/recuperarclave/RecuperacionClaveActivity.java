/*
 * Lets a user ask for a password-recovery email. A click validates the typed address, shows a
 * progress dialog and starts a background task that sends the address and the recovery service
 * name to the account broker. The address is kept in a field that the click handler writes before
 * the task starts and that the task reads later, so it must be set first. When the task ends on
 * the UI thread it hides the dialog. On result 0 it shows a delayed confirmation and then either
 * finishes or, for a Gmail address with the Gmail app installed, first offers to open that app.
 */
package uy.com.seldatia.mobile.activities.cuenta.recuperarclave;

import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RecuperarClaveConCorreoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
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
 * Activity dedicado a recuperar la clave del usuario.
 */
public class RecuperacionClaveActivity extends BaseStandardActivity {

    /**
     * Each click writes this field, and the background task and onPostExecute read it later.
     * Because it is a field, a new click overwrites it even while an earlier task is still
     * running.
     */
    String email = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v0);
        final EditText correoField = (EditText) findViewById(R.id.v3);
        Button enviarClaveBtn = (Button) findViewById(R.id.N0);
        enviarClaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                email = correoField.getText().toString().trim();
                Pattern emailPattern = Pattern.compile("^[A-Z0-9a-z._%+-]+@([A-Za-z0-9-]+\\.)+[A-Za-z]{2,}$", Pattern.CASE_INSENSITIVE);
                Matcher matcher = emailPattern.matcher(email.toLowerCase());
                if (!matcher.matches()) {
                    BancaUiUtils.showLongToast(RecuperacionClaveActivity.this, "Debes ingresar una dirección de correo");
                    // Returning here happens before the progress dialog is shown, so invalid input
                    // leaves no dialog to dismiss.
                    return;
                }
                // The dialog stays up until onPostExecute dismisses it, which it does on every
                // outcome.
                BancaUiUtils.showProgressDialogWithMessage((Context) RecuperacionClaveActivity.this, "Enviando");
                // The network call runs off the UI thread, and the task reads the email field only
                // when doInBackground runs.
                new EnviarCorreoRecuperacionTask().execute();
            }
        });
    }

    /**
     * Tarea que envía al backend el pedido de recuperación de clave en segundo plano.
     */
    class EnviarCorreoRecuperacionTask extends AsyncTask<Void, Void, ResultadoDTO> {

        /**
         * Field initializers run when the task is created on the UI thread. That makes the account
         * manager and account type ready before doInBackground needs them for an invalid token.
         */
        AccountManager accountManager = AccountManager.get(RecuperacionClaveActivity.this);

        String accountType = SeldaTiaConfig.getInstance().getPackageName();

        // Si ocurre algún error, en este atributo se guardará el mensaje que se le mostrará al usuario.
        String errorMessage = "";

        @Override
        protected ResultadoDTO doInBackground(Void... voids) {

            // The request is built from the validated address plus the recover service name taken
            // from the environment.
            RecuperarClaveConCorreoDTO recuperarClaveConCorreoDTO = new RecuperarClaveConCorreoDTO();
            recuperarClaveConCorreoDTO.setCorreo(email);
            recuperarClaveConCorreoDTO.setUrl(SeldaTiaEnvironment.getInstance().getRecoverServiceName());
            try {
                // Only this line can return the broker's result. Every exception path ends in
                // null, and onPostExecute reports null by toasting errorMessage.
                return MobileBrokerCuentasServices.recuperarClaveConCorreo(recuperarClaveConCorreoDTO, 0, SeldaTiaEnvironment.getInstance());
            } catch (NetworkErrorException e) {
                // The exception message becomes the toast text shown after the task.
                errorMessage = e.getMessage();
            } catch (TokenInvalidoException e) {
                // Se eliminan las credenciales guardadas y se actualiza el estado en la caché.
                AccountUtils.removeLastAccount(accountManager, accountType);
                // This sets both the static logged-out flag and the session-expired flag on the
                // cache instance, and errorMessage is left unchanged on this path.
                CacheUtils.setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);
                return null;
            } catch (MobileServiceException | CuentaNoExisteException e) {
                errorMessage = e.getMessage();
            } catch (CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {
                // These account-exists cases also leave errorMessage unchanged and yield null.
                return null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(ResultadoDTO resultado) {
            // The progress dialog is hidden before any branch, so it is never left open. A result
            // other than 0 shows an error message and leaves this screen open.
            BancaUiUtils.dismissAlertDialog();

            // A null result covers every exception path in doInBackground.
            if (resultado == null) {
                BancaUiUtils.showLongToast(RecuperacionClaveActivity.this, errorMessage);
                } else if (resultado.getResultado() == 0) {

                    // onPostExecute runs on the UI thread, so this Handler posts to the main
                    // looper. The confirmation toast appears about 2000 ms later, after the branch
                    // below may already have finished the activity or shown the dialog.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            BancaUiUtils.showLongToast(
                                    RecuperacionClaveActivity.this,
                                    "Se ha enviado un enlace a la dirección de correo que indicaste, para que restablezcas tu clave");
                        }
                    }, 2000);

                    if (email.contains("@gmail.com")) {
                        PackageManager packageManager = getPackageManager();

                        try {
                            // This call serves only as an installation check. If the Gmail package
                            // is not found it throws NameNotFoundException, the catch below does
                            // nothing, no dialog appears and the activity is not finished here.
                            packageManager.getPackageInfo("com.google.android.gm", PackageManager.GET_ACTIVITIES);
                            AlertDialog.Builder builder = new AlertDialog.Builder(RecuperacionClaveActivity.this);
                            builder.setMessage("¿Abrir la aplicación de Gmail?");
                            builder.setPositiveButton("Sí", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    startActivity(getPackageManager().getLaunchIntentForPackage("com.google.android.gm"));
                                    // Finishing after launching Gmail takes this screen off the
                                    // back stack.
                                    finish();
                                }
                            });
                            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // Declining also closes the screen, the same as the non-Gmail
                                    // path.
                                    finish();
                                }
                            });
                            builder.show();

                        } catch (PackageManager.NameNotFoundException e) {
                        }
                    } else {
                        // Addresses without "@gmail.com" close the screen right after the delayed
                        // toast is scheduled.
                        finish();
                    }
                } else {
                    // This branch is reached for any non-null result whose code is not 0.
                    BancaUiUtils.showLongToast(RecuperacionClaveActivity.this, "No se pudo enviar el correo de recuperación. Intenta nuevamente.");
                }
        }
    }
}
