package uy.com.seldatia.mobile.activities.generales;

import android.os.Bundle;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;

/**
 * Activity dedicado a mostrar las instrucciones para realizar un depósito.
 */
public class InstruccionesDepositoActivity extends BaseStandardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k0);

        // Se recuperan las instrucciones a mostrar.
        String instrucciones = getIntent().getStringExtra("depositoInstruccionesKey");

        TextView textView = (TextView) findViewById(R.id.Ci);
        textView.setText(instrucciones);
    }
}
