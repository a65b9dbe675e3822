package uy.com.seldatia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.preference.Preference;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gcm.GCMRegistrar;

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
import uy.com.seldatia.mobile.activities.cuenta.MenuCuentaActivity;
import uy.com.seldatia.mobile.activities.cuenta.recuperarclave.IngresarNuevaClavePorRecuperacionActivity;
import uy.com.seldatia.mobile.activities.generales.ComoJugarActivity;
import uy.com.seldatia.mobile.activities.generales.VideoActivacionActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.activities.consultaboleta.vermisboletas.VerMisBoletasActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.activities.inicio.SettingsActivity;
import uy.com.seldatia.mobile.activities.notificaciones.VentaOroActivity;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.gcm.GCMIntentService;
import uy.com.seldatia.mobile.activities.raspadita.RaspaditaSegundaChanceActivity;
import uy.com.seldatia.mobile.fragments.cincodeoro.ExtractoOroFragmentActivity;
import uy.com.seldatia.mobile.fragments.quiniela.ExtractoQuinielaFragmentActivity;
import uy.com.seldatia.mobile.fragments.tombola.ExtractoTombolaFragmentActivity;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.GeneradorUUID;

/** The app shell: start, navigation, links, header, post-login checks, push, Supermatch (S1-S8). */
public class ShellJobsTest extends AppTest {

	/** The host's part: the activity the manifest's filters give the intent, created with it. */
	private static Activity deliver(Intent intent) throws Exception {
		intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
		intent.setClassName(target.packageName, target.name);
		return Robolectric.buildActivity(Class.forName(target.name).asSubclass(Activity.class), intent).setup().get();
	}

	/** Starts the app from the launcher, or from a link, and returns the home screen it opens. */
	private static InicioActivity start(String link) throws Exception {
		final Activity splash = deliver(link == null ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				: new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE));
		assertEquals("SplashActivity", splash.getClass().getSimpleName());
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		InicioActivity home = next(splash);
		waitFor(() -> true);
		return home;
	}

	private static final String CONNECTION_ERROR = "Error de conexión con el servidor. Verifica tu conexión a internet e intentalo nuevamente en unos instantes.";

	private static String message(Dialog dialog) {
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	private static Intent started(Activity from) throws Exception {
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		return shadowOf(from).getNextStartedActivity();
	}

	private static String startedClass(Activity from) throws Exception {
		return started(from).getComponent().getClassName();
	}

	@Test
	public void startFetchesVersionAndKeysThenShowsHomeLoggedOut() throws Exception {
		broker.state.with("keys").put("KenoVirtualHabilitado", "false");
		InicioActivity home = start(null);

		assertTrue(home.getIntent().getBooleanExtra(BaseActivity.VENGO_DE_SPLASH_KEY, false));
		String shown = texts(home);
		for (String tile : new String[] {"5 de Oro", "Quiniela", "Tómbola", "Consultar boleta", "Mi cuenta", "SuperMatch", "e-RASPADITA", "Raspadita", "Ingresar"}) {
			assertTrue(tile + " in " + shown, shown.contains(tile + "\n"));
		}
		assertFalse(shown.contains("Keno"));
		assertEquals("tutorial01", CacheUtils.getInstance().getExtraString("idVideoTutorial"));
	}

	@Test
	public void aNewerVersionStopsTheStartAndOffersTheDownload() throws Exception {
		broker.state.with("version").put("numeroVersion", 2);
		Activity splash = deliver(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Hay una nueva versión de la aplicación. Descárgala para continuar.", shadowOf(dialog).getMessage().toString());
		assertNull(shadowOf(splash).getNextStartedActivity());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> true);
		assertEquals("https://www.lottery.example/app.apk", shadowOf(splash).getNextStartedActivity().getDataString());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeTilesAndDrawerRowsOpenTheirScreens() throws Exception {
		InicioActivity home = start(null);
		int[] tiles = {R.id.d2, R.id.g2, R.id.o2, R.id.v1};
		Class<?>[] screens = {ApostarOroActivity.class, ApostarQuinielaActivity.class, ApostarTombolaActivity.class, ConsultaBoletaActivity.class};
		for (int i = 0; i < tiles.length; i++) {
			home.findViewById(tiles[i]).performClick();
			assertEquals(screens[i].getName(), startedClass(home));
		}

		ListView drawer = home.findViewById(R.id.drawer_list);
		Object[][] rows = {{"Inicio", InicioActivity.class}, {"Mi Cuenta", MenuCuentaActivity.class}, {"Mis boletas", ConsultaBoletaActivity.class},
				{"Apostar 5 de Oro", ApostarOroActivity.class}, {"Resultados 5 de Oro", ExtractoOroFragmentActivity.class},
				{"Como jugar 5 de Oro", ComoJugarActivity.class}, {"Apostar Quiniela", ApostarQuinielaActivity.class},
				{"Resultados Quiniela", ExtractoQuinielaFragmentActivity.class}, {"Como jugar Quiniela", ComoJugarActivity.class},
				{"Apostar Tómbola", ApostarTombolaActivity.class}, {"Resultados Tómbola", ExtractoTombolaFragmentActivity.class},
				{"Como jugar Tómbola", ComoJugarActivity.class}};
		for (Object[] row : rows) {
			int position = rowOf(drawer, (String) row[0]);
			drawer.performItemClick(null, position, position);
			assertEquals((String) row[0], ((Class<?>) row[1]).getName(), startedClass(home));
		}
	}

	@Test
	public void raspaditaAndSupermatchRowsOpenWhatTheirTilesOpen() throws Exception {
		broker.state.with("keys").put("RaspaditaVirtualHabilitado", "false");
		InicioActivity home = start(null);
		ListView drawer = home.findViewById(R.id.drawer_list);
		drawer.performItemClick(null, rowOf(drawer, "Raspadita"), 0);
		waitFor(() -> "Debes iniciar sesión para poder jugar a Raspadita Virtual".equals(ShadowToast.getTextOfLatestToast()));

		broker.state.put("raspaditaHabilitada", false);
		home = start(null);
		drawer = home.findViewById(R.id.drawer_list);
		drawer.performItemClick(null, rowOf(drawer, "Supermatch"), 0);
		assertEquals("market://details?id=uy.com.supermatch.mobile", started(home).getDataString());
		home.findViewById(R.id.m2).performClick();
		assertEquals("market://details?id=uy.com.supermatch.mobile", started(home).getDataString());
	}

	private static int rowOf(ListView drawer, String title) {
		for (int i = 0; i < drawer.getCount(); i++) {
			if (title.equals(((TextView) ((android.view.View) drawer.getAdapter().getItem(i)).findViewById(R.id.Q3)).getText().toString())) {
				return i;
			}
		}
		throw new AssertionError("no drawer row " + title);
	}

	@Test
	public void withoutNetworkTheTilesAndDrawerShowTheConnectionError() throws Exception {
		InicioActivity home = start(null);
		shadowOf(home.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
		home.findViewById(R.id.g2).performClick();
		assertEquals(CONNECTION_ERROR, message(ShadowDialog.getLatestDialog()));
		ShadowDialog.getLatestDialog().dismiss();
		ListView drawer = home.findViewById(R.id.drawer_list);
		drawer.performItemClick(null, rowOf(drawer, "Apostar Quiniela"), 0);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(CONNECTION_ERROR, message(ShadowDialog.getLatestDialog()));
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void linksOpenTheirScreens() throws Exception {
		String site = "https://www3.lottery.example";
		InicioActivity home = start(site + "/jr3/juegoquiniela");
		assertEquals(ApostarQuinielaActivity.class.getName(), startedClass(home));
		assertTrue(home.isFinishing());

		home = start(site + "/jr3/users/reset_password_new_password/x/TOKEN42");
		Intent reset = started(home);
		assertEquals(IngresarNuevaClavePorRecuperacionActivity.class.getName(), reset.getComponent().getClassName());
		assertEquals("TOKEN42", reset.getStringExtra(IngresarNuevaClavePorRecuperacionActivity.CLAVE_TOKEN_KEY));

		home = start(site + "/jr3/users/activation/true");
		Intent video = started(home);
		assertEquals(VideoActivacionActivity.class.getName(), video.getComponent().getClassName());
		assertEquals("tutorial01", video.getStringExtra("KeyIdYoutube"));

		home = start(site + "/sr/AB12345678");
		RaspaditaSegundaChanceActivity raspadita = next(home);
		assertTrue(texts(raspadita).contains("AB12345678"));
	}

	@Test
	public void appReturnLinksReachTheHomeScreen() throws Exception {
		Activity back = deliver(new Intent(Intent.ACTION_VIEW, Uri.parse("labancaapp://volver")));
		assertEquals(InicioActivity.class, back.getClass());
		waitFor(() -> true);
		assertNull(shadowOf(back).getNextStartedActivity());

		Activity idigital = deliver(new Intent(Intent.ACTION_VIEW, Uri.parse("labancaapp://volver/idigital?code=C1&token=T1")));
		assertEquals(InicioActivity.class, idigital.getClass());
		Dialog loading = ShadowDialog.getLatestDialog();
		assertEquals("Iniciando Sesión...", ((TextView) loading.findViewById(R.id.bj)).getText().toString());
	}

	@Test
	public void badOrDisabledLinksOpenNothing() throws Exception {
		InicioActivity home = start("https://www3.lottery.example/jr3/users/activation");
		assertEquals("Ocurrió un problema al interpretar el enlace. Por favor, prueba de nuevo", ShadowToast.getTextOfLatestToast());

		home = start("https://www3.lottery.example/jr3/users/activation/false");
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Ocurrió un problema realizando la activación de tu usuario."));

		broker.state.put("raspaditaHabilitada", false);
		home = start("https://www3.lottery.example/sr/AB12345678");
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals(android.view.View.GONE, home.findViewById(R.id.i2).getVisibility());
	}

	/** The GCM host's part: a message broadcast to the app, whose receiver starts the GCM service. */
	private static int push(String kind, String... extras) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName()).putExtra("collapse_key", kind);
		for (int i = 0; i < extras.length; i += 2) {
			message.putExtra(extras[i], extras[i + 1]);
		}
		app.sendBroadcast(message);
		waitFor(() -> true);
		Robolectric.buildIntentService(GCMIntentService.class, shadowOf(app).getNextStartedService()).create().handleIntent();
		return shadowOf(app.getSystemService(NotificationManager.class)).size();
	}

	private static Notification notification(int id) {
		return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(id);
	}

	@Test
	public void pushRegistersTheDeviceShowsEachNotificationAndSettingsTurnThemOff() throws Exception {
		InicioActivity home = start(null);
		String device = new GeneradorUUID(home).getInstallationId();
		waitFor(() -> GCMRegistrar.isRegisteredOnServer(home));
		assertTrue(broker.state.with("devices").has(device));

		push("notificacion_venta_oro", "fecha", "2024-05-16-21:00", "pozo_oro", "1500000", "pozo_revancha", "800000", "pozos_acumulados", "2300000");
		assertEquals("Próximo sorteo a las 21:00hs.", shadowOf(notification(0)).getContentText().toString());
		VentaOroActivity venta = Robolectric.buildActivity(VentaOroActivity.class, shadowOf(notification(0).contentIntent).getSavedIntent()).setup().get();
		assertTrue(texts(venta), texts(venta).contains("$2.300.000"));

		push("notificacion_resultado_oro");
		assertEquals("5 de Oro ¡Resultados disponibles!", shadowOf(notification(0)).getContentTitle().toString());
		assertEquals(ExtractoOroFragmentActivity.class.getName(), shadowOf(notification(0).contentIntent).getSavedIntent().getComponent().getClassName());

		String ticket = "{\"nroBoleta\":\"00123\",\"juego\":5,\"tienePremio\":true}";
		assertEquals(2, push("notificacion_boleta_ganadora", "boleta_con_premio", ticket));
		Intent open = shadowOf(notification(123).contentIntent).getSavedIntent();
		assertEquals(VerMisBoletasActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("00123", ((BoletaDTO) ((java.util.List<?>) open.getSerializableExtra("ListaBoletas")).get(0)).getNroBoleta());

		shadowOf(home).clickMenuItem(R.id.action_settings);
		SettingsActivity settings = next(home);
		for (String key : new String[] {"pref_noti_venta_oro", "pref_noti_resultado_oro", "pref_noti_boleta_ganadora"}) {
			int position = 0;
			while (!key.equals(((Preference) settings.getListView().getAdapter().getItem(position)).getKey())) {
				position++;
			}
			settings.getListView().performItemClick(null, position, position);
		}
		RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancelAll();
		push("notificacion_venta_oro", "fecha", "2024-05-16-21:00", "pozo_oro", "1", "pozo_revancha", "1", "pozos_acumulados", "1");
		push("notificacion_resultado_oro");
		assertEquals(0, push("notificacion_boleta_ganadora", "boleta_con_premio", ticket));
	}
}
