/*
 * Shows one limit message taken from the head of a cached queue and writes the shortened queue
 * back, so that each new instance of this activity shows the next message. On accept it confirms
 * the message on the server in the background when the message asks for it, and starts a new
 * instance while messages remain. It then finishes, and may start a background query of aciertos
 * retenidos. That query caches its answer and opens AciertosRetenidosActivity when the server says
 * to show it. Both tasks repeat the same account and auth-token lookup, and an expired session
 * sends the user to InicioActivity with a cleared back stack.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.dto.services.cuenta.ConfirmacionMensajeLimiteDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ConsultaAciertosRetenidosDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.MensajeLimiteDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaAciertoRetenidosDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaConfirmacionMensajeLimiteDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.services.MobileBrokerCommonServices;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;

public class MensajeLimiteActivity extends AppCompatActivity {

    private TextView tituloMensaje;
    private TextView textoMensaje;
    private Button botonAceptar;
    /**
     * Message shown by this instance; stays null when the queue is missing or empty, and then
     * accept neither confirms anything nor sets any text.
     */
    private MensajeLimiteDTO mensajeActual = null;
    /**
     * Queue left after this instance took its head; the click handler reads it to decide whether
     * another instance must follow.
     */
    private List<MensajeLimiteDTO> mensajesPendientes = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.n0);
		
		tituloMensaje = (TextView) findViewById(R.id.Ah);
		textoMensaje = (TextView) findViewById(R.id.zh);
		botonAceptar = (Button) findViewById(R.id.f1);
		
		CacheUtils.getInstance();
		mensajesPendientes = CacheUtils.getLimitMessages();
		
		// When there is no message, title and text keep what the layout gives them, and the button
		// still works.
		if (mensajesPendientes != null && mensajesPendientes.size() >= 1) {
			// hay mensajes, hay que mostrar el primero
			mensajeActual = mensajesPendientes.get(0);

            // quito el mensaje actual de la cola
            mensajesPendientes.remove(0);
            // Writing the queue back after the removal is what moves the chain forward: with [A,
            // B, C] this instance shows A and stores [B, C], the next one shows B and stores [C],
            // and the one showing C stores [] and starts no successor.
            CacheUtils.getInstance();
            CacheUtils.setLimitMessages(mensajesPendientes);

            tituloMensaje.setText(mensajeActual.getTitle());
            textoMensaje.setText(mensajeActual.getMessage());
		}
		
		botonAceptar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

                // si el mensaje requiere confirmacion, lo confirmo en el servidor
                if (mensajeActual != null && mensajeActual.getNeedConfirmation() != null && mensajeActual.getNeedConfirmation()) {
                    // The message id is passed as a Long; the task narrows it to int before
                    // sending.
                    new ConfirmacionMensajeLimiteTask().execute(mensajeActual.getId());
                }

                // si hay mensajes pendientes, vuelvo a llamar a esta actividad
                if (mensajesPendientes != null && mensajesPendientes.size() >= 1) {
                    Intent mensaje = new Intent(MensajeLimiteActivity.this, MensajeLimiteActivity.class);
                    BancaUiUtils.startActivityWithTransition(MensajeLimiteActivity.this, mensaje);
                }

                // cierro esta actividad
                finish();

                // si esta habilitado mostrar aciertos retenidos, verifico si ya estan en cache
                Boolean sePuedeMostrarAciertosRetenidos = CacheUtils.getInstance().getExtraBoolean("AciertosRetAndroid");
                if (sePuedeMostrarAciertosRetenidos != null) {
                    CacheUtils.getInstance();
                    RespuestaAciertoRetenidosDTO ar = CacheUtils.getRetainedWinners();

                    // si hay aciertos retenidos para mostrar y se puede, hay que llamar al servicio
                    if (sePuedeMostrarAciertosRetenidos && ar == null) {
                        new MostrarMensajeAciertosRetenidosTask().execute();
                    }
                }
			}
		});
		
	}

    /**
     * Clears the session-expired flag before leaving, so the start screen does not see it still
     * set; NEW_TASK with CLEAR_TASK drops every activity on the current stack.
     */
    protected void volverAInicio() {
        CacheUtils.getInstance().setSessionExpired(false);
        Intent intent = new Intent(this, InicioActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Tarea asincronica que avisa al servidor que el mensaje fue visto
     */
    protected class ConfirmacionMensajeLimiteTask extends AsyncTask<Long, Void, RespuestaConfirmacionMensajeLimiteDTO> {

        /**
         * Set only when the server call throws; stays null on success because the call returns
         * directly.
         */
        String errorMessage = null;

        /**
         * Returns the server answer on success, and null when there is no account, when
         * MobileServiceException or NetworkErrorException is thrown. Any other exception gives an
         * empty response object. Without an account no request is sent.
         */
        @Override
        protected RespuestaConfirmacionMensajeLimiteDTO doInBackground(Long... params) {

            String accountType = SeldaTiaConfig.getInstance().getPackageName();
            AccountManager accountManager = AccountManager.get(MensajeLimiteActivity.this);
            //Obtenemos la cuenta
            Account cuenta = AccountUtils.getLastAccount(accountManager, accountType);

            //Obtenemos el token desde la Authority.
            String authToken = AccountUtils.getAuthToken(accountManager, accountType, MensajeLimiteActivity.this);

            ConfirmacionMensajeLimiteDTO consultaAciertosRetenidos = new ConfirmacionMensajeLimiteDTO();
            consultaAciertosRetenidos.setAuthToken(authToken);
            consultaAciertosRetenidos.setUsername(cuenta != null ? cuenta.name : null);
            // intValue keeps only the low 32 bits, so ids beyond the int range are not sent as
            // given.
            consultaAciertosRetenidos.setMessageId(params[0].intValue());

            RespuestaConfirmacionMensajeLimiteDTO resultado = null;

            if (cuenta != null) {

                // Default text kept for NetworkErrorException; the other catches overwrite it.
                String mensajeError = "Error de conexión con el servidor";

                try {
                    return MobileBrokerCuentasServices.confirmarMensajeLimite(consultaAciertosRetenidos, SeldaTiaEnvironment.getInstance());
                } catch (MobileServiceException ex) {
                    mensajeError = ex.getMessage();
                } catch (NetworkErrorException networkException) {
                    // devuelvo null
                } catch (Exception ex) {
                    resultado = new RespuestaConfirmacionMensajeLimiteDTO();
                    mensajeError = "Error al consultar aciertos retenidos";
                }

                errorMessage = mensajeError;
            }

            return resultado;
        }
    }

    /**
     * Tarea asincronica que consulta los aciertos retenidos desde el servidor
     */
    protected class MostrarMensajeAciertosRetenidosTask extends AsyncTask<Void, Void, RespuestaAciertoRetenidosDTO> {

        /**
         * Read in onPostExecute; non-null only when the query threw, which then suppresses opening
         * the next screen.
         */
        String errorMessage = null;

        /**
         * Builds the query from the last account and its auth token and calls the server only when
         * an account exists. Returns null on network errors, on MobileServiceException or with no
         * account, and a result with show false on any other exception.
         */
        @Override
        protected RespuestaAciertoRetenidosDTO doInBackground(Void... params) {
            String accountType = SeldaTiaConfig.getInstance().getPackageName();
            AccountManager accountManager = AccountManager.get(MensajeLimiteActivity.this);
            //Obtenemos la cuenta
            Account cuenta = AccountUtils.getLastAccount(accountManager, accountType);

            //Obtenemos el token desde la Authority.
            String authToken = AccountUtils.getAuthToken(accountManager, accountType, MensajeLimiteActivity.this);

            ConsultaAciertosRetenidosDTO consultaAciertosRetenidos = new ConsultaAciertosRetenidosDTO();
            consultaAciertosRetenidos.setAuthToken(authToken);
            consultaAciertosRetenidos.setUsername(cuenta != null ? cuenta.name : null);

            RespuestaAciertoRetenidosDTO resultado = null;

            if (cuenta != null) {

                String mensajeError = "Error de conexión con el servidor";

                try {
                    resultado = MobileBrokerCommonServices.getAciertosRetenidos(consultaAciertosRetenidos, SeldaTiaEnvironment.getInstance());

                    // me guardo el resultado de los aciertos retenidos en cache, si es null lo guarda como null
                    CacheUtils.getInstance();
                    // The answer is cached even when the server returns null, and a cached null
                    // still counts as "not cached" for the accept check, so that case is queried
                    // again on the next accept.
                    CacheUtils.setRetainedWinners(resultado);
                    return resultado;
                } catch (MobileServiceException ex) {
                    mensajeError = ex.getMessage();
                } catch (NetworkErrorException networkException) {
                    // devuelvo null
                } catch (Exception ex) {
                    // This fallback is not cached, so a later accept tries the query again.
                    resultado = new RespuestaAciertoRetenidosDTO();
                    resultado.setShow(false);
                    mensajeError = "Error al consultar aciertos retenidos";
                }

                errorMessage = mensajeError;
            }

            return resultado;
        }

        /**
         * The session-expired flag is checked first, and when it is set the user goes to the start
         * screen and no dialog is dismissed. Otherwise AciertosRetenidosActivity opens only when
         * there was no error, a result exists and its show flag is true.
         */
        @Override
        protected void onPostExecute(RespuestaAciertoRetenidosDTO aciertosRetenidosDTO) {
            if (CacheUtils.getInstance().isSessionExpired()) { //Verifica si el token es invalido
                volverAInicio();
            } else {
                BancaUiUtils.dismissAlertDialog();
                if (errorMessage == null && aciertosRetenidosDTO != null) {

                    // si puede mostrar los aciertos, muestro el mensaje con la opcion de verlos o no
                    if (aciertosRetenidosDTO.getShow()) {
                        Intent i = new Intent(MensajeLimiteActivity.this, AciertosRetenidosActivity.class);
                        // The server text reaches the next screen under this extra key.
                        i.putExtra("mensajeAciertosRetenidos", aciertosRetenidosDTO.getMessage());
                        BancaUiUtils.startActivityWithTransition(MensajeLimiteActivity.this, i);
                    }
                }

                // si no pudo mostrar los aciertos no hago nada
            }
        }
    }	
}
