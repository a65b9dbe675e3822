/*
 * Simpler message screen that inflates its own layout, shows the "mensaje" extra as an h3 heading
 * in a transparent web view, and closes on OK.
 */
package uy.com.seldatia.mobile.activities.mensajes;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import uy.com.seldatia.mobile.R;

public class MessageNoPopupActivity extends MessageActivity {


	public static String messageExtraKey = "mensaje";
	
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.r0);
		    setWebView((WebView) findViewById(R.id.Z9));
		    getWebView().setBackgroundColor(Color.TRANSPARENT);
		    setOkButton((Button)findViewById(R.id.b2));
		    getWebView().loadDataWithBaseURL(null, "<h3>"+ getIntent().getExtras().getString(messageExtraKey)+"</h3>", "text/html", "UTF-8", null);

		   
		    getOkButton().setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// Finishes without setResult, so a caller that started it for a result
					// receives RESULT_CANCELED.
					finish();					
				}
			});
	 }

}
