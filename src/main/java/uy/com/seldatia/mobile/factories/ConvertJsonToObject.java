/*
 * Parses JSON text into an instance of a given class using a fresh Jackson ObjectMapper with
 * default settings.
 */
package uy.com.seldatia.mobile.factories;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class ConvertJsonToObject {
	
	/**
	 * Malformed JSON, a shape that does not map onto valueType, or any I/O error is printed and
	 * yields null. A null result therefore looks the same as parsing the JSON literal null.
	 */
	public static <T> T convertJsonToObject(final String json, final Class<T> valueType){
		T resultado = null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			resultado = mapper.readValue(json, valueType);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return resultado;
	}

}
