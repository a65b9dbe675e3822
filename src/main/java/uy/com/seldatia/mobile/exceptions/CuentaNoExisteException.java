/*
 * Checked exception with no cause-only constructor, so a wrapped cause must always come with a
 * message.
 */
package uy.com.seldatia.mobile.exceptions;

public class CuentaNoExisteException extends Exception {

	private static final long serialVersionUID = -3541760177200759417L;
	
	public CuentaNoExisteException() {
		super();
	}

	public CuentaNoExisteException(String message) {
		super(message);
	}

	public CuentaNoExisteException(String message, Throwable cause) {
		super(message, cause);
	}

}
