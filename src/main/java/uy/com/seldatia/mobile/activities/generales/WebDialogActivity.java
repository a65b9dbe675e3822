/*
 * Shows a URL from an intent extra in a WebView. A progress layout stays visible and the WebView
 * hidden until the page finishes, and then the two swap. A main-frame load error or any SSL error
 * swaps them the same way, shows a toast and closes the activity, and the close button also
 * finishes it.
 */
package uy.com.seldatia.mobile.activities.generales;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.utils.BancaUiUtils;

/**
 * Activity para mostrar un dialog web que contiene una url.
 */
public class WebDialogActivity extends BaseStandardActivity {

    /**
     * Callers put the URL to load under this key.
     */
    public static final String urlExtraKey = "KEY_URL";

    // LinearLayout con el progress bar.
    private LinearLayout progressLayout;
    // WebView.
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.L0);

        // Obtener la url a cargar.
        String url = getIntent().getStringExtra(urlExtraKey);

        // Configurar botón cerrar.
        findViewById(R.id.t1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Obtener los views.
        progressLayout = (LinearLayout) findViewById(R.id.Nb);
        // These two views are always toggled together, with one visible and the other gone.
        progressLayout.setVisibility(View.VISIBLE);
        webView = (WebView) findViewById(R.id.el);
        webView.setVisibility(View.GONE);

        // Cargar el web view.
        webView.loadUrl(url);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setBuiltInZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            // This runs after each finished page load, so the swap repeats on later navigations.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Esconde progress bar y muestra el web view.
                progressLayout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
                // Only a failure of the main page closes the dialog.
                super.onReceivedError(view, request, error);
                // Failed images, scripts or other subresources return here and leave the loading
                // state untouched.
                if (!request.isForMainFrame()) {
                    return;
                }
                // The views are swapped before finish(), matching the page-finished state.
                progressLayout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                BancaUiUtils.showLongToast(WebDialogActivity.this,"Ocurrió un error. Intentalo nuevamente.");
                finish();
            }

            @Override
            public void onReceivedSslError(
                    WebView view, SslErrorHandler handler, SslError error) {
                progressLayout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                // cancel() refuses the page load for any certificate error, and the activity then
                // closes with the same toast as a main-frame error.
                handler.cancel();
                BancaUiUtils.showLongToast(WebDialogActivity.this,"Ocurrió un error. Intentalo nuevamente.");
                finish();
            }
        });
    }
}
