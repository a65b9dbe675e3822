/*
 * Collects a code typed into four fields and returns it to the caller as an activity result. Each
 * of the first three fields moves focus to the next one when its text changes. The back button and
 * outside touches are blocked, so Accept is the way out, and it finishes only when all four fields
 * are non-empty after trimming. The caller's unique-cell flag is echoed back in the result next to
 * the joined code.
 */
package uy.com.seldatia.mobile.activities.generales;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.utils.BancaUiUtils;

/**
 * Activity donde el usuario ingresa el código de cuatro dígitos recibido por SMS.
 */
public class IngresarCodigoSmsActivity extends BaseStandardActivity {

    /**
     * The joined code is returned under this result extra.
     */
    public static String codeExtraKey = "codigo_ingresado";
    /**
     * This key serves both to read the flag from the starting intent and to return it in the
     * result.
     */
    public static String uniqueCellExtraKey = "celu_unico";
    /**
     * The message under this key is shown in the text view, and a missing message becomes an empty
     * string.
     */
    public static String uniqueCellMessageKey = "mensaje_sms_cel_unico";

    private String codeText = "";

    // Override para que el botón back no funcione.
    @Override
    public void onBackPressed() {
        // Not calling super keeps the activity open and shows a hint instead.
        BancaUiUtils.showSnackbar(null, this, "Ingresá el código para poder continuar");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0);
        // This keeps a touch outside a dialog-styled window from closing it without a result.
        setFinishOnTouchOutside(false);

        // Recuperar intent extras.
        final boolean uniqueCel = getIntent().getBooleanExtra(uniqueCellExtraKey, false);
        String uniqueMessage = getIntent().getStringExtra(uniqueCellMessageKey);
        if (uniqueMessage == null) {
            uniqueMessage = "";
        }

        // Setear mensaje.
        TextView tv = (TextView) findViewById(R.id.z8);
        tv.setText(uniqueMessage);

        // Obtener los EditText.
        final EditText digit1 = (EditText) findViewById(R.id.i4);
        final EditText digit2 = (EditText) findViewById(R.id.g4);
        final EditText digit3 = (EditText) findViewById(R.id.h4);
        final EditText digit4 = (EditText) findViewById(R.id.f4);

        // Configurar TextChangedListeners.
        digit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // onTextChanged fires on any change, deletions included, so clearing the first
                // field also moves focus to the second.
                digit2.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        digit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                digit3.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        digit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // The fourth field has no watcher, so focus stays there after typing in it.
                digit4.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Configurar botón Aceptar.
        Button button = (Button) findViewById(R.id.Q0);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent returnIntent = new Intent();

                // Trimming means a field holding only spaces counts as empty.
                String digit1Text = digit1.getText().toString().trim();
                String digit2Text = digit2.getText().toString().trim();
                String digit3Text = digit3.getText().toString().trim();
                String digit4Text = digit4.getText().toString().trim();

                // Se procede a validar el código.
                if (digit1Text == null || digit1Text.isEmpty() ||
                        digit2Text == null || digit2Text.isEmpty() ||
                        digit3Text == null || digit3Text.isEmpty() ||
                        digit4Text == null || digit4Text.isEmpty()) {

                    BancaUiUtils.showSnackbar(null, IngresarCodigoSmsActivity.this, "No has ingresado el código");
                } else {
                    // The parts are joined in field order with no length check. "1", "2", "3", "4"
                    // gives "1234", and a field holding two characters makes the code longer.
                    String codeText = digit1Text + digit2Text + digit3Text + digit4Text;
                    returnIntent.putExtra(codeExtraKey, codeText);
                    returnIntent.putExtra(uniqueCellExtraKey, uniqueCel);
                    // RESULT_OK is set only on this path, since back presses and outside touches
                    // do not finish the activity.
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }
        });
    }
}
