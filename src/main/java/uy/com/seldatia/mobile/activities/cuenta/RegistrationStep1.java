/*
 * First step of the registration wizard. It collects username, document number, birth date,
 * password with confirmation, email and, when a cached flag allows it, the document serial number.
 * When the shared next button is pressed, every field is checked in one pass and each valid value
 * is written to a @ContextVariable field; RegistrationStep2 declares and displays fields with the
 * same names. markDone() runs only when no check fails. The birth date comes from a
 * DatePickerDialog that opens when its field gains focus. When a saved string list is present in
 * CacheUtils, the form is refilled from it once and the list is cleared.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.priratra.android.wizardroid.ContextVariable;
import org.priratra.android.wizardroid.WizardStep;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.generales.InstruccionesVerificacionDocumentoActivity;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.ValidationUtils;

public class RegistrationStep1 extends WizardStep implements View.OnClickListener{

    /**
     * Context fields are written only in onClick, and each one only when its own check passes;
     * none are read back into the inputs.
     */
    @ContextVariable
    private String username;
    @ContextVariable
    private String documento;
    @ContextVariable
    private String fechaNacimiento;
    @ContextVariable
    private String pass;
    @ContextVariable
    private String email;
    /**
     * Holds 1 when the cached flag "ValidacionNroSerieHabilitado" is true and 0 otherwise; it is
     * set in onCreateView, and both this step and RegistrationStep2 test it with "> 0".
     */
    @ContextVariable
    private Integer datosNumeroDeSerie;
    @ContextVariable
    private String numeroSerieDocumento;

    /**
     * The birth date parts stay null until a date is picked or restored, and onClick treats any
     * null as a missing date. The month is 0-based, as DatePicker and GregorianCalendar use it.
     */
    private Integer birthYear;
    private Integer birthMonth;
    private Integer birthDay;
    private EditText usernameInput;
    private EditText documentoInput;
    private EditText birthDateInput;
    private EditText passwordInput;
    private EditText confirmPasswordInput;
    private EditText emailInput;
    private EditText serieInput;
    /**
     * Both listeners are assigned later in onCreateView. The focus listener reads dateSetListener
     * only when the field gains focus, by which time it is set.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener;
    private DialogInterface.OnDismissListener dismissListener;

    private TextView errorSummaryView;
    /**
     * The same dd/MM/yyyy pattern is parsed back when restoring, so changing it breaks the split
     * on "/" there. Day 5 of month index 2 formats as "05/03/" followed by the year.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Clears every per-field error text and the summary before a new validation pass, so messages
     * from an earlier attempt do not stay visible. It also refreshes errorSummaryView from the
     * activity.
     */
    private void hideErrorViews(){

        hideAndClear((TextView)getActivity().findViewById(R.id.i5));
        hideAndClear((TextView)getActivity().findViewById(R.id.Z4));
        hideAndClear((TextView)getActivity().findViewById(R.id.b5));
        hideAndClear((TextView)getActivity().findViewById(R.id.f5));
        hideAndClear((TextView)getActivity().findViewById(R.id.g5));
        hideAndClear((TextView)getActivity().findViewById(R.id.a5));
        hideAndClear((TextView)getActivity().findViewById(R.id.e5));
        errorSummaryView = ((TextView)getActivity().findViewById(R.id.xc));
        hideAndClear(errorSummaryView);

    }

    private void hideAndClear(TextView textView){
        textView.setVisibility(View.GONE);
        textView.setText("");
    }

    /**
     * Takes the step's root view because it runs inside onCreateView, before that view is
     * attached. It makes the document-instructions button, the serial input and its container and
     * label visible.
     */
    public void showSerialField(View view) {
        Button btnDocument = (Button) (view.findViewById(R.id.Z));
        btnDocument.setVisibility(View.VISIBLE);
        serieInput = (EditText) (view.findViewById(R.id.N4));
        serieInput.setVisibility(View.VISIBLE);
        ((LinearLayout) view.findViewById(R.id.N7)).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.l5)).setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.r2, container, false);

        // This button opens the document-instructions screen. It is only made visible together
        // with the serial field.
        Button btnDocument = (Button) (view.findViewById(R.id.Z));
        btnDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDocumentInstructions(view);
            }
        });

        // The next button comes from getActivity(), not from this step's view, so the steps share it. Each
        // step must set its own listener and label again.
        Button buttonNext = (Button)getActivity().findViewById(R.id.ia);
        buttonNext.setOnClickListener(this);
        buttonNext.setText("Siguiente");

        // The cached Boolean is turned into 1 or 0 so that the context variable can carry it as an
        // Integer.
        datosNumeroDeSerie = CacheUtils.getInstance().getExtraBoolean("ValidacionNroSerieHabilitado").booleanValue() ? 1: 0;
        if (datosNumeroDeSerie > 0) {
            showSerialField(view);
        }

        // Focus goes to a layout because birthDateInput opens its picker whenever it gains focus.
        LinearLayout firstLayout = (LinearLayout)getActivity().findViewById(R.id.G5);
        firstLayout.requestFocus();

        usernameInput = (EditText) view.findViewById(R.id.R4);
        documentoInput = (EditText) view.findViewById(R.id.m4);
        passwordInput = (EditText) view.findViewById(R.id.H4);
        confirmPasswordInput = (EditText) view.findViewById(R.id.K4);
        emailInput = (EditText) view.findViewById(R.id.o4);
        // serieInput is looked up even when the serial row stays hidden, because the restore code
        // below sets its text in both cases.
        serieInput = (EditText) view.findViewById(R.id.N4);
        birthDateInput = (EditText) view.findViewById(R.id.p4);

        // The picker opens only when focus is gained. It starts at the last chosen date, or else
        // at today's month and day eighteen years back.
        birthDateInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    DatePickerDialog dialog;
                    if (birthYear != null && birthMonth != null && birthDay != null)
                        dialog = new DatePickerDialog(getActivity(), dateSetListener, birthYear, birthMonth, birthDay);
                    else {
                        Calendar calendar = new GregorianCalendar();
                        dialog = new DatePickerDialog(getActivity(), dateSetListener, calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    }
                    // On dismiss, focus moves off the field, so tapping it again gains focus anew
                    // and reopens the picker.
                    dialog.setOnDismissListener(dismissListener);
                    dialog.show();
                }
            }
        });

        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
                // The 0-based month is stored as given and is only shifted by one where isAdult is
                // called.
                birthYear = i;
                birthMonth = i2;
                birthDay = i3;

                Calendar calendar = new GregorianCalendar(i, i2, i3);
                birthDateInput.setText(dateFormat.format(calendar.getTime()));

                // Moving focus away after a pick stops the field from keeping focus, which would
                // block the next focus-gain event.
                LinearLayout firstLayout = (LinearLayout) view.findViewById(R.id.wc);
                firstLayout.requestFocus();
            }
        };
        dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                LinearLayout firstLayout = (LinearLayout) view.findViewById(R.id.wc);
                firstLayout.requestFocus();
            }
        };

            // Restaura los datos guardados al volver del paso siguiente
            if (CacheUtils.getInstance().getStringList() != null) {
                // The indices follow the order in which RegistrationStep2 fills the list:
                // document, serial, email, birth date, username. The password fields are not
                // restored.
                documentoInput.setText(CacheUtils.getInstance().getStringList().get(0));
                serieInput.setText(CacheUtils.getInstance().getStringList().get(1));
                emailInput.setText(CacheUtils.getInstance().getStringList().get(2));
                birthDateInput.setText(CacheUtils.getInstance().getStringList().get(3));
                usernameInput.setText(CacheUtils.getInstance().getStringList().get(4));

                // The text split on "/" restores the date parts; the middle part 03 gives
                // birthMonth 2, because the month is stored 0-based.
                String[] fecha = CacheUtils.getInstance().getStringList().get(3).split("/");
                birthDay = Integer.parseInt(fecha[0]);
                birthMonth = Integer.parseInt(fecha[1])-1;
                birthYear = Integer.parseInt(fecha[2]);

                // Clearing the list makes the restore happen only once, so later views of this
                // step start empty.
                CacheUtils.getInstance().setStringList(null);
            }

        return view;
    }

    public TextView getErrorSummaryView() {
        return errorSummaryView;
    }

    public void setErrorSummaryView(TextView errorSummaryView) {
        this.errorSummaryView = errorSummaryView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise it opens the instructions screen
     * through the shared transition helper.
     */
    public void openDocumentInstructions(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, InstruccionesVerificacionDocumentoActivity.class);
            BancaUiUtils.startActivityWithTransition(getActivity(), intent);
        }
    }

    /**
     * Every check runs even after an earlier one fails, so all field errors appear together. A
     * valid field is written to its context variable at once, even when another field then fails.
     */
    @Override
    public void onClick(View view) {
        hideErrorViews();
        errorSummaryView = ((TextView)getActivity().findViewById(R.id.xc));
        boolean hasError = false;

        if(ValidationUtils.isEnyeUsername(usernameInput.getText().toString())){
            username = usernameInput.getText().toString();
        } else {
            TextView textView = (TextView) getActivity().findViewById(R.id.i5);
            textView.setVisibility(View.VISIBLE);
            textView.setText("El nombre de usuario debe tener entre 3 y 22 caracteres");
            hasError = true;
        }

        if(ValidationUtils.isDocumentNumber(documentoInput.getText().toString())){
            documento = documentoInput.getText().toString();
        } else {
            TextView textView = (TextView) getActivity().findViewById(R.id.Z4);
            textView.setVisibility(View.VISIBLE);
            textView.setText("El editDocumento es incorrecto");
            hasError = true;
        }

        if(ValidationUtils.isEmail(emailInput.getText().toString())){
            email = emailInput.getText().toString();
        } else {
            TextView textView = (TextView) getActivity().findViewById(R.id.a5);
            textView.setVisibility(View.VISIBLE);
            textView.setText("Debes ingresar una dirección de correo válida");
            hasError = true;
        }


        // The serial number is checked only when the feature flag is on; otherwise
        // numeroSerieDocumento keeps whatever value it had.
        if(datosNumeroDeSerie > 0 && ValidationUtils.isIdNumber(serieInput.getText().toString())) {
            numeroSerieDocumento = serieInput.getText().toString();
        } else if(datosNumeroDeSerie > 0){
            TextView textView = (TextView) getActivity().findViewById(R.id.e5);
            textView.setVisibility(View.VISIBLE);
            textView.setText("Debes ingresar un numero de serie válido");
            hasError = true;
        }

        // A missing date and an underage date share the same error view, each with its own
        // message.
        if(birthYear != null && birthMonth != null && birthDay != null){
            // isAdult receives a 1-based month, hence the +1; birthMonth 2 is passed as 3.
            if(ValidationUtils.isAdult(birthDay, birthMonth + 1, birthYear)) {
                Calendar calendar = new GregorianCalendar(birthYear, birthMonth, birthDay);
                // The stored birth date uses the same dd/MM/yyyy text as the input.
                fechaNacimiento = dateFormat.format(calendar.getTime());
            } else {
                TextView textView = (TextView) getActivity().findViewById(R.id.b5);
                textView.setVisibility(View.VISIBLE);
                textView.setText("Debes ser mayor de edad para jugar");
                hasError = true;
            }
        } else {
            TextView textView = (TextView) getActivity().findViewById(R.id.b5);
            textView.setVisibility(View.VISIBLE);
            textView.setText("Debes ingresar una fecha de nacimiento");
            hasError = true;
        }

        // pass may be stored even when the confirmation check below fails; hasError still stops
        // the step from finishing.
        if(ValidationUtils.isPassword(passwordInput.getText().toString())){
            pass = passwordInput.getText().toString();
        } else {
            TextView textView = (TextView) getActivity().findViewById(R.id.f5);
            textView.setVisibility(View.VISIBLE);
            textView.setText("La contraseña debe tener entre 6 y 15 caracteres");
            hasError = true;
        }

        // The confirmation fails when its own format check fails or when it differs from the
        // password text.
        if(!ValidationUtils.isPassword(confirmPasswordInput.getText().toString())
                || !confirmPasswordInput.getText().toString().equals(passwordInput.getText().toString())){
            TextView textView = (TextView) getActivity().findViewById(R.id.g5);
            textView.setVisibility(View.VISIBLE);
            textView.setText("Las contraseñas no coinciden");
            hasError = true;
        }

        // On any error, the summary is shown and the form scrolls to the top. markDone() is reached only
        // when every check has passed.
        if (hasError) {
            errorSummaryView.setText("Existen datos incorrectos");
            errorSummaryView.setVisibility(View.VISIBLE);

            ScrollView scrollView = (ScrollView) getActivity().findViewById(R.id.od);
            scrollView.pageScroll(ScrollView.FOCUS_UP);
            return;
        }

        // Reached only with hasError false, so every context variable has been set in this pass.
        markDone();
    }
}
