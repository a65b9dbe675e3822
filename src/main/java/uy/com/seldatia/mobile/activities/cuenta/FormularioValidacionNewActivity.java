/*
 * Shows a document verification form where the user identifies the document in one of two ways,
 * chosen with two radio buttons: a series letter plus a six-digit folio, or an alphanumeric
 * identifier. onCreate loads the labels from CacheUtils and wires the buttons and option toggles.
 * validarFormulario checks whichever option is checked, builds numSerie and starts
 * enviarFormularioValidarDocumento, which calls the broker in the background. On the UI thread the
 * reply either sends the user home, stores the new attempt count and shows the error, or, with no
 * attempts left, opens a callback dialog handled by onPositiveAction.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespVerificarDocDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ValidarDocumentoDTO;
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
import uy.com.seldatia.mobile.utils.ValidationUtils;

/**
 * Implementing the listener lets dialogs opened with BancaUiUtils.showDialogWithCallback report
 * the pressed button back here, together with the option code they were given.
 */
public class FormularioValidacionNewActivity extends BaseStandardActivity
implements BancaUiUtils.CallBackListener {

    /**
     * Option code passed to showDialogWithCallback and matched in onPositiveAction.
     */
    private static final int CODE_LOGOUT = 1;
    /**
     * Holds the value sent as the serial number: either the series and folio joined together or
     * the identifier, depending on the checked radio.
     */
    protected String numSerie;
    protected String fechaNacimiento;
    protected String documento;
    /**
     * In this class their checked state is set only by the two option click handlers in onCreate,
     * and validarFormulario reads it to pick which fields to check.
     */
    protected RadioButton radioSerie;
    protected RadioButton radioIdentificador;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f0);

        Button btnVerificar = (Button) findViewById(R.id.t2);
        btnVerificar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormularioValidacionNewActivity.this.validarFormulario(v);
            }
        });

        // With mode "1" the back-to-home button is wired. With "2" that button is hidden and the
        // logout button is shown. Other values wire neither.
        String modo = CacheUtils.getInstance().getLanguage();
        Button btnVolverInicio = (Button) findViewById(R.id.u2);

        if (modo.equals("1")) {
            btnVolverInicio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToInicio();
                }
            });
        } else if (modo.equals("2")) {
            Button btn = (Button) findViewById(R.id.s1);
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmLogout();
                }
            });
            btnVolverInicio.setVisibility(View.GONE);
        }

        String tipoDoc = CacheUtils.getInstance().getCountryCode();
        ((TextView) findViewById(R.id.J9)).setText(tipoDoc);

        // fechaNacimiento is read from the cache's getEmail value and documento from getTitle. The
        // task sends both as they are.
        fechaNacimiento = CacheUtils.getInstance().getEmail();
        ((TextView) findViewById(R.id.U7)).setText(fechaNacimiento);

        documento = CacheUtils.getInstance().getTitle();
        ((TextView) findViewById(R.id.V7)).setText(documento);

        EditText editNumSerie = (EditText) findViewById(R.id.N4);

        // La serie se ingresa siempre en mayúsculas
        InputFilter[] FilterArray = editNumSerie.getFilters();
        // The existing filters are copied into an array one slot longer. setFilters replaces the
        // whole array, so assigning only AllCaps would drop any filters already on the field.
        InputFilter[] newFilterArray = new InputFilter[FilterArray.length + 1];

        System.arraycopy(FilterArray, 0, newFilterArray, 0,
                FilterArray.length);

        newFilterArray[FilterArray.length] = new InputFilter.AllCaps();

        editNumSerie.setFilters(newFilterArray);

        findViewById(R.id.Q7).setVisibility(View.VISIBLE);
        findViewById(R.id.od).requestFocus();
        // Declared final because both option click handlers below capture it to swap its drawable.
        final ImageView imagen = (ImageView)findViewById(R.id.M6);

        radioSerie = (RadioButton) findViewById(R.id.lc);
        radioIdentificador = (RadioButton) findViewById(R.id.Wb);

        // Each option handler sets both radios itself, so exactly one is checked after a click. It
        // also swaps the image and switches which of the views N7 and J7 is visible.
        findViewById(R.id.y7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioSerie.setChecked(true);
                radioIdentificador.setChecked(false);
                imagen.setImageDrawable(ContextCompat.getDrawable(FormularioValidacionNewActivity.this, R.drawable.I1));
                findViewById(R.id.N7).setVisibility(View.VISIBLE);
                findViewById(R.id.J7).setVisibility(View.GONE);
            }
        });

        findViewById(R.id.x7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioSerie.setChecked(false);
                radioIdentificador.setChecked(true);
                imagen.setImageDrawable(ContextCompat.getDrawable(FormularioValidacionNewActivity.this, R.drawable.H1));
                findViewById(R.id.N7).setVisibility(View.GONE);
                findViewById(R.id.J7).setVisibility(View.VISIBLE);
            }
        });

        // Uses the same text format as showError: a counter of 2 gives "Tiene 2 intentos
        // disponibles", while 1 or 0 stays singular.
        int intentosRestantes = CacheUtils.getInstance().getCounter();
        String str = "Tiene " + intentosRestantes + " intento"
                + (intentosRestantes > 1 ? "s" : "") + " disponible"
                + (intentosRestantes > 1 ? "s" : "");
        ((TextView) findViewById(R.id.K9)).setText(str);

    }

    /**
     * Clears the pending-verification flag, opens InicioActivity with FLAG_ACTIVITY_CLEAR_TOP and
     * finishes this form. The logout, callback and success paths all end here.
     */
    private void goToInicio() {
        Intent intent = new Intent(this, InicioActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        CacheUtils.getInstance().setVerificationPending(false);
        BancaUiUtils.startActivityWithTransition(this, intent);
        finish();
    }

    /**
     * Not cancelable, so the user must pick a button. Confirming removes the last account exactly
     * as the CODE_LOGOUT branch of onPositiveAction does.
     */
    private void confirmLogout() {
        vibrateDevice();
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Importante");
        builder.setMessage("¿Estás seguro que querés cerrar la sesión?");
        builder.setCancelable(false);
        builder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                vibrateDevice();
                dialog.cancel();
                AccountManager accountManager = AccountManager.get(FormularioValidacionNewActivity.this);
                AccountUtils.removeLastAccount(
                        accountManager,
                        SeldaTiaConfig.getInstance().getPackageName());
                goToInicio();
            }
        });

        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                vibrateDevice();
                dialog.cancel();
            }
        });

        builder.show();
    }

    @Override
    public void onPositiveAction(int opcion, Object[] parametros) {
        // Only CODE_LOGOUT is handled: it vibrates, removes the last account and goes home. Any
        // other code matches no case and has no effect.
        switch (opcion) {
            case CODE_LOGOUT:
                vibrateDevice();
                AccountManager accountManager = AccountManager.get(FormularioValidacionNewActivity.this);
                AccountUtils.removeLastAccount(
                        accountManager,
                        SeldaTiaConfig.getInstance().getPackageName());
                goToInicio();
                break;

        }

    }

    /**
     * Declining a callback dialog triggers nothing here, so the user simply stays on the form.
     */
    @Override
    public void onNegativeAction(int opcion, Object[] parametros) {

    }

    /**
     * Checks only the fields of the checked option and keeps the last failing field so it can be
     * focused. The progress dialog and task start only when no field failed.
     */
    public void validarFormulario(View v) {
        // Campo a enfocar si la validación falla; null si el formulario es válido
        View campoConError = null;

        if (radioSerie.isChecked()) {
            EditText editNumSerie = (EditText) findViewById(R.id.N4);
            EditText editFolio = (EditText)findViewById(R.id.D4);
            // Both checks run before anything is reported, so each bad field gets its own error.
            // When both fail, the folio is assigned last and receives focus, and the "Formato
            // inválido" toast is shown twice.
            boolean serieOk = ValidationUtils.isSingleLetter(editNumSerie.getText().toString());
            boolean folioOk = ValidationUtils.isSixDigits(editFolio.getText().toString());

            if (!serieOk || !folioOk) {
                if (!serieOk) {
                    editNumSerie.setError("La serie debe tener una letra");
                    BancaUiUtils.showLongToast(this, "Formato inválido");
                    campoConError = editNumSerie;
                }
                if (!folioOk) {
                    editFolio.setError("El número de folio debe tener 6 dígitos");
                    BancaUiUtils.showLongToast(this, "Formato inválido");
                    campoConError = editFolio;
                }
            } else {
                // For example, series "A" and folio "123456" give numSerie "A123456". When
                // validation fails, numSerie keeps its previous value.
                numSerie = editNumSerie.getText().toString()+editFolio.getText().toString();
            }
        } else if (radioIdentificador.isChecked()) {
            EditText editIdentificador = (EditText) findViewById(R.id.t4);
            String id = editIdentificador.getText().toString();
            if (!ValidationUtils.isAlphanumericIdCode(id)) {
                editIdentificador.setError("El identificador debe comenzar con un número seguido de 8 caracteres alfanuméricos");
                BancaUiUtils.showLongToast(this, "Formato inválido");
                campoConError = editIdentificador;
            } else {
                numSerie = editIdentificador.getText().toString();
            }
        }

        // If neither radio is checked, neither branch runs and campoConError stays null, so the
        // request goes out with the numSerie from any earlier call.
        if (campoConError == null) {
            BancaUiUtils.showProgressDialogWithMessage(this,"Validando documento");
            new enviarFormularioValidarDocumento().execute();
        } else {
            campoConError.requestFocus();
        }
    }

    /**
     * Calls the broker off the UI thread and records failures in errorMessage, which onPostExecute
     * checks before touching the reply.
     */
    public class enviarFormularioValidarDocumento extends AsyncTask<Void, Void, RespVerificarDocDTO> {
        String errorMessage = null;

        protected RespVerificarDocDTO doInBackground(Void... voidParams) {

            RespVerificarDocDTO resp = null;
            String authenticator = SeldaTiaConfig.getInstance().getPackageName();
            String errorMsg = "Error de conexión con el servidor, intentalo nuevamente";

            AccountManager am = AccountManager.get(FormularioValidacionNewActivity.this);
            // The account is looked up with the package name from SeldaTiaConfig; its name becomes
            // the username and the same package name is used to fetch the auth token.
            Account account = AccountUtils.getLastAccount(am, authenticator);

            try {

                ValidarDocumentoDTO nuevaCuentaDto = new ValidarDocumentoDTO();
                nuevaCuentaDto.setUsername(account.name);
                nuevaCuentaDto.setDocumento(documento);
                nuevaCuentaDto.setNumSerie(numSerie);
                nuevaCuentaDto.setfNacimiento(fechaNacimiento);
                String authToken = AccountUtils.getAuthToken(am, authenticator, FormularioValidacionNewActivity.this);
                nuevaCuentaDto.setAuthToken(authToken);
                resp = MobileBrokerCuentasServices.verificarDocumento(nuevaCuentaDto, SeldaTiaEnvironment.getInstance());

            } catch (NetworkErrorException e) {
                // A network failure gets a fixed retry message; every other caught exception
                // passes its own message on to the toast.
                errorMessage = errorMsg;
            }  catch (MobileServiceException e) {
                errorMessage = e.getMessage();
            } catch (TokenInvalidoException e) {
                // An invalid token removes the account and sets the logged-out and session-expired
                // flags, which makes onPostExecute redirect to login first.
                AccountUtils.removeLastAccount(am, authenticator);
                CacheUtils.getInstance();
                CacheUtils.setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);
                errorMessage = e.getMessage();
            } catch (CuentaNoExisteException e) {
                errorMessage = e.getMessage();
            } catch (CuentaBitsYaExisteException e) {
                errorMessage = e.getMessage();
            } catch (CuentaSMSYaExisteException e) {
                errorMessage = e.getMessage();
            }

            // resp is null whenever an exception was caught; errorMessage is then set, so the null
            // reply is never read.
            return resp;
        }

        protected void onPostExecute(RespVerificarDocDTO resp) {
            // Checked before dismissing the dialog or showing any message, so an expired session
            // only redirects to login.
            if (CacheUtils.getInstance().isSessionExpired()) {
                redirectToLogin();
                return;
            }

            BancaUiUtils.dismissAlertDialog();

            if(errorMessage != null) {
                //alerta
                BancaUiUtils.showLongToast(FormularioValidacionNewActivity.this, errorMessage);
            } else {

                // Success shows the server message and leaves the form at once.
                if (resp.getVerificado()) {
                    String msg = resp.getMensaje();
                    BancaUiUtils.showLongToast(FormularioValidacionNewActivity.this, msg);
                    goToInicio();
                } else {
                    // No attempts left: logout goes through the callback alert. The account is
                    // removed only after the user accepts it in onPositiveAction.
                    if (resp.getIntentosRestantes() <= 0) {
                        BancaUiUtils.showDialogWithCallback(FormularioValidacionNewActivity.this, resp.getMensaje(), "Usuario bloqueado", CODE_LOGOUT);
                    } else {
                        // Scrolls the form back to its top. The counter is then stored before
                        // showError, because showError reads it back from CacheUtils to build both
                        // the label and the toast.
                        final ScrollView sv = (ScrollView)findViewById(R.id.od);
                        sv.fullScroll(ScrollView.FOCUS_UP);
                        CacheUtils.getInstance().setCounter(resp.getIntentosRestantes().intValue());
                        showError(resp.getMensaje());
                    }
                }

            }

        }
    }

    /**
     * Rebuilds the attempts label from the cached counter and appends the same text to the server
     * message. For example, "Datos incorrectos" with 2 attempts left becomes "Datos incorrectos.
     * Tiene 2 intentos disponibles".
     */
    protected void showError(String msg) {
        TextView textIntentosRestantes = (TextView) findViewById(R.id.K9);
        int intentosRestantes = CacheUtils.getInstance().getCounter();
        String str = "Tiene " + intentosRestantes + " intento"
                + (intentosRestantes > 1 ? "s" : "") + " disponible"
                + (intentosRestantes > 1 ? "s" : "");
        textIntentosRestantes.setText(str);

        // Trimming first keeps trailing spaces from hiding a final period, so "Error. " counts as
        // ending in '.' and gets only a space added.
        msg = msg.trim();
        if (msg.charAt(msg.length()-1) == '.') {
            msg += " ";
        } else {
            msg += ". ";
        }
        msg += str;
        // The same long toast is queued twice, so the message stays up for two long durations in a
        // row.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

    }
}
