/*
 * Turns JSON response strings into DTOs with Jackson, one static method per target type. Each
 * method parses with readValue and catches every IOException, printing its stack trace. Methods
 * differ in what a failed parse yields: null, a fresh default-constructed DTO, an empty ArrayList,
 * or a placeholder carrying an error description or result code -1. Most methods build a private
 * ObjectMapper per call, while the two latest-draw list methods for Cuatro Suerte and Oro use the
 * shared static one. Only methods that switch off FAIL_ON_UNKNOWN_PROPERTIES tolerate fields their
 * DTO lacks; the rest fail on them, because Jackson's default is to fail.
 */
package uy.com.seldatia.mobile.factories;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.ModalidadPrecioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.RespuestaConsultaBoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ResultApuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaConFacturacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.HorariosSorteosDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserBalanceStatusDTO;
import uy.com.seldatia.mobile.broker.communication.dto.raspaditavirtual.WebParamsDTO;
import uy.com.seldatia.mobile.dto.extractos.DatosCincoOroDTO;
import uy.com.seldatia.mobile.dto.extractos.DatosCuatroSuerteDTO;
import uy.com.seldatia.mobile.dto.extractos.DatosQuinielaTombolaDTO;
import uy.com.seldatia.mobile.dto.extractos.ProgramaSmDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.BoletaApuestaDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaLotoDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaQuinielaDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaTombolaDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.ResponseObtenerAbonosDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.ResponseSorteoOroDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.UltimoSorteoDTO;

public class JSONToDTOFactory extends AbstractJSONToDTOFactory{

	/**
	 * All three messages hold the same user-facing text; only getResultApuesta uses them, choosing
	 * one by which exception was caught.
	 */
	private final static String MENSJAJE_IO_EXCEPTION = "Ha ocurrido un error de comunicación, inténtelo nuevamente";
	private final static String MENSJAJE_JSON_MAPPING_EXCEPTION = "Ha ocurrido un error de comunicación, inténtelo nuevamente";
	private final static String MENSJAJE_JSON_PARSE_EXCEPTION = "Ha ocurrido un error de comunicación, inténtelo nuevamente";
	
	/**
	 * Shared mapper, used only by getUltimosSorteosCuatroSuerte and getUltimosSorteosOro; both
	 * call configure on it each time, so the unknown-property setting they change stays on this
	 * instance for later calls.
	 */
	static ObjectMapper mapper = new ObjectMapper();

	/**
	 * Returns null when the JSON cannot be parsed or mapped, so callers must check for it; an
	 * unknown property counts as a mapping failure here because this mapper keeps Jackson's
	 * default.
	 */
	public static ResponseObtenerAbonosDTO getAbonosPara5OroRevancha(String responseObtenerAbonos){
		ResponseObtenerAbonosDTO responseObtenerAbonosDTO = null;
		try {
			ObjectMapper mapper = new ObjectMapper();
			responseObtenerAbonosDTO = mapper.readValue(responseObtenerAbonos, ResponseObtenerAbonosDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return responseObtenerAbonosDTO;
	}
	
	/**
	 * A failed parse does not give null here: any IOException returns a new
	 * BoletaConFacturacionDTO with the connection-problem description set, so callers can show the
	 * message instead of testing for null.
	 */
	public static BoletaConFacturacionDTO getBoleta(String responseObtenerBoleta) {
		BoletaConFacturacionDTO trick = null;
		ObjectMapper mapper = new ObjectMapper();
		// Created before the try so every catch branch can fill in and return the same fallback
		// object.
		BoletaConFacturacionDTO boleta = new BoletaConFacturacionDTO();
		try {
			// Turning off FAIL_ON_UNKNOWN_PROPERTIES lets responses carry fields
			// BoletaConFacturacionDTO does not declare; without it such a response would end up in
			// the JsonMappingException branch.
			mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			trick = mapper.readValue(responseObtenerBoleta, BoletaConFacturacionDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
			boleta.setDescripcion("Ocurrió un problema de conexión con el servicio");
			trick = boleta;
		} catch (JsonMappingException e) {
			e.printStackTrace();
			boleta.setDescripcion("Ocurrió un problema de conexión con el servicio");
			trick = boleta;
		} catch (IOException e) {
			e.printStackTrace();
			boleta.setDescripcion("Ocurrió un problema de conexión con el servicio");
			trick = boleta;
		}
		return trick;
	}
	
	/**
	 * Ignores unknown properties like getBoleta but, unlike it, yields null on failure rather than
	 * a fallback DTO.
	 */
	public static BoletaApuestaDTO getBoletaApuesta(String jsonApostarParaTiSorteosOro) {
		BoletaApuestaDTO boletaApuestaDto = null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			boletaApuestaDto = mapper.readValue(jsonApostarParaTiSorteosOro, BoletaApuestaDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return boletaApuestaDto;
	}
	
	/**
	 * Lenient about unknown properties and null on failure; getUltimosSorteosOro deserialises the
	 * same DTO type as a list.
	 */
	public static DatosCincoOroDTO getExtractoOro(String jsonDatosCincoOroDTO) {
		DatosCincoOroDTO datosCincoOroDTO = null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			datosCincoOroDTO = mapper.readValue(jsonDatosCincoOroDTO, DatosCincoOroDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return datosCincoOroDTO;
	}
	
	/**
	 * Same lenient, null-on-failure handling as getExtractoOro, applied to
	 * DatosQuinielaTombolaDTO.
	 */
	public static DatosQuinielaTombolaDTO getExtractoQuinielaTombola(String ultimoSorteoQuinielaTombola) {
		DatosQuinielaTombolaDTO datosQuinielaTombolaDTO = null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			datosQuinielaTombolaDTO = mapper.readValue(ultimoSorteoQuinielaTombola, DatosQuinielaTombolaDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return datosQuinielaTombolaDTO;
	}
	
	/**
	 * Starts from a default-constructed DTO so a failed parse returns that empty object rather
	 * than null; unknown properties are not ignored here, so one extra field in the response also
	 * produces the empty object.
	 */
	public static HorariosSorteosDTO getHorariosSorteosDTO(String resultHorariosSorteos) {
		HorariosSorteosDTO horariosSorteosDTO = new HorariosSorteosDTO();
		ObjectMapper mapper = new ObjectMapper();
		try {
			horariosSorteosDTO = mapper.readValue(resultHorariosSorteos, HorariosSorteosDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return horariosSorteosDTO;
	}
	
	/**
	 * Same empty-object fallback and strict mapping as getHorariosSorteosDTO; getJugadaQuinielaDTO
	 * and getJugadaTombolaDTO below follow it exactly for their own DTO types.
	 */
	public static JugadaLotoDTO getJugadaLotoDTO(String jsonConsultarJugada) {
		JugadaLotoDTO jugadaLotoDTO = new JugadaLotoDTO();
		ObjectMapper mapper = new ObjectMapper();
		try {
			jugadaLotoDTO = mapper.readValue(jsonConsultarJugada, JugadaLotoDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return jugadaLotoDTO;
	}

	public static JugadaQuinielaDTO getJugadaQuinielaDTO(String jsonConsultarJugada) {
		JugadaQuinielaDTO jugadaQuinielaDTO = new JugadaQuinielaDTO();
		ObjectMapper mapper = new ObjectMapper();
		try {
			jugadaQuinielaDTO = mapper.readValue(jsonConsultarJugada, JugadaQuinielaDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return jugadaQuinielaDTO;
	}

	public static JugadaTombolaDTO getJugadaTombolaDTO(String jsonConsultarJugada) {
		JugadaTombolaDTO jugadaTombolaDTO = new JugadaTombolaDTO();
		ObjectMapper mapper = new ObjectMapper();
		try {
			jugadaTombolaDTO = mapper.readValue(jsonConsultarJugada, JugadaTombolaDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return jugadaTombolaDTO;
	}

	/**
	 * Returns the initial empty ArrayList on failure, so a caller cannot tell a failed parse from
	 * a JSON empty array.
	 */
	public static List<ModalidadPrecioDTO> getListaModalidadPrecios(String jsonListaModalidadPrecio){
		List<ModalidadPrecioDTO> listaModalidadPrecio = new ArrayList<ModalidadPrecioDTO>();
		try {
			ObjectMapper mapper = new ObjectMapper();
			// The element type must be given through a CollectionType, because readValue with
			// List.class alone would fill the list with generic maps instead of ModalidadPrecioDTO
			// objects.
			CollectionType type = TypeFactory.defaultInstance().constructCollectionType(List.class, ModalidadPrecioDTO.class);
			listaModalidadPrecio = mapper.readValue(jsonListaModalidadPrecio, type);			
		}  catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return listaModalidadPrecio;
	}

	/**
	 * Same collection approach as getListaModalidadPrecios, but unlike getBoleta the mapper stays
	 * strict, so a single unknown field in any element discards the whole list and an empty one is
	 * returned.
	 */
	public static List<BoletaConFacturacionDTO> getMisBoletas(String result){
		List<BoletaConFacturacionDTO> boletas = new ArrayList<BoletaConFacturacionDTO>();
		try {
			ObjectMapper mapper = new ObjectMapper();
			CollectionType type = TypeFactory.defaultInstance().constructCollectionType(List.class, BoletaConFacturacionDTO.class);
			boletas = mapper.readValue(result, type);			
		}  catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return boletas;
		
	}
	
	/**
	 * Strict about unknown properties and falls back to a default-constructed ModalidadPrecioDTO
	 * on failure.
	 */
	public static ModalidadPrecioDTO getModalidadPrecioDTO(String jsonModalidadPrecio){
		ModalidadPrecioDTO modalidadPrecioDTO = new ModalidadPrecioDTO();
		ObjectMapper mapper = new ObjectMapper();
		try {
			modalidadPrecioDTO = mapper.readValue(jsonModalidadPrecio, ModalidadPrecioDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return modalidadPrecioDTO;
		
	}
	
	/**
	 * Mirrors getBoleta: lenient mapping, and any failure returns a fresh
	 * RespuestaConsultaBoletaDTO with the connection-problem description set.
	 */
	public static RespuestaConsultaBoletaDTO getRespuestaConsultaBoleta(String respuestaConsultaBoleta) {
		RespuestaConsultaBoletaDTO respuestaConsultaBoletaDTO = null;
		ObjectMapper mapper = new ObjectMapper();
		RespuestaConsultaBoletaDTO boleta = new RespuestaConsultaBoletaDTO();
		try {
			mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			respuestaConsultaBoletaDTO = mapper.readValue(respuestaConsultaBoleta, RespuestaConsultaBoletaDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
			boleta.setDescripcion("Ocurrió un problema de conexión con el servicio");
			respuestaConsultaBoletaDTO = boleta;
		} catch (JsonMappingException e) {
			e.printStackTrace();
			boleta.setDescripcion("Ocurrió un problema de conexión con el servicio");
			respuestaConsultaBoletaDTO = boleta;
		} catch (IOException e) {
			e.printStackTrace();
			boleta.setDescripcion("Ocurrió un problema de conexión con el servicio");
			respuestaConsultaBoletaDTO = boleta;
		}
		return respuestaConsultaBoletaDTO;
	}
	
	/**
	 * Failures return a fallback ResultApuestaDTO with resultado -1 and a message chosen by
	 * exception type, so callers can branch on the result code; for example malformed JSON reaches
	 * the JsonParseException branch and gets MENSJAJE_JSON_PARSE_EXCEPTION.
	 */
	public static ResultApuestaDTO getResultApuesta(String result){
		ResultApuestaDTO resultApuestaDTO = null;
		ObjectMapper mapper = new ObjectMapper();
		ResultApuestaDTO resultadoApuesta = new ResultApuestaDTO();
		try {
			mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			resultApuestaDTO = mapper.readValue(result, ResultApuestaDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
			resultadoApuesta.setResultado(-1);
			resultadoApuesta.setMensaje(MENSJAJE_JSON_PARSE_EXCEPTION);
			resultApuestaDTO = resultadoApuesta;
		} catch (JsonMappingException e) {
			e.printStackTrace();
			resultadoApuesta.setResultado(-1);
			resultadoApuesta.setMensaje(MENSJAJE_JSON_MAPPING_EXCEPTION);
			resultApuestaDTO = resultadoApuesta;
		} catch (IOException e) {
			e.printStackTrace();
			resultadoApuesta.setResultado(-1);
			resultadoApuesta.setMensaje(MENSJAJE_IO_EXCEPTION);
			resultApuestaDTO = resultadoApuesta;
		}
		return resultApuestaDTO;
	}

	/**
	 * The returns inside each catch hand back the same still-empty list the final return would, so
	 * every failure yields an empty list; the mapper ignores unknown properties.
	 */
	public static List<ProgramaSmDTO> getResultadosSupermatch(String jsonResultadosSupermatch){
		ObjectMapper mapper = new ObjectMapper();
		CollectionType type = TypeFactory.defaultInstance().constructCollectionType(List.class, ProgramaSmDTO.class);
		List<ProgramaSmDTO> resultados = new ArrayList<ProgramaSmDTO>();
		try {
			mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			resultados = mapper.readValue(jsonResultadosSupermatch, type);
		} catch (JsonParseException e) {
			e.printStackTrace();
			return resultados;
		} catch (JsonMappingException e) {
			e.printStackTrace();
			return resultados;
		} catch (IOException e) {
			e.printStackTrace();
			return resultados;
		}
		return resultados;
	}

	/**
	 * Strict mapping and null on failure, like getAbonosPara5OroRevancha.
	 */
	public static ResponseSorteoOroDTO getSorteosDeAbonoCincoOro(String jsonSorteosDeAbonoCincoOro){
		ResponseSorteoOroDTO responseSorteoOroDTO = null;
		try {
			ObjectMapper mapper = new ObjectMapper();
			responseSorteoOroDTO = mapper.readValue(jsonSorteosDeAbonoCincoOro, ResponseSorteoOroDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return responseSorteoOroDTO;
	}
	
	/**
	 * Uses the shared static mapper rather than a local one; configuring it here also leaves it
	 * lenient for getUltimosSorteosOro, which sets the same value.
	 */
	public static List<DatosCuatroSuerteDTO> getUltimosSorteosCuatroSuerte(String jsonUltimosSorteosCuatroSuerte) {
		CollectionType type = TypeFactory.defaultInstance().constructCollectionType(List.class, DatosCuatroSuerteDTO.class);
		List<DatosCuatroSuerteDTO> ultimosSorteosCuatroSuerte = new ArrayList<DatosCuatroSuerteDTO>();
		try {
			mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			ultimosSorteosCuatroSuerte = mapper.readValue(jsonUltimosSorteosCuatroSuerte,type);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ultimosSorteosCuatroSuerte;
	}

	/**
	 * Shares the static mapper with getUltimosSorteosCuatroSuerte; a failure leaves the initial
	 * empty list as the result.
	 */
	public static List<DatosCincoOroDTO> getUltimosSorteosOro(String jsonUltimosSorteosOro) {
		CollectionType type = TypeFactory.defaultInstance().constructCollectionType(List.class, DatosCincoOroDTO.class);
		List<DatosCincoOroDTO> ultimosSorteosOro = new ArrayList<DatosCincoOroDTO>();
		try {
			mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			ultimosSorteosOro = mapper.readValue(jsonUltimosSorteosOro,type);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ultimosSorteosOro;
	}

	/**
	 * Same as getUltimosSorteosOro except that it builds its own mapper instead of using the
	 * shared one.
	 */
	public static List<DatosQuinielaTombolaDTO> getUltimosSorteosQuinielaTombola(String jsonUltimosSorteosQuinielaTombola) {
		ObjectMapper mapper = new ObjectMapper();
		CollectionType type = TypeFactory.defaultInstance().constructCollectionType(List.class, DatosQuinielaTombolaDTO.class);
		List<DatosQuinielaTombolaDTO> ultimosSorteosQuinielaTombola = new ArrayList<DatosQuinielaTombolaDTO>();
		try {
			mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			ultimosSorteosQuinielaTombola = mapper.readValue(jsonUltimosSorteosQuinielaTombola,type);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ultimosSorteosQuinielaTombola;
	}

	/**
	 * Strict mapping with a default-constructed UserBalanceStatusDTO as the failure result;
	 * getWebParamsDTO below does the same for WebParamsDTO.
	 */
	public static UserBalanceStatusDTO getUserBalanceStatusDTO(String userBalanceStatus){
		UserBalanceStatusDTO userBalanceStatusDTO = new UserBalanceStatusDTO();
		ObjectMapper mapper = new ObjectMapper();
		try {
			userBalanceStatusDTO = mapper.readValue(userBalanceStatus, UserBalanceStatusDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return userBalanceStatusDTO;
		
	}
	
	public static WebParamsDTO getWebParamsDTO(String parametrosWeb) {
		WebParamsDTO webParamsDTO = new WebParamsDTO();
		ObjectMapper mapper = new ObjectMapper();
		try {
			webParamsDTO = mapper.readValue(parametrosWeb, WebParamsDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return webParamsDTO;
	}
	
	/**
	 * Returns null on failure and does not ignore unknown properties, so an extra field in the
	 * response also gives null.
	 */
	public static UltimoSorteoDTO obtenerUltimoSorteo(String jsonUltimoSorteo) {
		UltimoSorteoDTO ultimoSorteo = null;
		try {
			ObjectMapper mapper = new ObjectMapper();
			ultimoSorteo = mapper.readValue(jsonUltimoSorteo, UltimoSorteoDTO.class);			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ultimoSorteo;
	}
	
}
