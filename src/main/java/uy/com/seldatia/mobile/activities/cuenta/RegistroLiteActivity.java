/*
 * Runs a reduced sign-up screen: it loads departments from the broker, then the localities of the
 * chosen department, checks the form when the continue button is clicked, and sends it through
 * RegistroReducidoTask. A successful reply becomes an AccountManager account with its auth token
 * and a cached balance. After that, either ConsultarEstadoVerificacion runs directly, or
 * MostrarMensajeJuegoRespTask first shows a message and then leads to it. The network calls run in
 * inner AsyncTasks whose onPostExecute methods update the views, and these tasks share the
 * activity's fields, so the department and locality maps must be filled before onClick reads them.
 * A key-status task started in onCreate may replace fechaNueva, and that date picks which password
 * rule onClick applies.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import framework.communication.codelist.data.CodeTO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.generales.AccountAuthenticatorAppCompatActivity;
import uy.com.seldatia.mobile.activities.generales.WebDialogActivity;
import uy.com.seldatia.mobile.activities.inicio.SplashActivity;
import uy.com.seldatia.mobile.adapters.SpinnerBasicAdapter;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.ObtenerEstadoLlaveDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ConsultaDocVerificadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespConsultaDocVerificadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserBalanceStatusDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.CodeDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.MensajeJuegoRespParamsDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.MensajeJuegoRespResponseDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.AltaUsuarioReducidoDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ObtenerFechaInicioDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.VerificacionIDigitalResponse;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CelularSmsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.NoExisteCuentaLoginIdDigitalException;
import uy.com.seldatia.mobile.exceptions.SinReintentosSMSException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.exceptions.ValidarCelularException;
import uy.com.seldatia.mobile.factories.DTOToJSONFactory;
import uy.com.seldatia.mobile.services.MobileBrokerCommonServices;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.DeviceUtils;
import uy.com.seldatia.mobile.utils.GeneralUtils;
import uy.com.seldatia.mobile.utils.ValidationUtils;

public class RegistroLiteActivity extends AccountAuthenticatorAppCompatActivity implements View.OnClickListener, BancaUiUtils.CallBackListener{
		/**
		 * Static AccountManager set in onCreate. ConsultarEstadoVerificacion and
		 * completeRegistration read it, while the tasks and dialogs also fetch their own with
		 * AccountManager.get.
		 */
		private static AccountManager accountManager;
		private EditText usuarioTx;
		private EditText contrasenaTx;
		private EditText confirmarContrasenaTx;
		private CheckBox checkTerminosYComisiones;
		private CheckBox checkNoticias;
		private CheckBox checkMayorEdad;
		private TextView pwdRule = null;
		private Spinner spinnerDepartamentos;
		private Spinner spinnerLocalidades;
		private Button continuarBtn;
		private TextView messageArea;
		/**
		 * fechaHoy is the moment onCreate ran and fechaNueva is the cutoff date. When fechaHoy is
		 * on or after the cutoff, the strong-password rule applies; otherwise the older rule does.
		 */
		private Date fechaHoy= null;
		private Date fechaNueva = null;
		/**
		 * Last game response read from the cache by MostrarMensajeJuegoRespTask.onPostExecute.
		 */
		private MensajeJuegoRespResponseDTO mensaje;
		private MostrarMensajeJuegoRespTask juegoResponsableTask;
		/**
		 * Loads the department list. On an invalid token the session is marked expired and login
		 * required, and onPostExecute then calls redirectToLogin instead of filling the spinner.
		 */
		protected class ObtenerDepartamentosTask extends AsyncTask<Void, Void, CodeDTO> {
	    	
	    	String errorMessage;
	    	/**
	    	 * Account type for this app's stored accounts, taken from the package name in the
	    	 * config.
	    	 */
	    	String accountType = SeldaTiaConfig.getInstance().getPackageName();
			AccountManager accountManager = AccountManager.get(RegistroLiteActivity.this);
			@Override
			protected CodeDTO doInBackground(Void... params) {
				// The error message is reset to the generic text on each run, so a failure caught
				// only by the final Exception branch still leaves text for the toast.
				errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
				String tipo = "departamentos";
				try {
					// Success returns here; every caught failure falls through to return null,
					// which onPostExecute treats as an error.
					return MobileBrokerCuentasServices.getCodigosPorTipo(tipo, SeldaTiaEnvironment.getInstance());
				} catch (MobileServiceException e) {
					errorMessage = e.getMessage();
				} catch (NetworkErrorException e) {
					errorMessage = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
				} catch(TokenInvalidoException e) {
					errorMessage = e.getMessage();
					// Besides the session flags, the last stored account of this type is removed,
					// so the login redirect starts without it.
					AccountUtils.removeLastAccount(accountManager, accountType);
					CacheUtils.setLoggedOut(true);
					CacheUtils.getInstance().setSessionExpired(true);
				}catch(CuentaNoExisteException e){
					errorMessage = e.getMessage();
				} catch(CuentaBitsYaExisteException e)	{
					errorMessage = e.getMessage();
				} catch(CuentaSMSYaExisteException e)	{
					errorMessage = e.getMessage();
				}catch (Exception e) {
					// keeps the generic error message
				}
				
				return null;
			}
			@Override
			protected void onPostExecute(CodeDTO result) {
				// The expiry flag lives in the shared cache, so a flag left set by any earlier
				// task also sends the user to login here.
				if (CacheUtils.getInstance().isSessionExpired()){
					redirectToLogin();
				}
				else
				{

					if(result!=null) {

						List<CodeTO> codeList = result.getListaCodigos();
						String descripcion;
						List<String> nombreDep = new ArrayList<String>();
						// Index 0 is a prompt entry, so spinner positions are shifted by one from
						// codeList; position 0 means that nothing is chosen, both in the listener
						// below and in onClick.
						nombreDep.add("Elija un departamento");
						departmentsByName = new HashMap<String, CodeTO>();
						for (CodeTO row : codeList) {
							// Descriptions are trimmed and written back into each CodeTO, so the
							// map key, the spinner text and the stored description match. Two rows
							// with the same trimmed text both appear in the list, but only the
							// last one stays in the map.
							descripcion = row.getDescription().trim();
							nombreDep.add(descripcion);
							row.setDescription(descripcion);
							departmentsByName.put(descripcion, row);
						}

						// The listener ignores position 0, so the prompt entry that the spinner
						// starts on never triggers a locality load.
						spinnerDepartamentos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
							@Override
							public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
								if (position != 0) {
									String dep = (String) spinnerDepartamentos.getSelectedItem();
									// The selected text is the trimmed description, which is the
									// key loadLocalities looks up to get the department code.
									loadLocalities(dep);
								}
							}

							@Override
							public void onNothingSelected(AdapterView<?> parentView) {}
						});

						SpinnerBasicAdapter adapterDep = new SpinnerBasicAdapter(RegistroLiteActivity.this, nombreDep);
						spinnerDepartamentos.setAdapter(adapterDep);
					}
					else
					{
						// Without a department list the screen cannot be used, so it closes; the
						// toast still uses this activity as its context after finish has been
						// requested.
						RegistroLiteActivity.this.finish();
						BancaUiUtils.showLongToast(RegistroLiteActivity.this, errorMessage);

					}
					// Dismisses the alert dialog held by BancaUiUtils on both the success and
					// failure paths, but not on the expired-session path.
					BancaUiUtils.dismissAlertDialog();
				}
			}
	    }	
		/**
		 * Keyed by trimmed department description. ObtenerDepartamentosTask rebuilds it, and
		 * loadLocalities and onClick read it.
		 */
		private HashMap<String, CodeTO> departmentsByName;
		/**
		 * Keyed by trimmed locality description; it is rebuilt each time a department's localities
		 * load.
		 */
		private HashMap<String, CodeTO> localitiesByName;
		/**
		 * The same list object is handed to the locality spinner's adapter; it is created in
		 * onCreate and cleared and refilled per department.
		 */
		private List<String> localidades;
		/**
		 * Read from the CODIGO_IDIGITAL intent extra and sent as the DTO's digito on submit.
		 */
		private String idDigitalCode;
		/**
		 * Loads the localities of the single department code passed to execute. Its error handling
		 * matches the department task, including closing the screen when the call fails.
		 */
		protected class ObtenerLocalidadesTask extends AsyncTask<String, Void, CodeDTO> {
	    	
	    	String errorMessage;
	    	String accountType = SeldaTiaConfig.getInstance().getPackageName();
			AccountManager accountManager = AccountManager.get(RegistroLiteActivity.this);
			@Override
			protected CodeDTO doInBackground(String... codigoDep) {
				errorMessage = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
				String code = codigoDep[0];
				try {
					return MobileBrokerCuentasServices.getLocalidadesFromDepartamento(code, SeldaTiaEnvironment.getInstance());
				} catch (MobileServiceException e) {
					errorMessage = e.getMessage();
				} catch (NetworkErrorException e) {
					errorMessage = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
				} catch(TokenInvalidoException e) {
					errorMessage = e.getMessage();
					AccountUtils.removeLastAccount(accountManager, accountType);
					CacheUtils.setLoggedOut(true);
					CacheUtils.getInstance().setSessionExpired(true);
				}catch(CuentaNoExisteException e){
					errorMessage = e.getMessage();
				} catch(CuentaBitsYaExisteException e)	{
					errorMessage = e.getMessage();
				} catch(CuentaSMSYaExisteException e)	{
					errorMessage = e.getMessage();
				}catch (Exception e) {
					// keeps the generic error message
				}
				
				return null;
			}
			@Override
			protected void onPostExecute(CodeDTO result) {
				if (CacheUtils.getInstance().isSessionExpired()){
					redirectToLogin();
				}
				else
				{

					if(result!=null) {

						List<CodeTO> codeList = result.getListaCodigos();

						String descripcion;
						localitiesByName = new HashMap<String, CodeTO>();
						// The list is reused across department changes, so it is cleared and the
						// prompt is re-added before it is refilled.
						localidades.clear();
						localidades.add("Elija una localidad");

						for (CodeTO row : codeList) {
							// Only rows whose state is the string "1" are offered. Other rows
							// reach neither the spinner nor the map, so onClick cannot select
							// them.
							if (row.getState().equals("1")) {
								descripcion = row.getDescription().trim();
								localidades.add(descripcion);
								row.setDescription(descripcion);
								localitiesByName.put(descripcion, row);
							}
						}

						spinnerLocalidades.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
							@Override
							public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
								// Choosing a real locality hides that spinner's error text, moves
								// focus to the username field and asks for the soft keyboard.
								if (i != 0) {
									hideMessage((TextView) findViewById(R.id.c5));
									usuarioTx.requestFocus();
									InputMethodManager imm = (InputMethodManager) usuarioTx.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.showSoftInput(usuarioTx, 0);
								}
							}

							@Override
							public void onNothingSelected(AdapterView<?> arg0) {

							}
						});

						SpinnerBasicAdapter adapterDep = new SpinnerBasicAdapter(RegistroLiteActivity.this, localidades);
						spinnerLocalidades.setAdapter(adapterDep);
						// A size of 2 means the prompt plus one real locality, which is then
						// preselected. For example, a department with a single active row ends
						// with position 1 chosen, so onClick's locality check passes without user
						// action.
						if (localidades.size() == 2) {
							spinnerLocalidades.setSelection(1);
						}

					}
					else
					{
						RegistroLiteActivity.this.finish();
						BancaUiUtils.showLongToast(RegistroLiteActivity.this, errorMessage);

					}
					BancaUiUtils.dismissAlertDialog();
				}
			}
	    }
		/**
		 * Fetches one key's value from the broker and caches it under the key name. The argument
		 * is a two-element array of key name and fallback; each listed broker exception caches the
		 * fallback instead, so onPostExecute still finds a string after those failures.
		 */
		protected class ObtenerEstadoStrLlavesTask extends AsyncTask<String[], Void, Void> {

			@Override
			protected Void doInBackground(String[]... strsllaves) {

				ObtenerEstadoLlaveDTO estadoLlave = new ObtenerEstadoLlaveDTO();
				SeldaTiaConfig.getInstance().getPackageName();
				// strsllaves[0] is the one array given to execute: element 0 is the key name and
				// element 1 the fallback value.
				estadoLlave.setNombreLlave(strsllaves[0][0]);
				try {
					String response = MobileBrokerCommonServices.getKeyStatusMessage(estadoLlave, SeldaTiaEnvironment.getInstance());

					CacheUtils.getInstance().putExtra(strsllaves[0][0],response);

				} catch (MobileServiceException e) {
					CacheUtils.getInstance().putExtra(strsllaves[0][0],strsllaves[0][1]);
				} catch (NetworkErrorException e) {
					CacheUtils.getInstance().putExtra(strsllaves[0][0],strsllaves[0][1]);
				}  catch(TokenInvalidoException e) {
					// An invalid token sets the logged-out and expired flags but, unlike the
					// code-list tasks, neither removes the account nor redirects to login.
					CacheUtils.setLoggedOut(true);
					CacheUtils.getInstance().setSessionExpired(true);
					CacheUtils.getInstance().putExtra(strsllaves[0][0],strsllaves[0][1]);
				}catch(CuentaNoExisteException e){
					CacheUtils.getInstance().putExtra(strsllaves[0][0],strsllaves[0][1]);
				} catch(CuentaBitsYaExisteException e)	{
					CacheUtils.getInstance().putExtra(strsllaves[0][0],strsllaves[0][1]);
				} catch(CuentaSMSYaExisteException e)	{
					CacheUtils.getInstance().putExtra(strsllaves[0][0],strsllaves[0][1]);
				}

				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				// The fetched date replaces the one read in onCreate, and the rule shown follows it.
				try {
					fechaNueva = new SimpleDateFormat("yyyy-MM-dd").parse(CacheUtils.getInstance().getExtraString("FechaPasswordNuevaHab"));
				} catch (ParseException | NullPointerException ex) {
					// keeps the date from onCreate
				}
				// The same comparison as in onCreate: y3 when fechaHoy is on or after the cutoff,
				// otherwise x3. The text can therefore change once the fetched value arrives.
				pwdRule.setText(fechaHoy.getTime() >= fechaNueva.getTime() ? R.string.y3 : R.string.x3);
			}
		}
		
		/**
		 * Sends the sign-up DTO and packs the reply into an Intent of AccountManager extras.
		 * Failures are kept in two message fields that onPostExecute uses to choose between a
		 * toast, closing the screen, or completeRegistration.
		 */
		protected class RegistroReducidoTask extends AsyncTask<AltaUsuarioReducidoDTO, Void, Intent> {

			private Activity context;
			private android.support.v7.app.AlertDialog progressDialog;
			/**
			 * An empty string means no error. onPostExecute tests errorMessage first, so it wins
			 * when both are set.
			 */
			private String errorMessage = "";
			private String noAccountMessage = "";
			
			@Override
			protected Intent doInBackground(AltaUsuarioReducidoDTO... params) {
				
				Bundle data = new Bundle();

				VerificacionIDigitalResponse response = null;
				try {
					// The origin tag is written into the caller's DTO before it is sent.
					params[0].setOrigen("JR3_ANDROID");
					response = MobileBrokerCuentasServices.altaUsuarioReducido(params[0], SeldaTiaEnvironment.getInstance());
				} 
				catch (MobileServiceException e) {
					errorMessage = e.getMessage();
					e.printStackTrace();
				}
				catch (NetworkErrorException e) {
					errorMessage = "No se ha podido realizar la operación";
				} catch (CuentaNoExisteException e) {
					// A missing account is kept apart from the other errors, so onPostExecute
					// closes the screen instead of re-enabling the button for a retry.
					noAccountMessage = e.getMessage();
				}
				catch(CuentaBitsYaExisteException e){
					errorMessage = e.getMessage();
				}
				catch(CuentaSMSYaExisteException e){
					errorMessage = e.getMessage();
				}
				catch(TokenInvalidoException e){
					// TokenInvalidoException carries no message (ErrorUtils).
					errorMessage = "No se ha podido realizar la operación";
				}
				catch(CelularSmsYaExisteException e)
				{
					errorMessage = e.getMessage();
				}
				catch(ValidarCelularException e){
					errorMessage = e.getMessage();
				}
				catch(SinReintentosSMSException e){
					errorMessage = e.getMessage();
				}

				// Extras are filled only when a reply arrived; otherwise the returned Intent has
				// no extras and onPostExecute relies on the message fields.
				if(Objects.nonNull(response)) {
					// Stored in the field for ConsultarEstadoVerificacion, which sends it as the
					// username.
					usuario=response.getUsuario();
					data.putString(AccountManager.KEY_ACCOUNT_NAME, response.getUsuario());
					data.putString(AccountManager.KEY_ACCOUNT_TYPE, SeldaTiaConfig.getInstance().getPackageName());
					data.putString(AccountManager.KEY_AUTHTOKEN, response.getAuthToken());

					// The balance travels as a double, and completeRegistration turns it back into
					// a BigDecimal.
					data.putDouble("SALDO_USER", response.getSaldo().doubleValue());

					// The login start time is fetched only when this cached flag is on. Any
					// failure sets startDate to null, so completeRegistration then skips setting
					// the login date.
					if(CacheUtils.getInstance().getExtraFlag("habilitarRelojTiempoJuegoAndroid"))
					{
						ObtenerFechaInicioDTO fechaInicioDTO = new ObtenerFechaInicioDTO();
						fechaInicioDTO.setUsername(response.getUsuario());
						fechaInicioDTO.setAuthToken(response.getAuthToken());
						try
						{
							startDate = MobileBrokerCuentasServices.getFechaLogueo(fechaInicioDTO, SeldaTiaEnvironment.getInstance());
						}
						catch (Exception ex)
						{
							startDate=null;
						}
					}
				}
				Intent res = new Intent();
				res.putExtras(data);

				return res;
			}
			@Override
			protected void onPostExecute(Intent intent) {
				// On an ordinary error the dialog closes and the continue button is enabled again,
				// so the user can correct the form and resend.
				if(!errorMessage.equalsIgnoreCase("")) {
					progressDialog.dismiss();
					continuarBtn.setEnabled(true);
					BancaUiUtils.showLongToast(RegistroLiteActivity.this, errorMessage);
				} else {
					if(!noAccountMessage.equalsIgnoreCase("")) {
						progressDialog.dismiss();
						// The toast is posted two seconds later on this thread's looper; finish
						// runs right away, so the toast appears after the screen has started
						// closing.
						Handler handler = new Handler(); 
					    handler.postDelayed(new Runnable() { 
					         public void run() { 
					        	 BancaUiUtils.showLongToast(getOuterActivity(), noAccountMessage);
					         } 
					    }, 2000);
						RegistroLiteActivity.this.finish();
					} else {
						progressDialog.dismiss();
						// Only a run with both message fields empty reaches account creation.
						completeRegistration(intent);
					}
				}
	        }
			final RegistroLiteActivity getOuterActivity() {
		        return RegistroLiteActivity.this;
		    } 
			/**
			 * Shows a progress dialog that cannot be cancelled, by back or by touching outside,
			 * and disables the continue button. Only the error branch of onPostExecute re-enables
			 * the button; the other branches go on to close the screen.
			 */
			@Override
	        protected void onPreExecute() {
	        	android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(RegistroLiteActivity.this, R.style.s3);
	        	LayoutInflater inflater = getLayoutInflater();
	    		View view = inflater.inflate(R.layout.I1, null);
	    		final TextView dialogMessage = (TextView)view.findViewById(R.id.bj);
	    		dialogMessage.setText("Iniciando proceso de registro...");
	    		alertDialogBuilder.setView(view);
	    		progressDialog = alertDialogBuilder.create();
	    		progressDialog.setCanceledOnTouchOutside(false);
	    		progressDialog.setCancelable(false);
	    		progressDialog.show();
	    		continuarBtn.setEnabled(false);
	        }
			
		}
		

		/**
		 * Fetches a message for the last stored account into the cache; any exception stores a
		 * response whose mostrarMensaje is false. onPostExecute shows the message text in a dialog
		 * if there is one, then restarts at SplashActivity when a restart is pending, runs
		 * ConsultarEstadoVerificacion when an account exists, or else closes the screen.
		 */
		protected class MostrarMensajeJuegoRespTask extends AsyncTask<Void, Void, Void> {

			
			@Override
			protected Void doInBackground(Void... params) {
				{
					Account account = AccountUtils.getLastAccount(AccountManager.get(RegistroLiteActivity.this), SeldaTiaConfig.getInstance().getPackageName());
	    			// With no stored account nothing is written, so onPostExecute reads whatever
	    			// game response the cache already held.
	    			if(account != null) {
	    				try {
	    					MensajeJuegoRespParamsDTO paramsDTO = new MensajeJuegoRespParamsDTO();
	    					paramsDTO.setCuenta(account.name);
	    					MensajeJuegoRespResponseDTO response = MobileBrokerCommonServices.getMensajeJuegoResp(paramsDTO, SeldaTiaEnvironment.getInstance());
	    					CacheUtils.getInstance().setGameResponse(response);
						} catch (Exception e) {
							MensajeJuegoRespResponseDTO resp = new MensajeJuegoRespResponseDTO();
							resp.setMostrarMensaje(Boolean.FALSE);
							CacheUtils.getInstance().setGameResponse(resp);
						}
	    			}
				}
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				mensaje = CacheUtils.getInstance().getGameResponse();
    			// The dialog appears only for non-null, non-empty message text; the mostrarMensaje
    			// flag itself is not read here.
    			if(mensaje != null && mensaje.getMensaje() != null && !mensaje.getMensaje().equals("")) {
    				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(RegistroLiteActivity.this);
    		    	alertDialogBuilder.setTitle("Juego Responsable");
    		    	alertDialogBuilder
    		    		.setMessage(mensaje.getMensaje())
    		    		.setCancelable(false)
    		    		.setPositiveButton("Aceptar",new DialogInterface.OnClickListener() {
    		    			public void onClick(DialogInterface dialog,int id) {
    		    				dialog.dismiss();
    		    				// A pending restart finishes this screen, clears the flag so the
    		    				// restart happens once, and starts SplashActivity with CLEAR_TASK
    		    				// and NEW_TASK, which empties the task's back stack.
    		    				if(CacheUtils.getInstance().isRestartPending()){
	    			  		    	RegistroLiteActivity.this.finish();
	    			  		    	CacheUtils.getInstance().setRestartPending(false);
	    			  		    	Intent homeIntent=new Intent(RegistroLiteActivity.this,SplashActivity.class);
	    			  		    	homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
	    			  		    	BancaUiUtils.startActivityWithTransition(RegistroLiteActivity.this, homeIntent);
	    			  		    }	
    			  		    	else{
	    			  		    	String type = SeldaTiaConfig.getInstance().getPackageName();
									AccountManager accountManager = AccountManager.get(RegistroLiteActivity.this);
									Account userAccount = AccountUtils.getLastAccount(accountManager, type);
									if(userAccount != null) {
										new ConsultarEstadoVerificacion().execute();
									}
									else {
										RegistroLiteActivity.this.finish();
									}
	    			  		    }
    		    			}
    		    		});
    		    
    		    		AlertDialog alertDialog = alertDialogBuilder.create();
    		    		alertDialog.show();
    			  } else {
    				  // With no message to show, the same branching as the dialog button runs at
    				  // once.
    				  if(CacheUtils.getInstance().isRestartPending()){
	    		    	RegistroLiteActivity.this.finish();
	    		    	CacheUtils.getInstance().setRestartPending(false);
	    		    	Intent homeIntent=new Intent(RegistroLiteActivity.this,SplashActivity.class);
	    		    	homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
	    		    	BancaUiUtils.startActivityWithTransition(RegistroLiteActivity.this, homeIntent);
	    		    }	
	    		    else{
		    		    	String type = SeldaTiaConfig.getInstance().getPackageName();
						AccountManager accountManager = AccountManager.get(RegistroLiteActivity.this);
						 	Account userAccount = AccountUtils.getLastAccount(accountManager, type);
						if(userAccount != null) {
							new ConsultarEstadoVerificacion().execute();
						}
						else {
							RegistroLiteActivity.this.finish();
						}
		    		    }
	    		   }
			}
				
		}
		
		/**
		 * Asks the broker for the verification state of the account named by the usuario field,
		 * using the stored auth token. errorMessage stays null on success, and onPostExecute uses
		 * it to choose its branch.
		 */
		protected class ConsultarEstadoVerificacion extends AsyncTask<Void, Void, RespConsultaDocVerificadoDTO> {
			String errorMessage=null;
			@Override
			protected RespConsultaDocVerificadoDTO doInBackground(Void... params) {
				try {
					String type = SeldaTiaConfig.getInstance().getPackageName();
					AccountUtils.getLastAccount(accountManager, type);
			    	ConsultaDocVerificadoDTO consultaDocDTO = new ConsultaDocVerificadoDTO();
			    	// usuario is the field set by RegistroReducidoTask from the sign-up reply, so
			    	// this task must run after that reply arrives.
			    	consultaDocDTO.setUsername(usuario);
			    	consultaDocDTO.setAuthToken(AccountUtils.getAuthToken(accountManager, type, RegistroLiteActivity.this));
			    	RespConsultaDocVerificadoDTO respDocDTO = MobileBrokerCuentasServices.consultarDocVerificado(consultaDocDTO, SeldaTiaEnvironment.getInstance());
			    	return respDocDTO;
				} catch (MobileServiceException e) {
					errorMessage = e.getMessage();
				} catch (NetworkErrorException e) {
					errorMessage = "Error de conexión con el servidor";
				} catch (Throwable ex) {
					errorMessage= "Error al consultar estado del usuario";
				}
				
				return null;
			}
			
			@Override
			protected void onPostExecute(RespConsultaDocVerificadoDTO respConsultaDocVerificadoDTO) {
				String type = SeldaTiaConfig.getInstance().getPackageName();
				Account userAccount = AccountUtils.getLastAccount(AccountManager.get(RegistroLiteActivity.this), type);
				BancaUiUtils.dismissAlertDialog();
				if (errorMessage == null)
				{
					// The flow continues to FormularioValidacionNewActivity only when the state
					// equals "2" or "1", after the reply's fields are copied into the cache. Any
					// other state, or a null reply with no error, simply closes the screen.
					if (respConsultaDocVerificadoDTO != null && (respConsultaDocVerificadoDTO.getEstadoVerificacion().equals("2") || respConsultaDocVerificadoDTO.getEstadoVerificacion().equals("1")))
					{
						CacheUtils.getInstance().setLanguage("2");
						CacheUtils.getInstance().setCounter(respConsultaDocVerificadoDTO.getIntentosRestantes().intValue());
						CacheUtils.getInstance().setCountryCode(respConsultaDocVerificadoDTO.getMensajeAMostrar());
						CacheUtils.getInstance().setEmail(respConsultaDocVerificadoDTO.getFechaNacimiento());
						CacheUtils.getInstance().setTitle(respConsultaDocVerificadoDTO.getDocumento());
						GeneralUtils.checkAndUpdateDocumentDate(userAccount, RegistroLiteActivity.this);
						Intent intent = new Intent(RegistroLiteActivity.this, FormularioValidacionNewActivity.class);
						// For state "2" the new activity clears the task, so nothing stays behind
						// it; for "1" it is stacked on top of the existing task.
						if(respConsultaDocVerificadoDTO.getEstadoVerificacion().equals("2")){
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
						}
						CacheUtils.getInstance().setVerificationPending(true);
						BancaUiUtils.startActivityWithTransition(RegistroLiteActivity.this, intent);
					}
				}
				else {
					BancaUiUtils.showLongToast(RegistroLiteActivity.this, errorMessage);
				}
				// finish runs on every path, including after the next activity has been started,
				// so this screen never stays on the stack.
				RegistroLiteActivity.this.finish();
			}
		}
			
		/**
		 * Binds the layout and views, reads the cached cutoff date, wires the listeners, and
		 * starts the key-status task and the department task. The launching intent must carry an
		 * extras bundle, because its CODIGO_IDIGITAL value is read without a null check on the
		 * bundle.
		 */
		@SuppressLint("ClickableViewAccessibility")
		@Override
		protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.z0);
				this.accountManager = AccountManager.get(this);

				localidades = new ArrayList<String>();
				fechaNueva = null;
				messageArea = (TextView)findViewById(R.id.xc);

				ObtenerEstadoStrLlavesTask tareaLlaves= new ObtenerEstadoStrLlavesTask();
				// The key task runs in the background, so the parse below reads whatever the cache
				// held before the task finishes; the task's onPostExecute parses again once the
				// value arrives.
				tareaLlaves.execute(new String[]{"FechaPasswordNuevaHab","2024-01-01"});
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


				try
				{
					// The fallback date is parsed first, so a cached string that is missing or
					// unparsable still leaves a cutoff in place; parse throws NullPointerException
					// on null, and that exception is caught below.
					fechaNueva =dateFormat.parse("2024-01-01");
					fechaNueva= dateFormat.parse(CacheUtils.getInstance().getExtraString("FechaPasswordNuevaHab"));
				}
				catch(ParseException | NullPointerException ex)
				{
					// keeps the default date
				}


				Bundle bundle =this.getIntent().getExtras();
				idDigitalCode = bundle.getString("CODIGO_IDIGITAL");

				continuarBtn = (Button)findViewById(R.id.ia);
				// The activity itself is the click listener, so a tap on this button runs onClick.
				continuarBtn.setOnClickListener(this);
				continuarBtn.setVisibility(View.VISIBLE);

				usuarioTx = (EditText)findViewById(R.id.R4);
				contrasenaTx = (EditText)findViewById(R.id.H4);
				confirmarContrasenaTx = (EditText)findViewById(R.id.K4);
				checkTerminosYComisiones = (CheckBox)findViewById(R.id.P2);
				checkNoticias = (CheckBox)findViewById(R.id.N2);
				checkMayorEdad = (CheckBox)findViewById(R.id.M2);
				// Taken once here; onClick and the key task compare this same instant with the
				// cutoff.
				fechaHoy = new Date();
				pwdRule = (TextView)findViewById(R.id.f9);
				spinnerDepartamentos = (Spinner)findViewById(R.id.he);
				spinnerLocalidades = (Spinner)findViewById(R.id.ke);

				// fechaHoy is taken once in onCreate, and onClick repeats this comparison with the
				// fechaNueva the key task leaves, which also sets the rule text again.
				if(fechaHoy.getTime()>= fechaNueva.getTime())
					pwdRule.setText(R.string.y3);
				else
					pwdRule.setText(R.string.x3);
				final TextView t = (TextView)findViewById(R.id.o9);
				// Pressing the view swaps its text to c8, and release or cancel restores d8.
				// Release also opens WebDialogActivity with the URL cached under
				// UrlTerminosYPoliticaBanca. Returning true on ACTION_DOWN makes the view receive
				// the rest of the gesture.
				t.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
		                    case MotionEvent.ACTION_DOWN:
		                      t.setText(R.string.c8);
		                    return true;

		                    case MotionEvent.ACTION_CANCEL:
	                    	  t.setText(R.string.d8);
	                    return true;

		                    case MotionEvent.ACTION_UP:
		                        t.setText(R.string.d8);
		        				Intent paramactivity_termscondicion  = new Intent(RegistroLiteActivity.this, WebDialogActivity.class);
                                paramactivity_termscondicion.putExtra("KEY_URL", CacheUtils.getInstance().getExtraString("UrlTerminosYPoliticaBanca"));
		        				BancaUiUtils.startActivityWithTransition(RegistroLiteActivity.this, paramactivity_termscondicion);

		        				return true;

		                    default:
		                    return false;
		            }
					}
			    });
				
				// Checking the box clears its error and hides its message. Unchecking does nothing
				// here; the error comes back only when onClick runs.
				checkTerminosYComisiones.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
				{
					@Override
				    public void onCheckedChanged(CompoundButton buttonView,
				      boolean isChecked)
					{
				    	if(isChecked)
				    	{
				    		checkTerminosYComisiones.setError(null);
				    		hideMessage((TextView)findViewById(R.id.h5));
				    	}
				        }
				    });
				
				checkMayorEdad.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
				{
					@Override
				    public void onCheckedChanged(CompoundButton buttonView,
				      boolean isChecked)
					{
				    	if(isChecked)
				    	{
				    		checkMayorEdad.setError(null);
				    		hideMessage((TextView)findViewById(R.id.d5));
				    	}
				        }
				    });
				

				// Started last, after every view it touches in onPostExecute has been bound.
				new ObtenerDepartamentosTask().execute();
				
			}
		@Override
		public void onPointerCaptureChanged(boolean hasCapture) {
			super.onPointerCaptureChanged(hasCapture);
		}
		/**
		 * Checks every field in one pass and collects errors instead of stopping at the first one,
		 * then either sends a RegistroReducidoTask or shows the summary. Each later failing check
		 * overwrites firstError, so focus goes to the last failing field in check order, and the
		 * username is checked last.
		 */
		@Override
		public void onClick(View v) {
				clearErrors();
				messageArea = (TextView)findViewById(R.id.xc);
				View firstError = null;
				boolean isErrored = false;
				
				if(spinnerDepartamentos.getSelectedItemPosition() != 0) {
			     	String selectedDep = spinnerDepartamentos.getSelectedItem().toString();
			     	// The spinner text is the same trimmed string used as the map key, so the
			     	// lookup finds the department loaded for it.
			     	CodeTO selDep = departmentsByName.get(selectedDep);
			     	selDep.getDescription();
			     	// localidades stays empty until a department's localities load, so that case
			     	// counts as no locality chosen.
			     	if(!localidades.isEmpty() && spinnerLocalidades.getSelectedItemPosition() != 0){
				     	String selectedLoc = spinnerLocalidades.getSelectedItem().toString();
				     	CodeTO selLoc = localitiesByName.get(selectedLoc);
				     	selLoc.getDescription();
			     	} else {
			     		TextView errorTv = (TextView)findViewById(R.id.c5);
			    		errorTv.setVisibility(View.VISIBLE);
			    		errorTv.setText("Debes elegir una localidad");
			    		firstError = spinnerLocalidades;
						isErrored = true;
			     	}
				} else {
					TextView errorTv = (TextView)findViewById(R.id.Y4);
		    		errorTv.setVisibility(View.VISIBLE);
		    		errorTv.setText("Debes elegir un departamento");
		    		firstError = spinnerDepartamentos;
					isErrored = true;
				}
				
				if(!checkTerminosYComisiones.isChecked()) {
		    		TextView terminosError = (TextView)findViewById(R.id.h5);
		    		terminosError.setVisibility(View.VISIBLE);
		    		terminosError.setText("Debe aceptar los términos y condiciones");
		    		checkTerminosYComisiones.setError("");
		    		firstError = checkTerminosYComisiones;
					isErrored = true;
		    	}
				if(!checkMayorEdad.isChecked()) {
		    		TextView mayorEdadError = (TextView)findViewById(R.id.d5);
		    		mayorEdadError.setVisibility(View.VISIBLE);
		    		mayorEdadError.setText("Debe ser mayor de edad para poder registrarse");
		    		checkMayorEdad.setError("");
		    		firstError = checkMayorEdad;
					isErrored = true;
		    	}

			 	long time = fechaHoy.getTime();
			 	long timeNew = fechaNueva.getTime();
			 	String clave =  contrasenaTx.getText().toString();
		     
		       // The cutoff picks the rule: with fechaHoy on or after fechaNueva, isStrongPassword
		       // applies; otherwise isPassword does. The match with the confirmation field is
		       // checked only after the rule passes, so at most one password field shows an error.
		       if(time >= timeNew) {
			    	if(!ValidationUtils.isStrongPassword(clave)) {

			    		contrasenaTx.setError("La contraseña debe tener entre 8 y 18 caracteres, al menos una letra en máyuscula, mínuscula, un número y al ménos uno de los siguientes carácteres (! \" # $ % & = *  + ¿ _ : ; < >)");
			    		firstError = contrasenaTx;
						isErrored = true;
			    	} else if(!contrasenaTx.getText().toString().equals(confirmarContrasenaTx.getText().toString())) {
			    		confirmarContrasenaTx.setError("Las contraseñas no coinciden");
			    		firstError = confirmarContrasenaTx;
						isErrored = true;
			    	}
			    	else
			    	{
			    		clave =  contrasenaTx.getText().toString();
			    	}
		    	} else {
		    		
		    		if(!ValidationUtils.isPassword(clave)) {
			    		contrasenaTx.setError("La contraseña debe tener entre 6 y 15 caracteres, al menos una letra y un número");
			    		firstError = contrasenaTx;
						isErrored = true;
			    	} else if(!contrasenaTx.getText().toString().equals(confirmarContrasenaTx.getText().toString())) {
			    		confirmarContrasenaTx.setError("Las contraseñas no coinciden");
			    		firstError = confirmarContrasenaTx;
						isErrored = true;
			    	}
		    		else
			    	{
		    			clave =  contrasenaTx.getText().toString();
			    	}
		    	}

		       // This local name hides the usuario field; the field is set only from the server
		       // reply in RegistroReducidoTask.
		       String usuario = usuarioTx.getText().toString();

		       if(ValidationUtils.isUsername(usuario))
		    	   usuario =  usuarioTx.getText().toString();
		       else {
		    	   usuarioTx.setError("El nombre de usuario debe tener entre 3 y 22 caracteres, además no puede estar vacío ni tener símbolos");
		    	   firstError = usuarioTx;
		    	   isErrored = true;
		       }
		       
		    // The summary shows as both a toast and text in the message area, and focus moves to
		    // the chosen error field.
		    if(isErrored) {		    	
				BancaUiUtils.showLongToast(RegistroLiteActivity.this, "Existen datos incorrectos");
				messageArea.setText("Existen datos incorrectos");
				messageArea.setVisibility(View.VISIBLE);
				if(firstError != null) {
					firstError.requestFocus();
				} else {
					((ScrollView)findViewById(R.id.od)).pageScroll(View.FOCUS_UP);
				}
		    } else {
		   		// Department and locality are sent as their display texts, not as their codes.
		   		AltaUsuarioReducidoDTO dto = new AltaUsuarioReducidoDTO();
		   		dto.setClave(clave);
		   		dto.setUsuario(usuario);
		   		dto.setDepartamento(spinnerDepartamentos.getSelectedItem().toString());
		   		dto.setLocalidad(spinnerLocalidades.getSelectedItem().toString());
		   		dto.setRecibirNoticias(checkNoticias.isChecked());
		   		dto.setDigito(idDigitalCode);
		   		RegistroReducidoTask task = new RegistroReducidoTask();
		   		task.execute(dto);
	    	}
		}
		
		/**
		 * Clears the errors on the inputs and hides the summary area; the per-field message views
		 * keep their text until their own listeners hide them.
		 */
		private void clearErrors(){
			usuarioTx.setError(null);
			contrasenaTx.setError(null);
			confirmarContrasenaTx.setError(null);
			checkTerminosYComisiones.setError(null);
			checkMayorEdad.setError(null);
			messageArea = (TextView)findViewById(R.id.xc);
			hideMessage(messageArea);
		}

		/**
		 * GONE removes the view from layout, and the text is emptied, so a later
		 * setVisibility(VISIBLE) alone would show nothing.
		 */
		private void hideMessage(TextView tv) {
			tv.setVisibility(View.GONE);
			tv.setText("");
		}
		
		/**
		 * Replaces the last stored account with the new one, stores its token, caches and saves
		 * the balance, marks the user as logged in, and returns the extras to the caller. The next
		 * step depends on the cached GestionJuegoResponsable flag.
		 */
		protected void completeRegistration(Intent res) {
			String accountName = res.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
	        Account account = new Account(accountName, res.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE));
			Account existingAccount = AccountUtils.getLastAccount(accountManager, res.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE));
			// The old account of this type is removed before the new one is added; a failed
			// removal is ignored. removeAccount returns a future and the call here does not wait
			// for it.
			if (existingAccount != null) {
				try{
					accountManager.removeAccount(existingAccount, null, null);
				}
				catch (Exception e)
				{
					// the new account is added anyway
				}
			}
			
			accountManager.addAccountExplicitly(account, null, null);
	        String authToken = res.getStringExtra(AccountManager.KEY_AUTHTOKEN);
	        
	        AccountUtils.setAuthToken(accountManager, SeldaTiaConfig.getInstance().getPackageName(), authToken);

	        // Turns on automatic sync of the contacts authority for the new account.
	        ContentResolver.setSyncAutomatically(account, ContactsContract.AUTHORITY, true);
	        
	        UserBalanceStatusDTO saldoCuenta = new UserBalanceStatusDTO();
	        // Only SALDO_USER is put by RegistroReducidoTask, so the available and deposit keys
	        // fall back to 0 here. For example, a reply balance of 150.5 gives total 150.5,
	        // available 0 and deposit 0.
	        saldoCuenta.setTotal(BigDecimal.valueOf(res.getDoubleExtra("SALDO_USER", 0)));
	        saldoCuenta.setAvailable(new BigDecimal(res.getDoubleExtra("SALDO_USER_AVAILABLE", 0)));
	        saldoCuenta.setDeposit(new BigDecimal(res.getDoubleExtra("SALDO_USER_DEPOSIT", 0)));
	        CacheUtils.getInstance().setBalanceStatus(saldoCuenta);
	        
	        SharedPreferences preferences = getSharedPreferences(SeldaTiaConfig.getInstance().getPrefsFileName(), Context.MODE_PRIVATE);
			// The balance is also saved as JSON in the app's private preferences, under
			// KEY_SALDO_CUENTA.
			DeviceUtils.savePreference(preferences, "KEY_SALDO_CUENTA", DTOToJSONFactory.getJsonBalanceCuenta(saldoCuenta));
			CacheUtils.setLoggedOut(false);
			if (startDate != null)
				AccountUtils.setLoginDate(accountManager, SeldaTiaConfig.getInstance().getPackageName(), startDate);
	        // The extras go both to the authenticator response and to the activity result, so
	        // either kind of caller receives the account name, type and token.
	        setResultBundle(res.getExtras());
	        setResult(Activity.RESULT_OK, res);
	        // With the flag on, the message step is skipped and the flow branches at once; with it
	        // off, MostrarMensajeJuegoRespTask runs first and then takes the same branches.
	        if(CacheUtils.getInstance().getExtraFlag("GestionJuegoResponsable")){
		        if(CacheUtils.getInstance().isRestartPending()){
			    	this.finish();
			    	CacheUtils.getInstance().setRestartPending(false);
			    	Intent homeIntent=new Intent(RegistroLiteActivity.this,SplashActivity.class);
			    	homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
			    	BancaUiUtils.startActivityWithTransition(RegistroLiteActivity.this, homeIntent);
			    } else {
			    	String type = SeldaTiaConfig.getInstance().getPackageName();
					AccountManager accountManager = AccountManager.get(this);
					Account userAccount = AccountUtils.getLastAccount(accountManager, type);
					if(userAccount != null) {
						new ConsultarEstadoVerificacion().execute();
					}
					else {
						RegistroLiteActivity.this.finish();
					}
			    }
	        } else {
	        	juegoResponsableTask = new MostrarMensajeJuegoRespTask();
	        	juegoResponsableTask.execute();
	        }
		}
	
		/**
		 * Starts a locality load only when the name maps to a department; an unknown name starts
		 * nothing and leaves the previous locality list in place.
		 */
		private void loadLocalities(String departamento) {
			CodeTO selDep = departmentsByName.get(departamento);
	     	String codigoDep = null;
	     	
	     	AsyncTask<String, Void, CodeDTO> tr = new ObtenerLocalidadesTask();
	     	
	     	if(selDep != null) {
	     		codigoDep = selDep.getCode();
	     		tr.execute(codigoDep);
	     	}
		}
		
		/**
		 * The BancaUiUtils callbacks are required by the interface and do nothing on this screen.
		 */
		@Override
		public void onPositiveAction(int requestCode, Object[] result) {
		}
		
		@Override
		public void onNegativeAction(int requestCode, Object[] result) {
		 }

		/**
		 * The username from the server reply, used by ConsultarEstadoVerificacion; it stays null
		 * until a sign-up succeeds.
		 */
		private String usuario;

	/**
	 * Login start time from getFechaLogueo; while it is null, completeRegistration does not set a
	 * login date on the account.
	 */
	Date startDate=null;

}
