/*
 * Shows a Banred debit for the user to confirm, using the amount, bank and currency extras read in
 * onCreate. When the user confirms, it registers the debit on the broker and hands the returned
 * payment data to BanredActivity. A tap either starts AgregarDebitoPendienteTask at once or, when
 * a localization flag in CacheUtils is on, calls checkLocationPermission and leaves the start to
 * onLocationReceived. The task calls the network off the main thread, and its onPostExecute either
 * opens BanredActivity, goes to login or finishes cancelled. The inProgress field is shared by the
 * click handler, onLocationReceived, onResume and the task, and BanredActivity's result is passed
 * straight back to this screen's caller.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.Account;
import android.accounts.NetworkErrorException;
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
import java.text.SimpleDateFormat;
import java.util.Date;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.BanredPaymentDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.BanredPaymentLocalizedDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.DatosDepositoBanredDTO;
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

/**
 * Esta clase es la ventana que presenta la información
 * de un débito desde cuenta propia para que el usuario
 * pueda confirmar la operación.
 */

public class ConfirmarDebitoBanredActivity extends BaseActivity {

    /**
     * Public, static and not final, so other classes can read or change it; the BROU confirm
     * screen holds 2 in the same field.
     */
    public static int paymentType = 3;

    /**
     * Extra names a caller must use to open this screen, with the amount as a String and the bank
     * and currency as CodeTO objects. The BROU confirm screen uses the same three strings, so one
     * intent shape fits both screens.
     */
    public static String montoKey = "clave_monto";
    public static String bancoKey = "clave_banco";
    public static String monedaKey = "clave_moneda";

    /**
     * True from the moment a request starts until onPostExecute runs, and written from both the
     * main thread and doInBackground. onResume reads it to bring back the progress dialog.
     * onLocationReceived reads it to ignore locations while a request is open.
     */
    private boolean inProgress;
    private String currencyLabel;
    /**
     * Stays null unless onLocationReceived stores a location; the task turns a null location into
     * null latitude and longitude.
     */
    private Location location;
    private Button confirmButton;

    private BigDecimal amount;
    private CodeTO bank;
    private CodeTO currency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirmar_debito_banred);
        currentActivity = this;

        Intent intent = getIntent();
        String mAmount = intent.getStringExtra(montoKey);
        // BigDecimal keeps the exact digits and scale of the string, so "150.50" is sent as
        // 150.50. A missing or non-numeric extra throws here, inside onCreate.
        this.amount = new BigDecimal(mAmount);
        // The caller must store CodeTO objects under these keys; a missing one leaves the field
        // null, and the getDescription calls below then throw.
        this.bank = (CodeTO) intent.getExtras().get(bancoKey);
        this.currency = (CodeTO) intent.getExtras().get(monedaKey);

        // The match ignores case, so "PESOS URUGUAYOS" also picks the peso symbol; any description
        // other than the two checked falls through to the euro symbol.
        if (this.currency.getDescription().equalsIgnoreCase("Pesos Uruguayos".trim())) {
            this.currencyLabel = getResources().getString(R.string.pesosUruguayosSymbol);
        } else if (this.currency.getDescription().equalsIgnoreCase("Dolares Americanos".trim())) {
            this.currencyLabel = getResources().getString(R.string.dolarSymbol);
        } else {
            this.currencyLabel = getResources().getString(R.string.euroSymbol);
        }

        TextView montoView = (TextView) findViewById(R.id.montoText);
        // Shows the raw amount string, not the BigDecimal, so the caller's own formatting is kept:
        // the label, one space, then for example "150.50".
        montoView.setText(this.currencyLabel + " " + mAmount);

        TextView bankView = (TextView) findViewById(R.id.bancoText);
        bankView.setText(this.bank.getDescription());

        TextView currencyView = (TextView) findViewById(R.id.monedaText);
        currencyView.setText(this.currency.getDescription());

        TextView detailsLink = (TextView) findViewById(R.id.detalleLink);
        // ORs the underline flag into the current paint flags, so flags already set stay on.
        detailsLink.setPaintFlags(detailsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        this.confirmButton = (Button) findViewById(R.id.confirmarButton);
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Disabled before anything else so a second tap cannot start another request;
                // onPostExecute and onResume turn it back on.
                ConfirmarDebitoBanredActivity.this.confirmButton.setEnabled(false);
                // With either localization flag on, nothing is sent from here: the request starts
                // only when onLocationReceived gets a non-null location.
                if (CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenDebito") ||
                        CacheUtils.getInstance().getExtraFlag("EnvioLocalizacionDebito")) {
                    checkLocationPermission();
                } else {
                    // Clears any location kept from an earlier attempt, then marks the request as
                    // running before the dialog and the task start.
                    ConfirmarDebitoBanredActivity.this.location = null;
                    ConfirmarDebitoBanredActivity.this.inProgress = true;
                    BancaUiUtils.showProgressDialog(ConfirmarDebitoBanredActivity.this);
                    new AgregarDebitoPendienteTask().execute();
                }
            }
        });
    }

    @Override
    protected void onResume() {

        super.onResume();

        // If the user comes back while the task still runs, the progress dialog is shown again.
        // Otherwise the button is re-enabled, which also undoes a tap on the location path that
        // never led to a request.
        if (this.inProgress == true) {
            BancaUiUtils.showProgressDialog(this);
        } else {
            this.confirmButton.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BanredActivity.requestCode) {
            // Si estamos parados acá es porque el usuario regreso del pago
            // de un débito por Banred y se debe retornar el resultado
            // a la ventana anterior.
            setResult(resultCode, data);
            finish();
        }
    }

    /**
     * Registers the debit on the broker and returns the data BanredActivity needs, or null on any
     * failure. It leaves the reason for a failure in statusText for onPostExecute.
     */
    protected class AgregarDebitoPendienteTask extends AsyncTask<Void, Void, DatosDepositoBanredDTO> {

        @Override
        protected DatosDepositoBanredDTO doInBackground(Void... arg0) {

            DatosDepositoBanredDTO datosDeposito = null;

            try {

                ConfirmarDebitoBanredActivity.this.inProgress = true;

                SeldaTiaConfig config = SeldaTiaConfig.getInstance();
                String accountType = config.getPackageName();
                // The account and the token are both read before either is checked. A null account
                // sets the no-login message. A null token with a valid account returns null
                // without touching statusText.
                Account account = AccountUtils.getLastAccount(ConfirmarDebitoBanredActivity.this.accountManager, accountType);
                String authToken = AccountUtils.getAuthToken(ConfirmarDebitoBanredActivity.this.accountManager, accountType,
                        ConfirmarDebitoBanredActivity.this);

                if (account != null) {

                    String accountName = account.name;
                    if (authToken != null) {
                        try {

                            // The flags are read again here at send time, not at tap time. The
                            // origin flag is checked first, so it wins when both flags are on.
                            // Only this branch also sets a client origin.
                            if (CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenDebito")) {

                                BanredPaymentLocalizedDTO debito = new BanredPaymentLocalizedDTO();
                                debito.setUsername(accountName);
                                debito.setAuthToken(authToken);
                                debito.setIdBanco(ConfirmarDebitoBanredActivity.this.bank.getCode());
                                debito.setImporte(ConfirmarDebitoBanredActivity.this.amount);
                                debito.setMoneda(ConfirmarDebitoBanredActivity.this.currency.getCode());

                                // The ternary yields a boxed null when there is no location, so
                                // the localized request still goes out, just without a position.
                                debito.setLatitude(
                                        (ConfirmarDebitoBanredActivity.this.location != null)
                                                ? ConfirmarDebitoBanredActivity.this.location.getLatitude()
                                                : null
                                );
                                debito.setLongitude(
                                        (ConfirmarDebitoBanredActivity.this.location != null)
                                                ? ConfirmarDebitoBanredActivity.this.location.getLongitude()
                                                : null
                                );

                                debito.setClientOrigin("JR3_Android");

                                datosDeposito = MobileBrokerCuentasServices.altaDebitoBanredLocalizadoConOrigen(
                                        debito,
                                        SeldaTiaEnvironment.getInstance()
                                );

                            } else if (CacheUtils.getInstance().getExtraFlag("EnvioLocalizacionDebito")) {

                                // Same fields as the branch above, but with no client origin, and
                                // sent to the localized service without origin.
                                BanredPaymentLocalizedDTO debito = new BanredPaymentLocalizedDTO();
                                debito.setUsername(accountName);
                                debito.setAuthToken(authToken);
                                debito.setIdBanco(ConfirmarDebitoBanredActivity.this.bank.getCode());
                                debito.setImporte(ConfirmarDebitoBanredActivity.this.amount);
                                debito.setMoneda(ConfirmarDebitoBanredActivity.this.currency.getCode());

                                debito.setLatitude(
                                        (ConfirmarDebitoBanredActivity.this.location != null)
                                                ? ConfirmarDebitoBanredActivity.this.location.getLatitude()
                                                : null
                                );
                                debito.setLongitude(
                                        (ConfirmarDebitoBanredActivity.this.location != null)
                                                ? ConfirmarDebitoBanredActivity.this.location.getLongitude()
                                                : null
                                );

                                datosDeposito = MobileBrokerCuentasServices.altaDebitoBanredLocalizado(
                                        debito,
                                        SeldaTiaEnvironment.getInstance()
                                );

                            } else {

                                // With neither flag on, the request carries no coordinates at all.
                                BanredPaymentDTO debito = new BanredPaymentDTO();
                                debito.setUsername(accountName);
                                debito.setAuthToken(authToken);
                                debito.setIdBanco(ConfirmarDebitoBanredActivity.this.bank.getCode());
                                debito.setImporte(ConfirmarDebitoBanredActivity.this.amount);
                                debito.setMoneda(ConfirmarDebitoBanredActivity.this.currency.getCode());

                                datosDeposito = MobileBrokerCuentasServices.altaDebitoBanred(
                                        debito,
                                        SeldaTiaEnvironment.getInstance()
                                );

                            }

                        } catch (TokenInvalidoException e) {

                            // An invalid token drops the stored account and marks the session as
                            // expired. datosDeposito stays null, and onPostExecute sees the
                            // expired session and goes to login instead of showing a message.
                            AccountUtils.removeLastAccount(ConfirmarDebitoBanredActivity.this.accountManager, accountType);
                            CacheUtils.setLoggedOut(true);
                            CacheUtils.getInstance().setSessionExpired(true);

                        } catch (CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException exception) {

                            // Estas excepciones se ignoran y se devuelve null.
                        }
                    }

                } else {

                    // With no stored account the task returns null, and this message is the one
                    // the toast shows.
                    ConfirmarDebitoBanredActivity.this.statusText = getResources().getString(R.string.NoHayLogueoMensaje);
                }

                return datosDeposito;

            } catch (MobileServiceException e) {

                // A MobileServiceException from the account lookups or the service call ends the
                // task, and its message becomes the toast text.
                ConfirmarDebitoBanredActivity.this.statusText = e.getMessage();
                return null;

            } catch (NetworkErrorException e1) {

                ConfirmarDebitoBanredActivity.this.statusText = "Ocurrió un error de comunicación con el servidor. Comunícate con La Banca para verificar si se pudo completar la transacción.";
                return null;
            }
        }

        @Override
        protected void onPostExecute(DatosDepositoBanredDTO result) {

            // Both are reset before the outcome is checked, so every outcome, the login redirect
            // included, leaves the screen ready for another tap.
            ConfirmarDebitoBanredActivity.this.inProgress = false;
            ConfirmarDebitoBanredActivity.this.confirmButton.setEnabled(true);

            // Checked before the result, so an expired session takes precedence over the null
            // datosDeposito left by the token failure.
            if (CacheUtils.getInstance().isSessionExpired()) {
                redirectToLogin();

            } else {

                BancaUiUtils.dismissAlertDialog();
                // Formats today's date as a four-digit year, two-digit month and two-digit day,
                // which is sent below as the due date.
                SimpleDateFormat sdfSource = new SimpleDateFormat("yyyyMMdd");

                if (result != null) {

                    Intent intent = new Intent(
                            ConfirmarDebitoBanredActivity.this,
                            BanredActivity.class
                    );

                    // Numeric DTO fields go through String.valueOf, so a transaction number 42
                    // arrives as "42". The amount goes through BigDecimal.toString and the
                    // currency as its description.
                    intent.putExtra(BanredActivity.actionKey, result.getAccion());
                    intent.putExtra(BanredActivity.versionKey, result.getVersion());
                    intent.putExtra(BanredActivity.comercioKey, result.getCodComercio());
                    intent.putExtra(BanredActivity.proveedorKey, result.getCodComercio());
                    intent.putExtra(BanredActivity.trxKey, String.valueOf(result.getNroTxComercio()));
                    intent.putExtra(BanredActivity.cuentaKey, String.valueOf(result.getCuentaId()));
                    intent.putExtra(BanredActivity.facturaKey, String.valueOf(result.getNroFactura()));
                    intent.putExtra(BanredActivity.firmaKey, result.getFirma());
                    intent.putExtra(BanredActivity.vencimientoKey, sdfSource.format(new Date()));
                    intent.putExtra(BanredActivity.montoKey, result.getMonto().toString());
                    intent.putExtra(BanredActivity.monedaKey, result.getMoneda().getDescription());
                    intent.putExtra(BanredActivity.descripcionKey, "Depósito online BQM");
                    intent.putExtra(BanredActivity.speUrlKey, result.getUrlSPE());
                    intent.putExtra(BanredActivity.okUrlKey, result.getUrlVueltaOk());
                    intent.putExtra(BanredActivity.errorUrlKey, result.getUrlVueltaError());
                    intent.putExtra(BanredActivity.backUrlKey, result.getUrlBack());

                    // The outcome returns through onActivityResult under
                    // BanredActivity.requestCode, which passes it to this screen's caller and
                    // closes this screen.
                    startActivityForResult(intent, BanredActivity.requestCode);

                } else {

                    // Uses the message doInBackground left in statusText, or the generic
                    // communication message when statusText is null.
                    if (ConfirmarDebitoBanredActivity.this.statusText != null) {
                        BancaUiUtils.showLongToast(
                                ConfirmarDebitoBanredActivity.this,
                                ConfirmarDebitoBanredActivity.this.statusText
                        );
                    } else {
                        BancaUiUtils.showLongToast(
                                ConfirmarDebitoBanredActivity.this,
                                "Ocurrió un error de comunicación con el servidor. Comunícate con La Banca para verificar si se pudo completar la transacción"
                        );
                    }

                    // The caller gets RESULT_CANCELED with no data, because the message has
                    // already been shown here as a toast.
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }

            // Se vuelve a obtener el estado de las llaves de localización.
            new ObtenerEstadoBoolLlavesTask().execute(new String[][]{
                    {"EnvioLocOrigenDeposito", "false"},
            });

            // These refreshes run after every outcome, even after finish or the login redirect.
            // Each task is given a single key paired with the string "false".
            new ObtenerEstadoBoolLlavesTask().execute(new String[][]{
                    {"EnvioLocOrigenDebito", "false"},
            });

            new ObtenerEstadoBoolLlavesTask().execute(new String[][]{
                    {"EnvioLocOrigenDebitoObligatorio", "false"},
            });

            new ObtenerEstadoBoolLlavesTask().execute(new String[][]{
                    {"EnvioLocOrigenDepositoObligatorio", "false"},
            });
        }
    }

    @Override
    public void onLocationReceived(Location location) {
        super.onLocationReceived(location);
        if (location != null && !this.inProgress) {
            // A non-null location starts a request unless one is already running, and a null one
            // sends nothing.
            this.inProgress = true;
            // Stored before the task starts, because doInBackground reads the coordinates from
            // this field and not from the argument.
            this.location = location;
            BancaUiUtils.showProgressDialog(this);
            new AgregarDebitoPendienteTask().execute();
        }
    }
}
