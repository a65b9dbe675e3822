/*
 * Confirmation screen that rebinds the message views, shows or hides OK, Cancel and the image
 * according to intent extras, and renders "mensaje" either as plain text or as HTML. Both buttons
 * finish with RESULT_OK, so the caller tells them apart by the boolean under
 * parentWindowOkExtraKey. OK also echoes back the string received under requiredValueExtraKey.
 */
package uy.com.seldatia.mobile.activities.mensajes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;

public class MessageConfirmationActivity extends MessageActivity {


	/**
	 * Result extra: true when OK closed the screen, false when Cancel did.
	 */
	public static String parentWindowOkExtraKey = "MENSAJE_OK_VENTANA_PADRE";
	/**
	 * Read from the incoming extras and returned unchanged in the OK result, letting the caller
	 * carry a value through the dialog.
	 */
	public static String requiredValueExtraKey = "VALOR_EXTRA_NECESARIO";
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    
		    // Inflates the layout again after super.onCreate, so every view is looked up anew and
		    // rebound through the setters.
		    setContentView(R.layout.q0);
		    setWebView((WebView) findViewById(R.id.Z9));
		    setTextView((TextView)findViewById(R.id.aa));
		    getWebView().setBackgroundColor(Color.TRANSPARENT);
		    setOkButton((Button)findViewById(R.id.b2));
		    setCancelButton((Button)findViewById(R.id.p1));
		    setImageView((ImageView)findViewById(R.id.P6));
		    
		    // The show flags are strings: only "true", in any letter case, shows a button; null or
		    // any other value hides it with GONE.
		    String okButtonEnabled = getIntent().getExtras().getString(showOkButtonKey);
		    String cancelButtonEnabled = getIntent().getExtras().getString(showCancelButtonKey);
		    // Final so the OK listener can capture it.
		    final String requiredValue = getIntent().getExtras().getString(requiredValueExtraKey);
		    /* Si no está habilitado el botón de OK hago invisible el botón */
		    if (okButtonEnabled != null && okButtonEnabled.equalsIgnoreCase("true")) {
		    	getOkButton().setVisibility(View.VISIBLE);
		    	// Label falls back to "OK" when the text extra is null or empty; for example ""
		    	// shows "OK" and "Sí" shows "Sí".
		    	getOkButton().setText((getIntent().getExtras().getString(okButtonTextKey) != null &&
		    			!getIntent().getExtras().getString(okButtonTextKey).equalsIgnoreCase(""))?
		    			getIntent().getExtras().getString(okButtonTextKey):"OK");
		    }else {
		    	getOkButton().setVisibility(View.GONE);
		    }
		    /* Si no está habilitado el botón de Cancelar hago invisible el botón */
		    if(cancelButtonEnabled != null && cancelButtonEnabled.equalsIgnoreCase("true")  ) {
		    	getCancelButton().setVisibility(View.VISIBLE);
		    	getCancelButton().setText((getIntent().getExtras().getString(cancelButtonTextKey) != null && 
		    			!getIntent().getExtras().getString(cancelButtonTextKey).equalsIgnoreCase(""))?
		    			getIntent().getExtras().getString(cancelButtonTextKey):"Cancelar");
		    }
		    else {
				getCancelButton().setVisibility(View.GONE);
		    }

		    String message = getIntent().getExtras().getString("mensaje");
		    // getBoolean yields false when the extra is absent, so the default is HTML mode.
		    Boolean textoPlano = getIntent().getExtras().getBoolean(showPlainTextKey);
		    // Plain-text mode needs a non-null "mensaje", because its length is read below.
		    if(textoPlano != null && textoPlano) {
		    	getWebView().setVisibility(View.GONE);
		    	getTextView().setText(message); 
		    	getTextView().getPaint().measureText(message, 0, message.length()) ;
		    	getTextView().setVisibility(View.VISIBLE);
		    	
		    }else {
		    	getWebView().loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
		    	getWebView().setVisibility(View.VISIBLE);
		    	getTextView().setVisibility(View.GONE);
		    }
		    
		    Boolean mostrarImagen = getIntent().getExtras().getBoolean(showImageKey);
		    if(mostrarImagen != null && mostrarImagen )
		    	getImageView().setVisibility(View.VISIBLE);
		    else 
		    	getImageView().setVisibility(View.GONE);
		    
		    
		    getOkButton().setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent();
					intent.putExtra(parentWindowOkExtraKey, true);
					intent.putExtra(requiredValueExtraKey, requiredValue);
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			});
		    
		    // Cancel also reports RESULT_OK; only the false flag and the absent required value
		    // distinguish it from OK.
		    getCancelButton().setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent();
					intent.putExtra(parentWindowOkExtraKey, false);
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			});
	 }
}
