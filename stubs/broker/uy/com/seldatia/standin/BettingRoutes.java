/*
 * Part of the broker stand-in (see BrokerStandIn): game prices, draws, abonos and bets (B1-B6).
 * Draws happen at the times of day in "betting.draws" (on the ISO week days listed); bets for a
 * draw are taken from a day before it until it starts, and a bet placed less than
 * "betting.marginMinutes" before a draw goes to the following one.
 */
package uy.com.seldatia.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

class BettingRoutes {

	private static final DateTimeFormatter LIMIT = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
	private static final DateTimeFormatter DRAW = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
	private static final DateTimeFormatter DRAW_SHORT = DateTimeFormatter.ofPattern("dd/MM/yy HH:mm");
	private static final DateTimeFormatter PLACED = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
	/** The draw of each ticket's game code: 1/2 quiniela, 3/4 tombola (afternoon/night), 5 oro, 9 cuatro. */
	private static final String[] DRAW_OF_GAME = {null, "quinielaV", "quinielaN", "tombolaV", "tombolaN", "oro", null, null, null, "cuatroSuerte"};
	private static final String[] NAME_OF_GAME = {null, "Quiniela", "Quiniela", "Tómbola", "Tómbola", "5 de Oro", null, null, null, "4 de la Suerte"};

	static void register(final BrokerStandIn broker) {
		for (String localizado : new String[] {"", "Localizado"}) {
			broker.route("/trad_services/apostarQuiniela" + localizado + "Android", r -> bet(broker, r, quiniela(broker, r)));
			broker.route("/trad_services/apostarTombola" + localizado + "Android", r -> {
				List<ObjectNode> tickets = new ArrayList<ObjectNode>();
				String juego = r.text("juego");
				for (int game = 3; game <= 4; game++) {
					if (r.body.path("modalidadAmbos").asBoolean() || juego.equals(game == 3 ? "D" : "T")) {
						tickets.add(numbersTicket(broker, r, game));
					}
				}
				return bet(broker, r, tickets);
			});
			broker.route("/trad_services/apostarOro" + localizado + "Android", r -> bet(broker, r, Collections.singletonList(numbersTicket(broker, r, 5))));
		}
		broker.route("/trad_services/apostarCuatroSuerteAndroid", r -> bet(broker, r, Collections.singletonList(numbersTicket(broker, r, 9))));

		broker.route("/trad_services/sorteo/proximo", r -> {
			if (!authenticated(broker, r)) {
				return BrokerStandIn.error(2, "Sesión inválida");
			}
			ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
			answer.put("sorteo", "Sorteo del " + next(broker, "oro", start(broker)).format(DateTimeFormatter.ofPattern("EEEE dd/MM/yyyy HH:mm", new Locale("es"))));
			answer.putNull("errorMessage");
			return answer;
		});
		broker.route("/trad_services/abonos", r -> {
			if (!authenticated(broker, r)) {
				return BrokerStandIn.error(2, "Sesión inválida");
			}
			ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
			answer.set("abonos", betting(broker).withArray("abonos"));
			return answer;
		});
		broker.route("/trad_services/abonos/sorteos", r -> {
			if (!authenticated(broker, r)) {
				return BrokerStandIn.error(2, "Sesión inválida");
			}
			int count = r.body.path("cantidadSorteosSeleccionados").asInt();
			JsonNode abono = null;
			for (JsonNode candidate : betting(broker).withArray("abonos")) {
				abono = candidate.path("codigo").asInt() == r.body.path("abono").asInt() ? candidate : abono;
			}
			ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
			ArrayNode draws = answer.putArray("sorteosAbono");
			LocalDateTime draw = start(broker);
			for (int i = 0; abono != null && count <= abono.path("cantSorteosDisponibles").asInt() && i < count; i++) {
				draw = next(broker, "oro", draw);
				ObjectNode sorteo = draws.addObject();
				sorteo.put("id", Long.parseLong(draw.format(DateTimeFormatter.BASIC_ISO_DATE)));
				sorteo.put("fecha", draw.format(DRAW_SHORT));
				sorteo.put("monto", revanchaPrice(broker, r.body.path("modalidad").asInt()));
			}
			answer.put("mensaje", draws.size() == 0 ? "No hay sorteos para el abono elegido" : abono.path("descrpicionLarga").asText() + ": " + count + " sorteos");
			return answer;
		});
		broker.route("/trad_services/abonos/apostar", r -> {
			List<ObjectNode> tickets = new ArrayList<ObjectNode>();
			for (JsonNode apuesta : r.body.path("apuestas")) {
				ObjectNode ticket = ticket(broker, 5, apuesta.path("monto").asDouble(), apuesta.path("azar").asBoolean());
				ticket.put("fechaSorteo", LocalDateTime.parse(apuesta.path("fechaSorteo").asText(), DRAW_SHORT).format(DRAW));
				ticket.withArray("jugadasTradicionales").add(play(apuesta, true));
				tickets.add(ticket);
			}
			// Signed as its first bet; the app reads every answer here as a ResultApuestaDTO.
			BrokerStandIn.Request first = new BrokerStandIn.Request();
			first.body = r.body.path("apuestas").path(0);
			ObjectNode refused = refusal(broker, r, first, tickets);
			return refused == null ? place(broker, r, tickets)
					: refused.has("responseCode") ? result(-1, refused.path("message").asText(), 0, new ArrayList<ObjectNode>()) : refused;
		});

		broker.route("/cuentas_services/obtenerMensajesFrontEnd", r -> {
			ObjectNode user = broker.session(r);
			if (user == null || !BrokerStandIn.signed(r.text("username") + r.text("authToken"), r.text("hash"))) {
				return BrokerStandIn.error(2, "Sesión inválida");
			}
			ArrayNode pending = betting(broker).with("messages").withArray(user.path("usuario").asText());
			ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
			answer.put("code", pending.size() == 0 ? 1 : 0);
			answer.put("message", pending.size() == 0 ? "" : pending.remove(0).asText());
			return answer;
		});
	}

	/** The draw schedule: for each draw, the span in which it takes no bets (from it until a day before the next one). */
	static ObjectNode drawSchedule(BrokerStandIn broker) {
		ObjectNode schedule = BrokerStandIn.JSON.createObjectNode();
		String[][] fields = {{"QuinielaV", "quinielaV"}, {"QuinielaN", "quinielaN"}, {"TombolaV", "tombolaV"}, {"TombolaN", "tombolaN"}, {"Oro", "oro"}};
		for (String[] field : fields) {
			LocalDateTime draw = next(broker, field[1], start(broker));
			schedule.put("limInfApuestas" + field[0], draw.format(LIMIT));
			schedule.put("limSupApuestas" + field[0], next(broker, field[1], draw).minusDays(1).format(LIMIT));
			schedule.put("sorteo" + field[0], draw.format(DRAW));
		}
		return schedule;
	}

	private static List<ObjectNode> quiniela(BrokerStandIn broker, BrokerStandIn.Request r) {
		List<ObjectNode> tickets = new ArrayList<ObjectNode>();
		for (int game = 1; game <= 2; game++) {
			ObjectNode ticket = ticket(broker, game, 0, r.body.path("azar").asBoolean());
			for (JsonNode linea : r.body.path("listaApuestas")) {
				if (linea.path("juego").asText().equals(game == 1 ? "B" : "Q")) {
					JsonNode numeros = linea.path("listaNumeros");
					ObjectNode jugada = ticket.withArray("jugadasQuiniela").addObject();
					jugada.put("numero", numeros.path(0).path("numero").asText());
					jugada.put("premio", numeros.path(0).path("posicion").asText());
					jugada.put("importe", linea.path("monto").asDouble());
					jugada.put("redoblona", numeros.size() > 1);
					jugada.put("segundoNumero", numeros.path(1).path("numero").asText(null));
					jugada.put("segundoPremio", numeros.path(1).path("posicion").asText(null));
					jugada.put("terminacion", linea.path("tipo").asText().equals("3T"));
					ticket.put("importe", ticket.path("importe").asDouble() + linea.path("monto").asDouble());
				}
			}
			if (ticket.withArray("jugadasQuiniela").size() > 0) {
				tickets.add(ticket);
			}
		}
		return tickets;
	}

	/** A Tombola, 5 de Oro or 4 de la Suerte ticket: the request's numbers for its amount. */
	private static ObjectNode numbersTicket(BrokerStandIn broker, BrokerStandIn.Request r, int game) {
		ObjectNode ticket = ticket(broker, game, r.body.path("monto").asDouble(), r.body.path("azar").asBoolean());
		ticket.withArray("jugadasTradicionales").add(play(r.body, r.body.path("revancha").asBoolean()));
		return ticket;
	}

	private static ObjectNode play(JsonNode apuesta, boolean revancha) {
		ObjectNode play = BrokerStandIn.JSON.createObjectNode();
		play.put("importe", apuesta.path("monto").asDouble());
		ArrayNode numbers = play.putArray("nrosApostados");
		for (JsonNode numero : apuesta.path("numeros")) {
			numbers.add(String.format("%02d", numero.asInt()));
		}
		play.put("revancha", revancha);
		return play;
	}

	private static ObjectNode ticket(BrokerStandIn broker, int game, double amount, boolean azar) {
		ObjectNode ticket = BrokerStandIn.JSON.createObjectNode();
		ticket.put("juego", game);
		ticket.put("importe", amount);
		ticket.put("azar", azar);
		ticket.put("fechaApuesta", LocalDateTime.now().format(PLACED));
		// Draw dates here come only from the times and ISO week days configured under
		// betting.draws, shifted by marginMinutes, with no other draw calendar consulted.
		ticket.put("fechaSorteo", next(broker, DRAW_OF_GAME[game], start(broker)).format(DRAW));
		ticket.put("banca", "La Banca");
		ticket.put("agencia", "Apuestas en línea");
		ticket.put("descripcion", "¡Mucha suerte!");
		return ticket;
	}

	/** Checks the session, the hash and the balance, then records the tickets and lowers the balance. */
	private static ObjectNode bet(BrokerStandIn broker, BrokerStandIn.Request r, List<ObjectNode> tickets) {
		ObjectNode refused = refusal(broker, r, r, tickets);
		return refused != null ? refused : place(broker, r, tickets);
	}

	private static ObjectNode refusal(BrokerStandIn broker, BrokerStandIn.Request r, BrokerStandIn.Request signed, List<ObjectNode> tickets) {
		ObjectNode user = broker.session(r);
		if (user == null) {
			return BrokerStandIn.error(2, "Sesión inválida");
		}
		if (!BrokerStandIn.signed(signed.text("idDevice") + signed.text("azar") + signed.text("monto"), r.text("hash"))) {
			return BrokerStandIn.error(1, "Firma incorrecta");
		}
		if (tickets.isEmpty()) {
			return BrokerStandIn.error(1, "La apuesta no tiene jugadas");
		}
		double saldo = user.path("saldo").asDouble();
		return total(tickets) > saldo ? result(-1, "Saldo insuficiente para realizar la apuesta", saldo, new ArrayList<ObjectNode>()) : null;
	}

	private static ObjectNode place(BrokerStandIn broker, BrokerStandIn.Request r, List<ObjectNode> tickets) {
		ObjectNode user = broker.session(r);
		ArrayNode recorded = betting(broker).with("tickets").withArray(user.path("usuario").asText());
		for (ObjectNode ticket : tickets) {
			// Ticket numbers are a plain counter kept in betting.nextTicket, which starts at 0
			// when unset; codigoUnico is the same number zero-padded to eight digits.
			int number = betting(broker).path("nextTicket").asInt();
			betting(broker).put("nextTicket", number + 1);
			ticket.put("nroBoleta", String.valueOf(number));
			ticket.put("codigoUnico", String.format("%08d", number));
			recorded.add(ticket);
			// The account's bet history and movements (A9, A10) hold each ticket too.
			user.put("saldo", user.path("saldo").asDouble() - ticket.path("importe").asDouble());
			AccountRoutes.cuenta(broker.state.with("account"), user.path("usuario").asText()).withArray("apuestas").add(ticket.deepCopy());
			AccountRoutes.movement(broker, user, 1, NAME_OF_GAME[ticket.path("juego").asInt()] + " boleta " + number, ticket.path("importe").decimalValue());
		}
		return result(1, "Tu apuesta se realizó correctamente", user.path("saldo").asDouble(), tickets);
	}

	/** ResultApuestaDTO: the outcome, the balance and one ResultBoletaDTO per ticket. */
	private static ObjectNode result(int resultado, String mensaje, double saldo, List<ObjectNode> tickets) {
		ObjectNode answer = BrokerStandIn.resultado(resultado, mensaje);
		answer.put("saldoUsuario", saldo);
		ArrayNode boletas = answer.putArray("listaBoletas");
		for (ObjectNode ticket : tickets) {
			ObjectNode boleta = BrokerStandIn.resultado(resultado, mensaje);
			boleta.put("errorBoleta", false);
			boleta.put("saldoUsuario", saldo);
			boleta.set("boleta", ticket);
			boletas.add(boleta);
		}
		return answer;
	}

	private static double total(List<ObjectNode> tickets) {
		double total = 0;
		for (ObjectNode ticket : tickets) {
			total += ticket.path("importe").asDouble();
		}
		return total;
	}

	private static boolean authenticated(BrokerStandIn broker, BrokerStandIn.Request r) {
		return broker.session(r) != null && BrokerStandIn.signed(r.text("username") + r.text("authToken"), r.text("hash"));
	}

	/** The 5 de Oro price with revancha (what an abono plays) for the given count of numbers, as listed in "prices". */
	private static int revanchaPrice(BrokerStandIn broker, int count) {
		for (JsonNode price : broker.list("prices")) {
			if (price.path("idJuego").asInt() == 5 && price.path("cantNumeros").asInt() == count && price.path("modalidad").asText().endsWith("Revancha")) {
				return price.path("precio").asInt();
			}
		}
		return 0;
	}

	private static ObjectNode betting(BrokerStandIn broker) {
		return broker.state.with("betting");
	}

	/** Bets placed now go to the draws after this moment. */
	private static LocalDateTime start(BrokerStandIn broker) {
		return LocalDateTime.now().plusMinutes(betting(broker).path("marginMinutes").asLong());
	}

	/** The first draw of the given kind after the given moment. */
	private static LocalDateTime next(BrokerStandIn broker, String kind, LocalDateTime after) {
		JsonNode draw = betting(broker).path("draws").path(kind);
		LocalDateTime candidate = after.toLocalDate().atTime(LocalTime.parse(draw.path("hora").asText()));
		while (!candidate.isAfter(after) || !draw.path("dias").toString().contains(String.valueOf(candidate.getDayOfWeek().getValue()))) {
			candidate = candidate.plusDays(1);
		}
		return candidate;
	}
}
