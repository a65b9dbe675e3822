/*
 * Part of the broker stand-in (see BrokerStandIn): responsible gaming: limits, self-exclusion, session time, behaviour messages and retained wins (R1-R4).
 * State: "limits" holds the periods (periodosAutoExclusion, periodosLimitacion), the time limit's
 * refresh interval (minutosRefresque) and, per user name: "configuraciones" (ConfJuegoResponsableDTO
 * fields), "minutosJugados", "mensajes" (MensajeLimiteDTO fields) and "aciertosRetenidos"
 * ({juego, fecha, monto}).
 */
package uy.com.seldatia.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;

class LimitsRoutes {

	private static final String[] QUITAR = {"Apuestas", "Perdidas", "Tiempo", "Depositos"};
	private static final String[] CANCELAR = {"Apuestas", "Perdida", "Tiempo", "Depositos"};

	static void register(final BrokerStandIn broker) {
		broker.route("/cuentas_services/getJgoRespPeriodosAutoExclusion", r -> codigos(broker, "periodosAutoExclusion"));
		broker.route("/cuentas_services/getJgoRespPeriodosLimitacion", r -> codigos(broker, "periodosLimitacion"));

		broker.route("/cuentas_services/obtenerConfJuegoResponsable", r -> {
			ObjectNode user = signedIn(broker, r, "");
			if (user == null) {
				return BrokerStandIn.error(2, "Token inválido");
			}
			ObjectNode answer = BrokerStandIn.resultado(0, "");
			answer.set("listaConfiguraciones", mine(broker, user).withArray("configuraciones"));
			return answer;
		});

		// A new limit, a change or a self-exclusion. A new limit, a lower one and a self-exclusion
		// hold at once; a higher one waits (estado 1) until 0 hs. of the third day.
		broker.route("/cuentas_services/modificarConfJuegoResponsable", r -> {
			ObjectNode user = signedIn(broker, r, "");
			if (user == null) {
				return BrokerStandIn.error(2, "Token inválido");
			}
			ArrayNode confs = mine(broker, user).withArray("configuraciones");
			int tipoConf = r.body.path("tipoConf").asInt();
			int tipoLimite = r.body.path("tipoLimite").asInt();
			ObjectNode conf = BrokerStandIn.JSON.createObjectNode();
			conf.put("monto", r.body.path("monto").decimalValue());
			conf.set("periodo", r.body.get("periodo"));
			conf.put("tipoConf", tipoConf);
			conf.put("tipoLimite", tipoLimite);
			conf.put("minutos", r.body.path("minutos").asInt());
			conf.put("fechaCreado", fecha(0));
			ObjectNode vigente = tipoConf == 1 ? find(confs, tipoLimite, "2") : null;
			remove(confs, tipoConf == 1 ? tipoLimite : -1, "1");
			String campo = tipoLimite == 3 ? "minutos" : "monto";
			if (vigente == null || conf.get(campo).decimalValue().compareTo(vigente.get(campo).decimalValue()) < 0) {
				confs.remove(indexOf(confs, vigente));
				estado(conf, "2", 0);
			} else {
				estado(conf, "1", 3);
			}
			confs.add(conf);
			return BrokerStandIn.resultado(0, "");
		});

		for (int i = 0; i < 4; i++) {
			final int tipo = i + 1;
			// Removing waits like a raise: a pending entry with amount 0.
			broker.route("/cuentas_services/quitarConfJuegoResponsable" + QUITAR[i], r -> {
				ObjectNode user = signedIn(broker, r, "");
				if (user == null) {
					return BrokerStandIn.error(2, "Token inválido");
				}
				ArrayNode confs = mine(broker, user).withArray("configuraciones");
				ObjectNode vigente = find(confs, tipo, "2");
				if (vigente == null) {
					return BrokerStandIn.error(1, "No tenés un límite activo de ese tipo");
				}
				remove(confs, tipo, "1");
				ObjectNode baja = vigente.deepCopy();
				baja.put("monto", 0);
				baja.put("minutos", 0);
				baja.put("fechaCreado", fecha(0));
				confs.add(estado(baja, "1", 3));
				return BrokerStandIn.resultado(0, "");
			});
			broker.route("/cuentas_services/cancelarConfJuegoResp" + CANCELAR[i], r -> {
				ObjectNode user = signedIn(broker, r, "");
				if (user == null) {
					return BrokerStandIn.error(2, "Token inválido");
				}
				return remove(mine(broker, user).withArray("configuraciones"), tipo, "1")
						? BrokerStandIn.resultado(0, "") : BrokerStandIn.error(1, "No tenés un cambio pendiente de ese tipo");
			});
		}

		// The session time: each update reports another refresh interval played.
		broker.route("/cuentas_services/limitTime", r -> tiempo(broker, r, false));
		broker.route("/cuentas_services/updateTime", r -> tiempo(broker, r, true));

		// Messages that need no confirmation are given once; the others until confirmed.
		broker.route("/cuentas_services/behaviour/messages", r -> {
			ObjectNode user = signedIn(broker, r, "");
			if (user == null) {
				return BrokerStandIn.error(2, "Token inválido");
			}
			ArrayNode mensajes = mine(broker, user).withArray("mensajes");
			ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
			answer.set("messages", mensajes.deepCopy());
			for (Iterator<JsonNode> it = mensajes.iterator(); it.hasNext();) {
				if (!it.next().path("needConfirmation").asBoolean()) {
					it.remove();
				}
			}
			return answer;
		});
		broker.route("/cuentas_services/behaviour/confirm", r -> {
			ObjectNode user = signedIn(broker, r, r.text("messageId"));
			if (user == null) {
				return BrokerStandIn.error(2, "Token inválido");
			}
			for (Iterator<JsonNode> it = mine(broker, user).withArray("mensajes").iterator(); it.hasNext();) {
				if (it.next().path("id").asText().equals(r.text("messageId"))) {
					it.remove();
					return "{}";
				}
			}
			return BrokerStandIn.error(1, "No existe el mensaje " + r.text("messageId"));
		});

		broker.route("/cuentas_services/tieneAciertosRetenidos", r -> {
			ObjectNode user = signedIn(broker, r, "");
			if (user == null) {
				return BrokerStandIn.error(2, "Token inválido");
			}
			StringBuilder html = new StringBuilder();
			for (JsonNode acierto : mine(broker, user).withArray("aciertosRetenidos")) {
				html.append("<li>").append(acierto.path("juego").asText()).append(" ").append(acierto.path("fecha").asText())
						.append(": $ ").append(acierto.path("monto").asText()).append("</li>");
			}
			ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
			answer.put("message", html.length() == 0 ? ""
					: "<p>Tenés premios retenidos hasta validar tu identidad:</p><ul>" + html + "</ul>");
			answer.put("show", html.length() > 0);
			return answer;
		});
	}

	/** The signed-in user whose hash of user name, token and extra seed checks, or null. */
	private static ObjectNode signedIn(BrokerStandIn broker, BrokerStandIn.Request r, String seed) {
		ObjectNode user = broker.session(r);
		return user != null && BrokerStandIn.signed(r.text("username") + r.text("authToken") + seed, r.text("hash")) ? user : null;
	}

	private static ObjectNode mine(BrokerStandIn broker, ObjectNode user) {
		return broker.state.with("limits").with(user.path("usuario").asText());
	}

	private static ObjectNode codigos(BrokerStandIn broker, String lista) {
		ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
		answer.set("listaCodigos", broker.state.with("limits").get(lista));
		answer.put("responseCode", 0);
		return answer;
	}

	private static ObjectNode tiempo(BrokerStandIn broker, BrokerStandIn.Request r, boolean actualizar) {
		ObjectNode user = signedIn(broker, r, "");
		if (user == null) {
			return BrokerStandIn.error(2, "Token inválido");
		}
		ObjectNode mios = mine(broker, user);
		int refresque = broker.state.with("limits").path("minutosRefresque").asInt();
		int jugados = mios.path("minutosJugados").asInt() + (actualizar ? refresque : 0);
		mios.put("minutosJugados", jugados);
		ObjectNode limite = find(mios.withArray("configuraciones"), 3, "2");
		ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
		answer.put("minutosRefresque", refresque);
		answer.put("minutosRestantes", limite == null ? 0 : Math.max(0, limite.path("minutos").asInt() - jugados));
		answer.put("tieneAutolimitacion", limite != null);
		return answer;
	}

	private static ObjectNode estado(ObjectNode conf, String code, int dias) {
		ObjectNode estado = conf.putObject("estado");
		estado.put("code", code);
		estado.put("description", code.equals("2") ? "Activo" : "Pendiente");
		conf.put("fechaDesde", fecha(dias));
		return conf;
	}

	private static String fecha(int dias) {
		return LocalDate.now().plusDays(dias).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
	}

	/** The limit (tipoConf 1) of the type in the state, or null. */
	private static ObjectNode find(ArrayNode confs, int tipoLimite, String estado) {
		for (JsonNode conf : confs) {
			if (conf.path("tipoConf").asInt() == 1 && conf.path("tipoLimite").asInt() == tipoLimite
					&& conf.path("estado").path("code").asText().equals(estado)) {
				return (ObjectNode) conf;
			}
		}
		return null;
	}

	private static boolean remove(ArrayNode confs, int tipoLimite, String estado) {
		int i = indexOf(confs, find(confs, tipoLimite, estado));
		confs.remove(i);
		return i >= 0;
	}

	private static int indexOf(ArrayNode confs, JsonNode conf) {
		for (int i = 0; i < confs.size(); i++) {
			if (confs.get(i) == conf) {
				return i;
			}
		}
		return -1;
	}
}
