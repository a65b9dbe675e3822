/*
 * Exercises the app shell under Robolectric: start-up through the splash screen, home tiles and
 * drawer rows, incoming links, the header's balance and sign-out buttons, push messages and the
 * checks that follow sign-in. Links and launcher intents go through deliver, which resolves them
 * against the manifest, so the tests also check which activity each intent filter catches.
 * started, opened and startedClass each consume the next started intent, so calls must follow the
 * order in which the app starts screens. Broker state is changed between steps to steer what the
 * app does next.
 */
package uy.com.seldatia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.Preference;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.gcm.GCMRegistrar;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uy.com.seldatia.mobile.activities.apostar.cincodeoro.ApostarOroActivity;
import uy.com.seldatia.mobile.activities.apostar.quiniela.ApostarQuinielaActivity;
import uy.com.seldatia.mobile.activities.apostar.tombola.ApostarTombolaActivity;
import uy.com.seldatia.mobile.activities.consultaboleta.ConsultaBoletaActivity;
import uy.com.seldatia.mobile.activities.consultaboleta.vermisboletas.VerMisBoletasActivity;
import uy.com.seldatia.mobile.activities.cuenta.AciertosRetenidosActivity;
import uy.com.seldatia.mobile.activities.cuenta.ActualizarDatosPersonales;
import uy.com.seldatia.mobile.activities.cuenta.MensajeLimiteActivity;
import uy.com.seldatia.mobile.activities.cuenta.MenuCuentaActivity;
import uy.com.seldatia.mobile.activities.cuenta.recuperarclave.IngresarNuevaClaveActivity;
import uy.com.seldatia.mobile.activities.cuenta.recuperarclave.IngresarNuevaClavePorRecuperacionActivity;
import uy.com.seldatia.mobile.activities.generales.ComoJugarActivity;
import uy.com.seldatia.mobile.activities.generales.VideoActivacionActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.activities.inicio.SettingsActivity;
import uy.com.seldatia.mobile.activities.inicio.SplashActivity;
import uy.com.seldatia.mobile.activities.notificaciones.VentaOroActivity;
import uy.com.seldatia.mobile.activities.raspadita.RaspaditaSegundaChanceActivity;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.fragments.cincodeoro.ExtractoOroFragmentActivity;
import uy.com.seldatia.mobile.fragments.quiniela.ExtractoQuinielaFragmentActivity;
import uy.com.seldatia.mobile.fragments.tombola.ExtractoTombolaFragmentActivity;
import uy.com.seldatia.mobile.gcm.GCMIntentService;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.GeneradorUUID;
import uy.com.seldatia.standin.BrokerStandIn;

/** The app shell: start, navigation, links, header, post-login checks, push, Supermatch (S1-S8). */
public class ShellJobsTest extends AppTest {

	/** The host's part: the activity the manifest's filters give the intent, created with it. */
	private static Activity deliver(Intent intent) throws Exception {
		// Restricting the intent to this package keeps resolution within the app's own manifest
		// filters.
		intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// resolveActivity returns null when no filter matches, and this chain then fails with a
		// NullPointerException.
		ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
		// The resolved class is set explicitly, so open creates exactly the activity the filter
		// chose.
		intent.setClassName(target.packageName, target.name);
		return open(Class.forName(target.name).asSubclass(Activity.class), intent);
	}

	/** Starts the app from a link and returns the home screen it opens. */
	private static InicioActivity start(String link) throws Exception {
		// All of an intent's categories must appear in a filter, so adding BROWSABLE reaches only
		// the filters declared for links.
		final Activity splash = deliver(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE));
		assertEquals(SplashActivity.class, splash.getClass());
		// A link first passes through the splash screen, which starts the home screen once its
		// start-up lookups finish.
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		InicioActivity home = next(splash);
		// An always-true waitFor is used only for the queued work it lets run; here that is the
		// home screen acting on the link.
		waitFor(() -> true);
		return home;
	}

	private static final String CONNECTION_ERROR = "Error de conexión con el servidor. Verifica tu conexión a internet e intentalo nuevamente en unos instantes.";

	private static String message(Dialog dialog) {
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so two calls yield two different
	 * intents. The wait uses peek so that nothing is consumed early.
	 */
	private static Intent started(Activity from) throws Exception {
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		return shadowOf(from).getNextStartedActivity();
	}

	private static String startedClass(Activity from) throws Exception {
		return started(from).getComponent().getClassName();
	}

	/** The screen of the given class that the app started last, created from its intent. */
	private static <T extends Activity> T opened(Class<T> screen, Activity from) throws Exception {
		// Checking the class first makes a wrong screen fail here with both names, instead of as a
		// ClassCastException later.
		Intent intent = started(from);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return open(screen, intent);
	}

	@Test
	public void startFetchesVersionAndKeysThenShowsHomeLoggedOut() throws Exception {
		// with returns the keys object, creating it if it is missing. Turning this flag off means
		// the home screen must leave its tile out.
		broker.state.with("keys").put("KenoVirtualHabilitado", "false");
		InicioActivity home = startApp();

		assertTrue(home.getIntent().getBooleanExtra(BaseActivity.VENGO_DE_SPLASH_KEY, false));
		String shown = texts(home);
		// texts puts a newline after each shown text, so matching tile + "\n" avoids accepting a
		// longer label that merely starts with the name.
		for (String tile : new String[] {"5 de Oro", "Quiniela", "Tómbola", "Consultar boleta", "Mi cuenta", "SuperMatch", "e-RASPADITA", "Raspadita", "Ingresar"}) {
			assertTrue(tile + " in " + shown, shown.contains(tile + "\n"));
		}
		assertFalse(shown.contains("Keno"));
		// The tutorial id comes from the start-up key lookup and is kept in the cache, where the
		// activation link reads it later.
		assertEquals("tutorial01", CacheUtils.getInstance().getExtraString("idVideoTutorial"));

		// Back while the start-up lookups run: the screen that was left opens nothing.
		SplashActivity left = open(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
		// A second splash is backed out of before its lookups finish. finishBackgroundWork then
		// lets them complete, so a late start would be recorded.
		left.onBackPressed();
		finishBackgroundWork();
		assertNull(shadowOf(left).getNextStartedActivity());
	}

	@Test
	public void aNewerVersionStopsTheStartAndOffersTheDownload() throws Exception {
		// Version number 2 is newer than the app's, so the splash stops with a download dialog
		// instead of starting the home screen.
		broker.state.with("version").put("numeroVersion", 2);
		Activity splash = deliver(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Hay una nueva versión de la aplicación. Descárgala para continuar.", shadowOf(dialog).getMessage().toString());
		assertNull(shadowOf(splash).getNextStartedActivity());

		// Confirming opens the download link and finishes the splash, so the start does not go on.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> true);
		assertEquals("https://www.lottery.example/app.apk", shadowOf(splash).getNextStartedActivity().getDataString());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeTilesAndDrawerRowsOpenTheirScreens() throws Exception {
		InicioActivity home = startApp();
		// Tile ids and expected screens are parallel arrays; index i of one matches index i of the
		// other.
		int[] tiles = {R.id.d2, R.id.g2, R.id.o2, R.id.v1};
		Class<?>[] screens = {ApostarOroActivity.class, ApostarQuinielaActivity.class, ApostarTombolaActivity.class, ConsultaBoletaActivity.class};
		for (int i = 0; i < tiles.length; i++) {
			home.findViewById(tiles[i]).performClick();
			assertEquals(screens[i].getName(), startedClass(home));
		}
		// Logged out, the account tile shows a toast instead of opening the menu, while the
		// drawer's Mi Cuenta row below still starts MenuCuentaActivity.
		home.findViewById(R.id.H1).performClick();
		assertEquals("Debes iniciar sesión para poder acceder a tu Cuenta", ShadowToast.getTextOfLatestToast());

		ListView drawer = home.findViewById(R.id.drawer_list);
		Object[][] rows = {{"Inicio", InicioActivity.class}, {"Mi Cuenta", MenuCuentaActivity.class}, {"Mis boletas", ConsultaBoletaActivity.class},
				{"Apostar 5 de Oro", ApostarOroActivity.class}, {"Resultados 5 de Oro", ExtractoOroFragmentActivity.class},
				{"Como jugar 5 de Oro", ComoJugarActivity.class}, {"Apostar Quiniela", ApostarQuinielaActivity.class},
				{"Resultados Quiniela", ExtractoQuinielaFragmentActivity.class}, {"Como jugar Quiniela", ComoJugarActivity.class},
				{"Apostar Tómbola", ApostarTombolaActivity.class}, {"Resultados Tómbola", ExtractoTombolaFragmentActivity.class},
				{"Como jugar Tómbola", ComoJugarActivity.class}};
		// Positions are looked up by title, so the check does not depend on row order. Each
		// startedClass call consumes one intent, so every row is matched against its own start.
		for (Object[] row : rows) {
			int position = rowOf(drawer, (String) row[0]);
			drawer.performItemClick(null, position, position);
			assertEquals((String) row[0], ((Class<?>) row[1]).getName(), startedClass(home));
		}
	}

	@Test
	public void raspaditaAndSupermatchRowsOpenWhatTheirTilesOpen() throws Exception {
		// With this key off, the row needs a signed-in user; logged out, it only shows a toast.
		broker.state.with("keys").put("RaspaditaVirtualHabilitado", "false");
		InicioActivity home = startApp();
		ListView drawer = home.findViewById(R.id.drawer_list);
		drawer.performItemClick(null, rowOf(drawer, "Raspadita"), 0);
		waitFor(() -> "Debes iniciar sesión para poder jugar a Raspadita Virtual".equals(ShadowToast.getTextOfLatestToast()));
		home = signedIn(home);
		drawer = home.findViewById(R.id.drawer_list);
		drawer.performItemClick(null, rowOf(drawer, "Raspadita"), 0);
		assertEquals(RaspaditaSegundaChanceActivity.class.getName(), startedClass(home));

		// The app is restarted after the broker change, and the drawer row and tile m2 are then
		// expected to open the same store listing.
		broker.state.put("raspaditaHabilitada", false);
		home = startApp();
		drawer = home.findViewById(R.id.drawer_list);
		drawer.performItemClick(null, rowOf(drawer, "Supermatch"), 0);
		assertEquals("market://details?id=uy.com.supermatch.mobile", started(home).getDataString());
		home.findViewById(R.id.m2).performClick();
		assertEquals("market://details?id=uy.com.supermatch.mobile", started(home).getDataString());
	}

	private static int rowOf(ListView drawer, String title) {
		for (int i = 0; i < drawer.getCount(); i++) {
			// The drawer adapter's items are the row views themselves, and each title is read from
			// R.id.Q3.
			if (title.equals(((TextView) ((View) drawer.getAdapter().getItem(i)).findViewById(R.id.Q3)).getText().toString())) {
				return i;
			}
		}
		// A missing title fails the test with the title named, instead of returning a position.
		throw new AssertionError("no drawer row " + title);
	}

	@Test
	public void withoutNetworkTheTilesAndDrawerShowTheConnectionError() throws Exception {
		InicioActivity home = startApp();
		// Clearing the active network makes the app's connectivity check fail before any screen is
		// started.
		shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		home.findViewById(R.id.g2).performClick();
		assertEquals(CONNECTION_ERROR, message(ShadowDialog.getLatestDialog()));
		// The tile's dialog is dismissed first, so a showing dialog after the row click proves
		// that the row raised it.
		ShadowDialog.getLatestDialog().dismiss();
		ListView drawer = home.findViewById(R.id.drawer_list);
		drawer.performItemClick(null, rowOf(drawer, "Apostar Quiniela"), 0);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(CONNECTION_ERROR, message(ShadowDialog.getLatestDialog()));
		// Neither path started an activity.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void linksOpenTheirScreens() throws Exception {
		String site = "https://www3.lottery.example";
		// A game path opens the game screen and finishes the home screen behind it.
		InicioActivity home = start(site + "/jr3/juegoquiniela");
		assertEquals(ApostarQuinielaActivity.class.getName(), startedClass(home));
		assertTrue(home.isFinishing());

		// The last path segment is the reset token, and it is passed on as an extra.
		home = start(site + "/jr3/users/reset_password_new_password/x/TOKEN42");
		Intent reset = started(home);
		assertEquals(IngresarNuevaClavePorRecuperacionActivity.class.getName(), reset.getComponent().getClassName());
		assertEquals("TOKEN42", reset.getStringExtra(IngresarNuevaClavePorRecuperacionActivity.CLAVE_TOKEN_KEY));

		// Activation with true plays the tutorial video whose id the start-up lookup cached.
		home = start(site + "/jr3/users/activation/true");
		Intent video = started(home);
		assertEquals(VideoActivacionActivity.class.getName(), video.getComponent().getClassName());
		assertEquals("tutorial01", video.getStringExtra("KeyIdYoutube"));

		// A code path opens the second-chance screen with the code already shown.
		home = start(site + "/sr/AB12345678");
		RaspaditaSegundaChanceActivity raspadita = opened(RaspaditaSegundaChanceActivity.class, home);
		assertTrue(texts(raspadita).contains("AB12345678"));
	}

	@Test
	public void appReturnLinksReachTheHomeScreen() throws Exception {
		// The app's return scheme is caught by InicioActivity directly, without the splash screen,
		// and a bare return link opens nothing more.
		Activity back = deliver(new Intent(Intent.ACTION_VIEW, Uri.parse("labancaapp://volver")));
		assertEquals(InicioActivity.class, back.getClass());
		waitFor(() -> true);
		assertNull(shadowOf(back).getNextStartedActivity());

		// With this extra path, the code and token in the query start a sign-in at once, which the
		// loading dialog shows.
		Activity idigital = deliver(new Intent(Intent.ACTION_VIEW, Uri.parse("labancaapp://volver/idigital?code=C1&token=T1")));
		assertEquals(InicioActivity.class, idigital.getClass());
		Dialog loading = ShadowDialog.getLatestDialog();
		assertEquals("Iniciando Sesión...", ((TextView) loading.findViewById(R.id.bj)).getText().toString());
	}

	@Test
	public void badOrDisabledLinksOpenNothing() throws Exception {
		// A missing activation value cannot be parsed, so only a toast is shown.
		InicioActivity home = start("https://www3.lottery.example/jr3/users/activation");
		assertEquals("Ocurrió un problema al interpretar el enlace. Por favor, prueba de nuevo", ShadowToast.getTextOfLatestToast());

		home = start("https://www3.lottery.example/jr3/users/activation/false");
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Ocurrió un problema realizando la activación de tu usuario."));

		// With the game disabled in the broker, its link starts nothing and home tile i2 is
		// hidden.
		broker.state.put("raspaditaHabilitada", false);
		home = start("https://www3.lottery.example/sr/AB12345678");
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals(View.GONE, home.findViewById(R.id.i2).getVisibility());
	}

	/** The GCM host's part: a message broadcast to the app, whose receiver starts the GCM service. */
	private static int push(String kind, String... extras) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The broadcast has the shape of a GCM delivery: the RECEIVE action, the app's package as
		// category and the message kind as collapse_key.
		Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName()).putExtra("collapse_key", kind);
		// extras are read as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
		// on the last key.
		for (int i = 0; i < extras.length; i += 2) {
			message.putExtra(extras[i], extras[i + 1]);
		}
		app.sendBroadcast(message);
		// Lets the broadcast reach the app's receiver, which starts GCMIntentService.
		waitFor(() -> true);
		// Robolectric does not run started services, so the service is built from the recorded
		// intent and its handler is called directly.
		Robolectric.buildIntentService(GCMIntentService.class, shadowOf(app).getNextStartedService()).create().handleIntent();
		// Returns the total number of posted notifications, so a notice posted under an id already
		// in use replaces the old one instead of adding to the count.
		return shadowOf(app.getSystemService(NotificationManager.class)).size();
	}

	private static Notification notification(int id) {
		return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(id);
	}

	@Test
	public void pushRegistersTheDeviceShowsEachNotificationAndSettingsTurnThemOff() throws Exception {
		InicioActivity home = startApp();
		// The broker is expected to record the device under this installation id.
		String device = new GeneradorUUID(home).getInstallationId();
		// Registration runs in the background after start, so the test waits until both the broker
		// and GCMRegistrar know the device.
		waitFor(() -> broker.state.with("devices").has(device) && GCMRegistrar.isRegisteredOnServer(home));

		// The sale notice is posted under id 0. Its content intent opens VentaOroActivity, which
		// formats 2300000 as $2.300.000.
		push("notificacion_venta_oro", "fecha", "2024-05-16-21:00", "pozo_oro", "1500000", "pozo_revancha", "800000", "pozos_acumulados", "2300000");
		assertEquals("Próximo sorteo a las 21:00hs.", shadowOf(notification(0)).getContentText().toString());
		VentaOroActivity venta = open(VentaOroActivity.class, shadowOf(notification(0).contentIntent).getSavedIntent());
		assertTrue(texts(venta), texts(venta).contains("$2.300.000"));

		// The results notice reuses id 0 and replaces the sale notice.
		push("notificacion_resultado_oro");
		assertEquals("5 de Oro ¡Resultados disponibles!", shadowOf(notification(0)).getContentTitle().toString());
		assertEquals(ExtractoOroFragmentActivity.class.getName(), shadowOf(notification(0).contentIntent).getSavedIntent().getComponent().getClassName());

		String ticket = "{\"nroBoleta\":\"00123\",\"juego\":5,\"tienePremio\":true}";
		// The winning ticket adds a second notification, which the test finds under id 123 for
		// ticket 00123, so the count becomes 2.
		assertEquals(2, push("notificacion_boleta_ganadora", "boleta_con_premio", ticket));
		Intent open = shadowOf(notification(123).contentIntent).getSavedIntent();
		assertEquals(VerMisBoletasActivity.class.getName(), open.getComponent().getClassName());
		// The ticket reaches VerMisBoletasActivity as a serialized list of BoletaDTO.
		assertEquals("00123", ((BoletaDTO) ((List<?>) open.getSerializableExtra("ListaBoletas")).get(0)).getNroBoleta());

		shadowOf(home).clickMenuItem(R.id.action_settings);
		SettingsActivity settings = opened(SettingsActivity.class, home);
		// Each preference is found by its key and clicked once, which switches the three notice
		// kinds off.
		for (String key : new String[] {"pref_noti_venta_oro", "pref_noti_resultado_oro", "pref_noti_boleta_ganadora"}) {
			int position = 0;
			while (!key.equals(((Preference) settings.getListView().getAdapter().getItem(position)).getKey())) {
				position++;
			}
			settings.getListView().performItemClick(null, position, position);
		}
		// Clearing the posted notices makes the count below show only what the next pushes post.
		RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancelAll();
		push("notificacion_venta_oro", "fecha", "2024-05-16-21:00", "pozo_oro", "1", "pozo_revancha", "1", "pozos_acumulados", "1");
		push("notificacion_resultado_oro");
		// With all three kinds off, no push posts anything, so the total stays 0.
		assertEquals(0, push("notificacion_boleta_ganadora", "boleta_con_premio", ticket));
	}

	/** Signs in and lets the post-login checks run to their last step before the test goes on. */
	private static InicioActivity signedIn(InicioActivity home) throws Exception {
		home = signIn(home, "ana", "Clave123");
		// getLimitMessages stays null until that last step stores its result.
		waitFor(() -> CacheUtils.getLimitMessages() != null);
		return home;
	}

	private static int accounts() {
		// Sign-in keeps an Android account of the app's type and sign-out removes it, so this
		// count tells the two states apart.
		return AccountManager.get(RuntimeEnvironment.getApplication()).getAccountsByType("uy.com.seldatia.mobile").length;
	}

	/** The home screen the app restarts after a sign-out, logged out; the server's session is closed. */
	private InicioActivity signedOutHome(Activity from) throws Exception {
		InicioActivity home = opened(InicioActivity.class, from);
		assertEquals(0, accounts());
		assertTrue(broker.user("ana").get("authToken").isNull());
		assertTrue(texts(home).contains("Ingresar\n"));
		return home;
	}

	private InicioActivity signOutFromHeader(Activity screen) throws Exception {
		// The header's sign-out button asks for confirmation before doing anything.
		screen.findViewById(R.id.btn_logout).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("¿Estás seguro que querés cerrar la sesión?", shadowOf(confirm).getMessage().toString());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		return signedOutHome(screen);
	}

	@Test
	public void headerRefreshesTheBalanceAndSignsOutAlsoWhenTheSessionTimeIsUsedUp() throws Exception {
		broker.state.with("keys").put("habilitarMensajeJJRRAndroid", "false"); // no session reminder for sign-out to stop
		InicioActivity home = signedIn(startApp());
		// The balance changes only in the broker; the header shows the new value after a refresh.
		broker.user("ana").put("saldo", 2750);
		home.findViewById(R.id.btn_refresh_balance).performClick();
		waitFor(() -> "Datos actualizados correctamente".equals(ShadowToast.getTextOfLatestToast()));
		// 2750 is shown as $ 2.750, with a dot as thousands separator and a trailing tab.
		assertEquals("$ 2.750\t", ((TextView) home.findViewById(R.id.txt_balance)).getText().toString());

		home = signOutFromHeader(home);

		// LimiteDeTiempo makes this call when the session time is used up.
		home = signedIn(home);
		home.signOutTimeExceeded();
		signedOutHome(home);
	}

	@Test
	public void aSessionTheServerDroppedSendsTheUserHomeOnce() throws Exception {
		InicioActivity home = signedIn(startApp());
		// A different token makes the broker reject the app's token, which the app handles as a
		// dropped session.
		broker.user("ana").put("authToken", "otra");
		home.findViewById(R.id.btn_refresh_balance).performClick();
		InicioActivity again = opened(InicioActivity.class, home);
		assertTrue(ShadowToast.showedToast("Tu sesión ha caducado, por favor ingresa nuevamente tus credenciales"));
		assertEquals(0, accounts());
		// The sleep and the waitFor give any second redirect time to happen. None may follow, so
		// the user is sent home only once.
		Thread.sleep(1000);
		waitFor(() -> true);
		assertNull(shadowOf(again).getNextStartedActivity());
		assertTrue(texts(again).contains("Ingresar\n"));
	}

	@Test
	public void postLoginChecksOpenEachStepTheStandInAsksFor() throws Exception {
		ObjectNode ana = broker.user("ana");
		// Each flag makes the broker ask for one post-login step. The department and locality
		// prefill the data form.
		ana.put("actualizarDatos", true).put("departamento", "Canelones").put("localidad", "Pando");
		ana.put("cambiarClave", true);
		ObjectNode limits = broker.state.with("limits").with("ana");
		limits.set("mensajes", BrokerStandIn.JSON.readTree("[{\"id\":7,\"title\":\"Aviso\",\"message\":\"Superaste tu límite\",\"needConfirmation\":true}]"));
		InicioActivity home = signIn(startApp(), "ana", "Clave123");
		assertEquals(ActualizarDatosPersonales.class.getName(), startedClass(home));
		// After this step, the cache's getUserName returns the department value.
		assertEquals("Canelones", CacheUtils.getInstance().getUserName());

		// Clearing a flag and returning to the home screen runs the checks again, and they move on
		// to the next step.
		ana.put("actualizarDatos", false);
		comeBackTo(home);
		assertEquals(IngresarNuevaClaveActivity.class.getName(), startedClass(home));
		// getSelectedUrl holds the password-expiry message built with the user name.
		assertEquals("Tu contraseña venció, ana. Elegí una nueva para seguir jugando.", CacheUtils.getInstance().getSelectedUrl());

		ana.put("cambiarClave", false);
		comeBackTo(home);
		// The third step shows the limit message that needs confirmation.
		assertEquals(MensajeLimiteActivity.class.getName(), startedClass(home));
		assertEquals("Superaste tu límite", CacheUtils.getLimitMessages().get(0).getMessage());

		// Retained wins come after the behaviour messages: a new session with none pending.
		limits.putArray("mensajes");
		limits.set("aciertosRetenidos", BrokerStandIn.JSON.readTree("[{\"juego\":\"Quiniela\",\"fecha\":\"02/03/2024\",\"monto\":25000}]"));
		// The new sign-in starts from the home screen that sign-out restarted, so the checks run
		// again from the first step.
		home = signIn(signOutFromHeader(home), "ana", "Clave123");
		Intent retained = started(home);
		assertEquals(AciertosRetenidosActivity.class.getName(), retained.getComponent().getClassName());
		// The extra lists each retained win as game, date and amount.
		assertTrue(retained.getStringExtra("mensajeAciertosRetenidos").contains("Quiniela 02/03/2024: $ 25000"));
	}
}
