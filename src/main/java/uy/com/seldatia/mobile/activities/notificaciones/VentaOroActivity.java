/*
 * Shows a 5 de Oro notification screen whose jackpot amounts arrive as string extras in the
 * launching intent, and each amount is parsed to int and formatted for display. When
 * son_pozos_estimados is true, the accumulated amount is hidden and the screen is titled as
 * estimated. A share button renders a layout to a bitmap, stores it through ShareUtils and offers
 * it through an ACTION_SEND chooser, and Back always leads to ApostarOroActivity.
 */
package uy.com.seldatia.mobile.activities.notificaciones;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileNotFoundException;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.apostar.cincodeoro.ApostarOroActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.ShareUtils;

public class VentaOroActivity extends BaseStandardActivity {
	@Override
	public void onBackPressed() {
		// Back does not return to the previous screen; it opens the betting screen and finishes
		// this one, so this screen is not left on the stack.
		startActivity(new Intent(this, ApostarOroActivity.class));
		finish();
		overridePendingTransition(R.anim.o, R.anim.p);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.F0);
    	
		super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        String fecha = extras.getString("fecha");
        String montoOroS = extras.getString("pozo_oro");
        String montoRevanchaS = extras.getString("pozo_revancha");
        String montoAcumulados = extras.getString("pozos_acumulados");
        // Boolean.parseBoolean is true only for "true" in any letter case, so a missing or
        // unexpected value shows the accumulated-amount layout.
        Boolean esEstimacion = Boolean.parseBoolean(extras.getString("son_pozos_estimados"));
        
        int montoOro = Integer.parseInt(montoOroS);
        String montoOroF = BancaUiUtils.formatInteger(montoOro);
        int montoRevancha = Integer.parseInt(montoRevanchaS);
        String montoRevanchaF = BancaUiUtils.formatInteger(montoRevancha);
        // All three amounts must be decimal integers within int range; a missing or non-numeric
        // extra makes Integer.parseInt throw NumberFormatException and onCreate fails, even for
        // the accumulated amount that estimated mode then hides.
        int montoAcumuladoInt = Integer.parseInt(montoAcumulados);
        String montoAcumuladosF = BancaUiUtils.formatInteger(montoAcumuladoInt);
        
        TextView fechaS = (TextView) findViewById(R.id.N8);
        TextView fechaV = (TextView) findViewById(R.id.Ob);
        TextView montoAcumuladosS = (TextView) findViewById(R.id.Ma);
        TextView montoOroS1 = (TextView) findViewById(R.id.Ka);
        TextView montoOroRevanchaS1 = (TextView) findViewById(R.id.La);
        TextView pozosEstimados = (TextView) findViewById(R.id.j5);
        
        String titulo = "Pozos acumulados";
        if (esEstimacion){
        	//No voy a mostrar los acumulados
        	montoAcumuladosS.setVisibility(View.GONE);
        	fechaS.setText("Pozos estimados");
        	pozosEstimados.setVisibility(View.INVISIBLE);
        	titulo = "Pozos Estimados";
        } else {
        	montoAcumuladosS.setText("$" + montoAcumuladosF);
        }
        
        setTitle(titulo);
        
		montoOroS1.setText(getResources().getString(R.string.g3) + " $" + montoOroF);
		montoOroRevanchaS1.setText(getResources().getString(R.string.h3) + " $" + montoRevanchaF);

		fechaV.setText(getResources().getString(R.string.m3) + " " + fecha + " hs.");
		
		LinearLayout btnShare = (LinearLayout) findViewById(R.id.h3);
		btnShare.setOnClickListener(new View.OnClickListener() {
		
			public void onClick(View v) {
				LinearLayout linearlayout = (LinearLayout) findViewById(R.id.S7);
				// The capture happens at click time, so the bitmap holds the texts already set in
				// onCreate.
				Bitmap bitmap = ShareUtils.captureLayoutPublic(VentaOroActivity.this, linearlayout);
		    	
		    	try {
					// Only saving the image can throw FileNotFoundException here; the returned Uri
					// goes out as EXTRA_STREAM with type image/jpeg so receiving apps treat it as
					// an image.
					Uri uriBitmap=ShareUtils.saveSorteo(VentaOroActivity.this, bitmap);
					Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
					shareIntent.setType("image/jpeg");
					shareIntent.putExtra(Intent.EXTRA_STREAM, uriBitmap);
					startActivity(Intent.createChooser(shareIntent, "Compartir Sorteo 5 de Oro"));
				} catch (FileNotFoundException e) {
					BancaUiUtils.showShortToast(VentaOroActivity.this, "No se puede compartir la imagen, verifica tu tarjeta de memoria");
				}
			}
		});
    }
}
