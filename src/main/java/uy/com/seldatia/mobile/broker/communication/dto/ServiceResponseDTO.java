package uy.com.seldatia.mobile.broker.communication.dto;

import java.io.Serializable;

/**
 * Devuelve informacion sobre el resultado del consumo de un servicio.<BR/>
 * <BR/>
 * <u><b>Codigos:</b></u> <BR/>
 * <b>OK:</b> 0 <BR/>
 * <b>ERROR:</b> 1 <BR/>
 * <b>TOKEN_INVALIDO:</b> 2 <BR/>
 * <b>USUARIO_NO_EXISTE:</b> 3 <BR/>
 * <b>ERROR_GENERICO:</b> 4 <BR/>
 * <b>CIERRE_SESION_SALA:</b> 5 <BR/>
 * <b>CUENTA_BITS_EXISTE:</b> 6 <BR/>
 * <b>CUENTA_SMS_EXISTE:</b> 7 <BR/>
 * <b>CUENTA_VALIDAR_CELULAR:</b> 8 <BR/>
 * <b>CUENTA_EXISTE_CELULAR:</b> 9 <BR/>
 * <b>CUENTA_SMS_SIN_REINTENTOS:</b> 10 <BR/>
 * <b>SE_PUEDE_CREAR_CUENTA_POR_IDDIGITAL:</b> 11 <BR/>
 * <b>CUENTA_CREADA_PERO_DEBE_LOGUEARSE:</b> 12 <BR/>
 * 
 */
public class ServiceResponseDTO implements Serializable {
	
	/**
	 * Constants are sorted by name, not by value. The codes run from 0 to 12 with no repeats,
	 * matching the table above, so a new code needs an unused number.
	 */
	public static final int CIERRE_SESION_SALA = 5;
	public static final int CUENTA_BITS_EXISTE = 6;
	public static final int CUENTA_CREADA_PERO_DEBE_LOGUEARSE = 12;
	public static final int CUENTA_EXISTE_CELULAR = 9;
	public static final int CUENTA_SMS_EXISTE = 7;
	public static final int CUENTA_SMS_SIN_REINTENTOS = 10;
	public static final int CUENTA_VALIDAR_CELULAR = 8;
	public static final int ERROR = 1;
	public static final int ERROR_GENERICO = 4;
	public static final int OK = 0;
	public static final int SE_PUEDE_CREAR_CUENTA_POR_IDDIGITAL = 11;
	public static final int TOKEN_INVALIDO = 2;
	public static final int USUARIO_NO_EXISTE = 3;
	private static final long serialVersionUID = -2986108847626684741L;
	
	private String message;
	/**
	 * responseCode is a primitive int, so a response whose code was never set reads as 0, which is
	 * OK.
	 */
	private int responseCode;
	
	public String getMessage() {
		return message;
	}
	
	public int getResponseCode() {
		return responseCode;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}
	
}
