/*
 * Turns an error JSON body from the mobile service into a typed exception: each check method
 * parses the text through AbstractJSONToDTOFactory, picks a message and throws an exception chosen
 * by the response code. No method ever returns a value; every path, including a body that parses
 * to null, ends in a throw, so callers use these only on the failure branch and catch the specific
 * types they need. The public one-argument methods pass a null default message to private
 * two-argument overloads, and each private overload keeps its own table of codes.
 */
package uy.com.seldatia.mobile.utils;

import uy.com.seldatia.mobile.broker.communication.dto.ErrorMobileServiceDTO;
import uy.com.seldatia.mobile.broker.communication.dto.ServiceResponseDTO;
import uy.com.seldatia.mobile.dto.ServiceResponseHashDTO;
import uy.com.seldatia.mobile.exceptions.CelularSmsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.NoExisteCuentaLoginIdDigitalException;
import uy.com.seldatia.mobile.exceptions.SinReintentosSMSException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.exceptions.ValidarCelularException;
import uy.com.seldatia.mobile.factories.AbstractJSONToDTOFactory;

public class ErrorUtils {
	
	/**
	 * Uses the table of the private two-argument checkServiceErrorBasic (codes 2, 3, 6 and 7) with
	 * no caller default, so the text is the server's message or the fixed Spanish fallback.
	 */
	public static ErrorMobileServiceDTO checkServiceError(String json) throws CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException{
		return checkServiceErrorBasic(json, null);
	}
	
	/**
	 * Passes defaultMessage through unchanged; it is shown only when the response carries no
	 * message of its own.
	 */
	public static ErrorMobileServiceDTO checkServiceError(String json, String defaultMessage) throws CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException{
		return checkServiceErrorBasic(json, defaultMessage);
	}
	
	/**
	 * Delegates to checkServiceErrorAlt, not to the two-argument overload of the same name, so
	 * here code 12 gives CuentaNoExisteException, code 3 falls to MobileServiceException, and
	 * codes 8, 9 and 10 are recognised.
	 */
	public static ErrorMobileServiceDTO checkServiceErrorBasic(String json) throws CelularSmsYaExisteException, CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, SinReintentosSMSException, TokenInvalidoException, ValidarCelularException{
		return checkServiceErrorAlt(json, null);
	}
	
	/**
	 * Maps code 2 to TokenInvalidoException, 3 to CuentaNoExisteException, 6 to
	 * CuentaBitsYaExisteException, 7 to CuentaSMSYaExisteException and any other code to
	 * MobileServiceException.
	 */
	private static ErrorMobileServiceDTO checkServiceErrorBasic(String json, String defaultMessage) throws CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException{
		ServiceResponseDTO response = AbstractJSONToDTOFactory.getServiceError(json);
		String errorMsg;
		// Message priority is a non-empty server message, then a non-empty defaultMessage, then
		// this fixed text; for example a null defaultMessage with a response whose message is
		// empty yields the fixed text.
		if (defaultMessage == null || defaultMessage.isEmpty()){
			errorMsg = "Ocurrió un error al realizar la operación";
		}
		else{
			errorMsg = defaultMessage;
		}
		
		// A null parse result leaves no code to read, so the resolved default is thrown as a
		// generic MobileServiceException.
		if (response == null){
			throw new MobileServiceException(errorMsg);
		}
		
		if (response.getMessage() != null && !response.getMessage().isEmpty()){
			errorMsg = response.getMessage();
		}
		
		// Codes are tested in this order and the first match throws; TokenInvalidoException is
		// built without a message, so the server text is dropped for code 2.
		if (response.getResponseCode() == 2){
			//Si tuve token invalido
			throw new TokenInvalidoException();
		}
		else if (response.getResponseCode() == 3){
			//Si la cuenta no existe
			throw new CuentaNoExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 6){
			//Si ya existe la cuenta BITS
			throw new CuentaBitsYaExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 7){
			//Si ya existe la cuenta de BITS en SMS
			throw new CuentaSMSYaExisteException(errorMsg);
		}
		else{
			//Cualquier otro error
			throw new MobileServiceException(errorMsg);
		}
	}
	
	/**
	 * Delegates to the private checkServiceErrorMessage, so it recognises codes 2, 3, 6, 7 and 12
	 * and replaces generic messages that contain EXCEPTION.
	 */
	public static ErrorMobileServiceDTO checkServiceErrorValidation(String json) throws CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException{
		return checkServiceErrorMessage(json, null);
	}
	
	/**
	 * Same table as checkServiceErrorBasic plus code 8, which throws ValidarCelularException;
	 * reached through the public checkServiceErrorHash.
	 */
	private static ErrorMobileServiceDTO checkServiceErrorValidation(String json, String defaultMessage) throws CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException, ValidarCelularException{
		ServiceResponseDTO response = AbstractJSONToDTOFactory.getServiceError(json);
		String errorMsg;
		if (defaultMessage == null || defaultMessage.isEmpty()){
			errorMsg = "Ocurrió un error al realizar la operación";
		}
		else{
			errorMsg = defaultMessage;
		}
		
		if (response == null){
			throw new MobileServiceException(errorMsg);
		}
		
		if (response.getMessage() != null && !response.getMessage().isEmpty()){
			errorMsg = response.getMessage();
		}
		
		if (response.getResponseCode() == 2){
			//Si tuve token invalido
			throw new TokenInvalidoException();
		}
		else if (response.getResponseCode() == 3){
			//Si la cuenta no existe
			throw new CuentaNoExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 6){
			//Si ya existe la cuenta BITS
			throw new CuentaBitsYaExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 7){
			//Si ya existe la cuenta de BITS en SMS
			throw new CuentaSMSYaExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 8){
			//Error de validacion (celular)
			throw new ValidarCelularException(errorMsg);
		}
		else{
			//Cualquier otro error
			throw new MobileServiceException(errorMsg);
		}
	}
	
	/**
	 * Delegates to the private checkServiceErrorHash, which parses the body as a hash response and
	 * adds code 11.
	 */
	public static ErrorMobileServiceDTO checkServiceErrorCelular(String json) throws CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, NoExisteCuentaLoginIdDigitalException, TokenInvalidoException{
		return checkServiceErrorHash(json, null);
	}
	
	/**
	 * Extends the checkServiceErrorValidation table with code 9 for CelularSmsYaExisteException
	 * and code 10 for SinReintentosSMSException; reached through the public
	 * checkServiceErrorMessage.
	 */
	private static ErrorMobileServiceDTO checkServiceErrorCelular(String json, String defaultMessage) throws CelularSmsYaExisteException, CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, SinReintentosSMSException, TokenInvalidoException, ValidarCelularException{
		ServiceResponseDTO response = AbstractJSONToDTOFactory.getServiceError(json);
		String errorMsg;
		if (defaultMessage == null || defaultMessage.isEmpty()){
			errorMsg = "Ocurrió un error al realizar la operación";
		}
		else{
			errorMsg = defaultMessage;
		}
		
		if (response == null){
			throw new MobileServiceException(errorMsg);
		}
		
		if (response.getMessage() != null && !response.getMessage().isEmpty()){
			errorMsg = response.getMessage();
		}
		
		if (response.getResponseCode() == 2){
			//Si tuve token invalido
			throw new TokenInvalidoException();
		}
		else if (response.getResponseCode() == 3){
			//Si la cuenta no existe
			throw new CuentaNoExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 6){
			//Si ya existe la cuenta BITS
			throw new CuentaBitsYaExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 7){
			//Si ya existe la cuenta de BITS en SMS
			throw new CuentaSMSYaExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 8){
			//Error de validacion (celular)
			throw new ValidarCelularException(errorMsg);
		}
		else if (response.getResponseCode() == 9){
			//Celular ya tomado en SMS
			throw new CelularSmsYaExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 10){
			//Sin reintentos de SMS
			throw new SinReintentosSMSException(errorMsg);
		}
		else{
			//Cualquier otro error
			throw new MobileServiceException(errorMsg);
		}
	}
	
	/**
	 * Delegates to the private checkServiceErrorValidation, so code 8 throws
	 * ValidarCelularException and code 11 ends as a generic MobileServiceException.
	 */
	public static ErrorMobileServiceDTO checkServiceErrorHash(String json) throws CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException, ValidarCelularException{
		return checkServiceErrorValidation(json, null);
	}
	
	private static ErrorMobileServiceDTO checkServiceErrorHash(String json, String defaultMessage) throws CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, NoExisteCuentaLoginIdDigitalException, TokenInvalidoException{
		// Parses with getServiceErrorHash so the response offers getCreationHash, which code 11
		// passes to NoExisteCuentaLoginIdDigitalException along with the message.
		ServiceResponseHashDTO response = AbstractJSONToDTOFactory.getServiceErrorHash(json);
		String errorMsg;
		if (defaultMessage == null || defaultMessage.isEmpty()){
			errorMsg = "Ocurrió un error al realizar la operación";
		}
		else{
			errorMsg = defaultMessage;
		}
		
		if (response == null){
			throw new MobileServiceException(errorMsg);
		}
		
		if (response.getMessage() != null && !response.getMessage().isEmpty()){
			errorMsg = response.getMessage();
		}
		
		if (response.getResponseCode() == 2){
			//Si tuve token invalido
			throw new TokenInvalidoException();
		}
		else if (response.getResponseCode() == 3){
			//Si la cuenta no existe
			throw new CuentaNoExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 6){
			//Si ya existe la cuenta BITS
			throw new CuentaBitsYaExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 7){
			//Si ya existe la cuenta de BITS en SMS
			throw new CuentaSMSYaExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 11){
			//No es una CuentaLoginIdDigital
			throw new NoExisteCuentaLoginIdDigitalException(errorMsg, response.getCreationHash());
		}
		else{
			//Cualquier otro error
			throw new MobileServiceException(errorMsg);
		}
	}
	
	public static ErrorMobileServiceDTO checkServiceErrorMessage(String json) throws CelularSmsYaExisteException, CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, SinReintentosSMSException, TokenInvalidoException, ValidarCelularException{
		return checkServiceErrorCelular(json, null);
	}
	
	private static ErrorMobileServiceDTO checkServiceErrorMessage(String json, String defaultMessage) throws CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, TokenInvalidoException{
		ServiceResponseDTO response = AbstractJSONToDTOFactory.getServiceError(json);
		String errorMsg;
		if (defaultMessage == null || defaultMessage.isEmpty()){
			errorMsg = "Ocurrió un error al realizar la operación";
		}
		else{
			errorMsg = defaultMessage;
		}
		
		if (response == null){
			throw new MobileServiceException(errorMsg);
		}
		
		// message holds the text to show while errorMsg stays at the default, because the
		// EXCEPTION check below needs the default as its fallback.
		String message;
		if (response.getMessage() != null && !response.getMessage().isEmpty()){
			message = response.getMessage();
		}
		else{
			message = errorMsg;
		}
		
		// Code 12 throws CuentaSMSYaExisteException just like 7. For an unmapped code with server
		// message "java.lang.IllegalStateException", the upper-cased text contains EXCEPTION, so
		// the default is thrown instead; the same text with code 3 still reaches the caller,
		// because the EXCEPTION check runs only after the mapped codes.
		if (response.getResponseCode() == 2){
			//Si tuve token invalido
			throw new TokenInvalidoException();
		}
		else if (response.getResponseCode() == 3){
			//Si la cuenta no existe
			throw new CuentaNoExisteException(message);
		}
		else if (response.getResponseCode() == 6){
			//Si ya existe la cuenta BITS
			throw new CuentaBitsYaExisteException(message);
		}
		else if (response.getResponseCode() == 7){
			//Si ya existe la cuenta de BITS en SMS
			throw new CuentaSMSYaExisteException(message);
		}
		else if (response.getResponseCode() == 12){
			//Si ya existe la cuenta de BITS en SMS
			throw new CuentaSMSYaExisteException(message);
		}
		else if (message.toUpperCase().contains("EXCEPTION")){
			//Si el mensaje contiene "Exception" se usa el mensaje por defecto
			throw new MobileServiceException(errorMsg);
		}
		else{
			//Cualquier otro error
			throw new MobileServiceException(message);
		}
	}
	
	/**
	 * Alternative table reached from the public one-argument checkServiceErrorBasic: code 12, not
	 * 3, throws CuentaNoExisteException, so a code-3 response here ends as MobileServiceException,
	 * while codes 6 to 10 map as in checkServiceErrorCelular.
	 */
	private static ErrorMobileServiceDTO checkServiceErrorAlt(String json, String defaultMessage) throws CelularSmsYaExisteException, CuentaBitsYaExisteException, CuentaNoExisteException, CuentaSMSYaExisteException, MobileServiceException, SinReintentosSMSException, TokenInvalidoException, ValidarCelularException{
		ServiceResponseDTO response = AbstractJSONToDTOFactory.getServiceError(json);
		String errorMsg;
		if (defaultMessage == null || defaultMessage.isEmpty()){
			errorMsg = "Ocurrió un error al realizar la operación";
		}
		else{
			errorMsg = defaultMessage;
		}
		
		if (response == null){
			throw new MobileServiceException(errorMsg);
		}
		
		//El error tine mensaje
		if (response.getMessage() != null && !response.getMessage().isEmpty()){
			errorMsg = response.getMessage();
		}
		
		if (response.getResponseCode() == 2){
			//Si tuve token invalido
			throw new TokenInvalidoException();
		}
		else if (response.getResponseCode() == 12){
			//Si la cuenta no existe
			throw new CuentaNoExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 6){
			//Si ya existe la cuenta BITS
			throw new CuentaBitsYaExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 7){
			//Si ya existe la cuenta de BITS en SMS
			throw new CuentaSMSYaExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 8){
			//Error de validacion (celular)
			throw new ValidarCelularException(errorMsg);
		}
		else if (response.getResponseCode() == 9){
			//Celular ya tomado en SMS
			throw new CelularSmsYaExisteException(errorMsg);
		}
		else if (response.getResponseCode() == 10){
			//Sin reintentos de SMS
			throw new SinReintentosSMSException(errorMsg);
		}
		else{
			//Cualquier otro error
			throw new MobileServiceException(errorMsg);
		}
	}
}
