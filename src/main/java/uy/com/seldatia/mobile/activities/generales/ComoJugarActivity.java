/*
 * Shows one game's instructions page. A label from the intent is mapped to a URL taken from the
 * environment, a progress dialog is shown, and the page loads in a WebView whose client closes the
 * dialog when loading ends.
 */
package uy.com.seldatia.mobile.activities.generales;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.utils.BancaUiUtils;

/**
 * Activity dedicado a ver las instrucciones de cómo es cada juego.
 */
public class ComoJugarActivity extends BaseStandardActivity {

    // Clave para recuperar el valor que determina que URL cargar en el view.
    private static final String urlTypeKey = "comoJugarUrlTipo";

    /**
     * Maps the three known labels to their environment URLs, and any other label gives "". A null
     * label throws NullPointerException, because a Java switch on a null String does. For example,
     * "Como jugar Quiniela" returns getQuinielaUrl().
     */
    private String resolveUrl(String urlType) {
        String url = "";
        switch (urlType) {
            case "Como jugar 5 de Oro":
                url = SeldaTiaEnvironment.getInstance().getCincoDeOroUrl();
                break;
            case "Como jugar Quiniela":
                url = SeldaTiaEnvironment.getInstance().getQuinielaUrl();
                break;
            case "Como jugar T\u00f3mbola":
                url = SeldaTiaEnvironment.getInstance().getTombolaUrl();
                break;
        }

        return url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.M);

        // Obtenemos la url a cargar.
        String urlType = getIntent().getStringExtra(urlTypeKey);
        // The intent must carry this extra, since resolveUrl cannot take a missing value.
        String url = resolveUrl(urlType);

        // Mientras se carga se muestra un dialog.
        BancaUiUtils.showProgressDialogWithMessage((Context) ComoJugarActivity.this, "Cargando");

        // Se carga la página web.
        WebView webView = (WebView) findViewById(R.id.cl);
        webView.loadUrl(url);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebViewClient() {
            // This runs after each finished page load, so later navigations inside the page call
            // the dismiss again.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Cierra el dialog al cargar.
                BancaUiUtils.dismissAlertDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the page on any certificate error, so its content is not
                // shown.
                handler.cancel();
            }
        });
    }
}
