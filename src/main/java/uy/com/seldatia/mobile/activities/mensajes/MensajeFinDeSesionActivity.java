/*
 * Reuses the message screen that MessageActivity.onCreate sets up, including its bound OK button,
 * and makes OK close the screen with sessionEndResultCode as the result for the launching
 * activity.
 */
package uy.com.seldatia.mobile.activities.mensajes;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MensajeFinDeSesionActivity extends MessageActivity {

	public static int sessionEndResultCode = 1986;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Button okButton = getOkButton();
		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				setResult(sessionEndResultCode);
	    		finish();
			}
		});

	}

}
