package uy.com.seldatia.mobile.activities.raspadita;

import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.generales.DialogoOKActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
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

/**
 * Confirms a second-chance raspadita registration for the code and prize passed as extras, with
 * the last stored account.
 */
public class ConfirmarRaspaditaActivity extends BaseActivity {
	public static final String EXTRA_CONFIRMAR_FECHA = "clave_confirmar_fecha";
	public static final String EXTRA_CONFIRMAR_CODIGO = "clave_confirmar_codigo";
	public static final String EXTRA_CONFIRMAR_PREMIO_ID = "clave_confirmar_premio_id";
	public static final String EXTRA_CONFIRMAR_PREMIO_DESC = "clave_confirmar_premio_desc";
	public static final String EXTRA_MOSTRAR_PREMIO = "clave_mostrar_premio";
	/**
	 * Also used by RaspaditaSegundaChanceActivity; both screens close when the dialog started with
	 * this code returns.
	 */
	public static int REQUEST_CONFIRMAR = 1;
	private TextView codigoView;
	private TextView premioView;
	private TextView fechaView;
	private String codigo;
	private boolean mostrarPremio;
	private String premioDesc;
	private Integer premioId;

	/**
	 * Captura la respuesta a confirmar.
	 * 
	 * Basicamente lo que hago es terminar la Activity
	 * 
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // Check which request we're responding to
	    if (requestCode == REQUEST_CONFIRMAR) {
	        // Any return from the confirmation dialog closes this screen, whatever its resultCode.
	        finish();
	    }
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.R);

        accountManager = AccountManager.get(this);
	    String packageName = SeldaTiaConfig.getInstance().getPackageName();
		currentAccount = AccountUtils.getLastAccount(accountManager, packageName);
		
		//Si no tiene cuenta o la session expiro
        if(currentAccount == null || CacheUtils.getInstance().isSessionExpired()){
        	// finish() only schedules the close; the setup below still runs.
        	finish();
    	}
		
		currentActivity = this;
		iconResource = R.drawable.d4;

		//Capturo las "variables"
		Intent intent = getIntent();
		
		premioDesc = intent.getStringExtra(EXTRA_CONFIRMAR_PREMIO_DESC);
		// The prize id extra must be a decimal integer string, or Integer.valueOf throws.
		premioId = Integer.valueOf(intent.getStringExtra(EXTRA_CONFIRMAR_PREMIO_ID));
		codigo = intent.getStringExtra(EXTRA_CONFIRMAR_CODIGO);
		
		//Seteo el codigo de la raspadita
		codigoView = (TextView) findViewById(R.id.Zh);
		codigoView.setText(codigo);
		
		//Capturo el mostrarPremio
		mostrarPremio = intent.getBooleanExtra(EXTRA_MOSTRAR_PREMIO, false);
		
		//Si hay que mostrar el premio, hago visible su layout
		if (mostrarPremio){
			LinearLayout layoutPremio = (LinearLayout) findViewById(R.id.o3);
	        // The prize block is shown only when EXTRA_MOSTRAR_PREMIO is true, and premioView is
	        // assigned only then.
	        layoutPremio.setVisibility(LinearLayout.VISIBLE);
			
	        //Obtengo la vista en la que voy a mostrar el premio
	        premioView = (TextView) findViewById(R.id.li);
			
			//Seteo el premio
			premioView.setText(premioDesc);
		}
		
		
		//Seteo la fecha
		fechaView = (TextView) findViewById(R.id.bi);
		fechaView.setText(intent.getStringExtra(EXTRA_CONFIRMAR_FECHA));
		
		//Agrego un listener para el link
		TextView link = (TextView) findViewById(R.id.Th);
		
		//Le agrago el underline
		link.setPaintFlags(link.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		
		//Cargo el listener
		link.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(SeldaTiaEnvironment.getInstance().getSegundaChanceUrl()));
				startActivity(browserIntent);
			}
		});

		// Only the checkbox listener changes this button's enabled state; until the box is
		// toggled, the layout decides it.
		final Button botonConfirmar = (Button)findViewById(R.id.C1);
		
		//Le agrego el listener al boton de continuar
		botonConfirmar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// onPostExecute dismisses this dialog, unless it redirects to login instead.
				BancaUiUtils.showProgressDialogWithMessage(ConfirmarRaspaditaActivity.this, "Realizando la inscripción");
				new InscribirSorteoRaspaditaTask().execute(); 
			}
		});
			
		CheckBox aceptarCheckBox = (CheckBox) findViewById(R.id.ah);
		aceptarCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				botonConfirmar.setEnabled(isChecked);
			}
		});
	}
	
	/**
	 * Sends the confirmation off the UI thread; errorMessage stays empty for outcomes that should
	 * show no message.
	 */
	class InscribirSorteoRaspaditaTask extends AsyncTask<Void, Void, InscripcionResponseDTO>{
		
		String errorMessage = "";
	    
		protected InscripcionResponseDTO doInBackground(Void... unused) {
	    	InscripcionResponseDTO respuesta = null;
	    	String packageName = SeldaTiaConfig.getInstance().getPackageName();
			String authToken =  AccountUtils.getAuthToken(accountManager, SeldaTiaConfig.getInstance().getPackageName(), ConfirmarRaspaditaActivity.this);
		    
	    	InscripcionRaspaditaDTO dto = new InscripcionRaspaditaDTO();
	    	dto.setUsername(currentAccount.name);
	    	dto.setAuthToken(authToken);
	    	// The code is sent upper-cased, together with the prize id from the extras.
	    	dto.setCodigo(codigo.toUpperCase());
	    	dto.setIdPremio(premioId);
	    	
	    	try {
	    		respuesta = MobileBrokerServices.inscribirSorteoRaspadita(dto, SeldaTiaEnvironment.getInstance());
	    	} catch (NetworkErrorException e){
	    		errorMessage = e.getMessage();
	    	} catch (MobileServiceException e){
	    		errorMessage = e.getMessage();
	    	} catch (CuentaNoExisteException e){
	    		errorMessage = e.getMessage();
	    	} catch (TokenInvalidoException e){
	    		//No se pudo autogenerar el token, tengo que borrar la cuenta y mandarlo a que haga el login
	    		AccountUtils.removeLastAccount(accountManager, packageName);
	    		
	    		//Errores de autenticación
	    		errorMessage = e.getMessage();
	    		// setSessionExpired(true) is the flag onPostExecute reads to send the user to login,
	    		// after the stored account was removed above.
	    		CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
	    	} catch (CuentaBitsYaExisteException e){
	    		// Sin mensaje
	    	} catch (CuentaSMSYaExisteException e){
	    		// Sin mensaje
	    	}
	    	
			// Null means the call failed, and onPostExecute treats it as an error.
			return respuesta;
	    }
	    
	    protected void onPostExecute(InscripcionResponseDTO respuesta) {
	    	// An expired session means the token was rejected, so the login redirect takes
	    	// precedence over any result.
	    	if (CacheUtils.getInstance().isSessionExpired()){
	    		redirectToLogin();
	    	} else {
	    		BancaUiUtils.dismissAlertDialog();
	    		if (respuesta != null){
	    			//La inscripción se hizo correctamente, muestro el mensaje de confirmación
	    			Intent resultIntent = new Intent(ConfirmarRaspaditaActivity.this, DialogoOKActivity.class);
	    			String mensaje = "Felicitaciones!!! "+currentAccount.name+", tu participación quedó registrada. CONSERVA LA RASPADITA en buenas condiciones. Debes presentarla en caso de ganar un premio.";
	    			resultIntent.putExtra(DialogoOKActivity.textExtraKey, mensaje);
	    			// onActivityResult closes this screen when the dialog returns.
	    			startActivityForResult(resultIntent, REQUEST_CONFIRMAR);
	    			// The caller gets RESULT_OK once this screen closes.
	    			ConfirmarRaspaditaActivity.this.setResult(RESULT_OK);
	    		} else {
	    			//Hay un error, muestro el mensaje
	    			if (!errorMessage.isEmpty()){
		    			// The "already exists" exceptions leave errorMessage empty, so no toast
		    			// appears for them.
		    			BancaUiUtils.showLongToast(ConfirmarRaspaditaActivity.this, errorMessage);
		    		}
	    		}
	    	}
		}
	}
}
