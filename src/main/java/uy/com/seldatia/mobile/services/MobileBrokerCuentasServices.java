/*
 * Static client for the broker's account services: each public method signs a request, posts it to
 * one fixed endpoint under a base URL and turns the reply body into a result object or value. The
 * usual path is to concatenate the DTO's validation hash code with the environment's hash key,
 * encode it with CryptoUtils, store it on the DTO with setHash, serialize the DTO to JSON, post it
 * through NetworkUtils and parse the body with a factory method. Any exception in that sequence is
 * rethrown as NetworkErrorException. A parsed result that is null, incomplete or flagged with code
 * 1 hands the raw body to an ErrorUtils check, which can raise the service-specific exceptions
 * each method declares. The class keeps no state of its own: the base URL and hash key come from
 * the AbstractEnvironment argument or, in a few methods, from the SeldaTiaEnvironment singleton,
 * and the request DTOs are changed in place by setHash.
 */
package uy.com.seldatia.mobile.services;

import android.accounts.NetworkErrorException;

import java.io.File;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.ServiceResponseDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.AltaUsuarioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.AltaUsuarioExtendidoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.BankPaymentDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.BankPaymentLocalizedDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.BanredPaymentDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.BanredPaymentLocalizedDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ConsultaDocVerificadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.CuentaBancariaConFotoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.CuentaBancariaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.CuentaUsuarioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.CuentasBancariasRespuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.DatosDepositoBanredDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.DatosDepositoTarjetaDebitoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.DatosTransferenciaBancariaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.DebitCardPaymentDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.DebitCardPaymentLocalizedDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.GetBalanceCuentaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.GetHistoricoApuestasDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.GetSaldoUsuarioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.GetTransaccionesCuentaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ModificarEstadoPromocionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ObtIdCuentaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.PromocionRespuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RecuperarClaveConCorreoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RecuperarClaveDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespConsultaDocVerificadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespVerificarDocDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespuestaSignInDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RetiroAgenciaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.SignInDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserBalanceStatusDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserTransactionsDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ValidarDocumentoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.CodeDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.ConfJuegoResponsableDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.ConfJuegoResponsableRespDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.AltaUsuarioReducidoDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ChangePasswordRequestDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ConfirmacionMensajeLimiteDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ConsultaActualizarDatosPersonalesDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ConsultaMensajesLimitesDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.LimiteTiempoDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.MensajesFrontendDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.NeedToChangePasswordRequestDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ObtenerFechaInicioDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.PasswordChangeCheckResponse;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaActualizacionDatosDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaActualizarDatosUsuarioDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaConfirmacionMensajeLimiteDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaMensajesLimitesDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaSignIn2faDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.UserLimitDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.ValidarActualizarDatosUsuarioDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.VerificacionIDigitalDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.VerificacionIDigitalResponse;
import uy.com.seldatia.mobile.dto.services.tarjetas.CollectionDTO;
import uy.com.seldatia.mobile.dto.services.tarjetas.UserTarjetasDTO;
import uy.com.seldatia.mobile.dto.terycond.ActualizarTerminosYCondReq;
import uy.com.seldatia.mobile.dto.terycond.TerminosYCondicionesDTO;
import uy.com.seldatia.mobile.dto.terycond.TerminosYCondicionesRes;
import uy.com.seldatia.mobile.environment.AbstractEnvironment;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CelularSmsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.NoExisteCuentaLoginIdDigitalException;
import uy.com.seldatia.mobile.exceptions.SinReintentosSMSException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.exceptions.ValidarCelularException;
import uy.com.seldatia.mobile.factories.AbstractDTOToJSONFactory;
import uy.com.seldatia.mobile.factories.AbstractJSONToDTOFactory;
import uy.com.seldatia.mobile.factories.ConvertJsonToObject;
import uy.com.seldatia.mobile.factories.DTOToMultipartFactory;
import uy.com.seldatia.mobile.utils.CryptoUtils;
import uy.com.seldatia.mobile.utils.ErrorUtils;
import uy.com.seldatia.mobile.utils.NetworkUtils;

/**
 * Servicios móviles del broker
 */
public class MobileBrokerCuentasServices {

    /**
     * Endpoint suffixes, each appended to a base URL by the methods below. Most are used whole.
     * The localities, bank account registration and receipt upload paths also get a slash and one
     * more path segment added by their callers.
     */
    private static final String PATH_GET_BANCOS = "/cuentas_services/getBancos";
    private static final String PATH_GET_BANCOS_DEBITOS = "/cuentas_services/getBancosDebitos";
    private static final String PATH_HABILITAR_RETIRO_SUBAGENTE = "/cuentas_services/habilitarRetiroPorSubagente";
    private static final String PATH_OBTENER_MONTO_ACTUAL_RETIRO = "/cuentas_services/obtenerMontoActualRetiro";
    private static final String PATH_REALIZAR_RETIRO_BANCARIO = "/cuentas_services/realizarRetiroBancario";
    /**
     * The next three paths are the steps of the mail-based password recovery, chosen by the opc
     * argument of recuperarClaveConCorreo.
     */
    private static final String PATH_ENVIAR_CORREO_RECUPERAR_CLAVE = "/cuentas_services/enviarCorreoRecuperarClaveNvo";
    private static final String PATH_VALIDAR_TOKEN_RECUPERAR_CLAVE = "/cuentas_services/validarTokenRecuperarClave";
    private static final String PATH_RECUPERAR_CLAVE_CON_CORREO = "/cuentas_services/recuperarClaveConCorreo";
    private static final String PATH_CONSULTA_DOC_VERIFICADO = "/cuentas_services/consultaDocVerificado";
    private static final String PATH_GET_REQUIRED_UPDATE_DATA = "/cuentas_services/getRequiredUpdateData";
    private static final String PATH_SAVE_REQUIRED_UPDATE_DATA = "/cuentas_services/saveRequiredUpdateData";
    private static final String PATH_VERIFICAR_DOCUMENTO = "/cuentas_services/verificarDocumento";
    private static final String PATH_OBTENER_CUENTAS_BANCARIAS = "/cuentas_services/obtenerCuentasBancarias";
    /**
     * The registration and receipt upload paths get "/" plus the account username appended, and
     * they receive a multipart body instead of JSON.
     */
    private static final String PATH_ALTA_CUENTA_BANCARIA = "/cuentas_services/altaCuentaBancaria";
    private static final String PATH_ELIMINAR_CUENTA_BANCARIA = "/cuentas_services/eliminarCuentaBancaria";
    private static final String PATH_ADJUNTAR_COMPROBANTE_BANCARIO = "/cuentas_services/adjuntarComprobanteBancario";
    /**
     * Both period catalogues are requested with no body and no hash.
     */
    private static final String PATH_GET_PERIODOS_AUTO_EXCLUSION = "/cuentas_services/getJgoRespPeriodosAutoExclusion";
    private static final String PATH_GET_PERIODOS_LIMITACION = "/cuentas_services/getJgoRespPeriodosLimitacion";
    private static final String PATH_OBTENER_CONF_JUEGO_RESPONSABLE = "/cuentas_services/obtenerConfJuegoResponsable";
    private static final String PATH_MODIFICAR_CONF_JUEGO_RESPONSABLE = "/cuentas_services/modificarConfJuegoResponsable";
    /**
     * The quitar paths are chosen by tipo in quitarConfJuegoResponsable. The time path is also
     * used by quitarConfJuegoResponsableTiempo.
     */
    private static final String PATH_QUITAR_CONF_JUEGO_APUESTAS = "/cuentas_services/quitarConfJuegoResponsableApuestas";
    private static final String PATH_QUITAR_CONF_JUEGO_PERDIDAS = "/cuentas_services/quitarConfJuegoResponsablePerdidas";
    private static final String PATH_QUITAR_CONF_JUEGO_DEPOSITOS = "/cuentas_services/quitarConfJuegoResponsableDepositos";
    private static final String PATH_QUITAR_CONF_JUEGO_TIEMPO = "/cuentas_services/quitarConfJuegoResponsableTiempo";
    /**
     * The cancelar paths for bets, losses and deposits are chosen by tipo in
     * cancelarConfJuegoResponsable. The time cancel path has its own method that takes a
     * UserLimitDTO.
     */
    private static final String PATH_CANCELAR_CONF_JUEGO_APUESTAS = "/cuentas_services/cancelarConfJuegoRespApuestas";
    private static final String PATH_CANCELAR_CONF_JUEGO_PERDIDA = "/cuentas_services/cancelarConfJuegoRespPerdida";
    private static final String PATH_SIGN_IN = "/cuentas_services/signIn";
    private static final String PATH_CANCELAR_CONF_JUEGO_DEPOSITOS = "/cuentas_services/cancelarConfJuegoRespDepositos";
    private static final String PATH_SIGN_OUT = "/cuentas_services/signOut";
    private static final String PATH_CANCELAR_CONF_JUEGO_TIEMPO = "/cuentas_services/cancelarConfJuegoRespTiempo";
    /**
     * Selected by opc 0 in altaUsuario. The extended variants below are selected by the same opc
     * values in altaUsuarioExtendido.
     */
    private static final String PATH_ALTA_USUARIO_ANDROID = "/cuentas_services/altaUsuarioAndroidNvo";
	private static final String PATH_GET_HISTORICO_APUESTAS = "/cuentas_services/getHistoricoApuestas";
    private static final String PATH_ALTA_USUARIO_ANDROID_EXTENDIDO = "/cuentas_services/altaUsuarioAndroidExtendido";
    private static final String PATH_OBT_ID_CUENTA = "/cuentas_services/obtIdCuenta";
    private static final String PATH_ALTA_USUARIO_CUENTA_SMS = "/cuentas_services/altaUsuarioConCuentaSMS";
    private static final String PATH_OBTENER_DATOS_PROMOCION = "/cuentas_services/obtenerDatosPromocion";
    private static final String PATH_ALTA_USUARIO_CUENTA_SMS_EXTENDIDO = "/cuentas_services/altaUsuarioConCuentaSMSExtendido";
    private static final String PATH_MODIFICAR_ESTADO_PROMOCION = "/cuentas_services/modificarEstadoPromocion";
    private static final String PATH_ALTA_USUARIO_CUENTA_BITS = "/cuentas_services/altaUsuarioConCuentaBits";
    /**
     * The department id is appended to this path after a slash, so it never appears alone in a
     * request.
     */
    private static final String PATH_GET_LOCALIDADES = "/cuentas_services/getLocalidadesFromDepartamento";
    private static final String PATH_ALTA_USUARIO_CUENTA_BITS_EXTENDIDO = "/cuentas_services/altaUsuarioConCuentaBitsExtendido";
    private static final String PATH_BEHAVIOUR_MESSAGES = "/cuentas_services/behaviour/messages";
    private static final String PATH_ACTIVAR_ALTA_USUARIO = "/cuentas_services/activarAltaUsuario";
    private static final String PATH_BEHAVIOUR_CONFIRM = "/cuentas_services/behaviour/confirm";
    private static final String PATH_RECUPERAR_CLAVE = "/cuentas_services/recuperarClave";
    /**
     * The password check and change endpoints are used by checkPasswordChange and changePassword.
     * Each call hashes its own DTO.
     */
    private static final String PATH_PASSWORD_CHECK = "/cuentas_services/password/check";
    private static final String PATH_GET_BALANCE_CUENTA = "/cuentas_services/getBalanceCuenta";
    private static final String PATH_PASSWORD_CHANGE = "/cuentas_services/password/change";
    private static final String PATH_GET_SALDO_USUARIO = "/cuentas_services/getSaldoUsuario";
    private static final String PATH_OBTENER_FECHA_LOGUEO = "/cuentas_services/obtenerFechaLogueo";
    private static final String PATH_GET_TRANSACCIONES_CUENTA = "/cuentas_services/getTransaccionesCuenta";
    private static final String PATH_LIMIT_TIME = "/cuentas_services/limitTime";
    private static final String PATH_REALIZAR_DEPOSITO_BANCARIO = "/cuentas_services/realizarDepositoBancario";
    private static final String PATH_UPDATE_TIME = "/cuentas_services/updateTime";
    private static final String PATH_ALTA_DEBITO_BANRED = "/cuentas_services/altaDebitoBanred";
    private static final String PATH_SIGN_IN_ID_DIGITAL = "/cuentas_services/signIn/idDigital";
    private static final String PATH_ALTA_DEBITO_BROU = "/cuentas_services/altaDebitoBrou";
    private static final String PATH_OBTENER_MENSAJES_FRONTEND = "/cuentas_services/obtenerMensajesFrontEnd";
    private static final String PATH_REALIZAR_DEPOSITO_LOCALIZADO = "/cuentas_services/realizarDepositoBancarioLocalizado";
    /**
     * Used by signInWith2fa. It takes the same SignInDTO as the plain signIn path.
     */
    private static final String PATH_SIGN_IN_2FA = "/cuentas_services/siginwith2fa";
    private static final String PATH_REALIZAR_DEPOSITO_LOCALIZADO_ORIGEN = "/cuentas_services/realizarDepositoBancarioLocalizadoConOrigen";
    private static final String PATH_ALTA_USUARIO_REDUCIDO = "/cuentas_services/altaUsuarioReducido";
    private static final String PATH_ALTA_DEBITO_BANRED_LOCALIZADO = "/cuentas_services/altaDebitoBanredLocalizado";
    private static final String PATH_OBTENER_POLITICAS = "/cuentas_services/obtenerPoliticasYCondiciones";
    private static final String PATH_ALTA_DEBITO_BANRED_LOCALIZADO_ORIGEN = "/cuentas_services/altaDebitoBanredLocalizadoConOrigen";
    private static final String PATH_ACTUALIZAR_POLITICAS = "/cuentas_services/actualizarPoliticasYCondiciones";
    private static final String PATH_ALTA_DEBITO_BROU_LOCALIZADO = "/cuentas_services/altaDebitoBrouLocalizado";
    private static final String PATH_ALTA_DEBITO_BROU_LOCALIZADO_ORIGEN = "/cuentas_services/altaDebitoBrouLocalizadoConOrigen";
    /**
     * The four catalogue paths here and the two bank ones at the top are selected by string key in
     * getCodigosPorTipo, for example "monedasDebito" selects getMonedasDebito.
     */
    private static final String PATH_GET_PAISES = "/cuentas_services/getPaises";
    private static final String PATH_GET_DEPARTAMENTOS = "/cuentas_services/getDepartamentos";
    private static final String PATH_GET_MONEDAS = "/cuentas_services/getMonedas";
    private static final String PATH_GET_MONEDAS_DEBITO = "/cuentas_services/getMonedasDebito";

    /**
     * Returns the account id that the obtIdCuenta endpoint sends back as a bare integer body. The
     * body is parsed with Integer.parseInt, so "42" yields 42. A JSON error object, or a value
     * with surrounding spaces such as " 42", fails to parse and is sent to
     * ErrorUtils.checkServiceError. If that check returns without throwing, the method returns
     * null.
     */
    public static Integer fetchAccountId(ObtIdCuentaDTO obtIdCuentaDTO,
                                         AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        // Declared outside the try so the error check after it can read the body. The catch always
        // throws, so the compiler treats json as assigned on every path that reaches that check.
        String json;
        Integer accountId;
        try {
            // The hash is the encoded concatenation of the DTO's validation hash code and the
            // environment key. It is set on the DTO before getJsonFromObject runs, because the
            // JSON is produced from the DTO's current fields.
            String hash = CryptoUtils.encodeKeyHash(
                    obtIdCuentaDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            obtIdCuentaDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(obtIdCuentaDTO);

            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_OBT_ID_CUENTA, jsonParam);

            // Null marks a body that could not be parsed, which the check after the try looks for.
            accountId = null;

            // The inner try absorbs NumberFormatException, so an unparseable body is handled as a
            // service reply and not as a network failure. Without it, the outer catch would wrap
            // the parse error and the service's own error would never be examined.
            // Integer.parseInt also throws NumberFormatException for a null argument, so a null
            // body takes the same route.
            try {
                accountId = Integer.parseInt(json);
            } catch (NumberFormatException e) {
                // Una respuesta no numérica se trata como error del servicio
            }
        } catch (Exception e) {
            // Hashing, serialization and the post itself all fail into this catch. The original
            // exception is kept as the cause.
            throw new NetworkErrorException(e);
        }

        // Only a failed parse reaches ErrorUtils. An integer body skips the check entirely.
        if (accountId == null) {
            ErrorUtils.checkServiceError(json);
        }

        return accountId;
    }

    /**
     * Fetches the current withdrawal amount, which the service returns as a bare decimal body. For
     * example "1250.50" becomes a BigDecimal of value 1250.50 and scale 2. It follows the same
     * parse-or-check pattern as fetchAccountId, using the GetSaldoUsuarioDTO type that
     * getSaldoUsuario also takes.
     */
    public static BigDecimal getMontoActualRetiro(GetSaldoUsuarioDTO getSaldoUsuarioDTO,
                                                  AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        BigDecimal montoRetiro;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    getSaldoUsuarioDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            getSaldoUsuarioDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(getSaldoUsuarioDTO);

            json = NetworkUtils
                    .postJson(apiEnvironment.getBaseUrl() + PATH_OBTENER_MONTO_ACTUAL_RETIRO, jsonParam);

            montoRetiro = null;

            // Only NumberFormatException is caught, so a non-numeric body such as an error object
            // stays on the service-error path. BigDecimal also rejects surrounding whitespace and
            // grouping commas, so "1,250.50" lands here too. A null body instead throws
            // NullPointerException from the constructor, which the outer catch wraps as
            // NetworkErrorException.
            try {
                montoRetiro = new BigDecimal(json);
            } catch (NumberFormatException e) {
                // Una respuesta no numérica se trata como error del servicio
            }
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        // This overload also passes a Spanish message telling the user to check the connection and
        // try again.
        if (montoRetiro == null) {
            ErrorUtils.checkServiceError(json,
                    "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente");
        }

        return montoRetiro;
    }

    /**
     * Returns the login date parsed by AbstractJSONToDTOFactory.obtenerFechaLogueo. It declares
     * only NetworkErrorException and runs no ErrorUtils check. Whatever the factory returns for an
     * error body is passed straight to the caller, and any exception it throws is wrapped.
     */
    public static Date getFechaLogueo(ObtenerFechaInicioDTO obtenerFechaInicioDTO,
                                      AbstractEnvironment apiEnvironment)
            throws NetworkErrorException {
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    obtenerFechaInicioDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            obtenerFechaInicioDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(obtenerFechaInicioDTO);

            String json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_OBTENER_FECHA_LOGUEO, jsonParam);

            // Returning inside the try means a parsing exception here is also reported as
            // NetworkErrorException.
            return AbstractJSONToDTOFactory.obtenerFechaLogueo(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }
    }

    /**
     * Servicio de histórico de apuestas. Solo verifica los errores devueltos por el servicio y
     * siempre devuelve null.
     *
     * @param getHistoricoApuestasDTO Los datos de la consulta
     * @param apiEnvironment              Entorno del servidor
     * @return null
     * @throws NetworkErrorException Indica que hubo error al intentar conectarse con el servidor
     * @throws MobileServiceException Error devuelto por el servicio
     */
    @Deprecated
    public static List<BoletaDTO> getHistoricoApuestas(
            GetHistoricoApuestasDTO getHistoricoApuestasDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    getHistoricoApuestasDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            getHistoricoApuestasDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(getHistoricoApuestasDTO);

            json = NetworkUtils
                    .postJson(apiEnvironment.getBaseUrl() + PATH_GET_HISTORICO_APUESTAS, jsonParam);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        // No parsing step runs, so every body goes through the check. A reply that ErrorUtils
        // accepts falls through to the null return.
        ErrorUtils.checkServiceError(json);

        return null;
    }

    /**
     * Servicio que permite actualizar las políticas y condiciones
     *
     * @param actualizarTerminosyCondReq Los datos del usuario y referentes a las políticas y condiciones
     * @return La respuesta del servicio
     * @throws NetworkErrorException Indica que hubo error al intentar conectarse con el servidor
     * @throws MobileServiceException Error devuelto por el servicio
     */
    public static ServiceResponseDTO actualizarPoliticasYCondiciones(
            ActualizarTerminosYCondReq actualizarTerminosyCondReq)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        ServiceResponseDTO serviceResponse;
        try {
            // This call takes no environment argument. The hash key and the base URL both come
            // from the SeldaTiaEnvironment singleton, so it always targets that environment.
            String hash =
                    CryptoUtils.encodeKeyHash(actualizarTerminosyCondReq.getValidationHashCode()
                            + SeldaTiaEnvironment.getInstance().getSecurityConfig().getHashKey());
            actualizarTerminosyCondReq.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(actualizarTerminosyCondReq);

            json = NetworkUtils.postJson(
                    SeldaTiaEnvironment.getInstance().getBaseUrl() + PATH_ACTUALIZAR_POLITICAS, jsonParam);
            // Uses the generic ConvertJsonToObject converter with the target class, not a
            // dedicated factory method.
            serviceResponse =
                    ConvertJsonToObject.convertJsonToObject(json, ServiceResponseDTO.class);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        // A null ServiceResponseDTO is the only trigger for the error check. A non-null response
        // is returned without its content being inspected.
        if (serviceResponse == null) {
            ErrorUtils.checkServiceError(json);
        }

        return serviceResponse;
    }

    /**
     * Registers a Banred debit payment and returns the deposit data parsed by
     * getDatosDebitoBanred. This method and its Localizado and LocalizadoConOrigen variants differ
     * only in request DTO type and endpoint. All three parse the reply with the same factory
     * method and check for null the same way.
     */
    public static DatosDepositoBanredDTO altaDebitoBanred(BanredPaymentDTO banredPaymentDTO,
                                                          AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        DatosDepositoBanredDTO datosDebitoBanred;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    banredPaymentDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            banredPaymentDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(banredPaymentDTO);

            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_ALTA_DEBITO_BANRED, jsonParam);

            // A null from the factory is the only failure signal checked. A populated DTO is
            // returned without any status field being looked at.
            datosDebitoBanred =
                    AbstractJSONToDTOFactory.getDatosDebitoBanred(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (datosDebitoBanred == null) {
            ErrorUtils.checkServiceError(json);
        }

        return datosDebitoBanred;
    }

    /**
     * Same flow as altaDebitoBanred with a BanredPaymentLocalizedDTO, posted to the localized
     * endpoint. altaDebitoBanredLocalizadoConOrigen takes the same DTO type and differs only in
     * endpoint, so the caller decides which of the two applies.
     */
    public static DatosDepositoBanredDTO altaDebitoBanredLocalizado(
            BanredPaymentLocalizedDTO banredPaymentLocalizedDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        DatosDepositoBanredDTO datosDebitoBanred;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    banredPaymentLocalizedDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            banredPaymentLocalizedDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(banredPaymentLocalizedDTO);

            // The localized path is built from the same environment base URL, so all three Banred
            // variants go to one server.
            json = NetworkUtils.postJson(
                    apiEnvironment.getBaseUrl() + PATH_ALTA_DEBITO_BANRED_LOCALIZADO, jsonParam);

            datosDebitoBanred =
                    AbstractJSONToDTOFactory.getDatosDebitoBanred(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (datosDebitoBanred == null) {
            ErrorUtils.checkServiceError(json);
        }

        return datosDebitoBanred;
    }

    /**
     * Registers a debit card payment and returns DatosDepositoTarjetaDebitoDTO from
     * getDatosDebitoBrou. The Localizado and LocalizadoConOrigen variants share this parser and
     * the null check, differing only in DTO type and endpoint.
     */
    public static DatosDepositoTarjetaDebitoDTO altaDebitoBrou(DebitCardPaymentDTO debitCardPaymentDTO,
                                                               AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        DatosDepositoTarjetaDebitoDTO datosDebitoBrou;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    debitCardPaymentDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            debitCardPaymentDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(debitCardPaymentDTO);

            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_ALTA_DEBITO_BROU, jsonParam);

            datosDebitoBrou =
                    AbstractJSONToDTOFactory.getDatosDebitoBrou(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (datosDebitoBrou == null) {
            ErrorUtils.checkServiceError(json);
        }

        return datosDebitoBrou;
    }

    /**
     * Localized variant of altaDebitoBrou, taking a DebitCardPaymentLocalizedDTO.
     * altaDebitoBrouLocalizadoConOrigen uses the same DTO type and parser with another endpoint.
     */
    public static DatosDepositoTarjetaDebitoDTO altaDebitoBrouLocalizado(
            DebitCardPaymentLocalizedDTO debitCardPaymentLocalizedDTO,
            AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        DatosDepositoTarjetaDebitoDTO datosDebitoBrou;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    debitCardPaymentLocalizedDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            debitCardPaymentLocalizedDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(debitCardPaymentLocalizedDTO);

            json = NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_ALTA_DEBITO_BROU_LOCALIZADO, jsonParam);

            datosDebitoBrou =
                    AbstractJSONToDTOFactory.getDatosDebitoBrou(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (datosDebitoBrou == null) {
            ErrorUtils.checkServiceError(json);
        }

        return datosDebitoBrou;
    }

    /**
     * Registers a bank transfer deposit and returns the transfer data from
     * getDatosTransferenciaBancaria. The same BankPaymentDTO type is the request for
     * realizarRetiroBancario, which posts to the withdrawal endpoint and returns a ResultadoDTO
     * instead.
     */
    public static DatosTransferenciaBancariaDTO realizarDepositoBancario(
            BankPaymentDTO bankPaymentDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        DatosTransferenciaBancariaDTO datosTransferenciaBancaria;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    bankPaymentDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            bankPaymentDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(bankPaymentDTO);

            json = NetworkUtils
                    .postJson(apiEnvironment.getBaseUrl() + PATH_REALIZAR_DEPOSITO_BANCARIO, jsonParam);

            datosTransferenciaBancaria =
                    AbstractJSONToDTOFactory.getDatosTransferenciaBancaria(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (datosTransferenciaBancaria == null) {
            ErrorUtils.checkServiceError(json);
        }

        return datosTransferenciaBancaria;
    }

    /**
     * Localized variant of realizarDepositoBancario. realizarDepositoBancarioLocalizadoConOrigen
     * uses the same DTO type and parser with another endpoint.
     */
    public static DatosTransferenciaBancariaDTO realizarDepositoBancarioLocalizado(
            BankPaymentLocalizedDTO bankPaymentLocalizedDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        DatosTransferenciaBancariaDTO datosTransferenciaBancaria;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    bankPaymentLocalizedDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            bankPaymentLocalizedDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(bankPaymentLocalizedDTO);

            json = NetworkUtils.postJson(
                    apiEnvironment.getBaseUrl() + PATH_REALIZAR_DEPOSITO_LOCALIZADO, jsonParam);

            datosTransferenciaBancaria =
                    AbstractJSONToDTOFactory.getDatosTransferenciaBancaria(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (datosTransferenciaBancaria == null) {
            ErrorUtils.checkServiceError(json);
        }

        return datosTransferenciaBancaria;
    }

    /**
     * Servicio que devuelve los datos de la promoción de una cuenta de usuario
     */
    public static PromocionRespuestaDTO obtenerDatosPromocion(CuentaUsuarioDTO cuentaDTO,
                                                              AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        PromocionRespuestaDTO estadoPromocion;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    cuentaDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            cuentaDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(cuentaDTO);

            json = NetworkUtils
                    .postJson(apiEnvironment.getBaseUrl() + PATH_OBTENER_DATOS_PROMOCION, jsonParam);

            estadoPromocion =
                    AbstractJSONToDTOFactory.getEstadoPromoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException();
        }

        // Two conditions send the body to ErrorUtils: no parsed DTO, or a DTO whose resultado is
        // 1. Any other resultado, such as 0, returns the DTO as parsed. consultarDocVerificado,
        // verificarDocumento and modificarEstadoPromocion use the same rule.
        if (estadoPromocion == null || estadoPromocion.getResultado() == 1) {
            ErrorUtils.checkServiceError(json);
        }

        return estadoPromocion;
    }

    /**
     * Servicio que consulta si el documento de un usuario está verificado
     */
    public static RespConsultaDocVerificadoDTO consultarDocVerificado(
            ConsultaDocVerificadoDTO consultaDocVerificadoDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        // Posts a ConsultaDocVerificadoDTO and parses the reply with
        // getEstadoVerificacionDocumento. verificarDocumento uses another DTO, parser and
        // endpoint.
        String json;
        RespConsultaDocVerificadoDTO estadoVerificacionDocumento;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    consultaDocVerificadoDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            consultaDocVerificadoDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(consultaDocVerificadoDTO);

            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_CONSULTA_DOC_VERIFICADO, jsonParam);

            estadoVerificacionDocumento =
                    AbstractJSONToDTOFactory.getEstadoVerificacionDocumento(json);
        } catch (Exception e) {
            throw new NetworkErrorException();
        }

        // A resultado of 1 counts as a failed reply even when the DTO parsed. Any other resultado
        // leaves the rest of the reply for the caller to read.
        if (estadoVerificacionDocumento == null || estadoVerificacionDocumento.getResultado() == 1) {
            ErrorUtils.checkServiceError(json);
        }

        return estadoVerificacionDocumento;
    }

    /**
     * Servicio que verifica un documento.
     */
    public static RespVerificarDocDTO verificarDocumento(
            ValidarDocumentoDTO validarDocumentoDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        RespVerificarDocDTO respVerificarDocDTO;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    validarDocumentoDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            validarDocumentoDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(validarDocumentoDTO);

            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_VERIFICAR_DOCUMENTO, jsonParam);

            respVerificarDocDTO =
                    AbstractJSONToDTOFactory.getRespVerificarDoc(json);
        } catch (Exception e) {
            throw new NetworkErrorException();
        }

        // Same null-or-resultado-1 rule as consultarDocVerificado, applied to the
        // RespVerificarDocDTO parsed by getRespVerificarDoc.
        if (respVerificarDocDTO == null || respVerificarDocDTO.getResultado() == 1) {
            ErrorUtils.checkServiceError(json);
        }

        return respVerificarDocDTO;
    }

    /**
     * Servicio que genera una sesion de usuario
     */
    public static RespuestaSignInDTO signIn(SignInDTO signInDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        RespuestaSignInDTO respuestaSignInDTO;
        try {

            String hash = CryptoUtils
                    .encodeKeyHash(signInDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            signInDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(signInDTO);

            // The same SignInDTO type and hashing also feed signInWith2fa, which differs in
            // endpoint and response type.
            json = NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_SIGN_IN, jsonParam);

            respuestaSignInDTO =
                    AbstractJSONToDTOFactory.getRespuestaSignIn(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        // The reply counts as failed when it is null or its response code is 1. That case goes to
        // checkServiceErrorValidation, a different ErrorUtils entry point from the one most
        // methods here use. signInWith2fa applies the same rule to its own response type.
        if (respuestaSignInDTO == null || respuestaSignInDTO.getResponseCode() == 1) {
            ErrorUtils.checkServiceErrorValidation(json);
        }

        return respuestaSignInDTO;
    }

    /**
     * Servicio que devuelve el balance de una cuenta de usuario
     */
    public static UserBalanceStatusDTO getBalanceCuenta(
            GetBalanceCuentaDTO getBalanceCuentaDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        UserBalanceStatusDTO balanceUsuario;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    getBalanceCuentaDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            getBalanceCuentaDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(getBalanceCuentaDTO);

            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_GET_BALANCE_CUENTA, jsonParam);

            balanceUsuario =
                    AbstractJSONToDTOFactory.getBalanceCuenta(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        // A balance is accepted only when the DTO and all three figures (available, deposit and
        // total) are non-null. For example, a reply with available and total but no deposit is
        // sent to the error check. If the check does not throw, that partial DTO is returned.
        if (balanceUsuario == null || balanceUsuario.getAvailable() == null
                || balanceUsuario.getDeposit() == null || balanceUsuario.getTotal() == null) {
            ErrorUtils.checkServiceError(json);
        }

        return balanceUsuario;
    }

    /**
     * Servicio que devuelve las transacciones de una cuenta de usuario
     */
    public static UserTransactionsDTO getTransaccionesCuenta(
            GetTransaccionesCuentaDTO getTransaccionesCuentaDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        UserTransactionsDTO transaccionesUsuario;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    getTransaccionesCuentaDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            getTransaccionesCuentaDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(getTransaccionesCuentaDTO);

            json = NetworkUtils
                    .postJson(apiEnvironment.getBaseUrl() + PATH_GET_TRANSACCIONES_CUENTA, jsonParam);

            transaccionesUsuario =
                    AbstractJSONToDTOFactory.getTransaccionesCuenta(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        // An empty transactions list passes. Only a missing DTO or a null list is treated as a
        // possible error reply.
        if (transaccionesUsuario == null || transaccionesUsuario.getTransactions() == null) {
            ErrorUtils.checkServiceError(json);
        }

        return transaccionesUsuario;
    }

    /**
     * Servicio que permite obtener el código y valor de varios servicios, de acuerdo al tipo
     */
    public static CodeDTO getCodigosPorTipo(String tipo, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String url;

        // Maps the tipo key to a catalogue endpoint before any network work. Keys are matched
        // case-sensitively with equals, so "Monedas" is rejected. Any unmatched key throws
        // MobileServiceException with no request sent, and a null tipo throws NullPointerException
        // from tipo.equals.
        if (tipo.equals("paises")) {
            url = PATH_GET_PAISES;
        } else if (tipo.equals("departamentos")) {
            url = PATH_GET_DEPARTAMENTOS;
        } else if (tipo.equals("monedas")) {
            url = PATH_GET_MONEDAS;
        } else if (tipo.equals("monedasDebito")) {
            url = PATH_GET_MONEDAS_DEBITO;
        } else if (tipo.equals("bancos")) {
            url = PATH_GET_BANCOS;
        } else if (tipo.equals("bancosDebitos")) {
            url = PATH_GET_BANCOS_DEBITOS;
        } else {
            throw new MobileServiceException("El código no es válido");
        }

        String json;
        CodeDTO codigos;
        try {
            // Catalogue lookups post a null body and compute no hash, so no DTO is involved and
            // nothing is changed in place.
            json = NetworkUtils.postJson(apiEnvironment.getBaseUrl() + url, null);

            codigos = AbstractJSONToDTOFactory.getCodigos(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        // Uses the overload with the connection message, as getLocalidadesFromDepartamento does.
        // The two period lookups use the one-argument form.
        if (codigos == null) {
            ErrorUtils.checkServiceError(json,
                    "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente");
        }

        return codigos;
    }

    /**
     * Servicios que devuelve todos los tipos de periodo en auto exclusión
     */
    public static CodeDTO getPeriodosAutoExclusion(AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        CodeDTO codigos;
        try {

            // Same unsigned, bodiless catalogue request as getCodigosPorTipo, parsed by the shared
            // getCodigos factory. getPeriodosLimitacion differs only in endpoint.
            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_GET_PERIODOS_AUTO_EXCLUSION, null);

            codigos = AbstractJSONToDTOFactory.getCodigos(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (codigos == null) {
            ErrorUtils.checkServiceError(json);
        }

        return codigos;
    }

    /**
     * Servicio que permite dar de alta a un usuario de acuerdo al tipo invocado
     */
    public static ResultadoDTO altaUsuario(AltaUsuarioDTO altaUsuarioDTO, int opc,
                                           AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        ResultadoDTO resultadoDTO;
        try {
            // The hash is computed before the endpoint is chosen, so it does not depend on opc.
            String hash = CryptoUtils.encodeKeyHash(
                    altaUsuarioDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            altaUsuarioDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(altaUsuarioDTO);

            // Puntero a la url.
            String postPath = apiEnvironment.getBaseUrl();

            // Sufijo (path) del servicio.
            String path;

            // opc picks the registration endpoint: 0 selects altaUsuarioAndroidNvo, 1 registration
            // with an SMS account, 2 with a Bits account, and 3 activarAltaUsuario. For example,
            // opc 2 gives the base URL followed by /cuentas_services/altaUsuarioConCuentaBits.
            switch (opc) {
                case 0:
                    path = PATH_ALTA_USUARIO_ANDROID;
                    break;
                case 1:
                    path = PATH_ALTA_USUARIO_CUENTA_SMS;
                    break;
                case 2:
                    path = PATH_ALTA_USUARIO_CUENTA_BITS;
                    break;
                case 3:
                    path = PATH_ACTIVAR_ALTA_USUARIO;
                    break;
                default:
                    // Opción desconocida: se usa la url base sin sufijo
                    path = "";
                    break;
            }

            // Completo la URL
            postPath = postPath.concat(path);

            // The same signed JSON is posted whichever path was chosen. Only the URL varies with
            // opc.
            json = NetworkUtils.postJson(postPath, jsonParam);

            resultadoDTO = AbstractJSONToDTOFactory.getResultadoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        // The reply is parsed with getResultadoDTO, and only a null triggers checkServiceError. A
        // non-null ResultadoDTO is returned as is, whatever its content.
        if (resultadoDTO == null) {
            ErrorUtils.checkServiceError(json);
        }

        return resultadoDTO;
    }

    /**
     * Extended registration with an AltaUsuarioExtendidoDTO. Its opc mapping mirrors altaUsuario
     * for 0 to 2 (Android, SMS account, Bits account) but has no activation option, so 3 falls to
     * the default like any unknown value. A null result goes to checkServiceErrorHash, and the
     * throws clause additionally lists ValidarCelularException.
     */
    public static ResultadoDTO altaUsuarioExtendido(AltaUsuarioExtendidoDTO altaUsuarioDTO, int opc,
                                                    AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException,
            ValidarCelularException {
        String json;
        ResultadoDTO resultadoDTO;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    altaUsuarioDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            altaUsuarioDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(altaUsuarioDTO);

            // Puntero a la url.
            String postPath = apiEnvironment.getBaseUrl();

            // Sufijo (path) del servicio.
            String path;

            switch (opc) {
                case 0:
                    path = PATH_ALTA_USUARIO_ANDROID_EXTENDIDO;
                    break;

                case 1:
                    path = PATH_ALTA_USUARIO_CUENTA_SMS_EXTENDIDO;
                    break;

                case 2:
                    path = PATH_ALTA_USUARIO_CUENTA_BITS_EXTENDIDO;
                    break;

                default:
                    // Opción desconocida: se usa la url base sin sufijo
                    path = "";
                    break;
            }

            // Completo la URL
            postPath = postPath.concat(path);

            json = NetworkUtils.postJson(postPath, jsonParam);

            resultadoDTO = AbstractJSONToDTOFactory.getResultadoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (resultadoDTO == null) {
            ErrorUtils.checkServiceErrorHash(json);
        }

        return resultadoDTO;
    }

    /**
     * Servicios que permite adjuntar una foto que valida una cuenta de usuario
     */
    public static ResultadoDTO adjuntarComprobanteBancario(
            CuentaBancariaConFotoDTO cuentaBancariaConFotoDTO, File foto,
            AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        ResultadoDTO resultadoDTO;
        try {

            // The hash is set on the DTO before DTOToMultipartFactory builds the multipart body
            // from it, so the body is built from the DTO with its hash already in place.
            String hash = CryptoUtils.encodeKeyHash(
                    cuentaBancariaConFotoDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            cuentaBancariaConFotoDTO.setHash(hash);

            // Sent with postBody, not postJson, because the body is multipart. The username is
            // appended as a path segment, so username "user1" gives the base URL followed by
            // /cuentas_services/adjuntarComprobanteBancario/user1.
            json = NetworkUtils.postBody(
                    apiEnvironment.getBaseUrl() + PATH_ADJUNTAR_COMPROBANTE_BANCARIO + "/"
                            + cuentaBancariaConFotoDTO.getUsername(),
                    DTOToMultipartFactory.getBodyCuentaConFoto(cuentaBancariaConFotoDTO, foto));

            resultadoDTO = AbstractJSONToDTOFactory.getResultadoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (resultadoDTO == null) {
            // A null result uses the overload with a Spanish message about a failure while
            // attaching the receipt.
            ErrorUtils.checkServiceError(json,
                    "Ocurrió un error adjuntando el comprobante, por favor intente nuevamente");
        }

        return resultadoDTO;
    }

    /**
     * Servicio que permite eliminar una cuenta bancaria de usuario
     */
    public static ResultadoDTO eliminarCuentaBancaria(CuentaBancariaDTO cuentaBancariaDTO,
                                                      AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        ResultadoDTO resultadoDTO;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    cuentaBancariaDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            cuentaBancariaDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(cuentaBancariaDTO);

            // Removal is a plain JSON post. Unlike registration and receipt upload, it adds no
            // username to the path.
            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_ELIMINAR_CUENTA_BANCARIA, jsonParam);

            resultadoDTO = AbstractJSONToDTOFactory.getResultadoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (resultadoDTO == null) {
            // A null result uses the overload with a Spanish message about a failure while
            // removing the account.
            ErrorUtils.checkServiceError(json,
                    "Ocurrió un error eliminando la cuenta, por favor intente nuevamente");
        }

        return resultadoDTO;
    }

    /**
     * Servicio que permite modificar el estado de la promoción de una cuenta
     */
    public static ResultadoDTO modificarEstadoPromocion(
            ModificarEstadoPromocionDTO modificarEstadoPromocionDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        ResultadoDTO estadoPromocion;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    modificarEstadoPromocionDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            modificarEstadoPromocionDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(modificarEstadoPromocionDTO);

            json = NetworkUtils
                    .postJson(apiEnvironment.getBaseUrl() + PATH_MODIFICAR_ESTADO_PROMOCION, jsonParam);

            // Reuses getEstadoPromoDTO, the parser from obtenerDatosPromocion, and applies the
            // same null-or-resultado-1 rule before returning.
            estadoPromocion = AbstractJSONToDTOFactory.getEstadoPromoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException();
        }

        if (estadoPromocion == null || estadoPromocion.getResultado() == 1) {
            ErrorUtils.checkServiceError(json);
        }

        return estadoPromocion;
    }

    /**
     * Servicio que permite recuperar la clave mediante correo electrónico. Según la opción se envía
     * el correo (0), se valida el token (1) o se recupera la clave (2)
     */
    public static ResultadoDTO recuperarClaveConCorreo(
            RecuperarClaveConCorreoDTO recuperarClaveConCorreoDTO, int opc,
            AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        ResultadoDTO resultadoDTO;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    recuperarClaveConCorreoDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            recuperarClaveConCorreoDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(recuperarClaveConCorreoDTO);

            // url starts empty and is replaced only for opc 0, 1 or 2. The same signed DTO is
            // posted to whichever endpoint is chosen, so one DTO type serves all three recovery
            // steps.
            String url = "";

            switch (opc) {
                case 0:
                    url = apiEnvironment.getBaseUrl() + PATH_ENVIAR_CORREO_RECUPERAR_CLAVE;
                    break;
                case 1:
                    url = apiEnvironment.getBaseUrl() + PATH_VALIDAR_TOKEN_RECUPERAR_CLAVE;
                    break;
                case 2:
                    url = apiEnvironment.getBaseUrl() + PATH_RECUPERAR_CLAVE_CON_CORREO;
                    break;
            }

            json = NetworkUtils.postJson(url, jsonParam);

            resultadoDTO = AbstractJSONToDTOFactory.getResultadoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        // As in the other ResultadoDTO methods, only a null parse result goes to the error check.
        if (resultadoDTO == null) {
            ErrorUtils.checkServiceError(json);
        }

        return resultadoDTO;
    }

    /**
     * Password recovery outside the mail flow: one signed RecuperarClaveDTO is posted to
     * recuperarClave, and a null ResultadoDTO is sent to the error check.
     */
    public static ResultadoDTO recuperarClave(RecuperarClaveDTO recuperarClaveConCorreoDTO,
                                              AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        ResultadoDTO resultadoDTO;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    recuperarClaveConCorreoDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            recuperarClaveConCorreoDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(recuperarClaveConCorreoDTO);

            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_RECUPERAR_CLAVE, jsonParam);

            resultadoDTO = AbstractJSONToDTOFactory.getResultadoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (resultadoDTO == null) {
            ErrorUtils.checkServiceError(json);
        }

        return resultadoDTO;
    }

    /**
     * Servicio que permite habilitar un retiro por subagente
     */
    public static ResultadoDTO habilitarRetiroPorSubagente(RetiroAgenciaDTO retiroAgenciaDTO,
                                                           AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        ResultadoDTO resultadoDTO;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    retiroAgenciaDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            retiroAgenciaDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(retiroAgenciaDTO);

            // Posts the signed RetiroAgenciaDTO to habilitarRetiroPorSubagente. A null result uses
            // the overload with the connection message.
            json = NetworkUtils
                    .postJson(apiEnvironment.getBaseUrl() + PATH_HABILITAR_RETIRO_SUBAGENTE, jsonParam);

            resultadoDTO = AbstractJSONToDTOFactory.getResultadoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (resultadoDTO == null) {
            ErrorUtils.checkServiceError(json,
                    "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente");
        }

        return resultadoDTO;
    }

    /**
     * Servicio que permite modificar una configuración del juego responsable
     */
    public static ResultadoDTO modificarConfJuegoResponsable(
            ConfJuegoResponsableDTO confJuegoResponsableDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        ResultadoDTO resultadoDTO;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    confJuegoResponsableDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            confJuegoResponsableDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(confJuegoResponsableDTO);

            // One endpoint handles every kind of limit change, so the kind is whatever the
            // ConfJuegoResponsableDTO carries. The cancel and remove methods instead pick an
            // endpoint from a tipo argument.
            json = NetworkUtils
                    .postJson(apiEnvironment.getBaseUrl() + PATH_MODIFICAR_CONF_JUEGO_RESPONSABLE, jsonParam);

            resultadoDTO = AbstractJSONToDTOFactory.getResultadoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (resultadoDTO == null) {
            ErrorUtils.checkServiceError(json);
        }

        return resultadoDTO;
    }

    /**
     * Servicio que permite cancelar una configuración del juego responsable (apuestas, perdidas
     * o depósitos) de acuerdo al tipo
     */
    public static ResultadoDTO cancelarConfJuegoResponsable(
            ConfJuegoResponsableDTO confJuegoResponsableDTO, AbstractEnvironment apiEnvironment,
            int tipo)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        ResultadoDTO resultadoDTO;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    confJuegoResponsableDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            confJuegoResponsableDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(confJuegoResponsableDTO);

            String url = "";

            // tipo is compared against the ConfJuegoResponsableDTO limit constants, and only bets,
            // losses and deposits have a cancel endpoint here. Time limits are cancelled by
            // cancelarConfJuegoRespTiempo, which posts a UserLimitDTO.
            if (tipo == ConfJuegoResponsableDTO.LIMITE_APUESTAS) {
                url = apiEnvironment.getBaseUrl() + PATH_CANCELAR_CONF_JUEGO_APUESTAS;
            } else if (tipo == ConfJuegoResponsableDTO.LIMITE_PERDIDAS) {
                url = apiEnvironment.getBaseUrl() + PATH_CANCELAR_CONF_JUEGO_PERDIDA;
            } else if (tipo == ConfJuegoResponsableDTO.LIMITE_DEPOSITOS) {
                url = apiEnvironment.getBaseUrl() + PATH_CANCELAR_CONF_JUEGO_DEPOSITOS;
            }

            json = NetworkUtils.postJson(url, jsonParam);

            resultadoDTO = AbstractJSONToDTOFactory.getResultadoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (resultadoDTO == null) {
            ErrorUtils.checkServiceError(json);
        }

        return resultadoDTO;
    }


    /**
     * Servicio que permite indicar cancelar una configuración de tiempo de juego responsable.
     *
     * @param userLimitDTO Datos del usuario
     * @return Un ResultadoDTO indicando el resultado del servicio
     * @throws NetworkErrorException Indica que hubo un error intentando conectarse con el servidor
     */
    public static ResultadoDTO cancelarConfJuegoRespTiempo(UserLimitDTO userLimitDTO,
                                                           AbstractEnvironment apiEnvironment)
            throws NetworkErrorException {
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    userLimitDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            userLimitDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(userLimitDTO);

            String json = NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_CANCELAR_CONF_JUEGO_TIEMPO, jsonParam);

            // The parsed ResultadoDTO is returned directly with no ErrorUtils check, so an error
            // body reaches the caller as whatever getResultadoDTO makes of it. Only
            // NetworkErrorException is declared.
            return AbstractJSONToDTOFactory.getResultadoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }
    }

    /**
     * Fetches the front-end messages for the account in obtIdCuentaDTO. There is no environment
     * parameter: the hash key and base URL are read from the SeldaTiaEnvironment singleton.
     */
    public static MensajesFrontendDTO getMensajesFrontend(ObtIdCuentaDTO obtIdCuentaDTO)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        MensajesFrontendDTO mensajes;
        try {
            String hash = CryptoUtils.encodeKeyHash(obtIdCuentaDTO.getValidationHashCode()
                    + SeldaTiaEnvironment.getInstance().getSecurityConfig().getHashKey());
            obtIdCuentaDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(obtIdCuentaDTO);

            json = NetworkUtils.postJson(
                    SeldaTiaEnvironment.getInstance().getBaseUrl() + PATH_OBTENER_MENSAJES_FRONTEND, jsonParam);

            // Parsed with the generic converter. A null result triggers the standard one-argument
            // error check.
            mensajes =
                    ConvertJsonToObject.convertJsonToObject(json, MensajesFrontendDTO.class);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (mensajes == null) {
            ErrorUtils.checkServiceError(json);
        }

        return mensajes;
    }

    /**
     * Asks whether the account must change its password, parsing the reply with
     * getTieneCambiarPasswordDTO. changePassword posts to the change endpoint. The two sign their
     * own DTOs independently, so neither relies on the other having run.
     */
    public static PasswordChangeCheckResponse checkPasswordChange(
            NeedToChangePasswordRequestDTO needToChangePasswordRequestDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        PasswordChangeCheckResponse tieneCambiarPasswordDTO;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    needToChangePasswordRequestDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            needToChangePasswordRequestDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(needToChangePasswordRequestDTO);

            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_PASSWORD_CHECK, jsonParam);

            tieneCambiarPasswordDTO =
                    AbstractJSONToDTOFactory.getTieneCambiarPasswordDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (tieneCambiarPasswordDTO == null) {
            ErrorUtils.checkServiceError(json);
        }

        return tieneCambiarPasswordDTO;
    }

    /**
     * Servicio que permite enviar los datos personales para validar o actualizar
     */
    public static RespuestaActualizacionDatosDTO saveRequiredUpdateData(
            ValidarActualizarDatosUsuarioDTO validarActualizarDatosUsuarioDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CelularSmsYaExisteException, CuentaBitsYaExisteException,
            CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException,
            SinReintentosSMSException, TokenInvalidoException, ValidarCelularException {
        String json;
        RespuestaActualizacionDatosDTO respVerificarActualizarDatos;
        try {

            String hash = CryptoUtils.encodeKeyHash(validarActualizarDatosUsuarioDTO.getValidationHashCode()
                    + apiEnvironment.getSecurityConfig().getHashKey());
            validarActualizarDatosUsuarioDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(validarActualizarDatosUsuarioDTO);

            json = NetworkUtils
                    .postJson(apiEnvironment.getBaseUrl() + PATH_SAVE_REQUIRED_UPDATE_DATA, jsonParam);

            // Parsed by getRespVerificarActualizarDatos into a RespuestaActualizacionDatosDTO.
            respVerificarActualizarDatos =
                    AbstractJSONToDTOFactory.getRespVerificarActualizarDatos(json);
        } catch (Exception e) {
            throw new NetworkErrorException();
        }

        // Failure is a null DTO or a DTO whose ok field is null. A non-null ok, true or false, is
        // returned for the caller to interpret. The failure path goes to checkServiceErrorMessage,
        // and the throws clause also lists the SMS and phone exceptions.
        if (respVerificarActualizarDatos == null
                || respVerificarActualizarDatos.getOk() == null) {
            ErrorUtils.checkServiceErrorMessage(json);
        }

        return respVerificarActualizarDatos;
    }

    /**
     * Reads the personal data the service asks the user to update, parsed by
     * getDatosActualizarUsuario. saveRequiredUpdateData posts a different DTO type to its own
     * endpoint, and both sign with the same environment key.
     */
    public static RespuestaActualizarDatosUsuarioDTO getRequiredUpdateData(
            ConsultaActualizarDatosPersonalesDTO consultaActualizarDatosPersonalesDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        RespuestaActualizarDatosUsuarioDTO datosActualizarUsuario;
        try {

            String hash = CryptoUtils.encodeKeyHash(consultaActualizarDatosPersonalesDTO.getValidationHashCode()
                    + apiEnvironment.getSecurityConfig().getHashKey());
            consultaActualizarDatosPersonalesDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(consultaActualizarDatosPersonalesDTO);

            json = NetworkUtils
                    .postJson(apiEnvironment.getBaseUrl() + PATH_GET_REQUIRED_UPDATE_DATA, jsonParam);

            datosActualizarUsuario =
                    AbstractJSONToDTOFactory.getDatosActualizarUsuario(json);
        } catch (Exception e) {
            throw new NetworkErrorException();
        }

        if (datosActualizarUsuario == null) {
            ErrorUtils.checkServiceError(json);
        }

        return datosActualizarUsuario;
    }

    /**
     * Servicio que confirma un mensaje de límite de juego responsable
     */
    public static RespuestaConfirmacionMensajeLimiteDTO confirmarMensajeLimite(
            ConfirmacionMensajeLimiteDTO confirmacionMensajeLimiteDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        RespuestaConfirmacionMensajeLimiteDTO confirmacionMensajesLimitesDTO;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    confirmacionMensajeLimiteDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            confirmacionMensajeLimiteDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(confirmacionMensajeLimiteDTO);

            // Posts to behaviour/confirm, while getMensajesLimites reads from behaviour/messages.
            // Each method signs and sends its own DTO type.
            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_BEHAVIOUR_CONFIRM, jsonParam);

            confirmacionMensajesLimitesDTO =
                    AbstractJSONToDTOFactory.getConfirmacionMensajesLimitesDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (confirmacionMensajesLimitesDTO == null) {
            ErrorUtils.checkServiceError(json);
        }

        return confirmacionMensajesLimitesDTO;
    }


    /**
     * Servicio para obtener los mensajes de límites relacionados a una cuenta.
     *
     * @param consultaMensajesLimitesDTO Informacion acerca del usuario.
     * @return respuestaMensajesLimitesDTO Los mensajes de límites.
     * @throws NetworkErrorException En caso de que no se pueda conectar con el servicio.
     * @throws MobileServiceException Error devuelto por el servicio.
     */
    public static RespuestaMensajesLimitesDTO getMensajesLimites(
            ConsultaMensajesLimitesDTO consultaMensajesLimitesDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        RespuestaMensajesLimitesDTO listMensajesLimitesDTO;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    consultaMensajesLimitesDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            consultaMensajesLimitesDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(consultaMensajesLimitesDTO);

            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_BEHAVIOUR_MESSAGES, jsonParam);

            // Parsed by getListMensajesLimitesDTO. Only a null result is treated as a possible
            // error reply.
            listMensajesLimitesDTO =
                    AbstractJSONToDTOFactory.getListMensajesLimitesDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (listMensajesLimitesDTO == null) {
            ErrorUtils.checkServiceError(json);
        }

        return listMensajesLimitesDTO;
    }

    /**
     * Servicio que permite dar de alta a un usuario informando algunos datos del usuario
     */
    public static VerificacionIDigitalResponse altaUsuarioReducido(
            AltaUsuarioReducidoDTO altaUsuarioReducidoDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CelularSmsYaExisteException, CuentaBitsYaExisteException,
            CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException,
            SinReintentosSMSException, TokenInvalidoException, ValidarCelularException {
        String json;
        VerificacionIDigitalResponse verificacionIDigitalDTO;
        try {

            // The hash key and base URL in this method are read from the SeldaTiaEnvironment
            // singleton.
            String hash = CryptoUtils.encodeKeyHash(
                    altaUsuarioReducidoDTO.getValidationHashCode() + SeldaTiaEnvironment.getInstance().getSecurityConfig().getHashKey());
            altaUsuarioReducidoDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(altaUsuarioReducidoDTO);

            json = NetworkUtils.postJson(SeldaTiaEnvironment.getInstance().getBaseUrl()
                    + PATH_ALTA_USUARIO_REDUCIDO, jsonParam);

            verificacionIDigitalDTO =
                    ConvertJsonToObject.convertJsonToObject(json, VerificacionIDigitalResponse.class);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (verificacionIDigitalDTO == null) {
            // A null result goes to checkServiceErrorBasic, another ErrorUtils entry point. The
            // throws clause also lists the SMS and phone validation exceptions.
            ErrorUtils.checkServiceErrorBasic(json);
        }

        return verificacionIDigitalDTO;
    }

    /**
     * Signs in through the digital identity endpoint and parses a VerificacionIDigitalResponse
     * with getVerificacionIDigital. It shares that response type with altaUsuarioReducido but
     * takes its key and base URL from the environment argument. A null result goes to
     * checkServiceErrorCelular, and NoExisteCuentaLoginIdDigitalException is declared in addition
     * to the usual exceptions.
     */
    public static VerificacionIDigitalResponse signInIDigital(
            VerificacionIDigitalDTO verificacionIDigitalDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, NoExisteCuentaLoginIdDigitalException, TokenInvalidoException {
        String json;
        VerificacionIDigitalResponse verificacionIDigital;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    verificacionIDigitalDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            verificacionIDigitalDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(verificacionIDigitalDTO);

            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_SIGN_IN_ID_DIGITAL, jsonParam);

            verificacionIDigital =
                    AbstractJSONToDTOFactory.getVerificacionIDigital(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (verificacionIDigital == null) {
            ErrorUtils.checkServiceErrorCelular(json);
        }

        return verificacionIDigital;
    }

    /**
     * Fetches card issuers from the tarjetas API, not from the account services. The base URL
     * comes from localizacionServicio, not from an environment, and no hash is computed, so the
     * UserTarjetasDTO is serialized as received. There is no ErrorUtils check: whatever
     * obtenerIssuerTarjetas returns is passed back, and every failure is wrapped in
     * NetworkErrorException.
     */
    public static CollectionDTO getIssuers(String localizacionServicio, UserTarjetasDTO userCardsDTO)
            throws NetworkErrorException {

        try {
            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(userCardsDTO);

            // The issuer path is written inline here, not as a class constant, so a base X gives X
            // followed by /tarjetas-api/issuers/getIssuers.
            String json = NetworkUtils.postJson(localizacionServicio + "/tarjetas-api/issuers/getIssuers",
                    jsonParam);

            CollectionDTO collectionDTO = AbstractJSONToDTOFactory.obtenerIssuerTarjetas(json);

            return collectionDTO;
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }
    }

    /**
     * Servicio que devuelve las políticas y condiciones
     */
    public static TerminosYCondicionesRes obtenerPoliticasYCondiciones(
            TerminosYCondicionesDTO terminosYCondicionesDTO)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        TerminosYCondicionesRes politicas;
        try {
            // This method also uses the SeldaTiaEnvironment singleton for both the hash key and the
            // URL, since it receives no environment.
            String hash = CryptoUtils.encodeKeyHash(terminosYCondicionesDTO.getValidationHashCode()
                    + SeldaTiaEnvironment.getInstance().getSecurityConfig().getHashKey());
            terminosYCondicionesDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(terminosYCondicionesDTO);

            json = NetworkUtils.postJson(
                    SeldaTiaEnvironment.getInstance().getBaseUrl() + PATH_OBTENER_POLITICAS, jsonParam);

            // Converted with the generic converter into TerminosYCondicionesRes. Only a null
            // result is checked.
            politicas =
                    ConvertJsonToObject.convertJsonToObject(json, TerminosYCondicionesRes.class);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }
        if (politicas == null) {
            ErrorUtils.checkServiceError(json);
        }
        return politicas;
    }

    /**
     * Posts the signed password change and returns the flag parsed by cambiarPassword. The Boolean
     * is unboxed to boolean on return, so the method ends normally only with a non-null value.
     */
    public static boolean changePassword(ChangePasswordRequestDTO changePasswordRequestDTO,
                                         AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        Boolean cambiada;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    changePasswordRequestDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            changePasswordRequestDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(changePasswordRequestDTO);

            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_PASSWORD_CHANGE, jsonParam);

            cambiada = AbstractJSONToDTOFactory.cambiarPassword(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (cambiada == null) {
            ErrorUtils.checkServiceError(json);
        }

        return cambiada;
    }

    /**
     * Returns the user's balance as a BigDecimal parsed from the bare body, so "320.00" keeps
     * scale 2. It takes the same GetSaldoUsuarioDTO type as getMontoActualRetiro, but a
     * non-numeric body goes to the one-argument checkServiceError, without the connection message.
     */
    public static BigDecimal getSaldoUsuario(GetSaldoUsuarioDTO getSaldoDTO,
                                             AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        BigDecimal saldoUsuario;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    getSaldoDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            getSaldoDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(getSaldoDTO);

            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_GET_SALDO_USUARIO, jsonParam);

            saldoUsuario = null;

            // As in getMontoActualRetiro, only NumberFormatException is absorbed. An unparseable
            // body therefore reaches the service check instead of becoming a network error.
            try {
                saldoUsuario = new BigDecimal(json);
            } catch (NumberFormatException e) {
                // Una respuesta no numérica se trata como error del servicio
            }
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (saldoUsuario == null) {
            ErrorUtils.checkServiceError(json);
        }

        return saldoUsuario;
    }

    /**
     * Third Banred variant: the same BanredPaymentLocalizedDTO and parser as
     * altaDebitoBanredLocalizado, posted to the ConOrigen endpoint.
     */
    public static DatosDepositoBanredDTO altaDebitoBanredLocalizadoConOrigen(
            BanredPaymentLocalizedDTO banredPaymentLocalizedDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        DatosDepositoBanredDTO datosDebitoBanred;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    banredPaymentLocalizedDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            banredPaymentLocalizedDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(banredPaymentLocalizedDTO);

            json = NetworkUtils.postJson(
                    apiEnvironment.getBaseUrl() + PATH_ALTA_DEBITO_BANRED_LOCALIZADO_ORIGEN, jsonParam);

            datosDebitoBanred =
                    AbstractJSONToDTOFactory.getDatosDebitoBanred(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (datosDebitoBanred == null) {
            ErrorUtils.checkServiceError(json);
        }

        return datosDebitoBanred;
    }

    /**
     * Third debit card variant: the same DebitCardPaymentLocalizedDTO and getDatosDebitoBrou
     * parser as altaDebitoBrouLocalizado, posted to the ConOrigen endpoint.
     */
    public static DatosDepositoTarjetaDebitoDTO altaDebitoBrouLocalizadoConOrigen(
            DebitCardPaymentLocalizedDTO debitCardPaymentLocalizedDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        DatosDepositoTarjetaDebitoDTO datosDebitoBrou;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    debitCardPaymentLocalizedDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            debitCardPaymentLocalizedDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(debitCardPaymentLocalizedDTO);

            json = NetworkUtils.postJson(apiEnvironment.getBaseUrl()
                    + PATH_ALTA_DEBITO_BROU_LOCALIZADO_ORIGEN, jsonParam);

            datosDebitoBrou =
                    AbstractJSONToDTOFactory.getDatosDebitoBrou(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (datosDebitoBrou == null) {
            ErrorUtils.checkServiceError(json);
        }

        return datosDebitoBrou;
    }

    /**
     * Third bank deposit variant: the same BankPaymentLocalizedDTO and
     * getDatosTransferenciaBancaria parser as realizarDepositoBancarioLocalizado, posted to the
     * ConOrigen endpoint.
     */
    public static DatosTransferenciaBancariaDTO realizarDepositoBancarioLocalizadoConOrigen(
            BankPaymentLocalizedDTO bankPaymentLocalizedDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        DatosTransferenciaBancariaDTO datosTransferenciaBancaria;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    bankPaymentLocalizedDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            bankPaymentLocalizedDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(bankPaymentLocalizedDTO);

            json = NetworkUtils.postJson(
                    apiEnvironment.getBaseUrl() + PATH_REALIZAR_DEPOSITO_LOCALIZADO_ORIGEN, jsonParam);

            datosTransferenciaBancaria =
                    AbstractJSONToDTOFactory.getDatosTransferenciaBancaria(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (datosTransferenciaBancaria == null) {
            ErrorUtils.checkServiceError(json);
        }

        return datosTransferenciaBancaria;
    }

    /**
     * Servicio que permite obtener las localidades de acuerdo al id del departamento
     */
    public static CodeDTO getLocalidadesFromDepartamento(String idDepartamento,
                                                         AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        CodeDTO codigos;
        try {

            // The department id is appended after a slash, so "3" gives the base URL followed by
            // /cuentas_services/getLocalidadesFromDepartamento/3. The body is null and nothing is
            // hashed, as in the other catalogue lookups.
            json = NetworkUtils
                    .postJson(apiEnvironment.getBaseUrl() + PATH_GET_LOCALIDADES + "/" + idDepartamento, null);

            codigos = AbstractJSONToDTOFactory.getCodigos(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (codigos == null) {
            ErrorUtils.checkServiceError(json,
                    "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente");
        }

        return codigos;
    }

    /**
     * Servicios que devuelve todos los tipos de periodos en limitación
     */
    public static CodeDTO getPeriodosLimitacion(AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        CodeDTO codigos;
        try {

            // Same bodiless request as getPeriodosAutoExclusion, with its own endpoint and the
            // shared getCodigos parser.
            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_GET_PERIODOS_LIMITACION, null);

            codigos = AbstractJSONToDTOFactory.getCodigos(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (codigos == null) {
            ErrorUtils.checkServiceError(json);
        }

        return codigos;
    }

    /**
     * Servicio que permite realizar un retiro bancario
     */
    public static ResultadoDTO realizarRetiroBancario(BankPaymentDTO retiroBancarioDTO,
                                                      AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        ResultadoDTO resultadoDTO;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    retiroBancarioDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            retiroBancarioDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(retiroBancarioDTO);

            // Withdrawal reuses the BankPaymentDTO type of realizarDepositoBancario but parses
            // only a ResultadoDTO, which is checked for null.
            json =
                    NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_REALIZAR_RETIRO_BANCARIO, jsonParam);

            resultadoDTO = AbstractJSONToDTOFactory.getResultadoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (resultadoDTO == null) {
            ErrorUtils.checkServiceError(json);
        }

        return resultadoDTO;
    }

    /**
     * Servicio que permite agregar una nueva cuenta bancaria de usuario
     */
    public static ResultadoDTO altaCuentaBancaria(CuentaBancariaConFotoDTO cuentaBancariaConFotoDTO,
                                                  File foto, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        ResultadoDTO resultadoDTO;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    cuentaBancariaConFotoDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            cuentaBancariaConFotoDTO.setHash(hash);

            // A null foto switches to the multipart body without a photo, so an account can be
            // registered with no attachment. adjuntarComprobanteBancario has no such branch and
            // always builds the body with a photo. The username path segment is appended as in the
            // receipt upload.
            json = NetworkUtils
                    .postBody(apiEnvironment.getBaseUrl() + PATH_ALTA_CUENTA_BANCARIA + "/"
                            + cuentaBancariaConFotoDTO.getUsername(),
                            foto != null
                                    ? DTOToMultipartFactory.getBodyCuentaConFoto(cuentaBancariaConFotoDTO, foto)
                                    : DTOToMultipartFactory.getBodyCuentaSinFoto(cuentaBancariaConFotoDTO));

            resultadoDTO = AbstractJSONToDTOFactory.getResultadoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (resultadoDTO == null) {
            // A null result uses the overload with a Spanish message about a failure while adding
            // the account.
            ErrorUtils.checkServiceError(json,
                    "Ocurrió un error agregando la cuenta, por favor intente nuevamente");
        }

        return resultadoDTO;
    }

    /**
     * Servicio que permite quitar las configuraciones de juego responsable de acuerdo al tipo
     */
    public static ResultadoDTO quitarConfJuegoResponsable(
            ConfJuegoResponsableDTO confJuegoResponsableDTO, AbstractEnvironment apiEnvironment,
            int tipo)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        ResultadoDTO resultadoDTO;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    confJuegoResponsableDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            confJuegoResponsableDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(confJuegoResponsableDTO);

            String url = "";

            // Unlike cancelarConfJuegoResponsable, removal also maps LIMITE_TIEMPO, here with a
            // ConfJuegoResponsableDTO. quitarConfJuegoResponsableTiempo posts a UserLimitDTO to
            // that same time endpoint.
            if (tipo == ConfJuegoResponsableDTO.LIMITE_APUESTAS) {
                url = apiEnvironment.getBaseUrl() + PATH_QUITAR_CONF_JUEGO_APUESTAS;
            } else if (tipo == ConfJuegoResponsableDTO.LIMITE_PERDIDAS) {
                url = apiEnvironment.getBaseUrl() + PATH_QUITAR_CONF_JUEGO_PERDIDAS;
            } else if (tipo == ConfJuegoResponsableDTO.LIMITE_DEPOSITOS) {
                url = apiEnvironment.getBaseUrl() + PATH_QUITAR_CONF_JUEGO_DEPOSITOS;
            } else if (tipo == ConfJuegoResponsableDTO.LIMITE_TIEMPO) {
                url = apiEnvironment.getBaseUrl() + PATH_QUITAR_CONF_JUEGO_TIEMPO;
            }

            json = NetworkUtils.postJson(url, jsonParam);

            resultadoDTO = AbstractJSONToDTOFactory.getResultadoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (resultadoDTO == null) {
            ErrorUtils.checkServiceError(json);
        }

        return resultadoDTO;
    }

    /**
     * Servicio que permite obtener las configuraciones del juego responsable de una cuenta de
     * usuario
     */
    public static ConfJuegoResponsableRespDTO obtenerConfJuegoResponsable(
            CuentaUsuarioDTO obtenerConfJuegoResponsableDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        ConfJuegoResponsableRespDTO confJuegoResponsableRespDTO;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    obtenerConfJuegoResponsableDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            obtenerConfJuegoResponsableDTO.setHash(hash);

            String jsonParam =
                    AbstractDTOToJSONFactory.getJsonFromObject(obtenerConfJuegoResponsableDTO);

            // Reads all limit settings for the account from one endpoint. It signs a
            // CuentaUsuarioDTO, the same request type used by obtenerDatosPromocion,
            // obtenerCuentasBancarias and signOut.
            json = NetworkUtils
                    .postJson(apiEnvironment.getBaseUrl() + PATH_OBTENER_CONF_JUEGO_RESPONSABLE, jsonParam);

            confJuegoResponsableRespDTO =
                    AbstractJSONToDTOFactory.getConfJuegoResponsableRespDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (confJuegoResponsableRespDTO == null) {
            ErrorUtils.checkServiceError(json);
        }

        return confJuegoResponsableRespDTO;
    }

    /**
     * Posts a signed UserLimitDTO to limitTime and parses a LimiteTiempoDTO with
     * getEstadoLimiteTiempo. updateTime uses the same DTO, parser and null check with its own
     * endpoint. The time cancel and remove methods also take UserLimitDTO but return ResultadoDTO
     * without an error check.
     */
    public static LimiteTiempoDTO limitTime(UserLimitDTO userLimitDTO,
                                            AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        LimiteTiempoDTO estadoLimiteTiempo;
        try {

            String hash = CryptoUtils
                    .encodeKeyHash(userLimitDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            userLimitDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(userLimitDTO);

            json = NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_LIMIT_TIME, jsonParam);

            estadoLimiteTiempo = AbstractJSONToDTOFactory.getEstadoLimiteTiempo(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (estadoLimiteTiempo == null) {
            ErrorUtils.checkServiceError(json);
        }

        return estadoLimiteTiempo;
    }

    /**
     * Servicio que genera una sesion de usuario con clave en segundo factor 2FA
     */
    public static RespuestaSignIn2faDTO signInWith2fa(SignInDTO signInDTO,
                                                      AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        RespuestaSignIn2faDTO respuestaSignIn2faDTO;
        try {

            String hash = CryptoUtils
                    .encodeKeyHash(signInDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            signInDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(signInDTO);

            json = NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_SIGN_IN_2FA, jsonParam);

            respuestaSignIn2faDTO =
                    ConvertJsonToObject.convertJsonToObject(json, RespuestaSignIn2faDTO.class);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        // Same failure rule as signIn: a null reply or response code 1 goes to
        // checkServiceErrorValidation. The reply is read by the generic converter instead of a
        // dedicated factory method.
        if (respuestaSignIn2faDTO == null || respuestaSignIn2faDTO.getResponseCode() == 1) {
            ErrorUtils.checkServiceErrorValidation(json);
        }

        return respuestaSignIn2faDTO;
    }

    /**
     * Servicio que permite obtener las cuentas bancarias de un usuario
     */
    public static CuentasBancariasRespuestaDTO obtenerCuentasBancarias(
            CuentaUsuarioDTO cuentaUsuarioDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        CuentasBancariasRespuestaDTO cuentasBancariasRespuestaDTO;
        try {

            String hash = CryptoUtils.encodeKeyHash(
                    cuentaUsuarioDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            cuentaUsuarioDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(cuentaUsuarioDTO);

            json = NetworkUtils
                    .postJson(apiEnvironment.getBaseUrl() + PATH_OBTENER_CUENTAS_BANCARIAS, jsonParam);

            cuentasBancariasRespuestaDTO =
                    AbstractJSONToDTOFactory.getCuentasBancariasRespuestaDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (cuentasBancariasRespuestaDTO == null) {
            // A null result uses the overload with the connection message, like the catalogue
            // lookups.
            ErrorUtils.checkServiceError(json,
                    "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente");
        }

        return cuentasBancariasRespuestaDTO;
    }

    /**
     * Servicio que permite quitar la configuración de tiempo de juego responsable de un usuario
     */
    public static ResultadoDTO quitarConfJuegoResponsableTiempo(UserLimitDTO userLimitDTO,
                                                                AbstractEnvironment apiEnvironment)
            throws NetworkErrorException {
        try {

            String hash = CryptoUtils
                    .encodeKeyHash(userLimitDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            userLimitDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(userLimitDTO);

            String json = NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_QUITAR_CONF_JUEGO_TIEMPO, jsonParam);

            // As in cancelarConfJuegoRespTiempo, the parsed ResultadoDTO is returned without an
            // ErrorUtils check, and only NetworkErrorException is declared.
            return AbstractJSONToDTOFactory.getResultadoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }
    }

    /**
     * Ends the session for the account in cuentaDTO by posting it signed to signOut. A null
     * ResultadoDTO goes to the standard error check, and any exception raised before that point is
     * rethrown as NetworkErrorException.
     */
    public static ResultadoDTO signOut(CuentaUsuarioDTO cuentaDTO, AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        //SignOut user session
        String json;
        ResultadoDTO resultadoDTO;
        try {
            String hash = CryptoUtils.encodeKeyHash(
                    cuentaDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());

            cuentaDTO.setHash(hash);

            String jsonRequest = AbstractDTOToJSONFactory.getJsonFromObject(cuentaDTO);

            json = NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_SIGN_OUT, jsonRequest);

            resultadoDTO = AbstractJSONToDTOFactory.getResultadoDTO(json);
        } catch (Exception e) {
            throw new NetworkErrorException();
        }

        if (resultadoDTO == null) {
            ErrorUtils.checkServiceError(json);
        }

        return resultadoDTO;
    }
    /**
     * Servicio que permite actualizar las configuraciones del tiempo de juego responsable
     */
    public static LimiteTiempoDTO updateTime(UserLimitDTO userLimitDTO,
                                             AbstractEnvironment apiEnvironment)
            throws NetworkErrorException, CuentaBitsYaExisteException, CuentaNoExisteException,
            CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException {
        String json;
        LimiteTiempoDTO estadoLimiteTiempo;
        try {

            String hash = CryptoUtils
                    .encodeKeyHash(userLimitDTO.getValidationHashCode() + apiEnvironment.getSecurityConfig().getHashKey());
            userLimitDTO.setHash(hash);

            String jsonParam = AbstractDTOToJSONFactory.getJsonFromObject(userLimitDTO);

            // Same request, parser and null check as limitTime. Only the endpoint differs.
            json = NetworkUtils.postJson(apiEnvironment.getBaseUrl() + PATH_UPDATE_TIME, jsonParam);

            estadoLimiteTiempo = AbstractJSONToDTOFactory.getEstadoLimiteTiempo(json);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }

        if (estadoLimiteTiempo == null) {
            ErrorUtils.checkServiceError(json);
        }

        return estadoLimiteTiempo;
    }

}
