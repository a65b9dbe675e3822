/*
 * Stand-in for the servers the app talks to and that can't be had here: the mobile broker
 * (getMobileUrl), the root site's draw results (getRootUrl) and the card-issuer API
 * (getCardApiUrl). One small HTTP server on a free loopback port; its state lives in memory,
 * seeded from broker-data.json beside this file, and every answer is computed from the request and
 * that state, in the bodies the app's factories parse. start() points the app at it through the
 * system properties that SeldaTiaConfig reads.
 */
package uy.com.seldatia.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import uy.com.seldatia.mobile.utils.CryptoUtils;

public class BrokerStandIn {

	public static final String APP_CODE = "banca22";

	/** One request: the path below the site's prefix, its segments, the JSON body and the user. */
	public static class Request {
		public String path;
		public String[] segments;
		public JsonNode body;
		public byte[] raw;
		public String contentType;

		public String text(String field) {
			JsonNode value = body == null ? null : body.get(field);
			return value == null || value.isNull() ? null : value.asText();
		}
	}

	public interface Route {
		Object answer(Request request) throws Exception;
	}

	public static final ObjectMapper JSON = new ObjectMapper();

	/** The whole state, as read from broker-data.json and changed by the requests. */
	public final ObjectNode state;
	private final Map<String, Route> routes = new HashMap<String, Route>();
	private final HttpServer server;

	private BrokerStandIn() throws IOException {
		state = (ObjectNode) JSON.readTree(Files.readAllBytes(Paths.get("stubs/broker/broker-data.json")));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		StartRoutes.register(this);
		AccountRoutes.register(this);
		MoneyRoutes.register(this);
		LimitsRoutes.register(this);
		BettingRoutes.register(this);
		TicketRoutes.register(this);
	}

	/** Starts a new stand-in with the starting data and points the app at it. */
	public static BrokerStandIn start() throws IOException {
		BrokerStandIn standIn = new BrokerStandIn();
		standIn.server.start();
		String base = "http://127.0.0.1:" + standIn.server.getAddress().getPort();
		System.setProperty("seldatia.mobileUrl", base + "/mobile");
		System.setProperty("seldatia.rootUrl", base + "/root");
		System.setProperty("seldatia.cardApiUrl", base + "/cards");
		return standIn;
	}

	public void stop() {
		server.stop(0);
	}

	/** Serves path (below /mobile, /root or /cards) and every path below it. */
	public void route(String path, Route route) {
		routes.put(path, route);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String full = exchange.getRequestURI().getRawPath();
		String path = full.substring(full.indexOf('/', 1));
		Request request = new Request();
		request.path = path;
		request.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
		request.raw = read(exchange.getRequestBody());
		String[] segments = path.substring(1).split("/");
		for (int i = 0; i < segments.length; i++) {
			segments[i] = URLDecoder.decode(segments[i], "UTF-8");
		}
		request.segments = segments;
		Route route = null;
		for (String prefix = path; route == null && prefix.length() > 0; prefix = prefix.substring(0, Math.max(0, prefix.lastIndexOf('/')))) {
			route = routes.get(prefix);
		}
		Object answer;
		int status = 200;
		try {
			if (request.contentType != null && request.contentType.startsWith("application/json") && request.raw.length > 0) {
				request.body = JSON.readTree(request.raw);
			}
			answer = route == null ? null : route.answer(request);
			if (route == null) {
				status = 404;
				answer = error(1, "No existe el servicio " + path);
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			answer = error(1, e.toString());
		}
		byte[] out = (answer instanceof String ? (String) answer : JSON.writeValueAsString(answer)).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, out.length);
		OutputStream body = exchange.getResponseBody();
		body.write(out);
		body.close();
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	/** The broker's error body: ServiceResponseDTO's responseCode and message. */
	public static ObjectNode error(int responseCode, String message) {
		ObjectNode error = JSON.createObjectNode();
		error.put("responseCode", responseCode);
		error.put("message", message);
		return error;
	}

	/** ResultadoDTO with its result and message. */
	public static ObjectNode resultado(int resultado, String mensaje) {
		ObjectNode answer = JSON.createObjectNode();
		answer.put("resultado", resultado);
		answer.put("tipoResultado", 0);
		answer.put("mensaje", mensaje);
		return answer;
	}

	/** The request's hash matches the hash of its seed and the app code. */
	public static boolean signed(String seed, String hash) {
		return seed != null && CryptoUtils.encodeKeyHash(seed + APP_CODE).equals(hash);
	}

	/** The user whose session token the request carries, or null. */
	public ObjectNode session(Request request) {
		String user = request.text("username");
		String token = request.text("authToken");
		ObjectNode found = user(user);
		return found != null && token != null && token.equals(found.path("authToken").asText(null)) ? found : null;
	}

	public ObjectNode user(String name) {
		for (JsonNode user : state.withArray("users")) {
			if (user.path("usuario").asText().equalsIgnoreCase(String.valueOf(name))) {
				return (ObjectNode) user;
			}
		}
		return null;
	}

	public ArrayNode list(String name) {
		return state.withArray(name);
	}
}
