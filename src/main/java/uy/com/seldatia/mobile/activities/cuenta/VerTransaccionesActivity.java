/*
 * Shows the cached transactions whose type matches the "filtro_tipo" extra, one table row each
 * with date, type label, reference, amount and subtotal. The cached transactions are cleared in
 * both outcomes, so later screens do not reuse them. When nothing matched, a toast explains this
 * and the activity closes at once.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserTransactionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserTransactionsDTO;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.Constantes;
import uy.com.seldatia.mobile.utils.UiUtils;

public class VerTransaccionesActivity extends BaseStandardActivity {
	
	/**
	 * Type 0 is credit and type 1 is debit. Filter strings must match exactly, accents included,
	 * and any other value matches nothing. The filter must be non-null, because equals is called
	 * on it.
	 */
	private boolean matchesFilter(UserTransactionDTO transaction, String filter) {
		return filter.equals("Todos") ||
			   filter.equals("Crédito") && transaction.getTransactionType() == Constantes.INTEGER_ZERO ||
			   filter.equals("Débito") && transaction.getTransactionType() == Constantes.INTEGER_ONE;
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.J0);
		
		Intent intent = getIntent();
		
		String tipoBusqueda = (String) intent.getExtras().get("filtro_tipo");
		
		UserTransactionsDTO transactions = CacheUtils.getInstance().getTransactions();
		int count = 0;
		
		if(transactions != null) {
			TableLayout tl = (TableLayout) findViewById(R.id.uf);
			
			LayoutInflater inflater = getLayoutInflater();
		
			for (UserTransactionDTO transaction : transactions.getTransactions()) {
				
				if(matchesFilter(transaction, tipoBusqueda)) {
					TableRow tr = (TableRow) inflater.inflate(R.layout.o2, null);
					// count tracks shown rows, so an empty result and a list with no match are
					// handled the same way below.
					count++;
					
			    	((TextView) tr.findViewById(R.id.z5)).setText(UiUtils.formatDateTimeReversed(transaction.getDate()));
			    	((TextView) tr.findViewById(R.id.fh)).setText((transaction.getTransactionType() == Constantes.INTEGER_ONE) ? "Débito" : "Crédito");
			    	((TextView) tr.findViewById(R.id.rc)).setText(transaction.getReference());
			    	((TextView) tr.findViewById(R.id.U6)).setText("" + UiUtils.formatMoneyFromDouble(transaction.getAmount().doubleValue()));
			    	((TextView) tr.findViewById(R.id.Ke)).setText("" + UiUtils.formatMoneyFromDouble(transaction.getSubTotal().doubleValue()));
					
			    	tl.addView(tr);
				}
			}
		}
		
		// For example, the "Débito" filter over a list holding only credits leaves count at 0,
		// which triggers the toast and finish.
		if(transactions == null || transactions.getTransactions().size() == 0 || count == 0) {
			CacheUtils.getInstance().setTransactions((UserTransactionsDTO)null);
			BancaUiUtils.showLongToast(this, "No existen transacciones en el periodo para el tipo seleccionado");
			finish();
		}		
		else
			CacheUtils.getInstance().setTransactions((UserTransactionsDTO)null);		
		
	}

}
