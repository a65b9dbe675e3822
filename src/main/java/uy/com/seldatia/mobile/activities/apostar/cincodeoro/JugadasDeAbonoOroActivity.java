/*
 * Shows the draws of one subscription, taking its id from the "idAbono" extra, and returns them to
 * the caller when confirmed. onCreate binds the views and starts ObtenerAbonosCincoOro, which
 * calls the broker with the current account's name, an auth token and game code "O". When the
 * response arrives, onPostExecute adds one row per draw, sums the whole-number amounts and appends
 * the sum to the total label. The confirm button returns the draws loaded so far and a newly built
 * abono object. A network failure puts a message in the total label and disables confirm instead.
 */
package uy.com.seldatia.mobile.activities.apostar.cincodeoro;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.SorteoOroDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.CincoOroAbonoDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.ObtenerSorteoCincoOroDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.ResponseSorteoOroDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.services.MobileBrokerServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;

/**
 * Muestra los sorteos de un abono de Cinco de Oro con el monto de cada uno y el monto total.
 */
public class JugadasDeAbonoOroActivity
	extends Activity
{

	private String			abonoId;
	private TextView		totalView;
	private LinearLayout	layoutSorteos;
	/**
	 * Set on the background thread when the broker call throws NetworkErrorException, and read in
	 * onPostExecute, where a non-null value with no response selects the error path.
	 */
	private String			errorMessage;
	private List<String>	bolillas;
	private Button			buttonConfirmar;
	/**
	 * Filled in onPostExecute once the draws arrive. The confirm button returns whatever this list
	 * holds at that moment, which is empty if it is tapped before loading ends.
	 */
	private ArrayList<SorteoOroDTO> sorteos = new ArrayList<SorteoOroDTO>();

	/**
	 * Takes the last account stored under the app's package name, and its name is sent as the
	 * request username; the same package name also serves as the account type and the token type
	 * below.
	 */
	private Account getAccount() {
		AccountManager accountManager = AccountManager.get(this);
		return AccountUtils.getLastAccount(accountManager, SeldaTiaConfig.getInstance().getPackageName());
	}

	private String getAccountName()
	{
		String appName = SeldaTiaConfig.getInstance().getPackageName();
		return appName;
	}

	/**
	 * The result can be null; doInBackground handles that by clearing the account and marking the
	 * session expired.
	 */
	private String getAuthToken()
	{
		AccountManager accountManager = AccountManager.get(this);
		String authTokenType = getAccountName();
		String authtoken = AccountUtils.getAuthToken(accountManager, authTokenType, this);
		return authtoken;
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m0);

		// Assumes the launching Intent carries extras, and "idAbono" must parse as an int, because
		// doInBackground calls Integer.parseInt on it.
		this.abonoId = this.getIntent().getExtras().getString("idAbono");

		layoutSorteos = (LinearLayout) this.findViewById(R.id.G7);

		totalView = (TextView) findViewById(R.id.Y8);

		bolillas = this.getIntent().getExtras().getStringArrayList("bolillas");

		buttonConfirmar = (Button) this.findViewById(R.id.x1);
		buttonConfirmar.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent resultIntent = new Intent();
				CincoOroAbonoDTO abono = new CincoOroAbonoDTO();

				resultIntent.putExtra("abono", abono);
				resultIntent.putExtra("apuestas", sorteos);

				setResult(RESULT_OK, resultIntent);
				finish();
			}
		});

		// Started last so the views the task fills in onPostExecute are already bound.
		new ObtenerAbonosCincoOro().execute();
	}

	protected class ObtenerAbonosCincoOro
		extends AsyncTask<Void, Void, ResponseSorteoOroDTO>
	{

		protected ResponseSorteoOroDTO doInBackground(Void... params)
		{
			ResponseSorteoOroDTO response = null;

			AccountManager accountManager = AccountManager.get(JugadasDeAbonoOroActivity.this);
			String authtoken = JugadasDeAbonoOroActivity.this.getAuthToken();

			ObtenerSorteoCincoOroDTO obtenerSorteoCincoOroDTO = new ObtenerSorteoCincoOroDTO();
			obtenerSorteoCincoOroDTO.setAuthToken(authtoken);
			obtenerSorteoCincoOroDTO.setUsername(getAccount().name);
			obtenerSorteoCincoOroDTO.setAbono(Integer.parseInt(abonoId));
			obtenerSorteoCincoOroDTO.setJuego("O");

			try

			{
				// A null token clears the stored account and sets the logged-out and
				// session-expired flags, and the request is still sent afterwards with that null
				// token.
				if (authtoken == null)
				{
					// logout
					AccountUtils.removeLastAccount(accountManager, getAccountName());
					CacheUtils.setLoggedOut(true);
					CacheUtils.getInstance().setSessionExpired(true);
				}
				response = MobileBrokerServices.getSorteosCincoOro(obtenerSorteoCincoOroDTO);

			} catch (NetworkErrorException e)
			{
				errorMessage = "Error, no se ha podido realizar la operación";
			}
			// This runs off the UI thread, so the list and the views are filled in onPostExecute.
			return response;
		}

		@Override
		protected void onPostExecute(ResponseSorteoOroDTO result)
		{
			BigInteger totalAbono = BigInteger.ZERO;

			// Only a null response together with a recorded network error takes this branch, so
			// confirm stays enabled in every other case.
			if (result == null && errorMessage != null)
			{
				totalView.setText(errorMessage);
				buttonConfirmar.setEnabled(false);
				return;
			}

			if (result != null)
			{
				sorteos.addAll(result.getSorteosAbono());
				for (SorteoOroDTO sorteo : result.getSorteosAbono())
				{
					LinearLayout layout = new LinearLayout(new ContextThemeWrapper(JugadasDeAbonoOroActivity.this,
							R.style.r9));

					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.MATCH_PARENT);
					layout.setLayoutParams(layoutParams);
					// The row and its text share one params object, so these margins, set after
					// the call above, apply to both.
					layoutParams.setMargins(0, 10, 0, 10);
					layout.setOrientation(LinearLayout.VERTICAL);

					layout.setClickable(false);
					layout.setFocusable(false);

					TextView tv = new TextView(new ContextThemeWrapper(JugadasDeAbonoOroActivity.this, R.style.B9));
					// The label shows the amount truncated to a whole number, so 150.75 is shown
					// as $150.
					tv.setText(sorteo.getDia() + " " + sorteo.getFecha() + " $" + sorteo.getMonto().toBigInteger().intValue());
					tv.setTextSize(12);
					tv.setLayoutParams(layoutParams);

					layout.addView(tv);
					layoutSorteos.addView(layout);

					// Each amount is truncated before it is added, so draws of 150.75 and 99.5
					// give 150 + 99 = 249 rather than 250.
					totalAbono = totalAbono.add(sorteo.getMonto().toBigInteger());
				}
			}

			// This appends to the label's current text, so each run of the task adds another
			// amount. With no response and no network error, the amount shown is $0.
			totalView.setText(totalView.getText() + " $" + totalAbono);
		}
	}

}
