/*
 * Shows an HTML message, read from the cached extra "MensajeSesionJJRR", in a WebView with a close
 * button. Whenever the activity finishes, the shared ContadorLudopata instance, if it is marked as
 * shown, is reset to not shown and stamped with the current time.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import java.util.Date;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.componentes.ContadorLudopata;
import uy.com.seldatia.mobile.utils.CacheUtils;

public class MensajeLudopatiaActivity extends Activity {
	
	private WebView webView;
	private Button botonCerrar;
    private ContadorLudopata contadorLudopata = null;
    /**
     * Putting the reset in finish rather than in the button handler applies it to every path that
     * calls finish, the close button included.
     */
    @Override
    public void finish() {
        //verifico si el contador esta iniciado, y si corresponde lo inicio
        if (contadorLudopata != null && contadorLudopata.isMostrado()) {
            iniciarContadorLudopata();
        }

        super.finish();
    }

    /**
     * Only called after finish has checked that the counter is non-null and marked as shown.
     */
    private void iniciarContadorLudopata() {
        contadorLudopata.setMostrado(false);
        contadorLudopata.setFecha(new Date());
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.o0);

		webView = (WebView) findViewById(R.id.fl);
		botonCerrar = (Button) findViewById(R.id.K1);
		
		// cargo el mensaje
		CacheUtils cache = CacheUtils.getInstance();
        String mensajeLudopatia = cache.getExtraString("MensajeSesionJJRR");
        // The cached text is passed as HTML with a UTF-8 content type.
        webView.loadData(mensajeLudopatia, "text/html; charset=UTF-8", null);

        contadorLudopata = ContadorLudopata.getInstancia();

        botonCerrar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                finish();
			}
		});
	}	
}
