package uy.com.seldatia.mobile.gcm;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.google.android.gcm.GCMRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.gcm.GCMRegistrationIdDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.factories.AbstractDTOToJSONFactory;
import uy.com.seldatia.mobile.utils.CryptoUtils;
import uy.com.seldatia.mobile.utils.GeneradorUUID;
import uy.com.seldatia.mobile.utils.NetworkUtils;

/**
 * Utilidades para enviar los tokens al servidor
 */
public final class ServerGCMUtilities {

	/**
	 * La cantidad de veces a tratar de enviar la request
	 */
	private static final int MAX_ATTEMPTS = 5;

	/**
	 * el tiempo de espera base entre cada proceso de registro
	 */
	private static final int BACKOFF_BASE_MS = 2000;
	
	private static final String REGISTER_PATH = "/gcm_services/registerDevice";
	
	private static final String UNREGISTER_PATH = "/gcm_services/unregisterDevice";
	
	private static final String CHECK_REGISTERED_PATH = "/gcm_services/checkRegisteredDevice";

	private static final Random random = new Random();

	/**
	 * @param json
	 *            - Respuesta Servicio
	 * @return List<BoletaDTO>
	 */
	public static List<BoletaDTO> parseBoletas(final String json) {

		// Any parse failure leaves this empty list as the result, so callers get an empty list
		// rather than null.
		List<BoletaDTO> result = new ArrayList<BoletaDTO>();
		ObjectMapper mapper = new ObjectMapper();
		try {
			result = mapper.readValue(json, TypeFactory.defaultInstance()
					.constructCollectionType(List.class, BoletaDTO.class));
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return result;

	}

	/**
	 * Realiza un pedido por POST para verificar si el Registration ID pasado como parametro
	 * ya se encuentra registrado en el servicio
	 * 
	 * Por mas mas informacion sobre los parametros requeridos, ver el
	 * {@link GCMRegistrationIdDTO}
	 * 
	 *  @param context the application's context
	 *  @param registrationIdDTO
	 *            ID del registro IDGCM
	 *  @return boolean true si el dispositivo esta registrado, false en caso contrario
	 */
	public static boolean isDeviceRegistered(final Context context, 
			GCMRegistrationIdDTO registrationIdDTO){
		
		// The caller's DTO is changed in place: the installation id and hash are written into it
		// before it is serialized.
		GeneradorUUID generadorUUID = new GeneradorUUID(context);
		registrationIdDTO.setDeviceID(generadorUUID.getInstallationId());
		
		String baseURL = SeldaTiaEnvironment.getInstance().getMobileUrl() + CHECK_REGISTERED_PATH;
		
		// The hash is the DTO's validation hash code followed by the app code, encoded by
		// CryptoUtils. It is set before the JSON is built so that it is included in the request.
		String hash = registrationIdDTO.getValidationHashCode()
				+ SeldaTiaEnvironment.getInstance().getAppConfig().getAppCode();
		registrationIdDTO.setHash(CryptoUtils.encodeKeyHash(hash));
		String json = AbstractDTOToJSONFactory.getJsonFromObject(registrationIdDTO);
		//enviar por POST el JSON
		try {
			String postResult = NetworkUtils.postJson(baseURL, json);
			// Any response other than the exact text "false" counts as registered.
			return !postResult.equals("false");
		} catch (NetworkErrorException e) {
			// A network failure is reported as registered.
			return true;
		}		
	}


	/**
	 * Registra el GCM Registration ID en el servicio GCM.
	 * 
	 * Por mas mas informacion sobre los parametros requeridos, ver el
	 * {@link GCMRegistrationIdDTO}
	 * 
	 * @param context
	 *            El {@link Context}
	 * @param registrationIdDTO
	 *            registrationID como llego del {@link GCMIntentService}
	 * @return boolean <code>true<code> si el registro se realizo exitosamente,
	 *         <code>false si hubo algun problema
	 */
	public static boolean registerDevice(final Context context,
			GCMRegistrationIdDTO registrationIdDTO) {

		GeneradorUUID generadorUUID = new GeneradorUUID(context);
		registrationIdDTO.setDeviceID(generadorUUID.getInstallationId());

		String hash = registrationIdDTO.getValidationHashCode()
				+ SeldaTiaEnvironment.getInstance().getAppConfig().getAppCode();
		registrationIdDTO.setHash(CryptoUtils.encodeKeyHash(hash));
		String json = AbstractDTOToJSONFactory.getJsonFromObject(registrationIdDTO);
		
		String baseURL = SeldaTiaEnvironment.getInstance().getMobileUrl() + REGISTER_PATH;
		
		// Se envia el registration ID, reintentando con espera creciente
		long backoff = BACKOFF_BASE_MS + random.nextInt(1000);
		for (int i = 1; i <= MAX_ATTEMPTS; i++) {

			try {
				
				String postResult = NetworkUtils.postJson(baseURL, json);
				
				//si no devolvio error, pero el gcm registration id no coincide con lo enviado, informar error
				if (postResult != null && postResult.equals(registrationIdDTO.getRegistrationID())){
					//guardar estado de la registracion en las SharedPreferences
					GCMRegistrar.setRegisteredOnServer(context, true);
					return true;
				} else{
					// Any other reply ends the loop at once without retrying; only
					// NetworkErrorException leads to another attempt.
					return false;
				}
				
			} catch (NetworkErrorException e) {

				if (i == MAX_ATTEMPTS) {
					return false;
				}

				try {
					Thread.sleep(backoff);
				} catch (InterruptedException e1) {
					// Terminar
					Thread.currentThread().interrupt();
					return false;
				}

				backoff *= 2;
			}
		}

		return false;
	}

	/**
	 * Des-registrar el dispositivo en el server GCM.
	 * 
	 * Por mas mas informacion sobre los parametros requeridos, ver el
	 * {@link GCMRegistrationIdDTO}
	 * 
	 * @param context
	 *            The context.
	 * @param registrationIdDTO
	 *            registrationID desregistrado
	 */
	public static void unregisterDevice(final Context context,
			GCMRegistrationIdDTO registrationIdDTO) {

		GeneradorUUID generadorUUID = new GeneradorUUID(context);
		registrationIdDTO.setDeviceID(generadorUUID.getInstallationId());
		
		String baseURL = SeldaTiaEnvironment.getInstance().getMobileUrl() + UNREGISTER_PATH;

		String hash = registrationIdDTO.getValidationHashCode()
				+ SeldaTiaEnvironment.getInstance().getAppConfig().getAppCode();
		registrationIdDTO.setHash(CryptoUtils.encodeKeyHash(hash));
		String json = AbstractDTOToJSONFactory.getJsonFromObject(registrationIdDTO);

		try {
			// The response body is not inspected. Any reply without an exception clears the
			// registered flag, while a network failure leaves it unchanged.
			NetworkUtils.postJson(baseURL, json);
			
			//si no hubo excepcion, indicar que se desregistro el dispositivo
			GCMRegistrar.setRegisteredOnServer(context, false);
		} catch (NetworkErrorException e) {
			//ignorar errores
		}		
	}
}
