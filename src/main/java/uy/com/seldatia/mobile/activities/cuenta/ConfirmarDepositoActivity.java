/*
 * Shows a bank deposit built from the launching intent's extras for the user to confirm, then
 * submits it to the broker service in a background task. On confirm, if either location cache flag
 * is set, the activity checks location permission and starts the task from onLocationReceived once
 * a non-null location arrives; otherwise it starts the task at once with no location. The task
 * stores the server reply in the shared result field and statusText, and onPostExecute either
 * redirects to login or refreshes the balance. onBalanceRefreshed turns result into RESULT_OK with
 * a message or RESULT_CANCELED with an error text, then finishes. The inProgress flag is shared
 * between the task, onResume and onLocationReceived.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.Account;
import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import framework.communication.codelist.data.CodeTO;

import java.math.BigDecimal;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.BankPaymentDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.BankPaymentLocalizedDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.DatosTransferenciaBancariaDTO;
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

public class ConfirmarDepositoActivity extends BaseActivity
{
	/**
	 * Intent extra keys the caller must fill: the amount is a decimal string, and bank, country
	 * and currency are read back by casting to CodeTO.
	 */
	public static String AMOUNT_EXTRA = "clave_monto";
	public static String DATE_EXTRA = "clave_fecha";
	public static String NUMBER_EXTRA = "clave_num";
	public static String BANK_EXTRA = "clave_banco";
	public static String COUNTRY_EXTRA = "clave_pais";
	public static String CURRENCY_EXTRA = "clave_moneda";
	
	/**
	 * Server reply from the last run of the task; it is set to null at the start of each run, so
	 * null here means the deposit failed.
	 */
	private DatosTransferenciaBancariaDTO result = null;
	private BigDecimal amount;
	private String currencyLabel;
	private String date;
	private String transferNumber;
	private CodeTO bank;
	private CodeTO country;
	private CodeTO currency;
	/**
	 * True from onPreExecute until onPostExecute. onResume uses it to show the progress dialog
	 * again instead of enabling the button, and onLocationReceived uses it to avoid starting a
	 * second task.
	 */
	private boolean inProgress;
	
	private Button confirmButton;
	
	/**
	 * Coordinates for the localized requests; null when no location is needed, in which case
	 * latitude and longitude are sent as null.
	 */
	private Location location;
	
	public static int FLAG_ONE = 1;
	
	/**
	 * Reports the outcome to the calling activity from the result field, not the task's return
	 * value, and finishes in both branches.
	 */
	@Override
	public void onBalanceRefreshed()
	{
		if(result != null)
		{
			Intent msg = new Intent();
			// toPlainString avoids exponent notation, so an amount parsed from "1E+3" is shown as
			// "1000".
			msg.putExtra("KEY_MENSAJE_MOSTRAR", "Tu depósito por " + currencyLabel + " " + this.amount.toPlainString() + " será verificado a la brevedad y el saldo actualizado.");
			setResult(Activity.RESULT_OK, msg);
		}
		else
		{
			Intent msg = new Intent();
			// statusText holds the message set by the task on a failure path; when none was set, a
			// generic communication error is returned instead.
			setResult(Activity.RESULT_CANCELED, msg.putExtra("KEY_SHOW_TOAST", statusText != null ? statusText : "Ocurrió un error de comunicación con el servidor. Comunícate con La Banca para verificar si se pudo completar la transacción"));
		}

		finish();
	}

	/**
	 * Ignores null locations and any callback that arrives while a task is running, so repeated
	 * location updates submit the deposit only once.
	 */
	@Override
	public void onLocationReceived(Location loc)
	{
		super.onLocationReceived(loc);

		if(loc != null && !inProgress)
		{
			this.location = loc;
			BancaUiUtils.showProgressDialog(this);
			new DepositoBancarioTask().execute();
		}
	}

	@Override
	protected void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		setContentView(R.layout.activity_confirmar_deposito);
		currentActivity = this;

		Intent input = getIntent();
		String amount = input.getStringExtra(AMOUNT_EXTRA);
		// The amount extra must be a plain decimal string, because new BigDecimal throws on text
		// it cannot parse.
		this.amount = new BigDecimal(amount);
		this.date = input.getStringExtra(DATE_EXTRA);
		this.transferNumber = input.getStringExtra(NUMBER_EXTRA);
		// get returns Object, so these casts fail with ClassCastException if the caller stored
		// anything other than a CodeTO.
		this.bank = (CodeTO) input.getExtras().get(BANK_EXTRA);
		this.country = (CodeTO) input.getExtras().get(COUNTRY_EXTRA);
		this.currency = (CodeTO) input.getExtras().get(CURRENCY_EXTRA);

		// The description is compared with two fixed names, ignoring case, to pick the currency
		// label; any other currency gets the generic label.
		if(currency.getDescription().equalsIgnoreCase("Pesos Uruguayos".trim()))
			currencyLabel = getResources().getString(R.string.currency_pesos);
		else if(currency.getDescription().equalsIgnoreCase("Dolares Americanos".trim()))
			currencyLabel = getResources().getString(R.string.currency_dollars);
		else
			currencyLabel = getResources().getString(R.string.currency_other);
		((TextView)findViewById(R.id.deposit_amount_text)).setText(currencyLabel + " " + amount);
		((TextView)findViewById(R.id.deposit_date_text)).setText(date);
		((TextView)findViewById(R.id.deposit_number_text)).setText(transferNumber);
		((TextView)findViewById(R.id.deposit_bank_text)).setText(bank.getDescription());
		((TextView)findViewById(R.id.deposit_country_text)).setText(country.getDescription());
		((TextView)findViewById(R.id.deposit_currency_text)).setText(currency.getDescription());

		TextView link = (TextView)findViewById(R.id.deposit_link_text);
		// OR-ing the underline flag keeps the view's existing paint flags.
		link.setPaintFlags(link.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		
		confirmButton = (Button)findViewById(R.id.deposit_confirm_button);
		confirmButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Disabled at once so a second tap cannot submit twice; it is enabled again in
				// onPostExecute or in onResume when no task is running.
				confirmButton.setEnabled(false);
				
				// Si se debe enviar la ubicación, se verifican los permisos antes de enviar
				if(CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenDeposito") || CacheUtils.getInstance().getExtraFlag("EnvioLocalizacionDebito"))
				{
					// In this branch nothing is sent yet; the task starts from onLocationReceived.
					checkLocationPermission();
				}
				else
				{
					// Cleared so a location from an earlier attempt is not attached to a request
					// that does not need one.
					location = null;
					BancaUiUtils.showProgressDialog(ConfirmarDepositoActivity.this);
					new DepositoBancarioTask().execute();
				}
			}
		});
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// The activity can be resumed while the task is still running, for example after a
		// permission dialog, so the progress dialog is shown again rather than enabling the
		// button.
		if(inProgress)
			BancaUiUtils.showProgressDialog(this);
		else
			confirmButton.setEnabled(true);
	}
	
	/**
	 * Runs the deposit request off the UI thread and passes control back through onPostExecute.
	 */
	protected class DepositoBancarioTask extends AsyncTask<Void, Void, DatosTransferenciaBancariaDTO>
    {
        @Override
        protected void onPreExecute()
        {
			// Set on the UI thread before the background work starts, so onResume and
			// onLocationReceived see it right away.
			inProgress = true;
        }

        @Override
        protected DatosTransferenciaBancariaDTO doInBackground(Void... params)
        {
			// Cleared first so a failed attempt cannot leave the reply from an earlier success in
			// place.
			result = null;
        	try
			{
				inProgress = true;
				// Obtener conjunto apropiado de credenciales
	    		String accountType = SeldaTiaConfig.getInstance().getPackageName();
				// With no stored account, no request is sent and only the no-account message is
				// recorded.
				Account account = AccountUtils.getLastAccount(accountManager, accountType);
				String authToken = AccountUtils.getAuthToken(accountManager, accountType, ConfirmarDepositoActivity.this);
	    	    if(account != null)
	    	    {
	    	    	String username = account.name;
	    	    	
	    	    	if(authToken != null)
		    	    {
	    	    		try
	    	    		{
	    	    			DatosTransferenciaBancariaDTO datos = null;
	    	    			// The origin-localized request wins when both location flags are set;
	    	    			// with neither flag set, a plain BankPaymentDTO without coordinates is
	    	    			// sent.
	    	    			if (CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenDeposito"))
							{
								BankPaymentLocalizedDTO dep = new BankPaymentLocalizedDTO();

								dep.setUsername(username);
								dep.setAuthToken(authToken);
								dep.setAmount(amount);
								dep.setDate(date);
								dep.setTransferNumber(transferNumber);
								dep.setBankIdBQM(bank.getCode());
								dep.setCountryIdBQM(country.getCode());
								dep.setCurrencyIdBQM(currency.getCode());
								dep.setLatitude(location != null ? location.getLatitude() : null);
								dep.setLongitude(location != null ? location.getLongitude() : null);
								// Only the origin-localized variant carries the client origin tag.
								dep.setClientOrigin("JR3_Android");

								datos = MobileBrokerCuentasServices.realizarDepositoBancarioLocalizadoConOrigen(dep, SeldaTiaEnvironment.getInstance());
							}
							else if(CacheUtils.getInstance().getExtraFlag("EnvioLocalizacionDebito"))
							{
								BankPaymentLocalizedDTO dep = new BankPaymentLocalizedDTO();
								dep.setUsername(username);
								dep.setAuthToken(authToken);
								dep.setAmount(amount);
								dep.setDate(date);
								dep.setTransferNumber(transferNumber);
								dep.setBankIdBQM(bank.getCode());
								dep.setCountryIdBQM(country.getCode());
								dep.setCurrencyIdBQM(currency.getCode());
								dep.setLatitude(location != null ? location.getLatitude() : null);
								dep.setLongitude(location != null ? location.getLongitude() : null);

								datos = MobileBrokerCuentasServices.realizarDepositoBancarioLocalizado(dep, SeldaTiaEnvironment.getInstance());
							}
							else
							{
								BankPaymentDTO dep = new BankPaymentDTO();
								dep.setUsername(username);
								dep.setAuthToken(authToken);
								dep.setAmount(amount);
								dep.setDate(date);
								dep.setTransferNumber(transferNumber);
								dep.setBankIdBQM(bank.getCode());
								dep.setCountryIdBQM(country.getCode());
								dep.setCurrencyIdBQM(currency.getCode());

								datos = MobileBrokerCuentasServices.realizarDepositoBancario(dep, SeldaTiaEnvironment.getInstance());
							}
	    	    			// Reached only when the service call returns; each caught exception
	    	    			// leaves result null.
	    	    			result = datos;
	    	    		}
	    	    		catch (TokenInvalidoException ex)
			            {
	    	        		// An invalid token drops the stored account and marks the session
	    	        		// expired, so onPostExecute sends the user to login.
	    	        		AccountUtils.removeLastAccount(accountManager, accountType);
			        		CacheUtils.setLoggedOut(true);
			        		// setSessionExpired(true) makes onPostExecute redirect to login instead of
			        		// refreshing the balance.
			        		CacheUtils.getInstance().setSessionExpired(true);
			            }
	    	    		catch (CuentaNoExisteException ex)
			            {
			            }
	    	    		catch (CuentaBitsYaExisteException e)
						{
						}
						catch (CuentaSMSYaExisteException e)
						{
						}
		    	    }
	    	    }
	    	    else
				{
					statusText = getResources().getString(R.string.error_no_account);
				}
			}
			catch (MobileServiceException ex)
			{
				// Returning null skips the final return, but onPostExecute still runs and result
				// stays null, so onBalanceRefreshed shows this message.
				statusText = ex.getMessage();
				return null;
			}
			catch (NetworkErrorException ex)
			{
				statusText = "Ocurrió un error de comunicación con el servidor. Comunícate con La Banca para verificar si se pudo completar la transacción.";
				return null;
			}
        	// Returns the field, which is the same value onBalanceRefreshed reads later.
        	return result;
        }

        @Override
        protected void onPostExecute(DatosTransferenciaBancariaDTO result)
        {
			// Runs on the UI thread after any outcome, including failures that returned null.
			inProgress = false;
			confirmButton.setEnabled(true);

			// isSessionExpired is true after an invalid token. Otherwise the balance refresh reports the
			// outcome and finishes.
			if(CacheUtils.getInstance().isSessionExpired())
				redirectToLogin();
			else
				refreshBalanceAfterOperation();

			// Restablecer las llaves de envío de localización
			new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenDeposito", "false"}});
			// Each key is handed to its own task run as a one-row array of key and value.
			new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenDebito", "false"}});
			new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenDebitoObligatorio", "false"}});

			new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenDepositoObligatorio", "false"}});
        }
    }
}
