/*
 * Shows a document verification form for the last stored account and sends the entered serial
 * number to the broker. onCreate fills the labels from CacheUtils and wires the buttons.
 * validarDocumento checks the input format and starts enviarFormularioValidarDocumento. That task
 * builds a ValidarDocumentoDTO from the fields documento, numSerie and fechaNacimiento on a
 * background thread and handles the reply on the UI thread. The remaining-attempts counter lives
 * in CacheUtils and is rewritten after a failed reply; the success and final-failure paths leave
 * through goToInicio.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.generales.InstruccionesVerificacionDocumentoActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespVerificarDocDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ValidarDocumentoDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.ValidationUtils;

public class FormularioValidacionActivity extends BaseStandardActivity {

	/**
	 * Set by validarDocumento from the input field just before the task starts, and read by the
	 * task on its background thread.
	 */
	protected String numSerie;
	/**
	 * fechaNacimiento and documento are loaded once in onCreate and sent unchanged in the request,
	 * so what is read there is what the broker receives.
	 */
	protected String fechaNacimiento;
	protected String documento;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.e0);
		
		Button btnInstrucciones = (Button)findViewById(R.id.Z);
		btnInstrucciones.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openInstrucciones(v);				
			}
		});
		
		Button btnVerificar = (Button)findViewById(R.id.t2);
		btnVerificar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FormularioValidacionActivity.this.validarDocumento(v);
			}
		});

		// The mode value picks the exit button. With "1" the back-to-home button is wired; with
		// "2" it is hidden and a logout button that asks for confirmation is shown. Any other
		// value leaves both unwired.
		String modo = CacheUtils.getInstance().getLanguage();
		Button btnVolverInicio = (Button)findViewById(R.id.u2);

		if (modo.equals("1")) {
			btnVolverInicio.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					goToInicio();
				}
			});
		} else if (modo.equals("2")) {
			Button btn = (Button) findViewById(R.id.s1);
			btn.setVisibility(View.VISIBLE);
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmLogout();
				}
			});
			btnVolverInicio.setVisibility(View.GONE);
		}

		String tipoDoc = CacheUtils.getInstance().getCountryCode();
		((TextView)findViewById(R.id.J9)).setText(tipoDoc);
		
		// fechaNacimiento is taken from the cache's getEmail value and documento from getTitle.
		// These same strings are later copied into the request DTO.
		fechaNacimiento = CacheUtils.getInstance().getEmail();
		((TextView)findViewById(R.id.U7)).setText(fechaNacimiento);
		
		documento = CacheUtils.getInstance().getTitle();
		((TextView)findViewById(R.id.V7)).setText(documento);

		showRemainingAttempts();
	}

	/**
	 * Rebuilds the attempts label from the counter kept in CacheUtils, so it shows whatever the
	 * last reply stored there.
	 */
	protected void showRemainingAttempts() {
		TextView textIntentosRestantes = (TextView)findViewById(R.id.K9);
		int intentosRestantes = CacheUtils.getInstance().getCounter();
		// The plural suffixes are added only above 1. A count of 3 gives "Tiene 3 intentos
		// disponibles", 1 gives "Tiene 1 intento disponible", and 0 also stays singular.
		String str = "Tiene " + intentosRestantes + " intento"
				+ (intentosRestantes > 1 ? "s" : "") + " disponible"
				+ (intentosRestantes > 1 ? "s" : "");
		textIntentosRestantes.setText(str);
	}

	public void openInstrucciones(View v) {
		Intent intent = new Intent(this, InstruccionesVerificacionDocumentoActivity.class);
		BancaUiUtils.startActivityWithTransition(this, intent);
	}

	/**
	 * The value is stored in numSerie before the format check, so the background task sends
	 * exactly the value that was validated. An invalid value only shows a toast, and no request is
	 * sent.
	 */
	public void validarDocumento(View v) {
		
		EditText editNumSerie = (EditText)findViewById(R.id.N4);
		numSerie = editNumSerie.getText().toString();

		if (ValidationUtils.isIdNumber(numSerie)) {
			// The progress dialog opened here is closed by dismissAlertDialog in onPostExecute.
			BancaUiUtils.showProgressDialogWithMessage(this,"Validando documento"); 
			new enviarFormularioValidarDocumento().execute();
		} else {
			BancaUiUtils.showLongToast(this,"El numero de serie no es correcto");
		}
	}
	

	/**
	 * Runs the broker call off the UI thread. doInBackground records failures in errorMessage
	 * instead of throwing, and onPostExecute reads that field to choose between an error toast and
	 * handling the reply.
	 */
	public class enviarFormularioValidarDocumento extends AsyncTask<Void, Void, RespVerificarDocDTO> {
		String errorMessage = null;

		protected RespVerificarDocDTO doInBackground(Void... voidParams) {

		      RespVerificarDocDTO resp = null;
		      String authenticator = SeldaTiaConfig.getInstance().getPackageName();
				String errorMsg = "Error de conexión con el servidor, intentalo nuevamente";
				
				AccountManager am = AccountManager.get(FormularioValidacionActivity.this);
				// The account is looked up with the package name from SeldaTiaConfig, and its name
				// is sent as the username.
				Account account = AccountUtils.getLastAccount(am, authenticator);
		      
		      try {
		        
		          ValidarDocumentoDTO nuevaCuentaDto = new ValidarDocumentoDTO();
		          nuevaCuentaDto.setUsername(account.name);
		          nuevaCuentaDto.setDocumento(documento);
		          nuevaCuentaDto.setNumSerie(numSerie);
		          nuevaCuentaDto.setfNacimiento(fechaNacimiento);
				  String authToken = AccountUtils.getAuthToken(am, authenticator, FormularioValidacionActivity.this);
				  nuevaCuentaDto.setAuthToken(authToken);
		          resp = MobileBrokerCuentasServices.verificarDocumento(nuevaCuentaDto, SeldaTiaEnvironment.getInstance());

		      } catch (NetworkErrorException e) {
		    	  // Network failures get a fixed retry message; each other caught exception passes
		    	  // its own message to the user.
		    	  errorMessage = errorMsg;
		      }  catch (MobileServiceException e) {
		    	  errorMessage = e.getMessage();
		      } catch (TokenInvalidoException e) {
		    	  // An invalid token signs the user out: the account is removed and the logged-out
		    	  // and session-expired flags are set. onPostExecute checks the session-expired
		    	  // flag first and redirects to login.
		    	  AccountUtils.removeLastAccount(am, authenticator);
				  CacheUtils.setLoggedOut(true);
				  CacheUtils.getInstance().setSessionExpired(true);
		    	  errorMessage = e.getMessage();
		      } catch (CuentaNoExisteException e) {
		    	  errorMessage = e.getMessage();
		      } catch (CuentaBitsYaExisteException e) {
		    	  errorMessage = e.getMessage();

		      } catch (CuentaSMSYaExisteException e) {
		    	  errorMessage = e.getMessage();

			  		}

		      // resp stays null whenever an exception was caught, and errorMessage is then set,
		      // which is what onPostExecute branches on.
		      return resp;
		  }

		protected void onPostExecute(RespVerificarDocDTO resp) {
			// Session expiry is checked before anything else, so on that path neither the dialog
			// dismissal nor any toast runs.
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
				return;
			}

			BancaUiUtils.dismissAlertDialog(); 
			
			if(errorMessage != null) {
				//alerta
				BancaUiUtils.showLongToast(FormularioValidacionActivity.this, errorMessage);
			} else {
				
				// If verified, the message is shown and the user goes home. If not verified with
				// attempts left, the new count is stored, the label is refreshed and the form
				// stays open. With no attempts left, the device vibrates, the last account is
				// removed and the user goes home.
				if (resp.getVerificado()) {
					String msg = resp.getMensaje();
					BancaUiUtils.showLongToast(FormularioValidacionActivity.this, msg);
				} else {
					String msg = resp.getMensaje();
					BancaUiUtils.showLongToast(FormularioValidacionActivity.this, msg);
					if (resp.getIntentosRestantes() > 0) {
						// For example, a reply with 2 remaining sets the counter to 2, and the
						// label then reads "Tiene 2 intentos disponibles".
						CacheUtils.getInstance().setCounter(resp.getIntentosRestantes().intValue());
						showRemainingAttempts();
						return;
					} else {
						vibrateDevice();
				  		AccountManager am =  AccountManager.get(FormularioValidacionActivity.this);
				  		String authenticator = SeldaTiaConfig.getInstance().getPackageName();
	                    AccountUtils.removeLastAccount(am,authenticator);
					}
				}
				goToInicio();
				
			}
			
		}		
	}

	/**
	 * The dialog is not cancelable, so it closes only through one of its buttons. Confirming
	 * removes the last account and goes home; cancelling just closes the dialog.
	 */
	private void confirmLogout() {
		vibrateDevice();
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
		builder.setTitle("Importante");
		builder.setMessage("¿Estás seguro que querés cerrar la sesión?");
		builder.setCancelable(false);
		builder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				vibrateDevice();
				dialog.cancel();
				AccountManager accountManager = AccountManager.get(FormularioValidacionActivity.this);
				AccountUtils.removeLastAccount(
						accountManager,
						SeldaTiaConfig.getInstance().getPackageName());
				goToInicio();
			}
		});

		builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				vibrateDevice();
				dialog.cancel();
			}
		});

		builder.show();
	}

	/**
	 * Clears the pending-verification flag in CacheUtils, then opens InicioActivity with
	 * FLAG_ACTIVITY_CLEAR_TOP so activities above an existing instance are cleared. Finally it
	 * finishes this form.
	 */
	private void goToInicio() {
		Intent intent = new Intent(this, InicioActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		CacheUtils.getInstance().setVerificationPending(false);
		BancaUiUtils.startActivityWithTransition(this, intent);
		finish();
	}
}
