/*
 * Checks how a balance request is signed and serialized. The validation string is the username
 * followed by the token with no separator. The hash is the URL-safe Base64 form of the SHA-256
 * digest of that string plus a key. Jackson writes the username, token and hash under the JSON
 * names "username", "authToken" and "hash".
 */
package uy.com.seldatia.libraries;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Test;

import uy.com.seldatia.mobile.broker.communication.dto.cuenta.GetBalanceCuentaDTO;
import uy.com.seldatia.mobile.utils.CryptoUtils;

/** L2: a broker request is signed with the hash of its seed and the key. */
public class FirmaDeSolicitudesTest {

	@Test
	public void aRequestCarriesTheHashOfItsSeedAndKey() throws Exception {
		GetBalanceCuentaDTO balance = new GetBalanceCuentaDTO();
		balance.setUsername("ana");
		balance.setAuthToken("tok1");
		assertEquals("anatok1", balance.getValidationHashCode());

		// The key "clave" is appended to the validation string before hashing, giving
		// "anatok1clave".
		balance.setHash(CryptoUtils.encodeKeyHash(balance.getValidationHashCode() + "clave"));
		byte[] sha = MessageDigest.getInstance("SHA-256").digest("anatok1clave".getBytes(StandardCharsets.UTF_8));
		// The URL encoder uses '-' and '_' instead of '+' and '/' and keeps the '=' padding.
		String esperado = Base64.getUrlEncoder().encodeToString(sha);
		// A 32-byte SHA-256 digest takes 11 groups of three bytes, and 11 × 4 gives 44 Base64
		// characters, padding included.
		assertEquals(44, balance.getHash().length());
		assertEquals(esperado, balance.getHash());

		JsonNode json = new ObjectMapper().readTree(new ObjectMapper().writeValueAsString(balance));
		assertEquals("ana", json.get("username").asText());
		assertEquals("tok1", json.get("authToken").asText());
		assertEquals(esperado, json.get("hash").asText());
	}
}
