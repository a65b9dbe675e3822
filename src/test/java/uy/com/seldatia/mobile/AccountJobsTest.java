/*
 * Drives the app's account screens under Robolectric and asserts both what the screens show and
 * what the inherited broker object records in its JSON state. Each test starts the app and moves
 * from screen to screen by clicking views and taking the activity each screen starts. Codes and
 * links are read back from broker paths such as /account/sms/<phone> and
 * /account/correos/<address>. Results of finished screens are handed back by hand with
 * returnResult, and asynchronous work is awaited with waitFor. Some tests first set flags on the
 * stored user, such as estadoVerificacion, cambiarClave, terminosAceptados or actualizarDatos, so
 * that sign-in leads to a particular follow-up screen.
 */
package uy.com.seldatia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uy.com.seldatia.mobile.activities.cuenta.ActualizarDatosPersonales;
import uy.com.seldatia.mobile.activities.cuenta.AuthenticatorActivity;
import uy.com.seldatia.mobile.activities.cuenta.ConfirmRegistrationNewActivity;
import uy.com.seldatia.mobile.activities.cuenta.FormularioValidacionNewActivity;
import uy.com.seldatia.mobile.activities.cuenta.MenuCuentaActivity;
import uy.com.seldatia.mobile.activities.cuenta.RegistrationNewActivity;
import uy.com.seldatia.mobile.activities.cuenta.RegistroLiteActivity;
import uy.com.seldatia.mobile.activities.cuenta.VerApuestasActivity;
import uy.com.seldatia.mobile.activities.cuenta.VerTransaccionesActivity;
import uy.com.seldatia.mobile.activities.cuenta.recuperarclave.IngresarNuevaClaveActivity;
import uy.com.seldatia.mobile.activities.cuenta.recuperarclave.IngresarNuevaClavePorRecuperacionActivity;
import uy.com.seldatia.mobile.activities.cuenta.recuperarclave.RecuperacionClaveActivity;
import uy.com.seldatia.mobile.activities.generales.IngresarCodigoSmsActivity;
import uy.com.seldatia.mobile.activities.generales.VideoActivacionActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.activities.mensajes.MessageConfirmationActivity;
import uy.com.seldatia.mobile.activities.mensajes.MessagePoliticasYCondicionesActivity;

/** The account jobs A1-A10 through the real screens against the broker stand-in. */
public class AccountJobsTest extends AppTest {

	/** A1: the form, its confirmation, the SMS code the broker asks for, then the mailed activation link. */
	@Test
	public void signUpConfirmsTheMobileBySmsAndActivatesFromTheMail() throws Exception {
		AuthenticatorActivity login = openLogin(startApp());
		// The sign-up entry is reached with tap instead of performClick; tap sends raw touch
		// events.
		tap(login.findViewById(R.id.a9));
		RegistrationNewActivity form = startedScreen(login);
		fillSignUp(form, "45678901", "099555666", "marta");
		Spinner localities = form.findViewById(R.id.ke);
		// After fillSignUp picks a department, its locality list has 3 entries; the assertion
		// message says only active localities are listed.
		assertEquals("only the active localities", 3, localities.getAdapter().getCount());
		// A confirmation that differs from the password makes the form put an error on the
		// confirmation field and a summary text on xc, without leaving the screen.
		type(form, R.id.K4, "Clave#2025");
		form.findViewById(R.id.ia).performClick();
		assertEquals("Las contraseñas no coinciden", ((EditText) form.findViewById(R.id.K4)).getError().toString());
		assertEquals("Existen datos incorrectos", ((TextView) form.findViewById(R.id.xc)).getText().toString());

		type(form, R.id.K4, "Clave#2024");
		form.findViewById(R.id.ia).performClick();
		ConfirmRegistrationNewActivity confirm = next(form);
		assertTrue(texts(confirm).contains("Canelones\n"));
		confirm.findViewById(R.id.j3).performClick();
		IngresarCodigoSmsActivity sms = startedScreen(confirm);
		assertTrue(texts(sms).contains("099555666"));
		// The code is read from the broker state under the phone typed in the form.
		enterSmsCode(sms, "099555666");
		// The SMS screen's result goes to the confirmation screen, and only after that screen
		// finishes does its result go to the form. Without these hand-offs in this order, the form
		// never learns the outcome.
		returnResult(sms, confirm);
		waitFor(confirm::isFinishing);
		returnResult(confirm, form);
		assertTrue(dialogText().contains("Te enviamos un correo a marta@correo.uy"));
		// The user does not exist yet; it is created only when the mailed link is opened.
		assertNull("not active before the mail's link", broker.user("marta"));

		// Opening the mailed link activates the user and shows the activation video. The locality
		// "Pando" comes from the locality fillSignUp selects.
		InicioActivity home = open(broker.state.at("/account/correos/marta@correo.uy").asText());
		assertEquals(VideoActivacionActivity.class.getName(), started(home).getComponent().getClassName());
		assertEquals("Pando", broker.user("marta").path("localidad").asText());
	}

	/** A1: a document that already plays by SMS links that account with the code sent to its phone. */
	@Test
	public void signUpOfAnSmsPlayerLinksTheAccountWithTheCodeSentToItsPhone() throws Exception {
		AuthenticatorActivity login = openLogin(startApp());
		tap(login.findViewById(R.id.a9));
		RegistrationNewActivity form = startedScreen(login);
		fillSignUp(form, "30000001", "099555666", "pablo");
		form.findViewById(R.id.ia).performClick();
		ConfirmRegistrationNewActivity confirm = next(form);
		confirm.findViewById(R.id.j3).performClick();
		IngresarCodigoSmsActivity sms = startedScreen(confirm);
		// For a document that already has an SMS account, the code goes to the phone on file,
		// 098765432, not to the one typed in the form.
		assertTrue(texts(sms).contains("Ya tenés una cuenta de juego SMS. Te enviamos un código al 098765432"));
		enterSmsCode(sms, "098765432");
		returnResult(sms, confirm);
		waitFor(confirm::isFinishing);
		returnResult(confirm, form);
		assertTrue(dialogText().contains("Te enviamos un correo a pablo@correo.uy"));
		// The document waits among the pending accounts under the username until the mail's link
		// is used.
		assertEquals("30000001", broker.state.at("/account/pendientes/pablo/documento").asText());
	}

	/** A2: the identity host's return for a person with an account signs that account in. */
	@Test
	public void iDigitalReturnSignsInThePersonsAccount() throws Exception {
		startApp();
		// The identity host's return is opened directly as a link, without going through the login
		// screen's button.
		InicioActivity home = open("labancaapp://volver/idigital?code=IDG-0815&state=31415926535897932384");
		waitFor(() -> home.findViewById(R.id.txt_username) != null);
		// The username view shows the name after three leading spaces.
		assertEquals("   ana", ((TextView) home.findViewById(R.id.txt_username)).getText().toString());
		// Signing in adds an Android account whose name is the username.
		assertEquals("ana", AccountManager.get(home).getAccountsByType(home.getPackageName())[0].name);
		assertNotNull(broker.user("ana").get("authToken").textValue());
	}

	/** A4: the recovery mail, then the new password set from its link, which works once. */
	@Test
	public void passwordRecoveryMailsALinkThatSetsTheNewPasswordOnce() throws Exception {
		AuthenticatorActivity login = openLogin(startApp());
		login.findViewById(R.id.pc).performClick();
		RecuperacionClaveActivity recovery = next(login);
		type(recovery, R.id.v3, "ana@correo");
		recovery.findViewById(R.id.N0).performClick();
		// This toast is asserted with no waitFor, so an address without a dot after the @ is
		// rejected on the device, before any broker call.
		assertEquals("Debes ingresar una dirección de correo", ShadowToast.getTextOfLatestToast());
		// An address under a subdomain is valid: it reaches the broker, which has no such account.
		type(recovery, R.id.v3, "ana@mail.correo.com.uy");
		recovery.findViewById(R.id.N0).performClick();
		// This reply comes from the broker asynchronously, so the test waits for the toast instead
		// of asserting it at once.
		waitFor(() -> "No hay una cuenta con el correo ana@mail.correo.com.uy".equals(ShadowToast.getTextOfLatestToast()));
		type(recovery, R.id.v3, "ana@correo.uy");
		recovery.findViewById(R.id.N0).performClick();
		waitFor(recovery::isFinishing);

		String link = broker.state.at("/account/correos/ana@correo.uy").asText();
		// open returns the home screen that handles the link, and startedScreen takes the reset
		// screen that home starts.
		IngresarNuevaClavePorRecuperacionActivity reset = startedScreen(open(link));
		type(reset, R.id.X6, "Nueva#Clave1");
		type(reset, R.id.k3, "Nueva#Clave2");
		reset.findViewById(R.id.O0).performClick();
		assertEquals("Las contraseñs no coinciden", ShadowToast.getTextOfLatestToast());
		type(reset, R.id.k3, "Nueva#Clave1");
		reset.findViewById(R.id.O0).performClick();
		waitFor(reset::isFinishing);
		assertEquals("La contraseña se ha actualizado correctamente.", ShadowToast.getTextOfLatestToast());
		assertEquals("Nueva#Clave1", broker.user("ana").path("password").asText());

		// Opening the same link a second time starts the reset screen again, and that screen
		// finishes itself with the expired-link toast.
		IngresarNuevaClavePorRecuperacionActivity again = startedScreen(open(link));
		waitFor(again::isFinishing);
		assertEquals("El enlace ya fue usado o venció. Pedí uno nuevo.", ShadowToast.getTextOfLatestToast());
	}

	/** A2: the identity host's return for a person without an account, then the short sign-up that signs the new user in. */
	@Test
	public void iDigitalReturnWithoutAccountLeadsToTheShortSignUp() throws Exception {
		AuthenticatorActivity login = openLogin(startApp());
		View idigital = login.findViewById(R.id.Q6);
		// The identity button becomes visible only later, so the test waits before clicking it.
		waitFor(() -> idigital.getVisibility() == View.VISIBLE);
		idigital.performClick();
		Uri host = started(login).getData();
		// The host's return is built from the redirect_uri and state of the intent the app
		// started, so the state the app sent comes back unchanged.
		InicioActivity home = open(host.getQueryParameter("redirect_uri") + "?code=IDG-4711&state=" + host.getQueryParameter("state"));
		MessageConfirmationActivity offer = startedScreen(home);
		assertTrue(texts(offer).contains("No tenés una cuenta"));
		offer.findViewById(R.id.b2).performClick();
		// Accepting the offer returns to the home screen, which then starts the short sign-up
		// form.
		returnResult(offer, home);
		RegistroLiteActivity form = next(home);
		Spinner departments = form.findViewById(R.id.he);
		waitFor(() -> departments.getAdapter() != null);
		// The department at position 1 has a single locality, which the form selects by itself.
		select(departments, 1);
		Spinner localities = form.findViewById(R.id.ke);
		waitFor(() -> localities.getAdapter() != null);
		assertEquals("the only locality is chosen", "Montevideo", localities.getSelectedItem());
		type(form, R.id.R4, "luisg");
		type(form, R.id.H4, "Clave#2024");
		type(form, R.id.K4, "Clave#2025");
		((CheckBox) form.findViewById(R.id.P2)).setChecked(true);
		((CheckBox) form.findViewById(R.id.M2)).setChecked(true);
		form.findViewById(R.id.ia).performClick();
		assertEquals("Las contraseñas no coinciden", ((EditText) form.findViewById(R.id.K4)).getError().toString());

		type(form, R.id.K4, "Clave#2024");
		form.findViewById(R.id.ia).performClick();
		waitFor(form::isFinishing);
		// The document 41234567 is never typed in this form; it reaches the stored user through
		// the identity return.
		assertEquals("41234567", broker.user("luisg").path("documento").asText());
		assertEquals("luisg", AccountManager.get(form).getAccountsByType(form.getPackageName())[0].name);
	}

	/** A3: the document check asked for after sign-in; a wrong serial costs an attempt. */
	@Test
	public void documentCheckCountsDownAttemptsUntilTheDocumentMatches() throws Exception {
		// With estadoVerificacion "1", signing in leads to the document check form, which shows 3
		// attempts.
		broker.user("ana").put("estadoVerificacion", "1");
		AuthenticatorActivity login = openLogin(startApp());
		typeLogin(login, "ana", "Clave123");
		FormularioValidacionNewActivity form = startedScreen(login);
		assertTrue(texts(form).contains("12345672\n"));
		assertTrue(texts(form).contains("Tiene 3 intentos disponibles"));
		form.findViewById(R.id.y7).performClick();
		type(form, R.id.N4, "B");
		// This serial has 5 digits, and the form requires 6. It shows a field error and a toast
		// without spending an attempt.
		type(form, R.id.D4, "65432");
		form.findViewById(R.id.t2).performClick();
		assertEquals("El número de folio debe tener 6 dígitos", ((EditText) form.findViewById(R.id.D4)).getError().toString());
		assertEquals("Formato inválido", ShadowToast.getTextOfLatestToast());

		type(form, R.id.D4, "654329");
		form.findViewById(R.id.t2).performClick();
		// A well-formed but wrong serial reaches the broker and lowers the attempts from 3 to 2,
		// as the next line checks in the stored user.
		waitFor(() -> "Los datos no coinciden con tu documento. Tiene 2 intentos disponibles".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(2, broker.user("ana").path("intentosVerificacion").asInt());
		type(form, R.id.D4, "654321");
		form.findViewById(R.id.t2).performClick();
		waitFor(form::isFinishing);
		assertEquals("Verificamos tu documento", ShadowToast.getTextOfLatestToast());
		// A matching serial sets the stored state to "0".
		assertEquals("0", broker.user("ana").path("estadoVerificacion").asText());
	}

	/** A3: a required check whose last attempt fails blocks the user; closing the notice signs out. */
	@Test
	public void aFailedLastAttemptBlocksTheUserAndSignsOut() throws Exception {
		// State "2" with 1 attempt left makes the next failure the last one.
		broker.user("ana").put("estadoVerificacion", "2").put("intentosVerificacion", 1);
		AuthenticatorActivity login = openLogin(startApp());
		typeLogin(login, "ana", "Clave123");
		FormularioValidacionNewActivity form = startedScreen(login);
		form.findViewById(R.id.x7).performClick();
		type(form, R.id.t4, "1ABC23456");
		form.findViewById(R.id.t2).performClick();
		waitFor(() -> dialogText().contains("Usuario bloqueado"));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(form::isFinishing);
		// No Android account remains for the app once the user is signed out.
		assertEquals(0, AccountManager.get(form).getAccountsByType(form.getPackageName()).length);
		// After the block the stored state is "3".
		assertEquals("3", broker.user("ana").path("estadoVerificacion").asText());
	}

	/** A5: an expired password is changed before anything else; then the user signs in again. */
	@Test
	public void anExpiredPasswordIsChangedRightAfterSignIn() throws Exception {
		broker.user("ana").put("cambiarClave", true);
		InicioActivity home = signIn(startApp(), "ana", "Clave123");
		IngresarNuevaClaveActivity change = startedScreen(home);
		assertTrue(texts(change).contains("Tu contraseña venció, ana"));
		// recreate returns a new activity instance, as after a rotation, so the variable is
		// reassigned before typing.
		change = recreate(change);
		assertFalse("a rotation keeps the session", change.isFinishing());
		type(change, R.id.Fh, "Clave123");
		type(change, R.id.Gj, "Nueva#Clave1");
		type(change, R.id.Hj, "Nueva#Clave2");
		change.findViewById(R.id.O0).performClick();
		assertEquals("La contraseña nueva y la confirmación no coinciden", ShadowToast.getTextOfLatestToast());

		type(change, R.id.Hj, "Nueva#Clave1");
		change.findViewById(R.id.O0).performClick();
		// After the change the app removes the Android account, so the user has to sign in again
		// with the new password.
		waitFor(() -> AccountManager.get(home).getAccountsByType(home.getPackageName()).length == 0);
		assertEquals("Nueva#Clave1", broker.user("ana").path("password").asText());
		assertFalse(broker.user("ana").path("cambiarClave").asBoolean());
	}

	/** A6: new terms after sign-in; accepting needs the box ticked and records the version. */
	@Test
	public void newTermsAreAcceptedWithTheBoxTicked() throws Exception {
		// An accepted terms version of 3 triggers the terms screen; after acceptance the broker
		// stores 4.
		broker.user("ana").put("terminosAceptados", 3);
		AuthenticatorActivity login = openLogin(startApp());
		typeLogin(login, "ana", "Clave123");
		MessagePoliticasYCondicionesActivity terms = startedScreen(login);
		assertTrue(texts(terms).contains("Actualizamos los términos"));
		// Without the O2 box ticked, c2 only shows a toast and the screen stays open.
		terms.findViewById(R.id.c2).performClick();
		assertEquals("Debe aceptar las políticas y condiciones para poder continuar", ShadowToast.getTextOfLatestToast());

		((CheckBox) terms.findViewById(R.id.O2)).setChecked(true);
		terms.findViewById(R.id.c2).performClick();
		waitFor(terms::isFinishing);
		assertEquals(4, broker.user("ana").path("terminosAceptados").asInt());
	}

	/** A7: the personal data update asked for after sign-in; a new mobile is confirmed by SMS. */
	@Test
	public void personalDataUpdateConfirmsANewMobileBySms() throws Exception {
		broker.user("ana").put("actualizarDatos", true);
		ActualizarDatosPersonales update = startedScreen(signIn(startApp(), "ana", "Clave123"));
		Spinner departments = update.findViewById(R.id.f3);
		Spinner localities = update.findViewById(R.id.g3);
		waitFor(() -> localities.getAdapter() != null);
		assertEquals("Montevideo", departments.getSelectedItem());
		assertEquals("Montevideo", localities.getSelectedItem());
		assertEquals("099123456", ((EditText) update.findViewById(R.id.S4)).getText().toString());
		// "99777888" has 8 digits and no leading 0, and the form rejects it as a mobile number.
		type(update, R.id.S4, "99777888");
		update.findViewById(R.id.s2).performClick();
		assertEquals("Debes ingresar un celular válido", ((EditText) update.findViewById(R.id.S4)).getError().toString());

		type(update, R.id.S4, "099777888");
		select(departments, 1);
		// Picking a department reloads the localities. Waiting for the count of 2 makes sure the
		// next selection hits the new list and not the old one.
		waitFor(() -> localities.getAdapter().getCount() == 2);
		select(localities, 1);
		update.findViewById(R.id.s2).performClick();
		IngresarCodigoSmsActivity sms = startedScreen(update);
		enterSmsCode(sms, "099777888");
		returnResult(sms, update);
		waitFor(() -> dialogText().contains("Tus datos fueron actualizados"));
		assertFalse(broker.user("ana").path("actualizarDatos").asBoolean());
		// The three stored fields are joined into one string so a single assertion shows them all.
		assertEquals("099777888 Canelones Pando", broker.user("ana").path("telefono").asText() + " "
				+ broker.user("ana").path("departamento").asText() + " " + broker.user("ana").path("localidad").asText());
	}

	/** A8: "Mi cuenta" asks for a sign-in first, then shows the deposits, available and total balances. */
	@Test
	public void accountOverviewShowsTheBalances() throws Exception {
		InicioActivity home = startApp();
		// While signed out, "Mi cuenta" only shows a toast and opens no screen.
		home.findViewById(R.id.H1).performClick();
		assertEquals("Debes iniciar sesión para poder acceder a tu Cuenta", ShadowToast.getTextOfLatestToast());

		MenuCuentaActivity account = accountScreen(signIn(home, "ana", "Clave123"));
		// The three views show deposits, available and total, with '.' as the thousands separator:
		// 500 + 1.000 = 1.500.
		assertEquals("$500 $1.000 $1.500", ((TextView) account.findViewById(R.id.Sk)).getText() + " "
				+ ((TextView) account.findViewById(R.id.Tk)).getText() + " " + ((TextView) account.findViewById(R.id.Uk)).getText());
	}

	/** A9: a bet placed now is among today's bets ("Mis apuestas"); bets of the chosen days, then one ticket with its invoice. */
	@Test
	public void betHistoryListsTheChosenDaysAndOpensATicketWithItsInvoice() throws Exception {
		// The bet placed first makes today's list non-empty.
		MenuCuentaActivity account = accountScreen(betOnCincoDeOro(signIn(startApp(), "ana", "Clave123")));
		((TabHost) account.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		account.findViewById(R.id.k1).performClick();
		VerApuestasActivity today = startedScreen(account);
		// Row 0 is the table's header and row 1 is the bet just placed.
		assertEquals("a header and today's bet", 2, ((TableLayout) today.findViewById(R.id.sf)).getChildCount());
		assertTrue(texts(today), texts(today).contains("\n50\nVer\n"));

		// Months count from 0, so this sets the z2 end date to 29 February 2024. The start is
		// still today, which makes the start later than the end.
		pickDate(account, R.id.z2, 2024, 1, 29);
		account.findViewById(R.id.k1).performClick();
		assertEquals("La Fecha Inicio no debe ser mayor a la Fecha Fin", ShadowToast.getTextOfLatestToast());

		// Month 2 is March, so the range runs from 1 to 31 March 2024.
		pickDate(account, R.id.B2, 2024, 2, 1);
		pickDate(account, R.id.z2, 2024, 2, 31);
		account.findViewById(R.id.k1).performClick();
		VerApuestasActivity bets = startedScreen(account);
		TableLayout rows = bets.findViewById(R.id.sf);
		assertEquals("a header and the two bets of March", 3, rows.getChildCount());
		// Row 1 is the first bet under the header, and q2 is that row's button that opens the
		// ticket.
		rows.getChildAt(1).findViewById(R.id.q2).performClick();
		String ticket = texts(startedScreen(bets));
		assertTrue(ticket, ticket.contains("N° 100234\n") && ticket.contains("Comprobante: \nA 553201\n"));
	}

	/** A10: a bet placed now is today's debit; movements of the chosen days, only the debits. */
	@Test
	public void movementsOfTheChosenDaysFilteredToDebits() throws Exception {
		MenuCuentaActivity account = accountScreen(betOnCincoDeOro(signIn(startApp(), "ana", "Clave123")));
		// Position 2 of the eh filter is the one the test expects to list only debits.
		select(account.findViewById(R.id.eh), 2);
		account.findViewById(R.id.l1).performClick();
		String today = texts(startedScreen(account));
		assertTrue(today, today.contains("5 de Oro boleta 100001") && today.contains("Débito"));

		// The start is set to 10 March and the end to 1 March, which makes the start later than
		// the end and triggers the toast.
		pickDate(account, R.id.A2, 2024, 2, 10);
		pickDate(account, R.id.y2, 2024, 2, 1);
		account.findViewById(R.id.l1).performClick();
		assertEquals("La Fecha Inicio no debe ser mayor a la Fecha Fin", ShadowToast.getTextOfLatestToast());

		pickDate(account, R.id.A2, 2024, 2, 1);
		pickDate(account, R.id.y2, 2024, 2, 31);
		select(account.findViewById(R.id.eh), 2);
		account.findViewById(R.id.l1).performClick();
		VerTransaccionesActivity movements = startedScreen(account);
		String shown = texts(movements);
		assertTrue(shown, shown.contains("Quiniela boleta 100234") && shown.contains("5 de Oro boleta 100301"));
		// The deposit in March is left out because of the debit filter.
		assertFalse(shown, shown.contains("Depósito bancario"));
	}

	// ---- helpers

	/** From the home screen's tile, a $50 5 de Oro bet (no revancha); returns home, the screens it opened left aside. */
	private static InicioActivity betOnCincoDeOro(InicioActivity home) throws Exception {
		// The game screen's spinners report their choice when laid out, as on a device.
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
		try {
			home.findViewById(R.id.d2).performClick();
			Activity oro = next(home);
			oro.findViewById(R.id.L2).performClick();
			balls(oro, 3, 11, 25, 30, 47);
			pick(oro.findViewById(R.id.x0), "Sí");
			// Another screen started by the game screen marks the bet as placed.
			waitFor(() -> shadowOf(oro).peekNextStartedActivity() != null);
			// Background work left by the bet is run before the screens are cleared and home is
			// returned.
			finishBackgroundWork();
			shadowOf(oro).clearNextStartedActivities(); // the tickets screen and messages the bet opens
		} finally {
			System.clearProperty("robolectric.useRealSpinnerSelection");
		}
		return home;
	}

	/** The home screen's "Mi cuenta". */
	private static MenuCuentaActivity accountScreen(InicioActivity home) throws Exception {
		home.findViewById(R.id.H1).performClick();
		return startedScreen(home);
	}

	/** Taps a date field and picks the day in its calendar. */
	private static void pickDate(Activity activity, int id, int year, int month, int day) throws Exception {
		activity.findViewById(id).performClick();
		chooseDate(year, month, day);
	}

	/** Picks the day in the calendar on screen (month from 0). */
	private static void chooseDate(int year, int month, int day) throws Exception {
		// The last dialog shown must be the date picker; otherwise this cast throws.
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// waitFor is called with a condition that is already true, so the date the button set gets
		// its chance to be handled before the method returns.
		waitFor(() -> true);
	}

	/** The app as a link (a mail's, the identity host's) opens it, up to the home screen. */
	private static InicioActivity open(String link) throws Exception {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		// Restricting the intent to the app's package makes resolveActivity pick one of the app's
		// own handlers.
		intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ActivityInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
		intent.setClassName(handler.packageName, handler.name);
		// The handler class is launched explicitly by name with the same intent. If it is not the
		// home screen, the method waits for it to start home.
		Activity screen = open(Class.forName(handler.name).asSubclass(Activity.class), intent);
		return screen instanceof InicioActivity ? (InicioActivity) screen : startedScreen(screen);
	}

	/** Waits until the screen starts another one and takes the intent. */
	private static Intent started(Activity from) throws Exception {
		// peek does not consume the intent, so the wait leaves it in place for
		// getNextStartedActivity to take.
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		return shadowOf(from).getNextStartedActivity();
	}

	/** Waits until the screen starts another one and creates it. */
	private static <T extends Activity> T startedScreen(Activity from) throws Exception {
		// The intent is only peeked here, so next can take it and create the screen.
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		return next(from);
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Picks a spinner row; the spinner reports it on its next layout. */
	private static void select(Spinner spinner, int position) throws Exception {
		spinner.setSelection(position);
		// The spinner reports the row on its next layout; an already-true waitFor gives that
		// layout its turn before the method returns.
		waitFor(() -> true);
	}

	/** A finger down and up on a view that reacts to touches rather than clicks. */
	private static void tap(View view) {
		// Both events use the same down time and event time at point (1,1) with no meta state,
		// which the view sees as a tap.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	/** Fills the sign-up form (born 20/05/1990, Canelones, Pando, matching passwords). */
	private static void fillSignUp(RegistrationNewActivity form, String document, String phone, String user) throws Exception {
		Spinner departments = form.findViewById(R.id.he);
		waitFor(() -> departments.getAdapter() != null);
		type(form, R.id.C4, "Marta");
		type(form, R.id.j4, "Suárez");
		// Giving the birth date field focus opens the calendar; month 4 is May, so the date picked
		// is 20 May 1990.
		form.findViewById(R.id.p4).requestFocus();
		chooseDate(1990, 4, 20);
		type(form, R.id.m4, document);
		type(form, R.id.J4, document);
		type(form, R.id.Q4, phone);
		type(form, R.id.o4, user + "@correo.uy");
		// Department position 2 and locality position 2 are the Canelones and Pando the sign-up
		// tests expect.
		select(departments, 2);
		Spinner localities = form.findViewById(R.id.ke);
		waitFor(() -> localities.getAdapter() != null);
		select(localities, 2);
		type(form, R.id.R4, user);
		type(form, R.id.H4, "Clave#2024");
		type(form, R.id.K4, "Clave#2024");
		((CheckBox) form.findViewById(R.id.P2)).setChecked(true);
		((CheckBox) form.findViewById(R.id.M2)).setChecked(true);
	}

	/** Types the code that the stand-in sent by SMS to the phone into the code screen, and confirms. */
	private void enterSmsCode(IngresarCodigoSmsActivity sms, String phone) {
		// The code must have at least 4 characters; a shorter one makes substring throw below.
		String code = broker.state.at("/account/sms/" + phone).asText();
		// There is one field per digit, in this order, and the first four characters of the code
		// go into them one each.
		int[] digits = {R.id.i4, R.id.g4, R.id.h4, R.id.f4};
		for (int i = 0; i < 4; i++) {
			type(sms, digits[i], code.substring(i, i + 1));
		}
		sms.findViewById(R.id.Q0).performClick();
	}

	/** Hands the result of a finished screen back to the screen that started it. */
	private static void returnResult(Activity finished, Activity caller) {
		// The finished screen's own intent is passed as the request, and its result code and data
		// are taken from its shadow.
		shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
	}

	/** The texts of the dialog shown last. */
	private static String dialogText() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Fails with "no dialog" when no dialog has been shown.
		assertNotNull("no dialog", dialog);
		StringBuilder out = new StringBuilder();
		collect(dialog.getWindow().getDecorView(), out);
		return out.toString();
	}

	/**
	 * Walks the view tree depth-first, parents before children, and adds each TextView's text plus
	 * a newline. Buttons and EditTexts are TextViews, so their texts are included too.
	 */
	private static void collect(View view, StringBuilder out) {
		if (view instanceof TextView) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				collect(((android.view.ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
