/*
 * Part of the broker stand-in (see BrokerStandIn): sign-in, header, sign-out, post-login checks,
 * push, sign-up and the account screens (S4-S8, A1-A10).
 */
package uy.com.seldatia.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Random;
import java.util.UUID;

import uy.com.seldatia.mobile.broker.communication.dto.AuthTokenDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespConsultaDocVerificadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespuestaSignInDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserBalanceStatusDTO;

class AccountRoutes {

	/** The site whose links the mails carry; the app opens them (S3). */
	static final String SITE = "https://www3.lottery.example/jr3/users/";

	private static final Random RANDOM = new Random();
	private static final DateTimeFormatter MOVED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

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

		broker.route("/cuentas_services/consultaDocVerificado", r -> {
			ObjectNode user = broker.session(r);
			if (user == null) {
				return BrokerStandIn.error(2, "Sesión inválida");
			}
			RespConsultaDocVerificadoDTO answer = new RespConsultaDocVerificadoDTO();
			answer.setResultado(0);
			answer.setEstadoVerificacion(user.path("estadoVerificacion").asText("0"));
			answer.setIntentosRestantes(user.path("intentosVerificacion").asInt());
			answer.setDocumento(user.path("documento").asText());
			answer.setFechaNacimiento(user.path("fechaNacimiento").asText());
			answer.setMensajeAMostrar(user.path("mensajeVerificacion").asText(null));
			return answer;
		});

		final ObjectNode account = broker.state.with("account");

		// A1: departments and the active and inactive localities of one department.
		broker.route("/cuentas_services/getDepartamentos", r -> codes(account.get("departamentos")));
		broker.route("/cuentas_services/getLocalidadesFromDepartamento", r -> r.segments.length > 2
				? codes(account.with("localidades").get(r.segments[2])) : BrokerStandIn.error(1, "Falta el departamento"));

		// A1: sign-up. 0 checks the mobile by SMS (code 8) unless the document already plays by
		// SMS (7) or Bits (6); 1 and 2 link that account with the code sent to its phone.
		String[] altas = {"altaUsuarioAndroidExtendido", "altaUsuarioConCuentaSMSExtendido", "altaUsuarioConCuentaBitsExtendido"};
		for (int i = 0; i < altas.length; i++) {
			final int opc = i;
			broker.route("/cuentas_services/" + altas[i], r -> {
				String usuario = r.text("usuario"), documento = r.text("documento"), correo = r.text("correo");
				if (!BrokerStandIn.signed(usuario + documento + correo, r.text("hash"))) {
					return BrokerStandIn.error(1, "Firma incorrecta");
				}
				if (broker.user(usuario) != null || account.with("pendientes").has(usuario.toLowerCase())) {
					return BrokerStandIn.error(1, "El nombre de usuario " + usuario + " ya está en uso");
				}
				for (JsonNode user : broker.list("users")) {
					if (documento.equals(user.path("documento").asText())) {
						return BrokerStandIn.error(1, "Ya existe una cuenta para el documento " + documento);
					}
				}
				String sms = account.with("cuentasSMS").path(documento).asText(null);
				String bits = account.with("cuentasBits").path(documento).asText(null);
				if (opc == 0 && (sms != null || bits != null)) {
					String phone = sms != null ? sms : bits;
					sendSms(account, phone);
					return BrokerStandIn.error(sms != null ? 7 : 6, "Ya tenés una cuenta de juego " + (sms != null ? "SMS" : "Bits")
							+ ". Te enviamos un código al " + phone + " para unirla a tu nueva cuenta");
				}
				String telefono = opc == 0 ? r.text("telefono") : opc == 1 ? sms : bits;
				String codigo = opc == 0 ? r.text("codigoVerificacion") : r.text("urlActivacion");
				if (telefono == null || codigo == null || !codigo.equals(account.with("sms").path(telefono).asText(null))) {
					if (opc != 0) {
						return BrokerStandIn.error(1, "El código ingresado no es correcto");
					}
					sendSms(account, telefono);
					return BrokerStandIn.error(8, "Te enviamos un código por SMS al " + telefono + " para validar tu celular");
				}
				account.with("sms").remove(telefono);
				String token = UUID.randomUUID().toString().replace("-", "");
				ObjectNode user = BrokerStandIn.JSON.createObjectNode();
				user.put("usuario", usuario).put("password", r.text("clave")).putNull("authToken").put("saldo", 0)
						.put("correo", correo).put("documento", documento).put("nombre", r.text("nombres"))
						.put("apellido", r.text("apellidos")).put("fechaNacimiento", r.text("fechaNacimiento"))
						.put("telefono", r.text("telefono")).put("departamento", r.text("departamento"))
						.put("localidad", r.text("localidad")).put("activacion", token);
				account.with("pendientes").set(usuario.toLowerCase(), user);
				// No mail is sent here. The activation link is only stored under account.correos,
				// keyed by the address, so a later mail to the same address replaces it.
				account.with("correos").put(correo, SITE + "activation/" + token);
				return BrokerStandIn.resultado(0, "Te enviamos un correo a " + correo + " para que actives tu cuenta");
			});
		}

		// A1: the link of the activation mail (the app sends only urlActivacion).
		broker.route("/cuentas_services/activarAltaUsuario", r -> {
			if (!BrokerStandIn.signed(r.text("usuario") + r.text("documento") + r.text("correo"), r.text("hash"))) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			ObjectNode pendientes = account.with("pendientes");
			for (java.util.Iterator<String> it = pendientes.fieldNames(); it.hasNext();) {
				ObjectNode user = (ObjectNode) pendientes.get(it.next());
				if (user.path("activacion").asText().equals(r.text("urlActivacion"))) {
					it.remove();
					user.remove("activacion");
					broker.list("users").add(user);
					return BrokerStandIn.resultado(0, "Tu cuenta fue activada");
				}
			}
			return BrokerStandIn.error(1, "El enlace de activación no es válido");
		});

		// A4: the recovery mail (0), the check of its link's token (1) and the new password (2).
		broker.route("/cuentas_services/enviarCorreoRecuperarClaveNvo", r -> {
			String correo = r.text("correo");
			if (!BrokerStandIn.signed(correo + r.text("url"), r.text("hash"))) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			for (JsonNode user : broker.list("users")) {
				if (user.path("correo").asText().equalsIgnoreCase(correo)) {
					String token = UUID.randomUUID().toString().replace("-", "");
					account.with("recuperaciones").put(token, user.path("usuario").asText());
					// As with activation, the recovery link is only stored under account.correos
					// instead of being mailed, and it replaces any earlier link for that address.
					account.with("correos").put(correo, SITE + "reset_password_new_password/android/" + token);
					return BrokerStandIn.resultado(0, "Te enviamos un enlace a " + correo);
				}
			}
			return BrokerStandIn.error(3, "No hay una cuenta con el correo " + correo);
		});
		broker.route("/cuentas_services/validarTokenRecuperarClave", r -> {
			if (!BrokerStandIn.signed(r.text("correo") + r.text("url"), r.text("hash"))) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			return account.with("recuperaciones").has(r.text("correo")) ? BrokerStandIn.resultado(0, "Enlace válido")
					: BrokerStandIn.resultado(2, "El enlace ya fue usado o venció. Pedí uno nuevo.");
		});
		broker.route("/cuentas_services/recuperarClaveConCorreo", r -> {
			if (!BrokerStandIn.signed(r.text("correo") + r.text("url"), r.text("hash"))) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			JsonNode usuario = account.with("recuperaciones").remove(r.text("url"));
			if (usuario == null) {
				return BrokerStandIn.error(1, "El enlace ya fue usado o venció. Pedí uno nuevo.");
			}
			broker.user(usuario.asText()).put("password", r.text("correo"));
			return BrokerStandIn.resultado(0, "Tu contraseña fue actualizada");
		});

		// A2: the code the identity host put in the return link; the person's account, or the
		// creation hash (code 11) that the short sign-up sends back as its digit.
		broker.route("/cuentas_services/signIn/idDigital", r -> {
			if (!BrokerStandIn.signed(r.text("code") + r.text("url"), r.text("hash"))) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			JsonNode person = account.with("idigital").get(r.text("code"));
			if (person == null) {
				return BrokerStandIn.error(1, "iDigital no reconoció el ingreso");
			}
			for (JsonNode user : broker.list("users")) {
				if (user.path("documento").equals(person.path("documento"))) {
					return signedIn((ObjectNode) user);
				}
			}
			String hash = UUID.randomUUID().toString().replace("-", "");
			account.with("altasIDigital").put(hash, r.text("code"));
			ObjectNode answer = BrokerStandIn.error(11, "No tenés una cuenta. ¿Querés crearla con tus datos de iDigital?");
			answer.put("creationHash", hash);
			return answer;
		});
		broker.route("/cuentas_services/altaUsuarioReducido", r -> {
			String usuario = r.text("usuario");
			if (!BrokerStandIn.signed(usuario + r.text("digito") + r.text("departamento") + r.text("localidad"), r.text("hash"))) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			JsonNode code = account.with("altasIDigital").get(r.text("digito"));
			if (code == null) {
				return BrokerStandIn.error(12, "El ingreso con iDigital venció. Ingresá de nuevo.");
			}
			if (broker.user(usuario) != null || account.with("pendientes").has(usuario.toLowerCase())) {
				return BrokerStandIn.error(1, "El nombre de usuario " + usuario + " ya está en uso");
			}
			account.with("altasIDigital").remove(r.text("digito"));
			ObjectNode user = ((ObjectNode) account.with("idigital").get(code.asText())).deepCopy();
			user.put("usuario", usuario).put("password", r.text("clave")).put("saldo", 0)
					.put("departamento", r.text("departamento")).put("localidad", r.text("localidad"));
			broker.list("users").add(user);
			return signedIn(user);
		});

		// A3: the document check, with attempts left (the state is the user's estadoVerificacion).
		broker.route("/cuentas_services/verificarDocumento", r -> {
			ObjectNode user = broker.session(r);
			if (user == null) {
				return BrokerStandIn.error(2, "Tu sesión expiró");
			}
			if (!BrokerStandIn.signed(r.text("documento") + r.text("fNacimiento") + r.text("numSerie"), r.text("hash"))) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			int left = user.path("intentosVerificacion").asInt();
			ObjectNode answer = BrokerStandIn.resultado(0, "");
			if (left > 0 && r.text("numSerie").equalsIgnoreCase(user.path("numSerieDocumento").asText())
					&& r.text("documento").equals(user.path("documento").asText())) {
				user.put("estadoVerificacion", "0");
				answer.put("verificado", true).put("intentosRestantes", left).put("mensaje", "Verificamos tu documento");
			} else {
				user.put("intentosVerificacion", Math.max(left - 1, 0));
				if (left <= 1) {
					user.put("estadoVerificacion", "3");
				}
				answer.put("verificado", false).put("intentosRestantes", Math.max(left - 1, 0)).put("usuarioBloqueado", left <= 1)
						.put("mensaje", left <= 1 ? "No quedan intentos: tu usuario quedó bloqueado" : "Los datos no coinciden con tu documento");
			}
			return answer;
		});

		// A5: the forced change of an expired password.
		broker.route("/cuentas_services/password/check", r -> {
			ObjectNode user = signedIn(broker, r);
			if (user == null) {
				return BrokerStandIn.error(2, "Tu sesión expiró");
			}
			ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
			answer.put("needToChange", user.path("cambiarClave").asBoolean());
			answer.put("message", "Tu contraseña venció, " + user.path("usuario").asText() + ". Elegí una nueva para seguir jugando.");
			return answer;
		});
		broker.route("/cuentas_services/password/change", r -> {
			ObjectNode user = signedIn(broker, r);
			if (user == null) {
				return BrokerStandIn.error(2, "Tu sesión expiró");
			}
			if (!user.path("password").asText().equals(r.text("oldPassword"))) {
				return BrokerStandIn.error(1, "La contraseña actual no es correcta");
			}
			user.put("password", r.text("newpassword")).put("cambiarClave", false);
			return BrokerStandIn.JSON.createObjectNode().put("cambiado", true);
		});

		// A6: the terms in force and the version the user accepted.
		broker.route("/cuentas_services/obtenerPoliticasYCondiciones", r -> {
			ObjectNode user = signedIn(broker, r);
			if (user == null) {
				return BrokerStandIn.error(2, "Tu sesión expiró");
			}
			ObjectNode answer = account.with("terminos").deepCopy();
			answer.put("actualizado", user.path("terminosAceptados").asInt() >= answer.path("version").asInt());
			return answer;
		});
		broker.route("/cuentas_services/actualizarPoliticasYCondiciones", r -> {
			ObjectNode user = signedIn(broker, r);
			if (user == null) {
				return BrokerStandIn.error(2, "Tu sesión expiró");
			}
			if (r.body.path("idVersion").asInt() != account.with("terminos").path("version").asInt()) {
				return BrokerStandIn.error(1, "Esa versión de los términos ya no está vigente");
			}
			user.put("terminosAceptados", r.body.path("idVersion").asInt());
			return BrokerStandIn.error(0, "Aceptaste los términos y condiciones"); // ServiceResponseDTO OK
		});

		// A7: the personal data to confirm, and its update; a new mobile is confirmed by SMS.
		broker.route("/cuentas_services/getRequiredUpdateData", r -> {
			ObjectNode user = signedIn(broker, r);
			if (user == null) {
				return BrokerStandIn.error(2, "Tu sesión expiró");
			}
			JsonNode department = code(account.get("departamentos"), user.path("departamento").asText());
			JsonNode location = department == null ? null
					: code(account.with("localidades").get(department.path("code").asText()), user.path("localidad").asText());
			ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
			answer.put("department", user.path("departamento").asText()).put("location", user.path("localidad").asText())
					.put("phone", user.path("telefono").asText()).put("email", user.path("correo").asText())
					.put("updateRequired", user.path("actualizarDatos").asBoolean());
			answer.put("departmentId", department == null ? null : department.path("code").asInt());
			answer.put("locationId", location == null ? null : location.path("code").asInt());
			return answer;
		});
		broker.route("/cuentas_services/saveRequiredUpdateData", r -> {
			ObjectNode user = signedIn(broker, r);
			if (user == null) {
				return BrokerStandIn.error(2, "Tu sesión expiró");
			}
			JsonNode department = code(account.get("departamentos"), r.text("department"));
			JsonNode location = department == null ? null
					: code(account.with("localidades").get(department.path("code").asText()), r.text("location"));
			if (location == null || !"1".equals(location.path("state").asText())) {
				return BrokerStandIn.error(1, "Elegí un departamento y una de sus localidades");
			}
			String phone = r.text("phone");
			if (!phone.equals(user.path("telefono").asText())) {
				if (r.text("codigoVerificador") == null || !r.text("codigoVerificador").equals(account.with("sms").path(phone).asText(null))) {
					sendSms(account, phone);
					return BrokerStandIn.error(8, "Te enviamos un código por SMS al " + phone + " para validar tu celular");
				}
				account.with("sms").remove(phone);
			}
			user.put("telefono", phone).put("departamento", department.path("description").asText())
					.put("localidad", location.path("description").asText()).put("actualizarDatos", false);
			return BrokerStandIn.JSON.createObjectNode().put("ok", "Tus datos fueron actualizados");
		});

		// A9: the user's bets between two days (dd/MM/yyyy), with their invoices.
		broker.route("/trad_services/getHistoricoApuestasConFacturacion", r -> {
			ObjectNode user = broker.session(r);
			if (user == null) {
				return BrokerStandIn.error(2, "Tu sesión expiró");
			}
			String from = r.text("fechaDesde"), to = r.text("fechaHasta");
			if (!BrokerStandIn.signed(r.text("username") + from + to, r.text("hash"))) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			ArrayNode bets = BrokerStandIn.JSON.createArrayNode();
			for (JsonNode bet : cuenta(account, user.path("usuario").asText()).withArray("apuestas")) {
				String day = day(bet.path("fechaApuesta").asText());
				if (day.compareTo(day(from)) >= 0 && day.compareTo(day(to)) <= 0 && bets.size() < r.body.path("cantidad").asInt()
							&& r.body.path("juegos").toString().matches(".*\\b" + bet.path("juego").asInt() + "\\b.*")) {
					bets.add(bet);
				}
			}
			return bets;
		});
		broker.route("/services/obtenerDatosFacturacion", r -> {
			ObjectNode user = broker.session(r);
			if (user == null) {
				return BrokerStandIn.error(2, "Tu sesión expiró");
			}
			if (!BrokerStandIn.signed(r.text("username") + r.text("fecha") + r.text("idJuego"), r.text("hash"))) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			for (JsonNode bet : cuenta(account, user.path("usuario").asText()).withArray("apuestas")) {
				if (bet.path("nroBoleta").asText().equals(r.text("nroBoleta")) && bet.has("datosFacturacion")) {
					ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
					answer.set("datosFacturacion", bet.get("datosFacturacion"));
					return answer;
				}
			}
			return BrokerStandIn.error(1, "La boleta " + r.text("nroBoleta") + " no tiene comprobante");
		});

		// A10: the account's movements between two days (yyyy-MM-dd).
		broker.route("/cuentas_services/getTransaccionesCuenta", r -> {
			ObjectNode user = broker.session(r);
			if (user == null) {
				return BrokerStandIn.error(2, "Tu sesión expiró");
			}
			String from = r.text("fechaInicio"), to = r.text("fechaFin");
			if (!BrokerStandIn.signed(r.text("username") + from + to, r.text("hash"))) {
				return BrokerStandIn.error(1, "Firma incorrecta");
			}
			ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
			ArrayNode list = answer.putArray("transactions");
			for (JsonNode movement : cuenta(account, user.path("usuario").asText()).withArray("movimientos")) {
				String day = movement.path("date").asText().substring(0, 10);
				if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
					list.add(movement);
				}
			}
			answer.put("amountWindows", list.size());
			return answer;
		});
	}

	/** The entry of a code list whose description is the given one. */
	static JsonNode code(JsonNode list, String description) {
		for (JsonNode entry : list == null ? BrokerStandIn.JSON.createArrayNode() : list) {
			if (entry.path("description").asText().equalsIgnoreCase(description)) {
				return entry;
			}
		}
		return null;
	}

	/** dd/MM/yyyy[ HH:mm] as yyyyMMdd, which sorts by day. */
	static String day(String date) {
		return date.substring(6, 10) + date.substring(3, 5) + date.substring(0, 2);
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

	/** A new session for the user: VerificacionIDigitalResponse. */
	static ObjectNode signedIn(ObjectNode user) {
		user.put("authToken", UUID.randomUUID().toString());
		user.put("fechaLogueo", System.currentTimeMillis());
		ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
		answer.put("code", 0).put("usuario", user.path("usuario").asText()).put("authToken", user.path("authToken").asText());
		answer.set("saldo", user.path("saldo"));
		return answer;
	}

	/** The signed-in user whose request is signed with username + token, or null. */
	static ObjectNode signedIn(BrokerStandIn broker, BrokerStandIn.Request r) {
		ObjectNode user = broker.session(r);
		return user != null && BrokerStandIn.signed(r.text("username") + r.text("authToken"), r.text("hash")) ? user : null;
	}

	/** CodeDTO with the given codes. */
	static ObjectNode codes(JsonNode list) {
		if (list == null) {
			return BrokerStandIn.error(1, "No hay datos");
		}
		ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
		answer.put("responseCode", 0);
		answer.set("listaCodigos", list.deepCopy());
		return answer;
	}

	/** Sends a new four-digit code to the phone; the state keeps the last one sent. */
	static void sendSms(ObjectNode account, String phone) {
		// No SMS leaves the broker here. The code is a random number from 0 to 9999, zero-padded
		// to four digits, and it is only stored under account.sms by phone number, so each call
		// replaces that phone's earlier code.
		account.with("sms").put(phone, String.format("%04d", RANDOM.nextInt(10000)));
	}

	/** The user's own account data (terms, bets, movements). */
	static ObjectNode cuenta(ObjectNode account, String usuario) {
		return account.with("cuentas").with(usuario.toLowerCase());
	}

	/** Adds a movement (transactionType 0 credit, 1 debit) to the user's account, once its balance has changed. */
	static void movement(BrokerStandIn broker, ObjectNode user, int type, String reference, BigDecimal amount) {
		ObjectNode account = broker.state.with("account");
		long id = account.path("nextMovement").asLong(10001);
		account.put("nextMovement", id + 1);
		cuenta(account, user.path("usuario").asText()).withArray("movimientos").addObject().put("movementId", id)
				.put("date", LocalDateTime.now().format(MOVED)).put("transactionType", type).put("reference", reference)
				.put("amount", amount).put("subTotal", user.path("saldo").decimalValue());
	}
}
