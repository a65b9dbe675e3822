/*
 * Sends the app's requests to the mobile broker server and turns its JSON replies into DTOs, all
 * through static methods that keep no instance state. Each call builds a hash with CryptoUtils
 * from request values followed by the app code. It then either sets that hash on the request DTO
 * or puts it in the URL path, posts with NetworkUtils.postJson, and parses the reply with the
 * JSON-to-DTO factories. When a parse gives null or lacks key fields, ErrorUtils.checkServiceError
 * reads the raw reply, which lets it raise account, token or service exceptions. The per-game bet
 * wrappers all go through realizarApuesta, which shares the CacheUtils singleton with apostar: the
 * last successful bet JSON, its time and the user's balance.
 */
package uy.com.seldatia.mobile.services;

import android.accounts.NetworkErrorException;
import android.net.Uri;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.AuthTokenDTO;
import uy.com.seldatia.mobile.broker.communication.dto.ModalidadPrecioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.RespuestaConsultaBoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.ServiceResponseDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.ApuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ApuestaCuatroSuerteDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ApuestaOroDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ApuestaQuinielaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ApuestaTombolaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ResultApuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ResultBoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaConFacturacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.HorariosSorteosDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.ObtenerBoletasDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.GetHistoricoApuestasDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.SignInDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.raspadita.InscripcionRaspaditaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.raspaditavirtual.GetTokenRaspVirtualDTO;
import uy.com.seldatia.mobile.broker.communication.dto.raspaditavirtual.ObtParamsRaspaditaVirtualDTO;
import uy.com.seldatia.mobile.broker.communication.dto.raspaditavirtual.WebParamsDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.CincoOroAbonoDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.ObtenerAbonosDeJuegoDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.ObtenerSorteoCincoOroDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.ObtenerUltimoJuegoDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.ResponseObtenerAbonosDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.ResponseSorteoOroDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.UltimoSorteoDTO;
import uy.com.seldatia.mobile.environment.AbstractEnvironment;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.factories.AbstractDTOToJSONFactory;
import uy.com.seldatia.mobile.factories.AbstractJSONToDTOFactory;
import uy.com.seldatia.mobile.factories.DTOToJSONFactory;
import uy.com.seldatia.mobile.factories.JSONToDTOFactory;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.CryptoUtils;
import uy.com.seldatia.mobile.utils.ErrorUtils;
import uy.com.seldatia.mobile.utils.NetworkUtils;
import uy.com.seldatia.secondchance.core.communication.dto.InscripcionResponseDTO;
import uy.com.seldatia.secondchance.core.communication.dto.PreConfirmacionDTO;

/**
 * Static client for the mobile broker's HTTP services. Every path below is appended to the
 * environment's mobile URL. Each request carries a hash of request-specific values followed by the
 * app code, which the server recomputes, so the concatenation order in each call must be kept.
 * Some methods take an AbstractEnvironment; the rest use the SeldaTiaEnvironment and SeldaTiaConfig
 * singletons.
 */
public class MobileBrokerServices {

	/**
	 * Every path below is used by exactly one method; several lookups add more segments after the
	 * path, separated by "/", and post a null body.
	 */
	private static final String signInPath = "/services/signIn";

	private static final String preciosJuegosPath = "/trad_services/obtenerPreciosJuegos";
	private static final String horariosSorteosPath = "/trad_services/obtenerHorariosSorteos";

	/**
	 * Plain and localized variants of a game are separate endpoints, and apostar picks between
	 * them with its esLocalizado flag; the Cuatro Suerte path has no localized counterpart in this
	 * class.
	 */
	private static final String apostarOroPath = "/trad_services/apostarOroAndroid";
	private static final String apostarCuatroSuertePath = "/trad_services/apostarCuatroSuerteAndroid";
	private static final String apostarTombolaPath = "/trad_services/apostarTombolaAndroid";
	private static final String apostarQuinielaPath = "/trad_services/apostarQuinielaAndroid";

	private static final String repetirBoletaPath = "/trad_services/repetirBoletaAndroid";

	private static final String historicoApuestasPath = "/trad_services/getHistoricoApuestasConFacturacion";
	
	private static final String apostarOroLocalizadoPath = "/trad_services/apostarOroLocalizadoAndroid";
	private static final String apostarTombolaLocalizadoPath = "/trad_services/apostarTombolaLocalizadoAndroid";
	private static final String apostarQuinielaLocalizadoPath = "/trad_services/apostarQuinielaLocalizadoAndroid";
	
	private static final String consultarBoletaPath = "/trad_services/consultarBoletaByUserNameAndroid";
	private static final String boletasByUserNamePath = "/trad_services/obtenerBoletasByUserNameAndroid";
	private static final String boletasPorNombrePath = "/trad_services/obtenerBoletasPorNombreUsuario";
	private static final String boletasPorIdDispositivoPath = "/trad_services/obtenerBoletasPorIdDispositivo";
	
	private static final String inscribirSorteoRaspaditaPath = "/trad_services/inscribirSorteoRaspaditaSegundaChanceAndroid";
	private static final String infoSorteoRaspaditaPath = "/trad_services/obtenerInfoSorteoRaspaditaSegundaChance";
	private static final String raspaditaHabilitadaPath = "/trad_services/raspaditaHabilitada";

	private static final String paramsRaspaditaVirtualPath = "/trad_services/obtParamsRaspaditaVirtual";
	private static final String tokenRaspaditaVirtualPath = "/trad_services/obtTokenRaspaditaVirtual";

	/**
	 * abonosPath is used by getAbonosCincoOro, abonosSorteosPath by getSorteosCincoOro,
	 * abonosApostarPath by apostarAbono and sorteoProximoPath by getUltimoSorteo.
	 */
	private static final String abonosPath = "/trad_services/abonos";
	private static final String abonosSorteosPath = "/trad_services/abonos/sorteos";
	private static final String abonosApostarPath = "/trad_services/abonos/apostar";
	private static final String sorteoProximoPath = "/trad_services/sorteo/proximo";

	private static final String inscribirCodigoRaspaditaPath = "/trad_services/inscribirCodigoRaspaditaSegundaChanceAndroid";
	

	/**
	 * Asks the server about the raspadita for one account. The account and then its hash become
	 * path segments, and the body is null. Every failure, including parse and network errors, is
	 * rethrown as NetworkErrorException.
	 */
	public static Boolean checkRaspaditaHabilitada(String cuenta, AbstractEnvironment environment) throws NetworkErrorException {
		try {
			String auth = CryptoUtils.encodeKeyHash(cuenta + environment.getAppConfig().getAppCode());
			String json = NetworkUtils.postJson(environment.getMobileUrl() + raspaditaHabilitadaPath + "/" + cuenta + "/"  + auth, null);
			// The reply text is read as a Boolean, so only a case-insensitive "true" gives TRUE;
			// any other body, including an error reply or null, gives FALSE.
			return new Boolean(json);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}
	}
	
	/**
	 * Fetches the user's tickets by device id and an optional user name, both sent as URL path
	 * segments. Network and parse failures become NetworkErrorException. A null parse result is
	 * checked by checkServiceError outside the try, so its typed account, token and service
	 * exceptions reach the caller unwrapped.
	 */
	public static List<BoletaConFacturacionDTO> getMisBoletasByUserName(String idDispositovo, String nombreUsuario) throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException,
			MobileServiceException, TokenInvalidoException {
		String json = null;
		List<BoletaConFacturacionDTO> misBoletas = null;
		
		try {
			// Only the device id is hashed with the app code. The hash is Uri-encoded because it
			// goes into the path, where a "/" inside it would otherwise split the segment.
			String hashAppCode = Uri.encode(CryptoUtils.encodeKeyHash(idDispositovo + SeldaTiaConfig.getInstance().getAppCode()));
			String userNameEncoded = Uri.encode(idDispositovo);
			String nombreUsuarioEncoded = Uri.encode(nombreUsuario);
			// This flag segment tells the server whether the name segment carries a real name:
			// "false" for a null nombreUsuario, otherwise "true".
			String hasNombreUsuario = nombreUsuario == null ? "false" : "true";  
			// The segment order is hash, device id, name, flag; it must match the endpoint's path
			// layout.
			json = NetworkUtils.postJson(SeldaTiaEnvironment.getInstance().getMobileUrl() + boletasByUserNamePath + "/" + hashAppCode + "/" + userNameEncoded + "/" +
					nombreUsuarioEncoded + "/" + hasNombreUsuario, null);
			misBoletas = JSONToDTOFactory.getMisBoletas(json);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}

		// Only a null list triggers the error check; an empty list is returned as a valid, empty
		// result.
		if (misBoletas == null) {
			ErrorUtils.checkServiceError(json);
		}

		return misBoletas;
	}
	
	/**
	 * Gives the same kind of result as getMisBoletasByUserName, but sends the ObtenerBoletasDTO as
	 * a JSON body instead of path segments. The hash covers the device id and app code and is
	 * written into the caller's DTO, so this call changes that object.
	 */
	public static List<BoletaConFacturacionDTO> getMisBoletasByIdDispositivo(ObtenerBoletasDTO boletasDTO) throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException,
	MobileServiceException, TokenInvalidoException {
		String json = null;
		List<BoletaConFacturacionDTO> misBoletas = null;
		
		try {
			String hashAppCode = CryptoUtils.encodeKeyHash(boletasDTO.getIdDispositivo() + SeldaTiaConfig.getInstance().getAppCode());
			// setHash must run before getJsonFromObject, otherwise the body would be serialised
			// without the hash.
			boletasDTO.setHash(hashAppCode);
			json = NetworkUtils.postJson(SeldaTiaEnvironment.getInstance().getMobileUrl() + boletasPorIdDispositivoPath, AbstractDTOToJSONFactory.getJsonFromObject(boletasDTO));
			misBoletas = JSONToDTOFactory.getMisBoletas(json);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}

		if (misBoletas == null) {
			ErrorUtils.checkServiceError(json);
		}

		return misBoletas;
	}	
	

	  /**
	   * The environment is passed in here instead of using the SeldaTiaEnvironment singleton. The
	   * hash therefore uses that environment's app code and URL.
	   */
	  public static List<BoletaConFacturacionDTO> getHistoricoApuestas(GetHistoricoApuestasDTO getHistoricoApuestasDTO, AbstractEnvironment environment)
	      throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException
	  {
	    String json = null;
	    List<BoletaConFacturacionDTO> historicoApuestas = null;

	    try
	    {
	      String authAppCode = CryptoUtils.encodeKeyHash(getHistoricoApuestasDTO.getValidationHashCode() + environment.getAppConfig().getAppCode());
	      getHistoricoApuestasDTO.setHash(authAppCode);

	      // Serialised only after setHash, so the posted body carries the hash computed just
	      // above.
	      String json2 = AbstractDTOToJSONFactory.getJsonFromObject(getHistoricoApuestasDTO);
	      json = NetworkUtils.postJson(environment.getMobileUrl() + historicoApuestasPath, json2);

	      // This parse uses AbstractJSONToDTOFactory, while the singleton-based ticket queries use
	      // JSONToDTOFactory.getMisBoletas.
	      historicoApuestas = AbstractJSONToDTOFactory.getHistoricoApuestas(json);
	    } catch (Exception e) {
	      throw new NetworkErrorException(e);
	    }

	    if (historicoApuestas == null)
	    {
	      ErrorUtils.checkServiceError(json);
	    }

	    return historicoApuestas;
	  }

	/**
	 * Signs the user in and returns the auth token. When the reply has no token, the raw JSON is
	 * read as a service error. That raises MobileServiceException with the server's message or a
	 * default text. Because that throw happens inside the try, the caller receives it wrapped in
	 * NetworkErrorException, carrying the same message.
	 */
	public static AuthTokenDTO signIn(SignInDTO signIn) throws NetworkErrorException {
		try {
			String authAppCode = CryptoUtils.encodeKeyHash(signIn.getValidationHashCode() + SeldaTiaConfig.getInstance().getAppCode());
			signIn.setHash(authAppCode);
			String jsonSignIn = DTOToJSONFactory.getJsonSignIn(signIn);
			String json = NetworkUtils.postJson(SeldaTiaEnvironment.getInstance().getMobileUrl() + signInPath, jsonSignIn);
			AuthTokenDTO authToken = AbstractJSONToDTOFactory.getAuthToken(json);
			// Both a null parse and a DTO whose token is null count as failure, so a token-less
			// object is never returned.
			if (authToken == null || authToken.getToken() == null) {
				ServiceResponseDTO error = AbstractJSONToDTOFactory.getServiceError(json);

				if (error != null) {
					throw new MobileServiceException(error.getMessage());
				} else {
					throw new MobileServiceException("Error autenticando el usuario");
				}
			}

			return authToken;
		} catch (Exception e) {
			throw new NetworkErrorException(e.getMessage(), e);
		}
	}
	
	/**
	 * Looks up a ticket by user number, user id and optional ticket state. Every value, the hash
	 * included, is Uri-encoded into the path in the order number, hash, id, state, flag. The flag
	 * is "false" when estadoBoleta is null.
	 */
	public static RespuestaConsultaBoletaDTO consultarBoleta(String numeroUsuario, String idUsuario, String estadoBoleta) throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException,
			MobileServiceException, TokenInvalidoException {
		String json = null;
		RespuestaConsultaBoletaDTO respuestaConsultaBoleta = null;
		try {
			String hashAppCode = CryptoUtils.encodeKeyHash(numeroUsuario + SeldaTiaConfig.getInstance().getAppCode());
			String numeroUsuarioEncoded = Uri.encode(numeroUsuario);
			String hashAppCodeEncoded = Uri.encode(hashAppCode);
			String idUsuarioEncoded = Uri.encode(idUsuario);
			String estadoBoletaEncoded = Uri.encode(estadoBoleta);
			String tieneEstadoBoleta = estadoBoleta == null ? "false" : "true";  
			json = NetworkUtils.postJson(SeldaTiaEnvironment.getInstance().getMobileUrl() + consultarBoletaPath + "/" + numeroUsuarioEncoded + "/" + hashAppCodeEncoded + "/" +
					idUsuarioEncoded + "/" + estadoBoletaEncoded + "/" + tieneEstadoBoleta , null);
			
			respuestaConsultaBoleta = JSONToDTOFactory.getRespuestaConsultaBoleta(json);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}

		// A DTO without a ticket is treated like a failed parse. If checkServiceError throws
		// nothing, the DTO is returned as parsed.
		if (respuestaConsultaBoleta == null || respuestaConsultaBoleta.getBoleta() == null) {
			ErrorUtils.checkServiceError(json);
		}

		return respuestaConsultaBoleta;		
	}
	
	/**
	 * Places a list of bets one at a time and merges the outcomes into one result. Quiniela and
	 * Tombola DTOs go to their own endpoints, and every other DTO is cast to ApuestaOroDTO.
	 * esLocalizado picks the localized path for all three. A failure on one bet is recorded and
	 * the loop moves on, so none of the checked exceptions caught below leaves this method.
	 */
	public static ResultApuestaDTO apostar(List<ApuestaDTO> listaApuestas, boolean esLocalizado) {

		
		ResultApuestaDTO result = new ResultApuestaDTO();

		List<ResultBoletaDTO> listaBoletas = new ArrayList<ResultBoletaDTO>();

		// The minimum starts from the cached total balance, so the returned balance is never above
		// it, even when no reply carries a balance.
		BigDecimal minimoSaldoUsuario = CacheUtils.getInstance().getBalanceStatus().getTotal();
		boolean huboError = false;
		// The message starts as the success text and each failure overwrites it, so after several
		// failures it holds the last failure's message.
		String mensajeError = "Tu apuesta se realiz\u00f3 correctamente!!";
		
		// Code 1 means every bet returned tickets. Any failure sets -1, which becomes -2 after the
		// loop if at least one ticket was collected. Example: three bets where the second fails
		// give two bets' tickets and code -2; if all three fail, the code stays -1.
		result.setResultado(1);
		for (ApuestaDTO apuestaDTO : listaApuestas) {
			try{
			    ResultApuestaDTO resultApostar;
				if (apuestaDTO instanceof ApuestaQuinielaDTO) {
					if(esLocalizado){
						resultApostar = apostarQuinielaLocalizado((ApuestaQuinielaDTO) apuestaDTO); 
					}else{
						resultApostar = apostarQuiniela((ApuestaQuinielaDTO) apuestaDTO);
					}
				} else if (apuestaDTO instanceof ApuestaTombolaDTO) {
					if(esLocalizado){
						resultApostar = apostarTombolaLocalizado((ApuestaTombolaDTO) apuestaDTO);
					}else{
						resultApostar = apostarTombola((ApuestaTombolaDTO) apuestaDTO);
					}
				}else{
					if(esLocalizado){
						resultApostar = apostarOroLocalizado((ApuestaOroDTO) apuestaDTO);
					}else{
						resultApostar = apostarOro((ApuestaOroDTO) apuestaDTO);
					}
				}
				// A reply without a ticket list counts as a failure and its message becomes the
				// error text. The duplicate-bet result built by realizarApuesta is such a reply.
				if (resultApostar.getListaBoletas() != null) {
					listaBoletas.addAll(resultApostar.getListaBoletas());
				} else {
					huboError = true;
					result.setResultado(-1);
					mensajeError = resultApostar.getMensaje();
				}
				// Example: a cached total of 100 and replies reporting 80 and then 90 leave 80. A
				// reply with no balance is skipped.
				BigDecimal saldoUsuario = resultApostar.getSaldoUsuario();
				// Keep the lowest balance reported by the server
				if(saldoUsuario != null){
					if(minimoSaldoUsuario.compareTo(saldoUsuario) > 0){
						minimoSaldoUsuario = saldoUsuario;
					}
				}
			}catch (NetworkErrorException e) {
				huboError = true;
				result.setResultado(-1);
				mensajeError = "Ocurri\u00f3 un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada";
			} catch (MobileServiceException e) {
				huboError = true;
				mensajeError = e.getMessage();
				result.setResultado(-1);
			}catch (CuentaNoExisteException e) {
				huboError = true;
				result.setResultado(-1);
				mensajeError = "Ocurri\u00f3 un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada";
			}catch (CuentaBitsYaExisteException e) {
				huboError = true;
				result.setResultado(-1);
				mensajeError = "Ocurri\u00f3 un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada";
			}catch (CuentaSMSYaExisteException e) {
				huboError = true;
				result.setResultado(-1);
				mensajeError = "Ocurri\u00f3 un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada";
			}catch (TokenInvalidoException e) {
				huboError = true;
				result.setResultado(-1);
				mensajeError = "Ocurri\u00f3 un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada";
			}
		}
		// Tickets from the bets that went through are kept even when other bets in the list
		// failed.
		result.setListaBoletas(listaBoletas);
		
		// Some bets failed while others went through: partial result
		if(huboError && !listaBoletas.isEmpty()){
			result.setResultado(-2);
		}
		
		result.setSaldoUsuario(minimoSaldoUsuario);
		result.setMensaje(mensajeError);

		return result;
	}

	/**
	 * Sends one bet to the given path, unless the identical bet JSON was last sent successfully
	 * moments ago. The hash is set on the DTO before serialisation, so the comparison with the
	 * cached JSON includes it. Exceptions from postJson and checkServiceError are not caught here;
	 * they reach the caller, which for apostar means its catch blocks.
	 */
	private static ResultApuestaDTO realizarApuesta(ApuestaDTO apuestaDTO, String path) throws NetworkErrorException,
			CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException,
			TokenInvalidoException {
		
		Date now = new Date();
		String json;
		ResultApuestaDTO resultApostar = null;
		
		String authAppCode = CryptoUtils.encodeKeyHash(apuestaDTO.getValidationHashCode() + SeldaTiaConfig.getInstance().getAppCode());
		apuestaDTO.setHash(authAppCode);
		String jsonApostar = DTOToJSONFactory.getJsonApuesta(apuestaDTO);
		String jsonCacheado = CacheUtils.getInstance().getSource();
		boolean mostrarError = false;
		// The same bet sent again within 5 seconds is treated as a duplicate
		if(jsonCacheado != null){
			// Whole seconds since the last successful bet, truncated by integer division. For
			// example, 5,999 ms gives 5 and still counts as a duplicate, while 6,000 ms gives 6
			// and the bet is sent.
			long intervalo = (now.getTime() - CacheUtils.getInstance().getLastUpdate().getTime())/1000;
			if(jsonCacheado.equals(jsonApostar) && intervalo <= 5 ){
				mostrarError = true;
			}
		}		
		
		if(!mostrarError){
			json = NetworkUtils.postJson(SeldaTiaEnvironment.getInstance().getMobileUrl() + path, jsonApostar);
			resultApostar = JSONToDTOFactory.getResultApuesta(json);
		
			// A usable reply needs a ticket list and a message. Otherwise the raw JSON is checked
			// with a bet-specific fallback message, and the cache is not touched.
			if (resultApostar == null || resultApostar.getListaBoletas() == null || resultApostar.getMensaje() == null) {
				ErrorUtils.checkServiceError(json, "Ocurri\u00f3 un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada");
			}else{
				// Only a fully successful bet updates the cached JSON and time, so a failed
				// attempt can be retried at once.
				CacheUtils.getInstance().setSource(jsonApostar);
				CacheUtils.getInstance().setLastUpdate(new Date());
			}
		}else{
			// This local result has no ticket list and no balance. apostar treats the missing list
			// as a failure and shows this message.
			resultApostar = new ResultApuestaDTO();
			resultApostar.setResultado(-1);
			resultApostar.setMensaje("Esta apuesta fue realizada recientemente, por favor verifique sus apuestas antes de continuar.");
		}
		

		return resultApostar;
	}

	/**
	 * Cuatro Suerte uses only the plain path; there is no localized counterpart here.
	 */
	public static ResultApuestaDTO apostarCuatroSuerte(ApuestaCuatroSuerteDTO cuatroSuerteDTO) throws NetworkErrorException,
			CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException,
			TokenInvalidoException {

		return realizarApuesta(cuatroSuerteDTO, apostarCuatroSuertePath);
	}

	public static ResultApuestaDTO apostarOro(ApuestaOroDTO oroDTO) throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
			CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {

		return realizarApuesta(oroDTO, apostarOroPath);
	}

	public static ResultApuestaDTO apostarQuiniela(ApuestaQuinielaDTO quinielaDTO) throws NetworkErrorException, CuentaBitsYaExisteException,
			CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {

		return realizarApuesta(quinielaDTO, apostarQuinielaPath);
	}

	public static ResultApuestaDTO apostarTombola(ApuestaTombolaDTO tombolaDTO) throws NetworkErrorException, CuentaBitsYaExisteException,
			CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {

		return realizarApuesta(tombolaDTO, apostarTombolaPath);
	}

	/**
	 * Places a Cinco Oro abono bet directly. It skips realizarApuesta's duplicate check and cache
	 * update and never calls checkServiceError, so an error reply yields whatever getResultApuesta
	 * parses. Every failure becomes NetworkErrorException.
	 */
	public static ResultApuestaDTO apostarAbono(CincoOroAbonoDTO cincoOroAbonoDTO) throws NetworkErrorException {

		try {
			String authAppCode = CryptoUtils.encodeKeyHash(cincoOroAbonoDTO.getValidationHashCode() + SeldaTiaConfig.getInstance().getAppCode());
			cincoOroAbonoDTO.setHash(authAppCode);
			String json = AbstractDTOToJSONFactory.getJsonFromObject(cincoOroAbonoDTO);
			String jsonResponse = NetworkUtils.postJson(SeldaTiaEnvironment.getInstance().getMobileUrl() + abonosApostarPath, json);
			ResultApuestaDTO resultApostar = JSONToDTOFactory.getResultApuesta(jsonResponse);
			return resultApostar;
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}
	}

	/**
	 * Fetches betting windows and draw times. The hash of token plus app code, then the token
	 * itself, are Uri-encoded as two path segments in that order.
	 */
	public static HorariosSorteosDTO getHorariosSorteos(String authToken) throws NetworkErrorException, CuentaBitsYaExisteException,
			CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
		String json = null;
		HorariosSorteosDTO horariosSorteos = null;
		try {
			String hashAppCode = CryptoUtils.encodeKeyHash(authToken + SeldaTiaConfig.getInstance().getAppCode());
			String authTokenEncoded = Uri.encode(hashAppCode);
			String authTokenParam = Uri.encode(authToken);
			json = NetworkUtils.postJson(SeldaTiaEnvironment.getInstance().getMobileUrl() + horariosSorteosPath + "/" + authTokenEncoded + "/" + authTokenParam, null);
			horariosSorteos = JSONToDTOFactory.getHorariosSorteosDTO(json);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}
		// Any missing lower limit, upper limit or draw field sends the raw reply to
		// checkServiceError, so a partly filled DTO is handled like a failed parse.
		if (horariosSorteos == null || horariosSorteos.getLimInfApuestasOro() == null || horariosSorteos.getLimInfApuestasQuinielaV() == null
				|| horariosSorteos.getLimInfApuestasQuinielaN() == null || horariosSorteos.getLimInfApuestasTombolaV() == null
				|| horariosSorteos.getLimInfApuestasTombolaN() == null || horariosSorteos.getLimSupApuestasOro() == null
				|| horariosSorteos.getLimSupApuestasQuinielaV() == null || horariosSorteos.getLimSupApuestasQuinielaN() == null
				|| horariosSorteos.getLimSupApuestasTombolaV() == null || horariosSorteos.getLimSupApuestasTombolaN() == null
				|| horariosSorteos.getSorteoOro() == null || horariosSorteos.getSorteoQuinielaV() == null || horariosSorteos.getSorteoQuinielaN() == null
				|| horariosSorteos.getSorteoTombolaV() == null || horariosSorteos.getSorteoTombolaN() == null) {
			ErrorUtils.checkServiceError(json);
		}
		return horariosSorteos;
	}
	
/**
 * Gets a token for the virtual raspadita. The hash covers username, then canal, then the passed
 * environment's app code. The parsed ResultadoDTO is returned with no service-error check, so the
 * caller must inspect it.
 */
public static ResultadoDTO getTokenRaspaditaVirtual(GetTokenRaspVirtualDTO getTokenRaspVirtualDTO, AbstractEnvironment environment) throws NetworkErrorException {
		
		try {
			String authAppCode = CryptoUtils.encodeKeyHash(getTokenRaspVirtualDTO.getUsername() + getTokenRaspVirtualDTO.getCanal() + environment.getAppConfig().getAppCode());
			getTokenRaspVirtualDTO.setHash(authAppCode);
						
			String json = NetworkUtils.postJson(environment.getMobileUrl() + tokenRaspaditaVirtualPath, DTOToJSONFactory.getJsonTokenRaspVirtual(getTokenRaspVirtualDTO));
			return AbstractJSONToDTOFactory.getResultadoDTO(json);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}
	}


	/**
	 * Fetches the virtual raspadita web parameters, hashing username, auth token and app code in
	 * that order. There is no error check; any exception, a parse failure included, is wrapped in
	 * NetworkErrorException.
	 */
	public static WebParamsDTO getParamsRaspaditaVirtual(ObtParamsRaspaditaVirtualDTO obtParamsRaspaditaVirtualDTO, AbstractEnvironment environment) throws NetworkErrorException {
		
		try {
			String authAppCode = CryptoUtils.encodeKeyHash(obtParamsRaspaditaVirtualDTO.getUsername() + obtParamsRaspaditaVirtualDTO.getAuthToken() + environment.getAppConfig().getAppCode());
			obtParamsRaspaditaVirtualDTO.setHash(authAppCode);		
						
			String json = NetworkUtils.postJson(environment.getMobileUrl() + paramsRaspaditaVirtualPath, DTOToJSONFactory.getJsonParamsRaspVirtual(obtParamsRaspaditaVirtualDTO));
			return JSONToDTOFactory.getWebParamsDTO(json);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}
	}
	
	/**
	 * This and the next two queries share one pattern: hash the DTO's validation code with the app
	 * code, set it on the DTO, post the DTO as JSON and return the parsed reply. None of them
	 * calls checkServiceError, so an error reply shows up only as whatever the parser returns.
	 */
	public static ResponseObtenerAbonosDTO getAbonosCincoOro(ObtenerAbonosDeJuegoDTO obtenerAbonosDeJuegoDTO) throws NetworkErrorException {
		ResponseObtenerAbonosDTO response = null;

		try {
			String authAppCode = CryptoUtils.encodeKeyHash(obtenerAbonosDeJuegoDTO.getValidationHashCode() + SeldaTiaConfig.getInstance().getAppCode());
			obtenerAbonosDeJuegoDTO.setHash(authAppCode);
			String json2 = AbstractDTOToJSONFactory.getJsonFromObject(obtenerAbonosDeJuegoDTO);
			String json = NetworkUtils.postJson(SeldaTiaEnvironment.getInstance().getMobileUrl() + abonosPath, json2);
			response = JSONToDTOFactory.getAbonosPara5OroRevancha(json);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}

		return response;
	}

	public static ResponseSorteoOroDTO getSorteosCincoOro(ObtenerSorteoCincoOroDTO obtenerSorteoCincoOroDTO) throws NetworkErrorException {
		ResponseSorteoOroDTO response = null;

		try {

			String authAppCode = CryptoUtils.encodeKeyHash(obtenerSorteoCincoOroDTO.getValidationHashCode() + SeldaTiaConfig.getInstance().getAppCode());
			obtenerSorteoCincoOroDTO.setHash(authAppCode);
			String json2 = AbstractDTOToJSONFactory.getJsonFromObject(obtenerSorteoCincoOroDTO);

			String json = NetworkUtils.postJson(SeldaTiaEnvironment.getInstance().getMobileUrl() + abonosSorteosPath, json2);
			// Parsed with getSorteosDeAbonoCincoOro, the counterpart of the abonos-sorteos
			// endpoint.
			response = JSONToDTOFactory.getSorteosDeAbonoCincoOro(json);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}

		return response;
	}
	
	public static UltimoSorteoDTO getUltimoSorteo(ObtenerUltimoJuegoDTO obtenerUltimoJuegoDTO) throws NetworkErrorException {
		UltimoSorteoDTO response = null;

		try {

			String authAppCode = CryptoUtils.encodeKeyHash(obtenerUltimoJuegoDTO.getValidationHashCode() + SeldaTiaConfig.getInstance().getAppCode());
			obtenerUltimoJuegoDTO.setHash(authAppCode);
			String json2 = AbstractDTOToJSONFactory.getJsonFromObject(obtenerUltimoJuegoDTO);

			String json = NetworkUtils.postJson(SeldaTiaEnvironment.getInstance().getMobileUrl() + sorteoProximoPath, json2);
			// The sorteo/proximo reply is parsed by obtenerUltimoSorteo into an UltimoSorteoDTO.
			response = JSONToDTOFactory.obtenerUltimoSorteo(json);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}

		return response;
	}
	
	/**
	 * Registers a raspadita entry for the second-chance draw, using the passed environment's app
	 * code and URL. The hash covers getValidationHashCode and the app code.
	 */
	public static InscripcionResponseDTO inscribirSorteoRaspadita(InscripcionRaspaditaDTO inscripcionRaspaditaDTO, AbstractEnvironment environment) throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
		String json;
		InscripcionResponseDTO respuestaInscripcionRaspadita = null;

		try {
			String authAppCode = CryptoUtils.encodeKeyHash(inscripcionRaspaditaDTO.getValidationHashCode() + environment.getAppConfig().getAppCode());
			inscripcionRaspaditaDTO.setHash(authAppCode);
			String json2 = AbstractDTOToJSONFactory.getJsonFromObject(inscripcionRaspaditaDTO);
			json = NetworkUtils.postJson(environment.getMobileUrl() + inscribirSorteoRaspaditaPath, json2);
			respuestaInscripcionRaspadita = AbstractJSONToDTOFactory.getRespuestaInscripcionRaspadita(json);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}

		// A null reply or a codigoRespuesta of 99 sends the raw JSON to checkServiceError; any
		// other code is returned for the caller to read.
		if (respuestaInscripcionRaspadita == null || respuestaInscripcionRaspadita.getCodigoRespuesta() == 99) {
			ErrorUtils.checkServiceError(json);
		}

		return respuestaInscripcionRaspadita;
	}	
	
	/**
	 * Fetches draw details for a localizador. The path segments are localizador, auth token and
	 * the hash of token plus app code, in that order. A null parse triggers checkServiceError
	 * outside the try, so its typed exceptions reach the caller.
	 */
	public static PreConfirmacionDTO getInfoSorteoRaspadita(String localizador, String authToken, AbstractEnvironment environment) throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
		String json;
		PreConfirmacionDTO infoSorteoRaspadita = null;

		try {
			String authAppCode = CryptoUtils.encodeKeyHash(authToken + environment.getAppConfig().getAppCode());
			
			json = NetworkUtils.postJson(environment.getMobileUrl() + infoSorteoRaspaditaPath + "/" + localizador + "/" + authToken + "/" + authAppCode, null);
			infoSorteoRaspadita = AbstractJSONToDTOFactory.getInfoSorteoRaspadita(json);  
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}

		if (infoSorteoRaspadita == null) {
			ErrorUtils.checkServiceError(json);
		}

		return infoSorteoRaspadita;
	}

	/**
	 * Fetches game prices using the same hash-then-token path layout as getHorariosSorteos. Only a
	 * null list triggers the error check, so an empty list is returned as is.
	 */
	public static List<ModalidadPrecioDTO> getPreciosJuegos(String authToken) throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
			CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
		String json = null;
		List<ModalidadPrecioDTO> preciosJuegos = null;
		try {
			String hashAppCode = CryptoUtils.encodeKeyHash(authToken + SeldaTiaConfig.getInstance().getAppCode());
			String authTokenEncoded = Uri.encode(hashAppCode);
			String authTokenParam = Uri.encode(authToken);
			json = NetworkUtils.postJson(SeldaTiaEnvironment.getInstance().getMobileUrl() + preciosJuegosPath + "/" + authTokenEncoded + "/" + authTokenParam, null);
			preciosJuegos = JSONToDTOFactory.getListaModalidadPrecios(json);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}

		if (preciosJuegos == null) {
			ErrorUtils.checkServiceError(json);
		}

		return preciosJuegos;
	}

	public static List<BoletaConFacturacionDTO> getMisBoletasByNombreUsuario(ObtenerBoletasDTO obtenerBoletasDTO) throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException,
			MobileServiceException, TokenInvalidoException {
		String json = null;
		List<BoletaConFacturacionDTO> misBoletas = null;
		
		try {
			// The hash concatenates device id, username, auth token and app code in that order. It
			// differs from getMisBoletasByIdDispositivo, which hashes only the device id.
			String hashAppCode = CryptoUtils.encodeKeyHash(obtenerBoletasDTO.getIdDispositivo() + obtenerBoletasDTO.getUsername() + obtenerBoletasDTO.getAuthToken() + SeldaTiaConfig.getInstance().getAppCode());
			obtenerBoletasDTO.setHash(hashAppCode);
			json = NetworkUtils.postJson(SeldaTiaEnvironment.getInstance().getMobileUrl() + boletasPorNombrePath, AbstractDTOToJSONFactory.getJsonFromObject(obtenerBoletasDTO));
			misBoletas = JSONToDTOFactory.getMisBoletas(json);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}

		if (misBoletas == null) {
			ErrorUtils.checkServiceError(json);
		}

		return misBoletas;
	}
	
	/**
	 * The localized bets share realizarApuesta with the plain ones, including its duplicate check
	 * and cache; only the path differs. So identical bet JSON sent to the plain and then the
	 * localized path within the window counts as a duplicate.
	 */
	public static ResultApuestaDTO apostarOroLocalizado(ApuestaOroDTO oroDTO) throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
	CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {

		return realizarApuesta(oroDTO, apostarOroLocalizadoPath);
	}	

	public static ResultApuestaDTO apostarQuinielaLocalizado(ApuestaQuinielaDTO quinielaDTO) throws NetworkErrorException, CuentaBitsYaExisteException,
			CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {

		return realizarApuesta(quinielaDTO, apostarQuinielaLocalizadoPath);
	}

	public static ResultApuestaDTO apostarTombolaLocalizado(ApuestaTombolaDTO tombolaDTO) throws NetworkErrorException, CuentaBitsYaExisteException,
			CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {

		return realizarApuesta(tombolaDTO, apostarTombolaLocalizadoPath);
	}
	
	
	/**
	 * Registers a raspadita code. Unlike inscribirSorteoRaspadita, the hash is built from
	 * getValidationHashCodeSC; the code-99 check and the error handling are the same.
	 */
	public static InscripcionResponseDTO inscribirCodigoRaspadita(InscripcionRaspaditaDTO inscripcionRaspaditaDTO, AbstractEnvironment environment) throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
		String json;
		InscripcionResponseDTO respuestaInscripcionRaspadita = null;

		try {
			String authAppCode = CryptoUtils.encodeKeyHash(inscripcionRaspaditaDTO.getValidationHashCodeSC() + environment.getAppConfig().getAppCode());
			inscripcionRaspaditaDTO.setHash(authAppCode);
			String json2 = AbstractDTOToJSONFactory.getJsonFromObject(inscripcionRaspaditaDTO);
			json = NetworkUtils.postJson(environment.getMobileUrl() + inscribirCodigoRaspaditaPath, json2);
			respuestaInscripcionRaspadita = AbstractJSONToDTOFactory.getRespuestaInscripcionRaspadita(json);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}

		if (respuestaInscripcionRaspadita == null || respuestaInscripcionRaspadita.getCodigoRespuesta() == 99) {
			ErrorUtils.checkServiceError(json);
		}

		return respuestaInscripcionRaspadita;
	}
	
}
