/*
 * Collects the data for a new user account on one form, checks every field in a single pass when
 * the register button is pressed, and passes the cleaned values as intent extras to
 * ConfirmRegistrationNewActivity, waiting for its result. onCreate starts a key fetch that stores
 * a password-rule date in the CacheUtils cache, reads that date to choose between two password
 * rule sets, wires the field listeners and starts a departments fetch. Picking a department starts
 * a localities fetch that refills the second spinner. The background tasks share the activity's
 * fields (the name-to-code maps, the locality list and newPasswordDate). On a token error they
 * mark the cached session as expired, and the departments and localities tasks then send the user
 * to login. A RESULT_OK from the confirmation screen shows a dialog whose positive action closes
 * this activity.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import framework.communication.codelist.data.CodeTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.generales.WebDialogActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.adapters.SpinnerBasicAdapter;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.ObtenerEstadoLlaveDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.CodeDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.masks.CedulaMask;
import uy.com.seldatia.mobile.services.MobileBrokerCommonServices;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.ValidationUtils;

/**
 * Actividad para el registro de un nuevo usuario.
 */
public class RegistrationNewActivity extends BaseStandardActivity implements View.OnClickListener, BancaUiUtils.CallBackListener {
    /**
     * Id passed to showDialogWithCallback after a successful confirmation; onPositiveAction
     * finishes the activity only when it receives this id.
     */
    private static final int CALLBACK_CLOSE = 0;
    /**
     * Request code for the confirmation screen; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int REQUEST_CONFIRM = 1;
    private EditText firstNameField;
    private EditText lastNameField;
    private EditText documentField;
    private EditText documentConfirmField;
    private EditText emailField;
    private EditText birthDateField;
    private EditText phoneField;
    private EditText usernameField;
    private EditText passwordField;
    private EditText passwordConfirmField;
    private EditText serialField;
    private EditText folioField;
    private EditText identifierField;

    private Spinner departmentSpinner;
    private Spinner localitySpinner;

    private CheckBox termsCheckBox;
    private CheckBox newsCheckBox;
    private CheckBox adultCheckBox;

    private DatePickerDialog.OnDateSetListener dateSetListener;
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Shared day/month/year pattern used both to show the picked birth date in its field and to
     * build the KEY_FECHA extra, so the two texts always have the same shape.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * The three birth parts are set only by dateSetListener and stay null until a date is picked,
     * which onClick treats as a missing birth date. birthMonth keeps the zero-based Calendar month
     * the picker delivers, so March is stored as 2.
     */
    private Integer birthYear;
    private Integer birthDay;
    private Integer birthMonth;

    /**
     * Maps each trimmed department description to its CodeTO. The keys equal the spinner labels,
     * so onClick and loadLocalities can look up the selected item's text directly. If two
     * descriptions are equal, the later entry replaces the earlier one in the map, while both stay
     * in the spinner.
     */
    private HashMap<String, CodeTO> departmentsByName;
    /**
     * Same kind of lookup for active localities. It is replaced on every localities fetch, so it
     * only holds the last department's localities.
     */
    private HashMap<String, CodeTO> localitiesByName;
    /**
     * Backing list of the locality spinner, created once in onCreate and cleared and refilled in
     * place by each fetch. It stays empty until the first fetch succeeds, and onClick checks for
     * that before reading a locality.
     */
    private List<String> localityNames;
    private TextView errorLabel;
    /**
     * Date from which the new password rules apply. It is set in onCreate, set again when the key
     * fetch finishes, and falls back to the fixed entry date when the value cannot be parsed.
     */
    private Date newPasswordDate = null;
    /**
     * Captured once in onCreate and never refreshed, so the choice between the two password rule
     * sets only changes when newPasswordDate changes.
     */
    private Date currentDate = null;
    /**
     * Shows one of two rule texts, chosen by the same date comparison that onClick uses to pick
     * the password validator.
     */
    private TextView passwordRuleLabel;

    /**
     * GONE removes the label from the layout, and clearing the text keeps a stale message from
     * reappearing if the label is shown again.
     */
    private void hideMessage(TextView cc) {
        cc.setVisibility(View.GONE);
        cc.setText("");
    }

    /**
     * Looks up the department code by its label and starts a localities fetch for that code. An
     * unknown label starts nothing. A new task is built on every call because an AsyncTask
     * instance can run only once.
     */
    private void loadLocalities(String depto) {
        CodeTO codeTO = departmentsByName.get(depto);
        ObtenerLocalidadesTask obtenerLocalidadesTask = new ObtenerLocalidadesTask();

        if (codeTO != null) {
            obtenerLocalidadesTask.execute(codeTO.getCode());
        }
    }

    /**
     * Resets every field error and hides every inline message label, so each submit shows only the
     * errors found in that pass. onClick calls it before any check.
     */
    private void clearErrors() {
        firstNameField.setError(null);
        lastNameField.setError(null);
        birthDateField.setError(null);
        TextView cc = findViewById(R.id.b5);
        hideMessage(cc);
        documentField.setError(null);
        documentConfirmField.setError(null);
        serialField.setError(null);
        folioField.setError(null);
        identifierField.setError(null);
        phoneField.setError(null);
        emailField.setError(null);
        cc = findViewById(R.id.Y4);
        hideMessage(cc);
        cc = findViewById(R.id.c5);
        hideMessage(cc);
        usernameField.setError(null);
        passwordField.setError(null);
        passwordConfirmField.setError(null);
        termsCheckBox.setError(null);
        cc = findViewById(R.id.h5);
        hideMessage(cc);
        adultCheckBox.setError(null);
        cc = findViewById(R.id.d5);
        hideMessage(cc);
        errorLabel = findViewById(R.id.xc);
        hideMessage(errorLabel);
    }

    /**
     * Only the close callback ends the activity; any other id is ignored.
     */
    @Override
    public void onPositiveAction(int i, Object[] payload) {
        if (i == CALLBACK_CLOSE)
            finish();
    }

    /**
     * Negative actions from the dialogs raised here need no handling.
     */
    @Override
    public void onNegativeAction(int i, Object[] payload) {
        // NO IMPLEMENTADO
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        // With RESULT_OK, the confirmation screen's message is shown, or a string resource when no
        // data came back. A cancel with data shows that message in a snackbar. A cancel without
        // data, such as a plain back press, shows nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONFIRM) {
            if (resultCode == RESULT_OK) {
                String message = data != null ? data.getStringExtra("KEY_MENSAJE") : getResources().getString(R.string.W7);
                BancaUiUtils.showDialogWithCallback(this, message, getResources().getString(R.string.K3), CALLBACK_CLOSE);
            } else if (resultCode == RESULT_CANCELED && data != null) {
                BancaUiUtils.showSnackbar(null, this, data.getStringExtra("KEY_MENSAJE"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The custom transition is applied after super.onBackPressed, once the activity has
        // started finishing.
        overridePendingTransition(R.anim.o, R.anim.p);
    }

    /**
     * Validates every field without stopping at the first failure, so all invalid fields show
     * their errors together. Each failing check overwrites focusView, so the last failure in the
     * order below wins. The checks run from terms down to first name: if both email and first name
     * are wrong, focus ends on the first-name field.
     */
    @Override
    public void onClick(View v) {
        // Errors from the previous press must be cleared first, or fields corrected since then
        // would keep their old error marks.
        clearErrors();
        boolean cancel = false;
        View focusView = null;
        errorLabel = findViewById(R.id.xc);

        if (!termsCheckBox.isChecked()) {
            TextView cc = findViewById(R.id.h5);
            cc.setVisibility(View.VISIBLE);
            cc.setText("Debe aceptar los términos y condiciones");
            // An empty error string puts the error icon on the checkbox, while the readable text
            // goes to the separate label made visible above.
            termsCheckBox.setError("");
            focusView = termsCheckBox;
            cancel = true;
        }

        if (!adultCheckBox.isChecked()) {
            TextView cc = findViewById(R.id.d5);
            cc.setVisibility(View.VISIBLE);
            cc.setText("Debe ser mayor de edad para poder registrarse");
            adultCheckBox.setError("");
            focusView = adultCheckBox;
            cancel = true;
        }

        // Strong rules apply when the current date is on or after newPasswordDate, and the older
        // rules apply before it. For example, a cached rule date later than today keeps the 6–15
        // character check.
        String password = "";
        long currentTime = currentDate.getTime();
        long pwdChangeTime = newPasswordDate.getTime();

        if (currentTime >= pwdChangeTime) {
            // The confirmation is compared only after the password itself passes, so a weak
            // password reports one error, not two.
            if (!ValidationUtils.isStrongPassword(passwordField.getText().toString())) {
                passwordField.setError("La contraseña debe tener entre 8 y 18 caracteres, al menos una letra en máyuscula, minúscula, un número y al ménos uno de los siguientes carácteres (! \" # $ % & = *  + ¿ _ : ; < >)");
                focusView = passwordField;
                cancel = true;
            } else {
                if (!passwordField.getText().toString().equals(passwordConfirmField.getText().toString())) {
                    passwordConfirmField.setError("Las contraseñas no coinciden");
                    focusView = passwordConfirmField;
                    cancel = true;
                } else {
                    // The password is kept only when both checks pass; otherwise it stays empty,
                    // and cancel stops it from being sent.
                    password = passwordField.getText().toString();
                }
            }
        } else {
            if (!ValidationUtils.isPassword(passwordField.getText().toString())) {
                passwordField.setError("La contraseña debe tener entre 6 y 15 caracteres, al menos una letra y un número");
                focusView = passwordField;
                cancel = true;
            } else {
                if (!passwordField.getText().toString().equals(passwordConfirmField.getText().toString())) {
                    passwordConfirmField.setError("Las contraseñas no coinciden");
                    focusView = passwordConfirmField;
                    cancel = true;
                } else {
                    password = passwordField.getText().toString();
                }
            }
        }

        String username = "";
        if (!ValidationUtils.isUsername(usernameField.getText().toString())) {
            usernameField.setError("El nombre de usuario debe tener entre 3 y 22 caracteres");
            focusView = usernameField;
            cancel = true;
        } else {
            username = usernameField.getText().toString();
        }

        String depto = "";
        String localidad = "";
        // Position 0 is the placeholder added by ObtenerDepartamentosTask. The selected label is
        // mapped to its CodeTO, and the extra carries the description, not the code.
        if (departmentSpinner.getSelectedItemPosition() != 0) {
            CodeTO codeTO = departmentsByName.get(departmentSpinner.getSelectedItem().toString());
            depto = codeTO.getDescription();

            // An empty localityNames means no localities fetch has completed yet. Like the
            // placeholder at position 0, this reports a missing locality instead of reading the
            // spinner.
            if (!localityNames.isEmpty() && localitySpinner.getSelectedItemPosition() != 0) {
                CodeTO codeLoc = localitiesByName.get(localitySpinner.getSelectedItem().toString());
                localidad = codeLoc.getDescription();
            } else {
                TextView cc = findViewById(R.id.c5);
                cc.setVisibility(View.VISIBLE);
                cc.setText("Debes elegir una localidad");
                focusView = localitySpinner;
                cancel = true;
            }
        } else {
            TextView cc = findViewById(R.id.Y4);
            cc.setVisibility(View.VISIBLE);
            cc.setText("Debes elegir un departamento");
            focusView = departmentSpinner;
            cancel = true;
        }

        String email = "";
        if (!ValidationUtils.isEmail(emailField.getText().toString())) {
            emailField.setError("Debes ingresar una dirección de correo válida");
            focusView = emailField;
            cancel = true;
        } else {
            email = emailField.getText().toString();
        }

        String telephone = "";
        if (!ValidationUtils.isMobileNumber(phoneField.getText().toString())) {
            phoneField.setError("Debes ingresar un celular válido");
            focusView = phoneField;
            cancel = true;
        } else {
            telephone = phoneField.getText().toString();
        }
        String serie = "";
        String identifier = "";
        // The serial or identifier check runs only when the cached flag is on. If neither radio
        // button is checked, both values stay empty and no error is raised.
        if (CacheUtils.getInstance().getExtraFlag("ValidacionNroSerieHabilitado")) {
            RadioButton serial = findViewById(R.id.lc);
            RadioButton identificador = findViewById(R.id.Wb);
            if (serial.isChecked()) {
                boolean validSerie = ValidationUtils.isSingleLetter(serialField.getText().toString());
                boolean validFolio = ValidationUtils.isSixDigits(folioField.getText().toString());
                if (!validSerie || ! validFolio) {
                    if (!validSerie) {
                        serialField.setError("La serie debe tener una letra");
                        focusView = serialField;
                        cancel = true;
                    }
                    if (!validFolio) {
                        folioField.setError("El número de folio debe tener 6 dígitos");
                        focusView = folioField;
                        cancel = true;
                    }
                } else {
                    // The serial text, already upper-cased by the AllCaps filter, is joined
                    // directly to the folio: "A" and "123456" give "A123456".
                    serie = serialField.getText().toString() + folioField.getText().toString();
                }
            } else if (identificador.isChecked()) {
                if (!ValidationUtils.isAlphanumericIdCode(identifierField.getText().toString())) {
                    identifierField.setError("El identificador debe comenzar con un número seguido de 8 caracteres alfanuméricos");
                    focusView = identifierField;
                    cancel = true;
                } else {
                    identifier = identifierField.getText().toString();
                }
            }
        }

        // Dots and hyphens in the formatted text are removed before validating and comparing:
        // "1.234.567-8" becomes "12345678". Two entries that differ only in formatting therefore
        // count as equal.
        String documento = documentField.getText().toString().replaceAll("\\.", "").replaceAll("-", "");
        String documentoConfirm = documentConfirmField.getText().toString().replaceAll("\\.", "").replaceAll("-", "");
        if (!ValidationUtils.isDocumentNumber(documento)) {
            documentField.setError("El documento es incorrecto");
            focusView = documentField;
            cancel = true;
        } else if (!documento.equals(documentoConfirm)) {
            documentConfirmField.setError("Los documentos no coinciden");
            focusView = documentConfirmField;
            cancel = true;
        }

        String date = "";
        if (birthYear != null && birthMonth != null && birthDay != null) {
            // isAdult receives month + 1 because birthMonth is zero-based, while GregorianCalendar
            // takes the zero-based value directly. A day picked as 15 March gives birthMonth 2,
            // isAdult gets 3, and the text becomes "15/03/" plus the year.
            if(ValidationUtils.isAdult(birthDay, birthMonth + 1, birthYear)) {
                Calendar calendar = new GregorianCalendar(birthYear, birthMonth, birthDay);
                date = dateFormat.format(calendar.getTime());
            } else {
                TextView cc = findViewById(R.id.b5);
                cc.setVisibility(View.VISIBLE);
                cc.setText("Debes ser mayor de edad para jugar");
                birthDateField.setError("Debes ser mayor de edad para jugar");
                cancel = true;
            }
        } else {
            TextView cc = findViewById(R.id.b5);
            cc.setVisibility(View.VISIBLE);
            cc.setText("Debes ingresar una fecha de nacimiento");
            birthDateField.setError("Debes ingresar una fecha de nacimiento");
            cancel = true;
        }

        String lastName = "";
        if (!ValidationUtils.isLettersOnly(lastNameField.getText().toString())) {
            lastNameField.setError("El apellido no puede ser vacío ni tener símbolos");
            focusView = lastNameField;
            cancel = true;
        } else {
            lastName = lastNameField.getText().toString();
        }

        String name = "";
        if (!ValidationUtils.isLettersOnly(firstNameField.getText().toString())) {
            firstNameField.setError("El nombre no puede ser vacío ni tener símbolos");
            focusView = firstNameField;
            cancel = true;
        } else {
            name = firstNameField.getText().toString();
        }

        // The birth-date branches do not set focusView. When they are the only failures, focusView
        // stays null and the scroll view pages up instead of focusing a field.
        if (cancel) {
            BancaUiUtils.showLongToast(this,  "Existen datos incorrectos");
            errorLabel.setText("Existen datos incorrectos");
            errorLabel.setVisibility(View.VISIBLE);
            if (focusView != null)
                focusView.requestFocus();
            else {
                ScrollView sv = findViewById(R.id.od);
                sv.pageScroll(View.FOCUS_UP);
            }
        } else {
            // Reaching this branch means every check passed, so each string extra holds validated
            // text. The exceptions are serial and identifier, which stay empty when the flag is
            // off or the other option was chosen.
            Intent intent = new Intent(this, ConfirmRegistrationNewActivity.class);
            intent.putExtra("KEY_NOMBRES", name);
            intent.putExtra("KEY_APELLIDOS", lastName);
            intent.putExtra("KEY_FECHA", date);
            intent.putExtra("KEY_DOCUMENTO", documento);
            intent.putExtra("KEY_NUMEROSERIE", serie);
            intent.putExtra("KEY_IDENTIFICADOR", identifier);
            intent.putExtra("KEY_TELEFONO", telephone);
            intent.putExtra("KEY_EMAIL", email);
            intent.putExtra("KEY_DEPTO", depto);
            intent.putExtra("KEY_LOCALIDAD", localidad);
            intent.putExtra("KEY_USERNAME", username);
            intent.putExtra("KEY_PASS", password);
            intent.putExtra("KEY_NOTICIAS", newsCheckBox.isChecked());
            // The outcome comes back through onActivityResult under REQUEST_CONFIRM.
            BancaUiUtils.startActivityForResultWithTransition(this, intent, REQUEST_CONFIRM);
        }
    }

    /**
     * Fetches the department codes off the UI thread and fills the department spinner on
     * completion. The fields are initialised when the task is built on the UI thread, before
     * doInBackground runs.
     */
    protected class ObtenerDepartamentosTask extends AsyncTask<Void, Void, CodeDTO> {
        String errorMessage;

        String config = SeldaTiaConfig.getInstance().getPackageName();

        AccountManager accountManager = AccountManager.get(RegistrationNewActivity.this);

        @Override
        protected CodeDTO doInBackground(Void... params) {
            CodeDTO codeDTO = null;
            // The generic message is set before the call, so a null result that throws nothing
            // still has text to show.
            errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";

            try {
                codeDTO = MobileBrokerCuentasServices.getCodigosPorTipo("departamentos", SeldaTiaEnvironment.getInstance());
            } catch (MobileServiceException e) {
                errorMessage = e.getMessage();
            } catch (TokenInvalidoException e) {
                // An invalid token removes the stored account and flags the cache as logged out
                // and expired; onPostExecute then reads the flag and redirects.
                AccountUtils.removeLastAccount(accountManager, config);
                CacheUtils.setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);
                errorMessage = e.getMessage();
            } catch (CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {
                errorMessage = e.getMessage();
            } catch (NetworkErrorException e) {
                errorMessage = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
            } catch (Exception e) {
                errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
            }
            return codeDTO;
        }

        @Override
        protected void onPostExecute(CodeDTO codeDTO) {
            // When the cache reports the session expired, the form is not filled and the app returns to the
            // start screen.
            if (CacheUtils.getInstance().isSessionExpired()) {
                redirectToLogin();
            } else {
                // A null result means the fetch failed. The form cannot work without departments,
                // so the activity finishes and shows the error text.
                if (codeDTO != null) {
                    List<CodeTO> codes = codeDTO.getListaCodigos();
                    List<String> departamentos = new ArrayList<>();
                    // The placeholder takes index 0, which both onClick and the selection listener
                    // treat as "nothing chosen".
                    departamentos.add("Elija un departamento");
                    departmentsByName = new HashMap<>();
                    for (CodeTO code : codes) {
                        // The trimmed text is written back into the CodeTO, so the spinner label,
                        // the map key and the description sent by onClick are the same string.
                        String departamento = code.getDescription().trim(); // descripcion
                        departamentos.add(departamento);
                        code.setDescription(departamento);
                        departmentsByName.put(departamento, code);
                    }
                    departmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Skipping position 0 keeps the placeholder from starting a localities
                            // fetch.
                            if (position != 0) {
                                String depto = (String) departmentSpinner.getSelectedItem();
                                loadLocalities(depto);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    SpinnerBasicAdapter departamentosAdapter = new SpinnerBasicAdapter(RegistrationNewActivity.this, departamentos);
                    departmentSpinner.setAdapter(departamentosAdapter);
                } else {
                    finish();
                    BancaUiUtils.showLongToast(RegistrationNewActivity.this, errorMessage);
                }
                // Hides the progress dialog shown in onCreate on both success and failure. It is
                // skipped only on the expired-session path, which leaves the screen.
                BancaUiUtils.dismissAlertDialog();
            }
        }
    }

    /**
     * Fetches the localities of the department code passed as the first parameter and rebuilds the
     * locality spinner with only the active ones.
     */
    protected class ObtenerLocalidadesTask extends AsyncTask<String, Void, CodeDTO> {
        String errorMessage;
        String config = SeldaTiaConfig.getInstance().getPackageName();

        AccountManager accountManager = AccountManager.get(RegistrationNewActivity.this);

        @Override
        protected CodeDTO doInBackground(String... params) {
            CodeDTO codeDTO = null;
            errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";

            try {
                codeDTO = MobileBrokerCuentasServices.getLocalidadesFromDepartamento(params[0], SeldaTiaEnvironment.getInstance());
            } catch (MobileServiceException e) {
                errorMessage = e.getMessage();
            } catch (TokenInvalidoException e) {
                AccountUtils.removeLastAccount(accountManager, config);
                CacheUtils.setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);
                errorMessage = e.getMessage();
            } catch (CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {
                errorMessage = e.getMessage();
            } catch (NetworkErrorException e) {
                errorMessage = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
            } catch (Exception e) {
                errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
            }
            return codeDTO;
        }

        @Override
        protected void onPostExecute(CodeDTO codeDTO) {
            // Same session check as the departments task: an expired session redirects and leaves
            // the spinner untouched.
            if (CacheUtils.getInstance().isSessionExpired()) {
                redirectToLogin();
            } else {
                if (codeDTO != null) {
                    List<CodeTO> codes = codeDTO.getListaCodigos();
                    localitiesByName = new HashMap<>();
                    // Clearing the shared list in place keeps onClick's isEmpty check and the new
                    // adapter working on the same object.
                    localityNames.clear();
                    localityNames.add("Elija una localidad");
                    for (CodeTO code : codes) {
                        // Solo se muestran las localidades activas
                        if (code.getState().equals("1")) {
                            String localidad = code.getDescription().trim(); // description
                            localityNames.add(localidad);
                            code.setDescription(localidad);
                            localitiesByName.put(localidad, code);
                        }
                    }
                    localitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Choosing a real locality clears the locality message, moves focus to
                            // the username field and opens the soft keyboard there.
                            if (position != 0) {
                                TextView cc = findViewById(R.id.c5);
                                hideMessage(cc);
                                usernameField.requestFocus();
                                InputMethodManager imm = (InputMethodManager) usernameField.getContext().getSystemService(
                                        Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(usernameField, 0);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    SpinnerBasicAdapter localidadesAdapter = new SpinnerBasicAdapter(RegistrationNewActivity.this, localityNames);
                    localitySpinner.setAdapter(localidadesAdapter);
                    // A size of 2 means the placeholder plus exactly one active locality, so that
                    // locality is selected automatically.
                    if (localityNames.size() == 2)
                        localitySpinner.setSelection(1);
                } else {
                    finish();
                    BancaUiUtils.showLongToast(RegistrationNewActivity.this, errorMessage);
                }
                BancaUiUtils.dismissAlertDialog();
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.y0);
        // The list must exist before any task runs, because onClick calls isEmpty on it even if no
        // localities have loaded.
        localityNames = new ArrayList<>();

        Date passwdEntryDate = null;
        newPasswordDate = null;

        // A null cached flag makes the activity finish at once, before any view is bound or any
        // fetch starts.
        if (CacheUtils.getInstance().getExtraBoolean("ValidacionNroSerieHabilitado") == null) {
            BancaUiUtils.showLongToast(this, "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente");
            finish();
        } else {
            // Each inner pair is a key name and the default value stored when the fetch fails. The
            // task runs asynchronously, so the cache read below may still see an older value or
            // none at all.
            new ObtenerEstadoStrLlavesTask().execute(new String[][]{
                    {"FechaPasswordNuevaHab", "2024-01-01"}
            });

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                passwdEntryDate = format.parse("2024-01-01");
                // A missing cached string makes parse throw NullPointerException, which lands in
                // the same fallback as an unparsable value.
                newPasswordDate = format.parse(CacheUtils.getInstance().getExtraString("FechaPasswordNuevaHab"));
            } catch (ParseException | NullPointerException e) {
                newPasswordDate = passwdEntryDate;
            }
            currentDate = new Date();

            // Stays visible until ObtenerDepartamentosTask dismisses it.
            BancaUiUtils.showProgressDialog(this);
            Button registro = findViewById(R.id.ia);
            registro.setOnClickListener(this);
            LinearLayout ll = findViewById(R.id.G5);
            ll.requestFocus();


            firstNameField = findViewById(R.id.C4);
            lastNameField = findViewById(R.id.j4);
            usernameField = findViewById(R.id.R4);
            documentField = findViewById(R.id.m4);
            documentConfirmField = findViewById(R.id.J4);
            passwordField = findViewById(R.id.H4);
            passwordConfirmField = findViewById(R.id.K4);
            emailField = findViewById(R.id.o4);
            birthDateField = findViewById(R.id.p4);
            phoneField = findViewById(R.id.Q4);
            serialField = findViewById(R.id.N4);
            folioField = findViewById(R.id.D4);
            identifierField = findViewById(R.id.t4);

            departmentSpinner = findViewById(R.id.he);
            localitySpinner = findViewById(R.id.ke);

            termsCheckBox = findViewById(R.id.P2);
            newsCheckBox = findViewById(R.id.N2);
            adultCheckBox = findViewById(R.id.M2);
            passwordRuleLabel = findViewById(R.id.f9);

            // Same comparison as in onClick, so the visible rule text matches the validator a
            // submit would use at this moment.
            boolean mostrarNuevasReglas = currentDate.getTime() >= newPasswordDate.getTime();

            passwordRuleLabel.setText(mostrarNuevasReglas ? R.string.y3 : R.string.x3);

            // setFilters replaces the whole array, so the existing filters are copied and AllCaps
            // is appended. One existing filter gives a new array of two.
            InputFilter[] oldFilters = serialField.getFilters();
            InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
            System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
            // add the new one
            newFilters[oldFilters.length] = new InputFilter.AllCaps();
            serialField.setFilters(newFilters);

            final TextView termsLink = findViewById(R.id.o9);
            // Press and release swap the link text, and the release opens WebDialogActivity with
            // the cached URL. Returning true consumes these events, so no separate click is
            // raised.
            termsLink.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            termsLink.setText(R.string.c8);
                            return true;
                        }
                        case MotionEvent.ACTION_UP: {
                            termsLink.setText(R.string.d8);
                            Intent intent = new Intent(RegistrationNewActivity.this, WebDialogActivity.class);
                            intent.putExtra("KEY_URL", CacheUtils.getInstance().getExtraString("UrlTerminosYPoliticaBanca"));
                            BancaUiUtils.startActivityWithTransition(RegistrationNewActivity.this, intent);
                            return true;
                        }
                        case MotionEvent.ACTION_CANCEL: {
                            termsLink.setText(R.string.d8);
                            return true;
                        }
                        default: {
                            return false;
                        }
                    }
                }
            });
            // Without the flag, the next-field focus after the document confirmation jumps to the
            // phone. With it, the serial section is shown, and the two option rows set both radio
            // buttons, the image, the visible input group and the next-focus target together.
            if (!CacheUtils.getInstance().getExtraFlag("ValidacionNroSerieHabilitado")) {
                documentConfirmField.setNextFocusDownId(R.id.Q4);
            } else {
                findViewById(R.id.Q7).setVisibility(View.VISIBLE);
                final ImageView img = findViewById(R.id.M6);
                final RadioButton rb1 = findViewById(R.id.lc);
                final RadioButton rb2 = findViewById(R.id.Wb);
                documentConfirmField.setNextFocusDownId(R.id.N4);
                findViewById(R.id.y7).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rb1.setChecked(true);
                        rb2.setChecked(false);
                        documentConfirmField.setNextFocusDownId(R.id.N4);
                        img.setImageDrawable(ContextCompat.getDrawable(RegistrationNewActivity.this, R.drawable.I1));
                        findViewById(R.id.N7).setVisibility(View.VISIBLE);
                        findViewById(R.id.J7).setVisibility(View.GONE);
                    }
                });
                findViewById(R.id.x7).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rb1.setChecked(false);
                        rb2.setChecked(true);
                        documentConfirmField.setNextFocusDownId(R.id.t4);
                        img.setImageDrawable(ContextCompat.getDrawable(RegistrationNewActivity.this, R.drawable.H1));
                        findViewById(R.id.N7).setVisibility(View.GONE);
                        findViewById(R.id.J7).setVisibility(View.VISIBLE);
                    }
                });
            }
            emailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Next on the email field hides the keyboard and opens the department
                    // dropdown. Returning true stops the default focus move.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        departmentSpinner.performClick();
                        return true;
                    }

                    return false;
                }
            });
            termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only checking the box clears its error; unchecking adds none until the next
                    // submit.
                    if (b) {
                        termsCheckBox.setError(null);
                        TextView cc = findViewById(R.id.h5);
                        hideMessage(cc);
                    }
                }
            });
            adultCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        adultCheckBox.setError(null);
                        TextView cc = findViewById(R.id.d5);
                        hideMessage(cc);
                    }
                }
            });
            // The masks format the typed document. onClick strips the dots and hyphens before
            // validating.
            documentField.addTextChangedListener(new CedulaMask(documentField));
            documentConfirmField.addTextChangedListener(new CedulaMask(documentConfirmField));
            // The picker opens whenever the field gains focus. It starts at the previous choice if
            // there is one, or else at today's day and month 18 years back. The listener reads the
            // dateSetListener and dismissListener fields when it fires, so assigning them further
            // down in onCreate is enough.
            birthDateField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        DatePickerDialog pickerDialog;

                        if (birthYear != null && birthMonth != null && birthDay != null) {
                            pickerDialog = new DatePickerDialog(RegistrationNewActivity.this, dateSetListener, birthYear, birthMonth, birthDay);
                        } else {
                            // Por defecto, la fecha de hoy hace 18 años
                            Calendar calendar = new GregorianCalendar();
                            int day = calendar.get(Calendar.DAY_OF_MONTH);
                            int month = calendar.get(Calendar.MONTH);
                            int year = calendar.get(Calendar.YEAR);
                            pickerDialog = new DatePickerDialog(RegistrationNewActivity.this, dateSetListener, year - 18, month, day);
                        }

                        // On dismiss, focus moves to the document field, so birthDateField must be
                        // focused again to reopen the picker.
                        pickerDialog.setOnDismissListener(dismissListener);
                        pickerDialog.show();
                    }
                }
            });

            dateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // The raw picker values are stored, including the zero-based month, because
                    // both the picker reopening and onClick expect that form.
                    birthYear = year;
                    birthMonth = month;
                    birthDay = day;

                    GregorianCalendar calendar = new GregorianCalendar(year, month, day);
                    birthDateField.setText(dateFormat.format(calendar.getTime()));

                    TextView cc = findViewById(R.id.b5);
                    hideMessage(cc);
                    birthDateField.setError(null);
                }
            };

            dismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    documentField.requestFocus();
                }
            };
            // The progress shown earlier is hidden by this task's onPostExecute, unless the cache
            // reports the session expired.
            ObtenerDepartamentosTask departmentsTask = new ObtenerDepartamentosTask();
            departmentsTask.execute();
        }
    }

    /**
     * Fetches one configuration key by name and caches its value, falling back to the supplied
     * default. Only the first name/default pair of the argument is read.
     */
    protected class ObtenerEstadoStrLlavesTask extends AsyncTask<String[], Void, Void> {

        @Override
        protected Void doInBackground(String[]... params) {
            ObtenerEstadoLlaveDTO request = new ObtenerEstadoLlaveDTO();
            SeldaTiaConfig.getInstance().getPackageName();
            request.setNombreLlave(params[0][0]);
            // Ante cualquier error se guarda el valor por defecto de la llave
            try {
                String valor = MobileBrokerCommonServices.getKeyStatusMessage(request, SeldaTiaEnvironment.getInstance());
                CacheUtils.getInstance().putExtra(params[0][0], valor);
            } catch (MobileServiceException e) {
                CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);
            } catch (TokenInvalidoException e) {
                // The expired flag is set here, but this task does not redirect. The departments
                // and localities tasks act on the flag when they complete.
                CacheUtils.setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);
                CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);
            } catch (CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {
                CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);
            } catch (NetworkErrorException e) {
                CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Parses the freshly cached value again and updates newPasswordDate. onClick reads
            // that field on each press, so submits made after this point use the fetched date.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                newPasswordDate = format.parse(CacheUtils.getInstance().getExtraString("FechaPasswordNuevaHab"));
            } catch (ParseException | NullPointerException e) {
                // The fallback is the same fixed default used in onCreate, built at midnight in
                // the default time zone like the SimpleDateFormat parse.
                newPasswordDate = new GregorianCalendar(2024, Calendar.JANUARY, 1).getTime();
            }
            // Refreshes the rule text, because the fetched date may switch between the two rule
            // sets.
            passwordRuleLabel.setText(currentDate.getTime() >= newPasswordDate.getTime() ? R.string.y3 : R.string.x3);
        }
    }

    /**
     * Both password fields are emptied every time the activity comes to the front, including on
     * return from the confirmation screen, so the password has to be typed again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        passwordField.setText("");
        passwordConfirmField.setText("");
    }
}
