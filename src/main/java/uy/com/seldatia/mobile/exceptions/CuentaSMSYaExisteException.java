/*
 * Checked exception whose four constructors cover no arguments, a message, a cause, or both, all
 * forwarded to Exception.
 */
package uy.com.seldatia.mobile.exceptions;

public class CuentaSMSYaExisteException extends Exception{
	
	private static final long serialVersionUID = -7624527518451526007L;

	public CuentaSMSYaExisteException() {
		super();
	}
	
	public CuentaSMSYaExisteException(String message) {
		super(message);
	}
	
	public CuentaSMSYaExisteException(String message, Throwable cause) {
		super(message, cause);
	}

	public CuentaSMSYaExisteException(Throwable cause) {
		super(cause);
	}

}
