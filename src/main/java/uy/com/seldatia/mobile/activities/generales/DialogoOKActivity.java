package uy.com.seldatia.mobile.activities.generales;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;

/**
 * Activity usado para mostrar un dialog con un mensaje y un botón OK.
 */
public class DialogoOKActivity extends BaseStandardActivity {

    // Clave para recuperar el extra que se setea en el caller para pasar el mensaje a mostrar.
    public static String textExtraKey = "texto_a_mostrar";

    /**
     * Shows the text passed under textExtraKey.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.U);

        // Se recupera el mensaje a mostrar.
        String texto = getIntent().getStringExtra(textExtraKey);
        TextView textView = (TextView) findViewById(R.id.mi);
        textView.setText(texto);

        Button button = (Button) findViewById(R.id.I1);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_OK is returned only through this button. Closing the screen any other way
                // leaves the default RESULT_CANCELED.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
