/*
 * Serializes the request DTOs named by each method's parameter type into JSON strings. Every
 * method follows the same steps: a new ObjectMapper with default settings calls writeValueAsString
 * on the argument. On any Jackson or I/O failure it prints a stack trace and returns null, so
 * callers must handle null results.
 */
package uy.com.seldatia.mobile.factories;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import uy.com.seldatia.mobile.broker.communication.dto.ModalidadPrecioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.ApuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.ApuestaReJuegoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.SignInDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserBalanceStatusDTO;
import uy.com.seldatia.mobile.broker.communication.dto.raspaditavirtual.GetTokenRaspVirtualDTO;
import uy.com.seldatia.mobile.broker.communication.dto.raspaditavirtual.ObtParamsRaspaditaVirtualDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaQuinielaDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaTombolaDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.DatosUsuarioMobileDTO;

public class DTOToJSONFactory {

	/**
	 * Each method below declares a local variable also named mapper, so the local one, not this
	 * field, does the serializing.
	 */
	static ObjectMapper mapper =
			new ObjectMapper();


	/**
	 * Passing null yields the text null rather than a null return, because Jackson writes a null
	 * root value as that JSON literal.
	 */
	public static String getJsonApuesta(ApuestaDTO apuesta){
		
		String json = null;
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			json = mapper.writeValueAsString(apuesta);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * Same steps as getJsonApuesta, but the parameter type is the replay DTO, so the compiler
	 * rejects other bet types here.
	 */
	public static String getJsonApuestaReJuego(ApuestaReJuegoDTO apuesta){
		String json = null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			json = mapper.writeValueAsString(apuesta);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return json;
	}	

	/**
	 * Under the default settings, a DTO with no properties visible to Jackson fails with a mapping
	 * exception, which ends in a null return.
	 */
	public static String getJsonBalanceCuenta(UserBalanceStatusDTO usuario){
		String json = null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			json = mapper.writeValueAsString(usuario);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Takes the consulta BoletaDTO, the type that DTOFactory.crearBoletaDTO builds, so that output
	 * can be serialized here directly.
	 */
	public static String getJsonBoleta(BoletaDTO boleta){
		String json = null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			json = mapper.writeValueAsString(boleta);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * The parameter is the services.apuestas JugadaDTO, not the consulta JugadaDTO used by
	 * DTOFactory; the two are separate classes that share a simple name.
	 */
	public static String getJsonJugadaOro(JugadaDTO jugada){
		String json = null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			json = mapper.writeValueAsString(jugada);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * The body is identical to the other serializers, so any change to the error handling has to
	 * be repeated in each method.
	 */
	public static String getJsonJugadaQuiniela(JugadaQuinielaDTO jugada){
		String json = null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			json = mapper.writeValueAsString(jugada);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * JsonParseException and JsonMappingException are both IOException subclasses, so they must be
	 * caught before IOException for this to compile; all three handlers end the same way.
	 */
	public static String getJsonJugadaTombola(JugadaTombolaDTO jugada){
		String json = null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			json = mapper.writeValueAsString(jugada);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * JSON field names come from Jackson's default naming based on getters, so renaming a getter
	 * in the DTO changes the field name that is sent.
	 */
	public static String getJsonModalidadPrecio(ModalidadPrecioDTO modalidadPrecioDTO){
		String json = null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			json = mapper.writeValueAsString(modalidadPrecioDTO);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * The output is compact single-line JSON, since the default mapper does not indent.
	 */
	public static String getJsonParamsRaspVirtual(ObtParamsRaspaditaVirtualDTO params){

		String json = null;
		ObjectMapper mapper = new ObjectMapper();
		try{
			json = mapper.writeValueAsString(params);
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
			e.printStackTrace();
        } catch (IOException e) {
			e.printStackTrace();
        }
		return json;
	}

	/**
	 * The DTO's fields are not checked here; whatever they hold, nulls included, is written as it
	 * is under Jackson's default inclusion.
	 */
	public static String getJsonRegistro(DatosUsuarioMobileDTO datosUsuarioMobileDTO){
		String json = null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			json = mapper.writeValueAsString(datosUsuarioMobileDTO);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Every DTO property that Jackson can read is written; this method leaves no field out.
	 */
	public static String getJsonSignIn(SignInDTO signInDTO){
		String json = null;
		ObjectMapper mapper = new ObjectMapper();
		try{
			json = mapper.writeValueAsString(signInDTO);
		} catch (JsonParseException e) {
			e.printStackTrace();

		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * A fresh mapper on each call means no configuration set on any other mapper affects this
	 * output.
	 */
	public static String getJsonTokenRaspVirtual(GetTokenRaspVirtualDTO getTokenRaspVirtualDTO){
		String json = null;
		ObjectMapper mapper = new ObjectMapper();
		try{
			json = mapper.writeValueAsString(getTokenRaspVirtualDTO);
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
