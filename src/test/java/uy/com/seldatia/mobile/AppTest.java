package uy.com.seldatia.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import uy.com.seldatia.mobile.activities.cuenta.AuthenticatorActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.activities.inicio.SplashActivity;
import uy.com.seldatia.mobile.authentication.AuthenticationService;
import uy.com.seldatia.mobile.componentes.Contador;
import uy.com.seldatia.mobile.componentes.ContadorLudopata;
import uy.com.seldatia.mobile.componentes.LimiteDeTiempo;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.standin.BrokerStandIn;

/** Base of the app's tests: the broker stand-in runs on loopback and the app points at it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

	protected BrokerStandIn broker;

	@Before
	public void startBroker() throws Exception {
		broker = BrokerStandIn.start();
	}

	@After
	public void stopBroker() {
		broker.stop();
		screens.clear();
	}

	/** Runs the main looper until the condition holds; AsyncTasks work on background threads. */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (!Boolean.TRUE.equals(condition.call())) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the screen did not reach the expected state");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Creates, starts and resumes the screen that the given one started last. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T next(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
		}
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return open(type, intent);
	}

	private static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

	/** Creates, starts and resumes the screen for the intent. */
	protected static <T extends Activity> T open(Class<T> type, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		screens.put(controller.get(), controller);
		return controller.get();
	}

	/** The system recreates the screen, as on rotation. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T recreate(T screen) {
		ActivityController<T> controller = (ActivityController<T>) screens.remove(screen);
		controller.recreate();
		screens.put(controller.get(), controller);
		return controller.get();
	}

	/** The user comes back to a screen that another one covered: it stops, restarts and resumes. */
	protected static <T extends Activity> T comeBackTo(T screen) throws Exception {
		screens.get(screen).pause().stop().restart().start().resume();
		waitFor(() -> true);
		return screen;
	}

	/** The texts that the screen shows, one a line. */
	protected static String texts(Activity activity) {
		StringBuilder out = new StringBuilder();
		collect(activity.getWindow().getDecorView(), out);
		return out.toString();
	}

	private static void collect(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	/** Starts the app from its launcher and returns the home screen once start-up is done. */
	protected static InicioActivity startApp() throws Exception {
		final SplashActivity splash = open(SplashActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		return next(splash);
	}

	/** The view in the screen's content whose text is the given one. */
	@SuppressWarnings("unchecked")
	protected static <T extends View> T withText(Activity activity, String text) {
		View found = find(activity.findViewById(android.R.id.content), text);
		if (found == null) {
			throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName());
		}
		return (T) found;
	}

	private static View find(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Taps the balls on the game's board. */
	protected static void balls(Activity game, int... numbers) {
		ViewGroup board = game.findViewById(R.id.q7);
		for (int number : numbers) {
			for (int i = 0; i < board.getChildCount(); i++) {
				if (((TextView) board.getChildAt(i)).getText().toString().equals(String.valueOf(number))) {
					board.getChildAt(i).performClick();
					break;
				}
			}
		}
	}

	/** Taps the view and, once its menu offers the item, picks it. */
	protected static void pick(View view, String item) throws Exception {
		waitFor(() -> {
			view.performClick();
			return choose(item);
		});
	}

	protected static boolean choose(String item) {
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		for (int i = 0; menu != null && menu.isShowing() && i < menu.getListView().getAdapter().getCount(); i++) {
			if (item.equals(String.valueOf(menu.getListView().getAdapter().getItem(i)))) {
				shadowOf(menu).clickOnItem(i);
				return true;
			}
		}
		if (menu != null) {
			menu.dismiss();
		}
		return false;
	}

	/**
	 * Taps the header's "Ingresar" and plays the system's part: the account manager asks the
	 * app's authenticator service for its login screen and opens it. Returns that screen.
	 */
	protected static AuthenticatorActivity openLogin(Activity from) throws Exception {
		from.findViewById(R.id.btn_login).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
				Manifest.permission.ACCOUNT_MANAGER, Manifest.permission.GET_ACCOUNTS);
		final Bundle[] answer = new Bundle[1];
		IAccountAuthenticator.Stub.asInterface(Robolectric.buildService(AuthenticationService.class).create().get()
				.onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT))).addAccount(
				new IAccountAuthenticatorResponse.Stub() {
					public void onResult(Bundle result) {
						answer[0] = result;
					}

					public void onRequestContinued() {
					}

					public void onError(int code, String message) {
					}
				}, SeldaTiaConfig.getInstance().getPackageName(), SeldaTiaConfig.getInstance().getAppPackage(), null, new Bundle());
		Intent login = answer[0].getParcelable(AccountManager.KEY_INTENT);
		return open(AuthenticatorActivity.class, login);
	}

	/** Types the user and password into the login screen and presses its button. */
	protected static void typeLogin(AuthenticatorActivity login, String user, String password) {
		((EditText) login.findViewById(R.id.Dk)).setText(user);
		((EditText) login.findViewById(R.id.Fa)).setText(password);
		withText(login, "Ingresar").performClick();
	}

	/** Signs the user in from the home screen through the real login screen; returns home, refreshed. */
	protected static InicioActivity signIn(InicioActivity home, String user, String password) throws Exception {
		final AuthenticatorActivity login = openLogin(home);
		// The user types once the screens have fetched their keys (the login reads some, e.g. the session clock).
		finishBackgroundWork();
		typeLogin(login, user, password);
		waitFor(login::isFinishing);
		return comeBackTo(home);
	}

	/** Each test starts the app as a new process would: with an empty cache and its flags down. */
	@Before
	public void emptyCache() {
		CacheUtils.setInstance(null);
		CacheUtils cache = CacheUtils.getInstance();
		cache.setSessionExpired(false);
		cache.setRefreshRequired(false);
		cache.setMaintenanceMode(false);
		cache.setDebugMode(false);
		cache.setCameraPermissionDenied(false);
		cache.setGameResponse(null);
		CacheUtils.setLoggedOut(false);
		CacheUtils.setPendingFlag(false);
		CacheUtils.setLimitMessages(null);
		CacheUtils.setRetainedWinners(null);
	}

	/**
	 * Lets the screens' background tasks end, closes the dialogs and toasts they left and drops the
	 * session timers (process-wide singletons holding this test's screen and account manager), so
	 * that nothing of this test reaches the next one.
	 */
	@After
	public void endTestWork() throws Exception {
		finishBackgroundWork();
		BancaUiUtils.dismissAll();
		for (Class<?> timer : new Class<?>[] {ContadorLudopata.class, LimiteDeTiempo.class}) {
			Field instance = timer.getDeclaredField("instancia");
			instance.setAccessible(true);
			try {
				((Contador) instance.get(null)).stop();
			} catch (RuntimeException notScheduled) {
				// no timer was scheduled
			}
			instance.set(null, null);
		}
	}

	/** Runs the main looper until the AsyncTasks queued so far, and those they queue, have ended. */
	protected static void finishBackgroundWork() throws Exception {
		ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		Callable<Boolean> quiet = () -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty()
				&& shadowOf(Looper.getMainLooper()).isIdle();
		do {
			// The tasks wait in one serial queue: a marker behind them runs once they have run.
			CountDownLatch done = new CountDownLatch(1);
			AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
			while (!done.await(5, TimeUnit.MILLISECONDS)) {
				shadowOf(Looper.getMainLooper()).idle();
			}
			waitFor(quiet);
		} while (!quiet.call());
	}
}
