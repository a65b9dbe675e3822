package uy.com.seldatia.mobile.services;

import android.accounts.NetworkErrorException;

import uy.com.seldatia.mobile.broker.communication.dto.consulta.ObtenerEstadoLlaveDTO;
import uy.com.seldatia.mobile.broker.communication.dto.facturacionelectronica.DatosFacturacionElectronicaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.facturacionelectronica.GetDatosFacturacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.MensajeJuegoRespParamsDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.MensajeJuegoRespResponseDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ConsultaAciertosRetenidosDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaAciertoRetenidosDTO;
import uy.com.seldatia.mobile.environment.AbstractEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.factories.AbstractDTOToJSONFactory;
import uy.com.seldatia.mobile.factories.AbstractJSONToDTOFactory;
import uy.com.seldatia.mobile.utils.CryptoUtils;
import uy.com.seldatia.mobile.utils.ErrorUtils;
import uy.com.seldatia.mobile.utils.NetworkUtils;

/**
 * Each call signs its DTO, posts it as JSON and parses the reply. Any exception during those
 * steps, including a parse failure, is rethrown as NetworkErrorException.
 */
public class MobileBrokerCommonServices {
	
	private static final String KEY_STATUS_PATH = "/services/obtenerEstadoLlave";
	
	private static final String BILLING_DATA_PATH = "/services/obtenerDatosFacturacion";
	
	private static final String MESSAGE_RESP_PATH = "/cuentas_services/mostrarMensajeJuegoResp";
	
	private static final String RETAINED_WINS_PATH = "/cuentas_services/tieneAciertosRetenidos";

	/**
	 * solicitar el estado de la llave
	 *
	 * @param obtenerEstadoLlaveDTO
	 *            la consulta obtener llave
	 * @return el mensaje estado
	 * @throws NetworkErrorException
	 *             error de comunicacion
	 * @throws CuentaBitsYaExisteException
	 *             la cuenta ya se encuentra activa
	 * @throws CuentaNoExisteException
	 *             la cuenta no existe
	 * @throws CuentaSMSYaExisteException
	 *             ya existe una cuenta SMS
	 * @throws MobileServiceException
	 *             error en la invocacion del servicio
	 * @throws TokenInvalidoException
	 *             token invalido
	 */
	public static String getKeyStatusMessage(ObtenerEstadoLlaveDTO obtenerEstadoLlaveDTO, AbstractEnvironment environment)
			throws NetworkErrorException, CuentaBitsYaExisteException,
			CuentaNoExisteException, CuentaSMSYaExisteException,
			MobileServiceException, TokenInvalidoException {

		String response;
		String mensaje;
		try {
			// The hash is the validation hash code plus the app code, encoded. It must be set
			// before the JSON is built, since the JSON is taken from the DTO.
			obtenerEstadoLlaveDTO.setHash(CryptoUtils.encodeKeyHash(obtenerEstadoLlaveDTO.getValidationHashCode()
					+ environment.getAppConfig().getAppCode()));
			String json = AbstractDTOToJSONFactory.getJsonFromObject(obtenerEstadoLlaveDTO);
			String baseURL = environment.getMobileUrl() + KEY_STATUS_PATH;
			response = NetworkUtils.postJson(baseURL, json);
			
			mensaje = AbstractJSONToDTOFactory.getResultadoDTO(response).getMensaje();
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}
			
		// A missing message means the reply was not a result, so the raw response is passed to
		// ErrorUtils for its declared service exceptions. If no exception is thrown, null is
		// returned.
		if (mensaje == null)
			ErrorUtils.checkServiceError(response);
		
		return mensaje;

	}

	/**
	 * Solicita al servicio los datos de facturacion electronica
	 *
	 * @param getDatosFacturacionDTO
	 *            el pedido de datos de facturacion
	 * @return el comprobante de facturacion con los datos
	 * @throws NetworkErrorException
	 *             error de comunicacion
	 * @throws CuentaBitsYaExisteException
	 *             la cuenta ya se encuentra activa
	 * @throws CuentaNoExisteException
	 *             la cuenta no existe
	 * @throws CuentaSMSYaExisteException
	 *             ya existe una cuenta SMS
	 * @throws MobileServiceException
	 *             error en la invocacion del servicio
	 * @throws TokenInvalidoException
	 *             token invalido
	 */
	public static DatosFacturacionElectronicaDTO getDatosFacturacion(GetDatosFacturacionDTO getDatosFacturacionDTO, AbstractEnvironment environment)
			throws NetworkErrorException, CuentaBitsYaExisteException,
			CuentaNoExisteException, CuentaSMSYaExisteException,
			MobileServiceException, TokenInvalidoException {

		String response;
		DatosFacturacionElectronicaDTO comprobanteFacturacion;
		try {
			getDatosFacturacionDTO.setHash(CryptoUtils.encodeKeyHash(getDatosFacturacionDTO.getValidationHashCode()
					+ environment.getAppConfig().getAppCode()));
			String json = AbstractDTOToJSONFactory.getJsonFromObject(getDatosFacturacionDTO);
			String baseURL = environment.getMobileUrl() + BILLING_DATA_PATH;
			response = NetworkUtils.postJson(baseURL, json);
			
			comprobanteFacturacion = AbstractJSONToDTOFactory.getComprobanteFacturacion(response);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}
			
		// A reply that parses but lacks datosFacturacion is treated the same as one that fails to
		// parse.
		if (comprobanteFacturacion == null || comprobanteFacturacion.getDatosFacturacion() == null)
			ErrorUtils.checkServiceError(response);
		
		return comprobanteFacturacion;

	}

	/**
	 * Solicita al servicio el mensaje de juego responsable
	 *
	 * @param mensajeJuegoRespParamsDTO
	 *            los parametros del pedido de mensaje de juego responsable
	 * @return el mensaje de juego responsable
	 * @throws NetworkErrorException
	 *             error de comunicacion
	 * @throws CuentaBitsYaExisteException
	 *             la cuenta ya se encuentra activa
	 * @throws CuentaNoExisteException
	 *             la cuenta no existe
	 * @throws CuentaSMSYaExisteException
	 *             ya existe una cuenta SMS
	 * @throws MobileServiceException
	 *             error en la invocacion del servicio
	 * @throws TokenInvalidoException
	 *             token invalido
	 */
	public static MensajeJuegoRespResponseDTO getMensajeJuegoResp(MensajeJuegoRespParamsDTO mensajeJuegoRespParamsDTO, AbstractEnvironment environment)
			throws NetworkErrorException, CuentaBitsYaExisteException,
			CuentaNoExisteException, CuentaSMSYaExisteException,
			MobileServiceException, TokenInvalidoException {

		String response;
		MensajeJuegoRespResponseDTO mensajeJuegoRespResponseDTO;
		try {
			mensajeJuegoRespParamsDTO.setHash(CryptoUtils.encodeKeyHash(mensajeJuegoRespParamsDTO.getValidationHashCode()
					+ environment.getAppConfig().getAppCode()));
			String json = AbstractDTOToJSONFactory.getJsonFromObject(mensajeJuegoRespParamsDTO);
			String baseURL = environment.getMobileUrl() + MESSAGE_RESP_PATH;
			response = NetworkUtils.postJson(baseURL, json);
			
			mensajeJuegoRespResponseDTO = AbstractJSONToDTOFactory.getMensajeJuegoRespResponseDTO(response);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}
			
		// A null DTO sends the raw response to ErrorUtils. If no exception is thrown, null is
		// returned.
		if (mensajeJuegoRespResponseDTO == null)
			ErrorUtils.checkServiceError(response);
		
		return mensajeJuegoRespResponseDTO;

	}
	
	/**
	 * Asks the service whether the account has retained wins. show is true only when the reply
	 * carries a non-empty message.
	 */
	public static RespuestaAciertoRetenidosDTO getAciertosRetenidos(ConsultaAciertosRetenidosDTO consultaAciertosRetenidosDTO, AbstractEnvironment environment)
			throws NetworkErrorException, CuentaBitsYaExisteException,
			CuentaNoExisteException, CuentaSMSYaExisteException,
			MobileServiceException, TokenInvalidoException {

		String response;
		RespuestaAciertoRetenidosDTO mensajeAciertosRetenidosResponseDTO;
		try {
			consultaAciertosRetenidosDTO.setHash(CryptoUtils.encodeKeyHash(consultaAciertosRetenidosDTO.getValidationHashCode()
					+ environment.getAppConfig().getAppCode()));
			String json = AbstractDTOToJSONFactory.getJsonFromObject(consultaAciertosRetenidosDTO);
			String baseURL = environment.getMobileUrl() + RETAINED_WINS_PATH;
			response = NetworkUtils.postJson(baseURL, json);
			
			mensajeAciertosRetenidosResponseDTO = AbstractJSONToDTOFactory.getMensajeAciertosRetenidosResponseDTO(response);
		} catch (Exception e) {
			throw new NetworkErrorException(e);
		}
		//Si no nos llega un json valido o el mensaje viene vacio lo tomo como un error y no muestro nada en el viewpager.			
		if (mensajeAciertosRetenidosResponseDTO == null || mensajeAciertosRetenidosResponseDTO.getMessage() == null
				|| mensajeAciertosRetenidosResponseDTO.getMessage().equals("")) {							
			// show is set to false before the error check, so a DTO that comes back without an
			// exception stays hidden. A null DTO is returned as null.
			if (mensajeAciertosRetenidosResponseDTO != null)
				mensajeAciertosRetenidosResponseDTO.setShow(false);
			ErrorUtils.checkServiceError(response);
		}
		else
			mensajeAciertosRetenidosResponseDTO.setShow(true);;
		
		return mensajeAciertosRetenidosResponseDTO;

	}

}
