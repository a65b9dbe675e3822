/*
 * Base screen for the message activities: onCreate inflates the shared layout, binds the web view,
 * text view, OK button, third button and image view into private fields, and renders the "mensaje"
 * extra as HTML. Subclasses call super.onCreate first, then may inflate their own layout and
 * rebind the views through the public setters, after which the getters return the rebound views.
 * The static key strings name the intent extras that subclasses read to configure buttons, text
 * mode, image and auto-close.
 */
package uy.com.seldatia.mobile.activities.mensajes;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;

public class MessageActivity extends Activity {
	private WebView webView;
	private TextView textView;
	private Button okButton;
	/**
	 * Not bound by onCreate here; stays null until a subclass calls setCancelButton.
	 */
	private Button cancelButton;
	private Button thirdButton;
	private ImageView imageView;

	public static String showOkButtonKey = "mostrarBotonOk";
	public static String showCancelButtonKey= "mostrarBotonCancelar";
	public static String awaitTimeKey= "awaitTime";
	public static String okButtonTextKey = "mensajeBoton";
	public static String cancelButtonTextKey = "mensajeBotonCancelar";
	public static String showImageKey = "mostrarImagen";
	public static String windowHeightKey = "altoVentana";
	public static String showPlainTextKey = "mostrarTextoPlano";
	public static String plainTextSizeKey = "tamanioTextoLetrasPlano";

	public Button getThirdButton() {
		return thirdButton;
	}


	public void setWebView(WebView webView) {
		this.webView = webView;
	}


	public void setThirdButton(Button thirdButton) {
		this.thirdButton = thirdButton;
	}


	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}


	public void setTextView(TextView textView) {
		this.textView = textView;
	}


	public Button getCancelButton() {
		return cancelButton;
	}


	public void setCancelButton(Button cancelButton) {
		this.cancelButton = cancelButton;
	}


	public Button getOkButton() {
		return okButton;
	}


	public void setOkButton(Button okButton) {
		this.okButton = okButton;
	}


	public ImageView getImageView() {
		return imageView;
	}


	public WebView getWebView() {
		return webView;
	}

	public TextView getTextView() {
		return textView;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.q0);
	    
	    webView = (WebView) findViewById(R.id.Z9);
	    textView = (TextView)findViewById(R.id.aa);
	    okButton = (Button)findViewById(R.id.b2);
	    thirdButton = (Button)findViewById(R.id.p1);
	    imageView = (ImageView)findViewById(R.id.P6);
	    
	    // Throws a NullPointerException if the intent carries no extras; the text is loaded as
	    // UTF-8 HTML with no base URL and no history URL.
	    webView.loadDataWithBaseURL(null, getIntent().getExtras().getString("mensaje"), "text/html", "UTF-8", null);
	}

}
