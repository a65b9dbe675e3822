/*
 * Exercises the responsible-gaming flows for ana. It covers creating, raising, cancelling and
 * removing a bet limit and self-exclusion on the account screen's pages, along with the session
 * timers that remind, warn and sign out as the clock runs, and the post-login message and
 * retained-win screens. Pages are fragments, found by type only once their view is shown; popups,
 * dialogs and toasts are read from Robolectric's shadows. After each action the test checks both
 * the screen text and what the broker stored under limits for ana. The clock moves with the main
 * looper's idleFor, and settle lets queued AsyncTasks finish before assertions.
 */
package uy.com.seldatia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uy.com.seldatia.mobile.activities.cuenta.MensajeLimiteActivity;
import uy.com.seldatia.mobile.activities.cuenta.MensajeLudopatiaActivity;
import uy.com.seldatia.mobile.activities.cuenta.MenuCuentaActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.activities.mensajes.MessagePopupActivity;
import uy.com.seldatia.mobile.componentes.ContadorLudopata;
import uy.com.seldatia.mobile.componentes.LimiteDeTiempo;
import uy.com.seldatia.mobile.dto.services.cuenta.ConsultaMensajesLimitesDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.fragments.jresponsable.AutoExclusionFragment;
import uy.com.seldatia.mobile.fragments.jresponsable.AyudaFragment;
import uy.com.seldatia.mobile.fragments.jresponsable.LimitacionesActivoFragment;
import uy.com.seldatia.mobile.fragments.jresponsable.LimitacionesAltaFragment;
import uy.com.seldatia.mobile.fragments.jresponsable.LimitacionesPendienteFragment;
import uy.com.seldatia.mobile.services.MobileBrokerCuentasServices;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.standin.BrokerStandIn;

/** Responsible-gaming jobs R1-R4 through the account screen's tab, the session timers and the post-login screens. */
public class LimitsJobsTest extends AppTest {

	/** The session timers and the post-login caches live as long as the process: each test starts as in a new one and leaves none behind. */
	@Before
	@After
	public void freshProcess() throws Exception {
		for (Class<?> timer : new Class<?>[] {ContadorLudopata.class, LimiteDeTiempo.class}) {
			// instancia is private and static; reflection sets it to null, so a timer left by an
			// earlier test is not seen here.
			Field instancia = timer.getDeclaredField("instancia");
			instancia.setAccessible(true);
			instancia.set(null, null);
		}
		// The post-login caches are cleared as well, so their content cannot carry over between
		// tests.
		CacheUtils.setLimitMessages(null);
		CacheUtils.setRetainedWinners(null);
	}

	@Test
	public void limitCreatedChangedCancelledAndRemoved() throws Exception {
		InicioActivity home = signIn(startApp(), "ana", "Clave123");
		home.findViewById(R.id.u5).performClick();
		MenuCuentaActivity cuenta = next(home);

		// The time form asks for days, hours and minutes in a period; none at all is refused.
		page(cuenta, LimitacionesAltaFragment.class);
		assertTrue(withText(cuenta, "Limitación por depósitos (crédito/débito)").isShown());
		withText(cuenta, "Limitación de tiempo de juego").performClick();
		View tiempo = page(cuenta, LimitacionesAltaFragment.class);
		// A time limit has no amount field; the assert fails if one is shown.
		assertFalse(tiempo.findViewById(R.id.input_monto).isShown());
		choose(tiempo, 0);
		type(tiempo, R.id.input_horas, "0");
		type(tiempo, R.id.input_minutos, "0");
		// Days are left empty and 0 minutes is below the 1-59 range, so the form is refused with
		// the range toast.
		tiempo.findViewById(R.id.button_siguiente).performClick();
		assertEquals("los días van del 0 - 30, las horas de 0 - 23 y los minutos de 1 a 59", ShadowToast.getTextOfLatestToast());

		withText(cuenta, "Limitación de apuestas").performClick();
		View alta = page(cuenta, LimitacionesAltaFragment.class);
		type(alta, R.id.input_monto, "5");
		choose(alta, 1);
		alta.findViewById(R.id.button_siguiente).performClick();
		// 5 is under the $URU 10 minimum.
		assertEquals("El monto debe estar entre un mínimo de $URU 10 y un máximo de $URU 100000", ShadowToast.getTextOfLatestToast());
		// An amount too long for an int gets the same message instead of crashing the screen.
		ShadowToast.reset();
		// Eleven digits are more than an int's 2147483647 can hold.
		type(alta, R.id.input_monto, "99999999999");
		alta.findViewById(R.id.button_siguiente).performClick();
		assertEquals("El monto debe estar entre un mínimo de $URU 10 y un máximo de $URU 100000", ShadowToast.getTextOfLatestToast());
		type(alta, R.id.input_monto, "500");
		alta.findViewById(R.id.button_siguiente).performClick();
		// The confirm button sits in a popup window, not a dialog.
		popup().findViewById(R.id.button_confirmar).performClick();
		assertDialog("El cambio ya quedó operativo");
		View activo = page(cuenta, LimitacionesActivoFragment.class);
		// Period position 1 was chosen above, and the active page shows it as Semanal.
		assertTrue(text(activo).contains("$URU 500 Período Semanal"));

		// A raise waits: it is shown pending until cancelled.
		activo.findViewById(R.id.btn_modificar).performClick();
		popup().findViewById(R.id.btn_confirmar_modificacion).performClick();
		// Confirming the raise with no amount is refused with a toast.
		assertEquals("Debes ingresar un monto para retirar", ShadowToast.getTextOfLatestToast());
		type(popup(), R.id.input_monto, "800");
		popup().findViewById(R.id.btn_confirmar_modificacion).performClick();
		answer(true);
		// Raising 500 to 800 does not take effect at once: the answer names the next midnight.
		assertDialog("Quedará operativo a partir de las cero horas del");
		View pendiente = page(cuenta, LimitacionesPendienteFragment.class);
		// text joins views with spaces, so the newline here lies inside one view's text.
		assertTrue(text(pendiente).contains("Tienes un límite de Apuestas pendiende de activación:\n$URU 800"));
		pendiente.findViewById(R.id.btn_cancelar).performClick();
		answer(true);
		assertDialog("Hemos recibido tu cancelación del límite de Apuestas");
		activo = page(cuenta, LimitacionesActivoFragment.class);
		// Cancelling the pending raise leaves the 500 limit active.
		assertTrue(text(activo).contains("$URU 500"));

		activo.findViewById(R.id.btn_eliminar).performClick();
		answer(true);
		assertDialog("Recibimos el pedido de borrado de tu límite de Apuestas");
		// Removal is pending too: the page shows $URU 0 as the amount to come.
		assertTrue(text(page(cuenta, LimitacionesPendienteFragment.class)).contains("$URU 0"));
		JsonNode confs = broker.state.with("limits").with("ana").get("configuraciones");
		// The removal is stored as a second configuration with amount 0, and the first one stays
		// in place.
		assertEquals(2, confs.size());
		assertEquals("1", confs.get(1).path("estado").path("code").asText());
		assertEquals(0, confs.get(1).path("monto").asInt());

		// The session ends while a cancel is sent and the user leaves the page: the next screen signs out.
		broker.user("ana").put("authToken", "vencido");
		page(cuenta, LimitacionesPendienteFragment.class).findViewById(R.id.btn_cancelar).performClick();
		Dialog pregunta = ShadowDialog.getLatestDialog();
		answer(true);
		// Tasks run one at a time only until the dialog closes, so the reply is not handled before
		// the page is left.
		while (pregunta.isShowing()) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		Fragment dejada = find(cuenta.getSupportFragmentManager().getFragments(), LimitacionesPendienteFragment.class);
		// Removing the fragment with commitNow plays the user leaving the page while the cancel is
		// in flight.
		dejada.getFragmentManager().beginTransaction().remove(dejada).commitNow();
		// The reply now arrives with no page to show it in, and it must still mark the session
		// expired.
		finishBackgroundWork();
		assertTrue(CacheUtils.getInstance().isSessionExpired());
	}

	@Test
	public void selfExclusionForAPeriodAndHelpPage() throws Exception {
		InicioActivity home = signIn(startApp(), "ana", "Clave123");
		home.findViewById(R.id.u5).performClick();
		MenuCuentaActivity cuenta = next(home);
		page(cuenta, LimitacionesAltaFragment.class);
		// The tab strip is the first child of that view, and its children are the tabs in order.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) cuenta.findViewById(R.id.Je)).getChildAt(0);

		tabs.getChildAt(1).performClick();
		View pagina = page(cuenta, AutoExclusionFragment.class);
		assertEquals("No me permitan realizar apuestas durante los próximos 7 días",
				((Spinner) pagina.findViewById(R.id.spinner_periodo)).getSelectedItem());
		// This is position 5 in the period list; the confirm question below shows it as 24 hours.
		choose(pagina, 5);
		pagina.findViewById(R.id.button_confirmar).performClick();
		answer(false);
		// Declining stores nothing, so the broker's list stays empty.
		assertEquals(0, broker.state.with("limits").with("ana").withArray("configuraciones").size());
		pagina.findViewById(R.id.button_confirmar).performClick();
		assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No me permitan realizar apuestas en las próximas 24 horas"));
		answer(true);
		assertDialog("Hemos recibido la confirmación de tu solicitud de autoexclusión para realizar apuestas");
		assertTrue(text(pagina).startsWith("Actualmente hay un período de autoexclusión activo por 24 horas a partir del "));
		// While the exclusion is active, the first tab no longer takes taps.
		assertFalse(tabs.getChildAt(0).isClickable());
		JsonNode conf = broker.state.with("limits").with("ana").withArray("configuraciones").get(0);
		assertEquals(2, conf.path("tipoConf").asInt());
		// List position 5 is sent as period code 6.
		assertEquals("6", conf.path("periodo").path("code").asText());

		tabs.getChildAt(2).performClick();
		assertTrue(text(page(cuenta, AyudaFragment.class)).contains("Autoexclusión"));
	}

	@Test
	public void sessionTimeLimitWarnsThenSignsOutAndReminderShows() throws Exception {
		// Ana has a daily time limit of 65 minutes; the reminder comes every 60 (TiempoMensajeJJRR).
		broker.state.with("limits").set("ana", BrokerStandIn.JSON.readTree("{\"configuraciones\": [{\"tipoConf\": 1, \"tipoLimite\": 3, "
				+ "\"minutos\": 65, \"monto\": 0, \"estado\": {\"code\": \"2\"}, \"periodo\": {\"code\": \"1\", \"description\": \"Diario\"}}]}"));
		// The login stores the session's start only when the clock key is on; start-up reads it in the background.
		InicioActivity app = startApp();
		// Waiting for the flag's cache entry makes sure start-up's read of it has ended before the
		// login below runs.
		waitFor(() -> CacheUtils.getInstance().getExtraBoolean("habilitarRelojTiempoJuegoAndroid") != null);
		InicioActivity home = signIn(app, "ana", "Clave123");
		// The sign-in's background tasks end before the clock moves.
		settle();

		minutes(60);
		// At 60 minutes the reminder screen opens; started skips any other screens home opened
		// first.
		Activity reminder = started(home, MensajeLudopatiaActivity.class);
		assertEquals("Llevás un rato jugando.", shadowOf((WebView) reminder.findViewById(R.id.fl)).getLastLoadData().data);
		reminder.findViewById(R.id.K1).performClick();
		minutes(3);
		// At 63 minutes, 65 - 63 = 2 minutes remain, which the warning states; the broker has
		// recorded the 63.
		assertTrue(texts(started(home, MessagePopupActivity.class)).contains("Faltan 2 minutos para que se supere el tiempo de conexión auto-establecido"));
		assertEquals(63, broker.state.with("limits").with("ana").path("minutosJugados").asInt());
		minutes(2);
		// At 65 the limit is reached: the account leaves the AccountManager and the broker's token
		// is cleared.
		waitFor(() -> AccountManager.get(home).getAccountsByType(home.getPackageName()).length == 0);
		assertTrue(broker.user("ana").get("authToken").isNull());
		// Home restarts itself as the signed-out screen; started fails the test if it did not.
		started(home, InicioActivity.class);
	}

	@Test
	public void behaviourMessagesShownAndConfirmedThenRetainedWins() throws Exception {
		broker.state.with("limits").set("ana", BrokerStandIn.JSON.readTree("{\"mensajes\": ["
				+ "{\"id\": 7, \"title\": \"Tu actividad\", \"message\": \"Esta semana jugaste más que de costumbre.\", \"needConfirmation\": true},"
				+ "{\"id\": 8, \"title\": \"Recordatorio\", \"message\": \"Podés fijar límites desde tu cuenta.\", \"needConfirmation\": false}],"
				+ "\"aciertosRetenidos\": [{\"juego\": \"Quiniela\", \"fecha\": \"02/03/2024\", \"monto\": 25000}]}"));
		InicioActivity home = signIn(startApp(), "ana", "Clave123");
		// What the post-login checks (S6) do when the account has messages: cache them, open the screen.
		ConsultaMensajesLimitesDTO consulta = new ConsultaMensajesLimitesDTO();
		consulta.setUsername("ana");
		// The request carries ana's current token, as the post-login checks would, and its answer
		// fills the cache that the message screen reads.
		consulta.setAuthToken(broker.user("ana").path("authToken").asText());
		CacheUtils.setLimitMessages(MobileBrokerCuentasServices.getMensajesLimites(consulta, SeldaTiaEnvironment.getInstance()).getMessages());
		Activity primero = open(MensajeLimiteActivity.class, new Intent(home, MensajeLimiteActivity.class));

		assertTrue(texts(primero).contains("Tu actividad\nEsta semana jugaste más que de costumbre."));
		primero.findViewById(R.id.f1).performClick();
		// Confirming the first message is sent to the broker; the wait ends once ana's message
		// list there is empty.
		waitFor(() -> broker.state.with("limits").with("ana").withArray("mensajes").size() == 0);
		Activity segundo = next(primero);
		assertTrue(texts(segundo).contains("Recordatorio\nPodés fijar límites desde tu cuenta."));
		// The first screen also opens the retained-wins screen, later than the second message
		// screen, so the test waits for it.
		waitFor(() -> shadowOf(primero).peekNextStartedActivity() != null);
		Activity aciertos = next(primero);
		// The HTML reaches the WebView base64-encoded; the MIME decoder also accepts line breaks
		// inside it.
		String html = new String(Base64.getMimeDecoder().decode(shadowOf((WebView) aciertos.findViewById(R.id.kl)).getLastLoadData().data));
		assertTrue(html.contains("Quiniela 02/03/2024: $ 25000"));
		aciertos.findViewById(R.id.g1).performClick();
		segundo.findViewById(R.id.f1).performClick();
		// With no more messages to show, the last screen finishes without opening another.
		assertTrue(segundo.isFinishing());
		assertNull(shadowOf(segundo).getNextStartedActivity());
	}

	/** Lets the clock run; each minute the session timers tick. */
	private static void minutes(int n) throws Exception {
		// idleFor advances the clock and runs every task that falls due on the way; settle then
		// lets the requests those ticks queued finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(n));
		settle();
	}

	/** Waits until the AsyncTasks queued so far have finished, their results shown. */
	private static void settle() throws Exception {
		// An empty task queued behind the others; execute uses the serial executor, so it runs
		// only after them.
		AsyncTask<Void, Void, Void> marca = new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}
		}.execute();
		// FINISHED is set on the main thread after the task's post-execute step, so by then the
		// earlier tasks' results, posted before it, have run.
		waitFor(() -> marca.getStatus() == AsyncTask.Status.FINISHED);
	}

	/** Creates the screen of that type that the given one started, skipping the others. */
	private static Activity started(Activity from, Class<? extends Activity> type) throws Exception {
		// Intents are taken in start order; those of other types are consumed, so later calls do
		// not see them.
		for (Intent intent; (intent = shadowOf(from).peekNextStartedActivity()) != null;) {
			if (intent.getComponent().getClassName().equals(type.getName())) {
				return next(from);
			}
			shadowOf(from).getNextStartedActivity();
		}
		throw new AssertionError(from.getClass().getSimpleName() + " started no " + type.getSimpleName());
	}

	/** The view of the responsible-gaming page of that type, once it shows. */
	private static View page(MenuCuentaActivity cuenta, Class<? extends Fragment> type) throws Exception {
		// Pending fragment transactions run first.
		shadowOf(Looper.getMainLooper()).idle();
		Fragment[] found = new Fragment[1];
		// The array carries the found fragment out of the lambda, which can only assign to an
		// element.
		waitFor(() -> (found[0] = find(cuenta.getSupportFragmentManager().getFragments(), type)) != null);
		return found[0].getView();
	}

	private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> type) {
		for (Fragment fragment : fragments) {
			// Only a fragment whose view is shown counts, so hidden pages of the same type in
			// other tabs are skipped.
			if (type.isInstance(fragment) && fragment.getView() != null && fragment.getView().isShown()) {
				return fragment;
			}
			// Children are searched only in fragments that are added.
			Fragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
			if (inner != null) {
				return inner;
			}
		}
		return null;
	}

	/** Types into a field the user sees. */
	private static void type(View page, int id, String text) {
		// Typing into a hidden field would pass unnoticed, so the field is asserted shown first.
		assertTrue(page.findViewById(id).isShown());
		((EditText) page.findViewById(id)).setText(text);
	}

	/** Picks a period in the page's period list, which the user sees. */
	private static void choose(View page, int position) {
		assertTrue(page.findViewById(R.id.spinner_periodo).isShown());
		((Spinner) page.findViewById(R.id.spinner_periodo)).setSelection(position);
	}

	private static View popup() {
		// Popups open as windows, not dialogs, so they are read from the application's shadow.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	private static void answer(boolean yes) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
	}

	private static void assertDialog(String text) throws Exception {
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
		// The dialog is dismissed so the page below can be reached and the next check cannot match
		// this one.
		ShadowDialog.getLatestDialog().dismiss();
	}

	/** The texts the view shows, in order. */
	private static String text(View view) {
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString();
	}

	/**
	 * Unlike AppTest's collect, this one counts every visible TextView, even empty ones, and joins
	 * texts with one space, so a phrase may span several views.
	 */
	private static void collect(View view, StringBuilder out) {
		if (view.getVisibility() == View.VISIBLE) {
			if (view instanceof TextView) {
				out.append(((TextView) view).getText()).append(' ');
			}
			for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
