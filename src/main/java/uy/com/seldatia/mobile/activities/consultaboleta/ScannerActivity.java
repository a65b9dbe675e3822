/*
 * Starts the barcode scanner as soon as it is created, then handles the scan in onActivityResult.
 * A valid code is sent through the inherited ConsultaBoleta, which finishes this activity when it
 * completes. A cancelled scan reopens the manual-entry screen, and an empty result just closes
 * this screen.
 */
package uy.com.seldatia.mobile.activities.consultaboleta;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.utils.GeneralUtils;

public class ScannerActivity extends InitConsultaBoletaActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // RESULT_CANCELED means the user left the scanner without reading a code.
        if(resultCode != RESULT_CANCELED){
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

            // A result is rejected when it is missing, empty or the literal text "null".
            if (result == null
                    || (result.getContents() == null) || result.getContents().equals("null") || result.getContents().equals("")) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            } else {
                String codigoBoleta = result.getContents();

                showProgressDialog("Consultar Boleta", "Consultando...");

                new ConsultaBoleta().execute(codigoBoleta);
            }
        }else{
            // Dismiss the activity.            
            Intent myIntent = new Intent(this, ConsultaBoletaActivity.class);
            // The manual-entry screen finished itself when it launched the scanner, so a fresh
            // instance is started to return the user there.
            startActivity(myIntent);

            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        drawerEnabled = false;
        currentActivity = this;

        GeneralUtils.setFirstRun(true);

        IntentIntegrator scan = new IntentIntegrator(this);
        // The scan result comes back to onActivityResult above.
        scan.initiateScan();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.h, menu);
        return true;
    }

}
