/*
 * Drives each game screen as a signed-in user would, starting from the home screen or the drawer,
 * and checks both what the screens show and what the broker recorded under broker.state. Each test
 * signs ana in afresh through open or signIn and uses the AppTest helpers to tap and to pick from
 * menus. Child screens are only created, so finishTo hands their results back to the game screen
 * by hand. Ticket counts and balances are checked after each bet, so a refused bet shows up as an
 * unchanged count.
 */
package uy.com.seldatia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uy.com.seldatia.mobile.activities.consultaboleta.vermisboletas.VerMisBoletasActivity;
import uy.com.seldatia.mobile.activities.inicio.InicioActivity;
import uy.com.seldatia.mobile.adapters.DrawerListAdapter;

/** B1-B6: bets from the signed-in home screen through the game screens, against the stand-in. */
public class BettingJobsTest extends AppTest {

	/** Spinners tell their listener of a selection when laid out, as on a device (not at once). */
	@Before
	public void realSpinners() {
		// Set before the test body runs, so every spinner the test builds sees it.
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
	}

	@After
	public void defaultSpinners() {
		// The property is process-wide, so it is cleared after each test to keep it out of test
		// classes that expect the default.
		System.clearProperty("robolectric.useRealSpinnerSelection");
	}

	@Test
	public void quinielaLinesByHandAtRandomAndBySurpriseAreBetAndKeptAsPreviousPlays() throws Exception {
		final Activity quiniela = open(R.id.g2);
		quiniela.findViewById(R.id.fc).performClick();

		// pick retaps until the menu lists the item. Picking it starts the line screen, which next
		// then creates.
		pick(quiniela.findViewById(R.id.M0), "3 Cifras con Term.");
		Activity line = next(quiniela);
		for (int button : new int[] {R.id.b1, R.id.c1, R.id.c1, R.id.e1, R.id.e1, R.id.e1, R.id.d1}) {
			line.findViewById(button).performClick();
		}
		// No stake has been typed yet, so the line is refused with a toast, and the screen stays
		// open for addLine to reuse.
		line.findViewById(R.id.T0).performClick();
		assertEquals("Debes ingresar un monto mayor a cero", ShadowToast.getTextOfLatestToast());
		addLine(quiniela, line, "10", null);
		// The second line comes from a button with the same stake. The third line is answered "No"
		// in the menu that adding it raises, which is why the check below finds "???" in place of
		// its numbers.
		addLine(quiniela, quiniela.findViewById(R.id.t7), "10", null);
		addLine(quiniela, quiniela.findViewById(R.id.z7), "9", "No");
		// texts puts one view per line, so the hand-typed line must appear as consecutive views
		// ending in its $ 10 stake.
		assertTrue(texts(quiniela).contains("N\n123(T)\n2\n$ 10\n"));
		assertTrue(texts(quiniela).contains("???"));

		bet(quiniela, R.id.R0, "Sí");
		JsonNode ticket = tickets().get(0);
		assertEquals(1, tickets().size());
		assertEquals(2, ticket.path("juego").asInt());
		// 29 is the three stakes summed: 10 + 10 + 9.
		assertEquals(29, ticket.path("importe").asInt());
		JsonNode first = ticket.path("jugadasQuiniela").get(0);
		assertEquals("123 2 true", first.path("numero").asText() + " " + first.path("premio").asText() + " " + first.path("terminacion").asBoolean());
		assertEquals(3, ticket.path("jugadasQuiniela").size());
		// 1471 is ana's opening balance less those 29; the balances in the other tests follow the
		// same rule.
		assertEquals(1471, broker.user("ana").path("saldo").asInt());

		Spinner previous = quiniela.findViewById(R.id.be);
		// The adapter holds one entry besides the three lines just bet, hence the minus one.
		assertEquals(3, previous.getAdapter().getCount() - 1);
		// With real spinner selection the listener fires on layout, not at once, so the check
		// waits instead of asserting straight away.
		previous.setSelection(position(previous, "3T - $10 - Nro.123 - Prem.2"));
		waitFor(() -> texts(quiniela).contains("123(T)"));
	}

	@Test
	public void tombolaBetWithAnAmountInRangeForADrawStillOpen() throws Exception {
		final InicioActivity home = signIn(startApp(), "ana", "Clave123");
		home.findViewById(R.id.btn_refresh_balance).performClick();
		// Waiting until the button is enabled again lets the balance request finish before the
		// game opens.
		waitFor(() -> home.findViewById(R.id.btn_refresh_balance).isEnabled());
		home.findViewById(R.id.o2).performClick();
		Activity tombola = next(home);
		assertTrue(tombola.findViewById(R.id.ic).isEnabled());
		tombola.findViewById(R.id.jc).performClick();
		GridView board = tombola.findViewById(R.id.N5);
		for (int number : new int[] {7, 21, 45}) {
			// The item position is the ball number itself, so 7 is sent as "07" in the ticket
			// below.
			board.performItemClick(null, number, number);
		}
		((TextView) tombola.findViewById(R.id.S9)).setText("20");
		pick(tombola.findViewById(R.id.S0), "Sí");
		// 20 is below the $30 minimum, so the bet is refused and its button stays enabled.
		assertTrue(ShadowToast.showedToast("El monto apostado debe estar entre $30 y $300"));
		assertTrue(tombola.findViewById(R.id.S0).isEnabled());
		// An amount too long for an int gets the same message instead of crashing the screen.
		ShadowToast.reset();
		((TextView) tombola.findViewById(R.id.S9)).setText("99999999999");
		pick(tombola.findViewById(R.id.S0), "Sí");
		assertTrue(ShadowToast.showedToast("El monto apostado debe estar entre $30 y $300"));
		assertTrue(tombola.findViewById(R.id.S0).isEnabled());

		((TextView) tombola.findViewById(R.id.S9)).setText("50");
		// 50 lies within $30-$300, so this bet goes through.
		bet(tombola, R.id.S0, "Sí");
		JsonNode ticket = tickets().get(0);
		assertEquals(4, ticket.path("juego").asInt());
		assertEquals("[\"07\",\"21\",\"45\"]", ticket.path("jugadasTradicionales").get(0).path("nrosApostados").toString());
		assertEquals(1450, broker.user("ana").path("saldo").asInt());
	}

	@Test
	public void cincoDeOroBetWithoutRevanchaOnceAllItsBallsArePicked() throws Exception {
		Activity oro = open(R.id.d2);
		oro.findViewById(R.id.L2).performClick();
		assertEquals("$50", ((TextView) oro.findViewById(R.id.ug)).getText().toString());
		oro.findViewById(R.id.x0).performClick();
		// Betting before any ball is picked is refused with a toast and no ticket is made.
		assertEquals("Faltan elegir bolillas", ShadowToast.getTextOfLatestToast());

		balls(oro, 3, 11, 25, 30, 47);
		bet(oro, R.id.x0, "Sí");
		JsonNode ticket = tickets().get(0);
		assertEquals(5, ticket.path("juego").asInt());
		assertEquals("[\"03\",\"11\",\"25\",\"30\",\"47\"]", ticket.path("jugadasTradicionales").get(0).path("nrosApostados").toString());
		assertFalse(ticket.path("jugadasTradicionales").get(0).path("revancha").asBoolean());
		assertEquals(1450, broker.user("ana").path("saldo").asInt());
	}

	@Test
	public void cincoDeOroAbonoBetsEachChosenDrawAndTheNextDrawAloneNeedsTheBalance() throws Exception {
		Activity oro = open(R.id.d2);
		balls(oro, 3, 11, 25, 30, 47);
		// With the balls picked, this press opens the draws screen instead of the confirm menu.
		oro.findViewById(R.id.x0).performClick();
		final Activity draws = next(oro);
		waitFor(() -> texts(draws).contains("Abono mensual 5 de Oro con Revancha"));
		assertTrue(texts(draws).contains("Sólo próximo sorteo"));
		((View) withText(draws, "Abono mensual 5 de Oro con Revancha").getParent()).performClick();
		((Spinner) draws.findViewById(R.id.G2)).setSelection(1);
		draws.findViewById(R.id.y1).performClick();
		waitFor(() -> texts(draws).contains("Monto Total: $240"));
		draws.findViewById(R.id.x1).performClick();
		// The draws screen's result goes back to the game screen, which then starts the tickets
		// screen.
		finishTo(oro, draws);
		waitFor(() -> started(oro, VerMisBoletasActivity.class));
		// The plan produced three tickets: the third carries revancha, and the first two fall on
		// different draws.
		assertEquals(3, tickets().size());
		assertTrue(tickets().get(2).path("jugadasTradicionales").get(0).path("revancha").asBoolean());
		assertFalse(tickets().get(0).path("fechaSorteo").equals(tickets().get(1).path("fechaSorteo")));
		// 1260 is the opening balance less the $240 total shown.
		assertEquals(1260, broker.user("ana").path("saldo").asInt());

		Spinner modality = oro.findViewById(R.id.Zd);
		// Position 3 of the modality list prices this play at $1.680, which is more than the 1260
		// left, so the next-draw-only bet below must be refused.
		modality.setSelection(3);
		waitFor(() -> "$1.680".equals(((TextView) oro.findViewById(R.id.ug)).getText().toString()));
		balls(oro, 1, 2, 4, 5, 6, 7, 8);
		oro.findViewById(R.id.x0).performClick();
		final Activity nextOnly = next(oro);
		waitFor(() -> texts(nextOnly).contains("Sólo próximo sorteo"));
		((View) withText(nextOnly, "Sólo próximo sorteo").getParent()).performClick();
		finishTo(oro, nextOnly);
		// The refusal is a toast; the confirm dialog is closed, the bet button is usable again and
		// no ticket is added.
		assertTrue(ShadowToast.showedToast("El saldo de tu cuenta no es suficiente para realizar la apuesta solicitada"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(oro.findViewById(R.id.x0).isEnabled());
		assertEquals(3, tickets().size());
	}

	@Test
	public void cuatroDeLaSuerteOpensFromTheDrawerAndPricesThroughItsOwnModalities() throws Exception {
		InicioActivity home = signIn(startApp(), "ana", "Clave123");
		ListView drawer = home.findViewById(R.id.drawer_list);
		// The row is found by its label in the drawer's menu list, not by a fixed index.
		int row = DrawerListAdapter.getMenuItems().indexOf("Apostar 4 de la Suerte");
		// The row's view comes from the adapter, so the click listener receives a real row view.
		drawer.performItemClick(drawer.getAdapter().getView(row, null, drawer), row, row);
		final Activity cuatro = next(home);
		assertEquals("$30", ((TextView) cuatro.findViewById(R.id.ug)).getText().toString());
		balls(cuatro, 3, 11, 25, 59, 40);
		// A fifth ball is refused because this modality takes four; the spacing in the text is as
		// the app shows it.
		assertEquals("La modalidad SIMPLE    no permite agregar más bolillas", ShadowToast.getTextOfLatestToast());

		bet(cuatro, R.id.x0, "Sí");
		assertEquals(9, tickets().get(0).path("juego").asInt());
		// The balance is down by the $30 price read above.
		assertEquals(1470, broker.user("ana").path("saldo").asInt());

		// Only the broker's copy of the balance is cut to 20, so the screen learns of it only when
		// it bets.
		broker.user("ana").put("saldo", 20);
		cuatro.findViewById(R.id.r7).performClick();
		balls(cuatro, 1, 2, 4, 5);
		pick(cuatro.findViewById(R.id.x0), "Sí");
		// The broker refuses the bet, the screen shows the message, and no second ticket is
		// stored.
		waitFor(() -> texts(cuatro).contains("Saldo insuficiente para realizar la apuesta"));
		assertEquals(1, tickets().size());
	}

	@Test
	public void afterABetTheBalanceIsRefreshedTheTicketShownAndTheFrontEndMessageToo() throws Exception {
		Activity quiniela = open(R.id.g2);
		quiniela.findViewById(R.id.gc).performClick();
		addLine(quiniela, quiniela.findViewById(R.id.t7), "10", null);
		bet(quiniela, R.id.R0, "Sí");

		// One $10 line leaves $ 1.490, shown with a dot for thousands.
		assertEquals("$ 1.490", ((TextView) quiniela.findViewById(R.id.txt_balance)).getText().toString().trim());
		// next takes the started screens in the order they were started: the ticket view first,
		// then the message screen.
		Activity ticket = next(quiniela);
		waitFor(() -> texts(ticket).contains("N° 100001"));
		assertTrue(texts(ticket).contains("VESPERTINA HORA 15:00"));
		assertTrue(texts(ticket).contains("Tu apuesta se realizó correctamente!!"));

		Activity message = next(quiniela);
		assertTrue(texts(message).contains("Recordá: podés fijar límites a tus apuestas desde Mi cuenta."));
		withText(message, "ENTIENDO").performClick();
		assertTrue(message.isFinishing());
	}

	/** Signs in and opens the game from its home tile. */
	private Activity open(int tile) throws Exception {
		// Each call starts the app and signs in anew, so every test begins with a fresh session.
		InicioActivity home = signIn(startApp(), "ana", "Clave123");
		home.findViewById(tile).performClick();
		return next(home);
	}

	/** Opens the line builder from its button (or takes the one open), types the stake and adds the line. */
	private static void addLine(Activity quiniela, Object builder, String stake, String showIt) throws Exception {
		// builder is either a line screen that is already open or a view whose tap opens one.
		Activity line = builder instanceof Activity ? (Activity) builder : null;
		if (line == null) {
			((View) builder).performClick();
			line = next(quiniela);
		}
		((TextView) line.findViewById(R.id.R9)).setText(stake);
		line.findViewById(R.id.T0).performClick();
		if (showIt != null) {
			// showIt answers the menu that adding the line raises; it is null when no menu is
			// expected.
			choose(showIt);
		}
		// The line screen's result is delivered to the game screen, which is where the line gets
		// added.
		finishTo(quiniela, line);
	}

	/** Confirms the bet from its button's menu and waits for the tickets screen. */
	private static void bet(Activity game, int button, String yes) throws Exception {
		// The bet counts as done once the game starts the tickets screen; until then the test
		// keeps waiting.
		pick(game.findViewById(button), yes);
		waitFor(() -> started(game, VerMisBoletasActivity.class));
	}

	private static boolean started(Activity from, Class<?> screen) {
		// peek leaves the intent queued, so a later next can still open that screen.
		return shadowOf(from).peekNextStartedActivity() != null
				&& shadowOf(from).peekNextStartedActivity().getComponent().getClassName().equals(screen.getName());
	}

	private static int position(Spinner spinner, String item) {
		for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
			if (item.equals(spinner.getAdapter().getItem(i))) {
				return i;
			}
		}
		throw new AssertionError("no " + item);
	}

	/** The screen finishes and its result goes back to the one that started it. */
	private static void finishTo(Activity parent, Activity child) throws Exception {
		// The child is not destroyed: only its result code and intent are delivered, and then the
		// main looper idles once.
		shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		waitFor(() -> true);
	}

	private JsonNode tickets() {
		// path yields a missing node rather than null, so before any bet the list has size 0.
		return broker.state.path("betting").path("tickets").path("ana");
	}
}
