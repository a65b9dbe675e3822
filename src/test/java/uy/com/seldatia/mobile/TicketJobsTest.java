package uy.com.seldatia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ListView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import uy.com.seldatia.mobile.activities.apostar.cuatrodelasuerte.ApostarCuatroSuerteActivity;
import uy.com.seldatia.mobile.activities.consultaboleta.ScannerActivity;
import uy.com.seldatia.mobile.activities.inicio.SplashActivity;
import uy.com.seldatia.mobile.adapters.DrawerListAdapter;
import uy.com.seldatia.mobile.fragments.ExtractoFragmentActivity;

/** Tickets and draws (T1-T8) from the app's start, against the broker stand-in. */
public class TicketJobsTest extends AppTest {

	/** Starts the app from its launcher, opened with the given link or none, up to the home screen. */
	private static Activity start(String link) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
		if (link != null) {
			intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
		}
		final Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		return next(splash);
	}

	/** Taps the drawer row with the given label. */
	private static void drawer(Activity screen, String label) {
		int row = DrawerListAdapter.getMenuItems().indexOf(label);
		((ListView) screen.findViewById(R.id.drawer_list)).performItemClick(null, row, row);
	}

	@Test
	public void t1CheckTicketByCode() throws Exception {
		Activity home = start(null);
		home.findViewById(R.id.v1).performClick();
		final Activity check = next(home);
		EditText code = check.findViewById(R.id.E1);

		code.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("Debe ingresar el código de la boleta", ShadowToast.getTextOfLatestToast());

		code.setText("Q7K2M9P4X1");
		code.onEditorAction(EditorInfo.IME_ACTION_DONE);
		waitFor(check::isFinishing);
		Activity ticket = next(check);
		waitFor(() -> texts(ticket).contains("N° 123"));
		assertTrue(texts(ticket), texts(ticket).contains("Boleta sin premio"));
		assertTrue(broker.state.at("/tickets/byDevice").toString().contains("000123"));
	}

	@Test
	public void t2ScanTicketCode() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		// The Barcode Scanner app, whose scan the test performs.
		ResolveInfo scannerApp = new ResolveInfo();
		scannerApp.activityInfo = new ActivityInfo();
		scannerApp.activityInfo.packageName = "com.google.zxing.client.android";
		scannerApp.activityInfo.name = "CaptureActivity";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
				new Intent("com.google.zxing.client.android.SCAN").addCategory(Intent.CATEGORY_DEFAULT), scannerApp);

		Activity home = start(null);
		home.findViewById(R.id.v1).performClick();
		Activity check = next(home);
		check.findViewById(R.id.F1).performClick();
		ScannerActivity scanner = next(check);
		IntentForResult scan = shadowOf(scanner).getNextStartedActivityForResult();
		assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());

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
		assertTrue(texts(ticket), texts(ticket).contains("07  15  42"));
	}

	@Test
	public void t5DrawResultsAndTheCachedCopy() throws Exception {
		// The results screens keep the root URL in a static field; this test's stand-in has its own.
		Field rootUrl = ExtractoFragmentActivity.class.getDeclaredField("baseUrl");
		rootUrl.setAccessible(true);
		rootUrl.set(null, "");
		Activity home = start(null);
		String[][] games = {{"Resultados Quiniela", "3839", "4440"}, {"Resultados Tómbola", "79", "78"},
				{"Resultados 5 de Oro", "$ 12.500.000", "Pozos acumulados para el próximo sorteo: 15/05/2024"}};
		Activity results = null;
		for (String[] game : games) {
			drawer(home, game[0]);
			final Activity screen = next(home);
			waitFor(() -> texts(screen).contains(game[1]));
			assertTrue(texts(screen), texts(screen).contains(game[2]));
			results = results == null ? screen : results;
		}
		final Activity cuatroResults = Robolectric.buildActivity(uy.com.seldatia.mobile.fragments.cuatrodelasuerte.ExtractoCuatroSuerteFragmentActivity.class).setup().get();
		waitFor(() -> texts(cuatroResults).contains("11/05/2024"));

		broker.stop();
		shadowOf(results).clickMenuItem(R.id.K);
		waitFor(() -> "Ocurrió un problema de conexión con el servicio Mostrando resultados almacenados"
				.equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(texts(results).contains("3839"));
	}

	@Test
	public void t8HowToPlayTicketHelpAndVideo() throws Exception {
		Activity home = start(null);
		drawer(home, "Como jugar Quiniela");
		Activity howTo = next(home);
		assertEquals("https://www3.lottery.example/pages/juegos/quiniela",
				shadowOf((WebView) howTo.findViewById(R.id.cl)).getLastLoadedUrl());

		home.findViewById(R.id.v1).performClick();
		Activity check = next(home);
		check.findViewById(R.id.N1).performClick();
		Activity help = next(check);
		assertEquals(2, ((Gallery) help.findViewById(R.id.l6)).getCount());

		Activity linked = start("https://www.lottery.example/jr3/users/activation/true");
		Activity video = next(linked);
		assertTrue(texts(video), texts(video).contains("tutorial01"));
	}
}
