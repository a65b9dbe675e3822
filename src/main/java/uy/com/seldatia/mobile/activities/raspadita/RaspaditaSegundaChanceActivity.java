/*
 * Registers a scratch-card code for the second-chance draw. The code field can be prefilled from
 * the cod_raspadita extra, and the register button works only while the terms checkbox is checked
 * and an account is signed in. It then validates the trimmed code through retryLocation and runs
 * InscribirSorteoRaspaditaTask, which calls MobileBrokerServices off the main thread. Success
 * opens DialogoOKActivity for result and this screen finishes when it returns; errors open
 * ErroresActivity, and a rejected token removes the stored account and redirects to login.
 */
package uy.com.seldatia.mobile.activities.raspadita;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.generales.DialogoOKActivity;
import uy.com.seldatia.mobile.activities.generales.ErroresActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.broker.communication.dto.raspadita.InscripcionRaspaditaDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.services.MobileBrokerServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.secondchance.core.communication.dto.InscripcionResponseDTO;
import uy.com.seldatia.secondchance.core.communication.dto.PremioFinalDTO;

public class RaspaditaSegundaChanceActivity extends BaseActivity {
	public static final String EXTRA_COD_RASPADITA = "cod_raspadita";
	
	private EditText codigoInput = null;
	
	private PremioFinalDTO premioFinal = null;
	
	private boolean confirmed = false; 
	
	private boolean loading = false;
	
	private boolean registered = false;
	
	/**
	 * Inicia el Activity de Inicio
	 */
	private void requestLocation() {
		Intent intent = new Intent(this, InicioActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        
        BancaUiUtils.startActivityWithTransition(this, intent);

        finish();
	}
	
	/**
	 * Checks the code field and, on the first rule that fails, opens ErroresActivity with its
	 * message; it returns true only when the code can be sent. The empty check uses the untrimmed
	 * text, so input made only of spaces passes it and then fails the length check with length 0.
	 */
	private boolean retryLocation() {
        Intent intent = new Intent(this, ErroresActivity.class);
        boolean error = false;
        if (codigoInput.getText().toString().equalsIgnoreCase("")) {
			intent.putExtra(ErroresActivity.emptyDepositNumberKey, "Debes ingresar el código de la raspadita para poder registrarla");
			error = true;
		}
        
        if (!error){
        	// Exactly 10 or 21 characters of any kind, counted on the trimmed text that is sent.
        	String codigo = codigoInput.getText().toString().trim();
        	// For example, a 10-character or a 21-character code passes, while an 11-character one
        	// opens the error screen with the length message.
        	if (codigo.length() != 10 && codigo.length() != 21) {
	        	intent.putExtra(ErroresActivity.emptyDepositNumberKey, "Debes ingresar el código de largo 10 o 21 dígitos de la raspadita para poder registrarla");
		        error = true;
        	}
        }
        
        // The error screen is started on top while this activity stays open, so the user can
        // correct the code after coming back.
        if(error) {
        	BancaUiUtils.startActivityWithTransition(this, intent);
        }
        
        return !error;
	}
	
	/**
	 * Captura la respuesta a confirmar.
	 * 
	 * Basicamente lo que hago es terminar la Activity
	 * 
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // Chequeo el request code que estoy respondiendo y si es el de confirmar, la termino
	    if (requestCode == ConfirmarRaspaditaActivity.REQUEST_CONFIRMAR) {
	        // This finishes for any resultCode, because onPostExecute starts the confirmation
	        // dialog with this same request code.
	        finish();
	    }
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t0);

        currentActivity = this;
        
        iconResource = R.drawable.d4;
    	
    	//Ajusto el modo de entrada del teclado
	    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

	    codigoInput = (EditText) this.findViewById(R.id.u4);
	    // When a link supplies cod_raspadita the code is prefilled, but the user still has to
	    // accept the terms and press the button.
	    codigoInput.setText(getIntent().getStringExtra(EXTRA_COD_RASPADITA));
		
	    Button btnAyuda = (Button)findViewById(R.id.O1);
		btnAyuda.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(RaspaditaSegundaChanceActivity.this, AyudaRaspaditaActivity.class);
				BancaUiUtils.startActivityWithTransition(RaspaditaSegundaChanceActivity.this, intent);
			}
		});
		
		final Button botonInscribir = (Button)findViewById(R.id.L1);
		// This enable is overridden further down by the checkbox state once the listeners are
		// attached.
		botonInscribir.setEnabled(true);
		botonInscribir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A link or the home menu can open this screen signed out; the task needs the account.
				if (currentAccount == null) {
					BancaUiUtils.showLongToast(RaspaditaSegundaChanceActivity.this, "Debes iniciar sesión para poder registrar la raspadita");
					AccountUtils.addAccount(currentAccountManager, SeldaTiaConfig.getInstance().getPackageName(),
							SeldaTiaConfig.getInstance().getAppPackage(), RaspaditaSegundaChanceActivity.this);
				} else if (retryLocation()){
					new InscribirSorteoRaspaditaTask().execute();
				}
			}
		});
		
		//Agrego un listener para el link
		TextView link = (TextView) findViewById(R.id.Th);
		
		//Le agrago el underline
		link.setPaintFlags(link.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		
		link.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(SeldaTiaEnvironment.getInstance().getSegundaChanceUrl()));
				startActivity(browserIntent);
			}
		});

		//Habilito el boton segun el estado inicial del checkbox
		CheckBox aceptarCheckBox = (CheckBox) findViewById(R.id.ah);
		botonInscribir.setEnabled(aceptarCheckBox.isChecked());
		aceptarCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				botonInscribir.setEnabled(isChecked);
			}
		});
	}

	/**
	 * Runs the registration. doInBackground builds the request from the account name, a fresh auth
	 * token and the trimmed code, and onPostExecute routes the outcome on the main thread.
	 * errorMessage carries any failure text from one step to the other.
	 */
	protected class InscribirSorteoRaspaditaTask extends AsyncTask<Void, Void, InscripcionResponseDTO> {
		
		String errorMessage = "";
  
		@Override
	    protected InscripcionResponseDTO doInBackground(Void... unused) {
			InscripcionResponseDTO respuesta = null;
			String packageName = SeldaTiaConfig.getInstance().getPackageName();
			String authToken =  AccountUtils.getAuthToken(accountManager, SeldaTiaConfig.getInstance().getPackageName(), RaspaditaSegundaChanceActivity.this);
			
			InscripcionRaspaditaDTO dto = new InscripcionRaspaditaDTO();
			dto.setUsername(currentAccount.name);
			// The code is trimmed the same way as in validation, so the length that was checked is
			// the length that is sent.
			dto.setCodigo(codigoInput.getText().toString().trim());
			dto.setAuthToken(authToken);
			
			String noSePudoMensaje = "No se ha podido realizar la operación, intentelo nuevamente más tarde.";
	    	
	    	try {
	    		respuesta = MobileBrokerServices.inscribirCodigoRaspadita(dto, SeldaTiaEnvironment.getInstance());
	    	} catch (NetworkErrorException e){
	    		// Network failures show a fixed generic message instead of the exception text.
	    		errorMessage = noSePudoMensaje;
	    	} catch (MobileServiceException e){
	    		errorMessage = e.getMessage();
	    	} catch (CuentaNoExisteException e){
	    		errorMessage = e.getMessage();
	    	} catch (TokenInvalidoException e){
	    		//No se pudo autogenerar el token, tengo que borrar la cuenta y mandarlo a que haga el login
	    		AccountUtils.removeLastAccount(accountManager, packageName);
	    		
	    		//Errores de autenticación
	    		errorMessage = e.getMessage();

	    		// Setting sessionExpired is what makes onPostExecute redirect to login instead of
	    		// showing an error.
	    		CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
	    	} catch (CuentaBitsYaExisteException e){
	    		// Sin mensaje
	    	} catch (CuentaSMSYaExisteException e){
	    		// Sin mensaje
	    	} catch (Exception e) {
	    		// Any other exception is caught here too, and getMessage may be null, so
	    		// onPostExecute checks errorMessage for null before using it.
	    		errorMessage = e.getMessage();
	    	}
	    	return respuesta;
	    }
	    
	    protected void onPostExecute(InscripcionResponseDTO respuesta) {
	    	// Checked first, so after a rejected token the login redirect takes precedence over
	    	// any result or error.
	    	if (CacheUtils.getInstance().isSessionExpired()){
	    		redirectToLogin();
	    	} else {
	    		BancaUiUtils.dismissAlertDialog();
	    		if (respuesta != null){
	    			//La inscripción se hizo correctamente, muestro el mensaje de confirmación
	    			
	    			Intent resultIntent = new Intent(RaspaditaSegundaChanceActivity.this, DialogoOKActivity.class);
	    			String mensaje = currentAccount.name+", tu cupón quedó registrado. Te deseamos mucha suerte!!!!"; 
	    			resultIntent.putExtra(DialogoOKActivity.textExtraKey, mensaje);
	    			
	    			mensaje = "Felicitaciones!!! "+currentAccount.name+", tu participación quedó registrada. CONSERVA LA RASPADITA en buenas condiciones. Debes presentarla en caso de ganar un premio.";
	    			resultIntent.putExtra(DialogoOKActivity.textExtraKey, mensaje);
	    			
	    			// The request code belongs to ConfirmarRaspaditaActivity, and this activity's
	    			// onActivityResult matches it to finish once the dialog closes. RESULT_OK is
	    			// reported to whoever launched this screen.
	    			startActivityForResult(resultIntent, ConfirmarRaspaditaActivity.REQUEST_CONFIRMAR);
	    			RaspaditaSegundaChanceActivity.this.setResult(RESULT_OK);
	    		} else {
	    			//Hay un error, muestro el mensaje
	    			if (errorMessage != null && !errorMessage.isEmpty()){
		    			Intent resultIntent = new Intent(RaspaditaSegundaChanceActivity.this, ErroresActivity.class);
		    			resultIntent.putExtra(ErroresActivity.emptyDepositNumberKey, errorMessage);
		    			BancaUiUtils.startActivityWithTransition(RaspaditaSegundaChanceActivity.this, resultIntent);
		    			errorMessage = "";
		    		}
	    		}
	    	}
		}
	}
}
