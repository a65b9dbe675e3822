/*
 * Drives the deposit, bank-debit, bank-account and withdrawal screens end to end under
 * Robolectric, checking both what the screens show and what the broker records in its JSON state.
 * Each test reaches its screen through open, which signs in, opens the account menu and picks a
 * spinner row; debitTab and subAgentTab then switch tabs. A screen started by another is fetched
 * with next. Results travel back only through giveBack, so each confirm screen must be handed back
 * before the screen below it shows the outcome. Bank pages are played by bankReturns and image
 * picks by photoFromGallery.
 */
package uy.com.seldatia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uy.com.seldatia.mobile.activities.cuenta.BanredActivity;
import uy.com.seldatia.mobile.activities.cuenta.BrouActivity;
import uy.com.seldatia.mobile.activities.cuenta.ConfirmarDebitoBanredActivity;
import uy.com.seldatia.mobile.activities.cuenta.ConfirmarDebitoBrouActivity;
import uy.com.seldatia.mobile.activities.cuenta.ConfirmarDepositoActivity;
import uy.com.seldatia.mobile.activities.cuenta.ConfirmarRetiroBancarioActivity;
import uy.com.seldatia.mobile.activities.cuenta.DepositosActivity;
import uy.com.seldatia.mobile.activities.cuenta.MenuCuentaActivity;
import uy.com.seldatia.mobile.activities.cuenta.RetiroActivity;
import uy.com.seldatia.mobile.activities.cuenta.RetiroCuentaAsociadaActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.utils.CacheUtils;

/** Money jobs M1-M5 through the real screens, signed in as ana (balance 1500, 1000 of it available), against the broker stand-in. */
public class MoneyJobsTest extends AppTest {

	/** A spinner reports a choice once, when laid out, as on a device (Robolectric's shadow also reports it at once). */
	@Before
	public void realSpinnerSelection() {
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
	}

	/**
	 * The system property is global to the JVM, so it is cleared after each test so that it does
	 * not carry over into test classes that run later.
	 */
	@After
	public void shadowSpinnerSelection() {
		System.clearProperty("robolectric.useRealSpinnerSelection");
	}

	@Test
	public void reportBankDeposit() throws Exception {
		// Row 1 of the account menu opens the deposits screen. The spinner gets its adapter only
		// once its data has loaded in the background, so the test waits before typing.
		final DepositosActivity deposits = open(1);
		waitFor(() -> ((Spinner) deposits.findViewById(R.id.de)).getAdapter() != null);
		// 150 is under the 200 minimum, so the click starts a message screen instead of the
		// confirmation, and next returns that screen.
		type(deposits, R.id.z4, "150");
		type(deposits, R.id.F4, "88001");
		deposits.findViewById(R.id.R1).performClick();
		assertTrue(texts(next(deposits)).contains("El monto mínimo es $URU 200"));

		// Only the amount changes; the transfer number typed above stays in its field.
		type(deposits, R.id.z4, "500");
		deposits.findViewById(R.id.R1).performClick();
		final ConfirmarDepositoActivity confirm = next(deposits);
		assertTrue(texts(confirm).contains("$ 500\nFecha: \n") && texts(confirm).contains("88001\nBanco: \nBROU\n"));
		confirm.findViewById(R.id.deposit_confirm_button).performClick();
		// The confirm screen reports the deposit to the broker and finishes with a result.
		// giveBack delivers that result, and the deposits screen reacts by starting the success
		// message screen.
		waitFor(confirm::isFinishing);
		giveBack(deposits, confirm);
		assertTrue(texts(next(deposits)).contains("Tu depósito por $ 500 será verificado a la brevedad y el saldo actualizado."));
		// The report is stored in the user's deposits array; index 0 is the first one this test
		// made.
		JsonNode reported = broker.state.at("/money/deposits/ana/0");
		assertEquals("88001 500 BROU", reported.path("nroTransferencia").asText() + " " + reported.path("monto") + " " + reported.at("/banco/description").asText());
		// A reported deposit waits for verification, so the balance stays at its starting 1500.
		assertEquals(1500, broker.user("ana").path("saldo").asInt());
	}

	@Test
	public void cardIssuersOpenTheirForm() throws Exception {
		final DepositosActivity deposits = open(1);
		// v2 becomes visible only after the card issuers have loaded.
		waitFor(() -> deposits.findViewById(R.id.v2).getVisibility() == View.VISIBLE);
		String shown = texts(deposits);
		assertTrue(shown.contains("VISA") && shown.contains("OCA") && !shown.contains("Mastercard"));
		deposits.findViewById(R.id.v2).performClick();
		// The form is not embedded. The click fires an ACTION_VIEW intent whose URL carries a
		// redirect_uri back to the app's own link scheme, the kind of link ShellJobsTest delivers
		// in appReturnLinksReachTheHomeScreen.
		Intent form = shadowOf(deposits).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, form.getAction());
		assertEquals("https://cards.partner.example/form/11?redirect_uri=labancaapp://volver", form.getDataString());
	}

	@Test
	public void debitThroughBanred() throws Exception {
		final DepositosActivity deposits = debitTab();
		// With the spinner left on its first entry, the minimum is 500, so 300 is refused with a
		// message screen.
		type(deposits, R.id.y4, "300");
		deposits.findViewById(R.id.Q1).performClick();
		assertTrue(texts(next(deposits)).contains("El monto mínimo es $URU 500"));

		type(deposits, R.id.y4, "600");
		deposits.findViewById(R.id.Q1).performClick();
		final ConfirmarDebitoBanredActivity confirm = next(deposits);
		assertTrue(texts(confirm).contains("$ 600\nBanco: \nBanred\n"));
		confirm.findViewById(R.id.confirmarButton).performClick();
		// The confirm screen starts the bank's WebView screen asynchronously, so the test waits
		// until that start is recorded.
		waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
		BanredActivity bank = next(confirm);
		// Loading the OK link taken from the screen's extras plays the bank approving the payment.
		bankReturns(bank, R.id.z3, bank.getIntent().getStringExtra(BanredActivity.okUrlKey));
		// Results are handed back one level at a time, innermost first: bank to confirm, then
		// confirm to deposits.
		giveBack(confirm, bank);
		giveBack(deposits, confirm);
		assertTrue(texts(next(deposits)).contains("El débito fue realizado con éxito, código de autorización: 901001."));
		// 1500 + 600 = 2100. Unlike a reported deposit, a completed debit is credited at once.
		assertEquals(2100, broker.user("ana").path("saldo").asInt());
		// The debit appends a movement with type 0, amount 600 and running subtotal 2100.
		assertEquals("0 600 2100", movement("transactionType") + " " + movement("amount") + " " + movement("subTotal"));
	}

	@Test
	public void debitThroughBrouCancelledAtTheBank() throws Exception {
		final DepositosActivity deposits = debitTab();
		((Spinner) deposits.findViewById(R.id.ge)).setSelection(1);
		// With real spinner selection, the change reaches the listener through the main looper, so
		// idling it switches to the second entry before the amount is typed.
		shadowOf(Looper.getMainLooper()).idle();
		// 250 goes straight to confirmation here, below the 500 the first entry required, so the
		// minimum checked depends on the selected entry.
		type(deposits, R.id.y4, "250");
		deposits.findViewById(R.id.Q1).performClick();
		final ConfirmarDebitoBrouActivity confirm = next(deposits);
		assertTrue(texts(confirm).contains("$ 250\nBanco: \nBROU\n"));
		confirm.findViewById(R.id.confirmarButton).performClick();
		waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
		BrouActivity bank = next(confirm);
		// The return URL gets an extra path segment. With it the flow ends as a cancellation, as
		// the message and the debit's rechazado state below show.
		bankReturns(bank, R.id.A3, bank.getIntent().getStringExtra(BrouActivity.returnUrlKey) + "/01");
		giveBack(confirm, bank);
		giveBack(deposits, confirm);
		assertTrue(texts(next(deposits)).contains("El débito fue cancelado."));
		assertEquals("rechazado", broker.state.at("/money/debits/ana/0/estado").asText());
		// The cancelled debit leaves the balance at 1500.
		assertEquals(1500, broker.user("ana").path("saldo").asInt());
	}

	@Test
	public void bankAccountsAddWithPhotoAttachProofDelete() throws Exception {
		final RetiroActivity withdrawal = open(2);
		final ExpandableListView list = withdrawal.findViewById(R.id.r5);
		// The list fills asynchronously; its two starting accounts appear as two group rows.
		waitFor(() -> list.getChildCount() == 2);
		assertTrue(texts(withdrawal).contains("4412345\nValidada\n") && texts(withdrawal).contains("0099887 - Suc.: 12\nFalta comprobante\n"));
		// Both permissions are granted up front so that no permission request interrupts the photo
		// steps below.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

		withdrawal.findViewById(R.id.i1).performClick();
		// The add-account form opens in a popup window, not a new activity, so its views are read
		// from the latest popup.
		View form = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// Lets the popup's pending work run before the fields are filled.
		waitFor(() -> true);
		((EditText) form.findViewById(R.id.E4)).setText("12345678901234");
		// Without an image, the form shows an error dialog, with the text in R.id.Bj, instead of
		// submitting.
		form.findViewById(R.id.P1).performClick();
		assertEquals("Debes ingresar una imagen comprobante", shown(ShadowDialog.getLatestDialog(), R.id.Bj));
		// M1 opens the photo chooser that photoFromGallery answers.
		form.findViewById(R.id.M1).performClick();
		photoFromGallery(withdrawal);
		form.findViewById(R.id.P1).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// After confirming, the list reloads and grows from 2 to 3 rows.
		waitFor(() -> list.getChildCount() == 3);
		assertTrue(texts(withdrawal).contains("12345678901234 - CA\nEn validación\n"));
		// The proof is stored under the account's display label. Its file name ends in .jpg,
		// although the picked image was written as a PNG.
		assertTrue(broker.state.at("/money/photos/ana").path("12345678901234 - CA").asText().endsWith(".jpg"));
		// The back office validates it; the list shows that once it is read again, after the proof below.
		((ObjectNode) broker.state.at("/money/accounts/ana/2")).put("idEstadoCuenta", "1").put("etiquetaEstadoCuenta", "Validada");

		// Row 1 is the account still missing proof; its J1 button attaches one.
		list.getChildAt(1).findViewById(R.id.J1).performClick();
		photoFromGallery(withdrawal);
		// Attaching proof moves that row to En validación. The same reload also picks up the
		// validation set in the broker state just above.
		waitFor(() -> texts(withdrawal).contains("0099887 - Suc.: 12\nEn validación\n"));
		assertTrue(texts(withdrawal).contains("12345678901234 - CA\nValidada\n"));
		assertEquals("El comprobante se adjuntó satisfactoriamente", shown(ShadowDialog.getLatestDialog(), android.R.id.message));

		// On row 2, the new account that is now validated, the same J1 id asks for deletion, and
		// confirming the dialog removes the account.
		list.getChildAt(2).findViewById(R.id.J1).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> list.getChildCount() == 2);
		assertFalse(texts(withdrawal).contains("12345678901234"));
		assertEquals("La cuenta fue eliminada satisfactoriamente", shown(ShadowDialog.getLatestDialog(), android.R.id.message));
		// The broker's account list no longer holds the number anywhere.
		assertFalse(broker.state.at("/money/accounts/ana").toString().contains("12345678901234"));
	}

	@Test
	public void withdrawToAValidatedAccount() throws Exception {
		final RetiroActivity withdrawal = open(2);
		final ExpandableListView list = withdrawal.findViewById(R.id.r5);
		// The available amount is 1.000, with a dot as thousands separator, out of a 1500 balance.
		waitFor(() -> list.getChildCount() == 2 && texts(withdrawal).contains("Disponible: \n1.000"));
		// k2 on the first, validated row starts the withdrawal form for that account.
		list.getChildAt(0).findViewById(R.id.k2).performClick();
		RetiroCuentaAsociadaActivity account = next(withdrawal);
		// 1200 is under the 1500 balance but over the 1000 available, so it is refused in a
		// dialog: the limit is the available amount, not the balance.
		type(account, R.id.A4, "1200");
		account.findViewById(R.id.S1).performClick();
		assertEquals("El monto excede el disponible", shown(ShadowDialog.getLatestDialog(), R.id.Bj));

		type(account, R.id.A4, "1000");
		account.findViewById(R.id.S1).performClick();
		final ConfirmarRetiroBancarioActivity confirm = next(account);
		assertTrue(texts(confirm).contains("4412345\nMonto: \n1000\nBanco: \nItaú\n"));
		confirm.findViewById(R.id.withdrawal_confirm_button).performClick();
		// The confirm screen waits for the broker before starting the done screen, which
		// next(confirm) then reads.
		waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
		String done = texts(next(confirm));
		// The done screen also shows the new balance, 1500 - 1000 = 500.
		assertTrue(done.contains("Tu retiro por $ 1000 será verificado a la brevedad y el saldo actualizado.") && done.contains("$ 500"));
		assertEquals(500, broker.user("ana").path("saldo").asInt());
		// The withdrawal appends a movement with type 1, amount 1000 and subtotal 500.
		assertEquals("1 1000 500", movement("transactionType") + " " + movement("amount") + " " + movement("subTotal"));
		assertEquals("4412345", broker.state.at("/money/withdrawals/ana/0/nroCuenta").asText());
	}

	@Test
	public void subAgentWithdrawalLimit() throws Exception {
		final RetiroActivity withdrawal = subAgentTab();
		// 1200 exceeds the 1000 available, so a toast refuses it.
		type(withdrawal, R.id.n4, "1200");
		withdrawal.findViewById(R.id.B1).performClick();
		assertEquals("El monto excede el disponible", ShadowToast.getTextOfLatestToast());

		type(withdrawal, R.id.n4, "700");
		withdrawal.findViewById(R.id.B1).performClick();
		// 700 fits, and the app asks for confirmation in a platform AlertDialog before changing
		// the limit.
		android.app.AlertDialog sure = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Se establecerá un monto de $URU 700 como máximo para retirar por subagente.", shadowOf(sure).getMessage());
		sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> shadowOf(withdrawal).peekNextStartedActivity() != null);
		assertTrue(texts(next(withdrawal)).contains("Podrás retirar hasta $URU 700 en cualquier subagente"));
		// After the success screen starts, the tab reloads its limit field, which goes from 300 to
		// 700.
		waitFor(() -> "700".contentEquals(((TextView) withdrawal.findViewById(R.id.Pi)).getText()));
		assertEquals(700, broker.state.at("/money/subagentLimit/ana").asInt());
	}

	/** A session the broker no longer knows ends at the login; the flag that says so is cleared there. */
	@Test
	public void expiredSessionGoesBackToLogin() throws Exception {
		final RetiroActivity withdrawal = subAgentTab();
		// Lets the tab's own loads finish while the token is still valid, so that only the request
		// below meets the dropped session.
		finishBackgroundWork();
		// With the token nulled, the broker no longer knows the session, so the limit request
		// below is answered as an expired one.
		broker.user("ana").putNull("authToken");
		type(withdrawal, R.id.n4, "700");
		withdrawal.findViewById(R.id.B1).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> shadowOf(withdrawal).peekNextStartedActivity() != null);
		assertEquals(InicioActivity.class.getName(), shadowOf(withdrawal).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Tu sesión ha caducado, por favor ingresa nuevamente tus credenciales", ShadowToast.getTextOfLatestToast());
		assertTrue(CacheUtils.getInstance().isLoggedOut() && !CacheUtils.getInstance().isSessionExpired());
		// The refused request leaves the limit at 300.
		assertEquals(300, broker.state.at("/money/subagentLimit/ana").asInt());
	}

	/** From the start, signed in: Mi cuenta, then the given row of its operations list (1 deposit, 2 withdrawal). */
	private <T extends Activity> T open(int row) throws Exception {
		// Each call starts the app afresh and signs in with the test user's credentials.
		InicioActivity home = signIn(startApp(), "ana", "Clave123");
		home.findViewById(R.id.H1).performClick();
		MenuCuentaActivity account = next(home);
		// Picking a row is held back until both extras are in the cache.
		waitFor(() -> CacheUtils.getInstance().getExtraBoolean("TarjetasNoEmbebidoAndroid") != null
				&& CacheUtils.getInstance().getExtraString("CambioEtapaRetiroCuentasBancarias") != null);
		((Spinner) account.findViewById(R.id.gh)).setSelection(row);
		// With real spinner selection, the choice reaches the listener through the main looper, so
		// idling it starts the chosen screen, which next then returns.
		shadowOf(Looper.getMainLooper()).idle();
		return next(account);
	}

	private DepositosActivity debitTab() throws Exception {
		final DepositosActivity deposits = open(1);
		((TabHost) deposits.findViewById(android.R.id.tabhost)).setCurrentTab(2);
		// Tab index 2 holds the debit form. Waiting for its spinner's adapter makes sure the
		// choices are loaded before a test picks one.
		waitFor(() -> ((Spinner) deposits.findViewById(R.id.ge)).getAdapter() != null);
		return deposits;
	}

	private RetiroActivity subAgentTab() throws Exception {
		final RetiroActivity withdrawal = open(2);
		((TabHost) withdrawal.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		// Tab 1 is the sub-agent form. It is ready once both the current limit of 300 and the
		// 1.000 available are shown.
		waitFor(() -> "300".contentEquals(((TextView) withdrawal.findViewById(R.id.Pi)).getText()) && texts(withdrawal).contains("Disponible: \n1.000"));
		return withdrawal;
	}

	private static void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	private static String shown(Dialog dialog, int view) {
		// Reads a TextView inside a dialog: R.id.Bj for the app's own message dialogs,
		// android.R.id.message for standard ones.
		return ((TextView) dialog.findViewById(view)).getText().toString();
	}

	/** A field of the newest movement of ana's account. */
	private String movement(String field) {
		// Index 3 is where these tests find the movement their operation appended. decimalValue,
		// stripTrailingZeros and toPlainString turn 600.00 into "600" and 2100 into "2100" rather
		// than "2.1E+3", so values compare as plain text.
		return broker.state.at("/account/cuentas/ana/movimientos/3/" + field).decimalValue().stripTrailingZeros().toPlainString();
	}

	/** Hands the screen's result back to the one that started it. */
	private static void giveBack(Activity caller, Activity screen) {
		// receiveResult uses the screen's starting intent to find the request code the caller
		// used, then calls the caller's onActivityResult with the screen's result code and data.
		// Without this step the caller never learns how the screen ended.
		shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	/** Does the bank page's part: it returns to the link, whose page the WebView's script hands to the app. */
	private static void bankReturns(Activity screen, int webViewId, String link) throws Exception {
		WebView web = screen.findViewById(webViewId);
		web.loadUrl(link);
		// Robolectric's WebView loads nothing, so the client's onPageFinished is called by hand
		// for the link.
		shadowOf(web).getWebViewClient().onPageFinished(web, link);
		// The page is fetched straight from the link. The \A delimiter makes the Scanner return
		// the whole stream as one token.
		String page = new Scanner(new URL(link).openStream(), "UTF-8").useDelimiter("\\A").next();
		Object script = shadowOf(web).getJavascriptInterface("HTMLOUT");
		// processHTML is looked up by reflection on the object registered under HTMLOUT, and made
		// accessible because that object's class need not be public.
		Method processHtml = script.getClass().getMethod("processHTML", String.class);
		processHtml.setAccessible(true);
		// The html tags are stripped and the rest is wrapped in a head element before being passed
		// in.
		processHtml.invoke(script, "<head>" + page.replaceAll("</?html>", "") + "</head>");
		// The bank screen finishes once processHTML has handled the page.
		waitFor(screen::isFinishing);
	}

	/** In the photo chooser the user picks the gallery; the gallery returns an image of the media store; the user attaches it. */
	private static void photoFromGallery(Activity screen) throws Exception {
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
		// The gallery intent that the chooser started is answered with a media store row created
		// here.
		ContentValues image = new ContentValues();
		image.put(MediaStore.Images.Media.DISPLAY_NAME, "comprobante.png");
		// Robolectric's media provider gives the inserted row a file path in its DATA column,
		// which is read back below.
		Uri picked = screen.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
		try (android.database.Cursor row = screen.getContentResolver().query(picked, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
			row.moveToFirst();
			File file = new File(row.getString(0));
			// The path's folders may not exist yet, so they are created before a real 64x48 PNG is
			// written there for the app to decode. PNG ignores the quality value of 100.
			file.getParentFile().mkdirs();
			try (OutputStream out = new FileOutputStream(file)) {
				Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		// The gallery intent the chooser started is answered with RESULT_OK and the picked URI, as
		// a gallery would answer it.
		shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
		// Idling 100 ms lets the delayed work that follows the result run, including showing the
		// popup clicked next.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// g1 in that popup attaches the image.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.g1).performClick();
	}
}
