/*
 * Runs a BROU debit in a WebView against a Sistarbanc payment page. onCreate builds a URL-encoded
 * POST from the Intent extras and sends it to url_spe only when that URL's host ends with
 * .sistarbanc.com.uy; otherwise it finishes with RESULT_CANCELED. On an SSL error, loading
 * continues only if the presented certificate's SHA-256 hash matches a bundled certificate's. Once
 * a page URL contains confirmBrouPayment, its markup reaches processHTML through the HTMLOUT
 * bridge and is parsed into responseParams. onBalanceRefreshed then turns codRespuesta into the
 * activity result and message.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.utils.BancaUiUtils;

public class BrouActivity extends BaseActivity {

	/**
	 * Intent extra names read in onCreate; each is also the POST parameter name its value is sent
	 * under, except url_spe, which holds the target address.
	 */
	public static String bankIdKey = "idBanco";
	public static String transactionIdKey = "idTransaccion";
	public static String organismIdKey = "idOrganismo";
	public static String serviceTypeKey = "tipoServicio";
	public static String accountIdKey = "idCuenta";
	public static String invoiceIdKey = "idFactura";
	public static String amountKey = "importe";
	public static String taxedAmountKey = "importeGravado";
	public static String finalConsumerKey = "consumidorFinal";
	public static String currencyKey = "moneda";
	public static String speUrlKey = "url_spe";
	public static String returnUrlKey = "urlVuelta";
	
	public static int requestCode = 3;
	
	/**
	 * Response fields filled by processHTML; onBalanceRefreshed reads them, so it depends on
	 * processHTML having run first.
	 */
	private HashMap<String, String> responseParams;
	
	/**
	 * Opens one of two bundled resources depending on SeldaTiaEnvironment.isSandbox(), parses it
	 * as an X.509 certificate and returns its hash from hashCertificate. Any failure is printed
	 * and yields null, and the stream is closed in every case.
	 */
	private String getServerCertificateHash(Context context) {
		InputStream cert = null;
		try {
			if (!SeldaTiaEnvironment.getInstance().isSandbox()) {
				//PROD
				cert = context.getResources().openRawResource(R.raw.b);
			}
			else {
				//Test
				cert = context.getResources().openRawResource(R.raw.c);
			}
			
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			X509Certificate caCert = (X509Certificate) cf.generateCertificate(cert);
			return hashCertificate(caCert);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		finally {
			if (cert != null) {
				try {
					cert.close();
				}
				catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		return null;
	}
	
	/**
	 * Hashes the DER encoding with SHA-256 and returns lowercase hex, two digits per byte, 64
	 * characters in all. For example, byte 0x0A gives "a", padded to "0a", and byte -1 becomes 255
	 * via & 0xFF, giving "ff". Returns null on failure.
	 */
	private String hashCertificate(X509Certificate x509Cert) {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			byte[] der = x509Cert.getEncoded();
			md.update(der);
			byte[] digest = md.digest();
			
			StringBuilder strBuilder = new StringBuilder();
			for (byte b : digest) {
				String tmp = Integer.toHexString(b & 0xFF);
				if (tmp.length() == 1) {
					strBuilder.append('0');
				}
				strBuilder.append(tmp);
			}
			return strBuilder.toString();
			
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Rebuilds an X509Certificate from the DER bytes that SslCertificate.saveState stores under
	 * "x509-certificate"; returns null when those bytes are absent or cannot be parsed.
	 */
	private X509Certificate toX509Certificate(SslCertificate sslCert) {
		try {
			Bundle certBundle = SslCertificate.saveState(sslCert);
			byte[] derCert = certBundle.getByteArray("x509-certificate");
			if (derCert == null) {
				return null;
			}
			else {
				CertificateFactory cf = CertificateFactory.getInstance("X.509");
				return (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(derCert));
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
		
	}
	
	/**
	 * Replaces the first space-separated token containing "version", in any case, with a single
	 * space. String.replace swaps every occurrence of that token, so "A Version/4.0 B" becomes "A
	 * B". Without such a token the string is returned unchanged.
	 */
	private String removeVersionToken(String uAgent) {
		String ua = uAgent;
		String[] tokens = ua.split(" ");
		boolean matchFound = false;
		
		for (int i = 0; i < tokens.length && !matchFound; i++) {
			if (tokens[i].toLowerCase().contains("version")) {
				ua = ua.replace(tokens[i], " ");
				matchFound = true;
			}
		}
		
		return ua;
	}
	
	@Override
	public void onBalanceRefreshed() {
		Intent returnIntent = new Intent();
		String mensaje = "";
		// Only "00" is success and "01" is cancellation. Any other code, or no code at all, still
		// returns RESULT_OK with a message asking the user to check the balance. For example,
		// codRespuesta:00 with codAutorizacion:77 gives a success message ending in 77.
		if (responseParams.get("codRespuesta") != null &&
				responseParams.get("codRespuesta").equals("00")) 
		{
			mensaje = "El débito fue realizado con éxito, código de autorizaci\u00f3n :"
					+ responseParams.get("codAutorizacion") + ".";
			returnIntent.putExtra("KEY_MENSAJE_MOSTRAR", mensaje);
			setResult(RESULT_OK, returnIntent);
		}
		
		else if (responseParams.get("codRespuesta") != null &&
				responseParams.get("codRespuesta").equals("01")) 
		{
			returnIntent.putExtra("KEY_MENSAJE_MOSTRAR", "El débito fue cancelado.");
			setResult(RESULT_CANCELED, returnIntent);
		}
		
		else
		{
			mensaje = "Se está procesando su solicitud, por favor verifique el saldo de su cuenta.";
			returnIntent.putExtra("KEY_MENSAJE_MOSTRAR", mensaje);
			setResult(RESULT_OK, returnIntent);			
		}
		
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.K);
		currentActivity = this;

		// The dialog stays up until a page other than the confirmation page finishes loading.
		BancaUiUtils.showProgressDialog(BrouActivity.this);

		WebView myWebView = (WebView) findViewById(R.id.A3);
		WebSettings webSettings = myWebView.getSettings();
		webSettings.setDomStorageEnabled(true);
		webSettings.setJavaScriptEnabled(true);
		// The user agent is changed before any load, so the POST and every later page use it.
		String newUA = removeVersionToken(webSettings.getUserAgentString());
		webSettings.setUserAgentString(newUA);
		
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
			
			// The confirmation page keeps the progress dialog up while its markup is read through
			// the HTMLOUT bridge; every other page dismisses it.
			@Override
			public void onPageFinished(WebView view, String url) {
				//Si la URL tiene la terminación del consumo del SPE, levanto la respuesta
				if (url.contains("confirmBrouPayment"))
				{
					BancaUiUtils.showProgressDialog(BrouActivity.this);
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
				if (!request.isForMainFrame()) {
					return;
				}
				//Ocurrio un error, asi que salgo
				Intent returnIntent = new Intent();
				returnIntent.putExtra("KEY_MENSAJE_MOSTRAR", "Ocurrió un error realizando el débito.");
				setResult(RESULT_CANCELED, returnIntent);
				finish();
				
			}
			
			// Reached only when the WebView reports a problem with a server certificate; the load
			// proceeds only if that certificate hashes to the same value as the bundled one.
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				try {
					SslCertificate sslCert = error.getCertificate();
					X509Certificate x509Cert = toX509Certificate(sslCert);
					
					// Without the certificate bytes there is nothing to compare, so the load is
					// cancelled and the activity finishes with a message.
					if (x509Cert == null) {
						handler.cancel();
						Intent returnIntent = new Intent();
						returnIntent.putExtra("KEY_MENSAJE_MOSTRAR", "En estos momentos no se pueden hacer desp\u00f3sitos.");
						setResult(RESULT_CANCELED, returnIntent);
						finish();
						return;
					}
					
					String hashCode = hashCertificate(x509Cert);
					
					String serverHash = getServerCertificateHash(view.getContext());
					
					// If the bundled hash could not be computed it is null, equalsIgnoreCase
					// returns false, and the load is cancelled.
					if (hashCode.equalsIgnoreCase(serverHash)) {
						handler.proceed();
					}
					else {
						handler.cancel();
						Intent returnIntent = new Intent();
						returnIntent.putExtra("KEY_MENSAJE_MOSTRAR", "En estos momentos no se pueden hacer desp\u00f3sitos.");
						setResult(RESULT_CANCELED, returnIntent);
						finish();
					}
				}
				catch (Exception ex) {
					// An exception here, e.g. from a null hashCode, only cancels the load and
					// leaves the activity open.
					ex.printStackTrace();
					handler.cancel();
				}
			}
			
			// Non-confirmation URLs are loaded explicitly; returning false also lets the WebView
			// load the URL itself, including confirmBrouPayment URLs.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				//Cargo la nueva URL en el WebView
				if (!url.contains("confirmBrouPayment"))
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
			// Every extra is sent as given apart from UTF-8 URL encoding; no ".00" is appended to
			// the amount here.
			postData = "idBanco=" + URLEncoder.encode(intent.getStringExtra(bankIdKey), "UTF-8") +
	            "&idTransaccion=" + URLEncoder.encode(intent.getStringExtra(transactionIdKey), "UTF-8") +
	            "&idOrganismo=" + URLEncoder.encode(intent.getStringExtra(organismIdKey), "UTF-8") +
	            "&tipoServicio=" + URLEncoder.encode(intent.getStringExtra(serviceTypeKey), "UTF-8") +
	            "&idCuenta=" + URLEncoder.encode(intent.getStringExtra(accountIdKey), "UTF-8") +
	            "&idFactura=" + URLEncoder.encode(intent.getStringExtra(invoiceIdKey), "UTF-8") +
	            "&importe=" + URLEncoder.encode(intent.getStringExtra(amountKey), "UTF-8") +
	            "&importeGravado=" + URLEncoder.encode(intent.getStringExtra(taxedAmountKey), "UTF-8") +
	            "&consumidorFinal=" + URLEncoder.encode(intent.getStringExtra(finalConsumerKey), "UTF-8") +
	            "&moneda=" + URLEncoder.encode(intent.getStringExtra(currencyKey), "UTF-8") +
	            "&urlVuelta=" + URLEncoder.encode(intent.getStringExtra(returnUrlKey), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		//Chequeo si es un URL de Sistarbanc
		String[] parts = speUrl.split("/");
		if (!parts[2].equals("spf.sistarbanc.com.uy") && !parts[2].endsWith(".sistarbanc.com.uy")) {
			Intent returnIntent = new Intent();
			returnIntent.putExtra("KEY_MENSAJE_MOSTRAR", "En estos momentos no se pueden hacer desp\u00f3sitos.");
			setResult(RESULT_CANCELED, returnIntent);
			finish();
		}
		else {
			// The POST goes out only after the host check passes; the certificate check applies to
			// this load as well.
			myWebView.postUrl(speUrl, postData.getBytes());
		}
	}
}
