/*
 * Checked exception with no state of its own; its constructors hand a message, a cause or both
 * straight to Exception.
 */
package uy.com.seldatia.mobile.exceptions;

public class CelularSmsYaExisteException extends Exception{
	
	private static final long serialVersionUID = 5134766788206358856L;

	public CelularSmsYaExisteException() {
		super();
	}
	
	public CelularSmsYaExisteException(String message) {
		super(message);
	}
	
	/**
	 * With a cause alone, Throwable sets the message to the cause's toString.
	 */
	public CelularSmsYaExisteException(Exception e) {
		super(e);
	}
	
	public CelularSmsYaExisteException(String message, Exception cause){
		super(message, cause);
	}
}
