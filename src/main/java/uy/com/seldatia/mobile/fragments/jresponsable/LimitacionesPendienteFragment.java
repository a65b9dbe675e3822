/*
 * Handles the page for a limit type whose change is still waiting to take effect. newInstance
 * packs the configurations into the arguments. onCreate splits them by estado code into the limit
 * in force and the pending one, and onCreateView renders both through describe. A positive answer
 * to the confirmation dialog starts CancelarLimitacionTask, which sends the cancellation to the
 * broker and reports back through the host listener. If the token was rejected, the task restarts
 * the app at InicioActivity instead.
 */
package uy.com.seldatia.mobile.fragments.jresponsable;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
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
import uy.com.seldatia.mobile.utils.CommonUtilities;
import uy.com.seldatia.mobile.utils.JuegoResponsableUtils;

/**
 * A limit type with a change still pending: shows the limit in force (estado 2) and the pending
 * one (estado 1), and lets the user cancel the pending change (request 15).
 */
public class LimitacionesPendienteFragment extends Fragment implements BancaUiUtils.CallBackListener {

    /**
     * This is the argument key for the serialized list of configurations of a single limit type.
     */
    private static final String KEY_CONFIGS = "keyConfigs";
    /**
     * Confirmation request code, and the operation MenuCuentaActivity reports as a cancellation.
     */
    private static final int CANCELAR_LIMITACION = 15;
    /**
     * The notice over the pending limit, by tipoLimite (1 bets, 2 losses, 3 time, 4 deposits).
     */
    private static final String[] AVISOS = {"", CommonUtilities.pendingBetLimitActivation, CommonUtilities.pendingLossLimitActivation,
            CommonUtilities.pendingTimeLimitActivation, CommonUtilities.pendingDepositLimitActivation};

    private FragmentCallbackListener callbackListener;
    /**
     * Both fields are set in onCreate from the arguments. vigente may stay null, but pendiente
     * must be present for onCreateView.
     */
    private ConfJuegoResponsableDTO vigente;
    private ConfJuegoResponsableDTO pendiente;

    public static LimitacionesPendienteFragment newInstance(List<ConfJuegoResponsableDTO> configs) {
        LimitacionesPendienteFragment fragment = new LimitacionesPendienteFragment();
        Bundle args = new Bundle();
        // The configurations are copied into an ArrayList because the Bundle needs a Serializable
        // value, and the List interface is not one.
        args.putSerializable(KEY_CONFIGS, new ArrayList<>(configs));
        fragment.setArguments(args);
        return fragment;
    }

    private static String describe(ConfJuegoResponsableDTO conf) {
        // Time limits show formatted minutes. Every other type shows the amount; for example,
        // monto 500 gives "$URU 500" and a line break before the period description.
        String texto = conf.getTipoLimite() == ConfJuegoResponsableDTO.LIMITE_TIEMPO
                ? JuegoResponsableUtils.formatMinutes(conf.getMinutos())
                : "$URU " + conf.getMonto() + "\n";
        return texto + "Período: " + conf.getPeriodo().getDescription();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentCallbackListener.
        callbackListener = (FragmentCallbackListener) context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (ConfJuegoResponsableDTO conf : (List<ConfJuegoResponsableDTO>) getArguments().getSerializable(KEY_CONFIGS)) {
            // Estado 1 marks the pending change and any other code marks the limit in force; with
            // duplicates, the last of each kind wins. A non-numeric estado code throws
            // NumberFormatException.
            if (Integer.parseInt(conf.getEstado().getCode()) == 1) {
                pendiente = conf;
            } else {
                vigente = conf;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_limitaciones_pendiente, container, false);

        TextView vigenteText = view.findViewById(R.id.texto_limitacion_actual);
        // When no limit is in force, this text stays empty.
        vigenteText.setText(vigente == null ? "" : describe(vigente));
        TextView pendienteText = view.findViewById(R.id.texto_limitacion_pendiente);
        // A pending configuration is required here, or this line throws NullPointerException. Its
        // tipoLimite indexes AVISOS, where index 0 is a blank entry and values above 4 are out of
        // range.
        pendienteText.setText(AVISOS[pendiente.getTipoLimite()] + "\n" + describe(pendiente) + "\nA partir del " + pendiente.getFechaDesde());

        view.findViewById(R.id.btn_cancelar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BancaUiUtils.showFragmentOkCancelDialog(LimitacionesPendienteFragment.this, getActivity(),
                        "¿Está seguro que desea cancelar el cambio pendiente de su límite?", "¿Estás Seguro?",
                        CANCELAR_LIMITACION, null);
            }
        });
        return view;
    }

    @Override
    public void onPositiveAction(int requestCode, Object[] results) {
        // requestCode is not checked because this fragment opens only one dialog. The listener's
        // onClose runs before the task starts.
        callbackListener.onClose();
        new CancelarLimitacionTask().execute();
    }

    @Override
    public void onNegativeAction(int requestCode, Object[] results) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared so that a task finishing after detach returns early in
        // onPostExecute.
        callbackListener = null;
    }

    /**
     * Cancels the pending change. Time limits have their own service, which needs only the user
     * and token.
     */
    private class CancelarLimitacionTask extends AsyncTask<Void, Void, ResultadoDTO> {

        /**
         * This default toast text is kept when no account is found or the broker answers with a
         * non-zero resultado.
         */
        String errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";

        @Override
        protected ResultadoDTO doInBackground(Void... params) {
            AccountManager accountManager = AccountManager.get(getContext());
            String accountType = SeldaTiaConfig.getInstance().getPackageName();
            Account account = AccountUtils.getLastAccount(accountManager, accountType);
            String token = AccountUtils.getAuthToken(accountManager, accountType, getActivity());

            // Without a stored account nothing is sent, and the default error toast follows.
            if (account == null) {
                return null;
            }
            try {
                // A missing token is handled like an invalid one.
                if (token == null) {
                    throw new TokenInvalidoException();
                }
                // Time limits cancel through their own service and send only the user and token.
                // Every other type sends the pending configuration itself, together with its
                // tipoLimite.
                if (pendiente.getTipoLimite() == ConfJuegoResponsableDTO.LIMITE_TIEMPO) {
                    UserLimitDTO userLimitDTO = new UserLimitDTO();
                    userLimitDTO.setUsername(account.name);
                    userLimitDTO.setAuthToken(token);
                    return MobileBrokerCuentasServices.cancelarConfJuegoRespTiempo(userLimitDTO, SeldaTiaEnvironment.getInstance());
                }
                // These setters change the pendiente field itself, which onPostExecute reads again
                // for the success callback.
                pendiente.setUsername(account.name);
                pendiente.setAuthToken(token);
                return MobileBrokerCuentasServices.cancelarConfJuegoResponsable(pendiente, SeldaTiaEnvironment.getInstance(), pendiente.getTipoLimite());
            } catch (TokenInvalidoException e) {
                // An invalid token drops the stored account and sets the logout and session-expiry
                // flags. onPostExecute then restarts the app if the page is still added.
                AccountUtils.removeLastAccount(accountManager, accountType);
                CacheUtils.setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);
            } catch (MobileServiceException | CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {
                errorMessage = e.getMessage();
            } catch (NetworkErrorException e) {
                errorMessage = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
            }
            return null;
        }

        @Override
        protected void onPostExecute(ResultadoDTO resultado) {
            // An ended session restarts the app at InicioActivity, once, from a page still shown; a
            // detached page leaves the flag to the next screen.
            if (CacheUtils.getInstance().isSessionExpired() && isAdded()) {
                CacheUtils.getInstance().setSessionExpired(false);
                Intent intent = new Intent(getActivity(), InicioActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else if (callbackListener == null) {
                return;
            } else if (resultado != null && resultado.getResultado() == 0) {
                // On resultado 0, the host is told which limit type had its pending change
                // cancelled.
                callbackListener.onSelection(CANCELAR_LIMITACION, pendiente.getTipoLimite(), null, null);
            } else {
                // Any other outcome, including a null result, refreshes the host before the error
                // toast is shown.
                callbackListener.onRefresh();
                BancaUiUtils.showLongToast(getActivity(), errorMessage);
            }
        }
    }
}
