/*
 * Checked exception with empty, message and message-plus-cause constructors, each passing straight
 * to Exception.
 */
package uy.com.seldatia.mobile.exceptions;

public class TokenInvalidoException extends Exception {
	private static final long serialVersionUID = -3541760177200759417L;
	
	public TokenInvalidoException() {
		super();
	}
	
	public TokenInvalidoException(String message) {
		super(message);
	}
	
	public TokenInvalidoException(String message, Throwable cause) {
		super(message, cause);
	}

}
