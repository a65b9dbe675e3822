/*
 * Shows validation errors passed as string extras. For each of seven keys present in the launching
 * intent, the message fills that key's own TextView, which is then centered and made visible.
 * Several errors can show at once, and a key that is absent leaves its view as the layout defines
 * it.
 */
package uy.com.seldatia.mobile.activities.generales;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;

/**
 * Activity para mostrar los diferentes errores.
 */
public class ErroresActivity extends BaseStandardActivity {

    /**
     * claves de los messages a mostrar.
     */
    public static String emptyAmountKey = "err_monto_vacio";
    /**
     * Callers put the message text under these keys. The keys are public and static so the
     * launching screen can use the same names.
     */
    public static String amountRangeKey = "err_monto_rango";
    public static String emptyDepositNumberKey = "err_num_deposito_vacio";
    public static String emptyBranchNumberKey = "err_num_sucursal_vacio";
    public static String brouAccountLengthKey = "err_largo_cuenta_brou";
    public static String banredDebitKey = "err_debito_banred";
    public static String brouDebitKey = "err_debito_brou";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.V);

        // A single intent is read, and each block below follows the same check-then-show pattern
        // with its own view id.
        Intent intent = getIntent();
        TextView error;
        String message;

        // Se setean en el view los que estén settedos como extra en el intent.
        message = intent.getStringExtra(emptyAmountKey);
        // getStringExtra returns null when the key is missing, and that null skips the block. An
        // empty string still passes and shows an empty but visible view.
        if (message != null) {
            error = (TextView) findViewById(R.id.Cj);
            error.setText(message);
            // Gravity is set in code for each view that is shown, so centering applies whatever
            // the layout declares.
            error.setGravity(Gravity.CENTER);
            error.setVisibility(View.VISIBLE);
        }

        message = intent.getStringExtra(amountRangeKey);
        if (message != null) {
            error = (TextView) findViewById(R.id.Bj);
            error.setText(message);
            error.setGravity(Gravity.CENTER);
            error.setVisibility(View.VISIBLE);
        }

        message = intent.getStringExtra(emptyDepositNumberKey);
        if (message != null) {
            error = (TextView) findViewById(R.id.Dj);
            error.setText(message);
            error.setGravity(Gravity.CENTER);
            error.setVisibility(View.VISIBLE);
        }

        message = intent.getStringExtra(emptyBranchNumberKey);
        if (message != null) {
            error = (TextView) findViewById(R.id.Ej);
            error.setText(message);
            error.setGravity(Gravity.CENTER);
            error.setVisibility(View.VISIBLE);
        }

        message = intent.getStringExtra(brouAccountLengthKey);
        if (message != null) {
            error = (TextView) findViewById(R.id.Aj);
            error.setText(message);
            error.setGravity(Gravity.CENTER);
            error.setVisibility(View.VISIBLE);
        }

        message = intent.getStringExtra(banredDebitKey);
        if (message != null) {
            error = (TextView) findViewById(R.id.yj);
            error.setText(message);
            error.setGravity(Gravity.CENTER);
            error.setVisibility(View.VISIBLE);
        }

        // No block returns early, so the order of the blocks does not change which errors appear.
        message = intent.getStringExtra(brouDebitKey);
        if (message != null) {
            error = (TextView) findViewById(R.id.zj);
            error.setText(message);
            error.setGravity(Gravity.CENTER);
            error.setVisibility(View.VISIBLE);
        }
    }
}
