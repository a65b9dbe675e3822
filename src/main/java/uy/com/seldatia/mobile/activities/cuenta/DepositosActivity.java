/*
 * Drives a funds screen with three tabs, covering a bank deposit report, card top-up options and a
 * debit from a bank, and hands each validated request to a confirmation activity. onCreate reads
 * cached minimums and debit flags, builds the tabs, picks native card tiles or an embedded web
 * page, and wires the deposit and debit forms. It then starts background tasks that fill the
 * country, currency and bank spinners from the cache or the broker. Spinner listeners store the
 * chosen CodeTO objects in fields that the button handlers check before validating amounts. The
 * tasks share the inherited statusText field for error messages, and an invalid token in any of
 * them marks the session expired so that task sends the user to login. onActivityResult shows the
 * returned message and, after a confirmed deposit, clears the form and reloads it.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import framework.communication.codelist.data.CodeTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.generales.DialogoOKActivity;
import uy.com.seldatia.mobile.activities.generales.ErroresActivity;
import uy.com.seldatia.mobile.activities.generales.InstruccionesDepositoActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.adapters.SpinnerStringAdapter;
import uy.com.seldatia.mobile.broker.communication.dto.generico.CodeDTO;
import uy.com.seldatia.mobile.dto.services.tarjetas.CollectionDTO;
import uy.com.seldatia.mobile.dto.services.tarjetas.DatosTarjetaHabDTO;
import uy.com.seldatia.mobile.dto.services.tarjetas.UserTarjetasDTO;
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

public class DepositosActivity extends BaseActivity
{
	/**
	 * Extra key under which the deposit instructions text is passed to
	 * InstruccionesDepositoActivity when the underlined link is tapped.
	 */
	public final static String EXTRA_INSTRUCCIONES_DEPOSITO = "depositoInstruccionesKey";

	/**
	 * Extra key the confirmation activities use to return a message; onActivityResult reads it to
	 * decide whether to open an OK screen or an error screen.
	 */
	public final static String EXTRA_MENSAJE_MOSTRAR = "KEY_MENSAJE_MOSTRAR";

	/**
	 * Bank code that sends a debit to the Banred confirmation flow; any other debit bank goes to
	 * the BROU flow, and ObtenerBancosDebitosTask filters the bank list against this same value.
	 */
	public static int codigoBanred = 777;

	/**
	 * Minimum for a debit whose bank code equals codigoBanred; the debit handler checks it before
	 * the general minimum.
	 */
	public static int montoMinimoBanred = 500;

	/**
	 * Minimum for debits through any other bank; a Banred amount has already passed the higher
	 * Banred minimum, so it never fails this check.
	 */
	public static int montoMinimoBrou = 200;

	private SpinnerStringAdapter adapterBancos;

	private SpinnerStringAdapter adapterBancosDebito;

	private SpinnerStringAdapter adapterMonedasDebito;

	private EditText campoMonto;

	private EditText campoNumeroDeposito;

	private TextView labelNumeroDeposito;

	private TextView labelTipoDebito;

	/**
	 * Callback for the date picker, built once in requestLocation and reused by every dialog that
	 * a tap on the date field opens.
	 */
	private DatePickerDialog.OnDateSetListener dateListener;

	private EditText campoFecha;

	private EditText campoMontoDebito;

	/**
	 * Year, month and day the picker opens on; the month is zero-based, as Calendar and
	 * DatePickerDialog use it.
	 */
	private int anioSeleccionado;

	private int diaSeleccionado;

	private int mesSeleccionado;

	/**
	 * Last accepted date as dd/MM/yyyy text; this string, not fechaDeposito, is what goes to the
	 * confirmation screen.
	 */
	private String fechaFormateada;

	/**
	 * Last date chosen in the picker, assigned before the future-date check, so it can hold a date
	 * that was rejected.
	 */
	private Date fechaDeposito;

	/**
	 * Assigned only when an amount passes every rule, so it keeps the last valid value between
	 * clicks.
	 */
	private String montoDeposito;

	private String montoDebito;

	private String numeroDeposito;

	/**
	 * Each of these maps is keyed by the trimmed description its spinner shows, so the text of a
	 * selected row resolves back to its CodeTO; each map is rebuilt when its task finishes.
	 */
	private Map<String, CodeTO> mapPaises;

	private Map<String, CodeTO> mapMonedas;

	private Map<String, CodeTO> mapMonedasDebito;

	/**
	 * Stays null until the countries spinner reports a selection; the deposit button stops with a
	 * toast while this, the bank or the currency is still null.
	 */
	private CodeTO paisSeleccionado;

	private Map<String, CodeTO> mapBancos;

	private Map<String, CodeTO> mapBancosDebito;

	private CodeTO bancoSeleccionado;

	/**
	 * Debit selections, filled by the debit spinners and required by the debit button before it
	 * validates anything.
	 */
	private CodeTO bancoDebitoSeleccionado;

	private CodeTO monedaSeleccionada;

	private CodeTO monedaDebitoSeleccionada;

	private Spinner spinnerPaises;

	private Spinner spinnerMonedas;

	private Spinner spinnerBancos;

	private Spinner spinnerBancosDebito;

	private Spinner spinnerMonedasDebito;

	private SpinnerStringAdapter adapterPaises;

	private SpinnerStringAdapter adapterMonedas;

	/**
	 * Day and month with two digits and a four-digit year, used both for the date field and for
	 * fechaFormateada.
	 */
	SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy");

	/**
	 * Both debit flags start true and onCreate overwrites them from the cache; when both end up
	 * false the debit tab is hidden and neither debit list is loaded.
	 */
	private Boolean debitoBanredHabilitado = true;

	private Boolean debitoBrouHabilitado = true;

	/**
	 * Deposit minimums: 200 for pesos and 5 for dollars or euros unless onCreate reads other
	 * values from the cache; minimoPesos also appears in the info label and in the instructions
	 * text.
	 */
	private int minimoPesos = 200;

	private int minimoOtrasMonedas = 5;

	private LinearLayout layoutOpcion1 = null;

	private LinearLayout layoutOpcion2 = null;

	private LinearLayout layoutOpcion3 = null;

	private LinearLayout layoutOpcion4 = null;

	private LinearLayout layoutOpcion5 = null;

	private LinearLayout layoutOpcion6 = null;

	private LinearLayout layoutOpcion7 = null;

	private LinearLayout layoutOpcion8 = null;

	private LinearLayout layoutOpcion9 = null;

	private LinearLayout layoutOpcion10 = null;

	/**
	 * Wires the deposit and debit forms: the underlined instructions link, today's date as the
	 * default deposit date, the date picker and both submit buttons. It runs from onCreate and
	 * again after a confirmed deposit, which registers fresh listeners and resets the date to
	 * today.
	 */
	private void requestLocation()
	{
		TextView instruccionesView = (TextView) this.findViewById(R.id.Ei);
		instruccionesView.setPaintFlags(instruccionesView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		instruccionesView.setOnClickListener(
				new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// The instructions text is built at click time, so it shows the
						// minimoPesos value read in onCreate.
						Intent intentInstrucciones = new Intent(DepositosActivity.this, InstruccionesDepositoActivity.class);

						intentInstrucciones.putExtra(EXTRA_INSTRUCCIONES_DEPOSITO, "Los depósitos se acreditan el mismo día si se efectúan antes de las 17:30 horas en día hábil, y dentro de las siguientes 24 horas hábiles si se efectúan luego de la hora mencionada. En caso de que las transferencias se realicen en día no hábil, el saldo quedará disponible dentro de las 24 horas del primer día hábil siguiente. El monto mínimo para un depósito es $URU " + minimoPesos);
						BancaUiUtils.startActivityWithTransition(DepositosActivity.this, intentInstrucciones);
					}
				}
		);

		campoMonto = (EditText) findViewById(R.id.z4);
		campoNumeroDeposito = (EditText) findViewById(R.id.F4);
		campoMontoDebito = (EditText) findViewById(R.id.y4);

		// Today's date seeds the picker fields and both date fields; without it the first picker
		// would open on year 0 and the confirmation would receive a null date.
		Calendar fechaActual = new GregorianCalendar();
		anioSeleccionado = fechaActual.get(Calendar.YEAR);
		mesSeleccionado = fechaActual.get(Calendar.MONTH);
		diaSeleccionado = fechaActual.get(Calendar.DAY_OF_MONTH);

		campoFecha = (EditText) findViewById(R.id.q4);
		campoFecha.setText(formatoFecha.format(fechaActual.getTime()));
		fechaFormateada = formatoFecha.format(fechaActual.getTime());
		fechaDeposito = fechaActual.getTime();

		dateListener = new DatePickerDialog.OnDateSetListener()
		{
			@Override
			public void onDateSet(DatePicker datePicker, int year, int month, int day)
			{
				// These fields change before the future-date check, so a rejected date becomes the
				// starting date of the next dialog while the text field keeps the last accepted
				// value.
				anioSeleccionado = year;
				mesSeleccionado = month;
				diaSeleccionado = day;

				// From here the local Calendar hides the int field of the same name; that field
				// was already set just above.
				Calendar diaSeleccionado = new GregorianCalendar(year, month, day);
				fechaDeposito = diaSeleccionado.getTime();

				// Compared with the current instant, so today at midnight passes; any later day
				// shows a toast and returns before campoFecha and fechaFormateada change.
				if(fechaDeposito.after(new Date()))
				{
					String text = "La fecha del depósito no puede ser posterior a hoy";
					BancaUiUtils.showLongToast(DepositosActivity.this, text);

					return;
				}

				campoFecha.setText(formatoFecha.format(diaSeleccionado.getTime()));

				fechaFormateada = formatoFecha.format(diaSeleccionado.getTime());
			}
		};

		campoFecha.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The dialog opens on the last picked year, month and day.
				DatePickerDialog datePickerDialog = new DatePickerDialog(DepositosActivity.this, dateListener, anioSeleccionado, mesSeleccionado, diaSeleccionado);
				datePickerDialog.show();
			}
		});

		Button depositarButton = (Button) findViewById(R.id.R1);
		depositarButton.setOnClickListener(
				new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						Intent intentError = new Intent(DepositosActivity.this, ErroresActivity.class);

						boolean hayError = false;

						String passingMonto = campoMonto.getText().toString();

						// The selections come from spinner listeners set when the list tasks
						// finish; if a list failed or has not arrived yet, this toast stops the
						// flow before any selection is dereferenced.
						if(monedaSeleccionada == null || bancoSeleccionado == null || paisSeleccionado == null)
						{
							BancaUiUtils.showLongToast(DepositosActivity.this, "Ocurrió un error, por favor intentalo nuevamente");
							return;
						}

						// Every problem is collected into one ErroresActivity intent under its own
						// key, so an empty amount and an empty deposit number are reported
						// together.
						if (passingMonto != null && !passingMonto.isEmpty())
						{
							String errorText = "El monto no es válido";

							// Only the branch for the selected currency's description applies,
							// compared case-insensitively. Example: Pesos Uruguayos with 150 and
							// minimoPesos 200 gives the pesos minimum message; Dolares Americanos
							// with 0 gives the dollar minimum message, because the zero check
							// further down is reached only when no minimum branch matched.
							if(monedaSeleccionada.getDescription().equalsIgnoreCase("Pesos Uruguayos".trim()) && Integer.valueOf(passingMonto) < minimoPesos)
							{
								intentError.putExtra(ErroresActivity.amountRangeKey, "El monto mínimo es $URU " + minimoPesos);
								hayError = true;
							}
							else if(monedaSeleccionada.getDescription().equalsIgnoreCase("Dolares Americanos".trim()) && Integer.valueOf(passingMonto) < minimoOtrasMonedas)
							{
								intentError.putExtra(ErroresActivity.amountRangeKey, "El monto mínimo es U$S " + minimoOtrasMonedas);
								hayError = true;
							}
							else if(monedaSeleccionada.getDescription().equalsIgnoreCase("Euros".trim()) && Integer.valueOf(passingMonto) < minimoOtrasMonedas)
							{
								intentError.putExtra(ErroresActivity.amountRangeKey, "El monto mínimo es € " + minimoOtrasMonedas);
								hayError = true;
							}
							else if(Integer.valueOf(passingMonto) == 0)
							{
								intentError.putExtra(ErroresActivity.amountRangeKey, errorText);
								hayError = true;
							}
							else
							{
								// A passing amount is stored here for the confirmation intent.
								montoDeposito = passingMonto;
							}
						}
						else
						{
							intentError.putExtra(ErroresActivity.emptyAmountKey, "Debes ingresar un monto");
							hayError = true;
						}

						// The deposit number is checked even after an amount error, so both
						// messages can reach ErroresActivity at once.
						numeroDeposito = campoNumeroDeposito.getText().toString();

						if(numeroDeposito == null || numeroDeposito.isEmpty())
						{
							intentError.putExtra(ErroresActivity.emptyDepositNumberKey, "Debes ingresar el número del depósito");
							hayError = true;
						}

						// With no error, all six values go to ConfirmarDepositoActivity, the bank,
						// currency and country as CodeTO extras, and FLAG_ONE lets
						// onActivityResult recognise the reply.
						if(hayError)
						{
							BancaUiUtils.startActivityWithTransition(DepositosActivity.this, intentError);
						}
						else
						{
							Intent intentConfirmacion = new Intent(DepositosActivity.this, ConfirmarDepositoActivity.class);
							intentConfirmacion.putExtra(ConfirmarDepositoActivity.AMOUNT_EXTRA, montoDeposito);
							intentConfirmacion.putExtra(ConfirmarDepositoActivity.DATE_EXTRA, fechaFormateada);
							intentConfirmacion.putExtra(ConfirmarDepositoActivity.NUMBER_EXTRA, numeroDeposito);
							intentConfirmacion.putExtra(ConfirmarDepositoActivity.BANK_EXTRA, bancoSeleccionado);
							intentConfirmacion.putExtra(ConfirmarDepositoActivity.CURRENCY_EXTRA, monedaSeleccionada);
							intentConfirmacion.putExtra(ConfirmarDepositoActivity.COUNTRY_EXTRA, paisSeleccionado);

							startActivityForResult(intentConfirmacion, ConfirmarDepositoActivity.FLAG_ONE);
						}
					}
				}
		);

		Button debitarButton = (Button) findViewById(R.id.Q1);
		debitarButton.setOnClickListener(
				new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						Intent intentError = new Intent(DepositosActivity.this, ErroresActivity.class);

						boolean hayError = false;

						String passingMonto = campoMontoDebito.getText().toString();

						// A debit needs both a bank and a currency selection; without them the
						// toast replaces validation.
						if(bancoDebitoSeleccionado == null || monedaDebitoSeleccionada == null)
						{
							BancaUiUtils.showLongToast(DepositosActivity.this, "Ocurrió un error, por favor intentalo nuevamente");
							return;
						}

						if (passingMonto != null && !passingMonto.isEmpty())
						{
							// Order matters: the Banred minimum first, then non-positive amounts,
							// then the general minimum. Example: Banred with 300 fails at 500;
							// another bank with -5 gets the invalid amount message; another bank
							// with 150 fails at 200; Banred with 600 passes all three.
							if(Integer.parseInt(bancoDebitoSeleccionado.getCode()) == codigoBanred && Integer.valueOf(passingMonto) < montoMinimoBanred)
							{
								intentError.putExtra(ErroresActivity.amountRangeKey, "El monto mínimo es $URU " + montoMinimoBanred);
								hayError = true;
							}
							else if(Integer.valueOf(passingMonto) <= 0)
							{
								intentError.putExtra(ErroresActivity.amountRangeKey, "El monto no es válido");
								hayError = true;
							}
							else if(Integer.valueOf(passingMonto) < montoMinimoBrou)
							{
								intentError.putExtra(ErroresActivity.amountRangeKey, "El monto mínimo es $URU " + montoMinimoBrou);
								hayError = true;
							}
							else
							{
								montoDebito = passingMonto;
							}
						}
						else
						{
							intentError.putExtra(ErroresActivity.emptyAmountKey, "Debes ingresar un monto");
							hayError = true;
						}

						if(hayError)
						{
							BancaUiUtils.startActivityWithTransition(DepositosActivity.this, intentError);
						}
						else
						{
							// Routing is by bank code, not description: codigoBanred goes to
							// ConfirmarDebitoBanredActivity and any other code to
							// ConfirmarDebitoBrouActivity, each blocked with a toast when its flag
							// is false even after validation passed.
							if(Integer.parseInt(bancoDebitoSeleccionado.getCode()) == codigoBanred)
							{
								if(!debitoBanredHabilitado)
								{
									String text = "Momentáneamente no es posible realizar débitos a través de Banred.";
									BancaUiUtils.showLongToast(DepositosActivity.this, text);

									return;
								}

								// Each confirmation's paymentType doubles as the request code,
								// which onActivityResult uses to choose the error key for that
								// bank.
								Intent intentConfirmarDebito = new Intent(DepositosActivity.this, ConfirmarDebitoBanredActivity.class);
								intentConfirmarDebito.putExtra(ConfirmarDebitoBanredActivity.montoKey, montoDebito);
								intentConfirmarDebito.putExtra(ConfirmarDebitoBanredActivity.bancoKey, bancoDebitoSeleccionado);
								intentConfirmarDebito.putExtra(ConfirmarDebitoBanredActivity.monedaKey, monedaDebitoSeleccionada);

								startActivityForResult(intentConfirmarDebito, ConfirmarDebitoBanredActivity.paymentType);
							}
							else
							{
								if(!debitoBrouHabilitado)
								{
									String text = "Momentáneamente no es posible realizar débitos a través de este banco.";
									BancaUiUtils.showLongToast(DepositosActivity.this, text);

									return;
								}

								Intent intentConfirmarDebito = new Intent(DepositosActivity.this, ConfirmarDebitoBrouActivity.class);
								intentConfirmarDebito.putExtra(ConfirmarDebitoBrouActivity.montoKey, montoDebito);
								intentConfirmarDebito.putExtra(ConfirmarDebitoBrouActivity.bancoKey, bancoDebitoSeleccionado);
								intentConfirmarDebito.putExtra(ConfirmarDebitoBrouActivity.monedaKey, monedaDebitoSeleccionada);

								startActivityForResult(intentConfirmarDebito, ConfirmarDebitoBrouActivity.paymentType);
							}
						}
					}
				}
		);
	}

	/**
	 * Chooses how card options appear: with the cached extra flag TarjetasNoEmbebidoAndroid set,
	 * issuers are fetched and shown as native tiles; otherwise the card page loads in the embedded
	 * WebView. Called from onCreate and from the menu icon listener that onResume sets.
	 */
	private void startLocationUpdates()
	{
		if (CacheUtils.getInstance().getExtraFlag("TarjetasNoEmbebidoAndroid"))
		{
			new DepositosActivity.ObtenerIssuersTarjetas().execute();
		}
		else
		{
			mostrarOpcionesWeb();
		}
	}

	/**
	 * Shows the WebView container and loads the cards URL from SeldaTiaEnvironment with JavaScript
	 * and zoom enabled and the page fitted to the view's width.
	 */
	private void mostrarOpcionesWeb()
	{
		((LinearLayout)this.findViewById(R.id.Qe)).setVisibility(View.VISIBLE);

		final WebView webView = (WebView)this.findViewById(R.id.rh);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.clearView();
		webView.measure(500, 500);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setWebChromeClient(new WebChromeClient());

		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(WebView vw, String url)
			{
				super.onPageFinished(vw, url);
			}

			// Any SSL error cancels the load rather than proceeding, and the user is asked to
			// reload the screen.
			@Override
			public void onReceivedSslError(WebView vw, SslErrorHandler sslHandler, SslError sslError)
			{
				sslHandler.cancel();
				BancaUiUtils.showLongToast(DepositosActivity.this, "Ocurrió un problema cargando las opciones de tarjetas. Por favor, recarga la pantalla");
			}

			// Returning false keeps every link the page follows inside this WebView.
			@Override
			public boolean shouldOverrideUrlLoading(WebView vw, String url)
			{
				return false;
			}
		});

		String url = SeldaTiaEnvironment.getInstance().getCardsUrl();

		webView.loadUrl( url);
	}

	/**
	 * Starts the list tasks; each fills its own spinner when it finishes, so nothing depends on
	 * which ends first. The two debit tasks run only when at least one debit route is enabled, the
	 * same condition configurarTabs uses for the debit tab.
	 */
	private void cargarListasCodigos()
	{
		new ObtenerPaisesTask().execute();
		new ObtenerMonedasTask().execute();

		if(debitoBanredHabilitado || debitoBrouHabilitado)
		{
			new ObtenerMonedasDebitoTask().execute();
		}

		new ObtenerBancosTask().execute();

		if(debitoBanredHabilitado || debitoBrouHabilitado)
		{
			new ObtenerBancosDebitosTask().execute();
		}
	}

	/**
	 * Builds each tab from its own inflated copy of one indicator layout: BANCARIO at index 0,
	 * TARJETAS at 1 and, only when a debit flag is true, DEBITOS at 2. Otherwise the debit content
	 * is hidden with GONE. setCurrentTab(1) opens the screen on TARJETAS.
	 */
	private void configurarTabs()
	{
		LayoutInflater inflater = getLayoutInflater();

		TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabHost.setup();

		TabHost.TabSpec tabSpecBancario = tabHost.newTabSpec("tab_bancario");
		tabSpecBancario.setContent(R.id.Me);

		LinearLayout indicadorBancario = (LinearLayout)inflater.inflate(R.layout.n2,null);
		TextView texto1 = (TextView)indicadorBancario.findViewById(R.id.Xe);
		texto1.setText("BANCARIO");
		tabSpecBancario.setIndicator(indicadorBancario);
		tabHost.addTab(tabSpecBancario);

		TabHost.TabSpec tabSpecTarjetas = tabHost.newTabSpec("tab_tarjetas");
		tabSpecTarjetas.setContent(R.id.Pe);

		LinearLayout indicadorTarjetas = (LinearLayout)inflater.inflate(R.layout.n2,null);
		TextView texto2 = (TextView)indicadorTarjetas.findViewById(R.id.Xe);
		texto2.setText("TARJETAS");
		tabSpecTarjetas.setIndicator(indicadorTarjetas);
		tabHost.addTab(tabSpecTarjetas);

		if(debitoBanredHabilitado || debitoBrouHabilitado)
		{
			TabHost.TabSpec tabSpecDebito = tabHost.newTabSpec("tab_debito");
			tabSpecDebito.setContent(R.id.Ue);

			LinearLayout indicadorDebito = (LinearLayout) inflater.inflate(R.layout.n2, null);
			TextView texto3 = (TextView)indicadorDebito.findViewById(R.id.Xe);
			texto3.setText("DEBITOS");
			tabSpecDebito.setIndicator(indicadorDebito);
			tabHost.addTab(tabSpecDebito);
		}
		else
		{
			LinearLayout layout = (LinearLayout)findViewById(R.id.Ue);
			layout.setVisibility(View.GONE);
		}

		tabHost.setCurrentTab(1);
	}

	/**
	 * Reveals one card tile, labels it with the issuer name and makes a tap open that issuer's
	 * form outside the app through ACTION_VIEW; calling it again for the same tile replaces both
	 * the label and the listener.
	 */
	private void mostrarOpcionTarjeta(final int formId, LinearLayout layoutTarjeta, String nombreIssuer, TextView tvNombre)
	{
		layoutTarjeta.setVisibility(View.VISIBLE);
		tvNombre.setText(nombreIssuer);

		layoutTarjeta.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The form address is the cards URL plus /form/ and the id, with a fixed
				// redirect_uri parameter; for formId 12 the path ends in /form/12.
				Uri intentUri = Uri.parse( SeldaTiaEnvironment.getInstance().getCardsUrl() +"/form/" + formId + "?redirect_uri=labancaapp://volver");
				Intent externalTarjetas = new Intent(Intent.ACTION_VIEW, intentUri);
				startActivity(externalTarjetas);
				externalTarjetas.getData();
			}
		});
	}

	/**
	 * Reacts to a balance refresh by finishing the screen with a custom exit animation.
	 */
	@Override
	public void onBalanceRefreshed()
	{
		this.finish();
		overridePendingTransition(R.anim.o,R.anim.p);
	}

	/**
	 * Fetches the card issuers for the last stored account name and shows a tile for each enabled
	 * one; the loading dialog from onPreExecute blocks input until onPostExecute closes it.
	 */
	protected class ObtenerIssuersTarjetas extends AsyncTask<Void, Void, CollectionDTO>
	{
		private AlertDialog dialogoCarga;

		@Override
		protected CollectionDTO doInBackground(Void... params)
		{
			try
			{
				String packageName = SeldaTiaConfig.getInstance().getPackageName();
				AccountManager am = AccountManager.get(DepositosActivity.this);
				Account account = AccountUtils.getLastAccount(am, packageName);

				// With no stored account it returns null without setting statusText, so
				// onPostExecute toasts only if another task already left a message there.
				if (account == null)
				{
					return null;
				}

				UserTarjetasDTO userTarjetasDTO = new UserTarjetasDTO();
				userTarjetasDTO.setUserName(account.name);

				// Issuers come from the card API URL, not the broker used by the code list tasks.
				CollectionDTO tarjetasHabilitadas = MobileBrokerCuentasServices.getIssuers(SeldaTiaEnvironment.getInstance().getCardApiUrl(), userTarjetasDTO);

				return tarjetasHabilitadas;
			}
			catch (NetworkErrorException nee)
			{
				statusText = "Error de conexión con el servidor, intentalo nuevamente";
				return null;
			}
		}

		@Override
		protected void onPostExecute(CollectionDTO coleccionDto)
		{
			if (coleccionDto != null && coleccionDto.getCollection() != null)
			{
				for (DatosTarjetaHabDTO tarjetaDto : coleccionDto.getCollection())
				{
					// Each enabled issuer id maps to a fixed tile; ids 11 and 18, 4 and 19, and 10
					// and 17 share a tile, so when both of a pair are enabled the later one in the
					// list sets the name and form. Disabled issuers and ids not listed here are
					// skipped.
					int formId = tarjetaDto.getIssuer().getId();
					if ((tarjetaDto.getIssuer().getId() == 11) && tarjetaDto.getIssuer().isEnabled() ||
							(tarjetaDto.getIssuer().getId() == 18) && tarjetaDto.getIssuer().isEnabled())
					{
						mostrarOpcionTarjeta(formId, (LinearLayout) findViewById(R.id.v2), tarjetaDto.getIssuer().getName(), (TextView) findViewById(R.id.Ng));
					}
					else if ((tarjetaDto.getIssuer().getId() == 12) && tarjetaDto.getIssuer().isEnabled())
					{
						mostrarOpcionTarjeta(formId, (LinearLayout) findViewById(R.id.Y1), tarjetaDto.getIssuer().getName(), (TextView) findViewById(R.id.Bg));
					}
					else if ((tarjetaDto.getIssuer().getId() == 4) && tarjetaDto.getIssuer().isEnabled() ||
							(tarjetaDto.getIssuer().getId() == 19) && tarjetaDto.getIssuer().isEnabled())
					{
						mostrarOpcionTarjeta(formId, (LinearLayout) findViewById(R.id.m1), tarjetaDto.getIssuer().getName(), (TextView) findViewById(R.id.vg));
					}
					else if (tarjetaDto.getIssuer().getId() == 2 && tarjetaDto.getIssuer().isEnabled())
					{
						mostrarOpcionTarjeta(formId, (LinearLayout)findViewById(R.id.n2), tarjetaDto.getIssuer().getName(), (TextView) findViewById(R.id.Lg));
					}
					else if (tarjetaDto.getIssuer().getId() == 13 && tarjetaDto.getIssuer().isEnabled())
					{
						mostrarOpcionTarjeta(formId, (LinearLayout)findViewById(R.id.V1), tarjetaDto.getIssuer().getName(), (TextView) findViewById(R.id.Ag));
					}
					else if ((tarjetaDto.getIssuer().getId() == 10) && tarjetaDto.getIssuer().isEnabled() ||  (tarjetaDto.getIssuer().getId() == 17) && tarjetaDto.getIssuer().isEnabled())
					{
						mostrarOpcionTarjeta(formId, (LinearLayout)findViewById(R.id.a2), tarjetaDto.getIssuer().getName(), (TextView) findViewById(R.id.Dg));
					}
					else if ((tarjetaDto.getIssuer().getId() == 14) && tarjetaDto.getIssuer().isEnabled())
					{
						mostrarOpcionTarjeta(formId, (LinearLayout)findViewById(R.id.u1), tarjetaDto.getIssuer().getName(), (TextView) findViewById(R.id.wg));
					}
					else if ((tarjetaDto.getIssuer().getId() == 15) && tarjetaDto.getIssuer().isEnabled())
					{
						mostrarOpcionTarjeta(formId, (LinearLayout)findViewById(R.id.e2), tarjetaDto.getIssuer().getName(), (TextView) findViewById(R.id.Fg));
					}
					else if ((tarjetaDto.getIssuer().getId() == 112) && tarjetaDto.getIssuer().isEnabled())
					{
						// Issuer 112 has its own tile but opens form 12 rather than its own id.
						mostrarOpcionTarjeta(12, (LinearLayout)findViewById(R.id.f2), tarjetaDto.getIssuer().getName(), (TextView) findViewById(R.id.Gg));
					}
					else if ((tarjetaDto.getIssuer().getId() == 16) && tarjetaDto.getIssuer().isEnabled())
					{
						LinearLayout botonInferior = (LinearLayout)findViewById(R.id.Z1);

						// When issuer 16 is the only item in the collection, the second row and
						// the bottom tile are set to full width and 200 pixels high.
						if(coleccionDto.getCollection().size() == 1)
						{
							LinearLayout segundaFila = (LinearLayout)findViewById(R.id.Re);
							ViewGroup.LayoutParams layoutParams = segundaFila.getLayoutParams();
							layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
							layoutParams.height = 200;
							segundaFila.setLayoutParams(layoutParams);

							layoutParams = botonInferior.getLayoutParams();
							layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
							layoutParams.height = 200;
							botonInferior.setLayoutParams(layoutParams);
						}

						mostrarOpcionTarjeta(formId, botonInferior, tarjetaDto.getIssuer().getName(), (TextView) findViewById(R.id.Cg));
					}
				}
			}
			else if (statusText != null)
			{
				BancaUiUtils.showLongToast(DepositosActivity.this, statusText);
			}

			// The dialog is closed on every outcome, including a null result.
			if (dialogoCarga != null && dialogoCarga.isShowing())
			{
				dialogoCarga.cancel();
				dialogoCarga.dismiss();
			}
		}

		@Override
		protected void onPreExecute()
		{
			// Shows a non-cancelable Cargando... dialog and makes the second row of tiles visible
			// before the request starts.
			AlertDialog.Builder aBuilder = new AlertDialog.Builder(DepositosActivity.this, R.style.s3);
			LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(R.layout.I1, null);
			TextView toastMessage = (TextView) layout.findViewById(R.id.bj);
			toastMessage.setText("Cargando...");
			aBuilder.setView(layout);
			dialogoCarga = aBuilder.create();
			dialogoCarga.setCanceledOnTouchOutside(false);
			dialogoCarga.setCancelable(false);
			dialogoCarga.show();
			LinearLayout segundaFila = (LinearLayout)findViewById(R.id.Re);
			segundaFila.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Handles the deposit confirmation, identified by FLAG_ONE, and the two debit confirmations,
	 * identified by their paymentType values; only RESULT_OK from the deposit clears and reloads
	 * the form.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		if(requestCode == ConfirmarDepositoActivity.FLAG_ONE)
		{
			if(resultCode == RESULT_OK)
			{
				if(data != null && data.getStringExtra(EXTRA_MENSAJE_MOSTRAR) != null)
				{
					Intent intentOK = new Intent(this, DialogoOKActivity.class);
					intentOK.putExtra(DialogoOKActivity.textExtraKey, data.getStringExtra(EXTRA_MENSAJE_MOSTRAR));
					this.startActivity(intentOK);
				}

				// After a confirmed deposit the amount and number are cleared, the lists load
				// again and requestLocation rewires the form, which also resets the picker fields
				// and fechaFormateada to today.
				campoMonto.setText("");
				campoNumeroDeposito.setText("");

				Calendar fechaActual = new GregorianCalendar();
				campoFecha.setText(formatoFecha.format(fechaActual.getTime()));

				cargarListasCodigos();

				requestLocation();
			}
		}
		else if(requestCode == ConfirmarDebitoBrouActivity.paymentType || requestCode == ConfirmarDebitoBanredActivity.paymentType)
		{
			// Debit results are shown only when a message came back: RESULT_OK shows it as
			// success, RESULT_CANCELED as an error under the key for the bank used, and any other
			// code is ignored.
			if(data != null && data.getStringExtra(EXTRA_MENSAJE_MOSTRAR) != null)
			{
				String mensaje = data.getStringExtra(EXTRA_MENSAJE_MOSTRAR);

				if(resultCode == RESULT_OK)
				{
					Intent intentTransferenciaOk = new Intent(this, DialogoOKActivity.class);
					intentTransferenciaOk.putExtra(DialogoOKActivity.textExtraKey, mensaje);
					this.startActivity(intentTransferenciaOk);
				}
				else if(resultCode == RESULT_CANCELED)
				{
					Intent intentTransferenciaError = new Intent(this, ErroresActivity.class);

					String extraKey = requestCode == ConfirmarDebitoBrouActivity.paymentType ? ErroresActivity.brouDebitKey : ErroresActivity.banredDebitKey;
					intentTransferenciaError.putExtra(extraKey, mensaje);
					this.startActivity(intentTransferenciaError);
				}
			}
		}
	}

	/**
	 * Back first closes an open navigation drawer; otherwise it shows a progress dialog and starts
	 * a balance refresh instead of finishing right away.
	 */
	@Override
	public void onBackPressed()
	{
		if (drawerLayout.isDrawerOpen(Gravity.START))
		{
			drawerLayout.closeDrawer(Gravity.START);
		}
		else
		{
			BancaUiUtils.showProgressDialog(this);
			refreshBalanceAfterOperation();
		}
	}

	/**
	 * Sets the layout and shows a progress dialog, reads cached flags and minimums, then builds
	 * the tabs, card options and form wiring before starting the list tasks.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		try
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.T);
			currentActivity = this;
			BancaUiUtils.showProgressDialog(this);

			// The debit flags must be read before configurarTabs and cargarListasCodigos, which
			// use them to decide whether the debit tab and debit lists exist.
			// A key not cached yet keeps the default true, the same default its fetch uses.
			debitoBanredHabilitado = !Boolean.FALSE.equals(CacheUtils.getInstance().getExtraBoolean("DebitoBanredHabilitado"));

			debitoBrouHabilitado =  !Boolean.FALSE.equals(CacheUtils.getInstance().getExtraBoolean("DebitoBrouHabilitado"));

			new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenDeposito", "false"}});

			new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenDebito", "false"}});

			new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenDebitoObligatorio", "false"}});

			new ObtenerEstadoBoolLlavesTask().execute(new String[][]{{"EnvioLocOrigenDepositoObligatorio", "false"}});

			try
			{
				// Cached minimums replace the defaults. Example: DepositosMinimoPesos of 300 makes
				// minimoPesos 300, while a missing or blank value gives 200. A value that fails to
				// parse jumps to the catch, leaving that field and any not yet assigned at their
				// previous values.
				String minimoPesosString = CacheUtils.getInstance().getExtraString("DepositosMinimoPesos");
				String minimoOtrasMonedasString = CacheUtils.getInstance().getExtraString("DepositosMinimoOtras");

				minimoPesos = minimoPesosString != null && !minimoPesosString.trim().isEmpty() ? Integer.parseInt(CacheUtils.getInstance().getExtraString("DepositosMinimoPesos")) : 200 ;
				minimoOtrasMonedas = minimoOtrasMonedasString != null && !minimoOtrasMonedasString.trim().isEmpty() ? Integer.parseInt(CacheUtils.getInstance().getExtraString("DepositosMinimoOtras")) : 5 ;
			}
			catch (NumberFormatException nfe)
			{
				//Do nothing.
			}

			TextView infoMontoMinimoTV = (TextView) findViewById(R.id.Qi);
			// Set after the parse so the label shows the final minimum.
			infoMontoMinimoTV.setText("El monto mínimo para un depósito es de $URU " + minimoPesos);

			labelTipoDebito = (TextView) findViewById(R.id.yh);

			configurarTabs();

			startLocationUpdates();

			requestLocation();

			cargarListasCodigos();

			accountManager = AccountManager.get(this);
		}
		catch (Exception e)
		{
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		refreshHeader();
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		refreshBalanceIfConnected();
		refreshHeader();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The menu icon gets a fresh listener on every resume; tapping it reloads the card options
		// through startLocationUpdates.
		ImageView openMenu = (ImageView)findViewById(R.id.T6);
		openMenu.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startLocationUpdates();
			}
		});
		refreshHeader();
	}

	/**
	 * Each start checks that an account is still stored and the user has not logged out; if not,
	 * it opens InicioActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
	 */
	@Override
	protected void onStart()
	{
		super.onStart();
		accountManager = AccountManager.get(this);
		Account lastAccount = AccountUtils.getLastAccount(accountManager,SeldaTiaConfig.getInstance().getPackageName());
		if(lastAccount == null || CacheUtils.getInstance().isLoggedOut())
		{
			Intent intent = new Intent(DepositosActivity.this, InicioActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Loads the country list from the cache slot behind getPrimaryCode, fetching type paises from
	 * the broker and caching it when that slot is null or empty. The other list tasks repeat the
	 * pattern with their own type and slot: monedas uses the secondary slot, monedasDebito the
	 * tertiary, bancos the state slot and bancosDebitos the selected slot.
	 */
	protected class ObtenerPaisesTask extends AsyncTask<Void, Void, CodeDTO>
	{
		@Override
		protected CodeDTO doInBackground(Void... params)
		{
			String packageName = SeldaTiaConfig.getInstance().getPackageName();
			CodeDTO codeDTO = null;

			try
			{
				codeDTO = CacheUtils.getInstance().getPrimaryCode();

				if(codeDTO == null || codeDTO.getListaCodigos().isEmpty())
				{
					codeDTO = MobileBrokerCuentasServices.getCodigosPorTipo("paises", SeldaTiaEnvironment.getInstance());
					CacheUtils.getInstance().setPrimaryCode(codeDTO);
				}
			}
			catch (NetworkErrorException nee)
			{
				statusText = "Error de conexión con el servidor, intentalo nuevamente";
				return null;
			}
			catch (TokenInvalidoException tie)
			{
				// An invalid token removes the stored account and marks the user logged out and
				// the session expired, then falls through to return whatever codeDTO held.
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			}
			catch (MobileServiceException mse)
			{
				statusText = mse.getMessage();
				return null;
			}
			catch (CuentaNoExisteException cne)
			{
			}
			catch (CuentaBitsYaExisteException byae)
			{
			}
			catch (CuentaSMSYaExisteException smsyae)
			{
			}

			// The account exceptions also fall through to here, returning the list read before the
			// failure, which may be null.
			return codeDTO;
		}

		@Override
		protected void onPostExecute(CodeDTO codeDTO)
		{
			// The TokenInvalidoException handlers in these tasks set isSessionExpired() to true. A true
			// value here sends the user to login instead of filling the spinner.
			if(CacheUtils.getInstance().isSessionExpired())
			{
				redirectToLogin();
			}
			else
			{
				if (codeDTO != null)
				{
					List<CodeTO> listaCodigos = codeDTO.getListaCodigos();
					List<String> paises = new ArrayList<String>();

					// Descriptions are trimmed and written back into each CodeTO, so the spinner
					// text, the map key and later comparisons use the same string; if two entries
					// share a description, both rows resolve to the later one.
					mapPaises = new HashMap<String, CodeTO>();
					for (CodeTO code : listaCodigos)
					{
						String description = code.getDescription().trim();
						paises.add(description);
						code.setDescription(description);
						mapPaises.put(description, code);
					}

					// Only countries are sorted alphabetically, and Uruguay is preselected through
					// findPosition.
					Collections.sort(paises);

					adapterPaises = new SpinnerStringAdapter(DepositosActivity.this, paises);
					spinnerPaises = (Spinner)findViewById(R.id.pe);
					spinnerPaises.setAdapter(adapterPaises);

					spinnerPaises.setSelection(adapterPaises.findPosition("Uruguay"));

					spinnerPaises.setOnItemSelectedListener(
							new AdapterView.OnItemSelectedListener()
							{
								@Override
								public void onItemSelected(AdapterView<?> adapterView, View view, int selection, long l)
								{
									// The row text is the map key, so the selection resolves back
									// to its CodeTO.
									paisSeleccionado = mapPaises.get(adapterPaises.getItem(selection));
								}

								@Override
								public void onNothingSelected(AdapterView<?> adapterView) {}
							}
					);
				}
				else
				{
					// statusText is shared with the other tasks, so the message shown may come
					// from whichever task set it last.
					if (statusText != null)
					{
						BancaUiUtils.showLongToast(DepositosActivity.this, statusText);
					}
					else
					{
						BancaUiUtils.showLongToast(DepositosActivity.this, "Ocurrió un error, por favor intentalo nuevamente");
					}
				}
			}
		}
	}

	protected class ObtenerMonedasTask extends AsyncTask<Void, Void, CodeDTO>
	{
		@Override
		protected CodeDTO doInBackground(Void... params)
		{
			String packageName = SeldaTiaConfig.getInstance().getPackageName();
			CodeDTO codeDTO = null;

			try
			{
				codeDTO = CacheUtils.getInstance().getSecondaryCode();

				if(codeDTO == null || codeDTO.getListaCodigos().isEmpty())
				{
					codeDTO = MobileBrokerCuentasServices.getCodigosPorTipo("monedas", SeldaTiaEnvironment.getInstance());
					CacheUtils.getInstance().setSecondaryCode(codeDTO);
				}
			}
			catch (NetworkErrorException nee)
			{
				statusText = "Error de conexión con el servidor, intentalo nuevamente";
				return null;
			}
			catch (TokenInvalidoException tie)
			{
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			}
			catch (MobileServiceException mse)
			{
				statusText = mse.getMessage();
				return null;
			}
			catch (CuentaNoExisteException cne)
			{
			}
			catch (CuentaBitsYaExisteException byae)
			{
			}
			catch (CuentaSMSYaExisteException smsyae)
			{
			}

			return codeDTO;
		}

		@Override
		protected void onPostExecute(CodeDTO codeDTO)
		{
			if(CacheUtils.getInstance().isSessionExpired())
			{
				redirectToLogin();
			}
			else
			{
				if (codeDTO != null)
				{
					List<CodeTO> listaCodigos = codeDTO.getListaCodigos();
					List<String> monedas = new ArrayList<String>();

					mapMonedas = new HashMap<String, CodeTO>();
					for (CodeTO code : listaCodigos)
					{
						String description = code.getDescription().trim();
						monedas.add(description);
						code.setDescription(description);
						mapMonedas.put(description, code);
					}

					// Currencies keep the order in which they were received, unlike countries.
					adapterMonedas = new SpinnerStringAdapter(DepositosActivity.this, monedas);
					spinnerMonedas = (Spinner)findViewById(R.id.me);
					spinnerMonedas.setAdapter(adapterMonedas);

					spinnerMonedas.setOnItemSelectedListener(
							new AdapterView.OnItemSelectedListener()
							{
								@Override
								public void onItemSelected(AdapterView<?> adapterView, View view, int selection, long l)
								{
									monedaSeleccionada = mapMonedas.get(adapterMonedas.getItem(selection));
								}

								@Override
								public void onNothingSelected(AdapterView<?> adapterView) {}
							}
					);
				}
				else
				{
					if (statusText != null)
					{
						BancaUiUtils.showLongToast(DepositosActivity.this, statusText);
					}
					else
					{
						BancaUiUtils.showLongToast(DepositosActivity.this, "Ocurrió un error, por favor intentalo nuevamente");
					}
				}
			}
		}
	}

	protected class ObtenerMonedasDebitoTask extends AsyncTask<Void, Void, CodeDTO>
	{
		@Override
		protected CodeDTO doInBackground(Void... params)
		{
			String packageName = SeldaTiaConfig.getInstance().getPackageName();
			CodeDTO codeDTO = null;

			try
			{
				codeDTO = CacheUtils.getInstance().getTertiaryCode();

				if(codeDTO == null || codeDTO.getListaCodigos().isEmpty())
				{
					codeDTO = MobileBrokerCuentasServices.getCodigosPorTipo("monedasDebito", SeldaTiaEnvironment.getInstance());
					CacheUtils.getInstance().setTertiaryCode(codeDTO);
				}
			}
			catch (NetworkErrorException nee)
			{
				// A network failure here sets no statusText, so a failed debit currency list shows
				// no toast of its own.
				return null;
			}
			catch (TokenInvalidoException tie)
			{
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			}
			catch (MobileServiceException mse)
			{
				statusText = mse.getMessage();
				return null;
			}
			catch (CuentaNoExisteException cne)
			{
			}
			catch (CuentaBitsYaExisteException byae)
			{
			}
			catch (CuentaSMSYaExisteException smsyae)
			{
			}

			return codeDTO;
		}

		@Override
		protected void onPostExecute(CodeDTO codeDTO)
		{
			if(CacheUtils.getInstance().isSessionExpired())
			{
				redirectToLogin();
			}
			else
			{
				if (codeDTO != null)
				{
					List<CodeTO> listaCodigos = codeDTO.getListaCodigos();
					List<String> monedas = new ArrayList<String>();

					mapMonedasDebito = new HashMap<String, CodeTO>();
					for (CodeTO code : listaCodigos)
					{
						String description = code.getDescription().trim();
						monedas.add(description);
						code.setDescription(description);
						mapMonedasDebito.put(description, code);
					}

					adapterMonedasDebito = new SpinnerStringAdapter(DepositosActivity.this, monedas);
					spinnerMonedasDebito = (Spinner)findViewById(R.id.le);
					spinnerMonedasDebito.setAdapter(adapterMonedasDebito);

					spinnerMonedasDebito.setOnItemSelectedListener(
							new AdapterView.OnItemSelectedListener()
							{
								@Override
								public void onItemSelected(AdapterView<?> adapterView, View view, int selection, long l)
								{
									// Resolves the debit currency row to its CodeTO, which the
									// debit handler passes to the chosen confirmation activity.
									monedaDebitoSeleccionada = mapMonedasDebito.get(adapterMonedasDebito.getItem(selection));
								}

								@Override
								public void onNothingSelected(AdapterView<?> adapterView) {}
							}
					);
				}
				else
				{
					if (statusText != null)
					{
						BancaUiUtils.showLongToast(DepositosActivity.this, statusText);
					}
				}
			}
		}
	}

	protected class ObtenerBancosTask extends AsyncTask<Void, Void, CodeDTO>
	{
		@Override
		protected CodeDTO doInBackground(Void... params)
		{
			String packageName = SeldaTiaConfig.getInstance().getPackageName();
			CodeDTO codeDTO = null;

			try
			{
				codeDTO = CacheUtils.getInstance().getStateCode();

				if(codeDTO == null || codeDTO.getListaCodigos().isEmpty())
				{
					codeDTO = MobileBrokerCuentasServices.getCodigosPorTipo("bancos", SeldaTiaEnvironment.getInstance());
					CacheUtils.getInstance().setStateCode(codeDTO);
				}
			}
			catch (NetworkErrorException nee)
			{
				statusText = "Error de conexión con el servidor, intentalo nuevamente";
				return null;
			}
			catch (TokenInvalidoException tie)
			{
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			}
			catch (MobileServiceException mse)
			{
				statusText = mse.getMessage();
				return null;
			}
			catch (CuentaNoExisteException cne)
			{
			}
			catch (CuentaBitsYaExisteException byae)
			{
			}
			catch (CuentaSMSYaExisteException smsyae)
			{
			}

			return codeDTO;
		}

		@Override
		protected void onPostExecute(CodeDTO codeDTO)
		{
			if(CacheUtils.getInstance().isSessionExpired())
			{
				redirectToLogin();
			}
			else
			{
				if (codeDTO != null)
				{
					List<CodeTO> listaCodigos = codeDTO.getListaCodigos();
					List<String> bancos = new ArrayList<String>();

					mapBancos = new HashMap<String, CodeTO>();
					for (CodeTO code : listaCodigos)
					{
						String description = code.getDescription().trim();
						bancos.add(description);
						code.setDescription(description);
						mapBancos.put(description, code);
					}

					adapterBancos = new SpinnerStringAdapter(DepositosActivity.this, bancos);
					spinnerBancos = (Spinner)findViewById(R.id.de);
					spinnerBancos.setAdapter(adapterBancos);

					spinnerBancos.setOnItemSelectedListener(
							new AdapterView.OnItemSelectedListener()
							{
								@Override
								public void onItemSelected(AdapterView<?> adapterView, View view, int selection, long l)
								{
									// The label view is looked up again on each selection, and
									// Itau, with or without accent and in any case, asks for the
									// last 5 account digits instead of the deposit number.
									bancoSeleccionado = mapBancos.get(adapterBancos.getItem(selection));

									labelNumeroDeposito = (TextView) findViewById(R.id.Xi);

									if(bancoSeleccionado.getDescription().equalsIgnoreCase("Itau") || bancoSeleccionado.getDescription().equalsIgnoreCase("Itaú"))
									{
										labelNumeroDeposito.setText("Núm. de cuenta (ult. 5 dígitos)");
									}
									else
									{
										labelNumeroDeposito.setText("Número del depósito");
									}
								}

								@Override
								public void onNothingSelected(AdapterView<?> adapterView) {}
							}
					);
				}
				else
				{
					if (statusText != null)
					{
						BancaUiUtils.showLongToast(DepositosActivity.this, statusText);
					}
					else
					{
						BancaUiUtils.showLongToast(DepositosActivity.this, "Ocurrió un error, por favor intentalo nuevamente");
					}
				}

				// Closes the alert dialog through BancaUiUtils whether banks loaded or failed, but
				// not when the session expired.
				BancaUiUtils.dismissAlertDialog();
			}
		}
	}

	protected class ObtenerBancosDebitosTask extends AsyncTask<Void, Void, CodeDTO>
	{
		/**
		 * Read when the task object is created on the main thread, while the other tasks read it
		 * inside doInBackground.
		 */
		String packageName = SeldaTiaConfig.getInstance().getPackageName();

		@Override
		protected CodeDTO doInBackground(Void... params)
		{
			CodeDTO codeDTO = null;

			try
			{
				codeDTO = CacheUtils.getInstance().getSelectedCode();

				if(codeDTO == null || codeDTO.getListaCodigos().isEmpty())
				{
					codeDTO = MobileBrokerCuentasServices.getCodigosPorTipo("bancosDebitos", SeldaTiaEnvironment.getInstance());
					CacheUtils.getInstance().setSelectedCode(codeDTO);
				}
			}
			catch (NetworkErrorException nee)
			{
				// Like the debit currencies, a network failure returns null without a message, so
				// only an earlier statusText would be shown.
				return null;
			}
			catch (TokenInvalidoException tie)
			{
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			}
			catch (MobileServiceException mse)
			{
				statusText = mse.getMessage();
				return null;
			}
			catch (CuentaNoExisteException cne)
			{
			}
			catch (CuentaBitsYaExisteException byae)
			{
			}
			catch (CuentaSMSYaExisteException smsyae)
			{
			}

			return codeDTO;
		}

		@Override
		protected void onPostExecute(CodeDTO codeDTO)
		{
			if(CacheUtils.getInstance().isSessionExpired())
			{
				redirectToLogin();
			}
			else
			{
				if(codeDTO != null)
				{
					List<CodeTO> listaCodigos = codeDTO.getListaCodigos();
					List<String> bancos = new ArrayList<String>();

					mapBancosDebito = new HashMap<String, CodeTO>();
					for(CodeTO code : listaCodigos)
					{
						// Banks are filtered by route: code codigoBanred is kept only while Banred
						// debits are enabled, any other code only while BROU debits are enabled.
						// Example: with Banred disabled, a list holding Banred with code 777 and
						// BROU keeps only BROU.
						if(Integer.valueOf(code.getCode()) == codigoBanred)
						{
							if(!debitoBanredHabilitado) continue;
						}
						else
						{
							if(!debitoBrouHabilitado) continue;
						}

						String description = code.getDescription().trim();
						bancos.add(description);
						code.setDescription(description);
						mapBancosDebito.put(description, code);
					}

					adapterBancosDebito = new SpinnerStringAdapter(DepositosActivity.this, bancos);
					spinnerBancosDebito = (Spinner)findViewById(R.id.ge);
					spinnerBancosDebito.setAdapter(adapterBancosDebito);

					spinnerBancosDebito.setOnItemSelectedListener(
							new AdapterView.OnItemSelectedListener()
							{
								@Override
								public void onItemSelected(AdapterView<?> adapterView, View view, int selection, long l)
								{
									bancoDebitoSeleccionado = mapBancosDebito.get(adapterBancosDebito.getItem(selection));

									// The label switches on exact, case-sensitive descriptions;
									// any other bank keeps the previous label text.
									if(bancoDebitoSeleccionado.getDescription().equals("Banred"))
									{
										labelTipoDebito.setText(R.string.Q);
									}
									else if(bancoDebitoSeleccionado.getDescription().equals("BROU"))
									{
										labelTipoDebito.setText(R.string.R);
									}
								}

								@Override
								public void onNothingSelected(AdapterView<?> adapterView) {}
							}
					);
				}
				else
				{
					if(statusText != null)
					{
						BancaUiUtils.showLongToast(DepositosActivity.this, statusText);
					}
				}

				// The alert dialog is closed here as well, so whichever bank task finishes last
				// closes it.
				BancaUiUtils.dismissAlertDialog();
			}
		}
	}
}
