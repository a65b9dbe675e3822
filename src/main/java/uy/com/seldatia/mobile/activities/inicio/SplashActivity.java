package uy.com.seldatia.mobile.activities.inicio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.ObtenerEstadoLlaveDTO;
import uy.com.seldatia.mobile.broker.communication.dto.version.RespuestaCheckVersionDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.factories.AbstractJSONToDTOFactory;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.services.MobileBrokerCommonServices;
import uy.com.seldatia.mobile.services.MobileBrokerServices;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.Constantes;
import uy.com.seldatia.mobile.utils.DeviceUtils;
import uy.com.seldatia.mobile.utils.GeneradorUUID;
import uy.com.seldatia.mobile.utils.NetworkUtils;

/**
 * Launcher. It keeps the link the app was opened with for InicioActivity, checks for a newer
 * version, caches the feature keys that no other screen fetches and then opens InicioActivity.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Boolean keys read by later screens, with the default cached when the lookup fails. Inicio
     * unboxes some of them in onCreate, so they are all cached before it starts.
     */
    private static final String[] BOOLEAN_KEYS = {
            Constantes.KEY_RASPADITA_VIRTUAL_HABILITADO, Constantes.KEY_KENO_VIRTUAL_HABILITADO,
            Constantes.KEY_GESTION_JUEGO_RESPONSABLE, Constantes.KEY_ACTUALIZAR_DATOS_USUARIO,
            Constantes.KEY_LOCALIZACION_DEBITO_OBLIGATORIA, Constantes.KEY_QUINIELA_TRES_CIFRAS_TERM_HABILITADA,
            Constantes.KEY_ENVIO_LOCALIZACION_DEBITO, Constantes.KEY_LIMITE_DEPOSITO_JUEGO_RESPONSABLE,
            Constantes.KEY_HABILITAR_RELOJ_TIEMPO_JUEGO_ANDROID};

    /**
     * String keys with their defaults. An empty video id means there is no tutorial video.
     */
    private static final String[][] STRING_KEYS = {
            {Constantes.KEY_ID_VIDEO_TUTORIAL, ""}, {Constantes.KEY_MENSAJE_VALIDAR_CUENTA, null},
            {Constantes.KEY_URL_TERMINOS_Y_POLITICA_BANCA, null}, {Constantes.KEY_MENSAJE_NUEVA_CUENTA, null},
            {Constantes.KEY_MENSAJE_SELECCIONAR_CUENTA, null}, {Constantes.KEY_5_ORO_BOLILLAS_AZULES, null}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // InicioActivity routes this link once it is shown.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            CacheUtils.getInstance().setUri(getIntent().getData());
        }

        new StartTask().execute();
    }

    /**
     * The key's value from the service, or the default on any failure.
     */
    private static String getKey(String name, String defaultValue) {
        ObtenerEstadoLlaveDTO consulta = new ObtenerEstadoLlaveDTO();
        consulta.setNombreLlave(name);
        try {
            return MobileBrokerCommonServices.getKeyStatusMessage(consulta, SeldaTiaEnvironment.getInstance());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private class StartTask extends AsyncTask<Void, Void, RespuestaCheckVersionDTO> {

        @Override
        protected RespuestaCheckVersionDTO doInBackground(Void... params) {
            RespuestaCheckVersionDTO version = null;
            try {
                version = AbstractJSONToDTOFactory.getRespuestaCheckVersion(NetworkUtils.getText(
                        SeldaTiaEnvironment.getInstance().getMobileUrl() + BaseActivity.CHECK_VERSION_PATH));
            } catch (Throwable t) {
                // Without an answer the app starts as it is.
            }

            // Every default is "false", so any reply other than "true" caches false.
            for (String key : BOOLEAN_KEYS) {
                CacheUtils.getInstance().putExtra(key, Boolean.valueOf(getKey(key, "false")));
            }
            for (String[] key : STRING_KEYS) {
                CacheUtils.getInstance().putExtra(key[0], getKey(key[0], key[1]));
            }
            // Raspadita state that BaseActivity reads (cache, else the stored preference); a failed
            // lookup keeps the stored one.
            try {
                Boolean raspadita = MobileBrokerServices.checkRaspaditaHabilitada(
                        new GeneradorUUID(SplashActivity.this).getInstallationId(), SeldaTiaEnvironment.getInstance());
                CacheUtils.getInstance().setVerified(raspadita);
                DeviceUtils.savePreference(getSharedPreferences(SeldaTiaConfig.getInstance().getPrefsFileName(), Context.MODE_PRIVATE),
                        Constantes.KEY_ESTADO_RASPADITA, raspadita.toString());
            } catch (Exception e) {
            }
            return version;
        }

        @Override
        protected void onPostExecute(final RespuestaCheckVersionDTO version) {
            // The user left during the lookups: nothing more opens.
            if (isFinishing()) {
                return;
            }
            int currentVersion = 0;
            try {
                currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
            }

            // A newer version stops here: starting would only bring the user back to this screen.
            if (version != null && version.getNumeroVersion() != null && version.getNumeroVersion() > currentVersion) {
                new AlertDialog.Builder(SplashActivity.this, R.style.AlertDialogTheme)
                        .setIcon(R.drawable.ic_logo)
                        .setTitle("Nueva versión")
                        .setMessage("Hay una nueva versión de la aplicación. Descárgala para continuar.")
                        .setCancelable(false)
                        .setPositiveButton("Descargar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrlDescarga())));
                                finish();
                            }
                        })
                        .show();
                return;
            }

            Intent intent = new Intent(SplashActivity.this, InicioActivity.class);
            intent.putExtra(BaseActivity.VENGO_DE_SPLASH_KEY, true);
            startActivity(intent);
            finish();
        }
    }
}
