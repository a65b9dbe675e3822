package uy.com.seldatia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ListView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import uy.com.seldatia.mobile.activities.consultaboleta.ScannerActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.activities.inicio.SplashActivity;
import uy.com.seldatia.mobile.activities.raspadita.AyudaRaspaditaActivity;
import uy.com.seldatia.mobile.adapters.DrawerListAdapter;
import uy.com.seldatia.mobile.fragments.ExtractoFragmentActivity;
import uy.com.seldatia.mobile.utils.GeneradorUUID;

/** Tickets and draws (T1-T8) from the app's start, against the broker stand-in. */
public class TicketJobsTest extends AppTest {

	/**
	 * Spinners report a selection as Android does, at layout, not at once. The results screens'
	 * root URL, which the JVM keeps from an earlier test's stand-in, starts empty as in a new run.
	 */
	@Before
	public void newRun() throws Exception {
		// Set before each test so the activities it builds see it; realSpinnersOff clears it so
		// other test classes in the same JVM get Robolectric's default.
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
		// A renamed field makes getDeclaredField throw NoSuchFieldException and fails every test
		// in this class before it starts.
		Field rootUrl = ExtractoFragmentActivity.class.getDeclaredField("baseUrl");
		rootUrl.setAccessible(true);
		// The target is null because the field is static.
		rootUrl.set(null, null);
	}

	@After
	public void realSpinnersOff() {
		System.clearProperty("robolectric.useRealSpinnerSelection");
	}

	/** Starts the app from its launcher as the given link opens it, up to the home screen. */
	private static InicioActivity start(String link) throws Exception {
		// The link travels as the data of an ACTION_VIEW intent, the way a browser or another app
		// would open it.
		final SplashActivity splash = open(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
		// The splash moves on asynchronously, so the test polls until it has started another
		// activity before asking next for it.
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		return next(splash);
	}

	/** From home, types the code into "Consultar boleta" and presses Done; returns that screen once closed. */
	private static Activity lookUp(Activity home, String code) throws Exception {
		home.findViewById(R.id.v1).performClick();
		final Activity check = next(home);
		((EditText) check.findViewById(R.id.E1)).setText(code);
		((EditText) check.findViewById(R.id.E1)).onEditorAction(EditorInfo.IME_ACTION_DONE);
		// The lookup screen closes once it has an answer; callers hand the returned screen to next
		// to reach what it opened.
		waitFor(check::isFinishing);
		return check;
	}

	/** Taps the drawer row with the given label. */
	private static void drawer(Activity screen, String label) {
		// A label missing from the menu gives -1, so the labels used here must match the adapter's
		// text exactly, accents included, as in "Resultados Tómbola"; the row serves as both
		// position and id.
		int row = DrawerListAdapter.getMenuItems().indexOf(label);
		((ListView) screen.findViewById(R.id.drawer_list)).performItemClick(null, row, row);
	}

	@Test
	public void t1CheckTicketByCode() throws Exception {
		Activity home = startApp();
		home.findViewById(R.id.v1).performClick();
		final Activity check = next(home);
		EditText code = check.findViewById(R.id.E1);

		// An empty code is refused on the screen with an immediate toast, before any request.
		code.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("Debe ingresar el código de la boleta", ShadowToast.getTextOfLatestToast());

		code.setText("Q7K2M9P4X9");
		code.onEditorAction(EditorInfo.IME_ACTION_DONE);
		waitFor(check::isFinishing);
		assertEquals("No existe una boleta con el código Q7K2M9P4X9", ShadowToast.getTextOfLatestToast());

		Activity ticket = next(lookUp(home, "Q7K2M9P4X1"));
		waitFor(() -> texts(ticket).contains("N° 123"));
		assertTrue(texts(ticket), texts(ticket).contains("Boleta sin premio"));
		assertTrue(broker.state.at("/tickets/byDevice").toString().contains("000123"));
	}

	@Test
	public void t2ScanTicketCode() throws Exception {
		// Permission and camera feature are both granted so the scan path is not stopped before it
		// reaches the scanner intent.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		// The Barcode Scanner app, whose scan the test performs.
		ResolveInfo scannerApp = new ResolveInfo();
		scannerApp.activityInfo = new ActivityInfo();
		scannerApp.activityInfo.packageName = "com.google.zxing.client.android";
		scannerApp.activityInfo.name = "CaptureActivity";
		// Without this entry the package manager finds no activity for the SCAN intent.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
				new Intent("com.google.zxing.client.android.SCAN").addCategory(Intent.CATEGORY_DEFAULT), scannerApp);

		Activity home = startApp();
		home.findViewById(R.id.v1).performClick();
		Activity check = next(home);
		check.findViewById(R.id.F1).performClick();
		ScannerActivity scanner = next(check);
		// The scan runs for a result, so the test plays the external app by answering
		// onActivityResult with the request code the screen used.
		IntentForResult scan = shadowOf(scanner).getNextStartedActivityForResult();
		assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());

		// A cancelled scan leads back to a lookup screen, from which a second scan is started.
		scanner.onActivityResult(scan.requestCode, Activity.RESULT_CANCELED, null);
		check = next(scanner);
		check.findViewById(R.id.F1).performClick();
		final ScannerActivity again = next(check);
		scan = shadowOf(again).getNextStartedActivityForResult();
		again.onActivityResult(scan.requestCode, Activity.RESULT_OK,
				new Intent().putExtra("SCAN_RESULT", "T5R8W2N6B3").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
		waitFor(again::isFinishing);
		Activity ticket = next(again);
		waitFor(() -> texts(ticket).contains("N° 456"));
		// The drawn numbers are matched with two spaces between them, exactly as the screen lays
		// them out.
		assertTrue(texts(ticket), texts(ticket).contains("07  15  42"));
	}

	@Test
	public void t3MyTicketsByDeviceAndByUser() throws Exception {
		InicioActivity home = startApp();
		home.findViewById(R.id.v1).performClick();
		final Activity check = next(home);
		check.findViewById(R.id.G1).performClick();
		// Nothing has been looked up on this device yet, so the list is refused with a toast
		// instead of opening a screen.
		waitFor(() -> "Aun no existen boletas registradas...".equals(ShadowToast.getTextOfLatestToast()));

		// A ticket looked up on this device before.
		broker.state.with("tickets").with("byDevice").withArray(new GeneradorUUID(check).getInstallationId())
				.add(broker.state.at("/tickets/byCode/Q7K2M9P4X1"));
		check.findViewById(R.id.G1).performClick();
		waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
		Activity mine = next(check);
		assertTrue(texts(mine), texts(mine).contains("N° 123"));

		// Once signed in, the list shows the user's tickets, so N° 321 appears and not the
		// device's N° 123.
		home = signIn(home, "ana", "Clave123");
		home.findViewById(R.id.v1).performClick();
		final Activity signedIn = next(home);
		signedIn.findViewById(R.id.G1).performClick();
		waitFor(() -> shadowOf(signedIn).peekNextStartedActivity() != null);
		Activity anas = next(signedIn);
		assertTrue(texts(anas), texts(anas).contains("N° 321"));
		assertTrue(texts(anas), texts(anas).contains("04  12  23  35  47"));
	}

	@Test
	public void t4ReplayAndShareTicket() throws Exception {
		InicioActivity home = startApp();
		Activity ticket = next(lookUp(home, "Q7K2M9P4X1"));
		ticket.findViewById(R.id.oc).performClick();
		// Signed out, the press is refused with a toast and nothing is started.
		assertEquals("Debes iniciar sesión para poder jugar", ShadowToast.getTextOfLatestToast());

		ticket.findViewById(R.id.i3).performClick();
		// The started intent is a chooser, which carries the actual send intent under
		// EXTRA_INTENT.
		Intent share = shadowOf(ticket).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The image saved in the media store is the ticket drawn as a PNG.
		byte[] png = new byte[4];
		ticket.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)).read(png);
		// ISO-8859-1 maps each byte to one char, so the first four bytes compare as the start of
		// the PNG signature, byte 0x89 followed by P, N and G.
		assertEquals("\u0089PNG", new String(png, "ISO-8859-1"));

		home = signIn(home, "ana", "Clave123");
		final Activity mine = next(lookUp(home, "Q7K2M9P4X1"));
		mine.findViewById(R.id.oc).performClick();
		// The confirmation reaches the screen by calling onContextItemSelected directly with a
		// fake item of id oc titled Sí.
		mine.onContextItemSelected(new RoboMenuItem(R.id.oc).setTitle("Sí"));
		waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null);
		Activity replayed = next(mine);
		assertTrue(texts(replayed), texts(replayed).contains("Tu apuesta se realizó correctamente!!"));
		// The trailing newline keeps the match exact, so a number such as 1000012 would not pass.
		assertTrue(texts(replayed), texts(replayed).contains("N° 100001\n"));
		// The shown "$ 1.470" and the stored 1470 must agree after the replay is charged.
		assertTrue(texts(replayed), texts(replayed).contains("$ 1.470"));
		assertEquals(1470, broker.state.at("/users/0/saldo").asInt());
		// The lazy regex removes every ",\"importe...}" up to the next brace, so the amounts are
		// left out of the comparison. For example, {"numero":"23","premio":"5","importe":"10"}
		// becomes {"numero":"23","premio":"5"}. Any key after importe in an entry would be dropped
		// too.
		assertEquals("[{\"numero\":\"23\",\"premio\":\"5\"},{\"numero\":\"4567\",\"premio\":\"1\"}]",
				broker.state.at("/betting/tickets/ana/0/jugadasQuiniela").toString().replaceAll(",\"importe.*?}", "}"));

		// The new ticket is among the user's tickets.
		home.findViewById(R.id.v1).performClick();
		final Activity check = next(home);
		check.findViewById(R.id.G1).performClick();
		waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
		Activity mineNow = next(check);
		((ViewPager) mineNow.findViewById(R.id.Yk)).setCurrentItem(2);
		waitFor(() -> texts(mineNow).contains("N° 100001"));
	}

	@Test
	public void t5DrawResultsAndTheCachedCopy() throws Exception {
		Activity home = startApp();
		// Each row holds the drawer label, the text to wait for and a second text that must also
		// be on that screen.
		String[][] games = {{"Resultados Quiniela", "3839", "4440"}, {"Resultados Tómbola", "79", "78"},
				{"Resultados 5 de Oro", "$ 12.500.000", "Pozos acumulados para el próximo sorteo: 15/05/2024"}};
		Activity results = null;
		for (String[] game : games) {
			drawer(home, game[0]);
			final Activity screen = next(home);
			waitFor(() -> texts(screen).contains(game[1]));
			assertTrue(texts(screen), texts(screen).contains(game[2]));
			// Once the results are in, the progress row is gone.
			assertNotEquals(View.VISIBLE, screen.findViewById(R.id.D9).getVisibility());
			// Only the first results screen, Quiniela, is kept for the offline check below.
			results = results == null ? screen : results;
		}
		// 4 de la Suerte's results open from its game screen.
		drawer(home, "Apostar 4 de la Suerte");
		Activity cuatro = next(home);
		cuatro.findViewById(R.id.a1).performClick();
		final Activity cuatroResults = next(cuatro);
		waitFor(() -> texts(cuatroResults).contains("Sorteo del Sábado 11/05/2024"));

		broker.stop();
		shadowOf(results).clickMenuItem(R.id.K);
		waitFor(() -> "Ocurrió un problema de conexión con el servicio Mostrando resultados almacenados"
				.equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(texts(results).contains("3839"));
	}

	@Test
	public void t6ScratchCardSecondChance() throws Exception {
		// The link on a card opens the screen with its code, also signed out.
		InicioActivity home = start("https://www.lottery.example/sr/482193756012345678901");
		Activity linked = next(home);
		assertEquals("482193756012345678901", ((EditText) linked.findViewById(R.id.u4)).getText().toString());
		((CheckBox) linked.findViewById(R.id.ah)).setChecked(true);
		linked.findViewById(R.id.L1).performClick();
		assertEquals("Debes iniciar sesión para poder registrar la raspadita", ShadowToast.getTextOfLatestToast());

		home = signIn(home, "ana", "Clave123");
		home.findViewById(R.id.i2).performClick();
		final Activity register = next(home);
		EditText code = register.findViewById(R.id.u4);
		View send = register.findViewById(R.id.L1);
		// The send control stays disabled until the checkbox is ticked.
		assertTrue(!send.isEnabled());
		((CheckBox) register.findViewById(R.id.ah)).setChecked(true);
		send.performClick();
		// Validation messages appear on a screen the form starts, not as toasts. The code "12345",
		// five digits long, is refused because only 10 or 21 digits pass.
		assertTrue(texts(next(register)).contains("Debes ingresar el código de la raspadita para poder registrarla"));
		code.setText("12345");
		send.performClick();
		assertTrue(texts(next(register)).contains("Debes ingresar el código de largo 10 o 21 dígitos de la raspadita para poder registrarla"));

		code.setText("4821937560");
		send.performClick();
		waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
		assertTrue(texts(next(register)).contains("Felicitaciones!!! ana, tu participación quedó registrada."));
		assertEquals("ana", broker.state.at("/tickets/scratchRegistered/4821937560").asText());
		// Sending the same code again must be answered as already registered, not recorded twice.
		send.performClick();
		waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
		assertTrue(texts(next(register)).contains("La raspadita 4821937560 ya fue registrada"));

		register.findViewById(R.id.O1).performClick();
		assertEquals(AyudaRaspaditaActivity.class, next(register).getClass());
	}

	@Test
	@Config(shadows = PostingWebView.class)
	public void t7VirtualScratchCardAndKeno() throws Exception {
		final InicioActivity home = startApp();
		home.findViewById(R.id.h2).performClick();
		waitFor(() -> "Debes iniciar sesión para poder jugar a Raspadita Virtual".equals(ShadowToast.getTextOfLatestToast()));

		signIn(home, "ana", "Clave123");
		// The location permission is granted only for the signed-in attempts.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		home.findViewById(R.id.h2).performClick();
		// Removing the first match must leave nothing, so the post is exactly those three fields
		// in that order. For example, "token=abc&client=labanca&canal=3" becomes "".
		assertEquals("", lobbyPost(home).replaceFirst("token=[^&]*&client=labanca&canal=3", ""));
		home.findViewById(R.id.U1).performClick();
		// The second game adds &juego=keno after the same three fields.
		assertTrue(lobbyPost(home).endsWith("&juego=keno"));

		Activity ticket = next(lookUp(home, "V3J6H9L2D5"));
		ticket.findViewById(R.id.p2).performClick();
		// From this ticket's screen the lobby post ends with the raspadita-oro game instead.
		assertTrue(lobbyPost(ticket).endsWith("&juego=raspadita-oro"));
	}

	/**
	 * The virtual game screen that the given one opens: it posts the stand-in's token for the
	 * signed-in user to the stand-in's lobby URL; returns what it posts.
	 */
	private String lobbyPost(final Activity from) throws Exception {
		// The game screen is started asynchronously, so the helper polls before taking the screen
		// the given one started.
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		PostingWebView page = Shadow.extract(next(from).findViewById(R.id.nc));
		assertEquals("https://lobby.lottery.example/juegos", page.url);
		String posted = new String(page.data, "UTF-8");
		// The token runs from after "token=" to the first '&'; a post with no '&' makes indexOf
		// give -1 and substring throw.
		String token = posted.substring("token=".length(), posted.indexOf('&'));
		assertEquals("ana", broker.state.at("/tickets/virtualTokens/" + token + "/usuario").asText());
		return posted;
	}

	/** Robolectric's WebView keeps no record of posts: this one keeps the last. */
	@Implements(WebView.class)
	public static class PostingWebView extends ShadowWebView {
		/**
		 * Both fields stay null until a post, and each post overwrites them.
		 */
		String url;
		byte[] data;

		@Implementation
		protected void postUrl(String url, byte[] data) {
			this.url = url;
			this.data = data;
		}
	}

	@Test
	public void t8HowToPlayTicketHelpAndVideo() throws Exception {
		Activity home = startApp();
		drawer(home, "Como jugar Quiniela");
		Activity howTo = next(home);
		// Robolectric's WebView shadow loads nothing; it only remembers the last URL asked for.
		assertEquals("https://www3.lottery.example/pages/juegos/quiniela",
				shadowOf((WebView) howTo.findViewById(R.id.cl)).getLastLoadedUrl());

		home.findViewById(R.id.v1).performClick();
		Activity check = next(home);
		check.findViewById(R.id.N1).performClick();
		Activity help = next(check);
		// The help screen's gallery must hold two pages.
		assertEquals(2, ((Gallery) help.findViewById(R.id.l6)).getCount());

		// A second launch through the activation link ends on a video screen whose text names
		// tutorial01.
		Activity linked = start("https://www.lottery.example/jr3/users/activation/true");
		Activity video = next(linked);
		assertTrue(texts(video), texts(video).contains("tutorial01"));
	}
}
