package uy.com.seldatia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.EditText;
import android.widget.Spinner;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import uy.com.seldatia.mobile.activities.cuenta.BanredActivity;
import uy.com.seldatia.mobile.activities.cuenta.BrouActivity;
import uy.com.seldatia.mobile.activities.cuenta.ConfirmarDebitoBrouActivity;
import uy.com.seldatia.mobile.activities.cuenta.ConfirmarDebitoBanredActivity;
import uy.com.seldatia.mobile.activities.cuenta.ConfirmarDepositoActivity;
import uy.com.seldatia.mobile.activities.cuenta.DepositosActivity;
import uy.com.seldatia.mobile.activities.cuenta.MenuCuentaActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.utils.CacheUtils;

/** Money jobs M1-M5 through the real screens, signed in as ana, against the broker stand-in. */
public class MoneyJobsTest extends AppTest {

	/** A spinner reports a choice once, when laid out, as on a device (Robolectric's shadow also reports it at once). */
	@Before
	public void realSpinnerSelection() {
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
	}

	@After
	public void shadowSpinnerSelection() {
		System.clearProperty("robolectric.useRealSpinnerSelection");
	}

	// TEMPORARY until AppTest.signIn lands in main.
	private InicioActivity home() throws Exception {
		broker.user("ana").put("authToken", "tok-ana");
		AccountManager am = AccountManager.get(RuntimeEnvironment.getApplication());
		Account ana = new Account("ana", "uy.com.seldatia.mobile");
		am.addAccountExplicitly(ana, "Clave123", null);
		am.setAuthToken(ana, "uy.com.seldatia.mobile", "tok-ana");
		return Robolectric.buildActivity(InicioActivity.class).setup().get();
	}

	/** Mi cuenta, then the given row of its operations list (1 deposit, 2 withdrawal). */
	private <T extends Activity> T open(int row) throws Exception {
		InicioActivity home = home();
		home.findViewById(R.id.H1).performClick();
		MenuCuentaActivity account = next(home);
		waitFor(() -> CacheUtils.getInstance().getExtraBoolean("TarjetasNoEmbebidoAndroid") != null
				&& CacheUtils.getInstance().getExtraString("CambioEtapaRetiroCuentasBancarias") != null);
		((Spinner) account.findViewById(R.id.gh)).setSelection(row);
		shadowOf(Looper.getMainLooper()).idle();
		return next(account);
	}

	private static void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	@Test
	public void reportBankDeposit() throws Exception {
		final DepositosActivity deposits = open(1);
		waitFor(() -> ((Spinner) deposits.findViewById(R.id.de)).getAdapter() != null);
		type(deposits, R.id.z4, "150");
		type(deposits, R.id.F4, "88001");
		deposits.findViewById(R.id.R1).performClick();
		assertTrue(texts(next(deposits)).contains("El monto mínimo es $URU 200"));

		type(deposits, R.id.z4, "500");
		deposits.findViewById(R.id.R1).performClick();
		final ConfirmarDepositoActivity confirm = next(deposits);
		System.out.println(texts(confirm));
		confirm.findViewById(R.id.deposit_confirm_button).performClick();
		waitFor(confirm::isFinishing);
		giveBack(deposits, confirm);
		System.out.println(texts(next(deposits)));
		System.out.println(broker.state.get("money").get("deposits") + " " + broker.user("ana"));
	}

	@Test
	public void cardIssuersOpenTheirForm() throws Exception {
		final DepositosActivity deposits = open(1);
		waitFor(() -> deposits.findViewById(R.id.v2).getVisibility() == View.VISIBLE);
		String shown = texts(deposits);
		assertTrue(shown.contains("VISA") && shown.contains("OCA") && !shown.contains("Mastercard"));
		deposits.findViewById(R.id.v2).performClick();
		Intent form = shadowOf(deposits).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, form.getAction());
		assertEquals("https://cards.partner.example/form/11?redirect_uri=labancaapp://volver", form.getDataString());
	}

	@Test
	public void debitThroughBanred() throws Exception {
		final DepositosActivity deposits = open(1);
		((TabHost) deposits.findViewById(android.R.id.tabhost)).setCurrentTab(2);
		waitFor(() -> ((Spinner) deposits.findViewById(R.id.ge)).getAdapter() != null);
		System.out.println("AFTER OPEN " + shadowOf(deposits).peekNextStartedActivity());
		type(deposits, R.id.y4, "300");
		deposits.findViewById(R.id.Q1).performClick();
		assertTrue(texts(next(deposits)).contains("El monto mínimo es $URU 500"));

		System.out.println("AFTER ERR " + shadowOf(deposits).peekNextStartedActivity());
		type(deposits, R.id.y4, "600");
		deposits.findViewById(R.id.Q1).performClick();
		final ConfirmarDebitoBanredActivity confirm = next(deposits);
		System.out.println(texts(confirm));
		confirm.findViewById(R.id.confirmarButton).performClick();
		waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
		System.out.println(shadowOf(confirm).peekNextStartedActivity() + " " + shadowOf(confirm).peekNextStartedActivity().getExtras());
		BanredActivity bank = next(confirm);
		bankReturns(bank, R.id.z3, bank.getIntent().getStringExtra(BanredActivity.okUrlKey));
		giveBack(confirm, bank);
		giveBack(deposits, confirm);
		System.out.println(texts(next(deposits)));
		System.out.println(broker.state.get("money").get("debits") + " " + broker.user("ana"));
	}

	@Test
	public void debitThroughBrouCancelledAtTheBank() throws Exception {
		final DepositosActivity deposits = open(1);
		((TabHost) deposits.findViewById(android.R.id.tabhost)).setCurrentTab(2);
		waitFor(() -> ((Spinner) deposits.findViewById(R.id.ge)).getAdapter() != null);
		((Spinner) deposits.findViewById(R.id.ge)).setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		type(deposits, R.id.y4, "250");
		deposits.findViewById(R.id.Q1).performClick();
		final ConfirmarDebitoBrouActivity confirm = next(deposits);
		System.out.println(texts(confirm));
		confirm.findViewById(R.id.confirmarButton).performClick();
		waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
		BrouActivity bank = next(confirm);
		bankReturns(bank, R.id.A3, bank.getIntent().getStringExtra(BrouActivity.returnUrlKey) + "/01");
		giveBack(confirm, bank);
		giveBack(deposits, confirm);
		System.out.println(texts(next(deposits)));
		System.out.println(broker.state.get("money").get("debits") + " " + broker.user("ana"));
	}

	/** Does the bank page's part: it returns to the link, whose page the WebView's script hands to the app. */
	private void bankReturns(Activity screen, int webViewId, String link) throws Exception {
		WebView web = screen.findViewById(webViewId);
		web.loadUrl(link);
		shadowOf(web).getWebViewClient().onPageFinished(web, link);
		String page = new Scanner(new URL(link).openStream(), "UTF-8").useDelimiter("\\A").next();
		Object script = shadowOf(web).getJavascriptInterface("HTMLOUT");
		Method processHtml = script.getClass().getMethod("processHTML", String.class);
		processHtml.setAccessible(true);
		processHtml.invoke(script, "<head>" + page.replaceAll("</?html>", "") + "</head>");
		waitFor(screen::isFinishing);
	}

	/** Hands the screen's result back to the one that started it. */
	private static void giveBack(Activity caller, Activity screen) {
		shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}
}
