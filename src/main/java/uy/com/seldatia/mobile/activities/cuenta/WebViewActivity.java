/*
 * Loads the URL from the "url_idigital" extra in a JavaScript-enabled WebView and watches its
 * navigations. When a navigated URL contains both "code" and "state", their query values go into
 * the launching intent, the result is set to RESULT_OK and the activity finishes.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import uy.com.seldatia.mobile.R;

public class WebViewActivity extends AppCompatActivity {

    private WebView webView;
    private String authCode = "";
    private String authState = "";

    /**
     * getQueryParameter returns the decoded value, or null when the parameter is absent.
     */
    private String getQueryParam(String url, String param) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(param);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.M0);

        webView = (WebView) findViewById(R.id.fa);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        String urlIdigital = getIntent().getStringExtra("url_idigital");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String urlString = null;
                // WebResourceRequest.getUrl exists only from API 21, which is why the version is
                // checked first.
                if (android.os.Build.VERSION.SDK_INT >= 21) urlString = request.getUrl().toString();

                // This is a substring test on the whole URL, so "code" or "state" appearing
                // anywhere in it also matches. In that case getQueryParam can yield null values.
                if (urlString.contains("code") && urlString.contains("state")) {
                    authCode = getQueryParam(urlString,"code");
                    authState = getQueryParam(urlString,"state");

                    // The launching intent is reused as the result, so its original extras,
                    // including the URL, travel back with code and state.
                    Intent returnIntent = getIntent();
                    returnIntent.putExtra("code", authCode);
                    returnIntent.putExtra("state", authState);
                    setResult(RESULT_OK,returnIntent);

                    finish();
                }

                // Returning false lets the WebView load the URL itself, even after finish has been
                // requested.
                return false;
            }
        });

        webView.loadUrl(urlIdigital);
    }
}
