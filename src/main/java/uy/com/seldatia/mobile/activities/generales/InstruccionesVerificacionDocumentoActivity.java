package uy.com.seldatia.mobile.activities.generales;

import android.os.Bundle;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;

/**
 * Activity dedicado a mostrar las instrucciones para la verificación del documento del usuario.
 */
public class InstruccionesVerificacionDocumentoActivity extends BaseStandardActivity {

    /**
     * All content comes from the layout; no extras are read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l0);
    }
}
