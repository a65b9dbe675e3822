/*
 * Fragment that lets the user create a responsible-gaming limit, either an amount limit (bets,
 * losses or deposits) or a time limit, and send it to the server. newInstance stores the limit
 * type in the arguments, onCreate reads it and builds the confirmation popup, and
 * onActivityCreated wires the inputs, the period spinner filled from the cached code list, and
 * both buttons. The next button validates the form, copies the values into the popup and shows it;
 * the confirm button closes the screen through the callback and runs AltaLimitacionTask. The task
 * builds a ConfJuegoResponsableDTO, calls the broker service, and in onPostExecute either reports
 * the result to the listener or restarts at InicioActivity when the session has expired. The time
 * parts read by the task are the ones stored by the last next click, so next must run before
 * confirm.
 */
package uy.com.seldatia.mobile.fragments.jresponsable;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import framework.communication.codelist.data.CodeTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.ConfJuegoResponsableDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.fragments.FragmentCallbackListener;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.JuegoResponsableUtils;

public class LimitacionesAltaFragment extends Fragment {

    /**
     * Days, hours and minutes captured by the next button in the time branch; the background task
     * turns them into total minutes, so they stay 0 until a valid time limit has been reviewed.
     */
    private Integer minutos = 0, horas = 0, dias=0;
    private EditText montoInput, diasInput, horasInput, minutosInput;
    private TextView montoText, periodoText;
    private Spinner periodoSpinner;
    private FragmentCallbackListener callbackListener;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Argument key under which newInstance stores the limit type and onCreate reads it back.
     */
    private static final String LIMITACION_KEY = "keyLimitacion";
    /**
     * Limit type compared against the ConfJuegoResponsableDTO constants; it selects the form
     * layout, the popup title, the validation branch and the fields sent to the server.
     */
    private int tipoLimite;

    /**
     * Builds the confirmation popup once per fragment creation and keeps its view in popupView,
     * which the button handlers later query for rows and text views. It needs tipoLimite to be set
     * already, because the title depends on it.
     */
    private void initPopup()
    {

        popupView = getLayoutInflater().inflate(R.layout.popup_confirmar_limitacion, null);
        popupWindow = new PopupWindow(
                popupView,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog );
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);

        TextView titleText = (TextView)popupView.findViewById(R.id.popup_titulo);
        String limiteText = "";

        // Each amount type gets its own title; the time-limit branch and any unknown type leave
        // the title with no text.
        if(tipoLimite == ConfJuegoResponsableDTO.LIMITE_APUESTAS)
            limiteText = "Monto límite de apuestas:";

        else if(tipoLimite == ConfJuegoResponsableDTO.LIMITE_PERDIDAS)
            limiteText = "Monto límite de pérdidas:";

        else if(tipoLimite ==ConfJuegoResponsableDTO.LIMITE_DEPOSITOS)
            limiteText = "Monto límite de depósitos:";

        else if(tipoLimite == ConfJuegoResponsableDTO.LIMITE_TIEMPO)
        {}

        titleText.setText(limiteText);

        // The amount and period text views are kept as fields because both popup branches of the
        // next button write into them.
        montoText = (TextView) popupView.findViewById(R.id.popup_monto);
        periodoText = (TextView) popupView.findViewById(R.id.popup_periodo);

    }
    /**
     * Factory that puts the limit type in the argument bundle rather than a field, so the value is
     * still available when onCreate reads it after the fragment is recreated.
     */
    public static  LimitacionesAltaFragment newInstance(int tipoLimitacion)
    {
        LimitacionesAltaFragment limitacionesAltaFragment = new LimitacionesAltaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LIMITACION_KEY, tipoLimitacion);
        limitacionesAltaFragment.setArguments(bundle);
        return limitacionesAltaFragment;
    }

    /**
     * Shows the amount, currency and period rows and hides the days row; showTimeLayout shows the
     * period and days rows instead.
     */
    public void showAmountLayout()
    {
        TableRow montoRow;
        TableRow diasRow;
        TableRow monedaRow;
        TableRow periodoRow;

        montoRow = (TableRow)getView().findViewById(R.id.row_monto);
        diasRow = (TableRow)getView().findViewById(R.id.row_dias);
        monedaRow = (TableRow)getView().findViewById(R.id.row_moneda);
        periodoRow = (TableRow)getView().findViewById(R.id.row_periodo);
        periodoRow.setVisibility(View.VISIBLE);
        montoRow.setVisibility(View.VISIBLE);
        diasRow.setVisibility(View.GONE);
        monedaRow.setVisibility(View.VISIBLE);
    }
    /**
     * Counterpart of showAmountLayout for the time limit: period and days rows visible, amount and
     * currency rows hidden.
     */
    public void showTimeLayout()
    {
        TableRow montoRow;
        TableRow diasRow;
        TableRow monedaRow;
        TableRow periodoRow;

        montoRow = (TableRow)getView().findViewById(R.id.row_monto);
        diasRow = (TableRow)getView().findViewById(R.id.row_dias);
        monedaRow = (TableRow)getView().findViewById(R.id.row_moneda);
        periodoRow = (TableRow)getView().findViewById(R.id.row_periodo);
        periodoRow.setVisibility(View.VISIBLE);
        montoRow.setVisibility(View.GONE);
        diasRow.setVisibility(View.VISIBLE);
        monedaRow.setVisibility(View.GONE);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_limitaciones_alta, container, false);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentCallbackListener; otherwise this cast throws
        // ClassCastException when the fragment is attached.
        callbackListener = (FragmentCallbackListener)context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        montoInput = (EditText)getView().findViewById(R.id.input_monto);
        diasInput = (EditText)getView().findViewById(R.id.input_dias);
        horasInput = (EditText)getView().findViewById(R.id.input_horas);
        minutosInput  = (EditText)getView().findViewById(R.id.input_minutos);
        // The minutes field starts at "0", so a user who only fills days or hours still sends a
        // number.
        minutosInput.setText("0");
        // Amount types and the time type get different row sets; any other value leaves the layout
        // as inflated.
        if(tipoLimite == ConfJuegoResponsableDTO.LIMITE_APUESTAS || tipoLimite == ConfJuegoResponsableDTO.LIMITE_PERDIDAS || tipoLimite ==ConfJuegoResponsableDTO.LIMITE_DEPOSITOS )
            showAmountLayout();
        else if(tipoLimite == ConfJuegoResponsableDTO.LIMITE_TIEMPO)
            showTimeLayout();
        // The spinner shows the descriptions of the cached codes, and the background task later
        // maps the selected description back to its CodeTO by a case-insensitive match.
        List<String> codes = new ArrayList<String>();
        for(CodeTO co:CacheUtils.getInstance().getCodeList())
        {
            codes.add(co.getDescription());
        }

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, codes);

        periodoSpinner = (Spinner) getView().findViewById(R.id.spinner_periodo);
        periodoSpinner.setAdapter(dataAdapter);
        periodoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For the "Diario" period the days field is disabled, since a daily limit is set
                // only in hours and minutes; any other period enables it.
                if(periodoSpinner.getSelectedItem() != null && periodoSpinner.getSelectedItem().toString().equalsIgnoreCase("Diario"))
                    diasInput.setEnabled(false);
                else
                    diasInput.setEnabled(true);

                // Days are reset to "0" on every selection, including the first one made when the
                // adapter is set, so a count entered for one period is never carried over to
                // another.
                diasInput.setText("0");
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        Button nextButton = (Button) getView().findViewById(R.id.button_siguiente);
        // popupView must already exist here; it is created by initPopup, which is called from
        // onCreate after tipoLimite is read.
        Button confirmButton = (Button) popupView.findViewById(R.id.button_confirmar);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These popup rows are toggled per branch: the time branch shows period, days and
                // hours and hides the amount, while the amount branch shows only the amount.
                TableRow montoLayout  = (TableRow)popupView.findViewById(R.id.popup_row_monto);
                TableRow periodoRow = (TableRow)popupView.findViewById(R.id.popup_row_periodo);
                TableRow diasRow = (TableRow)popupView.findViewById(R.id.popup_row_dias);
                TableRow horasRow = (TableRow)popupView.findViewById(R.id.popup_row_horas);


                if(tipoLimite ==  ConfJuegoResponsableDTO.LIMITE_TIEMPO) {
                    // No period selected in the time branch ends the click without any message.
                    if (periodoSpinner.getSelectedItem() == null || periodoSpinner.getSelectedItem().toString().isEmpty()) {

                        return;
                    }
                    // Empty fields count as 0. The period name is passed so the utility can apply
                    // the ranges that fit it; the toasts below state them as days 0 to 6 for
                    // "Semanal" and 0 to 30 otherwise.
                    boolean timeAmountOk = JuegoResponsableUtils.isValidLimitConfig(diasInput.getText().toString().equalsIgnoreCase("")?0:Integer.parseInt(diasInput.getText().toString()),
                            horasInput.getText().toString().equalsIgnoreCase("")?0:Integer.parseInt(horasInput.getText().toString()),
                            minutosInput.getText().toString().equalsIgnoreCase("")?0:Integer.parseInt(minutosInput.getText().toString()),
                            periodoSpinner.getSelectedItem().toString());

                    if (timeAmountOk) {
                        TextView dias = (TextView) popupView.findViewById(R.id.popup_dias);
                        TextView horas = (TextView) popupView.findViewById(R.id.popup_horas);
                        TextView minutos = (TextView) popupView.findViewById(R.id.popup_minutos);

                            // The values are stored only after validation succeeds, so the task
                            // never sends a time that failed the check.
                            LimitacionesAltaFragment.this.dias = diasInput.getText().toString().equalsIgnoreCase("")?0:Integer.parseInt(diasInput.getText().toString());
                            LimitacionesAltaFragment.this.horas = horasInput.getText().toString().equalsIgnoreCase("")?0:Integer.parseInt(horasInput.getText().toString());
                            LimitacionesAltaFragment.this.minutos = minutosInput.getText().toString().equalsIgnoreCase("")?0:Integer.parseInt(minutosInput.getText().toString());
                            BancaUiUtils.hideKeyboard(getActivity());
                            String amountStr = "$URU " + String.valueOf(LimitacionesAltaFragment.this.minutos);

                            montoText.setText(amountStr);
                            periodoText.setText(periodoSpinner.getSelectedItem().toString());
                            dias.setText(diasInput.getText());
                            horas.setText(horasInput.getText());
                            minutos.setText(minutosInput.getText());
                            // The popup is shown first and dimmed only afterwards, because
                            // dimPopupBackground works on a window that is already displayed.
                            popupWindow.showAtLocation(new View(getContext()), Gravity.CENTER, 0, 0);

                            montoLayout.setVisibility(View.GONE);
                            periodoRow.setVisibility(View.VISIBLE);
                            diasRow.setVisibility(View.VISIBLE);
                            horasRow.setVisibility(View.VISIBLE);

                        BancaUiUtils.dimPopupBackground(popupWindow);
                    } else {
                        // The error text depends on the period; for example, with "Semanal" and
                        // days set to 7 the check fails and the weekly ranges are shown.
                        if (periodoSpinner.getSelectedItem().toString().equalsIgnoreCase("Semanal"))
                            BancaUiUtils.showLongToast(getActivity(), "verifique que los días vayan del 0 a 6, las horas de 0 - 23 y los minutos de 1 a 59");
                        else
                            BancaUiUtils.showLongToast(getActivity(),"los días van del 0 - 30, las horas de 0 - 23 y los minutos de 1 a 59");
                    }
                } else {
                    //validaciones en caso de solo limitaciones a partir de montos.
                    if (montoInput.getText().toString().isEmpty()) {
                        BancaUiUtils.showLongToast(getActivity(), "Debes ingresar un monto para retirar");
                        return;
                    }
                    if (periodoSpinner.getSelectedItem() == null || periodoSpinner.getSelectedItem().toString().isEmpty()) {
                        BancaUiUtils.showLongToast(getActivity(), "Debes ingresar un período");
                        return;
                    }
                    // The amount is parsed here only to check its range; the task re-reads
                    // montoInput and sends that text as a BigDecimal.
                    final Integer monto;
                    try {
                        // Text that is not a valid int, for example a number above
                        // Integer.MAX_VALUE, lands in the catch and gets the same range message as
                        // an out-of-range amount.
                        monto = Integer.parseInt(montoInput.getText().toString());
                    } catch (NumberFormatException e) {
                        BancaUiUtils.showLongToast(getActivity(), "El monto debe estar entre un mínimo de $URU 10 y un máximo de $URU 100000");
                        return;
                    }
                    // The bounds are inclusive: 10 and 100000 pass, while 9 or 100001 show the
                    // range toast and leave the popup closed.
                    if (monto >= 10 && monto <= 100000) {
                        montoLayout.setVisibility(View.VISIBLE);
                        periodoRow.setVisibility(View.GONE);
                        diasRow.setVisibility(View.GONE);
                        horasRow.setVisibility(View.GONE);

                        BancaUiUtils.hideKeyboard(getActivity());
                        String amountStr = "$URU " + monto;

                        montoText.setText(amountStr);
                        periodoText.setText(periodoSpinner.getSelectedItem().toString());

                        popupWindow.showAtLocation(new View(getContext()), Gravity.CENTER, 0, 0);
                        BancaUiUtils.dimPopupBackground(popupWindow);
                    } else {
                        BancaUiUtils.showLongToast(getActivity(), "El monto debe estar entre un mínimo de $URU 10 y un máximo de $URU 100000");
                        return;
                    }
                }

            }
        });


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told to close before the task starts; the task still reads the
                // spinner and montoInput from this fragment's views and shows its result through
                // the popup and the listener.
                LimitacionesAltaFragment.this.callbackListener.onClose();
                AltaLimitacionTask altaLimitacionTask = new AltaLimitacionTask();
                altaLimitacionTask.execute();
            }
        });

    }
    /**
     * onCreate runs before onActivityCreated, so tipoLimite and popupView are both ready by the
     * time the buttons are wired there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        tipoLimite = b.getInt(LIMITACION_KEY);
        initPopup();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener on detach lets onPostExecute see that the activity has gone and
        // skip its callbacks.
        callbackListener = null;
    }
    /**
     * Sends the new limit off the UI thread. periodo and monto are filled in doInBackground and
     * read again in onPostExecute for the success callback, and errorMessage keeps a generic text
     * unless a specific failure replaces it.
     */
    private class AltaLimitacionTask extends AsyncTask<Void, Void, ResultadoDTO> {
        CodeTO periodo;
        BigDecimal monto;
        String errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
        @Override
        protected ResultadoDTO doInBackground(Void... params) {
            ResultadoDTO resultado = null;

            // The account and token both come from the AccountManager for the configured package;
            // the token is requested before checking whether any account exists.
            AccountManager accountManager = AccountManager.get(getContext());
            String packageName = SeldaTiaConfig.getInstance().getPackageName();
            Account account = AccountUtils.getLastAccount(accountManager, packageName);

            String token = AccountUtils.getAuthToken(accountManager, packageName, getActivity());

            // Without an account nothing is sent and the result stays null, so onPostExecute
            // refreshes and shows the default error message.
            if(account == null)
            {
                resultado = null;
            }
            else
            {

                try {
                    String username = account.name;

                    // A missing token is handled like an invalid one: the account is removed and
                    // the cache is flagged logged out and session-expired. onPostExecute then sees the
                    // session-expired flag and restarts at InicioActivity.
                    if(token == null) {
                        AccountUtils.removeLastAccount(accountManager, packageName);
                        CacheUtils.setLoggedOut(true);
                        CacheUtils.getInstance().setSessionExpired(true);
                        errorMessage = "Tu sesión ha caducado, por favor ingresa nuevamente tus credenciales";
                        return  null;
                    }

                    // periodo starts as an empty CodeTO and is replaced by the cached code whose
                    // description matches the selected item; if none matches, the empty one is
                    // sent and its code is what the success callback receives.
                    periodo = new CodeTO();

                    for(CodeTO p : CacheUtils.getInstance().getCodeList())
                    {
                        if(p.getDescription().equalsIgnoreCase(periodoSpinner.getSelectedItem().toString()))
                        {
                            periodo = p;
                            break;
                        }
                    }

                    // estado always carries code 2.
                    CodeTO estado = new CodeTO();
                    estado.setCode(String.valueOf(2));
                    ConfJuegoResponsableDTO confJuegoResponsableDTO = new ConfJuegoResponsableDTO();
                    // A time limit sends an amount of zero and the total minutes computed from the
                    // fields stored by the next button; an amount limit sends the amount typed in
                    // montoInput.
                    if(tipoLimite == ConfJuegoResponsableDTO.LIMITE_TIEMPO) {
                        monto = BigDecimal.valueOf(0.0);

                        confJuegoResponsableDTO.setMinutos(JuegoResponsableUtils.toTotalMinutes(LimitacionesAltaFragment.this.dias, LimitacionesAltaFragment.this.horas, LimitacionesAltaFragment.this.minutos));
                    }
                    else {
                        monto = new BigDecimal(montoInput.getText().toString());
                    }
                    confJuegoResponsableDTO.setUsername(username);
                    confJuegoResponsableDTO.setAuthToken(token);
                    confJuegoResponsableDTO.setMonto(monto);
                    confJuegoResponsableDTO.setPeriodo(periodo);
                    confJuegoResponsableDTO.setTipoConf(ConfJuegoResponsableDTO.TIPO_LIMITE);
                    confJuegoResponsableDTO.setTipoLimite(tipoLimite);
                    confJuegoResponsableDTO.setEstado(estado);

                    // onPostExecute treats a non-null result whose getResultado() is 0 as success;
                    // any other value counts as a failure.
                    resultado = MobileBrokerCuentasServices.modificarConfJuegoResponsable(confJuegoResponsableDTO, SeldaTiaEnvironment.getInstance());
                } catch(MobileServiceException ex)
                {
                    errorMessage = ex.getMessage();
                }catch(TokenInvalidoException ex)
                {
                    AccountUtils.removeLastAccount(accountManager, packageName);
                    CacheUtils.setLoggedOut(true);
                    CacheUtils.getInstance().setSessionExpired(true);
                    errorMessage = "Tu sesión ha caducado, por favor ingresa nuevamente tus credenciales";
                    return  null;
                }
                catch(CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException ex)
                {
                    errorMessage = ex.getMessage();
                }catch(NetworkErrorException ex)
                {
                    errorMessage = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
                }
                catch(Exception ex)
                {
                    errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
                }
            }

            return resultado;
        }

        @Override
        protected void onPostExecute(ResultadoDTO resultadoDTO)
        {

            // The session-expired flag marks a forced logout. It is cleared first so the restart happens
            // only once, and CLEAR_TASK drops the back stack so the user cannot return to this
            // screen.
            if(CacheUtils.getInstance().isSessionExpired() && isAdded()) {
                CacheUtils.getInstance().setSessionExpired(false);
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), InicioActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            else {


                // The popup is dismissed before the listener check, so it closes even when the
                // fragment has already been detached.
                popupWindow.dismiss();
                if (callbackListener == null) return;
                if (resultadoDTO != null && resultadoDTO.getResultado() == 0) {
                    // On success the listener receives the limit type, the amount sent (zero for
                    // time limits) and the period code, together with the fixed first argument 14.
                    callbackListener.onSelection(14, tipoLimite, monto, periodo.getCode());
                }
                else
                {
                    // On failure the listener refreshes and the stored errorMessage is shown as a
                    // long toast.
                    callbackListener.onRefresh();
                    BancaUiUtils.showLongToast(getActivity(), errorMessage);
                }
            }
        }
    }

}
