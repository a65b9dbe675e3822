/*
 * Shows a linked bank account passed in the launching intent and checks the withdrawal amount the
 * user types before moving on to confirmation. The bank, number, currency, balance, account state
 * and country are read once in onCreate and shown on screen. The button listener rejects an empty
 * amount, an unknown balance, an amount above the balance, or an amount under 1000, and shows an
 * error dialog for each. An accepted amount opens ConfirmarRetiroBancarioActivity with request
 * code 10, unless the account is blocked by its state and the cached flag. When that screen
 * returns RESULT_OK, this screen closes too.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import framework.communication.codelist.data.CodeTO;

import java.math.BigDecimal;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;

public class RetiroCuentaAsociadaActivity extends BaseActivity{

	/**
	 * Intent extra keys the caller must fill: bank and currency as CodeTO, balance as BigDecimal,
	 * and state as a numeric string.
	 */
	public static final String KEY_BANCO = "clave_banco";
	public static final String KEY_NUM = "clave_num";
	public static final String KEY_MONEDA = "clave_moneda";
	public static final String KEY_SALDO = "clave_saldo";
	public static final String KEY_ESTADO = "clave_estado";
	public static final String KEY_PAIS_ID = "clave_pais_id";
	public static final String KEY_PAIS = "clave_pais";
	
	
	private String accountNumber;
	private CodeTO bank;
	private CodeTO currency;
	/**
	 * Holds the last amount that passed validation; the listener writes it only on the accepted
	 * path.
	 */
	private String amount = "";
	private BigDecimal balance;
	private int accountState;
	private String countryId;
	private String countryName;
	/**
	 * Cached flag from getPaid, used together with accountState both for the opening notice and
	 * for blocking the withdrawal.
	 */
	private Boolean pendingValidation;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	
	    super.onActivityResult(requestCode, resultCode, data);

	    // Code 10 matches the startActivityForResult call in the listener, so a completed
	    // confirmation closes this screen as well.
	    if ( requestCode == 10 && resultCode == RESULT_OK ) {
	    	finish();
	    }
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.C0);
		
		Intent intent = getIntent();
		
		countryId = intent.getStringExtra(KEY_PAIS_ID);
		countryName = intent.getStringExtra(KEY_PAIS);
		bank = (CodeTO) intent.getExtras().get(KEY_BANCO);
		accountNumber = intent.getStringExtra(KEY_NUM);
		currency = (CodeTO) intent.getExtras().get(KEY_MONEDA);
		balance = (BigDecimal) intent.getExtras().get(KEY_SALDO);
		// KEY_ESTADO must hold an integer string, since it is parsed with Integer.valueOf.
		accountState = Integer.valueOf(intent.getStringExtra(KEY_ESTADO));
		pendingValidation = CacheUtils.getInstance().getPaid();
		
		
		((TextView) findViewById(R.id.Lk)).setText(bank.getDescription());
		((TextView) findViewById(R.id.Pk)).setText(accountNumber);
		((TextView) findViewById(R.id.Ok)).setText(currency.getDescription());
		
		String message = CacheUtils.getInstance().getExtraString("MensajeSeleccionarCuenta");		
		// The notice appears only when the flag is false, the cached message is non-empty and the
		// state is 3.
		if(!pendingValidation && message != null && !message.isEmpty() && accountState == 3) {
			BancaUiUtils.showMessageDialog(this,"Aviso", message);
		}
		
		((Button) findViewById(R.id.S1)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
								
				// This local amount shadows the field of the same name; the field is updated
				// explicitly below.
				String amount = ((EditText) findViewById(R.id.A4)).getText().toString();
				String errorString = null;
				String amountError = null;
				
				boolean showDialog = true;
				if(amount != null && !amount.isEmpty()) {
					BigDecimal bigAmount = new BigDecimal(amount);
					if(balance == null) {
						showDialog = true;
						amountError = "El saldo no pudo actualizarse correctamente";
					} else if(bigAmount.compareTo(balance)> 0) {
						showDialog = true;
						amountError = "El monto excede el disponible";
					} else {
						// The minimum is checked on the integer value: "1000" is accepted and
						// "999" gets the minimum error.
						Integer amntI = Integer.valueOf(amount);
						if(amntI >= 1000) {
							showDialog = false;
							RetiroCuentaAsociadaActivity.this.amount = amount; 
						} else {
							amountError = "El mínimo para retirar es de $URU 1000";
						}
					}
				} else {
					errorString = "Debes ingresar un monto para retirar";
				}
								
				// showDialog stays true on every path except the accepted one. The dialog receives
				// either errorString or amountError, and the other is null.
				if(showDialog) {
					BancaUiUtils.showErrorDialog(RetiroCuentaAsociadaActivity.this, errorString, amountError, null, null, null, null, null);
				} else {
					// With the flag true, any state other than 1 is blocked with a toast; for
					// example, state 3 is blocked. With the flag false, all states go on to
					// confirmation.
					if(accountState != 1 && pendingValidation) {
						BancaUiUtils.showShortToast(RetiroCuentaAsociadaActivity.this, "Esta cuenta no esta validada");
					} else {						
						Intent intent = new Intent(RetiroCuentaAsociadaActivity.this, ConfirmarRetiroBancarioActivity.class);
						intent.putExtra(ConfirmarRetiroBancarioActivity.AMOUNT_EXTRA, amount);
						intent.putExtra(ConfirmarRetiroBancarioActivity.NUMBER_STR_EXTRA, accountNumber);
						intent.putExtra(ConfirmarRetiroBancarioActivity.BANK_EXTRA, bank);
						intent.putExtra(ConfirmarRetiroBancarioActivity.CURRENCY_EXTRA, currency);
						intent.putExtra(ConfirmarRetiroBancarioActivity.COUNTRY_ID_EXTRA, countryId);
						intent.putExtra(ConfirmarRetiroBancarioActivity.COUNTRY_EXTRA, countryName);
						
						startActivityForResult(intent, 10);					
					}
				}				
			}
		});		
	}
}
