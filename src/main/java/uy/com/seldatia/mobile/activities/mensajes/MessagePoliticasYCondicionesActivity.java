/*
 * Terms-and-policies acceptance screen, driven by a version id, two document URLs and a message
 * from the intent. Accepting requires the checkbox; ActualizarTerminosYCondiciones then records
 * the acceptance of versionId on the server. Only on success does ConsultarEstadoVerificacion
 * query the account's document-verification state, which decides between the validation form and
 * InicioActivity. When the terms are optional, the second button ("Más Tarde") goes straight to
 * that query; when they are mandatory, it ("Rechazar") clears session data and logs out. Both
 * tasks read the last account and its auth token through the AccountManager created in onCreate.
 */
package uy.com.seldatia.mobile.activities.mensajes;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.cuenta.FormularioValidacionNewActivity;
import uy.com.seldatia.mobile.activities.generales.WebDialogActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.broker.communication.dto.ServiceResponseDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ConsultaDocVerificadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespConsultaDocVerificadoDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaAciertoRetenidosDTO;
import uy.com.seldatia.mobile.dto.terycond.ActualizarTerminosYCondReq;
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
import uy.com.seldatia.mobile.utils.GeneralUtils;

public class MessagePoliticasYCondicionesActivity extends BaseStandardActivity implements BancaUiUtils.CallBackListener  {

	private WebView webView;
	private TextView textView;
	private Button acceptButton;
	private Button extraButton;
	private Button rejectButton;
	private ImageView imageView;
	/**
	 * Boxed; set from the "version" extra in onCreate and sent with the acceptance request.
	 */
	private Long versionId;
	private String termsUrl;
	private String policiesUrl;
	private String message;
	private CheckBox acceptCheckBox;
	private AccountManager accountManager;
	/**
	 * Parsed from the "obligatorio" extra; selects the behaviour of the reject button.
	 */
	private boolean mandatory = false;
	/**
	 * Defaults to true when the "vengoLogin" extra is absent.
	 */
	private boolean fromLogin;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    // Only the text view, the accept and reject buttons and the checkbox are bound; webView,
	    // imageView and extraButton stay null unless set through the setters.
	    setContentView(R.layout.E0);
	    setTextView((TextView)findViewById(R.id.ba));
	    setAcceptButton((Button)findViewById(R.id.c2));
	    setRejectButton((Button)findViewById(R.id.q1));
	    setAcceptCheckBox((CheckBox)findViewById(R.id.O2));
	    getAcceptButton().setVisibility(View.VISIBLE);
	    getRejectButton().setVisibility(View.VISIBLE);

	    // Boolean.parseBoolean yields true only for "true" in any letter case; a missing extra
	    // gives false, so the terms are optional by default.
	    mandatory = Boolean.parseBoolean(getIntent().getExtras().getString("obligatorio"));
	    // The "version" extra must be a decimal string; a missing or non-numeric value makes
	    // Long.parseLong throw NumberFormatException, and onCreate fails.
	    versionId = Long.parseLong(getIntent().getExtras().getString("version"));
	    termsUrl = getIntent().getStringExtra("urlTerminos");
	    policiesUrl = getIntent().getStringExtra("urlPoliticas");
	    message = getIntent().getStringExtra("mensaje");
	    getTextView().setText(message);
	    fromLogin = getIntent().getBooleanExtra("vengoLogin", true);

	    getAcceptButton().setText("Aceptar");
	    // Created before any listener can run, so both background tasks and the reject handler
	    // find it set.
	    accountManager = AccountManager.get(this);
	    
	    if (!mandatory) {
		    // Optional terms: postponing skips the acceptance update and goes straight to the
		    // verification query.
		    getRejectButton().setText("Más Tarde");
		    getRejectButton().setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					checkVerificationStatus();
				}
			});
	    }else {
		    getRejectButton().setText("Rechazar");
		    getRejectButton().setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// Al rechazar se limpian los datos en caché y se cierra la sesión
					String accountName = SeldaTiaConfig.getInstance().getPackageName();

					// The session cache is cleared before the account data is removed and the user
					// is logged out. The logged-out flag (login required) is set before goToHome(), so
					// it is already in place when InicioActivity is shown.
					CacheUtils.getInstance().setRetainedWinners((RespuestaAciertoRetenidosDTO)null);;
					CacheUtils.getInstance().setSelectedUrl(null);
					CacheUtils.setPendingFlag(false);
					CacheUtils.getInstance().setLimitMessages((List) null);
					CacheUtils.getInstance().setLastUpdate((Date) null);

					// Both calls use the package name as the account name, the same key the
					// background tasks use to find the last account.
					AccountUtils.clearLoginDate(accountManager, SeldaTiaConfig.getInstance().getPackageName());
					AccountUtils.removeLastAccount(accountManager, accountName);
					CacheUtils.setLoggedOut(true);
					goToHome();
					finish();

				}
			});
	    }

	    getAcceptButton().setOnClickListener(new View.OnClickListener() {

	    	@Override
	    	public void onClick(View arg0) {
	    		// An unchecked box only shows a toast; nothing is sent.
	    		if (getAcceptCheckBox().isChecked()){
	    			// The status query starts only after the terms update has been recorded. On
	    			// failure the user stays on this screen.
	    			new ActualizarTerminosYCondiciones().execute();
	    		}
	    		else {
	    			BancaUiUtils.showLongToast(MessagePoliticasYCondicionesActivity.this, "Debe aceptar las políticas y condiciones para poder continuar");
	    		}
	    	}
	    });

	    TextView myTextView = (TextView) findViewById(R.id.p9);
	    myTextView.setVisibility(View.VISIBLE);
	    myTextView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				// Only the ACTION_UP of a touch opens the document. Returning false for down and
				// move events lets the view keep handling them, and returning true on release
				// consumes the event.
				if ( arg1.getAction() != MotionEvent.ACTION_UP ){
					return false;
				}
				Intent intent = new Intent(MessagePoliticasYCondicionesActivity.this, WebDialogActivity.class);
				// Opens the terms URL in WebDialogActivity under the "KEY_URL" extra; the listener
				// on the other text view does the same with policiesUrl.
				intent.putExtra("KEY_URL", termsUrl);
				BancaUiUtils.startActivityWithTransition(MessagePoliticasYCondicionesActivity.this, intent);
				return true;
			}
		});
	   TextView myTextView1 = (TextView) findViewById(R.id.n9);
	   myTextView1.setVisibility(View.VISIBLE);
	   myTextView1.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				if ( arg1.getAction() != MotionEvent.ACTION_UP ){
					return false;
				}
				Intent intent = new Intent(MessagePoliticasYCondicionesActivity.this, WebDialogActivity.class);
				intent.putExtra("KEY_URL", policiesUrl);
				BancaUiUtils.startActivityWithTransition(MessagePoliticasYCondicionesActivity.this, intent);
				return true;
			}
		});
	  
	    

	}
	
	/**
	 * Creates a new task instance on each call, because an AsyncTask can execute only once.
	 */
	private void checkVerificationStatus(){
		new ConsultarEstadoVerificacion().execute();
	}
	
	
	/**
	 * Asks for confirmation in a dialog that back or outside taps cannot dismiss; Confirmar
	 * removes the last account and goes home, Cancelar only closes the dialog.
	 */
	private void showLogoutDialog() {
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setTitle("Importante");
	    builder.setMessage("¿Estás seguro que querés cerrar la sesión?");
	    builder.setCancelable(false);
	    builder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int id) {
	            dialog.cancel();
	            AccountUtils.removeLastAccount(AccountManager.get(MessagePoliticasYCondicionesActivity.this), SeldaTiaConfig.getInstance().getPackageName());
	            goToHome();

	        }
	    });

	    builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int id) {
	            dialog.cancel();
	        }
	    });

	    builder.show();
	}
	
	/**
	 * Queries the verification state of the last account off the main thread and routes on the
	 * result in onPostExecute. The field stays null on success and receives a message on failure,
	 * which is how onPostExecute tells the two apart.
	 */
	protected class ConsultarEstadoVerificacion extends AsyncTask<Void, Void, RespConsultaDocVerificadoDTO> {
		String errorMessage = null;
		
		@Override
		protected RespConsultaDocVerificadoDTO doInBackground(Void... params) {

			// Local variable that shadows the field; it starts with the generic message and is
			// copied to the field only when the service call did not return.
			String errorMessage = "Error al consultar estado del usuario";
			try {
				String accountName = SeldaTiaConfig.getInstance().getPackageName();
				Account mAccount = AccountUtils.getLastAccount(accountManager, accountName);

				ConsultaDocVerificadoDTO consulta = new ConsultaDocVerificadoDTO();
				consulta.setUsername(mAccount.name);
				consulta.setAuthToken(AccountUtils.getAuthToken(accountManager, accountName, MessagePoliticasYCondicionesActivity.this));
				
				return MobileBrokerCuentasServices.consultarDocVerificado(consulta, SeldaTiaEnvironment.getInstance());
			} catch (MobileServiceException e) {
				errorMessage = e.getMessage();
			} catch (NetworkErrorException e) {
				// Network errors get a fixed connection message rather than the exception text.
				errorMessage = "Error de conexión con el servidor";
			} catch (Throwable e) {
				// se conserva el mensaje de error por defecto
			}
			
			this.errorMessage = errorMessage;
			return null;
		}
		
		@Override
		protected void onPostExecute(RespConsultaDocVerificadoDTO respuestaDTO) {
			String accountName = SeldaTiaConfig.getInstance().getPackageName();
			Account mAccount = AccountUtils.getLastAccount(AccountManager.get(MessagePoliticasYCondicionesActivity.this), accountName);
			
			BancaUiUtils.dismissAlertDialog();
			
			// The error path shows a toast, and the screen then finishes without navigating.
			if (errorMessage == null) {
				// States "1" and "2" open the validation form; any other state, or a null
				// response, sends the user to InicioActivity.
				if (respuestaDTO == null || (!respuestaDTO.getEstadoVerificacion().equals("2") && !respuestaDTO.getEstadoVerificacion().equals("1"))) {

					goToHome();
										
				} else if (respuestaDTO != null && (respuestaDTO.getEstadoVerificacion().equals("2") || respuestaDTO.getEstadoVerificacion().equals("1"))) {
					// Stores the response fields in CacheUtils before the form is launched.
					CacheUtils.getInstance().setLanguage("2");
					CacheUtils.getInstance().setCounter(respuestaDTO.getIntentosRestantes().intValue());
					CacheUtils.getInstance().setCountryCode(respuestaDTO.getMensajeAMostrar());
					CacheUtils.getInstance().setEmail(respuestaDTO.getFechaNacimiento());
					CacheUtils.getInstance().setTitle(respuestaDTO.getDocumento());
					GeneralUtils.checkAndUpdateDocumentDate(mAccount, MessagePoliticasYCondicionesActivity.this);
					
					Intent i = new Intent(MessagePoliticasYCondicionesActivity.this, FormularioValidacionNewActivity.class);
					// State "2" also clears the task, so the form becomes its only activity and
					// back cannot return here; state "1" keeps the back stack.
					if (respuestaDTO.getEstadoVerificacion().equals("2")) {
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					}
					CacheUtils.getInstance().setRefreshRequired(true);
					BancaUiUtils.startActivityWithTransition(MessagePoliticasYCondicionesActivity.this, i);
				}

			} else {
				BancaUiUtils.showLongToast(MessagePoliticasYCondicionesActivity.this, errorMessage);
			}
			// Runs on every path, closing this screen after any navigation or toast.
			finish();
		}
	}
	
	 /**
	  * Required by BancaUiUtils.CallBackListener; both callbacks have empty bodies, so any actions
	  * routed here have no effect.
	  */
	 @Override
	 public void onNegativeAction(int code, Object[] additionalParameters) {
		 
	 }
	 

	 @Override
	 public void onPositiveAction(int code, Object[] additionalParameters) {

	 }

	/**
	 * Records the acceptance of versionId for the last account and, when no error message was
	 * captured, starts the verification query. The field starts as the empty string, which
	 * onPostExecute reads as success.
	 */
	protected class ActualizarTerminosYCondiciones extends AsyncTask<Void, Void, ServiceResponseDTO> {
		String errorMessage = "";
		@Override
		protected ServiceResponseDTO doInBackground(Void... params) {
			// Uses the same package-name key as ConsultarEstadoVerificacion to find the account
			// and its auth token.
			String accountName = SeldaTiaConfig.getInstance().getPackageName();
			Account account = AccountUtils.getLastAccount(accountManager, accountName);
			String authToken = AccountUtils.getAuthToken(accountManager, accountName, MessagePoliticasYCondicionesActivity.this);

			ActualizarTerminosYCondReq req = new ActualizarTerminosYCondReq();
			req.setUsername(account.name);
			req.setAuthToken(authToken);
			req.setIdVersion(versionId);
			try {
				return MobileBrokerCuentasServices.actualizarPoliticasYCondiciones(req);
			} catch (MobileServiceException e) {
				// Each caught exception stores its own message for the toast shown in
				// onPostExecute.
				errorMessage = e.getMessage();
			} catch (NetworkErrorException e) {
				errorMessage = e.getMessage();
			} catch (TokenInvalidoException e) {
				errorMessage = e.getMessage();
			} catch (CuentaNoExisteException e) {
				errorMessage = e.getMessage();
			} catch (CuentaBitsYaExisteException e) {
				errorMessage = e.getMessage();
			} catch (CuentaSMSYaExisteException e) {
				errorMessage = e.getMessage();
			}
			return null;
		}

		@Override
		protected void onPostExecute(ServiceResponseDTO response) {
			// A null message (an exception without text) gets a generic toast; a server error with
			// text shows that text; the untouched empty initial value leads to
			// checkVerificationStatus.
			if(errorMessage == null || !errorMessage.equalsIgnoreCase("")) {
				BancaUiUtils.showLongToast(MessagePoliticasYCondicionesActivity.this, errorMessage != null ? errorMessage : "Error al registrar la aceptación de las políticas y condiciones");
			}
			else {
				checkVerificationStatus();
			}

		}

	}

	public Button getRejectButton() {
		return rejectButton;
	}
	
	/**
	 * CLEAR_TOP closes the activities above an existing InicioActivity in the task; refresh is
	 * flagged in CacheUtils before the start, and this screen then finishes.
	 */
	private void goToHome() {
		Intent i = new Intent(MessagePoliticasYCondicionesActivity.this, InicioActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		CacheUtils.getInstance().setRefreshRequired(true);
		BancaUiUtils.startActivityWithTransition(MessagePoliticasYCondicionesActivity.this, i);
		finish();
	}

	public Button getExtraButton() {
		return extraButton;
	}

	public Button getAcceptButton() {
		return acceptButton;
	}

	public CheckBox getAcceptCheckBox() {
		return acceptCheckBox;
	}

	public ImageView getImageView() {
		return imageView;
	}

	public String getMessage() {
		return message;
	}


	public String getPoliciesUrl() {
		return policiesUrl;
	}


	public String getTermsUrl() {
		return termsUrl;
	}


	public WebView getWebView() {
		return webView;
	}

	public TextView getTextView() {
		return textView;
	}

	/**
	 * Unboxes versionId, so it throws NullPointerException if called before onCreate sets it.
	 */
	public long getVersionId() {
		return versionId;
	}

	public boolean isMandatory() {
		return mandatory;
	}

	public void setVersionId(long versionId) {
		this.versionId = versionId;
	}

	public void setWebView(WebView webView) {
		this.webView = webView;
	}

	public void setRejectButton(Button rejectButton) {
		this.rejectButton = rejectButton;
	}

	public void setAcceptCheckBox(CheckBox acceptCheckBox) {
		this.acceptCheckBox = acceptCheckBox;
	}

	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setExtraButton(Button extraButton) {
		this.extraButton = extraButton;
	}

	public void setPoliciesUrl(String policiesUrl) {
		this.policiesUrl = policiesUrl;
	}

	public void setAcceptButton(Button acceptButton) {
		this.acceptButton = acceptButton;
	}

	public void setTermsUrl(String termsUrl) {
		this.termsUrl = termsUrl;
	}

	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}
}
