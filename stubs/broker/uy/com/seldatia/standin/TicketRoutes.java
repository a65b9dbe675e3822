/*
 * Part of the broker stand-in (see BrokerStandIn): tickets, draw results, second chance, virtual scratch card (T1-T8).
 * Data in the "tickets" section: byCode (tickets by their code), byDevice / byUser (the tickets
 * each device or user has, with the user's bets that BettingRoutes records), draws (per draw type),
 * scratchCodes and scratchRegistered (second chance), virtual (lobby params) and virtualTokens.
 */
package uy.com.seldatia.standin;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.UUID;

import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaConFacturacionDTO;

class TicketRoutes {

	private static final ObjectReader BOLETA = BrokerStandIn.JSON.readerFor(BoletaConFacturacionDTO.class)
			.without(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

	static void register(final BrokerStandIn broker) {
		final ObjectNode tickets = broker.state.with("tickets");

		// /{code}/{hash of the code}/{device}/{user}/{whether a user is given}: the ticket, which
		// is then kept among the user's (or, signed out, the device's) tickets.
		broker.route("/trad_services/consultarBoletaByUserNameAndroid", r -> {
			String code = r.segments[2];
			if (!BrokerStandIn.signed(code, r.segments[3])) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			JsonNode ticket = tickets.with("byCode").get(code);
			ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
			if (ticket == null) {
				answer.put("codigo", -1);
				answer.putObject("boleta").put("descripcion", "No existe una boleta con el código " + code);
				return answer;
			}
			ObjectNode user = Boolean.parseBoolean(r.segments[6]) ? broker.user(r.segments[5]) : null;
			ArrayNode owned = user != null ? tickets.with("byUser").withArray(user.path("usuario").asText())
					: tickets.with("byDevice").withArray(r.segments[4]);
			if (find(owned, ticket.path("nroBoleta").asText()) == null) {
				owned.add(ticket);
			}
			answer.put("codigo", 1);
			answer.set("boleta", boleta(ticket));
			return answer;
		});

		broker.route("/trad_services/obtenerBoletasPorIdDispositivo", r -> {
			String device = r.text("idDispositivo");
			return BrokerStandIn.signed(device, r.text("hash")) ? boletas(tickets.with("byDevice").withArray(device))
					: BrokerStandIn.error(1, "Firma incorrecta");
		});
		broker.route("/trad_services/obtenerBoletasPorNombreUsuario", r -> {
			ObjectNode user = broker.session(r);
			if (!BrokerStandIn.signed(r.text("idDispositivo") + r.text("username") + r.text("authToken"), r.text("hash"))) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			if (user == null) {
				return BrokerStandIn.error(2, "Sesión expirada");
			}
			// With the tickets the user's bets recorded (BettingRoutes keeps them in betting.tickets).
			ArrayNode owned = tickets.with("byUser").withArray(user.path("usuario").asText()).deepCopy();
			return boletas(owned.addAll(broker.state.with("betting").with("tickets").withArray(user.path("usuario").asText())));
		});

		// Root site: /{draw type}/{how many}, newest first.
		broker.route("/mobile_services/getUltimosSorteos", r -> {
			ArrayNode draws = tickets.with("draws").withArray(r.segments[2]);
			ArrayNode answer = BrokerStandIn.JSON.createArrayNode();
			for (int i = 0; i < draws.size() && i < Integer.parseInt(r.segments[3]); i++) {
				answer.add(draws.get(i));
			}
			return answer;
		});

		// A scratch-card code of the stand-in's cards, once; errors in the answer's own form
		// (codigoRespuesta 99) with the broker's error fields.
		broker.route("/trad_services/inscribirCodigoRaspaditaSegundaChanceAndroid", r -> {
			ObjectNode user = broker.session(r);
			String code = r.text("codigo");
			ObjectNode answer;
			if (!BrokerStandIn.signed(r.text("username") + code, r.text("hash"))) {
				answer = BrokerStandIn.error(1, "Firma incorrecta");
			} else if (user == null) {
				answer = BrokerStandIn.error(2, "Sesión expirada");
			} else if (!tickets.withArray("scratchCodes").toString().contains("\"" + code + "\"")) {
				answer = BrokerStandIn.error(1, "El código " + code + " no corresponde a una raspadita");
			} else if (tickets.with("scratchRegistered").has(code)) {
				answer = BrokerStandIn.error(1, "La raspadita " + code + " ya fue registrada");
			} else {
				tickets.with("scratchRegistered").put(code, user.path("usuario").asText());
				return BrokerStandIn.JSON.createObjectNode().put("codigoRespuesta", 1);
			}
			return answer.put("codigoRespuesta", 99);
		});

		broker.route("/trad_services/obtParamsRaspaditaVirtual", r -> {
			ObjectNode user = broker.session(r);
			if (!BrokerStandIn.signed(r.text("username") + r.text("authToken"), r.text("hash"))) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			return user == null ? BrokerStandIn.error(2, "Sesión expirada") : tickets.get("virtual");
		});
		// A game token for the user, kept in virtualTokens with the game it opens.
		broker.route("/trad_services/obtTokenRaspaditaVirtual", r -> {
			ObjectNode user = broker.session(r);
			if (!BrokerStandIn.signed(r.text("username") + r.text("canal"), r.text("hash"))) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			if (user == null) {
				return BrokerStandIn.error(2, "Sesión expirada");
			}
			String token = UUID.randomUUID().toString();
			tickets.with("virtualTokens").putObject(token).put("usuario", user.path("usuario").asText()).put("juego", r.text("juego"));
			return BrokerStandIn.resultado(1, token);
		});
	}

	private static JsonNode find(ArrayNode list, String nroBoleta) {
		for (JsonNode ticket : list) {
			if (ticket.path("nroBoleta").asText().equals(nroBoleta)) {
				return ticket;
			}
		}
		return null;
	}

	/** The ticket as BoletaConFacturacionDTO writes it, carrying its own JSON in "json". */
	private static ObjectNode boleta(JsonNode ticket) throws Exception {
		BoletaConFacturacionDTO boleta = BOLETA.readValue(ticket);
		boleta.setJson(BrokerStandIn.JSON.writeValueAsString(boleta));
		return BrokerStandIn.JSON.valueToTree(boleta);
	}

	private static ArrayNode boletas(ArrayNode owned) throws Exception {
		ArrayNode answer = BrokerStandIn.JSON.createArrayNode();
		for (JsonNode ticket : owned) {
			answer.add(boleta(ticket));
		}
		return answer;
	}
}
