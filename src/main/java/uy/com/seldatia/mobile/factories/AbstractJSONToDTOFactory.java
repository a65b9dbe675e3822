/*
 * Turns the broker's JSON replies into DTOs, with one public parser per reply type, and every
 * parser except isValidJSON goes through the private read helpers. Each call builds its own
 * ObjectMapper, so no mapper state is shared between calls. A parser chooses only two things: the
 * target type, and whether fields the type lacks are tolerated. A null result is the only failure
 * signal a caller gets. isValidJSON stands apart: it only checks whether the text parses as some
 * JSON value, and builds no DTO.
 */
package uy.com.seldatia.mobile.factories;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.AuthTokenDTO;
import uy.com.seldatia.mobile.broker.communication.dto.ServiceResponseDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaConFacturacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.CuentasBancariasRespuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.DatosDepositoBanredDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.DatosDepositoTarjetaDebitoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.DatosTransferenciaBancariaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.PromocionRespuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespConsultaDocVerificadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespVerificarDocDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ResponseChangePasswordDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespuestaSignInDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserBalanceStatusDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserTransactionsDTO;
import uy.com.seldatia.mobile.broker.communication.dto.facturacionelectronica.DatosFacturacionElectronicaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.CodeDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.ConfJuegoResponsableRespDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.MensajeJuegoRespResponseDTO;
import uy.com.seldatia.mobile.broker.communication.dto.version.RespuestaCheckVersionDTO;
import uy.com.seldatia.mobile.dto.ServiceResponseHashDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.LimiteTiempoDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.PasswordChangeCheckResponse;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaAciertoRetenidosDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaActualizacionDatosDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaActualizarDatosUsuarioDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaConfirmacionMensajeLimiteDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaMensajesLimitesDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.VerificacionIDigitalResponse;
import uy.com.seldatia.mobile.dto.services.tarjetas.CollectionDTO;
import uy.com.seldatia.secondchance.core.communication.dto.InscripcionResponseDTO;
import uy.com.seldatia.secondchance.core.communication.dto.PreConfirmacionDTO;

/**
 * Parsers of the broker's replies. Each returns null when the reply does not read as its DTO and
 * prints the stack trace instead of throwing. Unknown fields fail the read (except for the error
 * and card-issuer parsers), so a service-error body ({responseCode, message}) gives null and the
 * services hand it to ErrorUtils.
 */
public class AbstractJSONToDTOFactory {

	/**
	 * This is the generic reader behind the typed parsers. The JavaType can carry generics, such
	 * as a List of BoletaConFacturacionDTO. Any parse or mapping failure leaves dto null. A
	 * literal JSON null also gives null, so callers cannot tell the two cases apart.
	 */
	private static <T> T read(String json, JavaType type, boolean ignoreUnknown) {
		T dto = null;
		// A fresh mapper per call stops the configure call below from affecting other parsers, at
		// the cost of building a mapper for every reply.
		ObjectMapper mapper = new ObjectMapper();
		try {
			// The flag is inverted: ignoreUnknown true turns the check off. A DTO annotated with
			// JsonIgnoreProperties(ignoreUnknown = true), such as InscripcionResponseDTO,
			// tolerates extra fields even on the strict path.
			mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, !ignoreUnknown);
			dto = mapper.readValue(json, type);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return dto;
	}

	/**
	 * This is the strict shorthand that most parsers use: a plain class, with unknown fields
	 * rejected.
	 */
	private static <T> T read(String json, Class<T> type) {
		return read(json, TypeFactory.defaultInstance().constructType(type), false);
	}

	/**
	 * True when the text is JSON content; empty text is not.
	 */
	public static boolean isValidJSON(String json) {
		try {
			JsonNode node = new ObjectMapper().readTree(json);
			// Empty or blank text comes back as null or as a missing node, and both count as
			// invalid. Syntax errors end in the catch instead.
			return node != null && !node.isMissingNode();
		} catch (IOException e) {
			return false;
		}
	}

	public static ServiceResponseDTO getServiceError(String json) {
		// The read is lenient, so an error body that carries more fields than ServiceResponseDTO
		// declares still reads.
		return read(json, TypeFactory.defaultInstance().constructType(ServiceResponseDTO.class), true);
	}

	public static ServiceResponseHashDTO getServiceErrorHash(String json) {
		return read(json, TypeFactory.defaultInstance().constructType(ServiceResponseHashDTO.class), true);
	}

	/**
	 * This is the only lenient parser for a domain reply, so extra issuer fields are dropped
	 * rather than failing the read.
	 */
	public static CollectionDTO obtenerIssuerTarjetas(String json) {
		return read(json, TypeFactory.defaultInstance().constructType(CollectionDTO.class), true);
	}

	public static List<BoletaConFacturacionDTO> getHistoricoApuestas(String json) {
		// The reply must be a JSON array, and each element maps to a BoletaConFacturacionDTO under
		// the strict rule. One unknown field in any element nulls the whole list.
		return read(json, TypeFactory.defaultInstance().constructCollectionType(List.class, BoletaConFacturacionDTO.class), false);
	}

	/**
	 * The reply is a ResponseChangePasswordDTO; null when it is not.
	 */
	public static Boolean cambiarPassword(String json) {
		ResponseChangePasswordDTO response = read(json, ResponseChangePasswordDTO.class);
		// There are three outcomes: null for an unreadable reply, otherwise whatever getCambiado
		// holds. Callers must check for null before unboxing.
		return response == null ? null : response.getCambiado();
	}

	/**
	 * The reply is the date itself, as epoch milliseconds or an ISO-8601 text.
	 */
	public static Date obtenerFechaLogueo(String json) {
		// Text that is in neither form fails the mapping and gives null.
		return read(json, Date.class);
	}

	public static ResultadoDTO getResultadoDTO(String json) {
		return read(json, ResultadoDTO.class);
	}

	public static AuthTokenDTO getAuthToken(String json) {
		return read(json, AuthTokenDTO.class);
	}

	public static RespuestaCheckVersionDTO getRespuestaCheckVersion(String json) {
		return read(json, RespuestaCheckVersionDTO.class);
	}

	public static DatosFacturacionElectronicaDTO getComprobanteFacturacion(String json) {
		return read(json, DatosFacturacionElectronicaDTO.class);
	}

	public static MensajeJuegoRespResponseDTO getMensajeJuegoRespResponseDTO(String json) {
		return read(json, MensajeJuegoRespResponseDTO.class);
	}

	public static RespuestaAciertoRetenidosDTO getMensajeAciertosRetenidosResponseDTO(String json) {
		return read(json, RespuestaAciertoRetenidosDTO.class);
	}

	public static InscripcionResponseDTO getRespuestaInscripcionRaspadita(String json) {
		return read(json, InscripcionResponseDTO.class);
	}

	public static PreConfirmacionDTO getInfoSorteoRaspadita(String json) {
		return read(json, PreConfirmacionDTO.class);
	}

	public static DatosDepositoBanredDTO getDatosDebitoBanred(String json) {
		return read(json, DatosDepositoBanredDTO.class);
	}

	public static DatosDepositoTarjetaDebitoDTO getDatosDebitoBrou(String json) {
		return read(json, DatosDepositoTarjetaDebitoDTO.class);
	}

	public static DatosTransferenciaBancariaDTO getDatosTransferenciaBancaria(String json) {
		return read(json, DatosTransferenciaBancariaDTO.class);
	}

	/**
	 * Also read where only the ResultadoDTO part is used (PromocionRespuestaDTO extends it).
	 */
	public static PromocionRespuestaDTO getEstadoPromoDTO(String json) {
		return read(json, PromocionRespuestaDTO.class);
	}

	public static RespConsultaDocVerificadoDTO getEstadoVerificacionDocumento(String json) {
		return read(json, RespConsultaDocVerificadoDTO.class);
	}

	public static RespVerificarDocDTO getRespVerificarDoc(String json) {
		return read(json, RespVerificarDocDTO.class);
	}

	public static RespuestaSignInDTO getRespuestaSignIn(String json) {
		return read(json, RespuestaSignInDTO.class);
	}

	public static UserBalanceStatusDTO getBalanceCuenta(String json) {
		return read(json, UserBalanceStatusDTO.class);
	}

	public static UserTransactionsDTO getTransaccionesCuenta(String json) {
		return read(json, UserTransactionsDTO.class);
	}

	public static CodeDTO getCodigos(String json) {
		return read(json, CodeDTO.class);
	}

	public static PasswordChangeCheckResponse getTieneCambiarPasswordDTO(String json) {
		return read(json, PasswordChangeCheckResponse.class);
	}

	public static RespuestaActualizacionDatosDTO getRespVerificarActualizarDatos(String json) {
		return read(json, RespuestaActualizacionDatosDTO.class);
	}

	public static RespuestaActualizarDatosUsuarioDTO getDatosActualizarUsuario(String json) {
		return read(json, RespuestaActualizarDatosUsuarioDTO.class);
	}

	public static RespuestaConfirmacionMensajeLimiteDTO getConfirmacionMensajesLimitesDTO(String json) {
		return read(json, RespuestaConfirmacionMensajeLimiteDTO.class);
	}

	public static RespuestaMensajesLimitesDTO getListMensajesLimitesDTO(String json) {
		return read(json, RespuestaMensajesLimitesDTO.class);
	}

	public static VerificacionIDigitalResponse getVerificacionIDigital(String json) {
		return read(json, VerificacionIDigitalResponse.class);
	}

	public static ConfJuegoResponsableRespDTO getConfJuegoResponsableRespDTO(String json) {
		return read(json, ConfJuegoResponsableRespDTO.class);
	}

	public static LimiteTiempoDTO getEstadoLimiteTiempo(String json) {
		return read(json, LimiteTiempoDTO.class);
	}

	public static CuentasBancariasRespuestaDTO getCuentasBancariasRespuestaDTO(String json) {
		return read(json, CuentasBancariasRespuestaDTO.class);
	}
}
