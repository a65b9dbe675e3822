/*
 * Turns any object into a JSON string using a fresh Jackson ObjectMapper with default settings.
 */
package uy.com.seldatia.mobile.factories;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class AbstractDTOToJSONFactory {

	/**
	 * Failures are printed to standard error and swallowed, so callers get null instead of an
	 * exception and must check for it.
	 */
	public static String getJsonFromObject(Object objectDTO) {
		String json = null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			json = mapper.writeValueAsString(objectDTO);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return json;
	}
}
