/*
 * Second registration step. It shows the values set by RegistrationStep1 and, on "Confirmar",
 * sends them to MobileBrokerCuentasServices.altaUsuario from a background task. When the server
 * reports an existing account, the task records a registrationMode of 1 or 2 and opens the SMS
 * code screen. A RESULT_OK from that screen resends the data with the returned code as the
 * activation value and the recorded mode. Other failures save the entered fields in CacheUtils and
 * restart RegistrationActivity so the first step can refill its form.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.priratra.android.wizardroid.ContextVariable;
import org.priratra.android.wizardroid.WizardStep;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.generales.IngresarCodigoSmsActivity;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.AltaUsuarioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;

public class RegistrationStep2 extends WizardStep implements View.OnClickListener{

    @ContextVariable
    private Integer datosNumeroDeSerie;
    @ContextVariable
    private String documento;
    @ContextVariable
    private String username;
    @ContextVariable
    private String fechaNacimiento;
    @ContextVariable
    private String pass;
    @ContextVariable
    private String email;
    @ContextVariable
    private String numeroSerieDocumento;

    /**
     * Holds only the most recently started registration task.
     */
    private UserRegisterTask registerTask = null;
    /**
     * Shared by both tasks: it is written in doInBackground and read in onPostExecute, which
     * AsyncTask runs after the background work ends.
     */
    private String errorMessage = "";
    /**
     * Passed to altaUsuario. It is 0 by default, set to 2 on CuentaBitsYaExisteException and to 1
     * on CuentaSMSYaExisteException, and reset to 0 when the SMS screen is cancelled or the
     * code-based retry fails.
     */
    private int registrationMode = 0;
    /**
     * Set from the SMS screen's result extra and read only by RegistroConCodigoTask.
     */
    private String activationUrl;
    private TextView summaryView;

    public Integer getDatosNumeroDeSerie() {
        return datosNumeroDeSerie;
    }

    public String getDocumento() {
        return documento;
    }

    public String getEmail() {
        return email;
    }

    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    public TextView getSummaryView() {
        return summaryView;
    }

    public String getNumeroSerieDocumento() {
        return numeroSerieDocumento;
    }

    public String getPass() {
        return pass;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.s2, container, false);

        // The next button belongs to the activity, so this step rebinds it to its own onClick and
        // relabels it "Confirmar".
        Button buttonNext = (Button)getActivity().findViewById(R.id.ia);
        buttonNext.setOnClickListener(this);

        // These labels show the context values that the previous step set when it passed
        // validation.
        TextView documento1 = (TextView) (view.findViewById(R.id.sc));
        documento1.setText(documento);

        TextView usuario1 = (TextView) (view.findViewById(R.id.vc));
        usuario1.setText(username);

        TextView fecha1 = (TextView) (view.findViewById(R.id.uc));
        fecha1.setText(fechaNacimiento);

        TextView email1 = (TextView) (view.findViewById(R.id.tc));
        email1.setText(email);

        buttonNext.setText("Confirmar");

        // The serial row is filled and shown only when the first step recorded the flag as 1.
        if (datosNumeroDeSerie > 0) {
            TextView serie1 = (TextView)(view.findViewById(R.id.N4));
            serie1.setText(numeroSerieDocumento);
            serie1.setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.e7)).setVisibility(View.VISIBLE);
            ((LinearLayout)(view.findViewById(R.id.N7))).setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 matches the startActivityForResult call made when the account already
        // exists.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                // The progress dialog opened here is closed in
                // RegistroConCodigoTask.onPostExecute.
                BancaUiUtils.showProgressDialogWithMessage((Context) getActivity(), "Enviando");
                activationUrl = data.getStringExtra(IngresarCodigoSmsActivity.codeExtraKey);

                new RegistroConCodigoTask().execute();

            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling the SMS screen returns to normal mode, so the next "Confirmar" sends
                // a plain registration.
                registrationMode = 0;
            }
        }
    }

    public void setSummaryView(TextView summaryView) {
        this.summaryView = summaryView;
    }

    public void setDatosNumeroDeSerie(Integer datosNumeroDeSerie) {
        this.datosNumeroDeSerie = datosNumeroDeSerie;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public void setNumeroSerieDocumento(String numeroSerieDocumento) {
        this.numeroSerieDocumento = numeroSerieDocumento;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public void onClick(View view) {
        // Each tap shows the progress dialog and starts a new UserRegisterTask, which closes the
        // dialog when it finishes.
        BancaUiUtils.showProgressDialogWithMessage((Context) getActivity(), "Enviando");
        registerTask = new UserRegisterTask();
        registerTask.execute();
    }

    /**
     * Sends the same fields as UserRegisterTask, but with the code from the SMS screen as the
     * activation value and with the registrationMode recorded by the earlier failure.
     */
    public class RegistroConCodigoTask extends AsyncTask<Void, Void, ResultadoDTO> {
        @Override
        protected ResultadoDTO doInBackground(Void... voids) {
            ResultadoDTO result = null;
            AltaUsuarioDTO altaUsuarioDTO;
            try {
                altaUsuarioDTO = new AltaUsuarioDTO();
                altaUsuarioDTO.setDocumento(documento);
                altaUsuarioDTO.setFechaNacimiento(fechaNacimiento);
                altaUsuarioDTO.setClave(pass);
                altaUsuarioDTO.setUsuario(username);
                altaUsuarioDTO.setCorreo(email);
                altaUsuarioDTO.setNumSerieDocumento(numeroSerieDocumento);
                altaUsuarioDTO.setOrigen("SELDATIA");
                altaUsuarioDTO.setUrlActivacion(activationUrl);

                result = MobileBrokerCuentasServices.altaUsuario(altaUsuarioDTO, registrationMode, SeldaTiaEnvironment.getInstance());
            } catch (MobileServiceException e) {
                errorMessage = e.getMessage();
            } catch (NetworkErrorException e) {
                errorMessage = "Error de conexión con el servidor";
            } catch (TokenInvalidoException | CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {
                // Estos casos muestran el mensaje de la excepción
                errorMessage = e.getMessage();
            }

            // A null result means failure; the reason, if any, is in errorMessage.
            return result;
        }

        @Override
        protected void onPostExecute(final ResultadoDTO resultado) {
            BancaUiUtils.dismissAlertDialog();

            // On failure, a toast shows only when there is a message, and the mode is reset so the
            // next attempt starts again as a plain registration.
            if (resultado == null) {
                if (!TextUtils.isEmpty(errorMessage))
                    BancaUiUtils.showLongToast(getActivity(), errorMessage);

                registrationMode = 0;
            } else {
                BancaUiUtils.showLongToast(getActivity(), resultado.getMensaje());
                markDone();
            }
        }
    }

    /**
     * First submission. Its activation value comes from the environment, and it sorts
     * existing-account errors from the other failures.
     */
    public class UserRegisterTask extends AsyncTask<Void, Void, ResultadoDTO> {
        /**
         * Set only on the background thread in the two existing-account cases, and read in
         * onPostExecute to choose the SMS path.
         */
        private boolean accountExists = false;

        @Override
        protected ResultadoDTO doInBackground(Void... voids) {
            ResultadoDTO result = null;
            AltaUsuarioDTO altaUsuarioDTO;
            try {
                altaUsuarioDTO = new AltaUsuarioDTO();
                altaUsuarioDTO.setDocumento(documento);
                altaUsuarioDTO.setFechaNacimiento(fechaNacimiento);
                altaUsuarioDTO.setClave(pass);
                altaUsuarioDTO.setUsuario(username);
                altaUsuarioDTO.setCorreo(email);
                altaUsuarioDTO.setNumSerieDocumento(numeroSerieDocumento);
                altaUsuarioDTO.setOrigen("SELDATIA");
                altaUsuarioDTO.setUrlActivacion(SeldaTiaEnvironment.getInstance().getActivationServiceName());

                result = MobileBrokerCuentasServices.altaUsuario(altaUsuarioDTO, registrationMode, SeldaTiaEnvironment.getInstance());
            } catch (MobileServiceException e) {
                errorMessage = e.getMessage();
            } catch (NetworkErrorException e) {
                errorMessage = "Error de conexión con el servidor";
            } catch (TokenInvalidoException | CuentaNoExisteException e) {
                // Estos casos muestran el mensaje de la excepción
                errorMessage = e.getMessage();
            } catch (CuentaBitsYaExisteException e) {
                // These two exceptions keep the mode for the SMS retry: 2 for
                // CuentaBitsYaExisteException and 1 for CuentaSMSYaExisteException.
                errorMessage = e.getMessage();
                accountExists = true;
                registrationMode = 2;
            } catch (CuentaSMSYaExisteException e) {
                errorMessage = e.getMessage();
                accountExists = true;
                registrationMode = 1;
            }

            return result;
        }

        @Override
        protected void onPostExecute(final ResultadoDTO resultado) {
            BancaUiUtils.dismissAlertDialog();

            if (resultado == null) {
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();

                // Si la cuenta existe vamos a validarlo via SMS
                if(accountExists){
                    // The result comes back to onActivityResult with request code 0, which then
                    // runs RegistroConCodigoTask.
                    Intent i = new Intent(getActivity(), IngresarCodigoSmsActivity.class);
                    RegistrationStep2.this.startActivityForResult(i, 0);

                } else {
                    // Guarda los datos para volver a cargarlos en el formulario
                    List<String> str = new ArrayList<>();
                    // The order must match the indices RegistrationStep1 reads: 0 document, 1
                    // serial, 2 email, 3 birth date, 4 username.
                    str.add(documento);
                    str.add(numeroSerieDocumento);
                    str.add(email);
                    str.add(fechaNacimiento);
                    str.add(username);

                    CacheUtils.getInstance().setStringList(str);
                    // Starting RegistrationActivity again and finishing this one restarts the
                    // wizard at step one, which reads and clears the saved list.
                    Intent i = new Intent(getActivity(), RegistrationActivity.class);
                    RegistrationStep2.this.startActivity(i);
                    RegistrationStep2.this.getActivity().finish();
                }
            } else {
                // On success, the server's message is shown and the wizard moves on to the final
                // step.
                BancaUiUtils.showLongToast(getActivity(), resultado.getMensaje());
                markDone();
            }
        }
    }
}
