/*
 * Part of the broker stand-in (see BrokerStandIn): sign-in, header, sign-out, post-login checks,
 * push, sign-up and the account screens (S4-S8, A1-A10).
 */
package uy.com.seldatia.standin;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.util.UUID;

import uy.com.seldatia.mobile.broker.communication.dto.AuthTokenDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespConsultaDocVerificadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespuestaSignInDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserBalanceStatusDTO;

class AccountRoutes {

	static void register(final BrokerStandIn broker) {
		broker.route("/cuentas_services/signIn", r -> {
			ObjectNode user = signIn(broker, r);
			if (user == null) {
				return BrokerStandIn.error(1, "Usuario o contraseña incorrectos");
			}
			RespuestaSignInDTO answer = new RespuestaSignInDTO();
			answer.setAuthToken(user.path("authToken").asText());
			answer.setSaldo(user.path("saldo").decimalValue());
			return answer;
		});
		// The account manager's own sign-in (SeldaTiaAuthenticator.getAuthToken).
		broker.route("/services/signIn", r -> {
			ObjectNode user = signIn(broker, r);
			if (user == null) {
				return BrokerStandIn.error(1, "Usuario o contraseña incorrectos");
			}
			AuthTokenDTO answer = new AuthTokenDTO();
			answer.setToken(user.path("authToken").asText());
			return answer;
		});

		broker.route("/cuentas_services/getBalanceCuenta", r -> {
			ObjectNode user = broker.session(r);
			if (user == null) {
				return BrokerStandIn.error(2, "Sesión inválida");
			}
			BigDecimal total = user.path("saldo").decimalValue();
			BigDecimal deposit = user.path("depositos").decimalValue();
			UserBalanceStatusDTO answer = new UserBalanceStatusDTO();
			answer.setTotal(total);
			answer.setDeposit(deposit);
			answer.setAvailable(total.subtract(deposit));
			return answer;
		});

		broker.route("/cuentas_services/obtenerFechaLogueo", r -> {
			ObjectNode user = broker.session(r);
			return user == null ? BrokerStandIn.error(2, "Sesión inválida") : user.get("fechaLogueo");
		});

		broker.route("/cuentas_services/signOut", r -> {
			ObjectNode user = broker.session(r);
			if (user == null) {
				return BrokerStandIn.error(2, "Sesión inválida");
			}
			user.putNull("authToken");
			return BrokerStandIn.resultado(1, "Sesión cerrada");
		});

		// The session time limit (R3 fills it in): none unless the user has one.
		broker.route("/cuentas_services/limitTime", r -> {
			ObjectNode user = broker.session(r);
			if (user == null) {
				return BrokerStandIn.error(2, "Sesión inválida");
			}
			ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
			answer.put("minutosRefresque", 1);
			answer.put("minutosRestantes", 0);
			answer.put("tieneAutolimitacion", false);
			return answer;
		});

		broker.route("/cuentas_services/consultaDocVerificado", r -> {
			ObjectNode user = broker.session(r);
			if (user == null) {
				return BrokerStandIn.error(2, "Sesión inválida");
			}
			RespConsultaDocVerificadoDTO answer = new RespConsultaDocVerificadoDTO();
			answer.setResultado(1);
			answer.setEstadoVerificacion(user.path("estadoVerificacion").asText("0"));
			answer.setIntentosRestantes(user.path("intentosVerificacion").asInt());
			answer.setDocumento(user.path("documento").asText());
			answer.setFechaNacimiento(user.path("fechaNacimiento").asText());
			answer.setMensajeAMostrar(user.path("mensajeVerificacion").asText(null));
			return answer;
		});
	}

	/** The user whose password the request carries, with a new session token; null if it doesn't match. */
	static ObjectNode signIn(BrokerStandIn broker, BrokerStandIn.Request r) {
		String name = r.text("usuario");
		String password = r.text("password");
		ObjectNode user = broker.user(name);
		if (user == null || !user.path("password").asText().equals(password)
				|| !BrokerStandIn.signed(name + password, r.text("hash"))) {
			return null;
		}
		user.put("authToken", UUID.randomUUID().toString());
		user.put("fechaLogueo", System.currentTimeMillis());
		return user;
	}
}
