/*
 * Shows a BROU debit for the user to confirm, using the amount, bank and currency extras. When the
 * user confirms, it registers the debit on the broker and opens BrouActivity with the returned
 * payment data. A tap either starts AgregarDebitoPendienteTask directly or, when a localization
 * flag is on, calls checkLocationPermission and waits for onLocationReceived to start the task
 * with a location. The task's onPostExecute chooses between BrouActivity, the login redirect, or
 * finishing with RESULT_CANCELED and a message for the caller. inProgress, shared by the click
 * handler, onLocationReceived, onResume and the task, keeps a second request from starting while
 * one runs.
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

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.DatosDepositoTarjetaDebitoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.DebitCardPaymentDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.DebitCardPaymentLocalizedDTO;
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

public class ConfirmarDebitoBrouActivity extends BaseActivity {

    /**
     * Public, static and not final; the Banred confirm screen holds 3 in the same field.
     */
    public static int paymentType = 2;

    /**
     * Extra names for opening this screen; they are the same strings the Banred screen uses. The
     * amount must be a String, and the bank and currency must be CodeTO objects.
     */
    public static String montoKey = "clave_monto";
    public static String bancoKey = "clave_banco";
    public static String monedaKey = "clave_moneda";

    /**
     * Set when a request starts and cleared only in onPostExecute. It is read by onResume to
     * restore the dialog and by onLocationReceived to ignore extra locations.
     */
    private boolean inProgress;
    private String currencyLabel;
    /**
     * Null unless onLocationReceived has stored one; a null location becomes null coordinates in
     * the localized requests.
     */
    private Location location;
    private Button confirmButton;

    private BigDecimal amount;
    private CodeTO bank;
    private CodeTO currency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirmar_debito_brou);
        currentActivity = this;

        Intent intent = getIntent();
        String mAmount = intent.getStringExtra(montoKey);
        // Parses the string exactly, with no rounding, so "200" stays 200. A null or non-numeric
        // extra throws during onCreate.
        this.amount = new BigDecimal(mAmount);
        // Cast straight from the extras: a missing or wrong-typed value fails here or at the
        // getDescription calls below.
        this.bank = (CodeTO) intent.getExtras().get(bancoKey);
        this.currency = (CodeTO) intent.getExtras().get(monedaKey);

        // Compared without regard to case. A description other than the peso or dollar names gets
        // the euro symbol.
        if (this.currency.getDescription().equalsIgnoreCase("Pesos Uruguayos".trim())) {
            this.currencyLabel = getResources().getString(R.string.pesosUruguayosSymbol);
        } else if (this.currency.getDescription().equalsIgnoreCase("Dolares Americanos".trim())) {
            this.currencyLabel = getResources().getString(R.string.dolarSymbol);
        } else {
            this.currencyLabel = getResources().getString(R.string.euroSymbol);
        }

        TextView montoView = (TextView) findViewById(R.id.montoText);
        // Displays the amount text as the caller sent it, prefixed by the symbol and a space.
        montoView.setText(this.currencyLabel + " " + mAmount);

        TextView bankView = (TextView) findViewById(R.id.bancoText);
        bankView.setText(this.bank.getDescription());

        TextView currencyView = (TextView) findViewById(R.id.monedaText);
        currencyView.setText(this.currency.getDescription());

        TextView detailsLink = (TextView) findViewById(R.id.detalleLink);
        // Keeps the existing paint flags and adds underlining.
        detailsLink.setPaintFlags(detailsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        this.confirmButton = (Button) findViewById(R.id.confirmarButton);
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Turned off so repeated taps cannot queue more requests; it comes back on in
                // onPostExecute, or in onResume when no request is running.
                ConfirmarDebitoBrouActivity.this.confirmButton.setEnabled(false);
                // On the location path the click handler sends nothing itself; only a non-null
                // location in onLocationReceived starts the task.
                if (CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenDebito") ||
                        CacheUtils.getInstance().getExtraFlag("EnvioLocalizacionDebito")) {
                    checkLocationPermission();
                } else {
                    // No location is used on this path, so any earlier value is dropped before
                    // inProgress is set and the task runs.
                    ConfirmarDebitoBrouActivity.this.location = null;
                    ConfirmarDebitoBrouActivity.this.inProgress = true;
                    BancaUiUtils.showProgressDialog(ConfirmarDebitoBrouActivity.this);
                    new AgregarDebitoPendienteTask().execute();
                }
            }
        });
    }

    @Override
    protected void onResume() {

        super.onResume();

        // A running task gets its progress dialog back after the screen resumes. An idle screen
        // gets its button re-enabled, which also covers a location request that never produced a
        // location.
        if (this.inProgress == true) {
            BancaUiUtils.showProgressDialog(this);
        } else {
            this.confirmButton.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BrouActivity.requestCode) {
            // Si estamos parados acá es porque el usuario regreso del pago
            // de un débito desde cuentas de BROU y se debe retornar el resultado
            // a la ventana anterior.
            setResult(resultCode, data);
            finish();
        }
    }

    /**
     * Sends the debit to the broker and returns the BROU payment data, or null when anything
     * fails, with the reason left in statusText.
     */
    protected class AgregarDebitoPendienteTask extends AsyncTask<Void, Void, DatosDepositoTarjetaDebitoDTO> {

        @Override
        protected DatosDepositoTarjetaDebitoDTO doInBackground(Void... arg0) {

            DatosDepositoTarjetaDebitoDTO datosDeposito = null;

            try {

                ConfirmarDebitoBrouActivity.this.inProgress = true;

                SeldaTiaConfig config = SeldaTiaConfig.getInstance();
                String accountType = config.getPackageName();
                // A null account leads to the no-login message. An account without a token returns
                // null and leaves statusText as it was.
                Account account = AccountUtils.getLastAccount(ConfirmarDebitoBrouActivity.this.accountManager, accountType);
                String authToken = AccountUtils.getAuthToken(
                        ConfirmarDebitoBrouActivity.this.accountManager,
                        accountType,
                        ConfirmarDebitoBrouActivity.this
                );

                if (account != null) {

                    String accountName = account.name;

                    if (authToken != null) {

                        try {

                            // The localization flags are read again at send time. The origin flag
                            // is tested first, so with both flags on the request includes the
                            // client origin and goes to the origin service.
                            if (CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenDebito")) {

                                DebitCardPaymentLocalizedDTO debito = new DebitCardPaymentLocalizedDTO();
                                debito.setUsername(accountName);
                                debito.setAuthToken(authToken);
                                debito.setIdBanco(ConfirmarDebitoBrouActivity.this.bank.getCode());
                                debito.setImporte(ConfirmarDebitoBrouActivity.this.amount);
                                debito.setMoneda(ConfirmarDebitoBrouActivity.this.currency.getCode());
                                // Each coordinate falls back to null when no location was stored,
                                // so the request is still sent.
                                debito.setLatitude(
                                        (ConfirmarDebitoBrouActivity.this.location != null)
                                                ? ConfirmarDebitoBrouActivity.this.location.getLatitude()
                                                : null
                                );
                                debito.setLongitude(
                                        (ConfirmarDebitoBrouActivity.this.location != null)
                                                ? ConfirmarDebitoBrouActivity.this.location.getLongitude()
                                                : null
                                );

                                debito.setClientOrigin("JR3_Android");

                                datosDeposito = MobileBrokerCuentasServices.altaDebitoBrouLocalizadoConOrigen(
                                        debito,
                                        SeldaTiaEnvironment.getInstance()
                                );

                            } else if (CacheUtils.getInstance().getExtraFlag("EnvioLocalizacionDebito")) {

                                // Identical to the branch above except for the missing client
                                // origin and the service it calls.
                                DebitCardPaymentLocalizedDTO debito = new DebitCardPaymentLocalizedDTO();
                                debito.setUsername(accountName);
                                debito.setAuthToken(authToken);
                                debito.setIdBanco(ConfirmarDebitoBrouActivity.this.bank.getCode());
                                debito.setImporte(ConfirmarDebitoBrouActivity.this.amount);
                                debito.setMoneda(ConfirmarDebitoBrouActivity.this.currency.getCode());
                                debito.setLatitude(
                                        (ConfirmarDebitoBrouActivity.this.location != null)
                                                ? ConfirmarDebitoBrouActivity.this.location.getLatitude()
                                                : null
                                );
                                debito.setLongitude(
                                        (ConfirmarDebitoBrouActivity.this.location != null)
                                                ? ConfirmarDebitoBrouActivity.this.location.getLongitude()
                                                : null
                                );

                                datosDeposito = MobileBrokerCuentasServices.altaDebitoBrouLocalizado(
                                        debito,
                                        SeldaTiaEnvironment.getInstance()
                                );

                            } else {

                                // With no localization flag set, the plain DTO carries no
                                // coordinates.
                                DebitCardPaymentDTO debito = new DebitCardPaymentDTO();
                                debito.setUsername(accountName);
                                debito.setAuthToken(authToken);
                                debito.setIdBanco(ConfirmarDebitoBrouActivity.this.bank.getCode());
                                debito.setImporte(ConfirmarDebitoBrouActivity.this.amount);
                                debito.setMoneda(ConfirmarDebitoBrouActivity.this.currency.getCode());

                                datosDeposito = MobileBrokerCuentasServices.altaDebitoBrou(
                                        debito,
                                        SeldaTiaEnvironment.getInstance()
                                );

                            }

                        } catch (TokenInvalidoException ignored) {

                            // The account is removed and the session is flagged as expired.
                            // onPostExecute checks that flag and redirects to login, so no message
                            // is needed here.
                            AccountUtils.removeLastAccount(ConfirmarDebitoBrouActivity.this.accountManager, accountType);
                            CacheUtils.setLoggedOut(true);
                            CacheUtils.getInstance().setSessionExpired(true);

                        } catch (CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException exception) {

                            // Estas excepciones se ignoran y se devuelve null.
                        }
                    }

                } else {

                    // Without a stored account, this text is what the caller receives as the
                    // failure message.
                    ConfirmarDebitoBrouActivity.this.statusText = getResources().getString(R.string.NoHayLogueoMensaje);
                }

                return datosDeposito;

            } catch (MobileServiceException e) {

                // The service's own message becomes the failure message passed back to the caller.
                ConfirmarDebitoBrouActivity.this.statusText = e.getMessage();
                return null;

            } catch (NetworkErrorException e2) {

                ConfirmarDebitoBrouActivity.this.statusText = "Ocurrió un error de comunicación con el servidor. Comunícate con La Banca para verificar si se pudo completar la transacción.";
                return null;
            }
        }

        @Override
        protected void onPostExecute(DatosDepositoTarjetaDebitoDTO result) {

            // Reset first so that every branch below, including the login redirect, leaves the
            // button usable and no request marked as running.
            ConfirmarDebitoBrouActivity.this.inProgress = false;
            ConfirmarDebitoBrouActivity.this.confirmButton.setEnabled(true);

            // The expired-session check runs before the result check, because an invalid token
            // also produces a null result.
            if (CacheUtils.getInstance().isSessionExpired()) {
                redirectToLogin();

            } else {

                BancaUiUtils.dismissAlertDialog();

                // A non-null result means the broker accepted the debit and returned everything
                // BrouActivity needs.
                if (result != null) {

                    Intent intent = new Intent(
                            ConfirmarDebitoBrouActivity.this,
                            BrouActivity.class
                    );

                    // The bank code is parsed as an integer and left-padded to three digits, so
                    // "1" becomes "001" and "12" becomes "012". A non-numeric code throws
                    // NumberFormatException here.
                    intent.putExtra(
                            BrouActivity.bankIdKey,
                            String.format("%03d", Integer.parseInt(result.getBanco().getCode()))
                    );
                    // Numeric fields are turned into strings with String.valueOf, so every extra
                    // read from the result is sent as text.
                    intent.putExtra(BrouActivity.transactionIdKey, String.valueOf(result.getTxbancid()));
                    intent.putExtra(BrouActivity.organismIdKey, result.getIdOrganismo());
                    intent.putExtra(BrouActivity.serviceTypeKey, result.getTipoServicio());
                    intent.putExtra(BrouActivity.accountIdKey, String.valueOf(result.getCuentaId()));
                    intent.putExtra(BrouActivity.invoiceIdKey, String.valueOf(result.getIdFacturaBancaria()));
                    // Appends two zeros to the printed amount, so a monto that prints as 150 is
                    // sent as "15000".
                    intent.putExtra(BrouActivity.amountKey, result.getMonto().toString() + "00");
                    // The taxed amount is always the string "0".
                    intent.putExtra(BrouActivity.taxedAmountKey, "0");
                    intent.putExtra(BrouActivity.finalConsumerKey, String.valueOf(result.getConsumidorFinal()));
                    intent.putExtra(BrouActivity.currencyKey, result.getMoneda().getDescription());
                    intent.putExtra(BrouActivity.speUrlKey, result.getUrlSPE());
                    intent.putExtra(BrouActivity.returnUrlKey, result.getUrlVuelta());

                    // BrouActivity's outcome comes back through onActivityResult under
                    // BrouActivity.requestCode and is passed on to this screen's caller.
                    startActivityForResult(intent, BrouActivity.requestCode);

                } else {

                    // Instead of showing a toast here, the message goes back to the caller under
                    // KEY_SHOW_TOAST. It is statusText when set, otherwise the generic
                    // communication message.
                    Intent intent = new Intent();
                    intent.putExtra(
                            "KEY_SHOW_TOAST",
                            (ConfirmarDebitoBrouActivity.this.statusText != null)
                                    ? ConfirmarDebitoBrouActivity.this.statusText
                                    : "Ocurrió un error de comunicación con el servidor. Comunícate con La Banca para verificar si se pudo completar la transacción"
                    );

                    // The caller receives RESULT_CANCELED together with the intent carrying the
                    // message, and this screen closes.
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            }

            // Se vuelve a obtener el estado de las llaves de localización.
            new ObtenerEstadoBoolLlavesTask().execute(
                    new String[][] {
                            {"EnvioLocOrigenDeposito", "false"}
                    }
            );
            // Like the refresh above, these run whatever the outcome was; each task gets one key
            // with the string "false".
            new ObtenerEstadoBoolLlavesTask().execute(
                    new String[][] {
                            {"EnvioLocOrigenDebito", "false"}
                    }
            );
            new ObtenerEstadoBoolLlavesTask().execute(
                    new String[][] {
                            {"EnvioLocOrigenDebitoObligatorio", "false"}
                    }
            );
            new ObtenerEstadoBoolLlavesTask().execute(
                    new String[][] {
                            {"EnvioLocOrigenDepositoObligatorio", "false"}
                    }
            );
        }
    }

    @Override
    public void onLocationReceived(Location location) {
        super.onLocationReceived(location);
        if (location != null && !this.inProgress) {
            // A non-null location starts a request unless one is already running, and a null one
            // sends nothing.
            this.inProgress = true;
            // Kept in the field because doInBackground reads the coordinates from it once the task
            // is running.
            this.location = location;
            BancaUiUtils.showProgressDialog(this);
            new AgregarDebitoPendienteTask().execute();
        }
    }
}
