/*
 * Runs a Banred debit inside a WebView. onCreate posts the payment fields from the launching
 * Intent to the url_spe address. When a finished page's URL contains confirmBanredPayment,
 * injected JavaScript hands the page markup to processHTML through the HTMLOUT bridge. processHTML
 * parses it into responseParams and asks the UI thread to refresh the balance. onBalanceRefreshed
 * then reads responseParams, sets the activity result with a message under KEY_MENSAJE_MOSTRAR and
 * finishes; a main-frame load error finishes early with RESULT_CANCELED.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.utils.BancaUiUtils;

public class BanredActivity extends BaseActivity {

	/**
	 * Intent extra names read in onCreate; each value is URL-encoded into the POST body under its
	 * own parameter name, e.g. cod_comercio is sent as codComercio and url_vueltaok as
	 * urlVueltaOK.
	 */
	public static String actionKey = "accion";
	public static String versionKey = "version";
	public static String comercioKey = "cod_comercio";
	public static String proveedorKey = "cod_proveedor";
	public static String trxKey = "nro_trxcomercio";
	public static String cuentaKey = "nro_cuenta";
	public static String facturaKey = "nro_factura";
	public static String firmaKey = "firma";
	public static String vencimientoKey = "fecha_vencimiento";
	public static String montoKey = "monto";
	public static String monedaKey = "moneda";
	public static String descripcionKey = "descripcion";
	/**
	 * Not sent in the body; its value is the address the form is posted to.
	 */
	public static String speUrlKey = "url_spe";
	public static String okUrlKey = "url_vueltaok";
	public static String errorUrlKey = "url_vueltaerror";
	public static String backUrlKey = "url_back";

	public static int requestCode = 2;

	/**
	 * Response fields filled by processHTML; onBalanceRefreshed reads them, so it depends on
	 * processHTML having run first.
	 */
	private HashMap<String, String> responseParams;

	@Override
	public void onBalanceRefreshed() {
		int result = RESULT_CANCELED;
		Intent returnIntent = new Intent();
		// Either "00" or "0" counts as success, e.g. codigo:00 with nroTrxBanred:123 gives
		// RESULT_OK and a message ending in 123; any other or missing code gives RESULT_CANCELED
		// with the "error" field as the message.
		if (responseParams.get("codigo") != null
				&& (responseParams.get("codigo").equals("00") || responseParams
				.get("codigo").equals("0"))) {
			String mensaje = "El débito fue realizado con éxito, código de autorizaci\u00f3n: "
					+ responseParams.get("nroTrxBanred") + ".";
			returnIntent.putExtra("KEY_MENSAJE_MOSTRAR", mensaje);
			result = RESULT_OK;
		} else {
			returnIntent.putExtra("KEY_MENSAJE_MOSTRAR", responseParams.get("error"));
		}
		setResult(result, returnIntent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.J);
		currentActivity = this;

		// The dialog stays up until a page other than the confirmation page finishes loading.
		BancaUiUtils.showProgressDialog(BanredActivity.this);

		WebView myWebView = (WebView) findViewById(R.id.z3);
		WebSettings webSettings = myWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		myWebView.measure(500, 500);
		
		WebSettings settings = myWebView.getSettings();
		settings.setUseWideViewPort(true);
		settings.setBuiltInZoomControls(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		
		// Establish the initial scale of the page
		myWebView.setInitialScale(100);
		myWebView.setWebChromeClient(new WebChromeClient());
		
		class MyJavaScriptInterface {
		    @JavascriptInterface
		    public void processHTML(String html) {
		    	// The injected script wraps the html element's inner markup, so the text between
		    	// the first <body> and </body> is taken as the response; if either tag is missing
		    	// or out of order the text is empty and the map stays empty.
		    	int inicio = html.indexOf("<body>");
		    	int fin = html.indexOf("</body>");
		    	String jsonString = (inicio >= 0 && fin >= inicio + 6) ? html.substring(inicio + 6, fin) : "";
		    	responseParams = new HashMap<String, String>();
		    	//Parseo la respuesta
		    	String pairs[] = jsonString.split(",");
		    	for ( int i=0; i< pairs.length; i++)
		    	{
		    		if (pairs[i].indexOf(":") < 0) continue;
		    		String key = pairs[i].substring(0, pairs[i].indexOf(":"));
		    		String value = pairs[i].substring(pairs[i].indexOf(":")+1);
		    		responseParams.put(key, value); 
		    	}
		    	// Runs on the JavaScript bridge thread; the balance task must start on the UI thread.
		    	runOnUiThread(new Runnable() { @Override public void run() { refreshBalanceAfterOperation(); } });
		    }
		}
		/* An instance of this class will be registered as a JavaScript interface */
		myWebView.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
		myWebView.setWebViewClient(new WebViewClient() {
			// The confirmation page keeps the progress dialog up while its markup is read; every
			// other page dismisses it.
			@Override
			public void onPageFinished(WebView view, String url) {
				//Si la URL tiene la terminación del consumo del SPE, levanto la respuesta
				if (url.contains("confirmBanredPayment"))
				{
					// The object name in the script must match "HTMLOUT" as registered with
					// addJavascriptInterface.
					BancaUiUtils.showProgressDialog(BanredActivity.this);
					//Obtengo la respuesta
					view.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
				}
				else
				{
					BancaUiUtils.dismissAlertDialog();
					super.onPageFinished(view, url);
				}

			}
			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				// Only main-frame failures end the flow; failed subresources are ignored.
				if (!request.isForMainFrame()) return;
				//Ocurrio un error, asi que salgo
				Intent returnIntent = new Intent();
				returnIntent.putExtra("KEY_MENSAJE_MOSTRAR", "Ocurrió un error realizando el débito.");
				setResult(RESULT_CANCELED, returnIntent);
				finish();
				
			}
			
			// Non-confirmation URLs are loaded explicitly; returning false also lets the WebView
			// load the URL itself, including confirmBanredPayment URLs.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				//Cargo la nueva URL en el WebView
				if (!url.contains("confirmBanredPayment"))
				{
					view.loadUrl(url);
				}
				return false;
			}
		});
		
		Intent intent = getIntent();
		String speUrl = intent.getStringExtra(speUrlKey);
		
		// Armo el POST con todos los valores
        String postData = null;
		try {
			// The amount gets ".00" appended before encoding, so monto "150" is sent as 150.00;
			// every extra is encoded as UTF-8.
			postData = "accion=" + URLEncoder.encode(intent.getStringExtra(actionKey), "UTF-8") +
	            "&version=" + URLEncoder.encode(intent.getStringExtra(versionKey), "UTF-8") +
	            "&codComercio=" + URLEncoder.encode(intent.getStringExtra(comercioKey), "UTF-8") +
	            "&codProveedor=" + URLEncoder.encode(intent.getStringExtra(proveedorKey).toString(), "UTF-8") +
	            "&nroTrxComercio=" + URLEncoder.encode(intent.getStringExtra(trxKey), "UTF-8") +
	            "&nroCuenta=" + URLEncoder.encode(intent.getStringExtra(cuentaKey), "UTF-8") +
	            "&nroFactura=" + URLEncoder.encode(intent.getStringExtra(facturaKey), "UTF-8") +
	            "&firma=" + URLEncoder.encode(intent.getStringExtra(firmaKey), "UTF-8") +
	            "&fechaVencimiento=" + URLEncoder.encode(intent.getStringExtra(vencimientoKey), "UTF-8") +
	            "&monto=" + URLEncoder.encode(intent.getStringExtra(montoKey)+".00", "UTF-8") +
	            "&moneda=" + URLEncoder.encode(intent.getStringExtra(monedaKey), "UTF-8") +
	            "&descripcion=" + URLEncoder.encode(intent.getStringExtra(descripcionKey), "UTF-8") +
	            "&urlVueltaOK=" + URLEncoder.encode(intent.getStringExtra(okUrlKey), "UTF-8") +
	            "&urlVueltaError=" + URLEncoder.encode(intent.getStringExtra(errorUrlKey), "UTF-8") +
	            "&urlBack=" + URLEncoder.encode(intent.getStringExtra(backUrlKey), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The body is already URL-encoded, so it contains only ASCII characters.
		myWebView.postUrl(speUrl, postData.getBytes());
	}
}
