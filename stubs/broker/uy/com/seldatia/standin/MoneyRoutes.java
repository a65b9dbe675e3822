/*
 * Part of the broker stand-in (see BrokerStandIn): deposits, debits, withdrawals and bank accounts (M1-M5).
 * State: the "money" section of broker-data.json (code lists, card issuers, and per user: bank
 * accounts with their photos, reported deposits, debits, withdrawals, sub-agent limit). The
 * balance is the user's "saldo", of which "depositos" (deposited, not yet played) can't be
 * withdrawn. The bank pages (Banred, Sistarbanc) are outside hosts; what they return to is the
 * confirm page served here, which answers in the "key:value,..." body the app's WebView reads.
 */
package uy.com.seldatia.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class MoneyRoutes {

	interface UserRoute {
		Object answer(BrokerStandIn.Request r, ObjectNode user) throws Exception;
	}

	static void register(final BrokerStandIn broker) {
		final ObjectNode money = broker.state.with("money");
		for (final String list : new String[] {"paises", "monedas", "bancos", "monedasDebito", "bancosDebitos"}) {
			broker.route("/cuentas_services/get" + Character.toUpperCase(list.charAt(0)) + list.substring(1), r -> {
				ObjectNode codes = BrokerStandIn.JSON.createObjectNode();
				codes.set("listaCodigos", money.get(list));
				return codes;
			});
		}

		broker.route("/tarjetas-api/issuers/getIssuers", r -> {
			if (broker.user(r.text("userName")) == null) {
				return BrokerStandIn.error(3, "No existe el usuario");
			}
			ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
			ArrayNode collection = answer.putArray("collection");
			for (JsonNode issuer : money.withArray("issuers")) {
				collection.addObject().set("issuer", issuer);
			}
			return answer;
		});

		// A reported deposit waits for the back office: it is recorded, the balance stays.
		UserRoute deposit = (r, user) -> {
			ObjectNode bank = code(money, "bancos", r.text("bankIdBQM"));
			ObjectNode currency = code(money, "monedas", r.text("currencyIdBQM"));
			ObjectNode country = code(money, "paises", r.text("countryIdBQM"));
			if (bank == null || currency == null || country == null || amount(r, "amount").signum() <= 0) {
				return BrokerStandIn.error(1, "Los datos del depósito no son válidos");
			}
			ArrayNode deposits = perUser(money, "deposits", user);
			for (JsonNode known : deposits) {
				if (known.path("nroTransferencia").asText().equals(r.text("transferNumber")) && known.path("banco").equals(bank)) {
					return BrokerStandIn.error(1, "El depósito ya fue informado");
				}
			}
			ObjectNode answer = deposits.addObject();
			answer.set("banco", bank);
			answer.put("fecha", r.text("date"));
			answer.set("moneda", currency);
			answer.put("monto", amount(r, "amount"));
			answer.put("nomUsuario", user.path("usuario").asText());
			answer.put("nroTransferencia", r.text("transferNumber"));
			answer.set("pais", country);
			return answer;
		};
		for (String path : new String[] {"", "Localizado", "LocalizadoConOrigen"}) {
			signed(broker, "/cuentas_services/realizarDepositoBancario" + path, deposit, "username", "authToken", "transferNumber");
		}

		// A debit is pending until the bank's page returns to the confirm page below.
		for (final String via : new String[] {"Banred", "Brou"}) {
			UserRoute debit = (r, user) -> {
				ObjectNode bank = code(money, "bancosDebitos", r.text("idBanco"));
				ObjectNode currency = code(money, "monedasDebito", r.text("moneda"));
				if (bank == null || currency == null || amount(r, "importe").signum() <= 0
						|| via.equals("Banred") != bank.path("code").asText().equals("777")) {
					return BrokerStandIn.error(1, "Los datos del débito no son válidos");
				}
				int tx = money.path("nextTx").asInt(1000) + 1;
				money.put("nextTx", tx);
				ObjectNode pending = perUser(money, "debits", user).addObject();
				pending.put("tx", tx);
				pending.put("banco", bank.path("code").asText());
				pending.put("monto", amount(r, "importe"));
				pending.put("estado", "pendiente");
				String back = System.getProperty("seldatia.mobileUrl") + "/cuentas_services/confirm" + via + "Payment/" + tx;
				ObjectNode answer = BrokerStandIn.JSON.createObjectNode();
				answer.put("monto", amount(r, "importe"));
				answer.set("moneda", currency);
				answer.put("cuentaId", broker.list("users").findValues("usuario").indexOf(user.get("usuario")) + 1); // the user's place in "users"
				if (via.equals("Banred")) {
					answer.put("accion", "pago");
					answer.put("version", "1.0");
					answer.put("codComercio", "BQM");
					answer.put("nroFactura", tx);
					answer.put("nroTxComercio", tx);
					answer.put("firma", Integer.toHexString(back.hashCode()));
					answer.put("urlSPE", "https://spe.banred.com.uy/spe/pago");
					answer.put("urlVueltaOk", back + "/ok");
					answer.put("urlVueltaError", back + "/error");
					answer.put("urlBack", back + "/error");
				} else {
					answer.set("banco", bank);
					answer.set("pais", code(money, "paises", "1"));
					answer.put("idFacturaBancaria", tx);
					answer.put("txbancid", tx);
					answer.put("idOrganismo", "BQM");
					answer.put("tipoServicio", "DEP");
					answer.put("urlSPE", "https://spf.sistarbanc.com.uy/spfe/servlet/PagoEmpresa");
					answer.put("urlVuelta", back);
				}
				return answer;
			};
			for (String path : new String[] {"", "Localizado", "LocalizadoConOrigen"}) {
				signed(broker, "/cuentas_services/altaDebito" + via + path, debit, "username", "authToken", "importe");
			}
		}

		// /confirmBanredPayment/{tx}/{ok|error} and /confirmBrouPayment/{tx}/{codRespuesta}: the page the bank returns to.
		broker.route("/cuentas_services/confirmBanredPayment", r -> confirm(broker, money, r, "ok", "codigo:00,nroTrxBanred:", "codigo:05,error:El banco rechazó el débito"));
		broker.route("/cuentas_services/confirmBrouPayment", r -> confirm(broker, money, r, "00", "codRespuesta:00,codAutorizacion:", "codRespuesta:" + r.segments[r.segments.length - 1]));

		signed(broker, "/cuentas_services/obtenerCuentasBancarias", (r, user) -> {
			ObjectNode answer = BrokerStandIn.resultado(1, null);
			answer.set("listaCuentasBancarias", perUser(money, "accounts", user));
			return answer;
		}, "username", "authToken");

		// Multipart, the user name last in the path. Without a photo the account waits for its proof.
		broker.route("/cuentas_services/altaCuentaBancaria", multipart(broker, (r, user) -> {
			ArrayNode accounts = perUser(money, "accounts", user);
			if (account(accounts, r.text("nroCuenta")) != null) {
				return BrokerStandIn.error(1, "La cuenta ya está registrada");
			}
			ObjectNode account = accounts.addObject();
			for (String field : new String[] {"idBanco", "idMoneda", "idPais", "nroCuenta", "etiquetaBanco", "etiquetaMoneda", "etiquetaPais"}) {
				account.put(field, r.text(field));
			}
			account.put("nroCuenta", r.text("nroCuenta").trim()); // the app may end it with a space
			proof(money, user, account, r.text("foto"));
			return BrokerStandIn.resultado(1, "La cuenta fue agregada");
		}));
		broker.route("/cuentas_services/adjuntarComprobanteBancario", multipart(broker, (r, user) -> {
			ObjectNode account = account(perUser(money, "accounts", user), r.text("nroCuenta"));
			if (account == null || !account.path("idEstadoCuenta").asText().equals("3") || r.text("foto") == null) {
				return BrokerStandIn.error(1, "La cuenta no espera un comprobante");
			}
			proof(money, user, account, r.text("foto"));
			return BrokerStandIn.resultado(1, "El comprobante fue recibido");
		}));
		signed(broker, "/cuentas_services/eliminarCuentaBancaria", (r, user) -> {
			ArrayNode accounts = perUser(money, "accounts", user);
			ObjectNode account = account(accounts, r.text("nroCuenta"));
			if (account == null) {
				return BrokerStandIn.error(1, "La cuenta no existe");
			}
			for (int i = 0; i < accounts.size(); i++) {
				if (accounts.get(i) == account) {
					accounts.remove(i);
				}
			}
			return BrokerStandIn.resultado(1, "La cuenta fue eliminada");
		}, "username", "authToken", "nroCuenta");

		// A withdrawal leaves the balance at once and waits for the transfer. Deposited money not yet played ("depositos") stays.
		signed(broker, "/cuentas_services/realizarRetiroBancario", (r, user) -> {
			BigDecimal amount = amount(r, "amount");
			if (amount.signum() <= 0 || amount.compareTo(available(user)) > 0) {
				return BrokerStandIn.error(1, "El monto excede el disponible");
			}
			user.put("saldo", user.path("saldo").decimalValue().subtract(amount));
			AccountRoutes.movement(broker, user, 1, "Retiro bancario a la cuenta " + r.text("transferNumber"), amount);
			ObjectNode withdrawal = perUser(money, "withdrawals", user).addObject();
			withdrawal.put("nroCuenta", r.text("transferNumber"));
			withdrawal.put("banco", r.text("bankIdBQM"));
			withdrawal.put("monto", amount);
			return BrokerStandIn.resultado(1, "Tu retiro fue registrado");
		}, "username", "authToken", "transferNumber");

		signed(broker, "/cuentas_services/obtenerMontoActualRetiro",
				(r, user) -> money.with("subagentLimit").path(user.path("usuario").asText()).decimalValue().toPlainString(), "username", "authToken");
		signed(broker, "/cuentas_services/habilitarRetiroPorSubagente", (r, user) -> {
			BigDecimal amount = amount(r, "monto");
			if (amount.signum() < 0 || amount.compareTo(available(user)) > 0) {
				return BrokerStandIn.error(1, "El monto excede el disponible");
			}
			money.with("subagentLimit").put(user.path("usuario").asText(), amount);
			return BrokerStandIn.resultado(1, "Podrás retirar hasta $URU " + amount.toPlainString() + " en cualquier subagente");
		}, "username", "monto");
	}

	/** Serves path for the signed-in user the body names, the hash covering the given fields. */
	private static void signed(final BrokerStandIn broker, String path, final UserRoute route, final String... fields) {
		broker.route(path, r -> {
			ObjectNode user = broker.session(r);
			StringBuilder seed = new StringBuilder();
			for (String field : fields) {
				seed.append(r.text(field));
			}
			if (user == null) {
				return BrokerStandIn.error(2, "Tu sesión ha caducado");
			}
			return BrokerStandIn.signed(seed.toString(), r.text("hash")) ? route.answer(r, user) : BrokerStandIn.error(1, "Firma incorrecta");
		});
	}

	/** Reads a multipart form into the request's body (a file part becomes its name), the user being the last path segment. */
	private static BrokerStandIn.Route multipart(final BrokerStandIn broker, final UserRoute route) {
		return r -> {
			String boundary = r.contentType.substring(r.contentType.indexOf("boundary=") + 9);
			ObjectNode fields = BrokerStandIn.JSON.createObjectNode();
			for (String part : new String(r.raw, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
				Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
				int start = part.indexOf("\r\n\r\n") + 4;
				if (start > 3 && name.find()) {
					String value = new String(part.substring(start, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
					fields.put(name.group(1), name.group(3) == null ? value : value.isEmpty() ? null : name.group(3));
				}
			}
			fields.put("username", r.segments[r.segments.length - 1]);
			r.body = fields;
			ObjectNode user = broker.session(r);
			String seed = r.text("username") + r.text("authToken") + r.text("nroCuenta");
			return user == null ? BrokerStandIn.error(2, "Tu sesión ha caducado")
					: BrokerStandIn.signed(seed, r.text("hash")) ? route.answer(r, user) : BrokerStandIn.error(1, "Firma incorrecta");
		};
	}

	private static Object confirm(BrokerStandIn broker, ObjectNode money, BrokerStandIn.Request r, String ok, String accepted, String refused) {
		String body = "codigo:99,error:La transacción no existe o ya fue procesada";
		for (JsonNode user : broker.list("users")) {
			for (JsonNode debit : perUser(money, "debits", (ObjectNode) user)) {
				if (debit.path("tx").asText().equals(r.segments[2]) && debit.path("estado").asText().equals("pendiente")) {
					boolean paid = r.segments[3].equals(ok);
					((ObjectNode) debit).put("estado", paid ? "acreditado" : "rechazado");
					for (String field : paid ? new String[] {"saldo", "depositos"} : new String[0]) {
						((ObjectNode) user).put(field, user.path(field).decimalValue().add(debit.path("monto").decimalValue()));
					}
					if (paid) {
						AccountRoutes.movement(broker, (ObjectNode) user, 0, "Débito bancario " + debit.path("tx").asText(), debit.path("monto").decimalValue());
					}
					body = paid ? accepted + (900000 + debit.path("tx").asInt()) : refused;
				}
			}
		}
		return "<html><head></head><body>" + body + "</body></html>";
	}

	/** The photo (its file name) is kept under "photos", user, account number. */
	private static void proof(ObjectNode money, ObjectNode user, ObjectNode account, String photo) {
		money.with("photos").with(user.path("usuario").asText()).put(account.path("nroCuenta").asText(), photo);
		account.put("idEstadoCuenta", photo == null ? "3" : "2");
		account.put("etiquetaEstadoCuenta", photo == null ? "Falta comprobante" : "En validación");
	}

	private static ObjectNode account(ArrayNode accounts, String number) {
		for (JsonNode account : accounts) {
			if (number != null && account.path("nroCuenta").asText().equals(number.trim())) {
				return (ObjectNode) account;
			}
		}
		return null;
	}

	private static ObjectNode code(ObjectNode money, String list, String code) {
		for (JsonNode item : money.withArray(list)) {
			if (item.path("code").asText().equals(code)) {
				return (ObjectNode) item;
			}
		}
		return null;
	}

	private static ArrayNode perUser(ObjectNode money, String section, ObjectNode user) {
		return money.with(section).withArray(user.path("usuario").asText());
	}

	private static BigDecimal available(ObjectNode user) {
		return user.path("saldo").decimalValue().subtract(user.path("depositos").decimalValue());
	}

	private static BigDecimal amount(BrokerStandIn.Request r, String field) {
		return r.text(field) == null ? BigDecimal.ZERO : new BigDecimal(r.text(field));
	}
}
