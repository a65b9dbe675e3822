/*
 * Shows, inside a WebView, the page whose URL arrives in the Intent extra "url". A progress dialog
 * is shown while the page loads and is closed in onPageFinished. JavaScript is on, wide viewport
 * and built-in zoom controls are off, and any SSL error cancels the load.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.utils.BancaUiUtils;

/*
 * Carga en un WebView la URL recibida en el Intent.
 */
public class RegistroWebActivity extends BaseStandardActivity {

    /**
     * The extra key that callers must use to pass the page address.
     */
    public static String EXTRA_URL = "url";
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.A0);
        // Closed by onPageFinished in the WebViewClient set below.
        BancaUiUtils.showProgressDialogWithMessage((Context) this, "Cargando");
        webView = (WebView) findViewById(R.id.dl);

        String url = getIntent().getStringExtra(EXTRA_URL);
        webView.loadUrl(url);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setBuiltInZoomControls(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the dialog opened in onCreate, after each page finishes loading.
                BancaUiUtils.dismissAlertDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                /*
                 * Cancela la conexion cuando se trata de entrar en un sitio con certificado
                 * invalido.
                 */
                handler.cancel();
            }
        });
    }
}
