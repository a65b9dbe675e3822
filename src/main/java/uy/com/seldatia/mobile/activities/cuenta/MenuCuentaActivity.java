/*
 * Drives the account screen as three TabHost tabs: balances and account movements, past bets, and
 * an optional responsible-gaming tab. onCreate sends the user to the add-account flow when no
 * account is stored. Otherwise it builds the tabs and wires the date pickers and spinners. When
 * the responsible-gaming feature flag is on, it starts a chain of AsyncTasks: periods, then limit
 * periods, then configuration, and ends by building a ViewPager of fragments. Every background
 * task reads the last account and its auth token from the shared AccountManager, and stores
 * results in the CacheUtils singleton. A token error marks the session as expired, and each task's
 * onPostExecute then sends the user to login instead of updating the UI.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.adapters.SpinnerMovimientosAdapter;
import uy.com.seldatia.mobile.adapters.SpinnerTipoMovimientoAdapter;
import uy.com.seldatia.mobile.adapters.ViewPagerAdapter;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaConFacturacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.CuentaUsuarioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.GetHistoricoApuestasDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.GetTransaccionesCuentaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserBalanceStatusDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserTransactionsDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.CodeDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.ConfJuegoResponsableDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.ConfJuegoResponsableRespDTO;
import uy.com.seldatia.mobile.broker.communication.utils.UtilsFechas;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.fragments.FragmentCallbackListener;
import uy.com.seldatia.mobile.fragments.jresponsable.AutoExclusionFragment;
import uy.com.seldatia.mobile.fragments.jresponsable.AyudaFragment;
import uy.com.seldatia.mobile.fragments.jresponsable.LimitacionesFragment;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.services.MobileBrokerServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.GeneralUtils;
import uy.com.seldatia.mobile.utils.UiUtils;

/**
 * Implements FragmentCallbackListener so the responsible-gaming fragments can report selections,
 * closing, refreshing and a loaded configuration back here, where the network calls and dialogs
 * live.
 */
public class MenuCuentaActivity extends BaseActivity implements FragmentCallbackListener {

    private RadioButton radioOpcionUno, radioOpcionDos, radioOpcionTres, radioOpcionCuatro;
    /**
     * Bets-query range kept as dd/MM/yyyy strings. requestLocation sets both to today, the date
     * pickers replace them, and GetApuestasTask and isRangoApuestasValido read them.
     */
    private String apuestasFechaInicio, apuestasFechaFin;
    private DatePickerDialog.OnDateSetListener apuestasInicioListener, apuestasFinListener;
    /**
     * Last picked bets dates, used to preselect the picker when it reopens. The month is
     * zero-based, as both Calendar.MONTH and DatePicker report it.
     */
    private int apuestasInicioAnio, apuestasInicioMes, apuestasInicioDia;
    private int apuestasFinAnio, apuestasFinMes, apuestasFinDia;
    /**
     * Single in-flight guard shared by the bets and transactions buttons. It is set before a query
     * starts and cleared in each early-exit branch and in each task's onPostExecute, so a double
     * tap cannot start two tasks.
     */
    private boolean consultaEnCurso;
    private GetApuestasTask apuestasTask;

    private TabHost tabHost;
    private DatePickerDialog.OnDateSetListener transaccionesInicioListener, transaccionesFinListener;
    /**
     * Same role as the bets date fields, but for the account-movements query.
     */
    private int transaccionesInicioAnio, transaccionesInicioMes, transaccionesInicioDia;
    private int transaccionesFinAnio, transaccionesFinMes, transaccionesFinDia;
    private GetTransactionsTask transaccionesTask;
    /**
     * Transactions range kept as yyyy-MM-dd, unlike the bets range. isRangoTransaccionesValido
     * slices these strings by that layout.
     */
    private String transaccionesFechaInicio, transaccionesFechaFin;
    /**
     * Both the display and the bets format use dd/MM/yyyy, so the visible text and the bets
     * request value always agree. formatoFechaIso feeds only the transactions request.
     */
    SimpleDateFormat formatoFechaVisible = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat formatoFechaApuestas = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat formatoFechaIso = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Movement-type filter chosen in the spinner wired by startLocationUpdates. It is not sent to
     * the server; it is passed as the "filtro_tipo" extra to VerTransaccionesActivity.
     */
    private String filtroTipoMovimiento = SpinnerTipoMovimientoAdapter.TIPO_TODOS;

    private BaseActivity.ObtenerEstadoBoolLlavesTask obtenerEstadoBoolTask;
    private BaseActivity.ObtenerEstadoStrLlavesTask obtenerEstadoStrTask;

    /**
     * Assigned in onCreate before any task runs. Every AsyncTask here uses it to read the last
     * account and its auth token.
     */
    private AccountManager accountManager2;
    private TextView saldoDepositos;
    private TextView saldoDisponible;
    private TextView saldoTotal;
    /**
     * Error text written by the background tasks and read back in onPostExecute.
     * GetTransactionsTask clears it at the start of each run.
     */
    private String mensajeError = null;
    private BigDecimal saldoDisponibleValor = null;
    /**
     * Copied from the cached "GestionJuegoResponsable" flag in onCreate before setupTabs runs. It
     * decides whether the third tab exists and whether the responsible-gaming chain starts.
     */
    private Boolean gestionJuegoResponsableHabilitada = false;
    /**
     * Intent extra key. When true and the feature flag is on, onCreate opens on tab index 2, the
     * responsible-gaming tab.
     */
    public static String EXTRA_JRESPONSABLE = "JRESPONSABLE";


    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Created in setupJuegoResponsable. onConfigLoaded and mostrarResultadoConfiguracion
     * dereference these, so they assume that setup has already finished.
     */
    private LimitacionesFragment limitacionesFragment;
    private AutoExclusionFragment autoExclusionFragment;
    /**
     * Bounces the pager back to page 1 whenever page 0 is selected. It is attached only while the
     * first tab is disabled.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Last step of the loading chain and also the refresh after a fragment selection. An empty
     * parameter array means an initial load, which ends in setupJuegoResponsable. A four-element
     * array carries a selection, and onPostExecute echoes it into mostrarResultadoConfiguracion
     * once the fresh configuration is cached.
     */
    private class GetConfJuegoRespTask extends AsyncTask<Object[], Void, ConfJuegoResponsableRespDTO> {

        /**
         * Filled on the background thread and read in onPostExecute. AsyncTask makes writes done
         * in doInBackground visible to onPostExecute. If they stay null, the run is treated as the
         * initial load.
         */
        Integer operacion = null;
        Integer tipoLimite = null;
        BigDecimal monto = null;
        String periodo = null;

        @Override
        protected ConfJuegoResponsableRespDTO doInBackground(Object[]... params) {
            ConfJuegoResponsableRespDTO r = null;
            try {
                // The varargs arrive as Object[][]; only the first inner array is used. Any length
                // other than 4, including the empty array sent by GetPeriodosLimitacionTask,
                // leaves every selection field null.
                Object[] parametros = params[0];
                if (parametros.length == 4) {
                    operacion = (Integer) parametros[0];
                    tipoLimite = (Integer) parametros[1];
                    monto = (BigDecimal) parametros[2];
                    periodo = (String) parametros[3];
                }

                // The package name doubles as the account type under which the app's accounts are
                // stored.
                String accountType = SeldaTiaConfig.getInstance().getPackageName();
                Account currentUserLB = AccountUtils.getLastAccount(accountManager2, accountType);
                String authToken = AccountUtils.getAuthToken(accountManager2, accountType, MenuCuentaActivity.this);

                // Without both an account and a token, no call is made and null is returned, which
                // onPostExecute reports with the generic load-error toast.
                if ((currentUserLB != null) && (authToken != null)) {
                    String username = currentUserLB.name;

                    CuentaUsuarioDTO confrContDTO = new CuentaUsuarioDTO();
                    confrContDTO.setUsername(username);
                    confrContDTO.setAuthToken(authToken);

                    try {
                        r = MobileBrokerCuentasServices.obtenerConfJuegoResponsable(confrContDTO, SeldaTiaEnvironment.getInstance());
                    } catch (TokenInvalidoException ex) {
                        // Invalid token: drop the stored account and raise both the logged-out and
                        // the session-expired flags, so that onPostExecute redirects to login
                        // instead of touching the UI.
                        AccountUtils.removeLastAccount(accountManager2, accountType);
                        CacheUtils.setLoggedOut(true);

                        CacheUtils.getInstance().setSessionExpired(true);

                    } catch (CuentaNoExisteException e) {

                    } catch (CuentaBitsYaExisteException e) {

                    } catch (CuentaSMSYaExisteException e) {

                    }
                }

            } catch (Exception e) {

            }
            // Null for any failure. Account and other exceptions are swallowed here, so the UI
            // only sees the null.
            return r;
        }

        @Override
        protected void onPostExecute(ConfJuegoResponsableRespDTO result) {
            // Checked first because the flag may have been raised by this or another task's token
            // failure. A redirect skips dismissing the progress dialog.
            if (CacheUtils.getInstance().isSessionExpired()) {
                redirectToLogin();
            } else {
                BancaUiUtils.dismissAlertDialog();

                if (result != null) {
                    List<ConfJuegoResponsableDTO> list = result.getListaConfiguraciones();

                    // The configuration list is cached before the UI reads it.
                    // setupJuegoResponsable and the GeneralUtils checks in
                    // mostrarResultadoConfiguracion read it from CacheUtils, not from the result.
                    CacheUtils.getInstance().setResponsibleConfig(list);

                    // A null operacion means initial load (build the pager). Otherwise the
                    // selection is re-checked against the freshly cached configuration.
                    if (operacion == null) {
                        setupJuegoResponsable();
                    } else {
                        mostrarResultadoConfiguracion(operacion, tipoLimite, monto, periodo);
                    }
                } else {
                    BancaUiUtils.showLongToast(MenuCuentaActivity.this, "Ocurrió un error cargando las configuraciones de Juego Responsable");
                }
            }
        }
    }

    /**
     * Second step of the chain: it loads the limit periods into CacheUtils' code list and then
     * starts GetConfJuegoRespTask. On failure it stops the chain, dismisses the progress dialog
     * and shows the load-error toast.
     */
    protected class GetPeriodosLimitacionTask extends AsyncTask<Void, Void, CodeDTO> {

        @Override
        protected CodeDTO doInBackground(Void... noParams) {
            CodeDTO r = null;
            try {

                String accountType = SeldaTiaConfig.getInstance().getPackageName();
                Account currentUserLB = AccountUtils.getLastAccount(accountManager2, accountType);
                String authToken = AccountUtils.getAuthToken(accountManager2, accountType, MenuCuentaActivity.this);

                if ((currentUserLB != null) && (authToken != null)) {
                    try {
                        // Only the environment is sent; the account and token are read only to
                        // gate the call on a logged-in user.
                        r = MobileBrokerCuentasServices.getPeriodosLimitacion(SeldaTiaEnvironment.getInstance());
                    } catch (TokenInvalidoException ex) {
                        AccountUtils.removeLastAccount(accountManager2, accountType);
                        CacheUtils.setLoggedOut(true);
                        CacheUtils.getInstance().setSessionExpired(true);
                    } catch (CuentaNoExisteException e) {

                    } catch (CuentaBitsYaExisteException e) {

                    } catch (CuentaSMSYaExisteException e) {

                    }
                }
            } catch (Exception e) {
            }
            return r;
        }

        @Override
        protected void onPostExecute(CodeDTO result) {
            if (CacheUtils.getInstance().isSessionExpired()) {
                redirectToLogin();
            } else {

                if (result != null) {
                    // Cached so the limit fragment can read the periods; this must happen before
                    // the configuration task builds the fragments.
                    CacheUtils.getInstance().setCodeList(result.getListaCodigos());

                    // Wraps an empty inner array, so GetConfJuegoRespTask sees a length other than
                    // 4 and treats the run as an initial load.
                    new GetConfJuegoRespTask().execute(new Object[][] {new Object[]{}});

                } else {
                    BancaUiUtils.dismissAlertDialog();
                    BancaUiUtils.showLongToast(MenuCuentaActivity.this, "Ocurrió un error cargando las configuraciones de Juego Responsable");
                }
            }
        }
    }

    /**
     * First step of the chain started from onCreate: it caches the self-exclusion periods in the
     * "other" code list, then starts GetPeriodosLimitacionTask. The progress dialog shown by
     * onCreate stays up until the chain ends or fails.
     */
    public class GetPeriodosAutoExclusionTask extends AsyncTask<Void, Void, CodeDTO> {

        @Override
        protected CodeDTO doInBackground(Void... noParams) {
            CodeDTO r = null;
            try {

                String accountType = SeldaTiaConfig.getInstance().getPackageName();
                Account currentUserLB = AccountUtils.getLastAccount(accountManager2, accountType);
                String authToken = AccountUtils.getAuthToken(accountManager2, accountType, MenuCuentaActivity.this);

                if ((currentUserLB != null) && (authToken != null)) {
                    try {
                        // As in the limit-period task, the account and token only gate the call;
                        // the request carries no user data.
                        r = MobileBrokerCuentasServices.getPeriodosAutoExclusion(SeldaTiaEnvironment.getInstance());
                    } catch (TokenInvalidoException ex) {
                        AccountUtils.removeLastAccount(accountManager2, accountType);
                        CacheUtils.setLoggedOut(true);
                        CacheUtils.getInstance().setSessionExpired(true);

                    } catch (CuentaNoExisteException e) {

                    } catch (CuentaBitsYaExisteException e) {

                    } catch (CuentaSMSYaExisteException e) {

                    }
                }
            } catch (Exception e) {
            }
            return r;
        }

        @Override
        protected void onPostExecute(CodeDTO result) {
            if (CacheUtils.getInstance().isSessionExpired()) {
                redirectToLogin();
            } else {

                if (result != null) {
                    // Kept separate from the limit periods cached by the next task, which use
                    // setCodeList.
                    CacheUtils.getInstance().setOtherCodeList(result.getListaCodigos());

                    // Periodos de limitaciones
                    new GetPeriodosLimitacionTask().execute();

                } else {
                    BancaUiUtils.dismissAlertDialog();
                    BancaUiUtils.showLongToast(MenuCuentaActivity.this, "Ocurrió un error cargando las configuraciones de Juego Responsable");
                }

            }
        }
    }

    /**
     * Fetches the bet history for the selected range. A non-empty result opens
     * VerApuestasActivity; an empty one shows a "no bets" toast and null shows an error toast.
     */
    protected class GetApuestasTask extends AsyncTask<Void, Void, List<BoletaConFacturacionDTO>> {

        protected GetApuestasTask() {
        }

        @Override
        protected List<BoletaConFacturacionDTO> doInBackground(Void... noParams) {
            List<BoletaConFacturacionDTO> r = null;

            try {

                String accountType = SeldaTiaConfig.getInstance().getPackageName();
                Account currentUserLB = AccountUtils.getLastAccount(accountManager2, accountType);
                String authToken = AccountUtils.getAuthToken(accountManager2, accountType, MenuCuentaActivity.this);

                if (currentUserLB != null) {
                    String username = currentUserLB.name;

                    if (authToken != null) {
                        GetHistoricoApuestasDTO getApuestasDto = new GetHistoricoApuestasDTO();
                        getApuestasDto.setUsername(username);
                        getApuestasDto.setAuthToken(authToken);
                        getApuestasDto.setFechaDesde(apuestasFechaInicio);
                        getApuestasDto.setFechaHasta(apuestasFechaFin);
                        // Asks for at most 50 receipts.
                        getApuestasDto.setCantidad(50);

                        // Builds the game list 1 through 6 inclusive, six entries, sent as-is in
                        // the request.
                        List<Integer> listaJuegos = new ArrayList<>();
                        for (int i = 1; i <= 6; i++) {
                            listaJuegos.add(i);
                        }
                        getApuestasDto.setJuegos(listaJuegos);

                        try {
                            // Dates go to the server in the dd/MM/yyyy form kept in
                            // apuestasFechaInicio/Fin.
                            r = MobileBrokerServices.getHistoricoApuestas(getApuestasDto, SeldaTiaEnvironment.getInstance());

                            // The receipts are stored in the cache even when empty. The intent
                            // that opens VerApuestasActivity carries no extras, so the cache is
                            // the only thing handing the list over.
                            CacheUtils.getInstance().setReceipts(r);
                        } catch (MobileServiceException e) {

                            mensajeError = e.getMessage();
                            r = null;
                        } catch (TokenInvalidoException ex) {
                            AccountUtils.removeLastAccount(accountManager2, accountType);
                            CacheUtils.setLoggedOut(true);

                            CacheUtils.getInstance().setSessionExpired(true);
                        }
                    }

                } else {
                    // No stored account: keep the message from resources. The task still returns
                    // null, so the generic error toast is what the user sees.
                    mensajeError = getResources().getString(R.string.K4);
                }
            } catch (Exception e) {

            }
            return r;
        }

        @Override
        protected void onPostExecute(List<BoletaConFacturacionDTO> boletas) {
            if (CacheUtils.getInstance().isSessionExpired()) {
                redirectToLogin();
            } else {

                // Cleared only on the non-expired path; on expiry the activity redirects to login
                // instead.
                consultaEnCurso = false;

                BancaUiUtils.dismissAlertDialog();

                // Three outcomes: null means the request failed, an empty list means no bets in
                // range, and anything else opens the detail screen.
                if (boletas != null) {
                    if (boletas.size() != 0) {
                        Intent i = new Intent(MenuCuentaActivity.this, VerApuestasActivity.class);
                        BancaUiUtils.startActivityWithTransition(MenuCuentaActivity.this, i);
                    } else {
                        BancaUiUtils.showLongToast(MenuCuentaActivity.this, "No existen apuestas en el periodo seleccionado");
                    }
                } else {
                    BancaUiUtils.showLongToast(MenuCuentaActivity.this, "Error al obtener las apuestas, intentalo más tarde");
                }

            }
        }
    }

    /**
     * Fetches account movements for the selected ISO date range. Non-empty results are cached and
     * VerTransaccionesActivity is opened with the current movement-type filter.
     */
    protected class GetTransactionsTask extends AsyncTask<Void, Void, UserTransactionsDTO> {

        protected GetTransactionsTask() {
        }

        @Override
        protected UserTransactionsDTO doInBackground(Void... noParams) {
            UserTransactionsDTO r = null;
            // Reset on each run so that a message from an earlier failure is not shown for this
            // one.
            mensajeError = null;

            try {

                String accountType = SeldaTiaConfig.getInstance().getPackageName();

                Account currentUserLB = AccountUtils.getLastAccount(accountManager2, accountType);
                String authToken = AccountUtils.getAuthToken(accountManager2, accountType, MenuCuentaActivity.this);

                if (currentUserLB != null) {
                    String username = currentUserLB.name;

                    if (authToken != null) {
                        GetTransaccionesCuentaDTO getTransactionsDto = new GetTransaccionesCuentaDTO();
                        getTransactionsDto.setUsername(username);
                        getTransactionsDto.setAuthToken(authToken);
                        // Dates are sent in the yyyy-MM-dd form kept in
                        // transaccionesFechaInicio/Fin.
                        getTransactionsDto.setFechaInicio(transaccionesFechaInicio);
                        getTransactionsDto.setFechaFin(transaccionesFechaFin);

                        try {
                            r = MobileBrokerCuentasServices.getTransaccionesCuenta(getTransactionsDto, SeldaTiaEnvironment.getInstance());
                        } catch (TokenInvalidoException ex) {
                            AccountUtils.removeLastAccount(accountManager2, accountType);
                            CacheUtils.setLoggedOut(true);

                            CacheUtils.getInstance().setSessionExpired(true);
                        } catch (CuentaNoExisteException e) {

                        } catch (CuentaBitsYaExisteException e) {

                        } catch (CuentaSMSYaExisteException e) {

                        }
                    }
                }
            } catch (MobileServiceException e) {
                // The service message reaches the user through onPostExecute. A
                // NetworkErrorException leaves it null, which produces the generic retry toast
                // instead.
                mensajeError = e.getMessage();
                r = null;
            } catch (NetworkErrorException ex) {

            }
            return r;
        }

        @Override
        protected void onPostExecute(UserTransactionsDTO transactionsDTO) {
            if (CacheUtils.getInstance().isSessionExpired()) {
                redirectToLogin();
            } else {
                consultaEnCurso = false;
                BancaUiUtils.dismissAlertDialog();

                // A null result shows the service message when there is one. A result whose list
                // is null or empty is treated the same way: a "no transactions" toast.
                if (transactionsDTO == null) {
                    if (mensajeError != null) {
                        BancaUiUtils.showLongToast(MenuCuentaActivity.this, mensajeError);
                    } else {
                        BancaUiUtils.showLongToast(MenuCuentaActivity.this, "Error al obtener las transacciones, por favor intentalo nuevamente");
                    }
                } else {
                    if (transactionsDTO.getTransactions() != null) {
                        if (transactionsDTO.getTransactions().size() != 0) {

                            // Cacheo la información para pasarla a la nueva activity
                            CacheUtils.getInstance().setTransactions(transactionsDTO);

                            // The filter is only applied on the next screen; the request always
                            // fetches every movement type.
                            Intent i = new Intent(MenuCuentaActivity.this, VerTransaccionesActivity.class);
                            i.putExtra("filtro_tipo", filtroTipoMovimiento);
                            BancaUiUtils.startActivityWithTransition(MenuCuentaActivity.this, i);
                        } else {
                            BancaUiUtils.showLongToast(MenuCuentaActivity.this, "No existen transacciones en el periodo seleccionado");
                        }
                    } else {
                        BancaUiUtils.showLongToast(MenuCuentaActivity.this, "No existen transacciones en el periodo seleccionado");
                    }
                }

            }
        }
    }

    /**
     * Wires the bets tab: the search button, the two date fields seeded with today's date, and
     * their DatePicker listeners. Runs once from onCreate.
     */
    private void requestLocation() {
        Button btnBuscar = (Button) findViewById(R.id.k1);

        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard is raised before validation, so each rejected branch below must lower
                // it again or the button stays dead.
                if (!consultaEnCurso) {
                    consultaEnCurso = true;

                    if (isNetworkConnected()) {

                        // Range check on the dd/MM/yyyy strings. Equal start and end dates pass,
                        // so the default today-to-today range is accepted.
                        if (isRangoApuestasValido(apuestasFechaInicio, apuestasFechaFin)) {

                            // Indicador en pantalla
                            BancaUiUtils.showProgressDialog(MenuCuentaActivity.this);

                            // Obtengo el registro de actividad
                            apuestasTask = new GetApuestasTask();
                            apuestasTask.execute();

                        } else {
                            BancaUiUtils.showLongToast(MenuCuentaActivity.this, "La Fecha Inicio no debe ser mayor a la Fecha Fin");
                            consultaEnCurso = false;
                        }

                    } else {
                        BancaUiUtils.showLongToast(MenuCuentaActivity.this, "Debes tener conexión a internet para acceder a los datos de tu cuenta");
                        consultaEnCurso = false;
                    }


                }
            }
        });

        // DatePicker
        GregorianCalendar fechaActual = new GregorianCalendar();
        // Both ends start at today. The values are stored so the first picker opens on today's
        // date.
        apuestasInicioAnio = fechaActual.get(Calendar.YEAR);
        apuestasInicioMes = fechaActual.get(Calendar.MONTH);
        apuestasInicioDia = fechaActual.get(Calendar.DAY_OF_MONTH);
        apuestasFinAnio = fechaActual.get(Calendar.YEAR);
        apuestasFinMes = fechaActual.get(Calendar.MONTH);
        apuestasFinDia = fechaActual.get(Calendar.DAY_OF_MONTH);
        final TextView campofechaInicio = (TextView) findViewById(R.id.B2);
        final TextView campofechaFin = (TextView) findViewById(R.id.z2);
        campofechaInicio.setText(formatoFechaVisible.format(fechaActual.getTime()));
        campofechaFin.setText(formatoFechaVisible.format(fechaActual.getTime()));
        // The display and request strings use the same pattern, so one formatted value serves
        // both.
        apuestasFechaInicio = formatoFechaApuestas.format(fechaActual.getTime());
        apuestasFechaFin = formatoFechaApuestas.format(fechaActual.getTime());

        campofechaInicio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DatePickerDialog ventanaInicio;
                // The listener field is read when the dialog is built, on click. It is assigned
                // further down in this method, which is before any click can happen.
                ventanaInicio = new DatePickerDialog(MenuCuentaActivity.this, apuestasInicioListener, apuestasInicioAnio, apuestasInicioMes, apuestasInicioDia);
                ventanaInicio.setTitle("Fecha Inicio");

                // Muestro el diálogo
                ventanaInicio.show();
            }
        });

        campofechaFin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DatePickerDialog ventanaInicio;
                ventanaInicio = new DatePickerDialog(MenuCuentaActivity.this, apuestasFinListener, apuestasFinAnio, apuestasFinMes, apuestasFinDia);
                ventanaInicio.setTitle("Fecha Fin");

                // Muestro el diálogo
                ventanaInicio.show();
            }
        });

        // Stores the picked date so the next dialog opens on it, then rebuilds it with
        // GregorianCalendar (zero-based month, matching DatePicker) to update both the label and
        // the request string.
        apuestasInicioListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Salvo los datos obtenidos
                apuestasInicioAnio = year;
                apuestasInicioMes = month;
                apuestasInicioDia = dayOfMonth;

                // Se actualiza campo fecha de inicio y el objeto para setear en el servicio
                GregorianCalendar dateObject = new GregorianCalendar(year, month, dayOfMonth);
                campofechaInicio.setText(formatoFechaVisible.format(dateObject.getTime()));
                apuestasFechaInicio = formatoFechaApuestas.format(dateObject.getTime());
            }
        };

        // Mirror of the start listener for the end date. The range is only validated when the
        // search button is pressed.
        apuestasFinListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Salvo los datos obtenidos
                apuestasFinAnio = year;
                apuestasFinMes = month;
                apuestasFinDia = dayOfMonth;

                // Se actualiza campo fecha de fin y el objeto para setear en el servicio
                GregorianCalendar dateObject = new GregorianCalendar(year, month, dayOfMonth);
                campofechaFin.setText(formatoFechaVisible.format(dateObject.getTime()));
                apuestasFechaFin = formatoFechaApuestas.format(dateObject.getTime());
            }
        };
    }

    /**
     * Wires the account tab: the movements search button, the action spinner (deposit or withdraw)
     * and the ISO-formatted date range. Called from onStart, so each return to the activity
     * rebinds these and resets the dates and spinner selection to today and position 0.
     */
    private void retryLocation() {
        Button btnRetryLocation;
        btnRetryLocation = (Button) findViewById(R.id.l1);
        btnRetryLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares consultaEnCurso with the bets button, so only one of the two queries can
                // run at a time.
                if (!consultaEnCurso) {
                    consultaEnCurso = true;

                    if (isNetworkConnected()) {
                        // Obtengo las transacciones
                        if (isRangoTransaccionesValido(transaccionesFechaInicio, transaccionesFechaFin)) {

                            // Indicador en pantalla
                            BancaUiUtils.showProgressDialog(MenuCuentaActivity.this);

                            // Obtengo el registro de actividad
                            transaccionesTask = new GetTransactionsTask();
                            // The progress dialog shown above is dismissed in
                            // GetTransactionsTask.onPostExecute.
                            transaccionesTask.execute();
                        } else {
                            BancaUiUtils.showLongToast(MenuCuentaActivity.this, "La Fecha Inicio no debe ser mayor a la Fecha Fin");
                            consultaEnCurso = false;
                        }
                    } else {
                        BancaUiUtils.showLongToast(MenuCuentaActivity.this, "Debes tener conexión a internet para acceder a los datos de tu cuenta");
                        consultaEnCurso = false;
                    }
                }
            }
        });

        // The spinner rows come from a string array resource and act as navigation rather than as
        // a stored choice.
        Spinner spTipoMovimientos = (Spinner) findViewById(R.id.gh);
        List filas = Arrays.asList(getResources().getStringArray(R.array.c));
        SpinnerMovimientosAdapter adaptador = new SpinnerMovimientosAdapter(this, filas);
        spTipoMovimientos.setAdapter(adaptador);
        // Spinner selection fires onItemSelected, including for this initial position, so position
        // 0 has to be a no-op or the screen would navigate by itself.
        spTipoMovimientos.setSelection(0);

        spTipoMovimientos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 opens deposits and position 2 opens withdrawals. Any other position
                // does nothing.
                switch (position) {
                    case 0: // Historial
                        break;
                    case 1: // Depositar
                        Intent i = new Intent(MenuCuentaActivity.this, DepositosActivity.class);
                        BancaUiUtils.startActivityWithTransition(MenuCuentaActivity.this, i);
                        break;
                    case 2: // Retirar
                        // Withdrawals need two values cached elsewhere: the bank-account flag and
                        // the stage string. The message may be null and is passed along anyway.
                        Boolean estadoCuentasBancarias = CacheUtils.getInstance().getExtraBoolean("CambioCuentasBancariasHabilitado");
                        String etapaRetiro = CacheUtils.getInstance().getExtraString("CambioEtapaRetiroCuentasBancarias");
                        String mensaje = CacheUtils.getInstance().getExtraString("MensajeCuentasBancarias");
                        // If either required value is missing, the user gets a retry toast instead
                        // of the withdrawal screen.
                        if (estadoCuentasBancarias != null && etapaRetiro != null) {
                            Intent intentRetirar = new Intent(MenuCuentaActivity.this, RetiroActivity.class);
                            intentRetirar.putExtra("estado_cuentas", estadoCuentasBancarias);
                            intentRetirar.putExtra("etapa_cuentas", etapaRetiro);
                            intentRetirar.putExtra("mensaje_cuentas", mensaje);
                            BancaUiUtils.startActivityWithTransition(MenuCuentaActivity.this, intentRetirar);
                        } else {
                            BancaUiUtils.showLongToast(MenuCuentaActivity.this, "Ocurrió un error. Intentalo nuevamente.");
                        }
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // DatePicker
        GregorianCalendar fechaActual = new GregorianCalendar();
        // Same today-to-today default as the bets tab, but the request strings use yyyy-MM-dd.
        transaccionesInicioAnio = fechaActual.get(Calendar.YEAR);
        transaccionesInicioMes = fechaActual.get(Calendar.MONTH);
        transaccionesInicioDia = fechaActual.get(Calendar.DAY_OF_MONTH);
        transaccionesFinAnio = fechaActual.get(Calendar.YEAR);
        transaccionesFinMes = fechaActual.get(Calendar.MONTH);
        transaccionesFinDia = fechaActual.get(Calendar.DAY_OF_MONTH);
        final TextView campofechaInicio = (TextView) findViewById(R.id.A2);
        final TextView campofechaFin = (TextView) findViewById(R.id.y2);
        campofechaInicio.setText(formatoFechaVisible.format(fechaActual.getTime()));
        campofechaFin.setText(formatoFechaVisible.format(fechaActual.getTime()));
        transaccionesFechaInicio = formatoFechaIso.format(fechaActual.getTime());
        transaccionesFechaFin = formatoFechaIso.format(fechaActual.getTime());

        campofechaInicio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DatePickerDialog ventanaInicio;
                ventanaInicio = new DatePickerDialog(MenuCuentaActivity.this, transaccionesInicioListener, transaccionesInicioAnio, transaccionesInicioMes, transaccionesInicioDia);
                ventanaInicio.setTitle("Fecha Inicio");

                // Muestro el diálogo
                ventanaInicio.show();
            }
        });

        campofechaFin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DatePickerDialog ventanaInicio;
                ventanaInicio = new DatePickerDialog(MenuCuentaActivity.this, transaccionesFinListener, transaccionesFinAnio, transaccionesFinMes, transaccionesFinDia);
                ventanaInicio.setTitle("Fecha Fin");

                // Muestro el diálogo
                ventanaInicio.show();
            }
        });

        // Stores the picked start date for the next dialog and updates the visible label
        // (dd/MM/yyyy) and the request value (yyyy-MM-dd) from the same GregorianCalendar.
        transaccionesInicioListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Salvo los datos obtenidos
                transaccionesInicioAnio = year;
                transaccionesInicioMes = month;
                transaccionesInicioDia = dayOfMonth;

                // Se actualiza campo fecha de inicio  y el objeto para setear en el servicio
                GregorianCalendar dateObject = new GregorianCalendar(year, month, dayOfMonth);
                campofechaInicio.setText(formatoFechaVisible.format(dateObject.getTime()));
                transaccionesFechaInicio = formatoFechaIso.format(dateObject.getTime());
            }
        };

        // Mirror for the end date. Ordering against the start is checked only when the search
        // button is pressed.
        transaccionesFinListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Salvo los datos obtenidos
                transaccionesFinAnio = year;
                transaccionesFinMes = month;
                transaccionesFinDia = dayOfMonth;

                // Se actualiza campo fecha de fin y el objeto para setear en el servicio
                GregorianCalendar dateObject = new GregorianCalendar(year, month, dayOfMonth);
                campofechaFin.setText(formatoFechaVisible.format(dateObject.getTime()));
                transaccionesFechaFin = formatoFechaIso.format(dateObject.getTime());
            }
        };
    }

    /**
     * Wires the movement-type filter spinner. Each selection copies the adapter's item string into
     * filtroTipoMovimiento for the next transactions launch.
     */
    private void startLocationUpdates() {
        Spinner spFiltroTipoMovimientos = (Spinner) findViewById(R.id.eh);
        final SpinnerAdapter adaptador = new SpinnerTipoMovimientoAdapter(this);
        spFiltroTipoMovimientos.setAdapter(adaptador);
        spFiltroTipoMovimientos.setSelection(0);

        spFiltroTipoMovimientos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item is cast to String, so the filter value is whatever the
                // adapter returns for that row.
                filtroTipoMovimiento = (String) adaptador.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Builds the responsible-gaming pager from the cached configuration. It looks for a
     * self-exclusion entry whose state code parses to 2, creates the three fragments (limits,
     * self-exclusion, help) and locks the first tab when such an entry exists. Called only after
     * GetConfJuegoRespTask has cached the list.
     */
    private void setupJuegoResponsable() {
        Boolean tieneAutoExclusionActiva = false;

        ConfJuegoResponsableDTO autoExclusion = null;

        List<ConfJuegoResponsableDTO> listaConfiguraciones = CacheUtils.getInstance().getResponsibleConfig();
        // Stops at the first matching entry. A self-exclusion entry with any other state code is
        // ignored, leaving autoExclusion null.
        for (ConfJuegoResponsableDTO item : listaConfiguraciones) {
            if (item.getTipoConf() == ConfJuegoResponsableDTO.TIPO_AUTOEXCLUSION) {
                // The state code is a string parsed as an int. A non-numeric code would throw
                // here, on the UI thread.
                if (Integer.parseInt(item.getEstado().getCode()) == 2) {
                    tieneAutoExclusionActiva = true;

                    autoExclusion = item;
                    break;
                }
            }
        }

        viewPager = (ViewPager) findViewById(R.id.al);

        limitacionesFragment = LimitacionesFragment.newInstance();
        // The fragment receives both the flag and the matching entry, which is null when there is
        // no active self-exclusion.
        autoExclusionFragment = AutoExclusionFragment.newInstance(tieneAutoExclusionActiva, autoExclusion);

        // Page order is 0 Limitación, 1 Autoexclusión, 2 Ayuda. disableAutoExclusionTab and the
        // page listener depend on these indexes.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(limitacionesFragment, "Limitación");
        adapter.addFragment(autoExclusionFragment, "Autoexclusión");
        adapter.addFragment(AyudaFragment.newInstance(), "Ayuda");

        final int currentItem = 2;
        // An offscreen limit of 2 with three pages keeps every fragment alive, so
        // limitacionesFragment and autoExclusionFragment stay attached for later calls.
        viewPager.setOffscreenPageLimit(currentItem);
        viewPager.setAdapter(adapter);

        tabLayout = (TabLayout) findViewById(R.id.Je);
        tabLayout.setupWithViewPager(viewPager);


        // Only onPageSelected acts: landing on page 0 immediately moves to page 1. A swipe toward
        // page 0 therefore bounces back while the listener is attached.
        pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                if (arg0 == 0) {
                    viewPager.setCurrentItem(1);
                }
            }
        };

        radioOpcionUno = (RadioButton) findViewById(R.id.hc);
        radioOpcionDos = (RadioButton) findViewById(R.id.Ub);
        radioOpcionTres = (RadioButton) findViewById(R.id.Xb);
        radioOpcionCuatro = (RadioButton) findViewById(R.id.dc);

        // The tab is locked only after tabLayout and the listener exist, because
        // disableAutoExclusionTab uses both.
        if (tieneAutoExclusionActiva) {
            disableAutoExclusionTab();
        }
    }

    /**
     * Dims the first tab (Limitación), makes it unclickable, moves the pager to page 1 and
     * installs the bounce-back listener.
     */
    private void disableAutoExclusionTab() {
        // The TabLayout's first child is the container holding the tab views, so child 0 of it is
        // the tab for page 0.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        View tabView = vg.getChildAt(0);
        tabView.setClickable(false);
        tabView.setAlpha(0.3f);

        // The page moves before the listener is attached, so this move does not trigger it; later
        // attempts to reach page 0 do.
        viewPager.setCurrentItem(1);
        // Removing first keeps the listener registered once even when this runs again, as it does
        // from onConfigLoaded and mostrarResultadoConfiguracion.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Fragment callback: drops any progress or alert dialog shown through BancaUiUtils.
     */
    @Override
    public void onRefresh() {
        BancaUiUtils.dismissAlertDialog();
    }

    /**
     * Fragment callback: shows the progress dialog. A later onRefresh or the configuration task's
     * onPostExecute dismisses it.
     */
    @Override
    public void onClose() {
        BancaUiUtils.showProgressDialog(this);
    }

    /**
     * Order matters here. The account check must precede setContentView, and the feature flag must
     * be read before setupTabs. requestLocation and startLocationUpdates need the inflated layout,
     * and onBalanceUpdated needs the balance TextViews found first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        iconResource = R.drawable.V3;

        accountManager2 = AccountManager.get(this);

        // Me fijo si hay cuenta asociada todavia
        String accountType = SeldaTiaConfig.getInstance().getPackageName();

        // With no stored account, or after a logout, this starts the add-account flow and
        // finishes, so nothing below runs against a missing layout.
        if (AccountUtils.getLastAccount(accountManager2, accountType) == null || CacheUtils.getInstance().isLoggedOut()) {
            AccountUtils.addAccount(accountManager2, SeldaTiaConfig.getInstance().getPackageName(), SeldaTiaConfig.getInstance().getAppPackage(), this);

            finish();
            return;
        }

        setContentView(R.layout.p0);

        // Registers this activity as the current one in the BaseActivity field.
        currentActivity = this;

        consultaEnCurso = false;

        // Verificar si tenemos los datos de cuenta en el singleton, sino forzar actualización
        UserBalanceStatusDTO balanceActual = CacheUtils.getInstance().getBalanceStatus();

        // A missing balance, or any missing balance field, triggers a refresh with progress shown.
        if (balanceActual == null || balanceActual.getAvailable() == null || balanceActual.getDeposit() == null || balanceActual.getTotal() == null) {
            // The dialog is shown before the refresh starts. The balance views are filled by
            // onBalanceUpdated once data is present.
            BancaUiUtils.showProgressDialog(this);
            refreshBalanceIfConnected();
        }

        saldoDepositos = (TextView) findViewById(R.id.Sk);
        saldoDisponible = (TextView) findViewById(R.id.Tk);
        saldoTotal = (TextView) findViewById(R.id.Uk);

        // Read before setupTabs, because setupTabs adds the third tab only when this flag is true.
        gestionJuegoResponsableHabilitada = CacheUtils.getInstance().getExtraFlag("GestionJuegoResponsable");

        int tabActiva = 0;

        // Index 2 exists only when the third tab is added, so the extra is honoured only under the
        // flag. Otherwise the screen opens on the account tab.
        if (gestionJuegoResponsableHabilitada) {
            if (getIntent().getBooleanExtra(EXTRA_JRESPONSABLE, false) == true) {
                tabActiva = 2;
            }
        }

        setupTabs(tabActiva);

        // The bets tab and the filter spinner are wired once here; the account-tab wiring happens
        // in onStart.
        requestLocation();
        startLocationUpdates();

        accountManager2 = AccountManager.get(this);

        LinearLayout loAyuda = (LinearLayout) findViewById(R.id.B9);
        // Hidden until onBalanceUpdated has a complete balance to show.
        loAyuda.setVisibility(View.INVISIBLE);

        // Fills the balances straight away when the cache is already complete; otherwise it
        // returns without changes.
        onBalanceUpdated();

        if (gestionJuegoResponsableHabilitada) {

            // Indicador en pantalla
            BancaUiUtils.showProgressDialog(MenuCuentaActivity.this);

            // Starts the three-step loading chain. The progress dialog shown just above stays up
            // until the chain ends or fails.
            new GetPeriodosAutoExclusionTask().execute();
        }

    }

    /**
     * Runs on every start, so the movements search, action spinner and date range are rebound and
     * reset each time the activity becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        retryLocation();
    }

    /**
     * Does nothing until the cached balance has deposit, available and total, since each is
     * converted with doubleValue.
     */
    @Override
    protected void onBalanceUpdated() {
        UserBalanceStatusDTO saldo = CacheUtils.getInstance().getBalanceStatus();
        if (saldo == null || saldo.getDeposit() == null || saldo.getAvailable() == null || saldo.getTotal() == null) {
            return;
        }
        LinearLayout loAyuda = (LinearLayout) findViewById(R.id.B9);
        loAyuda.setVisibility(View.VISIBLE);
        // Actualizo los montos en el menú
        saldoDepositos.setText("$" + UiUtils.formatMoneyFromDouble(CacheUtils.getInstance().getBalanceStatus().getDeposit().doubleValue()));
        saldoDisponible.setText("$" + UiUtils.formatMoneyFromDouble(CacheUtils.getInstance().getBalanceStatus().getAvailable().doubleValue()));
        saldoTotal.setText("$" + UiUtils.formatMoneyFromDouble(CacheUtils.getInstance().getBalanceStatus().getTotal().doubleValue()));

        // The available amount is kept as BigDecimal as well as shown as formatted text.
        saldoDisponibleValor = CacheUtils.getInstance().getBalanceStatus().getAvailable();
    }

    /**
     * Expects dd/MM/yyyy. It keeps characters 0-1, 3-4 and 6-end, and appends "0000", giving a
     * twelve-character ddMMyyyy0000 string for UtilsFechas.convertFechaSorteoToDate. The result is
     * true unless the end falls before the start, so equal dates are valid.
     */
    public boolean isRangoApuestasValido(String fechaInicio, String fechaFin) {
        String finicio = fechaInicio.substring(0, 2) + fechaInicio.substring(3, 5) + fechaInicio.substring(6, fechaInicio.length()) + "0000";
        String ffin = fechaFin.substring(0, 2) + fechaFin.substring(3, 5) + fechaFin.substring(6, fechaFin.length()) + "0000";
        Date fini = UtilsFechas.convertFechaSorteoToDate(finicio);
        Date ffi = UtilsFechas.convertFechaSorteoToDate(ffin);
        // before is strict, so equal dates are valid.
        return !(ffi.before(fini));
    }

    /**
     * Expects yyyy-MM-dd. It reorders characters 8-end, 5-6 and 0-3 into ddMMyyyy and appends
     * "0000", matching the input that isRangoApuestasValido builds. Equal dates return true.
     */
    public boolean isRangoTransaccionesValido(String fechaInicio, String fechaFin) {
        // Las fechas llegan como yyyy-MM-dd y se pasan a ddMMyyyy
        String finicio = fechaInicio.substring(8, fechaInicio.length()) + fechaInicio.substring(5, 7) + fechaInicio.substring(0, 4) + "0000";
        String ffin = fechaFin.substring(8, fechaFin.length()) + fechaFin.substring(5, 7) + fechaFin.substring(0, 4) + "0000";
        Date fini = UtilsFechas.convertFechaSorteoToDate(finicio);
        Date ffi = UtilsFechas.convertFechaSorteoToDate(ffin);
        return !(ffi.before(fini));
    }

    /**
     * Builds the TabHost with three tabs, each from the same indicator layout with its own
     * two-line label and icon. The third tab is added only when the feature flag is on, and
     * tabName is the index selected at the end.
     */
    private void setupTabs(int tabName) {
        LayoutInflater inflater = this.getLayoutInflater();

        tabHost = (TabHost) this.findViewById(android.R.id.tabhost);
        // setup must run before addTab when the TabHost is found by id rather than through a
        // TabActivity.
        tabHost.setup();

        TabSpec spec1 = tabHost.newTabSpec("tab_cuenta");
        spec1.setContent(R.id.Le);
        // A fresh indicator view is inflated for each tab, because one view cannot be the
        // indicator of two tabs.
        ViewGroup tabView = (LinearLayout) inflater.inflate(R.layout.n2, null);
        TextView text = (TextView) tabView.findViewById(R.id.Xe);
        text.setText("ESTADO DE\nCUENTA");

        ImageView imageView = (ImageView) tabView.findViewById(R.id.We);
        Drawable myImageDrawable = ContextCompat.getDrawable(this, R.drawable.W3);
        imageView.setImageDrawable(myImageDrawable);
        imageView.setVisibility(View.VISIBLE);

        spec1.setIndicator(tabView);
        tabHost.addTab(spec1);

        TabSpec spec2 = tabHost.newTabSpec("tab_apuestas");
        spec2.setContent(R.id.Oe);
        tabView = (LinearLayout) inflater.inflate(R.layout.n2, null);
        text = (TextView) tabView.findViewById(R.id.Xe);
        text.setText("MIS\nAPUESTAS");

        imageView = (ImageView) tabView.findViewById(R.id.We);
        myImageDrawable = ContextCompat.getDrawable(this, R.drawable.g3);
        imageView.setImageDrawable(myImageDrawable);
        imageView.setVisibility(View.VISIBLE);

        spec2.setIndicator(tabView);
        tabHost.addTab(spec2);

        TabSpec spec3 = tabHost.newTabSpec("tab_juego_responsable");
        spec3.setContent(R.id.Te);
        tabView = (LinearLayout) inflater.inflate(R.layout.n2, null);
        text = (TextView) tabView.findViewById(R.id.Xe);
        text.setText("JUEGO\nRESPONSABLE");

        imageView = (ImageView) tabView.findViewById(R.id.We);
        myImageDrawable = ContextCompat.getDrawable(this, R.drawable.r4);
        imageView.setImageDrawable(myImageDrawable);
        imageView.setVisibility(View.VISIBLE);

        spec3.setIndicator(tabView);

        // The spec is always built, but it is attached only under the flag, so the tab count is 2
        // or 3.
        if (gestionJuegoResponsableHabilitada) {
            tabHost.addTab(spec3);
        }

        // The index must match a tab that was added. onCreate chooses 2 only when the third tab
        // exists.
        tabHost.setCurrentTab(tabName);
    }

    /**
     * Fragment callback after a configuration reload. It acts only while the responsible-gaming
     * tab is showing. It locks the first tab when an active self-exclusion exists; otherwise it
     * restores the tab, removes the bounce-back listener and refreshes both fragments.
     */
    @Override
    public void onConfigLoaded() {
        if (this.gestionJuegoResponsableHabilitada) {
            if (tabHost != null) {
                // getCurrentTabTag is compared by tag, so the check works whether the TabHost has
                // two or three tabs.
                if (tabHost.getCurrentTabTag().equalsIgnoreCase("tab_juego_responsable")) {

                    // Verifico si tiene autoexclusión activa
                    ConfJuegoResponsableDTO autoExclusion = GeneralUtils.getActiveSelfExclusion();

                    if (autoExclusion != null) {
                        disableAutoExclusionTab();
                        autoExclusionFragment.setAutoExclusion(autoExclusion);
                    } else {
                        // Undoes disableAutoExclusionTab: the same child lookup, with clickability
                        // and full opacity restored.
                        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                        View tabView = vg.getChildAt(0);
                        tabView.setClickable(true);
                        tabView.setAlpha(1f);

                        // Removing the listener is what lets the user reach page 0 again.
                        viewPager.removeOnPageChangeListener(pageChangeListener);

                        autoExclusionFragment.setAutoExclusion((ConfJuegoResponsableDTO) null);

                        limitacionesFragment.showLimitFragment();
                    }
                }
            }
        }
    }

    /**
     * Fragment callback for a confirmed change. It reloads the configuration with the four values,
     * and GetConfJuegoRespTask then passes them to mostrarResultadoConfiguracion.
     */
    @Override
    public void onSelection(Integer operacion, Integer tipoLimite, BigDecimal monto, String periodo) {
        // The inner array has exactly four elements, which is what GetConfJuegoRespTask checks
        // before reading the selection.
        new MenuCuentaActivity.GetConfJuegoRespTask().execute(new Object[][]{{operacion, tipoLimite, monto, periodo}});
    }

    /**
     * Checks the reloaded configuration against the requested change and shows a confirmation
     * dialog, or an error toast when the change is not reflected. The defaults are the time-limit
     * detail and the generic "operativo" header. An operacion outside 13 to 17 shows nothing.
     */
    private void mostrarResultadoConfiguracion(Integer operacion, Integer tipoLimite, BigDecimal monto, String periodo) {
        String mensajeDetalle = "Hemos recibido la confirmacion de tu límite de Tiempo y el periodo por el cual deseas que rija";
        String mensajeHeader = "El cambio ya quedó operativo";

        // operacion is unboxed here. It is never null on this path, because GetConfJuegoRespTask
        // calls this only when operacion was set.
        switch (operacion) {
            case 13: // alta de autoexclusión
                // Success means an active self-exclusion is now present in the cache. The tab is
                // then locked and the fragment receives the entry.
                ConfJuegoResponsableDTO autoExclusion = GeneralUtils.getActiveSelfExclusion();

                if (autoExclusion != null) {
                    disableAutoExclusionTab();

                    mensajeDetalle = "Hemos recibido la confirmación de tu solicitud de autoexclusión para realizar apuestas";
                    BancaUiUtils.showMessageDialog(this, "El cambio ya quedó operativo", mensajeDetalle);

                    autoExclusionFragment.setAutoExclusion(autoExclusion);
                } else {
                    BancaUiUtils.showLongToast(this, "Ocurrió un error interno. Intentalo nuevamente.");
                }

                break;

            case 14: // alta de limitación
                // Success means an active limit matching type, amount and period exists. For the
                // time limit the default detail text stays; any type other than the four known
                // ones shows an empty detail.
                if (GeneralUtils.hasMatchingActiveLimit(tipoLimite.intValue(), monto, periodo)) {
                    if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_APUESTAS) {
                        mensajeDetalle = "Hemos recibido la confirmacion de tu límite de Apuestas y el periodo por el cual deseas que rija";
                    } else if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_PERDIDAS) {
                        mensajeDetalle = "Hemos recibido la confirmacion de tu límite de Pérdidas y el periodo por el cual deseas que rija";
                    } else if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_DEPOSITOS) {
                        mensajeDetalle = "Hemos recibido la confirmacion de tu límite de Depósitos y el periodo por el cual deseas que rija";
                    } else {
                        if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_TIEMPO) {

                        } else {
                            mensajeDetalle = "";
                        }
                    }

                    BancaUiUtils.showMessageDialog(this, "El cambio ya quedó operativo", mensajeDetalle);

                    limitacionesFragment.showLimitFragment();
                } else {
                    BancaUiUtils.showLongToast(this, "Ocurrió un error interno. Intentalo nuevamente.");
                }

                break;

            case 15: // cancelación de limitación
                String accionEnCurso = "";

                // Success means no active limit of that type remains. An unknown type leaves the
                // message empty but the dialog is still shown.
                if (GeneralUtils.noActiveLimitOfType(tipoLimite)) {
                    if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_APUESTAS) {
                        accionEnCurso = "Hemos recibido tu cancelación del límite de Apuestas";
                    } else if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_PERDIDAS) {
                        accionEnCurso = "Hemos recibido tu cancelación del límite de Pérdidas";
                    } else if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_DEPOSITOS) {
                        accionEnCurso = "Hemos recibido tu cancelación del límite de Depósitos";
                    } else {
                        if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_TIEMPO) {
                            accionEnCurso = "Hemos recibido tu cancelación del límite de Tiempo";
                        }
                    }

                    BancaUiUtils.showMessageDialog(this, "El cambio ya quedó operativo", accionEnCurso);

                    limitacionesFragment.showLimitFragment();
                } else {
                    BancaUiUtils.showLongToast(this, "Ocurrió un error interno. Intentalo nuevamente.");
                }

                break;

            case 16: // retiro de limitación
                // A non-null date from GeneralUtils means the removal is scheduled. The dialog
                // header names the limit type and the body gives the date from which it applies.
                String fechaBaja = GeneralUtils.getFechaDesdeByTipoLimite(tipoLimite);

                if (fechaBaja != null) {
                    String mensajeString = "";

                    if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_APUESTAS) {
                        mensajeString = "Recibimos el pedido de borrado de tu límite de Apuestas";
                    } else if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_PERDIDAS) {
                        mensajeString = "Recibimos el pedido de borrado de tu límite de Pérdidas";
                    } else if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_DEPOSITOS) {
                        mensajeString = "Recibimos el pedido de borrado de tu límite de Depósitos";
                    } else {
                        if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_TIEMPO) {
                            mensajeString = "Recibimos el pedido de borrado de tu límite de Tiempo";
                        }
                    }

                    BancaUiUtils.showMessageDialog(this, mensajeString, "Quedará operativo a partir de las cero horas del " + fechaBaja);

                    limitacionesFragment.showLimitFragment();
                } else {
                    BancaUiUtils.showLongToast(this, "Ocurrió un error interno. Intentalo nuevamente.");
                }

                break;

            case 17: // cambio de limitación
                // The time limit is checked by period only; the other types use type, amount and
                // period. Both return an array whose element 0 is a Boolean success flag.
                Object[] resultado = null;

                if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_TIEMPO) {
                    resultado = GeneralUtils.getQuinielaLimitStatus(periodo);
                } else {
                    resultado = GeneralUtils.getLimitStatusAndDate(tipoLimite, monto, periodo);
                }

                // Element 0 is cast to Boolean and unboxed; when it is true, the detail text is
                // chosen as in the add case.
                if ((Boolean)resultado[0]) {
                    if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_APUESTAS) {
                        mensajeDetalle = "Hemos recibido la confirmacion de tu límite de Apuestas y el periodo por el cual deseas que rija";
                    } else if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_PERDIDAS) {
                        mensajeDetalle = "Hemos recibido la confirmacion de tu límite de Pérdidas y el periodo por el cual deseas que rija";
                    } else if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_DEPOSITOS) {
                        mensajeDetalle = "Hemos recibido la confirmacion de tu límite de Depósitos y el periodo por el cual deseas que rija";
                    } else {
                        if (tipoLimite == ConfJuegoResponsableDTO.LIMITE_TIEMPO) {

                        } else {
                            mensajeDetalle = "";
                        }
                    }

                    // A null element 1 means the change is already in effect, so the standard
                    // header is used. Otherwise element 1 is a date from which the change applies,
                    // and the header shows it.
                    if (resultado[1] == null) {
                        BancaUiUtils.showMessageDialog(this, mensajeHeader, mensajeDetalle);
                        limitacionesFragment.showLimitFragment();
                    } else {
                        BancaUiUtils.showMessageDialog(this, "Quedará operativo a partir de las cero horas del " + resultado[1].toString(), mensajeDetalle);
                        limitacionesFragment.showLimitFragment();
                    }
                } else {
                    BancaUiUtils.showLongToast(this, "Ocurrió un error interno. Intentalo nuevamente.");
                }

                break;
        }
    }
}
