/*
 * Opens a static help screen for scratch cards by inflating its layout, with no logic of its own.
 */
package uy.com.seldatia.mobile.activities.raspadita;

import android.os.Bundle;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;

public class AyudaRaspaditaActivity extends BaseStandardActivity {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.I);
    }
}
