/*
 * Displays one responsible-gaming limit configuration and lets the user change or remove it.
 * onAttach captures the host as a FragmentCallbackListener. onCreate reads the configuration from
 * the arguments and builds the modify popup, and onActivityCreated fills the screen and the
 * popup's rows and wires the buttons, so it relies on both having run first. Both actions go
 * through a BancaUiUtils confirmation dialog whose positive answer starts an AsyncTask. Each task
 * calls MobileBrokerCuentasServices with the last stored account and its auth token. It then
 * either reports the result to the host or, on an expired session, restarts at InicioActivity.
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
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import framework.communication.codelist.data.CodeTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.ConfJuegoResponsableDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.UserLimitDTO;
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

/**
 * Shows the user's active responsible-gaming limit and lets them change it (confirmation request
 * 17) or remove it (request 16) through the confirmation dialog and onPositiveAction.
 */
public class LimitacionesActivoFragment extends Fragment implements BancaUiUtils.CallBackListener {

    /**
     * Bundle key under which newInstance stores the single limit configuration that onCreate reads back.
     */
    private static final String KEY_CONFIG = "keyConfig";

    /**
     * These input views live inside popupView, not the fragment layout. They are bound in
     * onActivityCreated, read by the confirm button, and read again by ModificarLimitacionTask
     * when it builds the request.
     */
    private Spinner periodSpinner;
    private EditText amountField;
    private TextView daysField;
    private TextView hoursField;
    private TextView minutesField;
    /**
     * Holds the host activity while attached. Both tasks check it for null in onPostExecute, so
     * results that arrive after onDetach trigger no callback.
     */
    private FragmentCallbackListener callbackListener;

    /**
     * The single configuration shown here, restored from the arguments in onCreate.
     * QuitarLimitacionTask writes the username and auth token into this same object before sending
     * it.
     */
    private ConfJuegoResponsableDTO conf;

    /**
     * Created once in setupPopup. Both tasks dismiss it in onPostExecute, including after a
     * removal, when it was never shown.
     */
    private PopupWindow popup;

    private View popupView;

    /**
     * Builds the modify popup and its current-limit label. It reads conf, so conf must be loaded
     * first; onActivityCreated later takes the popup's input views from popupView.
     */
    private void setupPopup() {

        // Inflated without a parent because it is shown only through the PopupWindow, never inside
        // the fragment's own view tree.
        popupView = getLayoutInflater().inflate(R.layout.popup_modificar_limitacion, null);

        // Full width and content height. The focusable flag lets the EditText inputs in the popup
        // take keyboard focus.
        popup = new PopupWindow(popupView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);

        popup.setAnimationStyle(android.R.style.Animation_Dialog);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setFocusable(true);

        TextView auxText = popupView.findViewById(R.id.texto_limitacion_actual);

        String texto = "";

        // A time limit shows only the formatted minutes. Any other type shows a label, the amount
        // and the period. For example, a losses limit of 500 reads "Monto límite de pérdidas: $URU
        // 500" and then the period line. An unrecognised type gets an empty label but still shows
        // the amount and period.
        if(conf.getTipoLimite() == ConfJuegoResponsableDTO.LIMITE_TIEMPO){

            texto =  JuegoResponsableUtils.formatMinutes(conf.getMinutos());

        }else{

            texto = conf.getTipoLimite() == ConfJuegoResponsableDTO.LIMITE_APUESTAS ? "Monto límite de apuestas:" :
                    conf.getTipoLimite() == ConfJuegoResponsableDTO.LIMITE_PERDIDAS ? "Monto límite de pérdidas:"
                            : conf.getTipoLimite() == ConfJuegoResponsableDTO.LIMITE_DEPOSITOS ? "Monto límite de depósitos:" : "";

            texto += " $URU " + conf.getMonto() + "\n";
            texto += "Período: " + conf.getPeriodo().getDescription();

        }
        auxText.setText(texto);
    }

    /**
     * Only the first list element is kept, so an empty list throws IndexOutOfBoundsException.
     * Storing it in the arguments bundle lets onCreate read it again when the fragment is
     * re-created.
     */
    public static LimitacionesActivoFragment newInstance(final List<ConfJuegoResponsableDTO> configBanco) {
        LimitacionesActivoFragment limitacionesActivoFragment = new LimitacionesActivoFragment();

        Bundle args = new Bundle();
        args.putSerializable(KEY_CONFIG, configBanco.get(0));
        limitacionesActivoFragment.setArguments(args);
        return limitacionesActivoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates. Values are filled in onActivityCreated, once conf and the popup exist.
        return inflater.inflate(R.layout.fragment_limitaciones_activo, container, false);
    }

    @Override
    public void onPositiveAction(int requestId, Object[] data) {
        // 16: quitar la limitación, 17: modificarla
        switch (requestId){
            // Both cases tell the host to close via onClose before starting the network task. Any
            // other request id is ignored.
            case 16:
                callbackListener.onClose();
                new QuitarLimitacionTask().execute();
                break;
            case 17:
                callbackListener.onClose();
                new ModificarLimitacionTask().execute();
                break;
        }
    }

    @Override
    public void onNegativeAction(int requestId, Object[] data) {}

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement
        // FragmentCallbackListener.
        callbackListener = (FragmentCallbackListener) activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView campoMonto = getView().findViewById(R.id.campo_monto);
        TextView horas = getView().findViewById(R.id.campo_horas);
        TextView dias = getView().findViewById(R.id.campo_dias);
        TextView minutos = getView().findViewById(R.id.campo_minutos);

        TableRow rowMonto = getView().findViewById(R.id.row_monto);
        TableRow rowHoras = getView().findViewById(R.id.row_horas);
        TableRow rowDias = getView().findViewById(R.id.row_dias);
        TableRow rowMinutos = getView().findViewById(R.id.row_minutos);

        // The literal pair tipoConf 1 with tipoLimite 3 selects the time layout here, in the popup
        // rows, in the confirm validation and in ModificarLimitacionTask, so all four checks must
        // change together.
        if(conf.getTipoConf() == 1 && conf.getTipoLimite() == 3){
            rowMonto.setVisibility(View.GONE);
            rowHoras.setVisibility(View.VISIBLE);
            rowDias.setVisibility(View.VISIBLE);
            rowMinutos.setVisibility(View.VISIBLE);

            // The map is read by the keys "dias", "horas" and "minutos". A missing key would print
            // the text "null", since a null is concatenated with an empty string.
            HashMap hashMap = JuegoResponsableUtils.splitMinutesToMap(conf.getMinutos());
            horas.setText(hashMap.get("horas") + "");
            dias.setText(hashMap.get("dias") + "");
            minutos.setText(hashMap.get("minutos") + "");
            campoMonto.setText("");
        }else{
            rowMonto.setVisibility(View.VISIBLE);
            rowHoras.setVisibility(View.GONE);
            rowDias.setVisibility(View.GONE);
            rowMinutos.setVisibility(View.GONE);
            // Amount limits hide the time rows and show the amount with the currency prefix.
            campoMonto.setText("$URU " + conf.getMonto().toString());
        }

        TextView campoPeriodo = getView().findViewById(R.id.campo_periodo);
        campoPeriodo.setText(conf.getPeriodo().getDescription());

        // Spinner entries are the descriptions of the cached code list, in cache order.
        // ModificarLimitacionTask maps the chosen text back to a CodeTO by case-insensitive
        // description, taking the first match.
        List<String> periodos = new ArrayList<>();
        for(CodeTO next : CacheUtils.getInstance().getCodeList()){
            periodos.add(next.getDescription());
        }

        ArrayAdapter<String> aa = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, periodos);

        // The popup was inflated in onCreate, so its input views can be bound here even though it
        // is not yet showing.
        periodSpinner = popupView.findViewById(R.id.spinner_periodo);
        amountField = popupView.findViewById(R.id.input_monto);
        daysField = popupView.findViewById(R.id.input_dias);
        hoursField = popupView.findViewById(R.id.input_horas);
        minutesField = popupView.findViewById(R.id.input_minutos);

        TableRow rowM = popupView.findViewById(R.id.row_input_monto);
        TableRow rowH = popupView.findViewById(R.id.row_input_horas);
        TableRow rowD = popupView.findViewById(R.id.row_input_dias);
        TableRow rowMi = popupView.findViewById(R.id.row_input_minutos);

        // The same time-or-amount rule as the main screen decides which input rows the popup
        // offers.
        if(conf.getTipoConf() == 1 && conf.getTipoLimite() == 3){
            rowM.setVisibility(View.GONE);
            rowH.setVisibility(View.VISIBLE);
            rowD.setVisibility(View.VISIBLE);
            rowMi.setVisibility(View.VISIBLE);
        }else{
            rowM.setVisibility(View.VISIBLE);
            rowH.setVisibility(View.GONE);
            rowD.setVisibility(View.GONE);
            rowMi.setVisibility(View.GONE);
        }

        periodSpinner.setAdapter(aa);

        // Each period selection resets the days input to "0". "Diario" also disables the input so
        // no days can be entered. Any other period re-enables it.
        periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if((periodSpinner.getSelectedItem() != null) && periodSpinner.getSelectedItem().toString().equalsIgnoreCase("Diario")){
                    daysField.setText("0");
                    daysField.setEnabled(false);
                }else{
                    daysField.setText("0");
                    daysField.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Button btn = getView().findViewById(R.id.btn_modificar);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the popup centred on screen, then BancaUiUtils dims what lies behind it.
                popup.showAtLocation(new View(getContext()), Gravity.CENTER, 0, 0);
                BancaUiUtils.dimPopupBackground(popup);
            }
        });

        Button btnEliminar = getView().findViewById(R.id.btn_eliminar);
        btnEliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request id 16 routes a positive answer to onPositiveAction, which starts
                // QuitarLimitacionTask.
                BancaUiUtils.showFragmentOkCancelDialog(LimitacionesActivoFragment.this, getActivity(), "¿Estás Seguro?", "¿Está seguro que desea eliminar el límite que hay sobre su cuenta?", 16, null);
            }
        });

        Button btnInPopup = popupView.findViewById(R.id.btn_confirmar_modificacion);
        btnInPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity act = null;
                // This default message is shown when the amount falls outside 10..100000, and also
                // when a valid time has no period selected. Every path that reaches showLongToast
                // sets act first.
                String mensajeValidacion = "El monto debe estar entre un mínimo de $URU 10 y un máximo de $URU 100000";
                if((conf.getTipoConf() == 1 && conf.getTipoLimite() == 3)){
                    // Empty inputs count as zero. For example, days "", hours "2" and minutes "30"
                    // give 0, 2 and 30, which are checked against the chosen period's text.
                    int dias = daysField.getText().toString().equalsIgnoreCase("") ? 0 : Integer.parseInt(daysField.getText().toString());
                    int horas = hoursField.getText().toString().equalsIgnoreCase("") ? 0 : Integer.parseInt(hoursField.getText().toString());
                    int minutos = minutesField.getText().toString().equalsIgnoreCase("")? 0 : Integer.parseInt(minutesField.getText().toString());
                    // A null selection makes valido true without calling isValidLimitConfig.
                    // Because of that, the selected item is never null inside the invalid branch
                    // below.
                    boolean valido = periodSpinner.getSelectedItem() == null || JuegoResponsableUtils.isValidLimitConfig(dias, horas, minutos, periodSpinner.getSelectedItem().toString());
                    if(!valido){
                        // "Semanal" gets the weekly range message (days 0 to 6). Any other period
                        // text gets the 0 to 30 days message.
                        if(periodSpinner.getSelectedItem().toString().equalsIgnoreCase("Semanal")){
                            act = getActivity();
                            mensajeValidacion = "verifique que los días vayan del 0 a 6, las horas de 0 - 23 y los minutos de 1 a 59";
                        }else{
                            act = getActivity();
                            mensajeValidacion = "los días van del 0 - 30, las horas de 0 - 23 y los minutos de 1 a 59";
                        }
                    }else{
                        if(((periodSpinner.getSelectedItem() != null) && !periodSpinner.getSelectedItem().toString().isEmpty())){
                            // Request 17 opens a confirmation with no message. The return skips
                            // the toast. ModificarLimitacionTask reads the inputs again only after
                            // the user confirms.
                            BancaUiUtils.showFragmentOkCancelDialog(LimitacionesActivoFragment.this, getActivity(), "¿Estás Seguro?", null, 17, null);
                            return;
                        }else{
                            act = getActivity();
                        }
                    }
                }else{
                    // Amount checks run in order: empty amount first, then a missing period, then
                    // the range.
                    if(amountField.getText().toString().isEmpty()){
                        act = getActivity();
                        mensajeValidacion = "Debes ingresar un monto para retirar";
                    }else if(periodSpinner.getSelectedItem() == null || periodSpinner.getSelectedItem().toString().isEmpty()) {
                        act = getActivity();
                        mensajeValidacion = "Debes ingresar un período";
                    }else{

                        Integer numero;
                        try {
                            numero = Integer.parseInt(amountField.getText().toString());
                        } catch (NumberFormatException e) {
                            // Too many digits for an int, so above the maximum.
                            numero = Integer.MAX_VALUE;
                        }
                        // The range is inclusive: 10 and 100000 pass, while 9 or 100001 fall
                        // through to the default range message. A negative input such as "-5"
                        // parses and is rejected as below 10.
                        if(numero < 10 || numero > 100000){
                            act = getActivity();
                        }else{
                            BancaUiUtils.showFragmentOkCancelDialog(LimitacionesActivoFragment.this, getActivity(), "¿Estás Seguro?", null, 17, null);
                            return;
                        }
                    }
                }
                // Reached only on a validation failure. Every accepted path has already returned
                // after opening the dialog.
                BancaUiUtils.showLongToast(act, mensajeValidacion);
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setupPopup, which reads conf to build the current-limit label.
        conf = (ConfJuegoResponsableDTO) getArguments().getSerializable(KEY_CONFIG);

        setupPopup();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener makes both tasks skip their callbacks when they finish after the
        // fragment leaves its activity.
        callbackListener = null;
    }

    /**
     * Sends a modified limit. period and amount are set in doInBackground and read in
     * onPostExecute to report the new values to the host.
     */
    private class ModificarLimitacionTask extends AsyncTask<Void, Void, ResultadoDTO> {

        /**
         * Stays at this default when there is no account. Otherwise it is overwritten by whichever
         * failure branch runs.
         */
        String errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
        CodeTO period;
        BigDecimal amount;

        @Override
        protected ResultadoDTO doInBackground(Void... params) {

            ResultadoDTO resultado = null;
            AccountManager accountManager = AccountManager.get(getContext());
            final String accountType = SeldaTiaConfig.getInstance().getPackageName();
            Account account = AccountUtils.getLastAccount(accountManager, accountType);
            String authToken = AccountUtils.getAuthToken(accountManager, accountType, getActivity());

            // With no stored account, no request is made and resultado stays null, so
            // onPostExecute shows the default error.
            if (account != null) {
                try {
                    String username = account.name;

                    if (authToken != null) {
                        // Starts as an empty CodeTO. If no cached description matches the spinner
                        // text, that empty code is sent and later reported to the host.
                        period = new CodeTO();
                        for(CodeTO codeTO : CacheUtils.getInstance().getCodeList()){
                            if(codeTO.getDescription().equalsIgnoreCase(periodSpinner.getSelectedItem().toString())){
                                period = codeTO;
                                break;
                            }
                        }

                        CodeTO estado = new CodeTO();
                        estado.setCode(String.valueOf(2));

                        // A new DTO is built rather than editing conf, so the object shown on
                        // screen keeps its old values.
                        ConfJuegoResponsableDTO confJuegoResponsableDTO = new ConfJuegoResponsableDTO();

                        // A time limit is sent with amount zero and its length as total minutes
                        // from toTotalMinutes.
                        if(conf.getTipoConf() == 1 && conf.getTipoLimite() == 3){
                            //Establezco el monto cero
                            amount = BigDecimal.valueOf(0.0);
                            confJuegoResponsableDTO.setMonto(amount);

                            //Seteos de la hora desde la pantalla
                            int dias = daysField.getText().toString().equalsIgnoreCase("") ? 0 : Integer.parseInt(daysField.getText().toString());
                            int horas = hoursField.getText().toString().equalsIgnoreCase("") ? 0 : Integer.parseInt(hoursField.getText().toString());
                            int minutos = minutesField.getText().toString().equalsIgnoreCase("")? 0 : Integer.parseInt(minutesField.getText().toString());

                            int minutosTotales = JuegoResponsableUtils.toTotalMinutes(dias, horas, minutos);

                            confJuegoResponsableDTO.setMinutos(minutosTotales);

                        }else{
                            // The text already passed the 10 to 100000 check before confirmation.
                            // Time limits never reach this branch, so the amount field's contents
                            // are ignored for them.
                            amount = new BigDecimal(amountField.getText().toString());
                            confJuegoResponsableDTO.setMonto(amount);
                        }

                        confJuegoResponsableDTO.setUsername(username);
                        confJuegoResponsableDTO.setAuthToken(authToken);
                        confJuegoResponsableDTO.setPeriodo(period);
                        // Type and limit kind are copied from the current configuration. Only the
                        // amount or minutes and the period come from the popup.
                        confJuegoResponsableDTO.setTipoConf(ConfJuegoResponsableDTO.TIPO_LIMITE);
                        confJuegoResponsableDTO.setTipoLimite(conf.getTipoLimite());
                        confJuegoResponsableDTO.setEstado(estado);

                        // In onPostExecute, a null result or any result code other than 0 is
                        // treated as a failure.
                        resultado = MobileBrokerCuentasServices.modificarConfJuegoResponsable(confJuegoResponsableDTO, SeldaTiaEnvironment.getInstance());
                    } else {
                        // A missing token here only sets the message. The session is not flagged
                        // as expired, so the user stays on this screen and sees a toast.
                        errorMessage = "Tu sesión ha caducado, por favor ingresa nuevamente tus credenciales";
                    }

                } catch (MobileServiceException mse) {
                    errorMessage = mse.getMessage();
                } catch (TokenInvalidoException e) {
                    // Removing the account and setting the session-expired flag makes
                    // onPostExecute send the user back to InicioActivity.
                    AccountUtils.removeLastAccount(accountManager, accountType);
                    CacheUtils.setLoggedOut(true);
                    CacheUtils.getInstance().setSessionExpired(true);
                    errorMessage ="Tu sesión ha caducado, por favor ingresa nuevamente tus credenciales";
                }
                catch (CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException 
                        ex) {
                    errorMessage = ex.getMessage();
                } catch (NetworkErrorException ex) {
                    errorMessage = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
                } catch (Exception ex) {
                    errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
                }
            }
            return resultado;
        }

        @Override
        protected void onPostExecute(ResultadoDTO resultado) {

            // The restart happens only while the fragment is attached. If it is not attached, the
            // expired flag stays set and the else branch dismisses the popup and then stops at the
            // null listener.
            if (CacheUtils.getInstance().isSessionExpired() && isAdded()) {
                CacheUtils.getInstance().setSessionExpired(false);
                Intent inicioIntent = new Intent(getActivity(), InicioActivity.class);
                inicioIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(inicioIntent);
            } else {
                // Dismissed before the listener check, so the popup closes even if the fragment
                // was detached.
                popup.dismiss();
                if (callbackListener == null) return;
                // On failure, the host is asked to refresh and the message is shown. On success,
                // onSelection receives request 17, the limit kind, the amount sent and the period
                // code.
                if ((resultado == null) || (resultado.getResultado() != 0)) {
                    callbackListener.onRefresh();
                    BancaUiUtils.showLongToast(getActivity(), errorMessage);
                } else {
                    callbackListener.onSelection(17, conf.getTipoLimite(), amount, period.getCode());
                }
            }
        }
    }

    /**
     * Removes the current limit, using a separate service call for time limits.
     */
    private class QuitarLimitacionTask extends AsyncTask<Void, Void, ResultadoDTO> {

        String errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";

        @Override
        protected ResultadoDTO doInBackground(Void... params) {

            ResultadoDTO resultado = null;
            AccountManager accountManager = AccountManager.get(getContext());
            final String accountType = SeldaTiaConfig.getInstance().getPackageName();
            Account account = AccountUtils.getLastAccount(accountManager, accountType);
            String authToken = AccountUtils.getAuthToken(accountManager, accountType, getActivity());

            if (account != null) {
                try {
                    String username = account.name;

                    if (authToken != null) {

                        // Credentials are written into the shared conf object, which is then sent
                        // as is for non-time limits.
                        conf.setUsername(username);
                        conf.setAuthToken(authToken);

                        // Only tipoLimite 3 is checked here, not tipoConf. The time removal sends
                        // a UserLimitDTO carrying just the username and token, while the other
                        // kinds send conf together with its limit kind.
                        if(conf.getTipoLimite() == 3){
                            UserLimitDTO userLimitDTO = new UserLimitDTO();
                            userLimitDTO.setUsername(username);
                            userLimitDTO.setAuthToken(authToken);
                            resultado = MobileBrokerCuentasServices.quitarConfJuegoResponsableTiempo(userLimitDTO, SeldaTiaEnvironment.getInstance());
                        }else{
                            resultado = MobileBrokerCuentasServices.quitarConfJuegoResponsable(conf, SeldaTiaEnvironment.getInstance(), conf.getTipoLimite());
                        }
                    } else {
                        // Unlike ModificarLimitacionTask, a missing token here is handled as an
                        // expired session. The account is removed and the user is sent back to
                        // InicioActivity.
                        AccountUtils.removeLastAccount(accountManager, accountType);
                        CacheUtils.setLoggedOut(true);
                        CacheUtils.getInstance().setSessionExpired(true);
                        errorMessage =
                                "Tu sesión ha caducado, por favor ingresa nuevamente tus credenciales";
                    }
                } catch (MobileServiceException mse) {
                    // A MobileServiceException's own message is shown to the user as is.
                    errorMessage = mse.getMessage();
                } catch (TokenInvalidoException e) {
                    AccountUtils.removeLastAccount(accountManager, accountType);
                    CacheUtils.setLoggedOut(true);
                    CacheUtils.getInstance().setSessionExpired(true);
                    errorMessage =
                            "Tu sesión ha caducado, por favor ingresa nuevamente tus credenciales";
                } catch (CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException ex) {
                    errorMessage = ex.getMessage();
                } catch (NetworkErrorException ex) {
                    errorMessage = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
                } catch (Exception ex) {
                    // Any other failure falls back to the same generic connection message as the
                    // default.
                    errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";

                }
            }
            return resultado;
        }

        @Override
        protected void onPostExecute(ResultadoDTO resultado) {

            // Uses the same session-expiry handling as ModificarLimitacionTask: restart at
            // InicioActivity only while attached.
            if (CacheUtils.getInstance().isSessionExpired() && isAdded()) {
                CacheUtils.getInstance().setSessionExpired(false);
                Intent inicioIntent = new Intent(getActivity(), InicioActivity.class);
                inicioIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(inicioIntent);
            } else {
                popup.dismiss();
                if (callbackListener == null) return;
                // On failure, the host is asked to refresh and a toast is shown.
                if ((resultado == null) || (resultado.getResultado() != 0)) {
                    callbackListener.onRefresh();
                    BancaUiUtils.showLongToast(getActivity(), errorMessage);
                } else {
                    // On success, onSelection receives request 16, the removed limit kind, and
                    // nulls for the amount and period, since none apply.
                    callbackListener.onSelection(16, conf.getTipoLimite(), null, null);
                }
            }
        }
    }
}
