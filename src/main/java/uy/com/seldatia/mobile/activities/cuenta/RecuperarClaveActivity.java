/*
 * Lets a user ask the server for a new password by giving a username, a document and a document
 * type chosen with two radio buttons. The button validates that both text fields are non-blank,
 * shows a progress dialog and runs RecuperarClaveTask. The task sends a RecuperarClaveDTO to the
 * broker, and on result type 0 opens DialogoOKActivity for a result; when that dialog returns,
 * this activity finishes. Errors are shown as a toast, and an invalid token removes the stored
 * account, marks the user logged out and session expired, and redirects to login.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.generales.DialogoOKActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RecuperarClaveDTO;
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

public class RecuperarClaveActivity extends BaseStandardActivity {

    /**
     * Shared request code: startActivityForResult uses it, and onActivityResult finishes this
     * activity when a result with this code returns.
     */
    static public int resultRequestCode = 1;

    private EditText userNameEditText, docEditText;
    private RadioButton cedulaRadioButton;
    private RadioButton pasaporteRadioButton;
    private Button botonRecuperar;

    private String username = null;
    private String document = null;
    private Integer docType = null;

    /**
     * The result code is ignored, so closing the dialog by any means ends this screen too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == resultRequestCode) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w0);

        username = "";
        document = "";
        // 0 stays in place until a radio button is clicked, so a request sent without touching
        // either button carries document type 0, not 1 or 2.
        docType = 0;

        userNameEditText = (EditText) findViewById(R.id.M4);
        docEditText = (EditText) findViewById(R.id.L4);
        cedulaRadioButton = (RadioButton) findViewById(R.id.Vb);
        pasaporteRadioButton = (RadioButton) findViewById(R.id.cc);
        botonRecuperar = (Button) findViewById(R.id.P0);

        botonRecuperar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                username = userNameEditText.getText().toString();
                document = docEditText.getText().toString();
                // Blank checks use trim, so a whitespace-only entry is rejected, but accepted
                // values are sent untrimmed.
                boolean documentoInvalido = document == null || document.trim().isEmpty();
                boolean usernameInvalido = username == null || username.trim().isEmpty();

                //Validacion 1: Username vacio
                if (usernameInvalido) {
                    BancaUiUtils.showLongToast(RecuperarClaveActivity.this, "Debes ingresar un nombre de usuario");
                }

                //Validacion 2: Documento vacio
                else if (documentoInvalido) {
                    BancaUiUtils.showLongToast(RecuperarClaveActivity.this, "Debes ingresar el documento");
                } else {

                    // The dialog is dismissed in onPostExecute, on the path where the session has
                    // not expired.
                    BancaUiUtils.showProgressDialogWithMessage((Context) RecuperarClaveActivity.this, "Obteniendo nueva contraseña...");
                    new RecuperarClaveTask().execute();
                }
            }
        });
    }

    /**
     * Keeps the two radio buttons exclusive by hand: cedula sets type 1 and unchecks pasaporte,
     * pasaporte sets type 2 and unchecks cedula, and any other id falls through to type 1.
     */
    public void onRadioClicked(View view) {
        int docTypeInt = 1;

        switch (view.getId()) {
            case R.id.Vb:
            default:
                docTypeInt = 1;
                pasaporteRadioButton.setChecked(false);
                break;
            case R.id.cc:
                docTypeInt = 2;
                cedulaRadioButton.setChecked(false);
                break;
        }

        docType = docTypeInt;
    }

    private class RecuperarClaveTask extends AsyncTask<Void, Void, ResultadoDTO> {

        /**
         * Stays null on success and for the two "account already exists" exceptions, so those
         * cases show no toast.
         */
        String errorMessage = null;

        @Override
        protected ResultadoDTO doInBackground(Void... arg0) {

            RecuperarClaveDTO recupero = new RecuperarClaveDTO();

            // Needed only to remove the stored account when the token is invalid.
            String tokenType = SeldaTiaConfig.getInstance().getPackageName();
            AccountManager accountManager = AccountManager.get(RecuperarClaveActivity.this);

            recupero.setUsuario(username);
            recupero.setDocumento(document);
            recupero.setTipoDocumento(docType);

            String mensajeConexion = "Error de conexión con el servidor, intentalo nuevamente";

            try {

                ResultadoDTO ret = MobileBrokerCuentasServices.recuperarClave(recupero, SeldaTiaEnvironment.getInstance());
                return ret;

            } catch (NetworkErrorException networkException) {
                // no hago nada, simplemente mensaje de error
                errorMessage = mensajeConexion;
            } catch (MobileServiceException ex) {
                errorMessage = ex.getMessage();
            } catch (TokenInvalidoException e) {
                errorMessage = e.getMessage();

                // invalido el token de la cuenta
                AccountUtils.removeLastAccount(accountManager, tokenType);
                // Both flags are set here, and onPostExecute reads the session-expired one to
                // redirect instead of showing a toast.
                CacheUtils.setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);
            } catch (CuentaNoExisteException e) {
                errorMessage = e.getMessage();
            } catch (CuentaBitsYaExisteException e) {
                // no hago nada
            } catch (CuentaSMSYaExisteException e) {
                // no hago nada
            }

            return null;
        }

        @Override
        protected void onPostExecute(ResultadoDTO resultadoDTO) {

            // Checked before dismissing the progress dialog, so the redirect path leaves it to
            // redirectToLogin.
            if (CacheUtils.getInstance().isSessionExpired()) { //Verifica si el token es invalido
                redirectToLogin();
            } else {
                BancaUiUtils.dismissAlertDialog();

                // Only type 0 opens the dialog; a result with another type and no exception leaves
                // errorMessage null, so for type 1 nothing is shown and the user stays on the
                // form.
                if (resultadoDTO != null && resultadoDTO.getTipoResultado() == 0) {

                    //me voy a la vista como dialogo
                    Intent i = new Intent(RecuperarClaveActivity.this, DialogoOKActivity.class);

                    // A fixed sentence is appended to the server text; a null server message would
                    // appear as the word null.
                    String mensajeConNombreBanca = resultadoDTO.getMensaje() + " Debes ingresar en la web de La Banca para cambiar la clave";

                    i.putExtra(DialogoOKActivity.textExtraKey, mensajeConNombreBanca);
                    // The returning result reaches onActivityResult, which then finishes this
                    // activity.
                    startActivityForResult(i, resultRequestCode);
                } else if (errorMessage != null) {
                    BancaUiUtils.showLongToast(RecuperarClaveActivity.this, errorMessage);
                }
            }
        }
    }
}
