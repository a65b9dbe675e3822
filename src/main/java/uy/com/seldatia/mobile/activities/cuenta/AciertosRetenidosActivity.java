/*
 * Shows the cached retained-winnings message as HTML in a WebView, with a button that closes the
 * screen. On creation it reads the response from CacheUtils, marks it as not to be shown, writes
 * it back and raises the pending flag, then loads the message. When nothing is cached, the WebView
 * stays empty and only the close button works.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaAciertoRetenidosDTO;
import uy.com.seldatia.mobile.utils.CacheUtils;

public class AciertosRetenidosActivity extends AppCompatActivity {

    private Button closeButton;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.C);
        closeButton = (Button) findViewById(R.id.g1);
        webView = (WebView) findViewById(R.id.kl);

        RespuestaAciertoRetenidosDTO aciertoRetenidosDTO = CacheUtils.getInstance().getRetainedWinners();
        if(aciertoRetenidosDTO != null  ) {

            String message = aciertoRetenidosDTO.getMessage();
            // El mensaje se muestra una sola vez
            aciertoRetenidosDTO.setShow(Boolean.FALSE);
            CacheUtils.getInstance().setRetainedWinners(aciertoRetenidosDTO);
            CacheUtils.getInstance().setPendingFlag(true);

            // The HTML is passed to loadData base64-encoded, so characters such as '#' or '%' in
            // the markup are not read as URL syntax; getBytes uses the platform default charset.
            String   base64 = Base64.encodeToString(message.getBytes(), Base64.NO_PADDING);

            webView.loadData(base64, "text/html", "base64");
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

}
