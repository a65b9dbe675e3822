/*
 * Shows one of two states from a single layout. When autoExclusion is null it shows the period
 * form; otherwise it shows a read-only notice of the active self-exclusion. The state arrives
 * through the arguments in onCreate and can later be replaced by setAutoExclusion, and
 * showAutoExclusion repaints the page in either case. A positive answer to the BancaUiUtils
 * confirmation calls the listener's onClose and starts AltaAutoExclusionTask on the chosen period.
 * The task reports through the same listener: onSelection on success, onRefresh plus a toast on
 * failure, or a restart at InicioActivity when the token was rejected.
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
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import framework.communication.codelist.data.CodeTO;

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
import uy.com.seldatia.mobile.utils.CommonUtilities;

/**
 * Self-exclusion page. Without an active self-exclusion the user picks a period from the cached
 * self-exclusion periods and confirms it; with one, only its period and start date are shown.
 */
public class AutoExclusionFragment extends Fragment implements BancaUiUtils.CallBackListener {

    /**
     * This is the argument key for the serialized active configuration; a null value there means
     * no active self-exclusion.
     */
    private static final String KEY_CONFIG = "keyConfig";
    /**
     * Confirmation request code, and the operation MenuCuentaActivity reports as a new
     * self-exclusion.
     */
    private static final int ALTA_AUTOEXCLUSION = 13;

    private FragmentCallbackListener callbackListener;
    /**
     * While this is null the form is shown; while it is set, the active self-exclusion notice is
     * shown instead.
     */
    private ConfJuegoResponsableDTO autoExclusion;
    /**
     * The list is in the same order as the spinner options, so a spinner position indexes straight
     * into it.
     */
    private List<CodeTO> periodos;
    private Spinner periodSpinner;

    public static AutoExclusionFragment newInstance(Boolean activa, ConfJuegoResponsableDTO autoExclusion) {
        AutoExclusionFragment fragment = new AutoExclusionFragment();
        Bundle args = new Bundle();
        // activa is unboxed here, so it must not be null. When it is false the stored argument is
        // null and the form is shown, even though a configuration was passed.
        args.putSerializable(KEY_CONFIG, activa ? autoExclusion : null);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the given active self-exclusion, or the form again when it is null.
     */
    public void setAutoExclusion(ConfJuegoResponsableDTO autoExclusion) {
        // onCreate reloads this field from the arguments, so a value set before onCreate does not
        // survive. Once the view exists, the page repaints at once.
        this.autoExclusion = autoExclusion;
        if (getView() != null) {
            showAutoExclusion(getView());
        }
    }

    /**
     * The label BancaUiUtils gives a self-exclusion period code: a number of days, "indefinido" or
     * "diario" (24 hours).
     */
    private static String getPeriodLabel(CodeTO periodo) {
        // The code must be numeric text, or parseInt throws NumberFormatException.
        return BancaUiUtils.getPeriodLabel(Integer.parseInt(periodo.getCode()));
    }

    private static String getOptionText(CodeTO periodo) {
        String label = getPeriodLabel(periodo);
        if (label.equals("indefinido")) {
            return CommonUtilities.bettingBlockedIndefinitely;
        } else if (label.equals("diario")) {
            return CommonUtilities.bettingBlockedTwentyFourHours;
        }
        // Any label other than the two special ones is a day count. For example, a label of 30
        // becomes bettingBlockedForDays followed by "30 días".
        return CommonUtilities.bettingBlockedForDays + label + " días";
    }

    private void showAutoExclusion(View view) {
        TextView activeText = view.findViewById(R.id.texto_autoexclusion);
        // The form and the notice are mutually exclusive, so exactly one of the two views is
        // visible.
        view.findViewById(R.id.layout_autoexclusion).setVisibility(autoExclusion == null ? View.VISIBLE : View.GONE);
        activeText.setVisibility(autoExclusion == null ? View.GONE : View.VISIBLE);

        if (autoExclusion != null) {
            // The active period's label picks the notice text. For example, a label of 7 gives
            // selfExclusionActiveDays, 7, daysFromSuffix, then the start date.
            String label = getPeriodLabel(autoExclusion.getPeriodo());
            if (label.equals("indefinido")) {
                activeText.setText(CommonUtilities.selfExclusionIndefiniteFrom + autoExclusion.getFechaDesde());
            } else if (label.equals("diario")) {
                activeText.setText(CommonUtilities.selfExclusion24HoursFrom + autoExclusion.getFechaDesde());
            } else {
                activeText.setText(CommonUtilities.selfExclusionActiveDays + label
                        + CommonUtilities.daysFromSuffix + autoExclusion.getFechaDesde());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentCallbackListener.
        callbackListener = (FragmentCallbackListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autoExclusion = (ConfJuegoResponsableDTO) getArguments().getSerializable(KEY_CONFIG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_autoexclusion, container, false);

        // Periods cached by MenuCuentaActivity before the pager is built.
        periodos = CacheUtils.getInstance().getOtherCodeList();
        // The options are built in periodos order, so the selected position maps back to its
        // CodeTO in onPositiveAction. A null cached list would throw in this loop.
        List<String> opciones = new ArrayList<>();
        for (CodeTO periodo : periodos) {
            opciones.add(getOptionText(periodo));
        }
        periodSpinner = view.findViewById(R.id.spinner_periodo);
        periodSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, opciones));

        view.findViewById(R.id.button_confirmar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no periods are cached the spinner is empty and getSelectedItem is null, so
                // only a toast is shown.
                if (periodSpinner.getSelectedItem() == null) {
                    BancaUiUtils.showLongToast(getActivity(), CommonUtilities.periodRequired);
                } else {
                    // The dialog text repeats the selected option string. The answer comes back to
                    // this fragment through onPositiveAction or onNegativeAction.
                    BancaUiUtils.showFragmentOkCancelDialog(AutoExclusionFragment.this, getActivity(),
                            CommonUtilities.selfExclusionConfirmNotice + periodSpinner.getSelectedItem(),
                            "¿Estás Seguro?", ALTA_AUTOEXCLUSION, null);
                }
            }
        });

        showAutoExclusion(view);
        return view;
    }

    @Override
    public void onPositiveAction(int requestCode, Object[] results) {
        // requestCode is not checked because this fragment opens only the ALTA_AUTOEXCLUSION
        // dialog. The period is taken from the spinner now, so later spinner changes do not alter
        // the request.
        callbackListener.onClose();
        new AltaAutoExclusionTask(periodos.get(periodSpinner.getSelectedItemPosition())).execute();
    }

    @Override
    public void onNegativeAction(int requestCode, Object[] results) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared so that a task finishing after detach returns early in
        // onPostExecute and does not call a host that is gone.
        callbackListener = null;
    }

    /**
     * Sends the self-exclusion for the chosen period as an active (estado 2) configuration.
     */
    private class AltaAutoExclusionTask extends AsyncTask<Void, Void, ResultadoDTO> {

        private final CodeTO periodo;
        /**
         * This default toast text is kept when no account is found or when the broker answers with
         * a non-zero resultado; the catches below overwrite it.
         */
        String errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";

        AltaAutoExclusionTask(CodeTO periodo) {
            this.periodo = periodo;
        }

        @Override
        protected ResultadoDTO doInBackground(Void... params) {
            AccountManager accountManager = AccountManager.get(getContext());
            String accountType = SeldaTiaConfig.getInstance().getPackageName();
            Account account = AccountUtils.getLastAccount(accountManager, accountType);
            String token = AccountUtils.getAuthToken(accountManager, accountType, getActivity());

            // Without a stored account nothing is sent, and the null result leads to the default
            // error toast.
            if (account == null) {
                return null;
            }
            try {
                // A missing token is handled like an invalid one.
                if (token == null) {
                    throw new TokenInvalidoException();
                }
                CodeTO estado = new CodeTO();
                estado.setCode(String.valueOf(2));

                ConfJuegoResponsableDTO conf = new ConfJuegoResponsableDTO();
                conf.setUsername(account.name);
                conf.setAuthToken(token);
                conf.setPeriodo(periodo);
                conf.setTipoConf(ConfJuegoResponsableDTO.TIPO_AUTOEXCLUSION);
                conf.setEstado(estado);

                return MobileBrokerCuentasServices.modificarConfJuegoResponsable(conf, SeldaTiaEnvironment.getInstance());
            } catch (TokenInvalidoException e) {
                // An invalid token drops the stored account and sets the logout and session-expiry
                // flags. The restart itself happens on the main thread in onPostExecute.
                AccountUtils.removeLastAccount(accountManager, accountType);
                CacheUtils.setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);
            } catch (MobileServiceException | CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {
                // The message carried by the service exception replaces the default toast text.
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
                // resultado 0 is the only success value. Success hands the chosen period code to
                // the host under the ALTA_AUTOEXCLUSION operation.
                callbackListener.onSelection(ALTA_AUTOEXCLUSION, null, null, periodo.getCode());
            } else {
                // Any other outcome, including a null result, asks the host to refresh before the
                // error toast is shown.
                callbackListener.onRefresh();
                BancaUiUtils.showLongToast(getActivity(), errorMessage);
            }
        }
    }
}
