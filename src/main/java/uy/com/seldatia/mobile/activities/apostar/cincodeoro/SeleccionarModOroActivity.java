/*
 * Runs a three-step choice: only the next draw or one of the user's subscriptions, then how many
 * of its draws, then confirmation of the draw list. onCreate starts two tasks at once: one asks
 * for the next draw and adds a "next draw only" row, and the other lists the subscriptions as rows
 * through agregarAbono. Tapping the next-draw row returns "soloProximo". Tapping a subscription
 * shows a spinner of draw counts, and Siguiente starts ObtenerSorteosDeAbono. That task fills
 * sorteos and shows each draw and the total, and confirm returns the subscription id and the
 * draws. The background tasks record failures in the error strings, which the UI-thread callbacks
 * then read.
 */
package uy.com.seldatia.mobile.activities.apostar.cincodeoro;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigInteger;
import java.util.ArrayList;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.AbonoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.SorteoOroDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.ObtenerAbonosDeJuegoDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.ObtenerSorteoCincoOroDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.ObtenerUltimoJuegoDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.ResponseObtenerAbonosDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.ResponseSorteoOroDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.UltimoSorteoDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.services.MobileBrokerServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;

public class SeleccionarModOroActivity
	extends BaseStandardActivity
{

	/**
	 * An empty string means no error; each is set to a message when its own broker call throws
	 * NetworkErrorException.
	 */
	private String					errorProximoSorteo	= "";
	private String					errorAbonos			= "";
	private String					errorSorteos		= "";
	/**
	 * Filled by ObtenerSorteosDeAbono on its background thread and returned as the "apuestas"
	 * extra on confirm.
	 */
	private ArrayList<SorteoOroDTO>	sorteos;

	private String getAccountName()
	{
		String appName = SeldaTiaConfig.getInstance().getPackageName();
		return appName;
	}

	protected String getAuthToken()
	{
		AccountManager accountManager = AccountManager.get(this);
		String authTokenType = getAccountName();
		String authtoken = AccountUtils.getAuthToken(accountManager, authTokenType, this);
		return authtoken;
	}

	/**
	 * Adds one clickable row to the subscription list. An empty codigo marks the next-draw option,
	 * and cantidadSorteos is how many draws the subscription still has; a non-empty detalle adds a
	 * second text line.
	 */
	private void agregarAbono(final String codigo, final String descripcion, String detalle, final Integer cantidadSorteos)
	{

		LinearLayout layout = new LinearLayout(new ContextThemeWrapper(this, R.style.r9));

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(layoutParams);
		layoutParams.setMargins(0, 10, 0, 10);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setClickable(true);
		layout.setFocusable(true);

		layout.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Un abono con menos de dos sorteos disponibles no ofrece cantidades para elegir
				if (codigo != "" && cantidadSorteos < 2)
				{
					BancaUiUtils.showSnackbar(v, SeleccionarModOroActivity.this, "No existen sorteos suficientes para el abono elegido.");
					return;
				}

				// Once set, later row taps do nothing, so only the first chosen option is acted
				// on; only Cancelar clears it, and that closes the screen anyway.
				if (!procesando)
				{
					procesando = true;

					// Un codigo vacio corresponde a la opcion de solo proximo sorteo
					if (codigo != "")
					{
						layoutAbonos.setVisibility(View.GONE);
						layoutModalidad.setVisibility(View.VISIBLE);
						buttonConfirmar.setVisibility(View.GONE);
						textAbonoDescripcion.setText(descripcion);
						buttonSiguiente.setVisibility(View.VISIBLE);
						abonoId = codigo;

						// The spinner offers counts from 2 up to cantidadSorteos; with 5 draws the
						// array has 4 entries, 2, 3, 4 and 5, and setSelection(3) preselects 5,
						// the largest.
						Integer[] valores = new Integer[cantidadSorteos - 1];
						int number = 2;
						for (int i = 0; i < cantidadSorteos - 1; i++)
						{
							valores[i] = number++;
						}

						spinnerCantidad.setAdapter(new ArrayAdapter(getApplicationContext(), R.layout.U0,
								valores));
						spinnerCantidad.setSelection(cantidadSorteos - 2);
					} else
					{
						abonoId = "";

						// Reuses the launching Intent as the result, so its original extras, such
						// as "bolillas", go back along with "soloProximo".
						Intent resultIntent = getIntent();
						resultIntent.putExtra("soloProximo", true);

						setResult(RESULT_OK, resultIntent);
						SeleccionarModOroActivity.super.finish();
					}

				}
			}
		});

		TextView tv = new TextView(new ContextThemeWrapper(this, R.style.B9));
		tv.setText(descripcion);
		tv.setTextSize(20);
		tv.setLayoutParams(layoutParams);

		layout.addView(tv);

		// detalle must not be null; the subscription rows pass "", and the next-draw row passes
		// the draw text from the response.
		if (!detalle.equalsIgnoreCase(""))
		{
			TextView tv2 = new TextView(new ContextThemeWrapper(this, R.style.C9));
			tv2.setText(detalle);

			layout.addView(tv2);
		}

		layoutAbonos.addView(layout);
	}

	private TextView		textMensaje, montoTotalView;
	private LinearLayout	layoutAbonos, layoutModalidad;
	private LinearLayout	layoutSorteos;
	private Spinner			spinnerCantidad;

	/**
	 * Empty for the next-draw option, otherwise the subscription code, which Siguiente parses as
	 * an int.
	 */
	private String			abonoId, textoSeleccion;
	private Button			buttonSiguiente, buttonCancelar, buttonConfirmar;
	private boolean			procesando;
	/**
	 * Becomes true only when a draws response contains at least one draw, and confirm refuses to
	 * return a result until then.
	 */
	private boolean			hayOpciones;
	private ArrayList<String>		bolillas;
	private TextView		textAbonoDescripcion;

	private Account getAccount() {
		AccountManager accountManager = AccountManager.get(this);
		return AccountUtils.getLastAccount(accountManager, SeldaTiaConfig.getInstance().getPackageName());
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.L);

		procesando = false;
		hayOpciones = false;
		sorteos = new ArrayList<SorteoOroDTO>();

		layoutAbonos = (LinearLayout) this.findViewById(R.id.F7);

		// The size of this list is sent as the modality when draws are requested, so the launching
		// Intent must supply it.
		bolillas = this.getIntent().getExtras().getStringArrayList("bolillas");

		layoutSorteos = (LinearLayout) this.findViewById(R.id.G7);

		montoTotalView = (TextView) findViewById(R.id.Si);

		buttonSiguiente = (Button) this.findViewById(R.id.y1);
		buttonCancelar = (Button) this.findViewById(R.id.l2);
		textMensaje = (TextView) this.findViewById(R.id.A8);
		layoutModalidad = (LinearLayout) this.findViewById(R.id.E7);
		spinnerCantidad = (Spinner) this.findViewById(R.id.G2);
		buttonConfirmar = (Button) this.findViewById(R.id.x1);
		textAbonoDescripcion = (TextView) this.findViewById(R.id.a8);

		buttonSiguiente.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Spinner items are the Integer values built in agregarAbono, so the cast matches
				// the adapter's contents.
				Integer cantidadSorteos = (Integer) spinnerCantidad.getSelectedItem();

				// The task runs in the background while the view switches at once to the draw
				// list; the progress dialog opened by the task's constructor covers the wait.
				new ObtenerSorteosDeAbono(Integer.parseInt(abonoId), cantidadSorteos).execute();
				layoutModalidad.setVisibility(View.GONE);
				layoutAbonos.setVisibility(View.GONE);
				buttonConfirmar.setVisibility(View.VISIBLE);
				buttonSiguiente.setVisibility(View.GONE);
				layoutSorteos.setVisibility(View.VISIBLE);
			}
		});

		buttonConfirmar.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (hayOpciones)
				{
					Intent resultIntent = SeleccionarModOroActivity.this.getIntent();
					resultIntent.putExtra("abono", abonoId);
					resultIntent.putExtra("apuestas", sorteos);
					setResult(RESULT_OK, resultIntent);
					SeleccionarModOroActivity.super.finish();
				}else{
					BancaUiUtils.showSnackbar(v, SeleccionarModOroActivity.this, "No se puede realizar la apuesta, no existen sorteos para la opción elegida.");
				}
			}
		});

		buttonCancelar.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				procesando = false;
				SeleccionarModOroActivity.super.finish();
			}
		});

		// Each constructor opens a progress dialog, and the dialog is dismissed in
		// ObtenerAbonosCincoOro.onPostExecute. With AsyncTask's default serial executor the
		// next-draw request runs first, so its row and any error it sets come before the
		// subscription list is handled.
		new ObtenerDatosDelProximoSorteo().execute();
		new ObtenerAbonosCincoOro().execute();
	}

	protected class ObtenerAbonosCincoOro
		extends AsyncTask<Void, Void, ResponseObtenerAbonosDTO>
	{

		public ObtenerAbonosCincoOro()
		{
			BancaUiUtils.showProgressDialogWithMessage(SeleccionarModOroActivity.this, "Cargando...");
		}

		@Override
		protected ResponseObtenerAbonosDTO doInBackground(Void... params)
		{
			ResponseObtenerAbonosDTO response = null;

			AccountManager accountManager = AccountManager.get(SeleccionarModOroActivity.this);
			String appName = SeldaTiaConfig.getInstance().getPackageName();
			String authtoken = SeleccionarModOroActivity.this.getAuthToken();

			try
			{
				if (authtoken == null)
				{
					AccountUtils.removeLastAccount(accountManager, appName);
					CacheUtils.setLoggedOut(true);
					CacheUtils.getInstance().setSessionExpired(true);
				}
				ObtenerAbonosDeJuegoDTO request = new ObtenerAbonosDeJuegoDTO();
				request.setJuego("O");
				// The account name is sent as the username, and the request still goes out with a
				// null token after the session has been cleared.
				request.setUsername(SeleccionarModOroActivity.this.getAccount().name);
				request.setAuthToken(authtoken);
				response = MobileBrokerServices.getAbonosCincoOro(request);
			} catch (NetworkErrorException e)
			{
				errorAbonos = "Error, no se pudo realizar la operación";
			}
			return response;
		}

		@Override
		protected void onPostExecute(ResponseObtenerAbonosDTO result)
		{
			if (result != null && result.getAbonos() != null)
			{
				for (AbonoDTO ab : result.getAbonos())
				{
					agregarAbono(
							"" + ab.getCodigo(),
							ab.getDescrpicionLarga(),
							"",
							ab.getCantSorteosDisponibles());
				}
			} else
			{
				// The screen closes only when the subscription call failed and the next-draw
				// lookup also failed, either through a network error or through an error message
				// in its response. If only the subscription call failed, the next-draw row stays
				// available.
				if (errorProximoSorteo != null && !errorProximoSorteo.equalsIgnoreCase("") && errorAbonos != null && !errorAbonos.equalsIgnoreCase(""))
				{
					BancaUiUtils.showLongToast(SeleccionarModOroActivity.this, errorAbonos);
					// Returns RESULT_OK with no extras, so the caller receives neither "abono" nor
					// "soloProximo".
					setResult(RESULT_OK);
					finish();
				}
			}
			BancaUiUtils.dismissAlertDialog();
		}

	}

	protected class ObtenerDatosDelProximoSorteo
		extends AsyncTask<Void, Void, UltimoSorteoDTO>
	{

		public ObtenerDatosDelProximoSorteo()
		{
			BancaUiUtils.showProgressDialogWithMessage(SeleccionarModOroActivity.this, "Cargando...");
		}

		@Override
		protected UltimoSorteoDTO doInBackground(Void... params)
		{
			UltimoSorteoDTO response = null;

			AccountManager accountManager = AccountManager.get(SeleccionarModOroActivity.this);
			String appName = SeldaTiaConfig.getInstance().getPackageName();

			String authtoken = SeleccionarModOroActivity.this.getAuthToken();

			try
			{
				if (authtoken == null)
				{
					AccountUtils.removeLastAccount(accountManager, appName);
					CacheUtils.setLoggedOut(true);
					CacheUtils.getInstance().setSessionExpired(true);
				}
				ObtenerUltimoJuegoDTO request = new ObtenerUltimoJuegoDTO();
				request.setJuego("O");
				request.setUsername(SeleccionarModOroActivity.this.getAccount().name);
				request.setAuthToken(authtoken);
				response = MobileBrokerServices.getUltimoSorteo(request);

			} catch (NetworkErrorException e)
			{
				errorProximoSorteo = "Error, no se pudo realizar la operación";
			}
			return response;
		}

		@Override
		protected void onPostExecute(UltimoSorteoDTO result)
		{
			if (result != null)
			{
				// A non-empty error message in the response replaces the next-draw row with an
				// error text. A null result adds no row and leaves the error string set in
				// doInBackground.
				if (result.getErrorMessage() != null && !result.getErrorMessage().equalsIgnoreCase(""))
				{
					errorProximoSorteo = "No se han podido recuperar datos del sorteo";
				} else
				{
					// Passes 0 as the draw count, which the click handler never checks because the
					// empty codigo skips the minimum-draws test.
					agregarAbono("", "Sólo próximo sorteo", result.getSorteo(), 0);
				}
			}
		}
	}

	protected class ObtenerSorteosDeAbono
		extends AsyncTask<Void, Void, ResponseSorteoOroDTO>
	{

		private Integer	abono;
		private Integer	cantidadSorteos;


		public ObtenerSorteosDeAbono(Integer abono, Integer cantidadSorteos)
		{
			this.abono = abono;
			this.cantidadSorteos = cantidadSorteos;
			BancaUiUtils.showProgressDialogWithMessage(SeleccionarModOroActivity.this, "Cargando...");
		}

		@Override
		protected ResponseSorteoOroDTO doInBackground(Void... params)
		{
			ResponseSorteoOroDTO response = null;

			AccountManager accountManager = AccountManager.get(SeleccionarModOroActivity.this);
			String authtoken = SeleccionarModOroActivity.this.getAuthToken();

			ObtenerSorteoCincoOroDTO obtenerSorteoCincoOroDTO = new ObtenerSorteoCincoOroDTO();
			obtenerSorteoCincoOroDTO.setAuthToken(authtoken);
			obtenerSorteoCincoOroDTO.setUsername(getAccount().name);
			obtenerSorteoCincoOroDTO.setAbono(abono);
			obtenerSorteoCincoOroDTO.setJuego("O");
			obtenerSorteoCincoOroDTO.setCantidadSorteosSeleccionados(cantidadSorteos);
			// The modality sent is the number of chosen balls, for example 5 when "bolillas" holds
			// five numbers.
			obtenerSorteoCincoOroDTO.setModalidad(bolillas.size());

			try
			{
				if (authtoken == null)
				{
					AccountUtils.removeLastAccount(accountManager, getAccountName());
					CacheUtils.setLoggedOut(true);
					CacheUtils.getInstance().setSessionExpired(true);
				}
				response = MobileBrokerServices.getSorteosCincoOro(obtenerSorteoCincoOroDTO);

			} catch (NetworkErrorException e)
			{
				errorSorteos = "Error, no se ha podido realizar la operación";
			}
			if (response != null)
			{
				// The draws are added here on the worker thread, before onPostExecute builds the
				// rows from the same response.
				sorteos.addAll(response.getSorteosAbono());
			}
			return response;
		}

		@Override
		protected void onPostExecute(ResponseSorteoOroDTO result)
		{
			if (result != null)
			{
				BigInteger totalAbono = BigInteger.ZERO;

				// An empty list leaves hayOpciones false, so the total reads "$0" and confirm
				// shows the snackbar instead of returning a result.
				if (result.getSorteosAbono().size() > 0)
				{

					hayOpciones = true;
					for (SorteoOroDTO sorteo : result.getSorteosAbono())
					{
						LinearLayout layout = new LinearLayout(new ContextThemeWrapper(SeleccionarModOroActivity.this, R.style.r9));

						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
						layout.setLayoutParams(layoutParams);
						layoutParams.setMargins(0, 10, 0, 10);
						layout.setOrientation(LinearLayout.VERTICAL);

						layout.setClickable(false);
						layout.setFocusable(false);

						TextView tv = new TextView(new ContextThemeWrapper(SeleccionarModOroActivity.this, R.style.B9));
						// Unlike the amount in the total, the label prints the truncated
						// BigInteger directly, so 150.75 shows as $150.
						tv.setText(sorteo.getDia() + " " + sorteo.getFecha() + " $" + sorteo.getMonto().toBigInteger());
						tv.setTextSize(12);
						tv.setLayoutParams(layoutParams);

						layout.addView(tv);
						layoutSorteos.addView(layout);

						// Amounts are truncated before they are summed, so draws of 150.75 and
						// 99.5 give a total of 249, shown as "Monto Total: $249".
						totalAbono = totalAbono.add(sorteo.getMonto().toBigInteger());
					}
				}
				textMensaje.setText(result.getMensaje());
				textMensaje.setVisibility(View.VISIBLE);

				montoTotalView.setVisibility(View.VISIBLE);
				montoTotalView.setHeight(50);
				montoTotalView.setText("Monto Total: $" + totalAbono);

				BancaUiUtils.dismissAlertDialog();

			} else
			{
				BancaUiUtils.dismissAlertDialog();

				// A null response closes the screen with RESULT_OK and no extras after the toast
				// shows whatever errorSorteos holds.
				BancaUiUtils.showLongToast(SeleccionarModOroActivity.this, errorSorteos);
				setResult(RESULT_OK);
				finish();
			}
		}
	}

}
