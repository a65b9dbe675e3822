/*
 * Lets the user request a withdrawal from a bank tab or a subagent tab, and manage their
 * registered bank accounts through a popup and per-account photo uploads. onCreate builds the tabs
 * and attaches either the withdrawal form or the account list, depending on an intent extra. It
 * then starts four AsyncTasks that load countries, currencies, banks and accounts. When the
 * accounts task finishes it starts the balance and subagent-amount tasks. The validation code
 * reads the balance, code lists and country id that these tasks store in fields. Photo picking
 * runs through numbered dialog options, onActivityResult and processImage, and cuentaPosicion
 * decides which account a photo belongs to.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.GravityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import framework.communication.codelist.data.CodeTO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.generales.DialogoOKActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.adapters.ExpandableCuentasAdapter;
import uy.com.seldatia.mobile.adapters.SpinnerBasicAdapter;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.CuentaBancariaConFotoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.CuentaBancariaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.CuentaBancariaRespuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.CuentaUsuarioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.CuentasBancariasRespuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.GetBalanceCuentaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.GetSaldoUsuarioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RetiroAgenciaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserBalanceStatusDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.CodeDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.factories.DTOToJSONFactory;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.storage.ManejadorStorage;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.Constantes;
import uy.com.seldatia.mobile.utils.DeviceUtils;
import uy.com.seldatia.mobile.utils.GeneralUtils;

/**
 * Actividad para permitirle al usuario ingresar
 * una nueva solicitud de retiro.
 * Además, le da la posibilidad de ingresar su cuenta bancaria como 
 * método de transferencia.
 */
public class RetiroActivity extends BaseActivity
		implements ExpandableCuentasAdapter.CallBackListener {

	/**
	 * Boolean extra read by startLocationUpdates. True attaches the account list and computes the
	 * paid flag from ETAPA_CUENTAS_EXTRA. False or absent attaches the withdrawal form instead.
	 */
	public static final String ESTADO_CUENTAS_EXTRA 		= "estado_cuentas";
	/**
	 * Date string in dd/MM/yyyy form, compared with the current time in startLocationUpdates. It
	 * is read only when ESTADO_CUENTAS_EXTRA is true.
	 */
	public static final String ETAPA_CUENTAS_EXTRA 			= "etapa_cuentas";
	public static final String MENSAJE_CUENTAS_EXTRA 		= "mensaje_cuentas";

	/**
	 * Required account-number length whenever the account-type row is visible, checked in both the
	 * withdrawal form and the new-account popup. For example, a 13-digit number is rejected with
	 * the length message.
	 */
	private static int DIGITOS_CUENTA_BROU = 14;

	/**
	 * Selected positions of the popup's bank, currency and account-type spinners. The popup's
	 * confirm button reads bank and currency through these indexes. onSaveInstanceState and
	 * setupScreen carry them across recreation, and the code-list tasks apply them with
	 * setSelection when they fill the spinners.
	 */
	private int bancoIndex 		= 0;
	private int monedaIndex 	= 0;
	private int tipoCuentaIndex = 0;

	/**
	 * Null means a photo being picked belongs to the new-account popup. A group position means the
	 * photo is attached to that existing account by AdjuntarComprobanteTask, or that
	 * EliminarCuentaTask deletes it. showPopup clears the field; onEditClick and onDeleteClick set
	 * it.
	 */
	private Integer cuentaPosicion = null;	//Posicion de cuenta elegida para hacer accion

	/**
	 * Available balance from GetEstadoCuentaTask. It stays null until that task succeeds, and
	 * while it is null both withdrawal buttons refuse to continue.
	 */
	private BigDecimal saldoDisponible;
	private TextView saldoTextView;
	private TextView saldoDisponibleTextView;
	private TextView saldoSubagenteTextView;

	private View dialogView;		//Vista que contiene al popup de la nueva cuenta

	private Spinner monedaSpinner;
	private Spinner bancoSpinner;
	private Spinner tipoCuentaSpinner;
	private TableRow sucursalRow;
	private TableRow tipoCuentaRow;

	private Spinner dialogMonedaSpinner;
	private Spinner dialogBancoSpinner;
	private Spinner dialogTipoCuentaSpinner;
	private TableRow dialogSucursalRow;
	private TableRow dialogTipoCuentaRow;

	/**
	 * The bank and currency adapters are built by the code-list tasks and the account-type adapter
	 * by bindFormViews. Each is shared by a form spinner and the matching popup spinner, so both
	 * show the same entries.
	 */
	private SpinnerBasicAdapter monedasAdapter;
	private SpinnerBasicAdapter bancosAdapter;
	private SpinnerBasicAdapter tiposCuentaAdapter;

	private EditText montoInput;
	private EditText montoSubagenteInput;
	private EditText numeroCuentaInput;
	private EditText sucursalInput;

	private Button nuevaCuentaButton;
	private Button agregarCuentaButton;

	private EditText dialogNumeroCuentaInput;
	private EditText dialogSucursalInput;
	private Button fotoButton;
	private Button dialogConfirmarButton;

	private PopupWindow popupWindow;

	private String montoRetiro;
	private String paisEtiqueta;
	private String paisId;

	private String numeroCuenta;
	private String sucursal = null;
	private String tipoCuenta = null;

	private String dialogNumeroCuenta;
	private String dialogSucursal = null;
	private String dialogTipoCuenta = null;

	/**
	 * Camera photo file, or the path restored from saved state. AltaCuentaTask and
	 * AdjuntarComprobanteTask send it in preference to archivoFoto when both are set.
	 */
	private File archivoComprobante = null;
	/**
	 * Resized copy of a gallery image, written by processImage. deleteTempFiles removes this copy,
	 * never the picked original.
	 */
	private File archivoFoto = null;
	private String rutaFoto = "";

	private CodeTO monedaSeleccionada;
	private CodeTO bancoSeleccionado;
	private CodeTO dialogMoneda;
	private CodeTO dialogBanco;

	private LinearLayout contenedorLayout;															//Layout principal que contiene a las cuentas.
	private LinearLayout formularioLayout;
	private LinearLayout cuentasLayout;

	private ExpandableCuentasAdapter cuentasAdapter;
	private ExpandableListView cuentasListView;

	/**
	 * Accounts keyed by trimmed account number. That number is also the first entry of each
	 * adapter group title, so a group position resolves to its DTO through getGroupTitle.
	 */
	private Map<String, CuentaBancariaRespuestaDTO> cuentasBancarias;
	/**
	 * Code entries keyed by their trimmed description, the same strings the spinner adapters list,
	 * so a selected label resolves back to its code object.
	 */
	private Map<String, CodeTO> bancosPorDescripcion;
	private Map<String, CodeTO> monedasPorDescripcion;

	/**
	 * True until the first GetEstadoCuentaTask result. While it is true, onResume only wires the
	 * refresh button, because the first balance load is chained from ObtenerCuentasTask.
	 */
	private boolean primeraVez 			= true;
	/**
	 * MediaStore entry the camera writes to on API 24 and above. onActivityResult turns it into a
	 * file path.
	 */
	private Uri uriFoto 				= null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			setContentView(R.layout.B0);

			retryLocation();

			accountManager 				= AccountManager.get(this);

			contenedorLayout 			= (LinearLayout) findViewById(R.id.Ne);
			// The form and account-list layouts are inflated without a parent.
			// startLocationUpdates attaches exactly one of them to contenedorLayout, so both must
			// exist before it runs.
			formularioLayout 			= (LinearLayout) this.getLayoutInflater().inflate(R.layout.L1, null);
			cuentasLayout         		= (LinearLayout) this.getLayoutInflater().inflate(R.layout.K1, null);
			dialogView          		= this.getLayoutInflater().inflate(R.layout.D1, null);

			saldoTextView 				= (TextView) findViewById(R.id.Hk);
			saldoDisponibleTextView 	= (TextView) findViewById(R.id.Ik);

			// The progress dialog is shown before setupScreen starts the code-list tasks, so their
			// result handlers run while it is up.
			BancaUiUtils.showProgressDialog(this);
			startLocationUpdates();
			bindSubagenteViews();
			setupScreen(savedInstanceState);

			this.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		} catch (Exception e) {
		}

	}

	/**
	 * Metodo para mostrar el tabhost con los nombres de los tabs.
	 */
	private void retryLocation() {
		LayoutInflater inflater = getLayoutInflater();

		final TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
		// setup() must run before tabs are added to a TabHost found by id. Each tab gets its own
		// inflated indicator, whose text view carries the label.
		tabHost.setup();

		TabHost.TabSpec spec = tabHost.newTabSpec("tab_bancario");
		spec.setContent(R.id.Ne);
		LinearLayout indicator = (LinearLayout) inflater.inflate(R.layout.n2, null);
		TextView textview1 = (TextView) indicator.findViewById(R.id.Xe);
		textview1.setText("BANCARIO");
		spec.setIndicator(indicator);
		tabHost.addTab(spec);

		spec = tabHost.newTabSpec("tab_locales");
		spec.setContent(R.id.Se);
		indicator = (LinearLayout) inflater.inflate(R.layout.n2, null);
		TextView textview2 = (TextView) indicator.findViewById(R.id.Xe);
		textview2.setText("POR SUBAGENTE");
		spec.setIndicator(indicator);
		tabHost.addTab(spec);

		// The screen opens on the bank tab; the subagent tab is the second one.
		tabHost.setCurrentTab(0);
	}

	private void startLocationUpdates() {
		boolean tieneExtra = getIntent().getBooleanExtra(ESTADO_CUENTAS_EXTRA,
				false);
		if (tieneExtra) {
			String etapa_extra = getIntent().getStringExtra(ETAPA_CUENTAS_EXTRA);
			Date today = new Date(System.currentTimeMillis());
			Date fechaEtapa = null;

			if (etapa_extra != null) {
				try {
					// A value that does not parse leaves fechaEtapa null, which the next test
					// treats like a missing date.
					fechaEtapa = new SimpleDateFormat("dd/MM/yyyy")
							.parse(etapa_extra);
				} catch (ParseException e) {
				}
			}

			// The parsed date is midnight of that day, while today carries the current time. So on
			// the stage day itself today is not before it, and the paid flag becomes true. With no
			// date or a later date the flag is false.
			if ((fechaEtapa == null) || today.before(fechaEtapa)) {
				CacheUtils.getInstance().setPaid(false);
			} else {
				CacheUtils.getInstance().setPaid(true);
			}

			// nuevaCuentaButton is looked up only in this branch, which is why setupScreen checks
			// it for null before adding its listener.
			nuevaCuentaButton = (Button) cuentasLayout.findViewById(R.id.i1);
			contenedorLayout.addView(cuentasLayout);

		} else {
			contenedorLayout.addView(formularioLayout);
		}
	}

	private void createPopup() {
		// The popup wraps dialogView, spans the screen width and is focusable so its text fields
		// can take input. It is created once and reused each time showPopup runs.
		popupWindow = new PopupWindow(dialogView,
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, true);

		popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
		popupWindow.setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));

		popupWindow.setFocusable(true);
	}

	private void loadCodeLists() {
		// With the default serial executor of AsyncTask.execute, these run one after another in
		// this order. The popup's confirm button needs the bank and currency adapters, and
		// AltaCuentaTask needs paisId from the country task. The accounts task starts the balance
		// and subagent-amount tasks when it finishes.
		new ObtenerPaisesTask().execute();
		new ObtenerMonedasTask().execute();
		new ObtenerBancosTask().execute();
		new ObtenerCuentasTask().execute();
	}

	private void bindDialogViews() {
		dialogMonedaSpinner = (Spinner) dialogView.findViewById(R.id.oe);
		dialogBancoSpinner = (Spinner) dialogView.findViewById(R.id.ee);
		dialogTipoCuentaSpinner = (Spinner) dialogView.findViewById(R.id.se);

		// tiposCuentaAdapter is created in bindFormViews, so setupScreen must call that first or
		// this spinner gets a null adapter.
		dialogTipoCuentaSpinner.setAdapter(tiposCuentaAdapter);
		dialogTipoCuentaSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
						dialogTipoCuenta = (String) tiposCuentaAdapter.getItem(position);
						// The index is kept for onSaveInstanceState. The confirm button reads the
						// value again from the spinner.
						tipoCuentaIndex = position;
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}

				});

		dialogNumeroCuentaInput 	= (EditText) dialogView.findViewById(R.id.E4);
		dialogSucursalRow 			= (TableRow) dialogView.findViewById(R.id.ag);
		dialogSucursalInput 		= (EditText) dialogView.findViewById(R.id.O4);
		dialogTipoCuentaRow 		= (TableRow) dialogView.findViewById(R.id.cg);

		dialogNumeroCuentaInput.clearFocus();

		fotoButton = (Button) dialogView.findViewById(R.id.M1);
		fotoButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With permission the chooser opens, and cases 7 and 8 of onPositiveAction then
				// start the camera or the gallery. Without permission the permission dialogs run,
				// and onRequestPermissionsResult opens the chooser on a grant under request code
				// 1.
				if (GeneralUtils.hasCameraPermission(RetiroActivity.this)) {
					BancaUiUtils.showPhotoChooser(RetiroActivity.this);
				} else {
					// When the platform asks for a rationale, the stored permission flag is
					// cleared and the denial notice shown. Otherwise, if that flag is already
					// false, the camera-denied flag is set. Option 1 of onPositiveAction and
					// onRequestPermissionsResult read it as a permanent denial.
					if (GeneralUtils.shouldShowCameraRationale(RetiroActivity.this)) {
						ManejadorStorage.setCameraPermission(RetiroActivity.this, false);
						GeneralUtils.showCameraPermissionDenied(RetiroActivity.this);
					} else {
						if (!ManejadorStorage.getCameraPermission(RetiroActivity.this)) {
							CacheUtils.getInstance().setCameraPermissionDenied(true);
						}
						GeneralUtils.requestCameraPermission(RetiroActivity.this);
					}
				}
			}
		});

		dialogConfirmarButton = (Button) dialogView.findViewById(R.id.P1);
		dialogConfirmarButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The adapters exist only after the bank and currency tasks succeed. Without them
				// the popup cannot resolve a selection.
				if (bancosAdapter == null || monedasAdapter == null) {
					BancaUiUtils.showLongToast(RetiroActivity.this, "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente");
					return;
				}
				// Bank and currency are resolved through the saved indexes rather than the
				// spinners. Both indexes start at 0, so a popup confirmed untouched uses the first
				// entry of each list.
				dialogBanco = bancosPorDescripcion.get(bancosAdapter.getItem(bancoIndex));
				dialogMoneda = monedasPorDescripcion.get(monedasAdapter.getItem(monedaIndex));
				dialogNumeroCuenta = dialogNumeroCuentaInput.getText().toString();

				String error1 = null;
				String error2 = null;
				String error3 = null;
				String error4 = null;

				boolean hasError = false;

				// The number check and the length check exclude each other. An empty number gives
				// only the first message; a 13-digit number with the type row visible gives only
				// the second.
				if (dialogNumeroCuenta == null || dialogNumeroCuenta.isEmpty()) {
					error3 = "Debes ingresar el número de cuenta";
					hasError = true;
				}
				// si es brou el numero de cuenta debe tener el largo fijo
				else if (dialogTipoCuentaRow.getVisibility() == View.VISIBLE && dialogNumeroCuenta.length() != DIGITOS_CUENTA_BROU) {
					error4 = "El número de cuenta del BROU debe ser de "
							+ DIGITOS_CUENTA_BROU + " dígitos";
					hasError = true;
				}

				// When the branch row is hidden the branch is set to null, so AltaCuentaTask adds
				// no branch suffix. When the row is visible, an empty entry is an error.
				if (dialogSucursalRow.getVisibility() == View.VISIBLE) {
					dialogSucursal = dialogSucursalInput.getText().toString();
					if (dialogSucursal == null || dialogSucursal.isEmpty()) {
						error1 = "Debes ingresar el número de sucursal";
						hasError = true;
					}
				} else {
					dialogSucursal = null;
				}

				// Either the camera file or the gallery copy satisfies the photo rule;
				// AltaCuentaTask prefers the camera file.
				if (archivoComprobante == null && archivoFoto == null) {
					error2 = "Debes ingresar una imagen comprobante";
					hasError = true;
				}

				if (dialogTipoCuentaRow.getVisibility() == View.VISIBLE) {
					dialogTipoCuenta = (String) dialogTipoCuentaSpinner.getSelectedItem();
				} else {
					dialogTipoCuenta = null;
				}

				if (hasError) {
					// Messages are passed by slot in this order: photo, number, length, branch.
					// Unset slots stay null, so every failed check shows in one dialog.
					BancaUiUtils.showErrorDialog(RetiroActivity.this, null, error2, error3, error4, error1, null, null);
				} else {
					String titulo = "Agregar Cuenta";
					String mensaje = "¿Estás seguro que deseas agregar esta cuenta?";
					// Option 12 returns through onPositiveAction, which starts AltaCuentaTask.
					BancaUiUtils.showOkCancelDialog(RetiroActivity.this, titulo, mensaje, 12, null);
				}
			}
		});
	}

	private void bindFormViews() {
		montoInput = (EditText) formularioLayout.findViewById(R.id.B4);

		numeroCuentaInput = (EditText) formularioLayout.findViewById(R.id.G4);
		sucursalRow = (TableRow) formularioLayout.findViewById(R.id.Zf);
		sucursalInput = (EditText) formularioLayout.findViewById(R.id.P4);

		tipoCuentaRow = (TableRow) formularioLayout.findViewById(R.id.bg);

		agregarCuentaButton = (Button) formularioLayout.findViewById(R.id.T1);
		agregarCuentaButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Every check runs before anything is decided. Each failure goes into its own
				// slot, so one dialog lists them all.
				String error1 = null;
				String error2 = null;
				String error3 = null;
				String error4 = null;
				String error5 = null;

				boolean hasError = false;

				String monto = montoInput.getText().toString();

				// Amount rules in order, with a balance of 5000: empty fails first, and a null
				// balance blocks any amount. 6000 exceeds the balance, 800 fails the 1000 minimum,
				// and 2000 passes and is stored in montoRetiro. The balance comparison runs before
				// the minimum check, so an amount above the balance never reaches the minimum.
				if (monto == null || monto.isEmpty()) {
					error1 = "Debes ingresar un monto para retirar";
					hasError = true;
				} else if (saldoDisponible == null) {
					error2 = "El saldo no pudo actualizarse correctamente";
					hasError = true;
				} else if (new BigDecimal(monto).compareTo(saldoDisponible) > 0) {
					error2 = "El monto excede el disponible";
					hasError = true;
				} else if (Integer.valueOf(monto).intValue() < 1000) {
					error2 = "El mínimo para retirar es de $URU 1000";
					hasError = true;
				} else {
					montoRetiro = monto;
				}

				// The same number rules as in the popup apply, checked against the form's own
				// account-type row.
				numeroCuenta = numeroCuentaInput.getText().toString();

				if (numeroCuenta == null || numeroCuenta.isEmpty()) {
					error3 = "Debes ingresar el número de cuenta";
					hasError = true;
				}
				// si es brou el numero de cuenta debe tener el largo fijo
				else if (tipoCuentaRow.getVisibility() == View.VISIBLE && numeroCuenta.length() != DIGITOS_CUENTA_BROU) {
					error4 = "El número de cuenta del BROU debe ser de "
							+ DIGITOS_CUENTA_BROU + " dígitos";
					hasError = true;
				}

				// The branch is read only while its row shows. When the row is hidden, the bank
				// listener has already set sucursal to null.
				if (sucursalRow.getVisibility() == View.VISIBLE) {
					sucursal = sucursalInput.getText().toString();
					if (sucursal == null || sucursal.isEmpty()) {
						error5 = "Debes ingresar el número de sucursal";
						hasError = true;
					}
				}

				if (tipoCuentaRow.getVisibility() == View.VISIBLE) {
					tipoCuenta = (String) tipoCuentaSpinner.getSelectedItem();
				}

				if (hasError) {
					BancaUiUtils.showErrorDialog(RetiroActivity.this, error1, error2, error3, error4, error5, null, null);
				} else {
					// The confirmation screen gets the amount, the number, the bank and currency
					// code objects, and the country id and label from the country task. Branch and
					// account type are added only while their rows are visible.
					Intent data = new Intent(RetiroActivity.this, ConfirmarRetiroBancarioActivity.class);
					data.putExtra(ConfirmarRetiroBancarioActivity.AMOUNT_EXTRA, montoRetiro);
					data.putExtra(ConfirmarRetiroBancarioActivity.NUMBER_EXTRA, numeroCuenta);
					data.putExtra(ConfirmarRetiroBancarioActivity.BANK_EXTRA, bancoSeleccionado);

					if (sucursalRow.getVisibility() == View.VISIBLE) {
						data.putExtra(ConfirmarRetiroBancarioActivity.BRANCH_EXTRA, sucursal);
					}

					if (tipoCuentaRow.getVisibility() == View.VISIBLE) {
						data.putExtra(ConfirmarRetiroBancarioActivity.ACCOUNT_TYPE_EXTRA, tipoCuenta);
					}
					data.putExtra(ConfirmarRetiroBancarioActivity.CURRENCY_EXTRA, monedaSeleccionada);
					data.putExtra(ConfirmarRetiroBancarioActivity.COUNTRY_ID_EXTRA, paisId);
					data.putExtra(ConfirmarRetiroBancarioActivity.COUNTRY_EXTRA, paisEtiqueta);
					startActivityForResult(data, 10);
				}
			}
		});

		// Account types come from a string-array resource. The adapter built here is also used by
		// the popup's type spinner.
		List<String> arrayTiposCuenta = Arrays.asList(getResources().getStringArray(R.array.b));

		tiposCuentaAdapter = new SpinnerBasicAdapter(this, arrayTiposCuenta);
		monedaSpinner = (Spinner) formularioLayout.findViewById(R.id.ne);
		bancoSpinner = (Spinner) formularioLayout.findViewById(R.id.fe);

		tipoCuentaSpinner = (Spinner) formularioLayout.findViewById(R.id.te);
		tipoCuentaSpinner.setAdapter(tiposCuentaAdapter);
		tipoCuentaSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parentView,
											   View selectedItemView, int position, long id) {
						// tipoCuenta follows every selection. The button also re-reads the spinner
						// before launching.
						tipoCuenta = (String) tiposCuentaAdapter
								.getItem(position);
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}

				});
	}

	private void setupScreen(Bundle savedInstanceState) {
		// Order matters: bindFormViews creates tiposCuentaAdapter for bindDialogViews, and
		// createPopup must run before any path that calls showPopup.
		bindFormViews();
		createPopup();
		bindDialogViews();

		// Se restauran los datos del popup de nueva cuenta
		if (savedInstanceState != null
				&& savedInstanceState.getBoolean("vengoDeAgregarCuenta")) {

			// onSaveInstanceState writes the vengoDeAgregarCuenta flag only when the popup was
			// showing, so only then are the popup's fields restored here.
			paisEtiqueta = savedInstanceState.getString(Constantes.KEY_PAIS_ETIQUETA);
			paisId = savedInstanceState.getString(Constantes.KEY_PAIS_ID);
			// These indexes are stored before loadCodeLists runs, so the bank and currency tasks
			// select them when they fill the popup spinners.
			bancoIndex = savedInstanceState.getInt(Constantes.KEY_BANCO_INDEX);
			monedaIndex = savedInstanceState.getInt(Constantes.KEY_MONEDA_INDEX);

			dialogNumeroCuentaInput.setText(savedInstanceState.getString(Constantes.KEY_NUMERO_CUENTA));

			// The saved path may point to a camera file or to a gallery copy; either way it comes
			// back as archivoComprobante.
			rutaFoto = savedInstanceState.getString(Constantes.KEY_RUTA_FOTO);

			if (rutaFoto != null && !rutaFoto.isEmpty()) {
				archivoComprobante = new File(rutaFoto);
			}

			// Only one of the two rows is restored. When the type-row flag is set, the branch text
			// is skipped, matching the bank listeners, which never show both rows.
			if (savedInstanceState.getBoolean("flagTipoCuentaBackup")) {
				tipoCuentaIndex = savedInstanceState.getInt(Constantes.KEY_TIPO_CUENTA_INDEX);
				dialogTipoCuentaSpinner.setSelection(tipoCuentaIndex);
			} else if (savedInstanceState.getBoolean("flagSucursalBackup")) {
				dialogSucursalInput.setText(savedInstanceState
						.getString(Constantes.KEY_SUCURSAL));
			}
		}

		loadCodeLists();

		// nuevaCuentaButton exists only in the accounts branch.
		if (nuevaCuentaButton != null)
		nuevaCuentaButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// On every tap the notice is shown on top of the popup, whenever the cache holds a
				// non-empty message.
				String message = CacheUtils.getInstance().getExtraString("MensajeNuevaCuenta");

				if (!popupWindow.isShowing()) {
					showPopup();
				}

				if (message != null && !message.isEmpty()) {
					BancaUiUtils.showMessageDialog(RetiroActivity.this, "Aviso", message);
				}
			}
		});

	}

	/**
	 * Procesa la imagen para reducirla en tamaño y mostrarla.
	 *
	 * @param photo
	 */
	private void processImage(File photo, int requestCode) {
		// Scales the image to 480 pixels wide, keeping the aspect ratio. A 1920x1080 image gives a
		// height of 1080*480/1920 = 270; a 3000x4000 one gives 640.
		try {
			Bitmap sampledBitmap = BitmapFactory
					.decodeFile(photo.getAbsolutePath());

			int size = 480;
			int width = sampledBitmap.getWidth();

			// Multiplying before dividing keeps the fraction: dividing first would give 1080/1920
			// = 0 in integer arithmetic.
			int height = (sampledBitmap.getHeight() * size) / width;
			Bitmap resizedBmp = Bitmap.createScaledBitmap(sampledBitmap, size,
					height, false);

			FileOutputStream fOutput;
			try {

				// La imagen de galeria se copia a un archivo nuevo
				if (requestCode == 8) {
					// Gallery images (request 8) are written to a new file and archivoFoto is set
					// to that copy, so later deletes never touch the picked image. Camera photos
					// are overwritten in place.
					archivoFoto = new File(GeneralUtils.newImageFilePath());

					archivoFoto.createNewFile();

					fOutput = new FileOutputStream(archivoFoto, false);

				} else {
					fOutput = new FileOutputStream(photo, false);
				}

				// PNG is lossless, so the quality value has no effect. The output holds PNG data
				// whatever the file is named, and it either overwrites the camera file or fills
				// the new gallery copy.
				resizedBmp.compress(Bitmap.CompressFormat.PNG, 95, fOutput);
				fOutput.flush();
				fOutput.close();

				// Both bitmaps are recycled only after the write succeeds. sampledBitmap is then
				// reassigned below for the preview.
				sampledBitmap.recycle();
				resizedBmp.recycle();
			} catch (IOException e) {
			}

			try {
				LayoutInflater inflater = getLayoutInflater();

				final LinearLayout layout = (LinearLayout) inflater.inflate(
						R.layout.F1, null);

				// The preview decodes from photo. For a gallery pick that is the chosen original,
				// while the uploads send the resized copy in archivoFoto.
				sampledBitmap = GeneralUtils.decodeSampledBitmap(photo.getAbsolutePath(),
						1000, 700);
				ImageView image2 = (ImageView) layout
						.findViewById(R.id.J5);

				Handler handler = new Handler();
				// The options popup is posted for 100 ms later, so setImageBitmap below has
				// already filled the image on this pass.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						BancaUiUtils.showOptionsPopup(RetiroActivity.this, layout);
					}
				}, 100);

				image2.setImageBitmap(sampledBitmap);
			} catch (Exception e) {
				Toast.makeText(this, "Failed to load", Toast.LENGTH_SHORT)
						.show();
			}
		} catch (Exception e) {
			Toast.makeText(this, "Ocurrió un error cargando la imagen",
					Toast.LENGTH_LONG).show();
		}
	}

	private void bindSubagenteViews() {
		// These views belong to the activity layout, not to the inflated form or account list, so
		// they exist in both modes.
		montoSubagenteInput = (EditText) findViewById(R.id.n4);
		saldoSubagenteTextView = (TextView) findViewById(R.id.Pi);

		Button cambiarMontoButton = (Button) findViewById(R.id.B1);
		cambiarMontoButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The empty, balance and excess checks match the bank form, but each stops at the
				// first failure with a toast. There is no 1000 minimum here, so with a balance of
				// 5000 an amount of 800 is accepted.
				if (montoSubagenteInput == null
						|| montoSubagenteInput.getText().toString().isEmpty()) {
					BancaUiUtils.showLongToast(RetiroActivity.this,
							"Debes ingresar un monto para retirar");
					return;
				}

				if (saldoDisponible == null) {
					BancaUiUtils.showLongToast(RetiroActivity.this,
							"El saldo no pudo actualizarse correctamente");
					return;
				}

				if (new BigDecimal(montoSubagenteInput.getText().toString())
						.compareTo(saldoDisponible) > 0) {
					BancaUiUtils.showLongToast(RetiroActivity.this,
							"El monto excede el disponible");
					return;
				}

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						RetiroActivity.this);

				alertDialogBuilder.setTitle("Importante");
				alertDialogBuilder
						.setMessage(
								"Se establecerá un monto de $URU "
										+ BancaUiUtils
										.formatAmount(new BigDecimal(montoSubagenteInput.getText().toString()).doubleValue())
										+ " como máximo para retirar por subagente.")
						.setCancelable(false)
						.setPositiveButton("Confirmar",
								new DialogInterface.OnClickListener() {
									public void onClick(
											final DialogInterface dialog, final int id) {
										// CambiarMontoRetiroSubagenteTask reads the amount from
										// the input field again, so it sends whatever the field
										// holds when it runs.
										BancaUiUtils.showProgressDialog(RetiroActivity.this);
										new CambiarMontoRetiroSubagenteTask().execute();
									}
								})
						.setNegativeButton("Cancelar",
								new DialogInterface.OnClickListener() {
									public void onClick(
											final DialogInterface dialog, final int id) {
										dialog.cancel();
									}
								});

				alertDialogBuilder.show();

			}
		});
	}

	private void showPopup() {
		// Clearing cuentaPosicion first makes any later photo result belong to the popup rather
		// than to a previously chosen account.
		cuentaPosicion = null;
		if (!popupWindow.isShowing()) {
			popupWindow.showAtLocation(new View(RetiroActivity.this),
					Gravity.CENTER, 0, 0);

			BancaUiUtils.dimPopupBackground(popupWindow);
		}
	}

	private void deleteTempFiles() {
		// Deletes whatever photo file each field holds, then clears both fields and the restored
		// path. On API 24 and above archivoComprobante is the path resolved from the MediaStore
		// entry, so the captured image itself is deleted.
		if (archivoComprobante != null) {
			archivoComprobante.delete();
		}

		if (archivoFoto != null) {
			archivoFoto.delete();
		}

		archivoComprobante = null;
		archivoFoto = null;
		rutaFoto = null;
	}

	private void resetForm() {
		// Called after a successful add. It clears the photo files and returns the popup's photo
		// button, spinners and text fields to their initial state.
		deleteTempFiles();

		fotoButton.setText("ELEGIR FOTO");
		fotoButton.setTextColor(android.graphics.Color.BLACK);

		dialogMonedaSpinner.setSelection(0);
		dialogBancoSpinner.setSelection(0);
		dialogTipoCuentaSpinner.setSelection(0);

		dialogSucursalInput.setText("");
		dialogNumeroCuentaInput.setText("");
	}

	@Override
	public void onPositiveAction(int opcion, Object[] parametros) {
		Intent i;

		// Dispatches on the option number that the confirmation and chooser dialogs report back;
		// the comment on each case names its action.
		switch (opcion) {
			// Permiso de camara
			case 1:

				// Once the camera-denied flag marks a permanent denial, the user is sent to this
				// app's details screen in Settings instead of being asked again.
				if (CacheUtils.getInstance().isCameraPermissionDenied()) {
					BancaUiUtils.showShortToast(this, "Active el permiso Cámara manualmente");

					i = new Intent();
					i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
					i.setData(Uri.fromParts("package", getPackageName(), null));
					BancaUiUtils.startActivityWithTransition(this, i);
				} else {
					GeneralUtils.requestCameraPermission(RetiroActivity.this);
				}
				break;
			// Volver a elegir la foto
			case 5:

				// The current photo is removed before another pick, so only one file is pending.
				if (archivoComprobante != null) {
					archivoComprobante.delete();
				}
				if (archivoFoto != null) {
					archivoFoto.delete();
				}

				archivoComprobante = null;
				archivoFoto = null;

				BancaUiUtils.showPhotoChooser(RetiroActivity.this);

				break;

			// Adjuntar la foto elegida
			case 4:

				// With no account selected, the photo belongs to the popup: the popup is reopened
				// and the button turns green to show a file is ready. Otherwise the photo is
				// uploaded to the chosen account.
				if (cuentaPosicion == null) {
					showPopup();

					fotoButton.setText("FOTO CARGADA");
					fotoButton.setTextColor(Color.parseColor("#508911"));
				} else {
					BancaUiUtils.showProgressDialog(this);
					new AdjuntarComprobanteTask().execute();
				}
				break;
			// Confirmar alta de cuenta
			case 12:
				BancaUiUtils.showProgressDialog(this);
				new AltaCuentaTask().execute();
				break;
			// Foto desde la camara
			case 7:
				// Earlier photo files are removed first, so at most one pending file exists per
				// pick.
				deleteTempFiles();

				// The camera needs both the camera and the storage-read permission. If either is
				// missing, both are requested under code 7.
				if (ContextCompat.checkSelfPermission(RetiroActivity.this,
						android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(RetiroActivity.this,
						android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
					Intent intent = null;
					// From API 24 a MediaStore entry is created, and its content URI, with read
					// and write grants, goes to the camera. onActivityResult resolves that URI
					// back to a file path in archivoComprobante.
					if (Build.VERSION.SDK_INT >= 24) {
						ContentValues values = new ContentValues(1);

						values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");

						uriFoto = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
						intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

						intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFoto);
					} else {
						intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						// Before API 24 the camera writes straight into this new file.
						archivoComprobante = new File(GeneralUtils.newImageFilePath());

						// The FileProvider authority is the package name plus .provider, and the
						// camera receives a content URI for the file.
						Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider",
								archivoComprobante);

						intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
					}

					startActivityForResult(intent, 7);
				} else {
					ActivityCompat.requestPermissions(RetiroActivity.this,
							new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE},
							7);
				}

				break;
			// Foto desde la galeria
			case 8:
				deleteTempFiles();

				// A gallery pick needs only the storage-read permission. Without it, the request
				// under code 8 is made and the method returns without opening the gallery.
				if (ContextCompat.checkSelfPermission(RetiroActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(RetiroActivity.this,
							new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
							8);
					return;
				} else {
					Intent galleryIntent = new Intent(
							Intent.ACTION_PICK,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

					startActivityForResult(galleryIntent, 8);
				}

				break;
			// Eliminar cuenta
			case 9:
				BancaUiUtils.showProgressDialog(this);
				new EliminarCuentaTask().execute();
				break;
			default:
				break;
		}
	}

	@Override
	public void onButtonClick(int position) {
		// Opens the withdrawal screen for an existing account. The account is found by the trimmed
		// number in the group title. Its bank and currency labels are turned back into code
		// objects through the maps built by the code-list tasks.
		Intent i = new Intent(RetiroActivity.this, RetiroCuentaAsociadaActivity.class);

		// Numero de la cuenta
		String account = cuentasAdapter.getGroupTitle(position);
		CuentaBancariaRespuestaDTO cuenta = cuentasBancarias.get(account);

		// Etiquetas del banco, pais y divisa de la cuenta
		String etBanco = cuenta.getEtiquetaBanco();
		String etDivisa = cuenta.getEtiquetaMoneda();
		String etEC = cuenta.getIdEstadoCuenta();
		String etPais = cuenta.getEtiquetaPais();
		String idPais = cuenta.getIdPais();

		CodeTO banco =   bancosPorDescripcion.get(etBanco);
		CodeTO divisa =  monedasPorDescripcion.get(etDivisa);

		i.putExtra("clave_pais", etPais);
		i.putExtra("clave_pais_id", idPais);
		i.putExtra("clave_banco", banco);
		i.putExtra("clave_num", account);
		i.putExtra("clave_moneda", divisa);
		i.putExtra("clave_estado", etEC);
		// The balance is passed as a BigDecimal and is null if the balance task has not yet
		// succeeded.
		i.putExtra("clave_saldo", saldoDisponible);
		BancaUiUtils.startActivityWithTransition(this, i);
	}

	@Override
	public void onNegativeAction(int opcion, Object[] parametros) {
		switch (opcion) {
			// Se descarta la foto elegida
			case 6:
				// Discarding deletes both photo files. In the popup flow it reopens the popup,
				// with the photo button back in its not-loaded state.
				if (archivoComprobante != null) {
					archivoComprobante.delete();
				}
				if (archivoFoto != null) {
					archivoFoto.delete();
				}
				if (cuentaPosicion == null) {
					showPopup();
				}

				archivoComprobante = null;
				archivoFoto = null;

				fotoButton.setText("ELEGIR FOTO");
				fotoButton.setTextColor(android.graphics.Color.BLACK);
				break;
			// Permiso de camara
			case 1:

				BancaUiUtils.showShortToast(this, "Permiso Rechazado");

				break;
			default:
				break;
		}
	}

	@Override
	public void onEditClick(int position) {
		// Records which account the next photo is for, then runs the same permission flow as the
		// popup's photo button. Case 4 of onPositiveAction later uploads the photo to this
		// account.
		cuentaPosicion = position;

		if (GeneralUtils.hasCameraPermission(this)) {
			BancaUiUtils.showPhotoChooser(this);
		} else {
			if (GeneralUtils.shouldShowCameraRationale(this)) {
				ManejadorStorage.setCameraPermission(this, false);
				GeneralUtils.showCameraPermissionDenied(this);
			} else {
				if (!ManejadorStorage.getCameraPermission(this)) {
					CacheUtils.getInstance().setCameraPermissionDenied(true);
				}
				GeneralUtils.requestCameraPermission(this);
			}
		}
	}

	@Override
	public void onDeleteClick(int position) {
		// Stores the position for EliminarCuentaTask, which starts once the user confirms option
		// 9.
		cuentaPosicion = position;

		String titulo = "Eliminar Cuenta";
		String mensaje = "¿Estás seguro que deseas eliminar esta cuenta?";

		BancaUiUtils.showOkCancelDialog(this, titulo, mensaje, 9, null);
	}

	/**
	 * Registers the account entered in the popup, together with its photo, using the popup fields
	 * set by the confirm button. On success it closes and clears the popup and reloads the account
	 * list.
	 */
	protected class AltaCuentaTask extends AsyncTask<Void, Void, ResultadoDTO> {
		@Override
		protected ResultadoDTO doInBackground(Void... params) {
			ResultadoDTO response = null;     // Respuesta del servicio
			File archivo;

			// The account and token are looked up before the try block. With no account the
			// message comes from a string resource. With a null token no request is made and the
			// default message set below stays.
			String packageName = SeldaTiaConfig.getInstance().getPackageName();
			Account account = AccountUtils.getLastAccount(accountManager,
					packageName);

			String authToken = AccountUtils.getAuthToken(accountManager,
					packageName, RetiroActivity.this);

			statusText = "Ocurrió un error agregando la cuenta, por favor intente nuevamente";

			try {
				if (account != null) {
					String username = account.name;

					if (authToken != null) {
						// DTO con la informacion requerida para el servicio
						CuentaBancariaConFotoDTO nuevaCuenta = new CuentaBancariaConFotoDTO();
						nuevaCuenta.setUsername(username);
						nuevaCuenta.setAuthToken(authToken);

						String etiquetaTipoCuenta;
						String etiquetaSucursal;

						// Formateo el numero de la cuenta para que tenga
						// numero + tipo cuenta + sucursal
						if (dialogTipoCuenta != null) {
							etiquetaTipoCuenta = " - " + dialogTipoCuenta + " ";
						} else {
							etiquetaTipoCuenta = "";
						}

						if (dialogSucursal != null) {
							etiquetaSucursal = " - Suc.: " + dialogSucursal;
						} else {
							etiquetaSucursal = "";
						}

						// Number, account type and branch go to the server as one string. Number
						// 123456 with branch 45 becomes "123456 - Suc.: 45". A 14-digit number
						// with type T becomes that number followed by " - T ".
						nuevaCuenta.setNroCuenta(dialogNumeroCuenta
								+ etiquetaTipoCuenta + etiquetaSucursal);

						nuevaCuenta.setIdBanco(dialogBanco.getCode());
						nuevaCuenta.setEtiquetaBanco(dialogBanco.getDescription());
						nuevaCuenta.setIdMoneda(dialogMoneda.getCode());
						nuevaCuenta.setEtiquetaMoneda(dialogMoneda.getDescription());
						nuevaCuenta.setIdPais(paisId);
						nuevaCuenta.setEtiquetaPais(paisEtiqueta);

						// The camera file takes precedence over the gallery copy. archivo is null
						// only if both fields were cleared after the confirm button checked them.
						if (archivoComprobante != null) {
							archivo = archivoComprobante;
						} else if (archivoFoto != null) {
							archivo = archivoFoto;
						} else {
							archivo = null;
						}

						response = MobileBrokerCuentasServices
								.altaCuentaBancaria(nuevaCuenta, archivo,
										SeldaTiaEnvironment.getInstance());
					}
				} else {
					statusText = getResources().getString(R.string.K4);
				}
			} catch (MobileServiceException e) {
				statusText = e.getMessage();
			} catch (TokenInvalidoException e) {
				// An invalid token removes the stored account and marks the session expired.
				// onPostExecute then sends the user to login before anything else.
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			} catch (CuentaNoExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaBitsYaExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaSMSYaExisteException e) {
				statusText = e.getMessage();
			} catch (NetworkErrorException e) {
				statusText = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
			} catch (Exception e) {
				statusText = "Ocurrió un error agregando la cuenta, por favor intente nuevamente";
			}

			return response;
		}

		@Override
		protected void onPostExecute(ResultadoDTO result) {
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
				return;
			}

			// A null result means failure. statusText then holds the message set by the matching
			// catch or branch above.
			if (result != null) {
				popupWindow.dismiss();
				resetForm();
				BancaUiUtils.showMessageDialog(RetiroActivity.this, "Éxito!",
						"La cuenta fue agregada satisfactoriamente");

				// Reloading the accounts also restarts the balance and subagent-amount tasks, from
				// its onPostExecute.
				new ObtenerCuentasTask().execute();
			} else {
				BancaUiUtils.dismissAlertDialog();
				BancaUiUtils.showLongToast(RetiroActivity.this, statusText);
			}
		}
	}

	/**
	 * Uploads the chosen photo for the existing account at cuentaPosicion, sending that account's
	 * stored country, bank and currency with it.
	 */
	protected class AdjuntarComprobanteTask extends AsyncTask<Void, Void, ResultadoDTO> {
		@Override
		protected ResultadoDTO doInBackground(Void... params) {
			ResultadoDTO response = null;     // Respuesta del servicio
			File archivo;

			String packageName = SeldaTiaConfig.getInstance().getPackageName();
			Account account = AccountUtils.getLastAccount(accountManager,
					packageName);

			String authToken = AccountUtils.getAuthToken(accountManager,
					packageName, RetiroActivity.this);

			statusText = "Ocurrió un error adjuntando el comprobante, por favor intente nuevamente";

			try {
				if (account != null) {
					String username = account.name;

					if (authToken != null) {
						//		Obtengo la posicion de la cuenta elegida y la informacion
						String nroCuenta = cuentasAdapter
								.getGroupTitle(cuentaPosicion);
						// The group title at cuentaPosicion is the account's trimmed number, which
						// is the key of cuentasBancarias.
						CuentaBancariaRespuestaDTO cuenta = cuentasBancarias
								.get(nroCuenta);

						String etiquetaBanco = cuenta.getEtiquetaBanco();
						String etiquetaMoneda = cuenta.getEtiquetaMoneda();
						String etiquetaPais = cuenta.getEtiquetaPais();
						String idBanco = cuenta.getIdBanco();
						String idMoneda = cuenta.getIdMoneda();
						String idPais = cuenta.getIdPais();

						CuentaBancariaConFotoDTO c = new CuentaBancariaConFotoDTO();

						c.setUsername(username);
						c.setAuthToken(authToken);
						c.setNroCuenta(nroCuenta);
						c.setIdPais(idPais);
						c.setEtiquetaPais(etiquetaPais);
						c.setIdBanco(idBanco);
						c.setEtiquetaBanco(etiquetaBanco);
						c.setIdMoneda(idMoneda);
						c.setEtiquetaMoneda(etiquetaMoneda);

						if (archivoComprobante != null) {
							archivo = archivoComprobante;
						} else if (archivoFoto != null) {
							archivo = archivoFoto;
						} else {
							archivo = null;
						}

						// Without a file no request is sent, and the image error message is shown.
						if (archivo != null) {
							response = MobileBrokerCuentasServices
									.adjuntarComprobanteBancario(c, archivo, SeldaTiaEnvironment.getInstance());
						} else {
							statusText = "Ocurrió un error cargando la imagen";
						}
					}
				} else {
					statusText = getResources().getString(R.string.K4);
				}
			} catch (MobileServiceException e) {
				statusText = e.getMessage();
			} catch (TokenInvalidoException e) {
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			} catch (CuentaNoExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaBitsYaExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaSMSYaExisteException e) {
				statusText = e.getMessage();
			} catch (NetworkErrorException e) {
				statusText = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
			} catch (Exception e) {
				statusText = "Ocurrió un error adjuntando el comprobante, por favor intente nuevamente";
			}

			return response;
		}

		@Override
		protected void onPostExecute(ResultadoDTO result) {
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
				return;
			}

			// cuentaPosicion is cleared whether or not the upload worked, so the next photo
			// defaults to the popup flow. The temp files are deleted only on success.
			cuentaPosicion = null;
			if (result != null) {
				deleteTempFiles();
				BancaUiUtils.showMessageDialog(RetiroActivity.this, "Éxito!",
						"El comprobante se adjuntó satisfactoriamente");
				new ObtenerCuentasTask().execute();
			} else {
				BancaUiUtils.dismissAlertDialog();
				BancaUiUtils.showLongToast(RetiroActivity.this, statusText);
			}
		}
	}

	/**
	 * Deletes the account at cuentaPosicion on the server, sending the account's stored number,
	 * country, bank and currency.
	 */
	protected class EliminarCuentaTask extends AsyncTask<Integer, Void, ResultadoDTO> {

		@Override
		protected ResultadoDTO doInBackground(Integer... params) {
			ResultadoDTO response = null;     // Respuesta del servicio

			String packageName = SeldaTiaConfig.getInstance().getPackageName();
			Account account = AccountUtils.getLastAccount(accountManager,
					packageName);

			String authToken = AccountUtils.getAuthToken(accountManager,
					packageName, RetiroActivity.this);

			statusText = "Ocurrió un error eliminando la cuenta, por favor intente nuevamente";

			try {
				if (account != null) {
					String username = account.name;

					if (authToken != null) {
						// 		Obtengo la posicion de la cuenta elegida y la informacion

						String cuenta = cuentasAdapter
								.getGroupTitle(cuentaPosicion);
						CuentaBancariaRespuestaDTO cuentaBancaria = cuentasBancarias
								.get(cuenta);

						String etiquetaBanco = cuentaBancaria.getEtiquetaBanco();
						String etiquetaMoneda = cuentaBancaria.getEtiquetaMoneda();
						String etiquetaPais = cuentaBancaria.getEtiquetaPais();
						String idBanco = cuentaBancaria.getIdBanco();
						String idMoneda = cuentaBancaria.getIdMoneda();
						String idPais = cuentaBancaria.getIdPais();

						CuentaBancariaDTO c = new CuentaBancariaDTO();

						c.setUsername(username);
						c.setAuthToken(authToken);
						c.setNroCuenta(cuenta);

						c.setIdPais(idPais);
						c.setEtiquetaPais(etiquetaPais);

						c.setIdBanco(idBanco);
						c.setEtiquetaBanco(etiquetaBanco);

						c.setIdMoneda(idMoneda);
						c.setEtiquetaMoneda(etiquetaMoneda);

						response = MobileBrokerCuentasServices
								.eliminarCuentaBancaria(c, SeldaTiaEnvironment.getInstance());
					}
				} else {
					statusText = getResources().getString(R.string.K4);
				}
			} catch (MobileServiceException e) {
				statusText = e.getMessage();
			} catch (TokenInvalidoException e) {
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			} catch (CuentaNoExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaBitsYaExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaSMSYaExisteException e) {
				statusText = e.getMessage();
			} catch (NetworkErrorException e) {
				statusText = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
			} catch (Exception e) {
				statusText = "Ocurrió un error eliminando la cuenta, por favor intente nuevamente";
			}

			return response;
		}

		@Override
		protected void onPostExecute(ResultadoDTO result) {
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
				return;
			}

			BancaUiUtils.dismissAlertDialog();
			if (result != null) {
				// On success only the adapter's group is removed. cuentasBancarias keeps the entry
				// until the next ObtenerCuentasTask rebuilds it.
				cuentasAdapter.removeGroup(cuentaPosicion);
				cuentasAdapter.notifyDataSetChanged();

				BancaUiUtils.showMessageDialog(RetiroActivity.this, "Éxito!",
						"La cuenta fue eliminada satisfactoriamente");
			} else {
				BancaUiUtils.showLongToast(RetiroActivity.this, statusText);
			}
		}
	}

	/**
	 * Fetches the balance status. Service errors other than an invalid token leave the result
	 * null, which onPostExecute reports with a snackbar.
	 */
	protected class GetEstadoCuentaTask extends AsyncTask<Void, Void, UserBalanceStatusDTO> {
		@Override
		protected UserBalanceStatusDTO doInBackground(Void... params) {

			UserBalanceStatusDTO response = null;

			try {
				String packageName = SeldaTiaConfig.getInstance().getPackageName();
				Account account = AccountUtils.getLastAccount(accountManager,
						packageName);
				String authToken = AccountUtils.getAuthToken(accountManager,
						packageName, RetiroActivity.this);

				if (account != null) {
					String username = account.name;

					if (authToken != null) {
						GetBalanceCuentaDTO saldoDTO = new GetBalanceCuentaDTO();
						saldoDTO.setUsername(username);
						saldoDTO.setAuthToken(authToken);

						try {
							response = MobileBrokerCuentasServices
									.getBalanceCuenta(saldoDTO, SeldaTiaEnvironment.getInstance());
						} catch (TokenInvalidoException e) {
							AccountUtils.removeLastAccount(accountManager, packageName);
							CacheUtils.setLoggedOut(true);
							CacheUtils.getInstance().setSessionExpired(true);
						} catch (CuentaNoExisteException e) {
						} catch (CuentaBitsYaExisteException e) {
						} catch (CuentaSMSYaExisteException e) {
						}
					}
				}
			} catch (MobileServiceException e) {
			} catch (NetworkErrorException e) {
			}

			return response;
		}

		@Override
		protected void onPostExecute(UserBalanceStatusDTO result) {
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
				return;
			}

			BancaUiUtils.dismissAlertDialog();
			if (result != null) {
				// Setting saldoDisponible is what lets the withdrawal buttons pass their balance
				// check. The same value fills both balance labels, and the full result is cached
				// and saved as JSON in preferences.
				saldoDisponible = result.getAvailable();
				saldoTextView.setText(BancaUiUtils.formatAmount(saldoDisponible.doubleValue()));
				saldoDisponibleTextView.setText(BancaUiUtils.formatAmount(saldoDisponible.doubleValue()));

				CacheUtils.getInstance().setBalanceStatus(result);

				DeviceUtils
						.savePreference(
								preferences,
								"KEY_SALDO_CUENTA",
								DTOToJSONFactory.getJsonBalanceCuenta(result));
				updateBalanceView();
			} else {
				BancaUiUtils.showSnackbar(null, RetiroActivity.this, "El saldo no pudo actualizarse correctamente");
			}

			// The account-list notice from the cache is shown only on the first result. primeraVez
			// then turns false, so later resumes fetch the balance directly.
			if (primeraVez) {
				primeraVez = false;
				String mensaje = CacheUtils.getInstance().getExtraString(
						"MensajeCuentasBancarias");

				if (mensaje != null && !mensaje.isEmpty()) {
					BancaUiUtils.showMessageDialog(RetiroActivity.this, "Aviso", mensaje);
				}
			}

			// Re-enables the refresh button, which its click handler in onResume disabled while
			// loading.
			ImageView refreshBalance = (ImageView) findViewById(R.id.T6);
			if (refreshBalance!= null ) {
				refreshBalance.setEnabled(true);
				refreshBalance.setClickable(true);
			}

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 7 is the camera request and 8 the gallery request from onPositiveAction. Other codes,
		// such as 10 and 11, only reach the superclass.
		super.onActivityResult(requestCode, resultCode, data);

		// Foto tomada con la camara
		if (requestCode == 7) {
			if (resultCode == RESULT_OK) {
				try {
					// Below API 24 uriFoto stays null, and archivoComprobante already holds the
					// file handed to the camera in case 7. From API 24 archivoComprobante is
					// replaced by the path resolved from uriFoto.
					if (uriFoto != null) {
						archivoComprobante = new File(GeneralUtils
								.getRealPathFromUri(uriFoto, this));
					}
					processImage(archivoComprobante, requestCode);
				} catch (Exception e) {
					BancaUiUtils.showLongToast(this, "Ocurrió un error cargando la imagen");
				}
			} else {
				// On cancel, when the photo was for a new account, the popup is reopened after 100
				// ms, once the camera screen has closed.
				archivoComprobante = null;
				rutaFoto = null;

				if (cuentaPosicion == null) {
					Handler handler = new Handler();
					Runnable r = new Runnable() {
						@Override
						public void run() {
							showPopup();
						}
					};
					handler.postDelayed(r, 100);
				}
			}
		// Foto elegida de la galeria
		} else if (requestCode == 8) {
			if (resultCode == RESULT_OK) {
				try {
					// The picked image's real path is resolved from the returned URI. processImage
					// writes the resized copy into archivoFoto and leaves the original untouched.
					File elegida = new File(GeneralUtils
							.getRealPathFromUri(
									data.getData(), this));
					processImage(elegida, requestCode);
				} catch (Exception e) {
					BancaUiUtils.showLongToast(this, "Ocurrió un error cargando la imagen");
				}
			} else {
				archivoFoto = null;

				if (cuentaPosicion == null) {
					Handler handler = new Handler();
					Runnable r = new Runnable() {
						@Override
						public void run() {
							showPopup();
						}
					};
					handler.postDelayed(r, 100);
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Pending photo files are deleted on every back press, including one that only closes the
		// drawer.
		if (archivoComprobante != null) {
			archivoComprobante.delete();
		}
		if (archivoFoto != null) {
			archivoFoto.delete();
		}

		archivoComprobante = null;
		archivoFoto = null;

		if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);
		} else {
			super.onBackPressed();
			overridePendingTransition(R.anim.o, R.anim.p);
		}
	}

	/**
	 * Callback received when a permissions request has been completed.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only request code 1 is handled here. The requests made under codes 7 and 8 in
		// onPositiveAction come back here and do nothing.
		if (requestCode != 1) {
			return;
		}

		// On a grant, the popup is reopened first when no account is selected, so the chooser
		// returns to it.
		if (GeneralUtils.isPermissionGranted(grantResults)) {
			if (cuentaPosicion == null) {
				showPopup();
			}

			BancaUiUtils.showPhotoChooser(this);
		} else {
			// A denial with the camera-denied flag set is treated as permanent. Otherwise the
			// first denial clears the stored flag and shows the notice, and later ones only a
			// toast.
			if (CacheUtils.getInstance().isCameraPermissionDenied()) {
				GeneralUtils.showCameraPermissionPermanentlyDenied(this);
			} else {
				if (ManejadorStorage.getCameraPermission(this)) {
					ManejadorStorage.setCameraPermission(this, false);
					GeneralUtils.showCameraPermissionDenied(this);
				} else {
					BancaUiUtils.showShortToast(this, "Permiso Rechazado");
				}
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// State is saved only while the popup is showing, and the vengoDeAgregarCuenta flag tells
		// setupScreen to restore it. The popup is dismissed after saving.
		if (popupWindow != null && popupWindow.isShowing()) {
			outState.putBoolean("vengoDeAgregarCuenta", true);
			outState.putInt(Constantes.KEY_BANCO_INDEX, bancoIndex);
			outState.putInt(Constantes.KEY_MONEDA_INDEX, monedaIndex);
			outState.putInt(Constantes.KEY_TIPO_CUENTA_INDEX, tipoCuentaIndex);

			outState.putString(Constantes.KEY_PAIS_ETIQUETA, paisEtiqueta);
			outState.putString(Constantes.KEY_PAIS_ID, paisId);
			outState.putString(Constantes.KEY_SUCURSAL, dialogSucursalInput.getText().toString());
			outState.putString(Constantes.KEY_NUMERO_CUENTA, dialogNumeroCuentaInput.getText().toString());
			// The camera file takes precedence over the gallery copy, and setupScreen restores
			// either one into archivoComprobante.
			outState.putString(Constantes.KEY_RUTA_FOTO, archivoComprobante != null
					? archivoComprobante.getAbsolutePath()
					: (archivoFoto != null ? archivoFoto.getAbsolutePath() : null));

			if (dialogSucursalRow.getVisibility() == View.VISIBLE) {
				outState.putBoolean("flagSucursalBackup", true);
			} else {
				outState.putBoolean("flagSucursalBackup", false);
			}

			if (dialogTipoCuentaRow.getVisibility() == View.VISIBLE) {
				outState.putBoolean("flagTipoCuentaBackup", true);
			} else {
				outState.putBoolean("flagTipoCuentaBackup", false);
			}

			popupWindow.dismiss();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// On the first resume the balance load is left to the chain from ObtenerCuentasTask, and
		// only the refresh button is wired. Once primeraVez is false, each resume fetches the
		// balance and the subagent amount itself.
		if (primeraVez) {
			ImageView refreshBalance = (ImageView) findViewById(R.id.T6);
			if (refreshBalance!= null ) {
				refreshBalance.setClickable(true);
				refreshBalance.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(final View view) {

						if (!isNetworkConnected()) {
							BancaUiUtils.showLongToast(RetiroActivity.this, "Debes tener conexión a internet para realizar esta accion");
							return;
						}
						// The button stays disabled until GetEstadoCuentaTask re-enables it, which
						// blocks repeated taps during a load.
						view.setEnabled(false);

						Animation mAnimation = AnimationUtils.loadAnimation(RetiroActivity.this, R.anim.E);
						view.startAnimation(mAnimation);
						((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50);
						BancaUiUtils.showProgressDialog(RetiroActivity.this);
						new GetEstadoCuentaTask().execute();
						new ObtenerMaximoRetiroSubagentesTask().execute();
					}
				});
			}
		} else {
			BancaUiUtils.showProgressDialog(this);
			new GetEstadoCuentaTask().execute();
			new ObtenerMaximoRetiroSubagentesTask().execute();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		refreshHeader();
	}

	@Override
	protected void onPause() {
		super.onPause();
		refreshHeader();
	}

	@Override
	protected void refreshBalanceIfConnected() {
		// Reloads the account list before the superclass refresh; that list task in turn starts
		// both balance tasks again.
		if (DeviceUtils.isNetworkConnected(this)) {
			new ObtenerCuentasTask().execute();
			super.refreshBalanceIfConnected();
		} else {
			BancaUiUtils.showLongToast(this, "Para actualizar los datos de tu cuenta debes estar conectado.");
		}
	}

	/**
	 * Fetches the current subagent withdrawal amount with getMontoActualRetiro and shows it,
	 * formatted, in saldoSubagenteTextView.
	 */
	class ObtenerMaximoRetiroSubagentesTask extends AsyncTask<Void, Void, BigDecimal> {
		@Override
		protected BigDecimal doInBackground(Void... params) {
			BigDecimal response = null;

			statusText = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";

			String packageName = SeldaTiaConfig.getInstance().getPackageName();
			Account account = AccountUtils.getLastAccount(accountManager, packageName);
			String authToken = AccountUtils.getAuthToken(accountManager, packageName, RetiroActivity.this);
			// Signed out meanwhile (another task lost the session): no request, as in the account tasks.
			if (account == null) {
				statusText = getResources().getString(R.string.K4);
				return null;
			}

			GetSaldoUsuarioDTO saldoDTO = new GetSaldoUsuarioDTO();
			saldoDTO.setUsername(account.name);
			saldoDTO.setAuthToken(authToken);

			try {
				response = MobileBrokerCuentasServices.getMontoActualRetiro(saldoDTO, SeldaTiaEnvironment.getInstance());
			} catch (MobileServiceException e) {
				statusText = e.getMessage();
			} catch (TokenInvalidoException e) {
				// Like the account tasks it clears the session, but it also stores the exception
				// message. onPostExecute redirects to login before showing that message.
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
				statusText = e.getMessage();
			} catch (CuentaNoExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaBitsYaExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaSMSYaExisteException e) {
				statusText = e.getMessage();
			} catch (NetworkErrorException e) {
				statusText = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
			} catch (Exception e) {
				statusText = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
			}

			return response;
		}

		@Override
		protected void onPostExecute(BigDecimal result) {
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
				return;
			}

			BancaUiUtils.dismissAlertDialog();
			if (result != null) {
				saldoSubagenteTextView.setText(BancaUiUtils.formatAmount(result.doubleValue()));
			} else {
				BancaUiUtils.showLongToast(RetiroActivity.this, statusText);
			}
		}
	}

	/**
	 * Sends the amount typed in the subagent field to the server with habilitarRetiroPorSubagente.
	 */
	class CambiarMontoRetiroSubagenteTask extends AsyncTask<Void, Void, ResultadoDTO> {
		@Override
		protected ResultadoDTO doInBackground(Void... params) {
			ResultadoDTO response = null;

			statusText = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";

			String packageName = SeldaTiaConfig.getInstance().getPackageName();
			Account account = AccountUtils.getLastAccount(accountManager, packageName);
			String authToken = AccountUtils.getAuthToken(accountManager, packageName, RetiroActivity.this);
			// Signed out meanwhile (another task lost the session): no request, as in the account tasks.
			if (account == null) {
				statusText = getResources().getString(R.string.K4);
				return null;
			}

			RetiroAgenciaDTO retiroDTO = new RetiroAgenciaDTO();
			retiroDTO.setUsername(account.name);
			retiroDTO.setAuthToken(authToken);
			// The text is parsed as a BigDecimal here. The click handler already parsed the same
			// text, so the field still holds a valid number unless it changed in between.
			retiroDTO.setMonto(new BigDecimal(montoSubagenteInput.getText().toString()));

			try {
				response = MobileBrokerCuentasServices.habilitarRetiroPorSubagente(retiroDTO, SeldaTiaEnvironment.getInstance());
			} catch (MobileServiceException e) {
				statusText = e.getMessage();
			} catch (TokenInvalidoException e) {
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
				statusText = e.getMessage();
			} catch (CuentaNoExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaBitsYaExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaSMSYaExisteException e) {
				statusText = e.getMessage();
			} catch (NetworkErrorException e) {
				statusText = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
			} catch (Exception e) {
				statusText = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
			}

			return response;
		}

		@Override
		protected void onPostExecute(ResultadoDTO result) {
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
				return;
			}

			// The displayed amount is refreshed whether or not the change succeeded.
			new ObtenerMaximoRetiroSubagentesTask().execute();

			if (result != null) {
				Intent data = new Intent(RetiroActivity.this, DialogoOKActivity.class);
				data.putExtra(DialogoOKActivity.textExtraKey, result.getMensaje());
				// The server's message for the change is shown in DialogoOKActivity.
				startActivityForResult(data, 11);
			} else {
				BancaUiUtils.showLongToast(RetiroActivity.this, statusText);
			}
		}
	}

	/**
	 * Loads the bank code list, reusing the copy CacheUtils holds through getStateCode, and fills
	 * both bank spinners.
	 */
	protected class ObtenerBancosTask extends AsyncTask<Void, Void, CodeDTO> {

		@Override
		protected CodeDTO doInBackground(Void... params) {

			CodeDTO response = null;
			statusText       = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";

			try {
				CodeDTO code = CacheUtils.getInstance().getStateCode();

				// The cached list is refetched only when it is null or empty, and the fetched list
				// replaces the cache.
				if ((code == null) || code.getListaCodigos().isEmpty()) {
					code = MobileBrokerCuentasServices.getCodigosPorTipo("bancos", SeldaTiaEnvironment.getInstance());
					CacheUtils.getInstance().setStateCode(code);
				}

				response = code;
			} catch (MobileServiceException e) {
				statusText = e.getMessage();

			} catch (TokenInvalidoException e) {
				AccountUtils.removeLastAccount(accountManager, SeldaTiaConfig.getInstance().getPackageName());
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);

				statusText = e.getMessage();
			} catch (CuentaNoExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaBitsYaExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaSMSYaExisteException e) {
				statusText = e.getMessage();
			} catch (NetworkErrorException e) {
				statusText = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
			} catch (Exception e) {
				statusText = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
			}

			return response;
		}

		@Override
		protected void onPostExecute(CodeDTO result) {
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
				return;
			}

			if ( result != null ) {
				List<CodeTO> bancos = result.getListaCodigos();
				List<String> etiquetas = new ArrayList<String>();

				bancosPorDescripcion = new HashMap<String, CodeTO>();
				for (CodeTO banco : bancos) {
					// Descriptions are trimmed and written back, so map keys, adapter labels and
					// CodeTO descriptions all match. Two banks with the same trimmed label share
					// one map key, and the later one wins.
					String etiqueta = banco.getDescription().trim();
					etiquetas.add(etiqueta);
					banco.setDescription(etiqueta);
					bancosPorDescripcion.put(etiqueta, banco);
				}

				bancosAdapter = new SpinnerBasicAdapter(RetiroActivity.this, etiquetas);

				bancoSpinner.setAdapter(bancosAdapter);
				bancoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

						bancoSeleccionado = bancosPorDescripcion.get(bancosAdapter.getItem(position));

						// Three cases, matched ignoring case. The first test shows the branch row,
						// then falls through to hide and clear the account type. The second shows
						// the type row, hides and clears the branch, and returns before the type
						// row would be hidden again. Any other bank hides and clears both.
						if (bancoSeleccionado.getDescription().equalsIgnoreCase("Santander") 
								|| bancoSeleccionado.getDescription().equalsIgnoreCase("Scotiabank")) {  
										
							sucursalRow.setVisibility(View.VISIBLE);
						} else if (bancoSeleccionado.getDescription().equalsIgnoreCase("Brou")) {       
							
							tipoCuentaRow.setVisibility(View.VISIBLE);
							sucursalRow.setVisibility(View.GONE);

							sucursal = null;
							sucursalInput.setText("");
							return;
						} else {
							sucursalRow.setVisibility(View.GONE);

							sucursal = null;
							sucursalInput.setText("");
						}

						tipoCuentaRow.setVisibility(View.GONE);
						tipoCuenta = null;
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

				dialogBancoSpinner.setAdapter(bancosAdapter);

				// bancoIndex may come from restored state. It is applied before the listener is
				// set, and the listener then keeps it current.
				dialogBancoSpinner.setSelection(bancoIndex);

				dialogBancoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
						bancoIndex = position;
						dialogBanco = bancosPorDescripcion.get(bancosAdapter.getItem(position));

						if (dialogBanco.getDescription().equalsIgnoreCase("Santander") 
								|| dialogBanco.getDescription().equalsIgnoreCase("Scotiabank")) {
									
							dialogSucursalRow.setVisibility(View.VISIBLE);
						} else if (dialogBanco.getDescription().equalsIgnoreCase("Brou")) {
							
							dialogTipoCuentaRow.setVisibility(View.VISIBLE);
							dialogSucursalRow.setVisibility(View.GONE);

							dialogSucursal = null;
							dialogSucursalInput.setText("");
							return;
						} else {
							dialogSucursalRow.setVisibility(View.GONE);

							dialogSucursal = null;
							dialogSucursalInput.setText("");
						}

						dialogTipoCuentaRow.setVisibility(View.GONE);
						dialogTipoCuenta = null;
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
			} else {
				BancaUiUtils.dismissAlertDialog();
				BancaUiUtils.showLongToast(RetiroActivity.this, statusText);
			}
		}
	}

	/**
	 * Follows the same cache-then-fetch pattern as the bank task, using getSecondaryCode, and
	 * fills both currency spinners; only the popup listener records an index.
	 */
	protected class ObtenerMonedasTask extends AsyncTask<Void, Void, CodeDTO> {
		@Override
		protected CodeDTO doInBackground(Void... params) {

			CodeDTO response = null;
			statusText       = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";

			try {
				CodeDTO code = CacheUtils.getInstance().getSecondaryCode();

				if ((code == null) || code.getListaCodigos().isEmpty()) {
					code = MobileBrokerCuentasServices.getCodigosPorTipo("monedas", SeldaTiaEnvironment.getInstance());
					CacheUtils.getInstance().setSecondaryCode(code);
				}

				response = code;
			} catch (MobileServiceException e) {
				statusText = e.getMessage();

			} catch (TokenInvalidoException e) {
				AccountUtils.removeLastAccount(accountManager, SeldaTiaConfig.getInstance().getPackageName());
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);

				statusText = e.getMessage();
			} catch (CuentaNoExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaBitsYaExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaSMSYaExisteException e) {
				statusText = e.getMessage();
			} catch (NetworkErrorException e) {
				statusText = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
			} catch (Exception e) {
				statusText = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
			}

			return response;
		}

		@Override
		protected void onPostExecute(CodeDTO result) {
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
				return;
			}

			if ( result != null ) {
				List<CodeTO> monedas = result.getListaCodigos();
				List<String> etiquetas = new ArrayList<String>();

				monedasPorDescripcion = new HashMap<String, CodeTO>();
				for (CodeTO moneda : monedas) {
					String etiqueta = moneda.getDescription().trim();

					etiquetas.add(etiqueta);
					moneda.setDescription(etiqueta);
					monedasPorDescripcion.put(etiqueta, moneda);
				}

				monedasAdapter = new SpinnerBasicAdapter(RetiroActivity.this, etiquetas);

				monedaSpinner.setAdapter(monedasAdapter);
				monedaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
						monedaSeleccionada = monedasPorDescripcion.get(monedasAdapter.getItem(position));
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

				dialogMonedaSpinner.setAdapter(monedasAdapter);

				dialogMonedaSpinner.setSelection(monedaIndex);

				dialogMonedaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
						monedaIndex = position;
						dialogMoneda = monedasPorDescripcion.get(monedasAdapter.getItem(position));
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
			} else {
				BancaUiUtils.dismissAlertDialog();
				BancaUiUtils.showLongToast(RetiroActivity.this, statusText);
			}
		}
	}

	/**
	 * Loads the country list from the cache or the service and keeps only the entry whose trimmed
	 * description equals uruguay, ignoring case. That entry's label and code go into paisEtiqueta
	 * and paisId for the form and new accounts.
	 */
	protected class ObtenerPaisesTask extends AsyncTask<Void, Void, CodeDTO> {
		@Override
		protected CodeDTO doInBackground(Void... params) {

			CodeDTO response = null;
			statusText       = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";

			try {
				CodeDTO code = CacheUtils.getInstance().getPrimaryCode();

				if ((code == null) || code.getListaCodigos().isEmpty()) {
					code = MobileBrokerCuentasServices.getCodigosPorTipo("paises", SeldaTiaEnvironment.getInstance());
					CacheUtils.getInstance().setPrimaryCode(code);
				}

				response = code;
			} catch (MobileServiceException e) {
				statusText = e.getMessage();

			} catch (TokenInvalidoException e) {
				AccountUtils.removeLastAccount(accountManager, SeldaTiaConfig.getInstance().getPackageName());
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);

				statusText = e.getMessage();
			} catch (CuentaNoExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaBitsYaExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaSMSYaExisteException e) {
				statusText = e.getMessage();
			} catch (NetworkErrorException e) {
				statusText = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
			} catch (Exception e) {
				statusText = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
			}

			return response;
		}

		@Override
		protected void onPostExecute(CodeDTO result) {
			if ( CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
				return;
			}

			if ( result != null ) {
				List<CodeTO> paises = result.getListaCodigos();
				CodeTO uruguay;

				// The loop stops at the first match. With no match, paisEtiqueta and paisId keep
				// their earlier or restored values, which may be null.
				for (CodeTO pais : paises) {
					String etiqueta = pais.getDescription().trim();
					pais.setDescription(etiqueta);

					if (etiqueta.toLowerCase().equals("uruguay")) {
						uruguay      	=  pais;
						paisEtiqueta = uruguay.getDescription();
						paisId       = uruguay.getCode();
						break;
					}
				}
			} else {
				BancaUiUtils.dismissAlertDialog();
				BancaUiUtils.showLongToast(RetiroActivity.this, statusText);
			}
		}
	}

	/**
	 * Loads the user's bank accounts and rebuilds the map and the expandable list from scratch.
	 * Its onPostExecute then starts the balance and subagent-amount tasks whether or not the load
	 * worked.
	 */
	protected class ObtenerCuentasTask extends AsyncTask<Void, Void, CuentasBancariasRespuestaDTO> {

		@Override
		protected CuentasBancariasRespuestaDTO doInBackground(Void... params) {
			CuentasBancariasRespuestaDTO response = null;

			statusText = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";

			String packageName = SeldaTiaConfig.getInstance().getPackageName();
			Account account    = AccountUtils.getLastAccount(accountManager, packageName);
			String authToken   = AccountUtils.getAuthToken(accountManager, packageName, RetiroActivity.this);

			try {
				if (account != null) {
					String username = account.name;

					if (authToken != null) {
						CuentaUsuarioDTO c = new CuentaUsuarioDTO();
						c.setUsername(username);
						c.setAuthToken(authToken);

						response = MobileBrokerCuentasServices.obtenerCuentasBancarias(c, SeldaTiaEnvironment.getInstance());
					}
				} else {
					statusText = getResources().getString(R.string.K4);
				}
			} catch (MobileServiceException e) {
				statusText = e.getMessage();
			} catch (TokenInvalidoException e) {
				AccountUtils.removeLastAccount(accountManager, packageName);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			} catch (CuentaNoExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaBitsYaExisteException e) {
				statusText = e.getMessage();
			} catch (CuentaSMSYaExisteException e) {
				statusText = e.getMessage();
			} catch (NetworkErrorException e) {
				statusText = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
			} catch (Exception e) {
				statusText = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
			}

			return response;
		}

		@Override
		protected void onPostExecute(CuentasBancariasRespuestaDTO result) {
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
				return;
			}

			if (result != null) {
				List<CuentaBancariaRespuestaDTO> cuentas = result
						.getListaCuentasBancarias();

				// A new map and a new adapter replace the old ones on every load, so positions
				// always refer to the latest list.
				cuentasBancarias = new HashMap<String, CuentaBancariaRespuestaDTO>();
				List<List<String>> groupTitles2 = new ArrayList<List<String>>();
				HashMap<List<String>, List<String>> childTitles2 = new HashMap<List<String>, List<String>>();
				cuentasAdapter = new ExpandableCuentasAdapter(RetiroActivity.this, groupTitles2, childTitles2);

				cuentasListView = (ExpandableListView) cuentasLayout
						.findViewById(R.id.r5);

				cuentasListView.setAdapter(cuentasAdapter);

				// The empty-list text view is removed only when accounts exist.
				if (!cuentas.isEmpty()) {
					TextView textView = (TextView) cuentasLayout
							.findViewById(R.id.Q);

					cuentasLayout.removeView(textView);

					// Each group title holds the trimmed number, the state id and the state label.
					// The child list holds the country, bank and currency labels and is keyed by
					// the group title list itself.
					for (CuentaBancariaRespuestaDTO c : cuentas) {
						// informacion de la cuenta
						String nroCuenta = c.getNroCuenta().trim();
						c.setNroCuenta(nroCuenta);
						cuentasBancarias.put(nroCuenta, c);

						List<String> groupTitle = new ArrayList<String>();
						groupTitle.add(nroCuenta);
						groupTitle.add(c.getIdEstadoCuenta());
						groupTitle.add(c.getEtiquetaEstadoCuenta());

						groupTitles2.add(groupTitle);

						// informacion del banco, el pais y la divisa
						List<String> childTitle = new ArrayList<String>();
						childTitle.add(c.getEtiquetaPais());
						childTitle.add(c.getEtiquetaBanco());
						childTitle.add(c.getEtiquetaMoneda());
						childTitles2.put(groupTitle, childTitle);
					}
					cuentasAdapter.notifyDataSetChanged();
				}

			} else {
				BancaUiUtils.showLongToast(RetiroActivity.this, statusText);
			}

			new GetEstadoCuentaTask().execute();
			new ObtenerMaximoRetiroSubagentesTask().execute();
		}
	}
}
