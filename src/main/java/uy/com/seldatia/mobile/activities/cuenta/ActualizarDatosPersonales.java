/*
 * Collects a phone number, department and locality for the last account and sends them to the
 * server for validation, which may include an SMS verification round. onCreate fills the fields
 * from CacheUtils and starts ObtenerDepartamentosTask; selecting a department starts
 * ObtenerLocalidadesTask, which fills the locality spinner. Save starts
 * EnviarDatosActualizadosTask, whose result shows an error, opens IngresarCodigoSmsActivity (its
 * result comes back through onActivityResult, which sends again with the code), or confirms and
 * leaves. The tasks share the activity's fields, and each checks CacheUtils session expiry before
 * touching the UI. The Back key and Home are handled according to the CacheUtils availability
 * flag.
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
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import framework.communication.codelist.data.CodeTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.generales.IngresarCodigoSmsActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.activities.inicio.SettingsActivity;
import uy.com.seldatia.mobile.adapters.SpinnerBasicAdapter;
import uy.com.seldatia.mobile.broker.communication.dto.generico.CodeDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ConsultaAciertosRetenidosDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ConsultaMensajesLimitesDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaAciertoRetenidosDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaActualizacionDatosDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaMensajesLimitesDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ValidarActualizarDatosUsuarioDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CelularSmsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.SinReintentosSMSException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.exceptions.ValidarCelularException;
import uy.com.seldatia.mobile.services.MobileBrokerCommonServices;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.ValidationUtils;

public class ActualizarDatosPersonales extends BaseStandardActivity
{
    public static String extraCodigoIngresado = "codigo_ingresado";
    /**
     * Intent extra key that this screen sends to IngresarCodigoSmsActivity and reads back from its
     * result in onActivityResult.
     */
    public static String extraCeluUnico = "celu_unico";
    /**
     * Request code for the SMS verification started in EnviarDatosActualizadosTask;
     * onActivityResult ignores results that carry any other code.
     */
    private static final int requestCodeSms = 1;
    private Spinner spinnerDepartamento;
    private Spinner spinnerLocalidad;
    private List<String> departamentos;
    private List<String> localidades;
    /**
     * Maps each trimmed description shown in the department spinner to its CodeTO;
     * cargarLocalidades looks up the department code here, so the spinner labels must match the
     * keys exactly.
     */
    private HashMap<String, CodeTO> codigosDepartamentos;
    private HashMap<String, CodeTO> codigosLocalidades;
    /**
     * These hold the labels sent to the server; they start from cached values and are replaced
     * with the matching spinner entry, compared case-insensitively, once each list loads.
     */
    private String selectedDepartamento;
    private String selectedLocalidad;
    /**
     * Set when the server asks for phone validation by SMS; cleared after each send result is
     * handled.
     */
    private boolean smsRequired = false;
    private boolean celuUnico = false;
    /**
     * The verification code from the SMS screen; null on the first send and included in every
     * later request.
     */
    private String codigoVerificador = null;
    private String phone;
    private String smsMessage = null;
    private Button saveButton = null;
    /**
     * Set when the server reports that no SMS retries are left; nothing in this class clears it,
     * so it stays true for the life of the activity.
     */
    private boolean sinReintentos = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p2);

        // Both lists must exist before ObtenerDepartamentosTask runs, because its onPostExecute
        // appends to departamentos.
        departamentos = new ArrayList<>();
        localidades = new ArrayList<>();
        saveButton = (Button) findViewById(R.id.s2);

        TextView usernameView = (TextView) findViewById(R.id.n8);
        TextView messageView = (TextView) findViewById(R.id.Bh);
        final EditText phoneField = (EditText) findViewById(R.id.S4);
        spinnerDepartamento = (Spinner) findViewById(R.id.f3);
        spinnerLocalidad = (Spinner) findViewById(R.id.g3);

        // These cached values only serve as preselection hints; the load tasks match them against
        // the server lists and fall back to the first entry when none matches.
        selectedDepartamento = CacheUtils.getInstance().getUserName();
        selectedLocalidad =  CacheUtils.getInstance().getPhoneNumber();

        usernameView.setText(CacheUtils.getInstance().getDeviceId() );
        // The cached value fills the field only if it passes isMobileNumber; phone still holds it
        // either way until a valid save overwrites it.
        phone = CacheUtils.getInstance().getSessionToken();
        if(phone != null && ValidationUtils.isMobileNumber(phone) )
            phoneField.setText(phone);

        messageView.setText(CacheUtils.getInstance().getExtraString("MensajeValidarCuenta"));

        (new ObtenerDepartamentosTask()).execute();

        saveButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v)
            {
                EditText firstErrorField = null;
                boolean valid = true;
                // Only the phone is checked here, because department and locality always come from
                // spinner entries; on failure the field shows the error and gets focus, and
                // nothing is sent.
                if (!ValidationUtils.isMobileNumber(phoneField.getText().toString())) {
                    phoneField.setError("Debes ingresar un celular válido");
                    firstErrorField = phoneField;
                    valid = false;
                }else
                    phone = phoneField.getText().toString();

                if(valid)
                {
                    // Save stays disabled until the send result is handled; onPostExecute enables
                    // it again unless the session has expired.
                    saveButton.setEnabled(false);
                    (new EnviarDatosActualizadosTask() ).execute();
                }
                if (firstErrorField != null)
                    firstErrorField.requestFocus();
            }
        });

        spinnerDepartamento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                // This is the only place localities are requested, so the first locality list
                // depends on the selection made after the departments load.
                selectedDepartamento = (String) spinnerDepartamento.getSelectedItem();
                cargarLocalidades(selectedDepartamento);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        spinnerLocalidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                selectedLocalidad = (String) spinnerLocalidad.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
    }

    /**
     * Passes the selected department's code to ObtenerLocalidadesTask; codigosDepartamentos is
     * filled before the department adapter is set, so a lookup from a selection finds an entry.
     */
    private void cargarLocalidades(String depto)
    {
        CodeTO ct = codigosDepartamentos.get(depto);
        (new ObtenerLocalidadesTask() ).execute(ct.getCode());
    }

    private void volverAInicio()
    {
        // CLEAR_TOP brings an existing InicioActivity to the front and removes the activities
        // above it, and finish also closes this one.
        Intent inicio = new Intent(this, InicioActivity.class);
        inicio.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        BancaUiUtils.startActivityWithTransition(this,inicio);
        finish();
    }

    // Vuelta de la verificación por SMS: reenvía los datos con el código ingresado
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results with other request codes, or that are not RESULT_OK, are ignored; on success the
        // entered code is stored in codigoVerificador and the same form values are sent again.
        if(requestCode == requestCodeSms)
            if(resultCode == RESULT_OK)
            {
                celuUnico = data.getBooleanExtra(ActualizarDatosPersonales.extraCeluUnico, false);
                BancaUiUtils.showProgressDialogWithMessage(this, "Enviando");
                codigoVerificador = data.getStringExtra(IngresarCodigoSmsActivity.codeExtraKey);
                (new EnviarDatosActualizadosTask()).execute();
            }
    }


    /**
     * Sends the form. The result is decided in this order: isSessionExpired, then an error message, then
     * the SMS request, then the server response.
     */
    public class EnviarDatosActualizadosTask extends AsyncTask<Void, Void, RespuestaActualizacionDatosDTO>
    {

        /**
         * Filled by every caught exception except ValidarCelularException; a non-null value makes
         * onPostExecute show it instead of reading the response.
         */
        String errorMessage = null;

        public EnviarDatosActualizadosTask()
        {
        }

        @Override
        protected RespuestaActualizacionDatosDTO doInBackground(Void[] params)
        {
            String accountName = SeldaTiaConfig.getInstance().getPackageName();
            AccountManager accountManager = AccountManager.get(ActualizarDatosPersonales.this);
            Account account = AccountUtils.getLastAccount(accountManager, accountName);

            RespuestaActualizacionDatosDTO respuesta = null;
            try {
                ValidarActualizarDatosUsuarioDTO datosUsuario = new ValidarActualizarDatosUsuarioDTO();
                datosUsuario.setUsername(account.name);
                datosUsuario.setPhone(phone);
                datosUsuario.setDepartment(selectedDepartamento);
                datosUsuario.setLocation(selectedLocalidad);
                // Null on the first submission and holding the SMS code after onActivityResult, so
                // the same task serves both sends.
                datosUsuario.setCodigoVerificador(codigoVerificador);
                datosUsuario.setAuthToken(AccountUtils.getAuthToken(accountManager, accountName, ActualizarDatosPersonales.this));
                // Example: the first send throws ValidarCelularException, the SMS screen opens,
                // the user enters a code, onActivityResult sends again with codigoVerificador set,
                // and the response's ok text is shown.
                respuesta = MobileBrokerCuentasServices.saveRequiredUpdateData(datosUsuario, SeldaTiaEnvironment.getInstance());
            }catch (NetworkErrorException nee) {
                errorMessage ="Error de conexión con el servidor, intentalo nuevamente";
            }catch (MobileServiceException mse) {
                errorMessage =mse.getMessage();
            }catch (TokenInvalidoException tie) {
                // Invalid token: the account is removed and the session marked logged out and
                // expired. onPostExecute then sees isSessionExpired and returns to the start screen.
                AccountUtils.removeLastAccount(accountManager, accountName);
                CacheUtils.getInstance().setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);
                errorMessage =tie.getMessage();
            }catch(SinReintentosSMSException e) {
                errorMessage = e.getMessage();
                // onPostExecute reads this flag to log out and redirect after a delay instead of
                // just showing the toast.
                sinReintentos = true;
            }catch (CuentaNoExisteException cne) {
                errorMessage =cne.getMessage();
            } catch(CuentaBitsYaExisteException ce){
                errorMessage =ce.getMessage();
            }catch(CuentaSMSYaExisteException csyee){
                errorMessage =csyee.getMessage();
            }catch(ValidarCelularException maxe){
                // This case is not an error: errorMessage stays null and respuesta null, so
                // onPostExecute takes the SMS branch and never reads the null response.
                smsRequired = true; smsMessage = maxe.getMessage();
            }
            catch(CelularSmsYaExisteException csyee) {
                errorMessage = csyee.getMessage();
            }
            return respuesta;
        }

        @Override
        protected void onPostExecute(RespuestaActualizacionDatosDTO respuesta)
        {
            // dismissAlertDialog runs first so that any dialog raised by onActivityResult closes
            // whatever the outcome.
            BancaUiUtils.dismissAlertDialog();
            // isSessionExpired overrides any result. It is set by the invalid token path and the no-retries
            // path.
            if(CacheUtils.getInstance().isSessionExpired())
            {
                redirectToLogin();
            } else {
                // Branches are tried in order: a caught error, then an SMS request, then the
                // response; the response is read only when neither of the first two applies.
                if(errorMessage!= null ) {
                    if(sinReintentos) {
                        // Sin reintentos de SMS: se cierra la sesión y se vuelve al inicio
                        String accountName = SeldaTiaConfig.getInstance().getPackageName();
                        AccountUtils.removeLastAccount(AccountManager.get(ActualizarDatosPersonales.this), accountName);
                        CacheUtils.getInstance().setLoggedOut(true);
                        CacheUtils.getInstance().setSessionExpired(true);
                        // The toast comes first and the redirect waits 5*1000 ms, five seconds, so
                        // the message can be read; the session is already marked expired at this
                        // point.
                        BancaUiUtils.showLongToast(ActualizarDatosPersonales.this, errorMessage);
                        (new Handler()).postDelayed(
                                new Runnable() {

                                    @Override
                                    public void run() {

                                        redirectToLogin();
                                    }
                                }, 5*1000);
                    }else {
                        BancaUiUtils.showLongToast(ActualizarDatosPersonales.this, errorMessage);
                    }
                } else {
                    if(smsRequired) {
                        // The server's validation message goes to the SMS screen, and the result
                        // returns to onActivityResult under requestCodeSms.
                        Intent intent = new Intent(ActualizarDatosPersonales.this, IngresarCodigoSmsActivity.class);
                        intent.putExtra(IngresarCodigoSmsActivity.uniqueCellMessageKey, smsMessage);
                        intent.putExtra(ActualizarDatosPersonales.extraCeluUnico, true);
                        startActivityForResult(intent, requestCodeSms);
                    }
                    else {
                        if(respuesta.getOk() != null)
                        {
                            // With availability false, onKeyDown swallows Back and Home no longer
                            // shows the snackbar, so the user leaves only through the dialog
                            // below.
                            CacheUtils.getInstance().setAvailable(false);
                            AlertDialog.Builder builder = new AlertDialog.Builder(ActualizarDatosPersonales.this);
                            // The dialog cannot be cancelled; Ok either calls the superclass
                            // onBackPressed directly when the session is active, or returns to
                            // InicioActivity.
                            builder.setMessage(respuesta.getOk()).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener()
                            {

                                @Override
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    if(CacheUtils.getInstance().isActive())
                                    {
                                        ActualizarDatosPersonales.super.onBackPressed();
                                    }
                                    else
                                        volverAInicio();
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                        else
                        if(respuesta.getError() != null ) {
                            BancaUiUtils.showMessageDialog(ActualizarDatosPersonales.this, "Error", respuesta.getMessage());
                        }
                    }
                }
                // Reset for the next submission; the button is enabled again even after the SMS
                // screen has been opened.
                errorMessage=null;
                smsRequired = false;
                saveButton.setEnabled(true);
            }
        }
    }
        /**
         * Asks the server for limit messages for the last account and either opens
         * MensajeLimiteActivity or starts the retained-winnings check, then finishes this
         * activity.
         */
        protected class ObtenerMensajesLimitesTask extends AsyncTask<Void, Void, RespuestaMensajesLimitesDTO>
    {

        String errorMessage = null;

        public ObtenerMensajesLimitesTask()
        {
        }

        @Override
        protected RespuestaMensajesLimitesDTO doInBackground(Void[] params)
        {
            String accountName = SeldaTiaConfig.getInstance().getPackageName();
            AccountManager accountManager = AccountManager.get(ActualizarDatosPersonales.this);
            Account account = AccountUtils.getLastAccount(accountManager, accountName);
            String authToken = AccountUtils.getAuthToken(accountManager, accountName, ActualizarDatosPersonales.this );

            RespuestaMensajesLimitesDTO respuesta = null;
            ConsultaMensajesLimitesDTO datosUsuario = new ConsultaMensajesLimitesDTO();
            datosUsuario.setAuthToken(authToken);
            datosUsuario.setUsername(account != null ? account.name : null);

            // With no account the call is skipped, leaving respuesta and errorMessage null, so
            // onPostExecute only finishes the activity.
            if(account!=null)
                try{
                    respuesta = MobileBrokerCuentasServices.getMensajesLimites(datosUsuario, SeldaTiaEnvironment.getInstance());
                }catch (MobileServiceException mse) {
                    errorMessage =mse.getMessage();
                }catch (NetworkErrorException nee) {
                    errorMessage ="Error de conexión con el servidor";
                }catch (Exception  e)
                {
                    new ArrayList<>();
                    errorMessage = "Error al consultar si el usuario tiene mensajes sobre comportamiento";
                }

            return respuesta;
        }

        @Override
        protected void onPostExecute(RespuestaMensajesLimitesDTO respuesta)
        {
            if(CacheUtils.getInstance().isSessionExpired()) {
                redirectToLogin();
            }
            else{
                BancaUiUtils.dismissAlertDialog();
                // With an error nothing is shown and the activity stays open; without one it
                // always finishes, whichever branch ran.
                if(errorMessage==null) {

                    if(respuesta != null)
                        if(!respuesta.getMessages().isEmpty() )
                        {
                            Intent intent = new Intent(ActualizarDatosPersonales.this, MensajeLimiteActivity.class);
                            CacheUtils.getInstance().setLimitMessages(respuesta.getMessages());
                            BancaUiUtils.startActivityWithTransition(ActualizarDatosPersonales.this, intent);
                        } else if(CacheUtils.getInstance().getExtraBoolean("AciertosRetAndroid") )
                        {
                            MostrarMensajeAciertosRetenidosTask task = new MostrarMensajeAciertosRetenidosTask();
                            task.execute();
                        }

                    finish();
                }
            }

        }
    }

    /**
     * Fetches the retained-winnings response and stores it in CacheUtils, where
     * AciertosRetenidosActivity reads the message, and opens that screen when the response says to
     * show it.
     */
    protected class MostrarMensajeAciertosRetenidosTask extends AsyncTask<Void, Void, RespuestaAciertoRetenidosDTO>
    {

        String errorMessage = null;

        public MostrarMensajeAciertosRetenidosTask()
        {
        }

        @Override
        protected RespuestaAciertoRetenidosDTO doInBackground(Void[] params)
        {
            String accountName = SeldaTiaConfig.getInstance().getPackageName();
            AccountManager accountManager = AccountManager.get(ActualizarDatosPersonales.this);
            Account account = AccountUtils.getLastAccount(accountManager, accountName);
            String authToken = AccountUtils.getAuthToken(accountManager, accountName, ActualizarDatosPersonales.this );

            RespuestaAciertoRetenidosDTO respuesta = null;
            ConsultaAciertosRetenidosDTO datosUsuario = new ConsultaAciertosRetenidosDTO();
            datosUsuario.setAuthToken(authToken);
            datosUsuario.setUsername(account != null ? account.name : null);

            // With no account the call is skipped and both values stay null, so onPostExecute just
            // finishes the activity.
            if(account!=null)
                try{
                    respuesta = MobileBrokerCommonServices.getAciertosRetenidos(datosUsuario, SeldaTiaEnvironment.getInstance());
                    // Caching happens here on the background thread, before onPostExecute starts
                    // AciertosRetenidosActivity, which takes the message from this cached object
                    // and not from the intent extra.
                    CacheUtils.getInstance().setRetainedWinners(respuesta);
                }catch (MobileServiceException mse) {
                    errorMessage = mse.getMessage();
                }catch (NetworkErrorException nee) {
                    errorMessage ="Error de conexión con el servidor";
                }catch (Exception  e)
                {
                    // An unexpected failure still caches a response with show FALSE, so a later
                    // read of the cache shows nothing; errorMessage is set too, so onPostExecute
                    // goes to InicioActivity.
                    respuesta = new RespuestaAciertoRetenidosDTO();
                    respuesta.setShow(Boolean.FALSE);
                    CacheUtils.getInstance().setRetainedWinners(respuesta);
                    errorMessage = "Error al consultar aciertos retenidos";
                }

            return respuesta;
        }

        @Override
        protected void onPostExecute(RespuestaAciertoRetenidosDTO respuesta)
        {
            if(CacheUtils.getInstance().isSessionExpired()) {
                redirectToLogin();
            }
            else{
                BancaUiUtils.dismissAlertDialog();
                if(errorMessage==null) {
                    if(respuesta != null)
                        if(respuesta.getShow() ) {
                            Intent intent = new Intent(ActualizarDatosPersonales.this, AciertosRetenidosActivity.class);
                            intent.putExtra("mensajeAciertosRetenidos", respuesta.getMessage());
                            BancaUiUtils.startActivityWithTransition(ActualizarDatosPersonales.this, intent);
                        }
                }else {
                    Intent inicio = new Intent(ActualizarDatosPersonales.this, InicioActivity.class);
                    inicio.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BancaUiUtils.startActivityWithTransition(ActualizarDatosPersonales.this, inicio );
                }
                finish();
            }

        }
    }

    /**
     * Loads the department code list, fills the department spinner and preselects the cached
     * department. accountName and accountManager are prepared in the constructor on the UI thread
     * so that the invalid-token branch can remove the account.
     */
    protected class ObtenerDepartamentosTask extends AsyncTask<Void, Void, CodeDTO>
    {
        String errorMessage;
        String accountName;
        AccountManager accountManager;

        @Override
        protected CodeDTO doInBackground(Void[] params)
        {
            CodeDTO respuesta = null;
            // The generic text is set up front, so a null result without an exception still has a
            // message to show.
            errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
            try{
                CodeDTO codeDtoDepto = MobileBrokerCuentasServices.getCodigosPorTipo("departamentos", SeldaTiaEnvironment.getInstance());
                respuesta = codeDtoDepto ;
            }catch (MobileServiceException mse) {
                errorMessage =mse.getMessage();
            }catch (TokenInvalidoException tie) {
                AccountUtils.removeLastAccount(accountManager, accountName);
                CacheUtils.setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);
                errorMessage =tie.getMessage();
            }catch (CuentaNoExisteException cne) {
                errorMessage =cne.getMessage();
            } catch(CuentaBitsYaExisteException ce){
                errorMessage =ce.getMessage();
            }catch(CuentaSMSYaExisteException csyee){
                errorMessage =csyee.getMessage();
            }catch (NetworkErrorException nee) {
                errorMessage ="Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
            }catch (Exception  e)
            {
                errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
            }

            return respuesta;
        }

        @Override
        protected void onPostExecute(CodeDTO codeDTO)
        {
            if(CacheUtils.getInstance().isSessionExpired()) {
                redirectToLogin();
            }
            else{
                // A null result means the load failed; the activity closes and shows errorMessage,
                // so the form is never shown without departments.
                if(codeDTO != null) {
                    List<CodeTO> listCodes = codeDTO.getListaCodigos();

                    codigosDepartamentos = new HashMap<>();
                    for (CodeTO code : listCodes) {
                        // Only entries with state "1" are kept; descriptions are trimmed and
                        // written back so the label, map key and stored description agree, for
                        // example " Centro " becomes "Centro"; a repeated description appears
                        // twice in the list while the map keeps the later CodeTO.
                        if(code.getState().equals("1")) {
                            String desc = code.getDescription().trim();
                            departamentos.add(desc);
                            code.setDescription(desc);
                            codigosDepartamentos.put(desc, code);
                        }
                    }

                    SpinnerBasicAdapter dataAdapter = new SpinnerBasicAdapter(ActualizarDatosPersonales.this, departamentos);
                    spinnerDepartamento.setAdapter(dataAdapter);
                    // The case-insensitive match swaps the cached value for the exact spinner
                    // label so findPosition can find it, for example "CENTRO" becomes "Centro"; a
                    // negative position or no cached value selects the first entry.
                    if(selectedDepartamento != null) {
                        for (String depto : departamentos) {
                            if(depto.toLowerCase().equals(selectedDepartamento.toLowerCase())) {
                                selectedDepartamento = depto;
                                break;
                            }
                        }

                        int posicion = dataAdapter.findPosition(selectedDepartamento);
                        if(posicion >= 0) {
                            spinnerDepartamento.setSelection(posicion);
                        } else {
                            spinnerDepartamento.setSelection(0);
                        }
                    } else {
                        spinnerDepartamento.setSelection(0);
                    }
                } else {
                    finish();
                    BancaUiUtils.showLongToast(ActualizarDatosPersonales.this, errorMessage);
                }
                // Runs for both outcomes, but not when the session expired, since that path leaves
                // through redirectToLogin.
                BancaUiUtils.dismissAlertDialog();
            }
        }

        protected ObtenerDepartamentosTask()
        {
            errorMessage = null;
            accountName = SeldaTiaConfig.getInstance().getPackageName();
            accountManager = AccountManager.get(ActualizarDatosPersonales.this);
        }
    }

    /**
     * Loads the localities of one department, given by the code in params[0] from
     * cargarLocalidades, and rebuilds the locality spinner.
     */
    protected class ObtenerLocalidadesTask extends AsyncTask<String, Void, CodeDTO>
    {
        String errorMessage;
        String accountName;
        AccountManager accountManager;

        @Override
        protected CodeDTO doInBackground(String[] params)
        {
            CodeDTO respuesta = null;
            errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
            String depto = params[0];
            try{
                respuesta = MobileBrokerCuentasServices.getLocalidadesFromDepartamento(depto, SeldaTiaEnvironment.getInstance());
            }catch (MobileServiceException mse) {
                errorMessage =mse.getMessage();
            }catch (TokenInvalidoException tie) {
                AccountUtils.removeLastAccount(accountManager, accountName);
                CacheUtils.setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);
                errorMessage =tie.getMessage();
            }catch (CuentaNoExisteException cne) {
                errorMessage =cne.getMessage();
            } catch(CuentaBitsYaExisteException ce){
                errorMessage =ce.getMessage();
            }catch(CuentaSMSYaExisteException csyee){
                errorMessage =csyee.getMessage();
            }catch (NetworkErrorException nee) {
                errorMessage ="Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
            }catch (Exception  e)
            {
                errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
            }
            return respuesta;
        }

        @Override
        protected void onPostExecute(CodeDTO codeDTO)
        {
            if(CacheUtils.getInstance().isSessionExpired()) {
                redirectToLogin();
            }
            else{
                if(codeDTO != null) {
                    List<CodeTO> listCode = codeDTO.getListaCodigos();
                    codigosLocalidades = new HashMap<>();
                    // This task runs on every department change, so the list and map are rebuilt
                    // each time rather than appended to.
                    localidades.clear();
                    for (CodeTO code : listCode) {
                        if(code.getState().equals("1")) {
                            String dato = code.getDescription().trim();
                            localidades.add(dato);
                            code.setDescription(dato);
                            codigosLocalidades.put(dato, code);
                        }
                    }

                    SpinnerBasicAdapter dataAdapter = new SpinnerBasicAdapter(ActualizarDatosPersonales.this, localidades);
                    spinnerLocalidad.setAdapter(dataAdapter);
                    // After a department change this still holds the locality chosen before; when
                    // it is not in the new list, position 0 is selected.
                    if(selectedLocalidad != null) {
                        for (String localidad : localidades) {
                            // Matches ignoring case, for example "centro" against "Centro", and
                            // keeps the spinner's spelling so findPosition finds it.
                            if(localidad.equalsIgnoreCase(selectedLocalidad)) {
                                selectedLocalidad = localidad;
                                break;
                            }
                        }

                        int posicion = dataAdapter.findPosition(selectedLocalidad);
                        if(posicion >= 0) {
                            spinnerLocalidad.setSelection(posicion);
                        } else {
                            spinnerLocalidad.setSelection(0);
                        }
                    } else {
                        spinnerLocalidad.setSelection(0);
                    }
                } else {
                    // As with departments, a failed load closes the activity and shows the error.
                    finish();
                    BancaUiUtils.showLongToast(ActualizarDatosPersonales.this, errorMessage);
                }
                BancaUiUtils.dismissAlertDialog();
            }
        }

        protected ObtenerLocalidadesTask()
        {
            accountName = SeldaTiaConfig.getInstance().getPackageName();
            accountManager = AccountManager.get(ActualizarDatosPersonales.this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is swallowed while availability is false. Every other key, and Back while
        // available, shows the snackbar and returns false, so default handling still runs.
        if(keyCode == KeyEvent.KEYCODE_BACK && !CacheUtils.getInstance().isAvailable())
        {
            return true;
        } else {
            BancaUiUtils.showLongSnackbar(null, this, "Es importante que valide estos datos");
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // While available, Home shows the snackbar and consumes the event, keeping the user here;
        // after setAvailable(false) it falls through to the superclass. The L9 item opens
        // SettingsActivity and also falls through.
        if(id == android.R.id.home) {
            if (CacheUtils.getInstance().isAvailable()) {
                BancaUiUtils.showLongSnackbar(null, this, "Es importante que valide estos datos");
                return true;
            }
        }else if (id == R.id.L9) {
            BancaUiUtils.startActivityWithTransition(this, new Intent(this, SettingsActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
