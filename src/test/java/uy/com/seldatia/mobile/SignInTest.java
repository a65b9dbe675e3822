package uy.com.seldatia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uy.com.seldatia.mobile.activities.cuenta.AuthenticatorActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;

/** S4: signing in through the account manager's login screen. */
public class SignInTest extends AppTest {

	@Test
	public void signingInShowsTheUserAndBalanceInTheHeader() throws Exception {
		InicioActivity home = signIn(startApp(), "ana", "Clave123");

		// Indexing [0] fails with an exception, not an assertion message, when no account of that
		// type exists.
		assertEquals("ana", AccountManager.get(RuntimeEnvironment.getApplication())
				.getAccountsByType("uy.com.seldatia.mobile")[0].name);
		assertNotNull(broker.user("ana").get("authToken").textValue());
		assertTrue(((TextView) home.findViewById(R.id.txt_username)).getText().toString().contains("ana"));
		// The balance is matched as text with a dot as thousands separator, so "1.500" and not
		// "1500".
		assertTrue(((TextView) home.findViewById(R.id.txt_balance)).getText().toString().contains("1.500"));
	}

	@Test
	public void aWrongPasswordShowsTheServersMessageAndAnEmptyFieldTheScreens() throws Exception {
		final AuthenticatorActivity login = openLogin(startApp());

		typeLogin(login, "ana", "");
		// The empty password is refused on the screen itself, so the toast is already there and no
		// waitFor is needed.
		assertEquals(login.getString(R.string.h4), ShadowToast.getTextOfLatestToast());

		typeLogin(login, "ana", "otra");
		// The server's answer arrives asynchronously, so the test polls for its message instead of
		// asserting at once.
		waitFor(() -> "Usuario o contraseña incorrectos".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, AccountManager.get(login).getAccountsByType("uy.com.seldatia.mobile").length);
	}
}
