/*
 * Serves as the common parent activity for the app's screens: it builds the action-bar header
 * (logged in or logged out) and the side drawer in onStart, keeps the cached account balance and
 * session timers on display, and routes drawer taps to the game, result and account screens. Most
 * server work runs in inner AsyncTask classes: doInBackground calls the broker services and
 * onPostExecute updates the UI, with state shared through the CacheUtils singleton, the
 * AccountManager and SharedPreferences. onCreate queues feature-key lookups into the cache.
 * onResume checks for a newer version and starts the account-check chain in checkAccountUpdates.
 * onStart queries document verification and rebuilds the header. When a task sees an invalid token
 * it removes the stored account and sets the session-expired flag, and each onPostExecute that
 * checks that flag sends the user back to InicioActivity through redirectToLogin.
 */
package uy.com.seldatia.mobile.activities.inicio;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.apostar.cincodeoro.ApostarOroActivity;
import uy.com.seldatia.mobile.activities.apostar.cuatrodelasuerte.ApostarCuatroSuerteActivity;
import uy.com.seldatia.mobile.activities.apostar.quiniela.ApostarQuinielaActivity;
import uy.com.seldatia.mobile.activities.apostar.tombola.ApostarTombolaActivity;
import uy.com.seldatia.mobile.activities.consultaboleta.ConsultaBoletaActivity;
import uy.com.seldatia.mobile.activities.consultaboleta.ScannerActivity;
import uy.com.seldatia.mobile.activities.cuenta.AciertosRetenidosActivity;
import uy.com.seldatia.mobile.activities.cuenta.ActualizarDatosPersonales;
import uy.com.seldatia.mobile.activities.cuenta.FormularioValidacionNewActivity;
import uy.com.seldatia.mobile.activities.cuenta.MensajeLimiteActivity;
import uy.com.seldatia.mobile.activities.cuenta.MenuCuentaActivity;
import uy.com.seldatia.mobile.activities.cuenta.recuperarclave.IngresarNuevaClaveActivity;
import uy.com.seldatia.mobile.activities.generales.ComoJugarActivity;
import uy.com.seldatia.mobile.activities.mensajes.MessageActivity;
import uy.com.seldatia.mobile.activities.mensajes.MessagePopupActivity;
import uy.com.seldatia.mobile.activities.raspadita.RaspaditaSegundaChanceActivity;
import uy.com.seldatia.mobile.activities.raspaditavirtual.RaspaditaVirtualActivity;
import uy.com.seldatia.mobile.adapters.DrawerListAdapter;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.HorariosSorteosDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.ObtenerEstadoLlaveDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ConsultaDocVerificadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.CuentaUsuarioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.GetBalanceCuentaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespConsultaDocVerificadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserBalanceStatusDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.ConfJuegoResponsableDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.ConfJuegoResponsableRespDTO;
import uy.com.seldatia.mobile.broker.communication.dto.raspaditavirtual.GetTokenRaspVirtualDTO;
import uy.com.seldatia.mobile.broker.communication.dto.raspaditavirtual.ObtParamsRaspaditaVirtualDTO;
import uy.com.seldatia.mobile.broker.communication.dto.raspaditavirtual.WebParamsDTO;
import uy.com.seldatia.mobile.broker.communication.dto.version.RespuestaCheckVersionDTO;
import uy.com.seldatia.mobile.componentes.ContadorLudopata;
import uy.com.seldatia.mobile.componentes.CountUpTimer;
import uy.com.seldatia.mobile.componentes.LimiteDeTiempo;
import uy.com.seldatia.mobile.dto.services.cuenta.ConsultaAciertosRetenidosDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ConsultaActualizarDatosPersonalesDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ConsultaMensajesLimitesDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.NeedToChangePasswordRequestDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ObtenerFechaInicioDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.PasswordChangeCheckResponse;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaAciertoRetenidosDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaActualizarDatosUsuarioDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaMensajesLimitesDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.factories.AbstractJSONToDTOFactory;
import uy.com.seldatia.mobile.factories.DTOToJSONFactory;
import uy.com.seldatia.mobile.factories.JSONToDTOFactory;
import uy.com.seldatia.mobile.fragments.cincodeoro.ExtractoOroFragmentActivity;
import uy.com.seldatia.mobile.fragments.quiniela.ExtractoQuinielaFragmentActivity;
import uy.com.seldatia.mobile.fragments.tombola.ExtractoTombolaFragmentActivity;
import uy.com.seldatia.mobile.services.MobileBrokerCommonServices;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.services.MobileBrokerServices;
import uy.com.seldatia.mobile.storage.ManejadorStorage;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.DeviceUtils;
import uy.com.seldatia.mobile.utils.GeneradorUUID;
import uy.com.seldatia.mobile.utils.GeneralUtils;
import uy.com.seldatia.mobile.utils.NetworkUtils;
import uy.com.seldatia.mobile.utils.ReporteExcepciones;
import uy.com.seldatia.mobile.utils.UiUtils;

/**
 * Implements BancaUiUtils.CallBackListener so that dialogs built by that utility report button
 * presses back through onPositiveAction and onNegativeAction, carrying the request code they were
 * shown with. The content view must already be set by onStart, because onStart, setupDrawerButtons
 * and showLoggedInHeader look up drawer_layout, drawer_list, btn_menu, btn_menu_secondary and the
 * header views by id.
 */
public class BaseActivity extends AppCompatActivity implements BancaUiUtils.CallBackListener {

    /**
     * Boolean intent extra that onCreate reads into cameFromSplash. When it is true, the first
     * onStart that passes GeneralUtils.tryAcquire skips the document-verification query and then
     * clears the flag.
     */
    public static final String VENGO_DE_SPLASH_KEY = "vengoDeSplash";
    /**
     * Appended to the environment's mobile URL by CheckVersionTask. CheckSMVersionTask builds its
     * URL from InicioActivity.checkVersionPath instead.
     */
    protected static final String CHECK_VERSION_PATH = "/trad_services/checkAndroidVersion";
    protected static final int INITIAL_CODE = 0;
    /**
     * Used both as the system permission request code and as the dialog code in onPositiveAction and
     * onNegativeAction.
     */
    public static final int CAMERA_PERMISSION_CODE = 1;
    public static final int SECOND_CODE = 2;
    /**
     * Extra name under which the drawer's how-to-play entries pass the selected label to
     * ComoJugarActivity, for example "Como jugar Quiniela".
     */
    private static final String COMO_JUGAR_URL_TYPE_KEY = "comoJugarUrlTipo";

    /**
     * Compared by class in the drawer listener, the balance task, the scratch-card token task and
     * the camera permission result, so that the screen already showing isn't reopened; it is also
     * finished before a new screen starts. Nothing in this class assigns it. The drawer, token and
     * permission paths test it for null before use.
     */
    protected Activity currentActivity;
    /**
     * Set in onCreate. Most background tasks and the header use it to read the last stored account
     * and its auth token. Compare currentAccountManager, which is set only in onResume.
     */
    protected AccountManager accountManager;
    protected DrawerLayout drawerLayout;
    protected ListView drawerList;
    /**
     * Built in onStart only when drawerEnabled is true. onPostCreate and onConfigurationChanged
     * guard on the same flag before touching it.
     */
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Holds the latest GetEstadoCuentaTask started by refreshBalanceAfterOperation or
     * refreshBalanceIfConnected. Each call creates a new task, because an AsyncTask instance can
     * be executed only once.
     */
    protected GetEstadoCuentaTask balanceTask;
    /**
     * Drawable that setupDrawerButtons puts on btn_menu. onCreate sets it to the logo, so a
     * subclass that wants another icon must change it after super.onCreate and before onStart.
     */
    protected int iconResource;
    protected ActionBar actionBar;
    // Cliente para obtener la ubicación del dispositivo
    private FusedLocationProviderClient locationClient;
    /**
     * Looked up again each time showLoggedInHeader runs, so the count-up timer callback writes
     * into the header view that is currently inflated.
     */
    private TextView timerText;

    protected String statusText = null;
    protected Toast toast = null;
    /**
     * True while a user-started refresh is running; the balance button and the logout click set
     * it. GetEstadoCuentaTask shows its success toast when it is set, and resets it to false on a
     * failed refresh that was not started by an operation.
     */
    protected boolean refreshing = false;

    /**
     * Read in onStart, onPostCreate and onConfigurationChanged. A subclass without a drawer sets
     * it to false before onStart so that no ActionBarDrawerToggle is created.
     */
    protected boolean drawerEnabled = true;
    /**
     * Resolved in onCreate in this order: the cached verified value, then the KEY_ESTADO_RASPADITA
     * preference (which is also written back to the cache), and true when neither holds a value.
     */
    protected Boolean raspaditaEnabled = null;
    protected SharedPreferences preferences = null;
    /**
     * Assigned in onResume. getCurrentAccount, getAuthToken, storeAuthToken and the not-logged-in
     * branch of ObtParamsRaspVirtualTask go through it, so calling them before the first onResume
     * passes a null manager.
     */
    protected AccountManager currentAccountManager = null;
    /**
     * Refreshed by checkAccountUpdates from the last stored account.
     * ConsultarActualizarDatosPersonalesTask reads its name when the task object is constructed,
     * not when it runs.
     */
    protected Account currentAccount = null;
    /**
     * onStart clears it once the verification gate passes, so a later onStart of the same screen
     * does run the verification query.
     */
    protected boolean cameFromSplash = false;
    /**
     * Set by refreshBalanceAfterOperation. It tells GetEstadoCuentaTask to report a failure as a
     * snackbar instead of a toast and to call onBalanceRefreshed when done; the task then resets
     * it.
     */
    protected boolean manualRefresh = false;
    /**
     * This screen's handle on the shared ContadorLudopata started from the stored login date in
     * showLoggedInHeader. Once it is set, later header builds re-register the screen with
     * obtenerInstancia(null, this) instead of starting another counter.
     */
    private ContadorLudopata gamblingTimer = null;
    /**
     * This screen's handle on the shared LimiteDeTiempo, created and started in showLoggedInHeader
     * from the stored login date. It is handled the same way as gamblingTimer.
     */
    private LimiteDeTiempo timeLimit = null;




    /**
     * Chequea permisos y dependiendo de estos, habilita los servicios de ubicación.
     *
     */
    private void requestLocation() {
            // Verificar si se concedieron los permisos de ubicación
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                // Neither fine nor coarse location is granted, so the system prompt is shown with
                // code 42. Its answer arrives in onRequestPermissionsResult, which calls this
                // method again when permission is granted.
                requestLocationPermissions(this);
            } else {
                // Permission exists, but if both the GPS and the network providers are off no
                // position can arrive, so the user is sent to the system location settings
                // instead.
                if (isLocationEnabled()) {
                    locationClient.getLastLocation()
                            .addOnCompleteListener(new OnCompleteListener<Location>() {
                                @Override
                                public void onComplete(@NonNull Task<Location> task) {
                                    // getLastLocation can complete without a cached position. In
                                    // that case a one-shot update request is made through
                                    // startLocationUpdates; otherwise the cached position is
                                    // handed to onLocationReceived at once.
                                    Location location = task.getResult();
                                    if (location == null) {
                                        startLocationUpdates();
                                    } else {
                                        onLocationReceived(location);
                                    }
                                }
                            });
                } else {
                    // The dialog can't be cancelled, so its only exit is the Aceptar button, which
                    // opens the settings screen.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    builder.setIcon(R.drawable.ic_logo)
                            .setTitle("Localización necesaria")
                            .setCancelable(false)
                            .setMessage("Usted será redirigido para activar la geolocalización .")
                            .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opened with startActivity rather than
                                    // startActivityForResult, so no result comes back to
                                    // onActivityResult and location is not requested again
                                    // automatically on return.
                                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(myIntent);
                                }
                            })
                            .show();
                }
            }
    }

    /**
     * Vuelve a solicitar la ubicación y muestra el indicador de progreso.
     *
     */
    private void retryLocation() {
        // Requests the location again and shows a progress dialog. onLocationReceived closes that
        // dialog through BancaUiUtils.dismissAlertDialog once a position, or null, is delivered.
        requestLocation();
        BancaUiUtils.showProgressDialog((Context) this);
    }

    /**
     * Configura e inicializa todos los elementos necesarios para comenzar a recibir
     * las actualizaciones de ubicación.
     *
     */
    private void startLocationUpdates() {
        // The intervals are given in minutes and converted to milliseconds: 30 × 60 × 1000 =
        // 1,800,000 ms for the regular interval and 15 × 60 × 1000 = 900,000 ms for the fastest.
        // Both results fit easily in an int.
        Long fastestUpdateIntervalMinutes = 15L;
        Long updateIntervalMinutes = 30L;

        int updateIntervalMillis = updateIntervalMinutes.intValue() * 60 * 1000;
        int fastestUpdateIntervalMillis = fastestUpdateIntervalMinutes.intValue() * 60 * 1000;

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        locationRequest.setInterval(updateIntervalMillis);
        locationRequest.setFastestInterval(fastestUpdateIntervalMillis);

        // Limits the request to a single update, after which the fused provider stops delivering
        // to this callback.
        locationRequest.setNumUpdates(1);

        // Replaces the client created in onCreate with a fresh one for this request.
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // Verificar si se concedieron los permisos de ubicación
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermissions(this);
        }

        // Updates are delivered on the calling thread's looper. requestLocation calls this from a
        // Task completion listener, which runs on the main thread, so onLocationReceived runs on
        // the UI thread.
        locationClient.requestLocationUpdates(locationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                onLocationReceived(locationResult.getLastLocation());
            }
        }, Looper.myLooper());
    }

    /**
     * Request code 42 must match the cases in onPositiveAction, onNegativeAction and onRequestPermissionsResult.
     */
    private void requestLocationPermissions(AppCompatActivity context)      {
        // 42: código de petición de los permisos de ubicación
        ActivityCompat.requestPermissions(
                context,
                new String[] {
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                },
                42
        );
    }

    /**
     * Fetches the draw schedules using the installation id from GeneradorUUID and stores them with
     * CacheUtils.setDrawSchedule. Any exception is swallowed, leaving the previously cached
     * schedules in place. The header's refresh-balance button starts it.
     */
    protected class ObtHorariosTask extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground(Void... params) {

            GeneradorUUID generadorUUID = new GeneradorUUID(BaseActivity.this);
            String deviceID = generadorUUID.getInstallationId();

            try {
                HorariosSorteosDTO horarios =  MobileBrokerServices.getHorariosSorteos(deviceID);
                // The cached schedules are overwritten only after a successful call.
                CacheUtils.getInstance().setDrawSchedule(horarios);
            } catch (Exception e) {

            }

            return null;
        }

        protected void enableBalanceButton() {
            ImageView refreshBalanceButton = (ImageView) findViewById(R.id.btn_refresh_balance);
            refreshBalanceButton.setEnabled(true);
            refreshBalanceButton.setClickable(true);
        }
    }

    /**
     * First link of the account-check chain started by checkAccountUpdates. It asks the server
     * whether the user must update personal data and opens ActualizarDatosPersonales if so.
     * Otherwise it continues with the forced password check or the limit-message check.
     */
    protected class ConsultarActualizarDatosPersonalesTask extends AsyncTask<Void, Void, RespuestaActualizarDatosUsuarioDTO> {

        String errorMessage = null;
        String username = BaseActivity.this.currentAccount.name;

        @Override
        protected RespuestaActualizarDatosUsuarioDTO doInBackground(Void... params) {
            SeldaTiaConfig c = SeldaTiaConfig.getInstance();
            String authType = c.getPackageName();
            RespuestaActualizarDatosUsuarioDTO response = null;

            try {
                if (BaseActivity.this.currentAccount != null) {
                    ConsultaActualizarDatosPersonalesDTO consulta = new ConsultaActualizarDatosPersonalesDTO();
                    consulta.setUsername(username);
                    consulta.setAuthToken(AccountUtils.getAuthToken(BaseActivity.this.accountManager, authType, BaseActivity.this));

                    response = MobileBrokerCuentasServices.getRequiredUpdateData(consulta, SeldaTiaEnvironment.getInstance());
                }

            } catch (MobileServiceException e) {
                errorMessage = e.getMessage();

            } catch (NetworkErrorException e) {
                errorMessage = "Error de conexión con el servidor";

            } catch (TokenInvalidoException e) {
                // An invalid token logs the user out locally: the stored account is removed and
                // the session-expired flag is set. onPostExecute turns that flag into a redirect
                // to InicioActivity.
                AccountUtils.removeLastAccount(accountManager, authType);
                CacheUtils.setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);

            } catch (Throwable t) {
                errorMessage = "Error al consultar estado del usuario";
            }

            return response;
        }

        @Override
        protected void onPostExecute(RespuestaActualizarDatosUsuarioDTO response) {

            // The expired flag takes priority over any response. redirectToLogin clears the flag,
            // so when several tasks finish after the same expiry, only the first to run its
            // onPostExecute redirects.
            if (CacheUtils.getInstance().isSessionExpired()) {
                BaseActivity.this.redirectToLogin();
            } else {

                BancaUiUtils.dismissAlertDialog();

                if (errorMessage == null) {
                    if (response != null) {
                        // When an update is required, values from the response are placed in the
                        // cache for the update screen. That screen starts with CLEAR_TASK, so the
                        // user can't go back past it.
                        if (response.isUpdateRequired()) {
                            CacheUtils.getInstance().setUserName(response.getDepartment());
                            CacheUtils.getInstance().setSessionToken(response.getPhone());
                            CacheUtils.getInstance().setDeviceId(response.getEmail());
                            CacheUtils.getInstance().setMaxBets(response.getDepartmentId());
                            CacheUtils.getInstance().setMinBets(response.getLocationId());
                            CacheUtils.getInstance().setPhoneNumber(response.getLocation());

                            Intent intent = new Intent(BaseActivity.this, ActualizarDatosPersonales.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            BancaUiUtils.startActivityWithTransition(BaseActivity.this, intent);
                        }//fin if

                        // Marco que los datos personales ya fueron consultados
                        CacheUtils.getInstance().setEnabled(true);
                        // Both flags are set whenever a response arrives, whether or not an update
                        // was required. Because checkAccountUpdates tests isEnabled, later resumes
                        // skip this server call.
                        CacheUtils.getInstance().setRefreshRequired(response.isUpdateRequired());

                        // The chain continues only when no update is required. A true
                        // forzadoCambioPass flag leads to the password check; otherwise limit
                        // messages are fetched unless they are already cached.
                        if(!response.isUpdateRequired()) {
                            Boolean forzarCambio = CacheUtils.getInstance().getExtraBoolean("forzadoCambioPass");
                            if(forzarCambio != null && forzarCambio) {
                                new ObtenerMensajeCambiarPassword().execute();
                            } else if(CacheUtils.getInstance().getLimitMessages() == null) {
                                new ObtenerMensajesLimitesTask().execute();
                            }
                        }
                    }//fin if
                }//fin if
            }//fin if
        }//fin metodo
    }//fin clase

    /**
     * Fetches the user's gambling-limit messages and caches them. It then either opens
     * MensajeLimiteActivity or moves on to the retained-winnings check. A non-null cached list
     * stops checkAccountUpdates and the password task from starting it again, until the sign-out
     * tasks clear the list.
     */
    protected class ObtenerMensajesLimitesTask extends AsyncTask<Void, Void, RespuestaMensajesLimitesDTO> {

        String errorMessage = null;

        @Override
        protected RespuestaMensajesLimitesDTO doInBackground(Void... params) {
            SeldaTiaConfig c = SeldaTiaConfig.getInstance();
            String authType = c.getPackageName();
            AccountManager manager = AccountManager.get(BaseActivity.this);
            Account user = AccountUtils.getLastAccount(manager, authType);
            String authToken = AccountUtils.getAuthToken(manager, authType, BaseActivity.this);

            ConsultaMensajesLimitesDTO mensajeDTO = new ConsultaMensajesLimitesDTO();
            mensajeDTO.setAuthToken(authToken);
            // Without a stored account the request is built with a null username but never sent,
            // so the task returns null.
            mensajeDTO.setUsername(user != null ? user.name : null);
            RespuestaMensajesLimitesDTO response = null;

            try {

                if (user != null) {

                    response = MobileBrokerCuentasServices.getMensajesLimites(mensajeDTO,  SeldaTiaEnvironment.getInstance());
                    CacheUtils.getInstance().setLimitMessages(response.getMessages());
                }

            } catch (Exception e) {

                // Any failure yields an empty response plus an error message. onPostExecute still
                // caches that response's messages, but because errorMessage is set it shows
                // nothing and starts no further task.
                response = new RespuestaMensajesLimitesDTO();
                errorMessage = "Error al consultar si el usuario tiene mensajes sobre comportamiento";
            }

            return response;
        }

        @Override
        protected void onPostExecute(RespuestaMensajesLimitesDTO response) {

            // Caches the messages again on the UI thread. When no account was found the response
            // is null and the cache keeps its previous value, so a later checkAccountUpdates can
            // ask again.
            if (response != null) {
                CacheUtils.getInstance().setLimitMessages(response.getMessages());
            }

            if (CacheUtils.getInstance().isSessionExpired()) {
                BaseActivity.this.redirectToLogin();
            } else {

                BancaUiUtils.dismissAlertDialog();

                if (errorMessage == null) {
                    if (response != null) {

                        // A non-empty list takes priority: the limit-message screen opens, and the
                        // retained-winnings check waits for a later pass.
                        if (!response.getMessages().isEmpty()) {
                            Intent intent = new Intent(BaseActivity.this, MensajeLimiteActivity.class);
                            BancaUiUtils.startActivityWithTransition(BaseActivity.this, intent);
                        } else {
                            // If the AciertosRetAndroid flag isn't cached yet, it is fetched first
                            // with a false fallback. The retained-winnings message itself is
                            // requested only on a later pass, once the flag is known to be true
                            // and nothing is cached for it.
                            Boolean aciertosRetAndroidActiva = CacheUtils.getInstance().getExtraBoolean("AciertosRetAndroid");
                            if (aciertosRetAndroidActiva == null) {
                                new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"AciertosRetAndroid", "false"}});
                            } else {
                                RespuestaAciertoRetenidosDTO aciertosRet = CacheUtils.getInstance().getRetainedWinners();
                                if (aciertosRetAndroidActiva && aciertosRet == null) {
                                    new MostrarMensajeAciertosRetenidosTask().execute();
                                }
                            }
                        }
                    } else {
                        // Same flag-then-fetch step as the branch above. This branch is reached
                        // when no account was found and the response is null.
                        Boolean aciertosRetAndroidActiva = CacheUtils.getInstance().getExtraBoolean("AciertosRetAndroid");
                        if (aciertosRetAndroidActiva == null) {
                            new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"AciertosRetAndroid", "false"}});
                        } else {

                            RespuestaAciertoRetenidosDTO aciertosRet = CacheUtils.getInstance().getRetainedWinners();
                            if (aciertosRetAndroidActiva && aciertosRet == null) {
                                new MostrarMensajeAciertosRetenidosTask().execute();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Last link of the chain: fetches the retained-winnings message and opens
     * AciertosRetenidosActivity when the server says to show it. A successful response is cached,
     * so the null check in ObtenerMensajesLimitesTask keeps it from being requested again until
     * sign-out clears the cache.
     */
    protected class MostrarMensajeAciertosRetenidosTask extends AsyncTask<Void, Void, RespuestaAciertoRetenidosDTO> {

        String errorMessage = null;

        @Override
        protected RespuestaAciertoRetenidosDTO doInBackground(Void... params) {
            SeldaTiaConfig c = SeldaTiaConfig.getInstance();
            String authType = c.getPackageName();
            AccountManager manager = AccountManager.get(BaseActivity.this);
            Account user = AccountUtils.getLastAccount(manager, authType);
            String authToken = AccountUtils.getAuthToken(manager, authType, BaseActivity.this);

            ConsultaAciertosRetenidosDTO mensajeDTO = new ConsultaAciertosRetenidosDTO();
            mensajeDTO.setAuthToken(authToken);
            mensajeDTO.setUsername(user != null ? user.name : null);
            RespuestaAciertoRetenidosDTO response = null;

            try {

                if (user != null) {

                    response = MobileBrokerCommonServices.getAciertosRetenidos(mensajeDTO, SeldaTiaEnvironment.getInstance());
                    // Cached from the background thread right after the call, so the
                    // retained-winnings value is non-null before onPostExecute runs.
                    CacheUtils.getInstance().setRetainedWinners(response);
                }

            } catch (MobileServiceException e) {

                errorMessage = e.getMessage();

            } catch (NetworkErrorException e) {

                errorMessage = "Error de conexión con el servidor";

            } catch (Exception e) {

                // Unexpected failures produce a response with show set to false plus an error
                // message, so onPostExecute opens nothing.
                response = new RespuestaAciertoRetenidosDTO();
                response.setShow(Boolean.FALSE);
                errorMessage = "Error al consultar aciertos retenidos";
            }

            return response;
        }

        @Override
        protected void onPostExecute(RespuestaAciertoRetenidosDTO response) {

            if (CacheUtils.getInstance().isSessionExpired()) {
                BaseActivity.this.redirectToLogin();
            } else {
                BancaUiUtils.dismissAlertDialog();

                if (errorMessage == null && response != null) {

                    // The message screen opens only when the server asks for it, with the text
                    // passed under the mensajeAciertosRetenidos extra.
                    if (response.getShow()) {
                        Intent intent = new Intent(BaseActivity.this, AciertosRetenidosActivity.class);
                        intent.putExtra("mensajeAciertosRetenidos", response.getMessage());

                        BancaUiUtils.startActivityWithTransition(BaseActivity.this, intent);
                    }
                }
            }
        }
    }

    /**
     * Asks the server whether the password must be changed. If it must, the server's message is
     * kept in the cache with setSelectedUrl and IngresarNuevaClaveActivity opens with CLEAR_TASK.
     * If it need not, the chain continues to the limit messages when they aren't cached.
     */
    protected class ObtenerMensajeCambiarPassword extends AsyncTask<Void, Void, PasswordChangeCheckResponse> {

        String errorMessage = null;

        @Override
        protected PasswordChangeCheckResponse doInBackground(Void... params) {
            SeldaTiaConfig c = SeldaTiaConfig.getInstance();
            String authType = c.getPackageName();
            AccountManager manager = AccountManager.get(BaseActivity.this);
            Account user = AccountUtils.getLastAccount(manager, authType);
            String authToken = AccountUtils.getAuthToken(manager, authType, BaseActivity.this);
            PasswordChangeCheckResponse response = null;

            NeedToChangePasswordRequestDTO request = new NeedToChangePasswordRequestDTO();
            request.setAuthToken(authToken);
            request.setUsername(user.name);

            try {
                response = MobileBrokerCuentasServices.checkPasswordChange(request, SeldaTiaEnvironment.getInstance());
            } catch (MobileServiceException mobileServiceException) {
                errorMessage = mobileServiceException.getMessage();
            } catch (NetworkErrorException networkErrorException) {
                errorMessage = "Error de conexión con el servidor";
            } catch (Exception e) {
                errorMessage = "Error al consultar si el usuario tiene mensajes sobre comportamiento";
            }

            return response;
        }

        @Override
        protected void onPostExecute(PasswordChangeCheckResponse response) {

            if (CacheUtils.getInstance().isSessionExpired()) {
                BaseActivity.this.redirectToLogin();
            } else {
                BancaUiUtils.dismissAlertDialog();

                if (errorMessage == null) {
                    if (response != null) {
                        if (!response.getNeedToChange()) {
                            if(CacheUtils.getInstance().getLimitMessages() == null) {
                                new ObtenerMensajesLimitesTask().execute();
                            }
                        } else {
                            Intent intent = new Intent(BaseActivity.this, IngresarNuevaClaveActivity.class);
                            CacheUtils.getInstance().setSelectedUrl(response.getMessage());
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            BancaUiUtils.startActivityWithTransition(BaseActivity.this, intent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the session start date from the server and stores it with AccountUtils.setLoginDate.
     * onCreate starts this task only when an account exists but no login date is stored;
     * showLoggedInHeader needs that date to start the session timers. On failure the date stays
     * unset.
     */
    protected class ObtenerFechaInicioSesion extends AsyncTask<Void, Void, Date> {
        @Override
        protected Date doInBackground(Void... params) {
            SeldaTiaConfig c = SeldaTiaConfig.getInstance();
            String authType = c.getPackageName();
            AccountManager manager = AccountManager.get(BaseActivity.this);
            Account user = AccountUtils.getLastAccount(manager, authType);
            String authToken = AccountUtils.getAuthToken(manager, authType, BaseActivity.this);
            ObtenerFechaInicioDTO request = new ObtenerFechaInicioDTO();

            request.setUsername(user.name);
            request.setAuthToken(authToken);

            Date loginDate = null;

            try {
                loginDate = MobileBrokerCuentasServices.getFechaLogueo(request, SeldaTiaEnvironment.getInstance());
            } catch (Exception e) {
            }
            return loginDate;
        }

        @Override
        protected void onPostExecute(Date response) {

            if (response != null) {
                AccountUtils.setLoginDate(accountManager, SeldaTiaConfig.getInstance().getPackageName(), response);
            }
        }
    }

    /**
     * Reads a text-valued server key and caches it under the same name. The single parameter is a
     * pair {key, fallback}: params[0][0] names the key, and params[0][1] is cached whenever the
     * lookup throws one of the caught exceptions. For example, {"QuinielaMinimo", "8"} caches "8"
     * when the network fails.
     */
    public class ObtenerEstadoStrLlavesTask extends AsyncTask<String[], Void, Void> {

        protected ObtenerEstadoStrLlavesTask() {}

        @Override
        protected Void doInBackground(String[]... params) {

            ObtenerEstadoLlaveDTO consulta = new ObtenerEstadoLlaveDTO();
            SeldaTiaConfig c = SeldaTiaConfig.getInstance();
            String authType = c.getPackageName();

            consulta.setNombreLlave(params[0][0]);
            String estado;

            try {

                estado = MobileBrokerCommonServices.getKeyStatusMessage(consulta,  SeldaTiaEnvironment.getInstance());
                CacheUtils.getInstance().putExtra(params[0][0], estado);

            } catch (MobileServiceException e) {

                CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);

            } catch (NetworkErrorException networkErrorException) {

                CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);

            } catch (TokenInvalidoException e) {

                // Besides caching the fallback, an invalid token logs the user out locally. This
                // task has no onPostExecute, so the redirect happens when another task's
                // onPostExecute next checks the expired flag.
                AccountUtils.removeLastAccount(accountManager, authType);
                CacheUtils.setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);
                CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);

            } catch (CuentaNoExisteException cuentaNoExisteException) {

                CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);

            } catch (CuentaBitsYaExisteException cuentaBitsYaExisteException) {

                CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);

            } catch (CuentaSMSYaExisteException cuentaSMSYaExisteException) {

                CacheUtils.getInstance().putExtra(params[0][0], params[0][1]);

            }
            return null;
        }
    }

    /**
     * Boolean variant of the key lookup. params[0] is {key, fallback}, and the value is cached as
     * a Boolean under the key name. The server value is used only when it reads true or false in
     * any letter case; any other reply keeps the fallback, and every caught exception caches the
     * fallback too.
     */
    public class ObtenerEstadoBoolLlavesTask extends AsyncTask<String[], Void, Void> {
        @Override
        protected Void doInBackground(String[]... params) {

            ObtenerEstadoLlaveDTO consulta = new ObtenerEstadoLlaveDTO();
            consulta.setNombreLlave(params[0][0]);
            boolean isHabilitado;
            SeldaTiaConfig c = SeldaTiaConfig.getInstance();
            String authType = c.getPackageName();

            try {

                // Boolean.valueOf returns true only for the text true, ignoring case, so a
                // fallback of "false" or null parses to false.
                isHabilitado = Boolean.valueOf(params[0][1]);

                String estado = MobileBrokerCommonServices.getKeyStatusMessage(consulta, SeldaTiaEnvironment.getInstance());

                // Example: a server reply of "TRUE" lowercases to "true", passes the check and
                // caches Boolean.TRUE. A reply of "1" fails the check, so the parsed fallback
                // stays.
                if (estado != null && (estado.toLowerCase().equals("true") || estado.toLowerCase().equals("false")))
                {
                    isHabilitado = Boolean.valueOf(estado);
                }

                CacheUtils.getInstance().putExtra(params[0][0], isHabilitado);

            } catch (MobileServiceException e) {

                CacheUtils.getInstance().putExtra(params[0][0], Boolean.valueOf(params[0][1]));

            } catch (NetworkErrorException networkErrorException) {

                CacheUtils.getInstance().putExtra(params[0][0], Boolean.valueOf(params[0][1]));

            } catch (TokenInvalidoException e) {

                AccountUtils.removeLastAccount(accountManager, authType);
                CacheUtils.setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);
                CacheUtils.getInstance().putExtra(params[0][0], Boolean.valueOf(params[0][1]));

            } catch (CuentaNoExisteException cuentaNoExisteException) {

                CacheUtils.getInstance().putExtra(params[0][0], Boolean.valueOf(params[0][1]));

            } catch (CuentaBitsYaExisteException cuentaBitsYaExisteException) {

                CacheUtils.getInstance().putExtra(params[0][0], Boolean.valueOf(params[0][1]));

            } catch (CuentaSMSYaExisteException cuentaSMSYaExisteException) {

                CacheUtils.getInstance().putExtra(params[0][0], Boolean.valueOf(params[0][1]));

            }
            return null;
        }
    }

    /**
     * Tarea en paralelo para cerrar la sesión de un cliente.
     */
    protected class SignOutTask extends AsyncTask<Void, Void, ResultadoDTO> {

        /**
         * Clears the per-session cache entries, the stored login date and the gambling counter,
         * then calls the sign-out service. Afterwards the account is removed and the session is
         * marked expired. The local cleanup happens before the network call, so it is done even
         * when that call throws.
         */
        @Override
        protected ResultadoDTO doInBackground(Void... params) {

            ResultadoDTO resultado = null;

            try {
                // Obtengo los datos del usuario en cuestión
                SeldaTiaConfig c = SeldaTiaConfig.getInstance();
                String authType = c.getPackageName();
                Account user = AccountUtils.getLastAccount(accountManager, authType);
                String authToken = AccountUtils.getAuthToken(accountManager, authType, BaseActivity.this);

                // With no stored account or no token, nothing is cleared and the service isn't
                // called. The result stays null and onPostExecute takes its non-expired branch.
                if (user != null && authToken != null) {
                    CuentaUsuarioDTO cuenta = new CuentaUsuarioDTO();
                    cuenta.setUsername(user.name);
                    cuenta.setAuthToken(authToken);


                    try {
                        //Limpio en caché aciertos retenidos
                        CacheUtils.getInstance().setRetainedWinners(null);
                        //Limpio en caché el mensaje de cambio de contraseña
                        CacheUtils.getInstance().setSelectedUrl(null);
                        CacheUtils.setPendingFlag(false);
                        CacheUtils.getInstance().setLimitMessages(null);
                        // Limpio la fecha de logueo en caché
                        CacheUtils.getInstance().setDeadline(null);
                        AccountUtils.clearLoginDate(accountManager, SeldaTiaConfig.getInstance().getPackageName());
                        if (ContadorLudopata.getInstancia() != null) ContadorLudopata.getInstancia().stop();
                        //Llamada al servicio para cerrar la sesión
                        resultado = MobileBrokerCuentasServices.signOut(cuenta, SeldaTiaEnvironment.getInstance());
                    } catch (TokenInvalidoException e) {
                    } catch (CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {
                        // These account exceptions end the task before the account is removed, so
                        // the session-expired flag isn't set and onPostExecute builds the
                        // logged-out header itself.
                        return null;
                    }
                    // Tras el cierre (o con token inválido) elimino la cuenta y marco la sesión como caducada
                    AccountUtils.removeLastAccount(accountManager, authType);
                    CacheUtils.setLoggedOut(true);
                    CacheUtils.getInstance().setSessionExpired(true);
                }
            } catch (Exception e) {
                return null;
            }
            return resultado;
        }

        @Override
        protected void onPostExecute(ResultadoDTO result) {
            // A completed sign-out has set the expired flag, so the usual outcome is
            // redirectToLogin, which clears the task and shows the expiry toast. The else branch
            // runs after the early exits: it removes any remaining account, installs the
            // logged-out bar with a working login button and restarts at InicioActivity.
            if (CacheUtils.getInstance().isSessionExpired()) {
                BaseActivity.this.redirectToLogin();
            } else {
                // Elimino la cuenta y muestro el encabezado sin sesión
                AccountUtils.removeLastAccount(accountManager, SeldaTiaConfig.getInstance().getPackageName());
                actionBar.setCustomView(R.layout.action_bar_logged_out);

                // Asigno el OnClick al botón Iniciar Sesión
                Button loginButton = (Button) findViewById(R.id.btn_login);
                loginButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AccountUtils.addAccount(accountManager, SeldaTiaConfig.getInstance().getPackageName(),
                                SeldaTiaConfig.getInstance().getAppPackage(), BaseActivity.this);
                        // Actualizo el encabezado
                        refreshHeader();
                    }
                });

                // Redirijo al usuario a la pantalla inicial
                Intent intent = new Intent(BaseActivity.this, uy.com.seldatia.mobile.activities.inicio.InicioActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Tarea en paralelo para cerrar la sesión de un cliente al superar el tiempo de conexión.
     */
    protected class SignOutTaskSinEliminarActividadd extends AsyncTask<Void, Void, ResultadoDTO> {

        /**
         * Same sign-out sequence as SignOutTask, started by signOutTimeExceeded. It differs only
         * in its non-expired branch.
         */
        @Override
        protected ResultadoDTO doInBackground(Void... params) {

            ResultadoDTO resultado = null;

            try {
                // Obtengo los datos del usuario en cuestión
                SeldaTiaConfig c = SeldaTiaConfig.getInstance();
                String authType = c.getPackageName();
                Account user = AccountUtils.getLastAccount(accountManager, authType);
                String authToken = AccountUtils.getAuthToken(accountManager, authType, BaseActivity.this);

                if (user != null && authToken != null) {
                    CuentaUsuarioDTO cuenta = new CuentaUsuarioDTO();
                    cuenta.setUsername(user.name);
                    cuenta.setAuthToken(authToken);


                    try {
                        //Limpio en caché aciertos retenidos
                        CacheUtils.getInstance().setRetainedWinners(null);
                        //Limpio en caché el mensaje de cambio de contraseña
                        CacheUtils.getInstance().setSelectedUrl(null);
                        CacheUtils.setPendingFlag(false);
                        CacheUtils.getInstance().setLimitMessages(null);
                        // Limpio la fecha de logueo en caché
                        CacheUtils.getInstance().setDeadline(null);
                        AccountUtils.clearLoginDate(accountManager, SeldaTiaConfig.getInstance().getPackageName());
                        if (ContadorLudopata.getInstancia() != null) ContadorLudopata.getInstancia().stop();
                        //Llamada al servicio para cerrar la sesión
                        resultado = MobileBrokerCuentasServices.signOut(cuenta, SeldaTiaEnvironment.getInstance());
                    } catch (TokenInvalidoException e) {
                    } catch (CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {
                        return null;
                    }
                    // Tras el cierre (o con token inválido) elimino la cuenta y marco la sesión como caducada
                    AccountUtils.removeLastAccount(accountManager, authType);
                    CacheUtils.setLoggedOut(true);
                    CacheUtils.getInstance().setSessionExpired(true);
                }
            } catch (Exception e) {
                return null;
            }
            return resultado;
        }

        @Override
        protected void onPostExecute(ResultadoDTO result) {
            if (CacheUtils.getInstance().isSessionExpired()) {
                BaseActivity.this.redirectToLogin();
            } else {
                // Elimino la cuenta y muestro el encabezado sin sesión
                AccountUtils.removeLastAccount(accountManager, SeldaTiaConfig.getInstance().getPackageName());
                actionBar.setCustomView(R.layout.action_bar_logged_out);

                // Asigno el OnClick al botón Iniciar Sesión
                Button loginButton = (Button) findViewById(R.id.btn_login);
                loginButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AccountUtils.addAccount(accountManager, SeldaTiaConfig.getInstance().getPackageName(),
                                SeldaTiaConfig.getInstance().getAppPackage(), BaseActivity.this);
                        // Actualizo el encabezado
                        refreshHeader();
                    }
                });

                // In the non-expired branch, the time-exceeded popup is posted 100 ms later on
                // this thread's handler. That is after this method has returned and the
                // InicioActivity intent below has been sent.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showTimeExceededMessage();
                    }
                }, 100L);

                // Redirijo al usuario a la pantalla inicial
                Intent intent = new Intent(BaseActivity.this, uy.com.seldatia.mobile.activities.inicio.InicioActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Tarea en Paralelo que reaccionará al botón de "Actualizar" Saldo
     */
    protected class GetEstadoCuentaTask extends AsyncTask<Void, Void, UserBalanceStatusDTO> {

        /**
         * Fetches the balance for the stored account. An invalid token logs the user out locally.
         * The account and service exceptions are swallowed, so each caught failure ends as a null
         * balance, which onPostExecute reports.
         */
        @Override
        protected UserBalanceStatusDTO doInBackground(Void... params) {
            UserBalanceStatusDTO userBalance = null;

            try {
                SeldaTiaConfig c = SeldaTiaConfig.getInstance();
                String authType = c.getPackageName();
                Account user = AccountUtils.getLastAccount(accountManager, authType);
                String authToken = AccountUtils.getAuthToken(accountManager, authType, BaseActivity.this);

                if (user != null && authToken != null) {
                    GetBalanceCuentaDTO request = new GetBalanceCuentaDTO();
                    request.setUsername(user.name);
                    request.setAuthToken(authToken);

                    try {
                        userBalance = MobileBrokerCuentasServices.getBalanceCuenta(request, SeldaTiaEnvironment.getInstance());
                    } catch (TokenInvalidoException e) {
                        AccountUtils.removeLastAccount(accountManager, authType);
                        CacheUtils.setLoggedOut(true);
                        CacheUtils.getInstance().setSessionExpired(true);
                    } catch (CuentaNoExisteException e) {
                    } catch (CuentaBitsYaExisteException e) {
                    } catch (CuentaSMSYaExisteException e) {

                    }
                }

            } catch (MobileServiceException e) {
            } catch (NetworkErrorException e) {
            }

            return userBalance;
        } //fin metodo

        @Override
        protected void onPostExecute(UserBalanceStatusDTO getBalanceCuentaReturn) {

            if (CacheUtils.getInstance().isSessionExpired()) {
                BaseActivity.this.redirectToLogin();
            } else {
                // The refresh button, which disabled itself when tapped, is re-enabled whatever
                // the outcome. The lookup can find nothing while the logged-out bar is showing,
                // hence the null check.
                ImageView refreshBalanceButton = (ImageView) findViewById(R.id.btn_refresh_balance);
                if (refreshBalanceButton != null) {
                    refreshBalanceButton.setEnabled(true);
                    refreshBalanceButton.setClickable(true);
                }
                // Guardo el saldo en caché y en las preferencias y actualizo la vista
                if (getBalanceCuentaReturn != null) {
                    // A successful balance is kept in memory and also saved as JSON under
                    // KEY_SALDO_CUENTA, so updateBalanceView and getBalanceStatus can show it
                    // later without a network call.
                    CacheUtils.getInstance().setBalanceStatus(getBalanceCuentaReturn);
                    DeviceUtils.savePreference(preferences, "KEY_SALDO_CUENTA",
                            DTOToJSONFactory.getJsonBalanceCuenta(getBalanceCuentaReturn));
                    updateBalanceView();
                } else {
                    // After an operation (manualRefresh), a failed update only warns with a
                    // snackbar. Otherwise the failure is shown as a toast and, when the current
                    // screen is MenuCuentaActivity, that screen is closed.
                    if (manualRefresh) {
                        BancaUiUtils.showSnackbar(null, BaseActivity.this, "Ocurrió un problema al actualizar el saldo. Verifique que su operación haya sido efectivamente realizada");
                    } else {
                        refreshing = false;
                        if (currentActivity.getClass() == MenuCuentaActivity.class) {
                            BancaUiUtils.showLongToast(BaseActivity.this, "Ocurrió un problema de conexión con el servicio");
                            finish();
                        } else {
                            BancaUiUtils.showShortToast(BaseActivity.this, "Ocurrió un problema de conexión con el servicio");
                        }
                    }
                }
                // En caso de que el usuario haya pedido una actualización del SALDO
                // le informo al usuario que se actualizó el mismo
                if (refreshing) {
                    // Example: a tap on the refresh button sets refreshing to true and
                    // manualRefresh to false, so success ends with this toast, while failure
                    // resets refreshing first and skips it. refreshBalanceAfterOperation sets
                    // refreshing to false, so its refresh never shows this toast.
                    BancaUiUtils.showShortToast(BaseActivity.this, "Datos actualizados correctamente");
                }

                // onBalanceRefreshed runs after both success and failure of an operation-triggered
                // refresh. The flag is cleared first, so a later automatic refresh doesn't call
                // the hook.
                if (manualRefresh) {
                    manualRefresh = false;
                    onBalanceRefreshed();
                }

                // Closes the progress dialog that the refresh button opened.
                BancaUiUtils.dismissAlertDialog();
            }
        } //fin metodo
    } //fin clase

    /**
     * Tarea en paralelo que obtiene el listado de configuraciones seleccionadas por el cliente.
     */
    private class GetConfJuegoRespTask extends AsyncTask<Void, Void, ConfJuegoResponsableRespDTO> {

        /**
         * Loads the user's responsible-gaming settings for the stored account. Any failure,
         * including an invalid token after the local logout, returns null.
         */
        @Override
        protected ConfJuegoResponsableRespDTO doInBackground(Void... params) {
            ConfJuegoResponsableRespDTO resultado = null;

            try {
                // Obtengo los datos del usuario en cuestión
                SeldaTiaConfig c = SeldaTiaConfig.getInstance();
                String authType = c.getPackageName();
                Account user = AccountUtils.getLastAccount(accountManager, authType);
                String authToken = AccountUtils.getAuthToken(accountManager, authType, BaseActivity.this);

                if (user != null && authToken != null) {
                    CuentaUsuarioDTO cuenta = new CuentaUsuarioDTO();
                    cuenta.setUsername(user.name);
                    cuenta.setAuthToken(authToken);

                    try {
                        //Llamada al servicio para obtener el listado de Configuraciones
                        resultado = MobileBrokerCuentasServices.obtenerConfJuegoResponsable(cuenta, SeldaTiaEnvironment.getInstance());
                    } catch (TokenInvalidoException e) {
                        AccountUtils.removeLastAccount(accountManager, authType);
                        CacheUtils.setLoggedOut(true);
                        CacheUtils.getInstance().setSessionExpired(true);
                    } catch (CuentaNoExisteException e) {
                    } catch (CuentaBitsYaExisteException e) {
                    } catch (CuentaSMSYaExisteException e) {
                    }
                }
            } catch (Exception e) {
            }
            return resultado;
        }

        @Override
        protected void onPostExecute(ConfJuegoResponsableRespDTO respuesta) {
            if (CacheUtils.getInstance().isSessionExpired()) {
                BaseActivity.this.redirectToLogin();
            } else {
                // Only a non-null response caches the list and fires onConfigLoaded, so subclasses
                // waiting on that hook get no call after a failure.
                if (respuesta != null) {
                    List<ConfJuegoResponsableDTO> listaConfiguraciones = respuesta.getListaConfiguraciones();
                    CacheUtils.getInstance().setResponsibleConfig(listaConfiguraciones);
                    //Una vez seteadas las configuraciones lanzo el siguiente evento introducido por las subclases
                    onConfigLoaded();
                }
            }
        }
    }

    /**
     * Tarea en paralelo para obtener parámetros necesarios
     * para consultar al broker, por el VPG de cada juego.
     */
    class ObtParamsRaspVirtualTask extends AsyncTask<Void, Void, WebParamsDTO> {
        /**
         * Starts empty. onPostExecute shows a toast only when a step set a message, so a null
         * response without a message just closes the dialog.
         */
        String errorMessage = "";
        /**
         * Game selector passed to GetTokenRaspaditaVirtualTask and from there to
         * RaspaditaVirtualActivity. The drawer passes 1 for e-Raspadita and 2 for e-Keno.
         */
        int raspaditaMode;

        ObtParamsRaspVirtualTask(int raspaditaMode) {
            this.raspaditaMode = raspaditaMode;
        }

        @Override
        protected WebParamsDTO doInBackground(Void... params) {
            ObtParamsRaspaditaVirtualDTO request = new ObtParamsRaspaditaVirtualDTO();
            WebParamsDTO response = null;
            SeldaTiaConfig c = SeldaTiaConfig.getInstance();
            String authType = c.getPackageName();

            Account user = AccountUtils.getLastAccount(accountManager, authType);
            
            // Without a stored account, the add-account flow is started through
            // currentAccountManager and the task ends with a message asking the user to log in.
            if (user == null ) {
                errorMessage = "Debes iniciar sesión para poder jugar a Raspadita Virtual";
                AccountUtils.addAccount(currentAccountManager, SeldaTiaConfig.getInstance().getPackageName(),
                        SeldaTiaConfig.getInstance().getAppPackage(), BaseActivity.this);

                return null;
            }

            // When there is no token, the session is marked expired, and onPostExecute turns that
            // into redirectToLogin whatever the service returns.
            String authToken = AccountUtils.getAuthToken(accountManager, authType, BaseActivity.this);
            if ( authToken == null ) {
                AccountUtils.removeLastAccount(accountManager, authType);
                CacheUtils.setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);
            }

            request.setUsername(user.name);
            request.setAuthToken(authToken);
            try {
                response = MobileBrokerServices.getParamsRaspaditaVirtual(request, SeldaTiaEnvironment.getInstance());
            } catch (NetworkErrorException networkErrorException) {
                errorMessage = "Ocurrió un problema de conexión con el servidor. Intenta nuevamente.";
            }
            return response;
        }

        @Override
        protected void onPostExecute(WebParamsDTO response) {
            if (CacheUtils.getInstance().isSessionExpired()) {
                BaseActivity.this.redirectToLogin();
            } else {

                // A null response closes the progress dialog that the drawer opened. A non-null
                // response leaves it open for the token task, which closes it.
                if (response == null) {
                    BancaUiUtils.dismissAlertDialog();
                    if (!errorMessage.isEmpty()) {
                        BancaUiUtils.showLongToast(BaseActivity.this, errorMessage);
                    }
                } else {

                    // Con los parámetros obtenidos pido el token de Raspadita Virtual
                    new GetTokenRaspaditaVirtualTask(raspaditaMode).execute(response);
                }
            }
        }
    }

    /**
     * Tarea en paralelo para obtener el token necesario
     * para acceder al VPG de cada juego.
     */
    class GetTokenRaspaditaVirtualTask extends AsyncTask<WebParamsDTO, Void, ResultadoDTO> {
        String errorMessage = "";
        /**
         * Kept from doInBackground so that onPostExecute can pass the lobby URL, client and
         * channel to the game screen.
         */
        WebParamsDTO pageInputParams = null;
        int raspaditaMode;

        GetTokenRaspaditaVirtualTask(int raspaditaMode) {
            this.raspaditaMode = raspaditaMode;
        }

        @Override
        protected ResultadoDTO doInBackground(WebParamsDTO... webParams) {
            ResultadoDTO response = null;
            SeldaTiaConfig c = SeldaTiaConfig.getInstance();
            String authType = c.getPackageName();
            try {
                Account user = AccountUtils.getLastAccount(accountManager, authType);
                String authToken = AccountUtils.getAuthToken(accountManager, authType, BaseActivity.this);

                if (user == null ) {
                    errorMessage = "Debes iniciar sesión para poder jugar a Raspadita Virtual";
                    return null;
                }

                if ( authToken == null ) {
                    AccountUtils.removeLastAccount(accountManager, authType);
                    CacheUtils.setLoggedOut(true);
                    CacheUtils.getInstance().setSessionExpired(true);
                }
                // Only the first WebParamsDTO is used; ObtParamsRaspVirtualTask passes exactly
                // one.
                pageInputParams = webParams[0];
                GetTokenRaspVirtualDTO request = new GetTokenRaspVirtualDTO();
                request.setUsername(user.name);
                request.setAuthToken(authToken);
                request.setClient(pageInputParams.getCliente());
                request.setCanal(pageInputParams.getCanal());

                response = MobileBrokerServices.getTokenRaspaditaVirtual(request, SeldaTiaEnvironment.getInstance());

            } catch (NetworkErrorException networkErrorException) {
                errorMessage = "Ocurrió un problema de conexión con el servidor. Intenta nuevamente.";
            }
            return response;
        }

        @Override
        protected void onPostExecute(ResultadoDTO response) {
            if (CacheUtils.getInstance().isSessionExpired()) {
                BaseActivity.this.redirectToLogin();
            } else {
                BancaUiUtils.dismissAlertDialog();

                if (response == null) {
                    if (!errorMessage.isEmpty()) {
                        BancaUiUtils.showLongToast(BaseActivity.this, errorMessage);
                    }
                } else {

                    // The current screen is finished first unless it already is
                    // RaspaditaVirtualActivity.
                    if (currentActivity != null && currentActivity.getClass() != RaspaditaVirtualActivity.class) {
                        currentActivity.finish();
                    }

                    Intent intent = new Intent(BaseActivity.this, RaspaditaVirtualActivity.class);
                    intent.putExtra(RaspaditaVirtualActivity.urlExtra, pageInputParams.getUrl_lobby());
                    intent.putExtra(RaspaditaVirtualActivity.clientExtra, pageInputParams.getCliente());
                    intent.putExtra(RaspaditaVirtualActivity.channelExtra, pageInputParams.getCanal());
                    // The token is carried in the result's mensaje field.
                    intent.putExtra(RaspaditaVirtualActivity.tokenExtra, response.getMensaje());
                    intent.putExtra(RaspaditaVirtualActivity.gameExtra, raspaditaMode);

                    BancaUiUtils.startActivityWithTransition(BaseActivity.this, intent);
                }
            }
        }
    }

    /**
     * Turns a drawer tap into navigation in two steps: the tapped label from
     * DrawerListAdapter.getMenuItems() is mapped to a number, and the number selects the screen.
     * Labels must match the adapter's text exactly, including the three leading spaces of "
     * Consulta". Any other label maps to -1 and does nothing.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {

            // With no network, the tap only shows the connection error and the drawer stays open.
            if (BaseActivity.this.isNetworkConnected()) {
                // The position indexes the adapter's static item list, so that list must match the
                // rows the drawer currently shows.
                String menuItemName = DrawerListAdapter.getMenuItems().get(position);

                int menuItemNameId;

                switch (menuItemName) {
                    case "Mis boletas":
                        menuItemNameId = 2;
                        break;

                    case "Apostar Tómbola":
                        menuItemNameId = 10;
                        break;

                    case "Apostar 4 de la Suerte":
                        menuItemNameId = 17;
                        break;

                    case "Apostar 5 de Oro":
                        menuItemNameId = 4;
                        break;

                    case "Mi Cuenta":
                        menuItemNameId = 1;
                        break;

                    case "Resultados 5 de Oro":
                        menuItemNameId = 6;
                        break;

                    case "Apostar Quiniela":
                        menuItemNameId = 7;
                        break;

                    case "Como jugar Quiniela":
                        menuItemNameId = 8;
                        break;

                    case "Resultados Quiniela":
                        menuItemNameId = 9;
                        break;

                    case "Resultados Tómbola":
                        menuItemNameId = 12;
                        break;

                    case "Como jugar 5 de Oro":
                        menuItemNameId = 5;
                        break;

                    case "Como jugar Tómbola":
                        menuItemNameId = 11;
                        break;

                    case "Inicio":
                        menuItemNameId = 0;
                        break;

                    case "   Consulta":
                        menuItemNameId = 3;
                        break;

                    case "e-Raspadita":
                        menuItemNameId = 13;
                        break;

                    case "e-Keno":
                        menuItemNameId = 14;
                        break;

                    case "Raspadita":
                        menuItemNameId = 15;
                        break;

                    case "Supermatch":
                        menuItemNameId = 16;
                        break;

                    default:
                        menuItemNameId = -1;
                        break;
                }

                // Each case builds its own intent. The -1 and default cases leave the drawer as it
                // is.
                Intent newActivityIntent;
                switch (menuItemNameId) {

                    case -1:
                        break;

                    // Home uses CLEAR_TOP, so an existing InicioActivity is brought back with the
                    // screens above it removed. Unlike the other entries, there is no check for
                    // already being on the target screen.
                    case 0:
                        newActivityIntent = new Intent(BaseActivity.this, InicioActivity.class);
                        newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        drawerLayout.closeDrawer(drawerList);
                        if (currentActivity != null) {
                            currentActivity.finish();
                        }
                        startActivity(newActivityIntent);
                        break;

                    // Pattern shared by most entries: close the drawer, return without doing
                    // anything when the target is already the current screen, otherwise finish the
                    // current screen and start the target with REORDER_TO_FRONT. Mi Cuenta also
                    // passes EXTRA_JRESPONSABLE as false.
                    case 1:
                        newActivityIntent = new Intent(BaseActivity.this, MenuCuentaActivity.class);
                        newActivityIntent.putExtra(MenuCuentaActivity.EXTRA_JRESPONSABLE, false );
                        newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        drawerLayout.closeDrawer(drawerList);
                        if (currentActivity != null) {
                            if (currentActivity.getClass() == MenuCuentaActivity.class) {
                                return;
                            }
                            currentActivity.finish();
                        }

                        startActivity(newActivityIntent);
                        break;

                    case 2:
                        newActivityIntent = new Intent(BaseActivity.this, ConsultaBoletaActivity.class);
                        newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        drawerLayout.closeDrawer(drawerList);
                        if (currentActivity != null) {
                            if (currentActivity.getClass() == ConsultaBoletaActivity.class) {
                                return;
                            }
                            currentActivity.finish();
                        }

                        startActivity(newActivityIntent);
                        break;

                    // The scanner needs the camera permission first. Without it, either the system
                    // prompt is requested, or, when Android says a rationale is due, the stored
                    // flag is reset and an explanation is shown. The answer reaches
                    // onRequestPermissionsResult, which opens the scanner when permission is
                    // granted.
                    case 3:

                        // Se obtiene la referencia al package manager, para obtener la capacidad de la cámara
                        PackageManager pkgManager = getPackageManager();
                        if (!GeneralUtils.hasCameraPermission(BaseActivity.this)) {

                            if (!GeneralUtils.shouldShowCameraRationale(BaseActivity.this)) {
                                // cameraPermissionDenied is set only when no rationale is due and
                                // none is pending. onPositiveAction and onRequestPermissionsResult then
                                // send the user to settings instead of asking again.
                                if (!ManejadorStorage.getCameraPermission(BaseActivity.this)) {

                                    CacheUtils.getInstance().setCameraPermissionDenied(true);
                                }
                                GeneralUtils.requestCameraPermission(BaseActivity.this);
                            } else {
                                ManejadorStorage.setCameraPermission(BaseActivity.this, false);
                                GeneralUtils.showCameraPermissionDenied(BaseActivity.this);
                            }
                        } else {
                            // With permission granted, a device without a camera gets a toast and
                            // the drawer stays open.
                            if (pkgManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {

                                // Abro la nueva actividad del Scanner
                                newActivityIntent = new Intent(BaseActivity.this, ScannerActivity.class);
                                newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                drawerLayout.closeDrawer(drawerList);
                                if (currentActivity != null) {
                                    if (currentActivity.getClass() == ScannerActivity.class) {
                                        return;
                                    }
                                    currentActivity.finish();
                                }
                            } else {
                                BancaUiUtils.showLongToast(BaseActivity.this, "Tu dispositivo no tiene cámara. No es posible usar esta funcionalidad");
                                return;
                            }

                            startActivity(newActivityIntent);
                        }
                        break;

                    case 4:
                        newActivityIntent = new Intent(BaseActivity.this, ApostarOroActivity.class);
                        newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        drawerLayout.closeDrawer(drawerList);
                        if (currentActivity != null) {
                            if (currentActivity.getClass() == ApostarOroActivity.class) {
                                return;
                            }
                            currentActivity.finish();
                        }

                        startActivity(newActivityIntent);
                        break;

                    // The three how-to-play entries share ComoJugarActivity and differ only in the
                    // label extra. The already-open check compares classes only, so choosing
                    // another game's guide while a guide is showing does nothing.
                    case 5:
                        newActivityIntent = new Intent(BaseActivity.this, ComoJugarActivity.class);
                        newActivityIntent.putExtra(COMO_JUGAR_URL_TYPE_KEY, "Como jugar 5 de Oro");
                        newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        drawerLayout.closeDrawer(drawerList);
                        if (currentActivity != null) {
                            if (currentActivity.getClass() == ComoJugarActivity.class) {
                                return;
                            }
                            currentActivity.finish();
                            startActivity(newActivityIntent);
                        } else {
                            startActivity(newActivityIntent);
                        }
                        break;

                    case 6:
                        newActivityIntent = new Intent(BaseActivity.this, ExtractoOroFragmentActivity.class);
                        newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        drawerLayout.closeDrawer(drawerList);
                        if (currentActivity != null) {
                            if (currentActivity.getClass() == ExtractoOroFragmentActivity.class) {
                                return;
                            }
                            currentActivity.finish();
                        }

                        startActivity(newActivityIntent);
                        break;

                    case 7:
                        newActivityIntent = new Intent(BaseActivity.this, ApostarQuinielaActivity.class);
                        newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        drawerLayout.closeDrawer(drawerList);
                        if (currentActivity != null) {
                            if (currentActivity.getClass() == ApostarQuinielaActivity.class) {
                                return;
                            }
                            currentActivity.finish();
                        }

                        startActivity(newActivityIntent);
                        break;

                    case 8:
                        newActivityIntent = new Intent(BaseActivity.this, ComoJugarActivity.class);
                        newActivityIntent.putExtra(COMO_JUGAR_URL_TYPE_KEY, "Como jugar Quiniela");
                        newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        drawerLayout.closeDrawer(drawerList);
                        if (currentActivity != null) {
                            if (currentActivity.getClass() == ComoJugarActivity.class) {
                                return;
                            }
                            currentActivity.finish();
                            startActivity(newActivityIntent);
                        } else {
                            startActivity(newActivityIntent);
                        }
                        break;

                    case 9:
                        newActivityIntent = new Intent(BaseActivity.this, ExtractoQuinielaFragmentActivity.class);
                        newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        drawerLayout.closeDrawer(drawerList);
                        if (currentActivity != null) {
                            if (currentActivity.getClass() == ExtractoQuinielaFragmentActivity.class) {
                                return;
                            }
                            currentActivity.finish();
                        }

                        startActivity(newActivityIntent);
                        break;

                    case 10:
                        newActivityIntent = new Intent(BaseActivity.this, ApostarTombolaActivity.class);
                        newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        drawerLayout.closeDrawer(drawerList);
                        if (currentActivity != null) {
                            if (currentActivity.getClass() == ApostarTombolaActivity.class) {
                                return;
                            }
                            currentActivity.finish();
                        }

                        startActivity(newActivityIntent);
                        break;

                    case 17:
                        newActivityIntent = new Intent(BaseActivity.this, ApostarCuatroSuerteActivity.class);
                        newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        drawerLayout.closeDrawer(drawerList);
                        if (currentActivity != null) {
                            if (currentActivity.getClass() == ApostarCuatroSuerteActivity.class) {
                                return;
                            }
                            currentActivity.finish();
                        }

                        startActivity(newActivityIntent);
                        break;

                    case 11:
                        newActivityIntent = new Intent(BaseActivity.this, ComoJugarActivity.class);
                        newActivityIntent.putExtra(COMO_JUGAR_URL_TYPE_KEY, "Como jugar Tómbola");
                        newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        drawerLayout.closeDrawer(drawerList);
                        if (currentActivity != null) {
                            if (currentActivity.getClass() == ComoJugarActivity.class) {
                                return;
                            }
                            currentActivity.finish();
                            startActivity(newActivityIntent);
                        } else {
                            startActivity(newActivityIntent);
                        }
                        break;

                    case 12:
                        newActivityIntent = new Intent(BaseActivity.this, ExtractoTombolaFragmentActivity.class);
                        newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        drawerLayout.closeDrawer(drawerList);
                        if (currentActivity != null) {
                            if (currentActivity.getClass() == ExtractoTombolaFragmentActivity.class) {
                                return;
                            }
                            currentActivity.finish();
                        }

                        startActivity(newActivityIntent);
                        break;

                    // e-Raspadita and e-Keno show a progress dialog and start the
                    // parameter-then-token chain with mode 1 or 2. The game screen opens only
                    // after both requests succeed.
                    case 13:
                        BancaUiUtils.showProgressDialog((Context) BaseActivity.this);
                        drawerLayout.closeDrawer(drawerList);
                        new ObtParamsRaspVirtualTask(1).execute();
                        break;

                    case 14:
                        BancaUiUtils.showProgressDialog((Context) BaseActivity.this);
                        drawerLayout.closeDrawer(drawerList);
                        new ObtParamsRaspVirtualTask(2).execute();
                        break;

                    // Raspadita and Supermatch open what the home tiles of the same name open.
                    case 15:
                        drawerLayout.closeDrawer(drawerList);
                        // With a stored account, the Raspadita entry opens the second-chance
                        // screen directly. Without one, it runs the same parameter task as
                        // e-Raspadita, whose not-logged-in branch starts the add-account flow.
                        if (AccountUtils.getLastAccount(accountManager, SeldaTiaConfig.getInstance().getPackageName()) != null) {
                            BancaUiUtils.startActivityWithTransition(BaseActivity.this, new Intent(BaseActivity.this, RaspaditaSegundaChanceActivity.class));
                        } else {
                            new ObtParamsRaspVirtualTask(1).execute();
                        }
                        break;

                    case 16:
                        drawerLayout.closeDrawer(drawerList);
                        // Supermatch launches another installed app by its package name. When
                        // getLaunchIntentForPackage finds none, CheckSMVersionTask fetches where
                        // to download it.
                        newActivityIntent = getPackageManager().getLaunchIntentForPackage(InicioActivity.externalAppPackage);
                        if (newActivityIntent != null) {
                            startActivity(newActivityIntent);
                        } else {
                            new CheckSMVersionTask().execute();
                        }
                        break;

                    default:
                        break;
                }
            } else {
                GeneralUtils.showConnectionError(BaseActivity.this);
            }
        }
    }

    /**
     * Queries the document-verification state of the stored account; onStart starts it. Statuses
     * "1" and "2" cache the verification details and, when GeneralUtils.checkAndUpdateDocumentDate
     * returns true for this user, open FormularioValidacionNewActivity. Any other status, or a
     * failed query, only closes the dialog.
     */
    protected class ConsultarEstadoVerificacion extends AsyncTask<Void, Void, RespConsultaDocVerificadoDTO> {

        @Override
        protected RespConsultaDocVerificadoDTO doInBackground(Void... params) {
            RespConsultaDocVerificadoDTO response = null;

            try {
                SeldaTiaConfig c = SeldaTiaConfig.getInstance();
                String authType = c.getPackageName();
                Account account = AccountUtils.getLastAccount(accountManager, authType);
                ConsultaDocVerificadoDTO request = new ConsultaDocVerificadoDTO();
                request.setUsername(account.name);
                request.setAuthToken(AccountUtils.getAuthToken(accountManager, authType, BaseActivity.this));
                // Any Throwable, including the case of no stored account, ends as null, so
                // onPostExecute only closes the dialog.
                response = MobileBrokerCuentasServices.consultarDocVerificado(request, SeldaTiaEnvironment.getInstance());
            }  catch (Throwable t) {

            }
            return response;
        }

        @Override
        protected void onPostExecute(RespConsultaDocVerificadoDTO respuesta) {
            String authType = SeldaTiaConfig.getInstance().getPackageName();
            Account user = AccountUtils.getLastAccount(AccountManager.get(BaseActivity.this), authType);
            BancaUiUtils.dismissAlertDialog();

            if (respuesta != null) {

                // The verification details are cached before the date check, so they are already
                // in the cache when the form opens.
                if (respuesta.getEstadoVerificacion().equals("2") || respuesta.getEstadoVerificacion().equals("1") ) {
                    CacheUtils.getInstance().setLanguage(respuesta.getEstadoVerificacion());
                    CacheUtils.getInstance().setCounter(respuesta.getIntentosRestantes().intValue());
                    CacheUtils.getInstance().setCountryCode(respuesta.getMensajeAMostrar());
                    CacheUtils.getInstance().setEmail(respuesta.getFechaNacimiento());
                    CacheUtils.getInstance().setTitle(respuesta.getDocumento());

                    if (GeneralUtils.checkAndUpdateDocumentDate(user, BaseActivity.this)) {
                        Intent newIntent = new Intent(BaseActivity.this, FormularioValidacionNewActivity.class);

                        // Status "2" opens the form in a cleared task, so back navigation can't
                        // leave it. Status "1" opens it on top of the current screen.
                        if (respuesta.getEstadoVerificacion().equals("2")) {
                            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        }

                        BancaUiUtils.startActivityWithTransition(BaseActivity.this, newIntent);
                    }
                }
            }
        }
    }

    /**
     * Tarea encargada de consultar la versión disponible de la aplicación externa para descargarla
     */
    protected class CheckSMVersionTask extends
            AsyncTask<Void, Void, RespuestaCheckVersionDTO> {
        String mensajeError = null;

        /**
         * Consulta la versión disponible
         *
         * @return RespuestaCheckVersionDTO
         */
        @Override
        protected RespuestaCheckVersionDTO doInBackground(Void... parametros) {
            RespuestaCheckVersionDTO result = null;

            // Any failure while fetching or parsing yields null, and onPostExecute then does
            // nothing.
            try {
                String url = SeldaTiaEnvironment.getInstance().getMobileUrl()
                        + InicioActivity.checkVersionPath;
                String jsonResult = NetworkUtils.getText(url);
                result = AbstractJSONToDTOFactory
                        .getRespuestaCheckVersion(jsonResult);
            } catch (Throwable e) {
                // Error interno inesperado
            }

            return result;
        }

        @Override
        protected void onPostExecute(RespuestaCheckVersionDTO result) {

            // Si la comunicación funcionó
            if (result != null) {

                // Abre la tienda o el sitio de descarga
                Uri uri;
                // A download URL that starts with market is treated as a store link and gets ?id=
                // plus the external package appended. Any other URL is replaced by the fixed
                // download site, shown together with a toast.
                if (result.getUrlDescarga().startsWith("market")) {
                    uri = Uri.parse(result.getUrlDescarga() + "?id="
                            + InicioActivity.externalAppPackage);
                } else {
                    uri = Uri.parse("https://www.app-descarga.example");
                    Toast.makeText(BaseActivity.this,
                            "Descarga la última versión Android desde el sitio oficial",
                            Toast.LENGTH_LONG).show();
                    Toast.makeText(BaseActivity.this,
                            "Descarga la última versión Android desde el sitio oficial",
                            Toast.LENGTH_LONG).show();
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent);

            }
        }
    }

    /**
     * Started on every onResume. It downloads the version descriptor and, when isUpdateAvailable
     * reports a newer build, shows a toast, restarts the app at SplashActivity in a cleared task
     * and finishes this screen. Network or parsing failures end as null, which counts as no
     * update.
     */
    protected class CheckVersionTask extends AsyncTask<Void, Void, RespuestaCheckVersionDTO> {

        @Override
        protected RespuestaCheckVersionDTO doInBackground(Void... params) {
            RespuestaCheckVersionDTO response = null;

            try {
                String checkVersionUrlPath = SeldaTiaEnvironment.getInstance().getMobileUrl() + CHECK_VERSION_PATH;

                String serviceResponse = NetworkUtils.getText(checkVersionUrlPath);

                response = AbstractJSONToDTOFactory.getRespuestaCheckVersion(serviceResponse);
            } catch (Throwable t) {

            }
            return response;
        }


        @Override
        protected void onPostExecute(RespuestaCheckVersionDTO respuesta) {

            if (isUpdateAvailable(respuesta)) {
                Intent intent = new Intent(BaseActivity.this, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                BancaUiUtils.showLongToast(BaseActivity.this, "Nueva versión detectada");
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Compares the server's version number with this package's versionCode. Example: server 42
     * against installed 41 gives true. An equal or lower number, a null response or an unknown
     * package gives false.
     */
    protected boolean isUpdateAvailable(RespuestaCheckVersionDTO response) {
        boolean response_value = false;

        if (response != null) {
            try {
                PackageInfo packInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                int currentVersion = packInfo.versionCode;
                int serviceResponseVersion = response.getNumeroVersion().intValue();

                if (serviceResponseVersion > currentVersion) {
                    response_value = true;
                }

            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return response_value;
    }

    /**
     * Both helpers go through currentAccountManager, so they are usable only after onResume has
     * set it.
     */
    protected Account getCurrentAccount() {
        return AccountUtils.getLastAccount(currentAccountManager,SeldaTiaConfig.getInstance().getPackageName());
    }

    protected String getAuthToken() {
        return AccountUtils.getAuthToken(currentAccountManager,SeldaTiaConfig.getInstance().getPackageName(), this);
    }

    /**
     * True when either the GPS or the network provider is enabled. requestLocation uses it to
     * choose between fetching a position and sending the user to settings.
     */
    public boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return ( lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) );
    }

    /**
     * Builds the logout button's listener: the tap vibrates and asks for confirmation. Confirmar
     * shows a "Cerrando sesión" progress dialog and runs SignOutTask; Cancelar just closes the
     * dialog. Each button press vibrates again.
     */
    protected View.OnClickListener createLogoutClickListener() {
        View.OnClickListener createdClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.refreshing = true;

                // Previo a todo hago vibrar el celular (para informarle al usuario)
                BaseActivity.this.vibrateDevice();

                // Antes de salir le solicito al usuario que confirme la acción
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(BaseActivity.this);
                alertDialog.setTitle("Importante");
                alertDialog.setMessage("¿Estás seguro que querés cerrar la sesión?");

                // The confirmation can't be dismissed with back or an outside tap, so one of the
                // two buttons must be chosen.
                alertDialog.setCancelable(false);
                alertDialog.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Previo a todo hago vibrar el celular (para informarle al usuario)
                        BaseActivity.this.vibrateDevice();
                        dialog.cancel();
                        // Muestro un mensaje de carga mientras se cierra la sesión
                        BancaUiUtils.showProgressDialogWithMessage((Context) BaseActivity.this, "Cerrando sesión");
                        // Lanzo la tarea que cierra la sesión en el broker
                        new BaseActivity.SignOutTask().execute();
                    }
                });
                alertDialog.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Previo a todo hago vibrar el celular (para informarle al usuario)
                        BaseActivity.this.vibrateDevice();
                        // Cancelado, vuelvo a la vista del menú
                        dialog.cancel();
                    }
                });
                alertDialog.show();
            }
        };
        return createdClickListener;
    }

    /**
     * Actualiza el saldo luego de una operación del usuario.
     */
    public void refreshBalanceAfterOperation() {
        // Refresh after an operation. refreshing set to false suppresses the success toast, and
        // manualRefresh set to true turns a failure into a snackbar and makes GetEstadoCuentaTask
        // call onBalanceRefreshed. Unlike refreshBalanceIfConnected, there is no connectivity
        // check first.
        refreshing = false;
        manualRefresh = true;
        balanceTask = new GetEstadoCuentaTask();
        balanceTask.execute();
    }

    /**
     * Ordinary sign-out whose non-expired branch ends on InicioActivity.
     */
    public void signOut() {
        new SignOutTask().execute();
    }

    /**
     * Sign-out variant whose non-expired branch also posts showTimeExceededMessage.
     */
    public void signOutTimeExceeded() {
        new SignOutTaskSinEliminarActividadd().execute();
    }

    /**
     * Verifica el permiso de ubicación y, según corresponda, obtiene la ubicación
     * o lo solicita al usuario.
     */
    public void checkLocationPermission() {
        // With permission, the position is requested at once. If Android says a rationale is due,
        // the stored location flag is cleared and an explanation dialog is shown.
        if (GeneralUtils.hasLocationPermission(this)) {
            requestLocation();
        } else if (GeneralUtils.shouldShowLocationRationale(this)) {
            ManejadorStorage.setLocationPermission(this, false);
            GeneralUtils.showLocationPermissionDenied(this);
        } else {
            // Marked as denied only when no rationale is pending. onPositiveAction then sends the user to
            // app settings instead of asking again.
            if (!ManejadorStorage.getLocationPermission(this)) {
                CacheUtils.getInstance().setMaintenanceMode(true);
            }
            GeneralUtils.requestLocationPermission(this);
        }
    }

    /**
     * Short 50 ms vibration used as tap feedback by the header buttons and the logout dialog.
     */
    protected void vibrateDevice() {
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50L);
    }

    /**
     * Envía al usuario a la pantalla inicial cuando la sesión caducó.
     */
    protected void redirectToLogin() {
        // Clearing the expired flag first makes the redirect happen once per expiry, even when
        // several tasks see it. NEW_TASK with CLEAR_TASK discards every open screen, so back can't
        // return to a logged-in page.
        CacheUtils.getInstance().setSessionExpired(false);
        Intent intent = new Intent(this, InicioActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        Toast.makeText(this, "Tu sesión ha caducado, por favor ingresa nuevamente tus credenciales", Toast.LENGTH_LONG).show();
    }

    /**
     * Opens MessagePopupActivity as a plain-text notice with a single ENTIENDO button and no
     * image. showTimeExceededMessage builds the same popup with the time-exceeded text.
     */
    public void showTimeWarningMessage() {
        Intent messageActivity = new Intent(BaseActivity.this, MessagePopupActivity.class);

        // Preparo los datos del aviso de tiempo de conexión
        String mensajeJJRR = "Faltan 2 minutos para que se supere el tiempo de conexión auto-establecido, posteriormente se cerrará su sesión.";
        messageActivity.putExtra("mensaje", mensajeJJRR);
        messageActivity.putExtra(MessageActivity.showOkButtonKey, "true");
        messageActivity.putExtra(MessageActivity.okButtonTextKey, "ENTIENDO");
        messageActivity.putExtra(MessageActivity.showPlainTextKey, true);
        messageActivity.putExtra(MessageActivity.showImageKey, false);

        // Una vez seteados los datos lo llamo
        BaseActivity.this.startActivity(messageActivity);
    }

    public void showTimeExceededMessage(){
        Intent messageActivity = new Intent(BaseActivity.this, MessagePopupActivity.class);

        // Preparo los datos del aviso de tiempo de conexión superado
        String mensajeJJRR = "Se ha superado el tiempo de conexión auto-establecido. Podrá ingresar nuevamente cuando su configuración lo permita.";
        messageActivity.putExtra("mensaje", mensajeJJRR);
        messageActivity.putExtra(MessageActivity.showOkButtonKey, "true");
        messageActivity.putExtra(MessageActivity.okButtonTextKey, "ENTIENDO");
        messageActivity.putExtra(MessageActivity.showPlainTextKey, true);
        messageActivity.putExtra(MessageActivity.showImageKey, false);

        // Una vez seteados los datos lo llamo
        BaseActivity.this.startActivity(messageActivity);
    }

    /**
     * Reads the balance that GetEstadoCuentaTask saved as JSON. Returns null when nothing was ever
     * saved.
     */
    protected UserBalanceStatusDTO getBalanceStatus() {

        if (DeviceUtils.hasPreference(preferences, "KEY_SALDO_CUENTA")) {

            UserBalanceStatusDTO saldo = JSONToDTOFactory.getUserBalanceStatusDTO(DeviceUtils.getPreference(preferences,
                    "KEY_SALDO_CUENTA"));
            return saldo;
        }

        return null;
    }


    /**
     * Se invoca al actualizar el saldo estando en el menú de cuenta;
     * la redefinen las clases que lo requieran.
     */
    protected void onBalanceUpdated() {
    }

    /**
     * Método vacío que realizarán las clases en donde se requiera
     * refrescar el saldo.
     */
    public void onBalanceRefreshed() {
    }

    /**
     * Called by GetConfJuegoRespTask after the responsible-gaming settings reach the cache. The
     * base version does nothing.
     */
    public void onConfigLoaded() { //Debe ser overrideado por las clases que lo requieran. IMPORTANTE!
    }

    public ContadorLudopata getGamblingTimer() {
        return gamblingTimer;
    }

    /**
     * Actualiza el estado de la vista de saldo, definiendo si se está
     * conectado o desconectado.
     */
    protected void updateBalanceView() {
        // When the cache holds no balance but one was saved under KEY_SALDO_CUENTA, the saved copy
        // is loaded into the cache, so the header can show the last known value without a network
        // call.
        if (CacheUtils.getInstance().getBalanceStatus() == null && DeviceUtils.hasPreference(preferences, "KEY_SALDO_CUENTA")) {
            UserBalanceStatusDTO saldo = JSONToDTOFactory.getUserBalanceStatusDTO(DeviceUtils.getPreference(preferences,
                    "KEY_SALDO_CUENTA"));
            CacheUtils.getInstance().setBalanceStatus(saldo);
        }

        TextView balanceView = (TextView) findViewById(R.id.txt_balance);
        if (balanceView != null) {
            balanceView.setClickable(true);
            balanceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Abro una nueva actividad para desplegar el Menú de cuenta
                    Intent newActivityIntent = new Intent(BaseActivity.this, MenuCuentaActivity.class);
                    newActivityIntent.putExtra(MenuCuentaActivity.EXTRA_JRESPONSABLE, false );
                    newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(newActivityIntent);
                }
            });

            // The warning appears only when the device is offline and no balance was ever saved,
            // since then the header can only show $ 0.
            if (!isNetworkConnected() && !DeviceUtils.hasPreference(preferences, "KEY_SALDO_CUENTA")) {
                BancaUiUtils.showLongToast(BaseActivity.this, "Debes tener conexión a internet para actualizar tu saldo");
            }

            // Example: a total of 1234.5 is shown as "$ " followed by
            // UiUtils.formatMoneyFromDouble(1234.5) and a tab. A missing status or a missing total
            // shows "$ 0".
            if (CacheUtils.getInstance().getBalanceStatus() != null && CacheUtils.getInstance().getBalanceStatus().getTotal() != null)   {
                balanceView.setText("$ " +
                        UiUtils.formatMoneyFromDouble(CacheUtils.getInstance().getBalanceStatus().getTotal().doubleValue()) + "\t");
            }
            else   {
                balanceView.setText("$ " + 0);
            }
        }

        // onBalanceUpdated runs only when the current screen is MenuCuentaActivity, giving that
        // subclass a hook after each balance redraw.
        if (currentActivity != null) {
            if (currentActivity.getClass() == MenuCuentaActivity.class) {
                BaseActivity.this.onBalanceUpdated();
            }
        }
    }

    /**
     * Muestra el layout con el encabezado que tiene el botón de desconexión
     * y los textos referidos a la cuenta (saldo y nombre de usuario).
     */
    protected void showLoggedInHeader() {

        // Obtengo la cuenta registrada en el dispositivo
        SeldaTiaConfig c = SeldaTiaConfig.getInstance();
        String authType = c.getPackageName();
        Account user = AccountUtils.getLastAccount(accountManager, authType);

        if (user != null) {

            // In debug mode the logged-in bar isn't inflated and none of the header wiring below
            // runs.
            if (!CacheUtils.getInstance().isDebugMode()) {
                // Cargo el layout del encabezado con sesión iniciada (botón de desconexión y textos para el usuario)
                actionBar.setCustomView(R.layout.action_bar_logged_in);

                // Una vez con el 'header' cargado busco los elementos para
                // asignarles a las acciones correspondientes y setear los textos
                TextView userTextView = (TextView) findViewById(R.id.txt_username);
                timerText = (TextView) findViewById(R.id.txt_session_timer);

                    //Si no hay fecha de inicio de sesión no inicio los timers.
                    if(AccountUtils.getLoginDate(accountManager, SeldaTiaConfig.getInstance().getPackageName(), null) != null)
                    {
                        // A count-up timer drives the session clock. actualizarTiempo receives
                        // whole seconds and formats them as hh:mm:ss. consultarEstado is called
                        // after the account manager has been handed over.
                        CountUpTimer timer = new CountUpTimer(30000000000L) {
                            @Override
                            public void actualizarTiempo(int segundos) {
                                // Example: 3725 seconds gives h = 1, m = 125 / 60 = 2 and s = 5,
                                // shown as 01:02:05.
                                long h = segundos / 3600;
                                long m = segundos % 3600 / 60;
                                long s = segundos % 60;
                                timerText.setText(String.format("%02d:%02d:%02d", h, m, s));
                            }
                        };

                        timer.setAccountManager(accountManager);
                        timer.consultarEstado();

                        if (AccountUtils.getLoginDate(accountManager, SeldaTiaConfig.getInstance().getPackageName(), null) == null)
                        {
                            gamblingTimer = null;
                            timeLimit = null;
                        }
                        // The first header build on this screen starts the shared ContadorLudopata
                        // from the stored login date. Later builds pass null together with this
                        // screen, keeping the running instance.
                        if(gamblingTimer == null && AccountUtils.getLoginDate(accountManager, SeldaTiaConfig.getInstance().getPackageName(), null) != null) {
                            gamblingTimer = ContadorLudopata.obtenerInstancia(AccountUtils.getLoginDate(accountManager, SeldaTiaConfig.getInstance().getPackageName(), null), this);
                            gamblingTimer.start();
                        } else if (gamblingTimer != null) {
                            ContadorLudopata.obtenerInstancia(null, this);
                        }
                        // Same rule for LimiteDeTiempo, which also receives the account manager.
                        if(timeLimit == null )
                        {
                            timeLimit = LimiteDeTiempo.obtenerInstancia(AccountUtils.getLoginDate(accountManager, SeldaTiaConfig.getInstance().getPackageName(), null), this, accountManager);
                            timeLimit.start();
                        } else {
                            // The shared limit follows the screen being started now.
                            LimiteDeTiempo.obtenerInstancia(null, this, accountManager);
                        }
                    }

                // Usernames shorter than 10 characters after trimming get three leading spaces,
                // and every name is shown in lower case. For example, " AbC12 " becomes "
                // abc12".
                String nombre = user.name.trim().length() < 10 ? ("   "+ user.name.trim().toLowerCase()) : user.name.trim().toLowerCase();
                userTextView.setText(nombre);
                userTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Abro una nueva actividad para desplegar el Menú de cuenta
                        Intent newActivityIntent = new Intent(BaseActivity.this, MenuCuentaActivity.class);
                        newActivityIntent.putExtra(MenuCuentaActivity.EXTRA_JRESPONSABLE, false );
                        newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(newActivityIntent);
                    }
                });
                userTextView.setClickable(true);

                // Actualizo el saldo a partir de la información que tengo en caché
                // y me lo guardo a futuro si desconecto... así no tengo problemas
                // en caso de que la próxima necesite conexión
                BaseActivity.this.updateBalanceView();

                // Asigno la funcionalidad de actualización del saldo
                ImageView refreshBalanceButton = (ImageView) findViewById(R.id.btn_refresh_balance);
                refreshBalanceButton.setClickable(true);
                refreshBalanceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseActivity.this.isNetworkConnected()) {
                            BaseActivity.this.refreshing = true;
                            // The button disables itself and spins until GetEstadoCuentaTask's
                            // onPostExecute re-enables it, so a second tap can't start an
                            // overlapping refresh.
                            v.setEnabled(false);
                            v.setClickable(false);
                            v.startAnimation(AnimationUtils.loadAnimation(BaseActivity.this, R.anim.rotate_refresh));
                            BaseActivity.this.vibrateDevice();
                            BancaUiUtils.showProgressDialog((Context) BaseActivity.this);
                            // Besides the balance, a tap reloads the responsible-gaming settings,
                            // three payment keys with true fallbacks and the draw schedules. With
                            // AsyncTask's default serial executor, these run one after another.
                            new GetConfJuegoRespTask().execute();
                            new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"DebitoBanredHabilitado", "true"}});
                            new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenDeposito", "true"}});
                            new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"DebitoBrouHabilitado", "true"}});
                            new ObtHorariosTask().execute();
                            // The balance task starts last, after the button has been disabled, so
                            // its onPostExecute is what re-enables the button.
                            BaseActivity.this.refreshBalanceIfConnected();
                        } else {
                            BancaUiUtils.showLongToast(BaseActivity.this, "Debes tener conexión a internet para realizar esta accion");
                        }
                    } //fin OnClick
                }); //fin setOnClickListener

                // Asigno el OnClick al botón de 'Desconexión'
                ImageView logOut = (ImageView) findViewById(R.id.btn_logout);
                logOut.setOnClickListener(createLogoutClickListener());
            }//fin if
        }
    }

    /**
     * Positive-button callback from BancaUiUtils dialogs. For the camera and for location (code
     * 42), it asks for the permission again unless the cache marks it as lastingly denied. In that
     * case it shows a toast telling the user what to enable and opens this app's system settings
     * page.
     */
    @Override
    public void onPositiveAction(int requestCode, Object[] objects) {
        Intent intent;
        switch (requestCode) {
            case CAMERA_PERMISSION_CODE:

                if (!CacheUtils.getInstance().isCameraPermissionDenied()) {
                    // Lanzo el dialogo de petición de permisos (para la cámara)
                    GeneralUtils.requestCameraPermission(this);
                } else {
                    // se pidió más de una vez y no aceptó
                    // Muestro un Toast que le indique los permisos de forma manual
                    BancaUiUtils.showShortToast(this, "Active el permiso Cámara manualmente");

                    // Lanzo una nueva actividad para que habilite los permisos manualmente
                    intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);

                }
                break;
            case 42: // Permisos de ubicación
                if (!CacheUtils.getInstance().isMaintenanceMode()) {
                    GeneralUtils.requestLocationPermission(this);
                } else {
                        BancaUiUtils.showShortToast(this, "Por favor, active el permiso Ubicación manualmente");

                        // Lanzo una nueva actividad para que habilite los permisos manualmente
                        intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                }
        }
    }

    /**
     * Negative-button callback. A declined camera explanation only shows a toast. A declined
     * location explanation calls onLocationReceived(null), so the waiting flow continues without a
     * position.
     */
    @Override
    public void onNegativeAction(int requestCode, Object[] objects) {
        // Si el código de petición indica que corresponde la lógica permiso cámara...
        switch (requestCode) {
            case BaseActivity.CAMERA_PERMISSION_CODE:
                BancaUiUtils.showShortToast(this, "Permiso Rechazado");
                break;

            case 42: // Permisos de ubicación
                onLocationReceived(null);
                break;
        }
    }

    /**
     * Escribe en el AccountManager el TOKEN del Cliente.
     *
     * @param authtoken
     */
    protected void storeAuthToken(String authtoken) {
        // Writes the token through currentAccountManager, which is set only from onResume onward;
        // saveCredentials writes through accountManager instead.
        AccountUtils.setAuthToken(currentAccountManager, SeldaTiaConfig.getInstance().getPackageName(), authtoken);
    }

    /**
     * Stores the token, registers the account through AccountUtils.addAccount with the app package
     * as the name argument, loads the status text, and clears the logged-out flag in CacheUtils.
     */
    protected void saveCredentials(String authtoken) {
        // Obtengo datos de autenticación
        String accountType = SeldaTiaConfig.getInstance().getPackageName();
        String currentAccountName = SeldaTiaConfig.getInstance().getAppPackage();

        // Almaceno las credenciales en el AccountManager
        AccountUtils.setAuthToken(accountManager, accountType, authtoken);
        AccountUtils.addAccount(accountManager, accountType, currentAccountName, this);
        statusText = getResources().getString(R.string.login_status);

        // Modifico el estado de conexión
        CacheUtils.getInstance();
        CacheUtils.setLoggedOut(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String toastText;
        switch (requestCode) {

            // Request code 18 carries a location result: RESULT_OK retries through retryLocation,
            // and RESULT_CANCELED delivers null to onLocationReceived. Other result codes are
            // ignored.
            case 18:

                switch (resultCode) {
                    case Activity.RESULT_OK:
                        retryLocation();
                        break;
                    case Activity.RESULT_CANCELED:
                        onLocationReceived(null);
                        break;
                }
                break;
            // For any other request, the KEY_SHOW_TOAST extra, if present, is shown as a long
            // toast on success or as a snackbar otherwise.
            default:
                toastText = null;
                if (data != null) {
                    toastText = data.getStringExtra("KEY_SHOW_TOAST");
                }
                if (toastText != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        BancaUiUtils.showLongToast(BaseActivity.this, toastText);
                    } else {
                        BancaUiUtils.showSnackbar(null,BaseActivity.this, toastText);
                    }
                }
                break;
        }
    }

    /**
     * Returns true if the app has an active network connection
     * and false otherwise.
     *
     * @return
     */
    protected boolean isNetworkConnected() {
        // Connected means an active network exists and is in the CONNECTED state.
        // refreshBalanceIfConnected uses DeviceUtils.isNetworkConnected instead of this method.
        final ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED;
    }

    /**
     * Back closes an open drawer first. Only when the drawer is closed does it leave the screen,
     * using the back animation pair.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
        }
    }

    /**
     * Forwards configuration changes to the toggle so that the drawer indicator matches the new
     * configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Pass any configuration change to the drawer toggle
        if (drawerEnabled) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Does no view work: it prepares the location client, account manager and preferences,
     * resolves raspaditaEnabled, switches the action bar to a custom view, and queues server-key
     * lookups into the cache. Some keys are fetched only when not cached; others are fetched on
     * every creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inicializo el proveedor de ubicación
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        Intent i = getIntent();
        cameFromSplash = i.getBooleanExtra(VENGO_DE_SPLASH_KEY, false);

        // Seteo el ícono del botón de menú
        iconResource = R.drawable.ic_logo;

        // Obtengo la instancia del AccountManager
        accountManager = AccountManager.get(this);

        // Obtengo referencia a los shared preferences
        preferences = this.getSharedPreferences(SeldaTiaConfig.getInstance().getPrefsFileName(), Context.MODE_PRIVATE);
        raspaditaEnabled = CacheUtils.getInstance().getVerified();
        
        if (raspaditaEnabled == null) {
            if (DeviceUtils.hasPreference(preferences, "KEY_ESTADO_RASPADITA")) {
                raspaditaEnabled = Boolean.valueOf(DeviceUtils.getPreference(preferences, "KEY_ESTADO_RASPADITA"));
                CacheUtils.getInstance().setVerified(raspaditaEnabled);
            } else {
                raspaditaEnabled = true;
            }
        }
        // Obtengo la referencia al 'ActionBar'
        actionBar = getSupportActionBar();

        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);

        //Si no esta cacheado el estado de Debito, lo cacheo
        if (CacheUtils.getInstance().getExtraBoolean("DebitoBanredHabilitado") == null) {
            // Each queued lookup passes {key, fallback}. The fallback is what the cache holds when
            // the server can't be read.
            new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"DebitoBanredHabilitado", "true"}});
        }

        if (CacheUtils.getInstance().getExtraBoolean("DebitoBrouHabilitado") == null) {
            new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"DebitoBrouHabilitado", "true"}});
        }

        //Si no esta cacheado el minimo y maximo de apuestas de la tómbola, lo cacheamos
        if (CacheUtils.getInstance().getExtraString("TombolaMinimo") == null) {
            // Text keys cache strings, so numeric bounds are passed as text; for example,
            // String.valueOf(30) is "30".
            new ObtenerEstadoStrLlavesTask().execute(new String[][]{{"TombolaMinimo", String.valueOf(30)}});
        }
        if (CacheUtils.getInstance().getExtraString("TombolaMaximo") == null) {
            new ObtenerEstadoStrLlavesTask().execute(new String[][]{{"TombolaMaximo", String.valueOf(300)}});
        }

        String mensajeLimite = CacheUtils.getInstance().getExtraString("mensajeLimiteDeposito");
        // This key is fetched again when the cached text is blank, not only when it is absent.
        if (mensajeLimite == null || mensajeLimite != null && mensajeLimite.equalsIgnoreCase(""))
        {
            new ObtenerEstadoStrLlavesTask().execute(new String[][]{{"mensajeLimiteDeposito", "Limitaci\u00f3n por dep\u00f3sitos (cr\u00e9dito/d\u00e9bito)"}});
        }
        //Si no esta cacheado el minimo de apuestas de la quiniela, lo cacheamos
        if (CacheUtils.getInstance().getExtraString("QuinielaMinimo") == null) {
            new ObtenerEstadoStrLlavesTask().execute(new String[][]{{"QuinielaMinimo", String.valueOf(8)}});
        }
        //Si no esta cacheado el minimo de depositos para pesos, lo cacheamos.
        if (CacheUtils.getInstance().getExtraString("DepositosMinimoPesos") == null) {
            new ObtenerEstadoStrLlavesTask().execute(new String[][]{{"DepositosMinimoPesos", String.valueOf(200)}});
        }
        //Si no esta cacheado el minimo de depositos para otras monedas, lo cacheo
        if (CacheUtils.getInstance().getExtraString("DepositosMinimoOtras") == null) {
            new ObtenerEstadoStrLlavesTask().execute(new String[][]{{"DepositosMinimoOtras", String.valueOf(5)}});
        }

        if (CacheUtils.getInstance().getExtraString("MensajeCuentasBancarias") == null) {
            // The fallback here is null, so a failed lookup leaves no usable default text.
            new ObtenerEstadoStrLlavesTask().execute(new String[][]{{"MensajeCuentasBancarias", null}});
        }


        if (CacheUtils.getInstance().getExtraBoolean("GestionJuegoResponsable") == null)
        {
            new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"GestionJuegoResponsable", "false"}});
        }

        if (CacheUtils.getInstance().getExtraBoolean("LimiteDepositoJuegoResponsable") == null)
        {
            new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"LimiteDepositoJuegoResponsable", "false"}});
        }

        if (CacheUtils.getInstance().getExtraBoolean("AciertosRetAndroid") == null)
        {
            new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"AciertosRetAndroid", "false"}});
        }

        // The keys from here on are requested on every onCreate, cached or not, so their values
        // follow the server on each new screen.
        new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"IDIGITAL_HABILITADO_ANDROID", "false"}});

        new ObtenerEstadoStrLlavesTask().execute(new String[][]{{"FechaPasswordNuevaHab", "2024-01-01"}});

        if (CacheUtils.getInstance().getExtraString("TiempoMensajeJJRR") == null)
        {
            new ObtenerEstadoStrLlavesTask().execute(new String[][]{{"TiempoMensajeJJRR", "60"}});
        }

        new ObtenerEstadoStrLlavesTask().execute(new String[][]{{"MensajeSesionJJRR", ""}});

        new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenDeposito", "false"}});

        new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenDebito", "false"}});

        new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenDebitoObligatorio", "false"}});

        new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenDepositoObligatorio", "false"}});

        new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"forzadoCambioPass", "false"}});

        new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"abono5OroActivadoAndroid", "false"}});

        new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"habilitarRelojTiempoJuegoAndroid", "false"}});

        new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"habilitarMensajeJJRRAndroid", "false"}});

        new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"TarjetasNoEmbebidoAndroid", "false"}});


        // Installs ReporteExcepciones as the default uncaught-exception handler. The instanceof
        // check keeps each new screen from replacing the one already installed.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof ReporteExcepciones)) {
            Thread.setDefaultUncaughtExceptionHandler(new ReporteExcepciones(this));
        }

        // Recovers the session start date when an account exists but no date is stored, so the
        // header timers can start.
        if (AccountUtils.getLoginDate(accountManager, SeldaTiaConfig.getInstance().getPackageName(), this) == null && AccountUtils.getLastAccount(accountManager, SeldaTiaConfig.getInstance().getPackageName()) != null)
        {
            new ObtenerFechaInicioSesion().execute();
        }

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The toggle handles the home icon first. The settings item opens SettingsActivity and then
     * still falls through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        } else if(item.getItemId() == R.id.action_settings) {
            BancaUiUtils.startActivityWithTransition(this, new Intent(this, SettingsActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dismisses the dialogs that BancaUiUtils tracks when the screen pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        BancaUiUtils.dismissAll();
    }

    /**
     * Syncs the drawer indicator after onStart has built the toggle and state restoration has run.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (drawerEnabled) {
            // Sync the toggle state after onRestoreInstanceState has occurred.
            drawerToggle.syncState();
        }
    }

    /**
     * Camera result. When permission is granted, the scanner opens, provided the device has a
     * camera, with the same already-open check as the drawer. When it is denied, the
     * permanent-denial dialog appears if the cache flag is set; otherwise an explanation appears
     * once while the stored flag is true; otherwise a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        // Si el código de petición indica que corresponde la lógica permiso cámara...
        if (requestCode == BaseActivity.CAMERA_PERMISSION_CODE) {

            if (GeneralUtils.isPermissionGranted(grantResults)) {

                // Si posee de hardware para utilizar la cámara se procede a utilizar el Scanner
                PackageManager pkgManager = getPackageManager();
                if (pkgManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {

                    // Abro la nueva actividad
                    Intent intent = new Intent(BaseActivity.this, ScannerActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // Cierro el menú lateral antes de abrir la nueva actividad
                    drawerLayout.closeDrawer(drawerList);
                    if (currentActivity != null) {
                        if (currentActivity.getClass() == ScannerActivity.class) {
                            return;
                        }
                        currentActivity.finish();
                    }

                    BancaUiUtils.startActivityWithTransition(BaseActivity.this, intent);
                }
            } else {
                // Si el permiso para utilizar la cámara está rechazado se muestra un Alert Dialog
                if (CacheUtils.getInstance().isCameraPermissionDenied()) {
                    GeneralUtils.showCameraPermissionPermanentlyDenied(BaseActivity.this);
                }
                else if (ManejadorStorage.getCameraPermission(this)) {
                    ManejadorStorage.setCameraPermission(this, false);
                    GeneralUtils.showCameraPermissionDenied(this);
                }
                else {
                    BancaUiUtils.showShortToast(this, "Permiso Rechazado");
                }
            }

        }
        else if (requestCode == 42) {
            // Location result. When permission is granted, requestLocation runs again. When it is
            // denied, the permanent-denial dialog appears if the cache flag from
            // checkLocationPermission is on; otherwise an explanation appears once while the
            // stored flag is true; otherwise null goes to onLocationReceived so the flow carries
            // on without a position.
            if (GeneralUtils.isPermissionGranted(grantResults)) {
                //Permisos de ubicacion otorgados
                requestLocation();
            } else {
                //Permisos de ubicación denegados.
                 if ( CacheUtils.getInstance().isMaintenanceMode()) {
                        GeneralUtils.showLocationPermissionPermanentlyDenied(this);
                } else {
                    if(ManejadorStorage.getLocationPermission(this)) {
                        ManejadorStorage.setLocationPermission(this, false);
                        GeneralUtils.showLocationPermissionDenied(this);
                    } else {
                        //Con esto hago que la app continue su funcionamiento normal.
                        onLocationReceived(null);
                    }
                }
            }
        }
    }

    /**
     * Each resume redraws the balance, checks for a newer version, refreshes two bank-account
     * keys, sets currentAccountManager for the first time or again, and restarts the account-check
     * chain.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateBalanceView();
        new CheckVersionTask().execute();
        new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"CambioCuentasBancariasHabilitado", "false"}});
        new ObtenerEstadoStrLlavesTask().execute(new String[][]{{"CambioEtapaRetiroCuentasBancarias", null}});
        currentAccountManager = AccountManager.get(this);
        checkAccountUpdates();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // No se guarda el estado de la actividad
    }

    @Override
    protected void onStart() {
        super.onStart();

        Account user = AccountUtils.getLastAccount(accountManager, SeldaTiaConfig.getInstance().getPackageName());


        // The verification query runs only when GeneralUtils.tryAcquire returns true and the
        // screen wasn't opened from the splash with an account present.
        if (GeneralUtils.tryAcquire()) {
            if (!cameFromSplash && user != null) {
                //Chequeo solo si no vengo del splash
                new ConsultarEstadoVerificacion().execute();
            }
            cameFromSplash = false;
        }

        // drawerLayout is looked up only when the drawer is enabled. drawerList is always looked
        // up and wired when present.
        if (drawerEnabled) {
            drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        }
        drawerList = (ListView) findViewById(R.id.drawer_list);
        if (drawerList != null) {
            drawerList.setAdapter(new DrawerListAdapter(this));
            drawerList.setOnItemClickListener(new DrawerItemClickListener());
            drawerList.setEnabled(true);
            drawerList.setClickable(true);
        }

        // The logged-out bar is installed first, and the toolbar's padding and content insets are
        // zeroed so that the custom view fills the bar. When there is an account, the logged-in
        // bar replaces it below.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        // Obtengo la vista vacia
        View customActionBarView = getLayoutInflater().inflate(R.layout.action_bar_logged_out, null);

        getSupportActionBar().setCustomView(customActionBarView);
        Toolbar parent = (Toolbar) customActionBarView.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setIcon(getResources().getDrawable(R.drawable.ic_logo));

        if (drawerEnabled) {

            // Manejador decorador para que detecte el cambio de estado del drawer
            //noinspection deprecation
            drawerToggle = new ActionBarDrawerToggle(this,
                    drawerLayout,
                    R.drawable.ic_drawer,
                    R.string.drawer_open,
                    R.string.drawer_close
            ) {

                @Override
                public void onDrawerClosed(View view) {
                    getSupportActionBar().setTitle("Menu Acme");
                }

                @Override
                public void onDrawerOpened(View drawerView) {

                    getSupportActionBar().setTitle("Menu");
                }
            };
            drawerLayout.setDrawerListener(drawerToggle);
        }


        // Debug mode also gets the logged-out bar, even with an account. Its login button starts
        // the add-account flow and rebuilds the header through refreshHeader.
        if (user != null && !CacheUtils.getInstance().isDebugMode()) {

            showLoggedInHeader();

        } else {

            actionBar.setCustomView(R.layout.action_bar_logged_out);

            // Asigno el OnClick al botón Iniciar Sesión
            Button loginButton = (Button) findViewById(R.id.btn_login);
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AccountUtils.addAccount(accountManager, SeldaTiaConfig.getInstance().getPackageName(), SeldaTiaConfig.getInstance().getAppPackage(), BaseActivity.this);

                    // Actualizo el encabezado
                    refreshHeader();


                }
            });
        }


        // Con esto aseguro el botón para abrir el menú lateral
        setupDrawerButtons();
    }

    /**
     * Calls GeneralUtils.decrementRefCount on every stop, whether or not tryAcquire returned true
     * in onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        GeneralUtils.decrementRefCount();
    }

    /**
     * Actualiza el encabezado (header) de acuerdo con
     * el estado de la conexión del usuario.
     */
    protected void refreshHeader() {
        // Rebuilds the header and then rewires the menu buttons, which are looked up again after
        // the header layout changes.
        showLoggedInHeader();
        setupDrawerButtons();
    }

    /**
     * Refresca el saldo en caso de estar conectado
     * aplicando una tarea en paralelo.
     */
    protected void refreshBalanceIfConnected() {
        // Offline, only a toast is shown and no task starts.
        if (DeviceUtils.isNetworkConnected(this)) {
            balanceTask = new GetEstadoCuentaTask();
            balanceTask.execute();
        } else {
            BancaUiUtils.showLongToast(BaseActivity.this, "Para actualizar los datos de tu cuenta debes estar conectado");
        }
    }

    /**
     * Recibe la ubicación obtenida; si la ubicación es obligatoria y no se obtuvo,
     * se avisa al usuario.
     * @param location
     */
    public void onLocationReceived(Location location) {

        // The toast appears only when the LocalizacionDebitoObligatoria flag is set and no
        // position arrived.
        if (CacheUtils.getInstance().getExtraFlag("LocalizacionDebitoObligatoria")) {
            if (location == null) {
                Toast.makeText(this, "No fue posible obtener tu ubicación, asegurate de haber dado permisos y activado Ubicación en modo Ahorro o Alta Precisión", Toast.LENGTH_LONG).show();
                Toast.makeText(this, "No fue posible obtener tu ubicación, asegurate de haber dado permisos y activado Ubicación en modo Ahorro o Alta Precisión", Toast.LENGTH_LONG).show();
            }
        }



        // The progress dialog is dismissed in every case, including the null delivered after a
        // denied permission or a cancelled settings request.
        BancaUiUtils.dismissAlertDialog(); // Terminar la barra de progreso
    }

    /**
     * Método que asigna funcionalidades a botones del panel izquierdo.
     */
    protected void setupDrawerButtons() {
        // Both menu buttons toggle the same drawer list, and neither lookup is null-checked, so
        // btn_menu and btn_menu_secondary must exist in the current layout.
        ImageView menuButton = (ImageView) findViewById(R.id.btn_menu);
        menuButton.setBackgroundColor(getResources().getColor(R.color.menu_button_background));
        menuButton.setImageResource(iconResource);


        menuButton.setClickable(true);
        menuButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(drawerList)) {
                    drawerLayout.closeDrawer(drawerList);
                } else {
                    drawerLayout.openDrawer(drawerList);
                }
            }
        });

        // The secondary button repeats the primary's open-or-close toggle.
        ImageView menuButtonAlt = (ImageView) findViewById(R.id.btn_menu_secondary);
        menuButtonAlt.setClickable(true);
        menuButtonAlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(drawerList)) {
                    drawerLayout.closeDrawer(drawerList);
                } else {
                    drawerLayout.openDrawer(drawerList);
                }
            }
        });
    }

    /**
     * Revisa si la cuenta registrada debe actualizar datos, cambiar la contraseña
     * o ver mensajes de comportamiento.
     */
    public void checkAccountUpdates() {

        // Obtengo los datos de la cuenta registrada
        String authType = SeldaTiaConfig.getInstance().getPackageName();
        // Reads the account through a fresh AccountManager.get rather than either stored manager.
        // Without an account, the chain doesn't start.
        currentAccount = AccountUtils.getLastAccount(AccountManager.get(this), authType);

        // En caso de que exista la cuenta a chequear
        if (currentAccount != null) {

            // Si corresponde, consulto si el usuario debe actualizar sus datos personales
            if (CacheUtils.getInstance().getExtraFlag("ActualizarDatosUsuario")
                    && !CacheUtils.getInstance().isEnabled()) {
                // Personal data is queried only until the checked flag (isEnabled) is set. After that,
                // calls go straight to the password and limit-message checks.
                new ConsultarActualizarDatosPersonalesTask().execute();
            } else if (CacheUtils.getInstance().isEnabled()) {
                // When the ActualizarDatosUsuario flag is off and personal data hasn't been
                // checked yet, neither branch runs, so the password and limit checks are skipped
                // on that pass.
                Boolean forzarCambio = CacheUtils.getInstance().getExtraBoolean("forzadoCambioPass");

                if(forzarCambio != null && forzarCambio) {
                    new ObtenerMensajeCambiarPassword().execute();
                } else {
                    //Reviso si tengo mensajes de comportamiento para mostrarle al usuario.
                    if(CacheUtils.getInstance().getLimitMessages() == null) {
                        new ObtenerMensajesLimitesTask().execute();
                    }
                }
            }
        }
    }
}
