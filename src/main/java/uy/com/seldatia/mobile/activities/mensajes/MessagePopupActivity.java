/*
 * Informational popup that rebinds the message views, shows OK only when asked, renders "mensaje"
 * as plain text or HTML, and optionally shows the image. OK just finishes. A positive awaitTime
 * extra also finishes the screen on a timer, whichever comes first.
 */
package uy.com.seldatia.mobile.activities.mensajes;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;

public class MessagePopupActivity extends MessageActivity {
	
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.q0);
		    setWebView((WebView) findViewById(R.id.Z9));
		    setTextView((TextView)findViewById(R.id.aa));
		    getWebView().setBackgroundColor(Color.TRANSPARENT);
		    setOkButton((Button)findViewById(R.id.b2));
		    setImageView((ImageView)findViewById(R.id.P6));
		    
		    // Only "true" in any letter case shows OK, labelled with the okButtonTextKey extra, or
		    // "OK" when that is null or empty; otherwise OK is GONE.
		    String okButtonEnabled = getIntent().getExtras().getString(showOkButtonKey);
		    /* Si no está habilitado el botón de OK hago invisible el botón */
		    if (okButtonEnabled != null && okButtonEnabled.equalsIgnoreCase("true")) {
		    	getOkButton().setVisibility(View.VISIBLE);
		    	getOkButton().setText((getIntent().getExtras().getString(okButtonTextKey) != null &&
		    			!getIntent().getExtras().getString(okButtonTextKey).equalsIgnoreCase(""))?
		    			getIntent().getExtras().getString(okButtonTextKey):"OK");
		    }else {
		    	getOkButton().setVisibility(View.GONE);
		    }

		    String message = getIntent().getExtras().getString("mensaje");
		    // A missing extra reads as false, giving HTML mode; plain-text mode requires a
		    // non-null "mensaje".
		    Boolean textoPlano = getIntent().getExtras().getBoolean(showPlainTextKey);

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
		    
		    // A missing image extra reads as false, so the image is hidden by default.
		    Boolean mostrarImagen = getIntent().getExtras().getBoolean(showImageKey);
		    if(mostrarImagen != null && mostrarImagen )
		    	getImageView().setVisibility(View.VISIBLE);
		    else 
		    	getImageView().setVisibility(View.GONE);
		    
		    getOkButton().setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View arg0) {
	    			finish();
				}
			});
		    
		    // Cierra el mensaje automáticamente tras el tiempo de espera indicado
		    Long awaitTime = getIntent().getExtras().getLong(awaitTimeKey);
		    // getLong gives 0 for a missing extra, so no timer is set. With an awaitTime of 3000,
		    // the screen finishes 3000 ms later on the thread that created the Handler, here the
		    // UI thread.
		    if(awaitTime != null && awaitTime > 0) {
		        final Handler handler = new Handler();
		        handler.postDelayed(new Runnable() {
		          @Override
		          public void run() {
		            finish();
		          }
		        }, awaitTime);
		    }
			
	 }

}
