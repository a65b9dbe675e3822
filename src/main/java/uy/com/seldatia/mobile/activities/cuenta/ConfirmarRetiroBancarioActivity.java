/*
 * Shows a bank withdrawal built from the launching intent's extras and, on confirm, submits it to
 * the broker service in a background task. When no preformatted account text is passed, one is
 * built from the number, account type and branch; this same text is both displayed and sent as the
 * transfer number. After the task, onPostExecute redirects to login on an expired session or
 * refreshes the balance. onBalanceRefreshed then either opens a success dialog and finishes when
 * it returns, or finishes with RESULT_CANCELED and an error text.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.Account;
import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import framework.communication.codelist.data.CodeTO;

import java.math.BigDecimal;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.generales.DialogoOKActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.BankPaymentDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;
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

public class ConfirmarRetiroBancarioActivity extends BaseActivity
{
	/**
	 * Extra keys: bank and currency are read by casting to CodeTO, while country, country id,
	 * branch, account type and account text are plain strings.
	 */
	public static String CURRENCY_EXTRA = "clave_moneda";
	public static String AMOUNT_EXTRA = "clave_monto";
	public static String NUMBER_EXTRA = "clave_num";
	public static String NUMBER_STR_EXTRA = "clave_num_str";
	public static String BANK_EXTRA = "clave_banco";
	public static String BRANCH_EXTRA = "clave_suc_banco";
	public static String ACCOUNT_TYPE_EXTRA = "clave_tipo_cuenta";
	public static String COUNTRY_ID_EXTRA = "clave_pais_id";
	public static String COUNTRY_EXTRA = "clave_pais";

	/**
	 * Reply from the withdrawal call; onBalanceRefreshed treats non-null as success.
	 */
	private ResultadoDTO result = null;
	private BigDecimal amount;
	private String number;
	private String numberText;
	private String branch;
	private String branchLabel;
	private String accountType;
	private String accountTypeLabel;
	private CodeTO bank;
	private String country;
	private String countryId;
	private CodeTO currency;
	/**
	 * True from the confirm tap until onPostExecute, so onResume shows the progress dialog again
	 * instead of enabling the button.
	 */
	private boolean inProgress;
	
	private Button confirmButton;

	@Override
	public void onBalanceRefreshed()
	{
		if(result != null)
		{

			// The success text always uses the pesos currency string, whatever currency was
			// chosen.
			Intent msg = new Intent(this, DialogoOKActivity.class);
			msg.putExtra(DialogoOKActivity.textExtraKey, "Tu retiro por " + getResources().getString(R.string.currency_pesos) + " " + amount.toPlainString() + " será verificado a la brevedad y el saldo actualizado.");
			// RESULT_OK is set now, but the activity finishes only when the dialog started with
			// request code 10 returns.
			startActivityForResult(msg, 10);
			setResult(Activity.RESULT_OK);

		}
		else
		{
			Intent msg = new Intent();
			setResult(Activity.RESULT_CANCELED, msg.putExtra("KEY_SHOW_TOAST", statusText != null ? statusText : "Ocurrió un error. Comunícate con La Banca para verificar si se pudo completar la transacción"));
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Finishes on the dialog's return whatever its result code, leaving the RESULT_OK already
		// set.
		if(requestCode == 10)
		{
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		setContentView(R.layout.activity_confirmar_retiro_bancario);

		Intent input = getIntent();
		String amount = input.getStringExtra(AMOUNT_EXTRA);
		// The amount extra must be a parseable decimal string, or the BigDecimal constructor
		// throws.
		this.amount = new BigDecimal(amount);

		number = input.getStringExtra(NUMBER_EXTRA);
		bank = (CodeTO) input.getExtras().get(BANK_EXTRA);
		country = input.getStringExtra(COUNTRY_EXTRA);
		countryId = input.getStringExtra(COUNTRY_ID_EXTRA);
		currency = (CodeTO) input.getExtras().get(CURRENCY_EXTRA);
		branch = (String) input.getExtras().get(BRANCH_EXTRA);
		accountType = (String) input.getExtras().get(ACCOUNT_TYPE_EXTRA);
		numberText = (String) input.getExtras().get(NUMBER_STR_EXTRA);

		TextView numberView = (TextView)findViewById(R.id.withdrawal_number_text);
		// Sin texto de cuenta recibido, se arma con número, tipo de cuenta y sucursal
		if(numberText == null)
		{
			// Example: number "123", type "CA" and branch "5" give "123 - CA  - Suc.: 5", with two
			// spaces because the type label ends in a space; if both type and branch are null, the
			// text is just "123".
			accountTypeLabel = accountType != null ? " - " + accountType + " " : "";
			branchLabel = branch != null ? " - Suc.: " + branch : "";
			numberText = number + accountTypeLabel + branchLabel;
		}
		numberView.setText(numberText);
		((TextView)findViewById(R.id.withdrawal_amount_text)).setText(amount);
		((TextView)findViewById(R.id.withdrawal_bank_text)).setText(bank.getDescription());
		((TextView)findViewById(R.id.withdrawal_country_text)).setText(country);
		((TextView)findViewById(R.id.withdrawal_currency_text)).setText(currency.getDescription());

		TextView link = (TextView)findViewById(R.id.withdrawal_link_text);
		// OR-ing keeps the existing paint flags and adds the underline.
		link.setPaintFlags(link.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		
		confirmButton = (Button)findViewById(R.id.withdrawal_confirm_button);
		confirmButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Set on the UI thread before the task starts so onResume cannot enable the button
				// again while the request runs.
				inProgress = true;
				confirmButton.setEnabled(false);
				BancaUiUtils.showProgressDialog(ConfirmarRetiroBancarioActivity.this);
				new RetiroBancarioTask().execute();
			}
		});
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		if(inProgress)
			BancaUiUtils.showProgressDialog(this);
		else
			confirmButton.setEnabled(true);
	}
	
	/**
	 * Sends the withdrawal off the UI thread and hands the outcome to onPostExecute.
	 */
	protected class RetiroBancarioTask extends AsyncTask<Void, Void, ResultadoDTO>
    {
        @Override
        protected ResultadoDTO doInBackground(Void... params)
        {
        	try
			{
				// Obtener conjunto apropiado de credenciales
	    		String accountType = SeldaTiaConfig.getInstance().getPackageName();
				// With no stored account, only the no-account message is set, and result keeps its
				// previous value.
				Account account = AccountUtils.getLastAccount(accountManager, accountType);
				String authToken = AccountUtils.getAuthToken(accountManager, accountType, ConfirmarRetiroBancarioActivity.this);
				
	    	    if(account != null)
	    	    {
	    	    	String username = account.name;
	    	    	
	    	    	if(authToken != null)
		    	    {
	    	    		try
	    	    		{
	    	    			BankPaymentDTO ret = new BankPaymentDTO();
	    	    			ret.setUsername(username);
	    	    			ret.setAuthToken(authToken);
	    	    			ret.setAmount(amount);
	    	    			// The composed account text, not the raw number, is sent as the
	    	    			// transfer number; no date is sent for withdrawals.
	    	    			ret.setTransferNumber(numberText);
	    	    			ret.setBankIdBQM(bank.getCode());
	    	    			// The country goes out as the plain id string passed in the extras
	    	    			// rather than a CodeTO code.
	    	    			ret.setCountryIdBQM(countryId);
	    	    			ret.setCurrencyIdBQM(currency.getCode());
		    	    		result = MobileBrokerCuentasServices.realizarRetiroBancario(ret, SeldaTiaEnvironment.getInstance());
	    	    		}
	    	    		catch (TokenInvalidoException ex)
			            {
	    	        		// An invalid token drops the stored account and marks the session
	    	        		// expired, so onPostExecute redirects to login.
	    	        		AccountUtils.removeLastAccount(accountManager, accountType);
			        		CacheUtils.setLoggedOut(true);
			        		// setSessionExpired(true) routes onPostExecute to redirectToLogin instead of
			        		// refreshing the balance.
			        		CacheUtils.getInstance().setSessionExpired(true);
			                // Recorded for later display, though with the session expired the flow
			                // goes to login rather than onBalanceRefreshed.
			                statusText = "Tu sesión ha caducado, por favor ingresa nuevamente tus credenciales";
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
				// A null return still reaches onPostExecute, which refreshes the balance so this
				// message can be shown.
				statusText = ex.getMessage();
				return null;
			}
			catch (NetworkErrorException ex)
			{
				statusText = "Ocurrió un error de comunicación con el servidor. Comunícate con La Banca para verificar si se pudo completar la transacción.";
				return null;
			}
        	// Returns the field that onBalanceRefreshed reads afterwards.
        	return result;
        }

        @Override
        protected void onPostExecute(ResultadoDTO result)
        {
			// Clears the in-progress state on the UI thread for every outcome before choosing
			// between login and balance refresh.
			inProgress = false;
			confirmButton.setEnabled(true);
        	// isSessionExpired is true after an invalid token. Otherwise the balance refresh drives the
        	// result handling.
        	if(CacheUtils.getInstance().isSessionExpired())
        		redirectToLogin();
        	else
        		refreshBalanceAfterOperation();
        }
    }
}
