/*
 * Part of the broker stand-in (see BrokerStandIn): what start-up and the home screen call, device
 * registration for push, and the post-login checks.
 */
package uy.com.seldatia.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

class StartRoutes {

	static void register(final BrokerStandIn broker) {
		BrokerStandIn.Route version = r -> broker.state.get("version");
		broker.route("/trad_services/checkAndroidVersion", version);
		broker.route("/sm_services/checkAndroidVersion", r -> broker.state.get("supermatchVersion"));

		broker.route("/services/obtenerEstadoLlave", r -> {
			String name = r.text("nombreLlave");
			JsonNode value = broker.state.with("keys").get(name);
			if (!BrokerStandIn.signed(name + "-6957465737782038976", r.text("hash"))) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			return value == null ? BrokerStandIn.error(1, "No existe la llave " + name)
					: BrokerStandIn.resultado(1, value.asText());
		});

		// /{hash of the token}/{token}: the token of a device or of a signed-in user.
		broker.route("/trad_services/obtenerPreciosJuegos", r -> signedPath(r) ? broker.list("prices") : BrokerStandIn.error(1, "Firma incorrecta"));
		broker.route("/trad_services/obtenerHorariosSorteos", r -> signedPath(r) ? BettingRoutes.drawSchedule(broker) : BrokerStandIn.error(1, "Firma incorrecta"));

		broker.route("/cuentas_services/mostrarMensajeJuegoResp", r -> {
			ObjectNode user = broker.user(r.text("cuenta"));
			ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
			answer.put("mensaje", broker.state.path("responsibleGamingMessage").asText());
			answer.put("mostrarMensaje", user != null && !user.path("responsibleGamingMessageSeen").asBoolean());
			if (user != null) {
				user.put("responsibleGamingMessageSeen", true);
			}
			return answer;
		});

		// /{account}/{hash of the account}
		broker.route("/trad_services/raspaditaHabilitada", r -> String.valueOf(
				r.segments.length > 3 && BrokerStandIn.signed(r.segments[2], r.segments[3]) && broker.state.path("raspaditaHabilitada").asBoolean()));

		broker.route("/gcm_services/checkRegisteredDevice", r -> String.valueOf(devices(broker).has(r.text("deviceID"))));
		broker.route("/gcm_services/registerDevice", r -> {
			if (!BrokerStandIn.signed(r.text("registrationID"), r.text("hash"))) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			devices(broker).put(r.text("deviceID"), r.text("registrationID"));
			return r.text("registrationID");
		});
		broker.route("/gcm_services/unregisterDevice", r -> {
			devices(broker).remove(r.text("deviceID"));
			return "true";
		});
	}

	static ObjectNode devices(BrokerStandIn broker) {
		return broker.state.with("devices");
	}

	private static boolean signedPath(BrokerStandIn.Request r) {
		return r.segments.length > 3 && BrokerStandIn.signed(r.segments[3], r.segments[2]);
	}
}
