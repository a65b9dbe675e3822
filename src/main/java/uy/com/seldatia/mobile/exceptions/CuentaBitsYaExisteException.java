/*
 * Checked exception with no fields beyond the serial id; its four constructors forward to
 * Exception's matching ones.
 */
package uy.com.seldatia.mobile.exceptions;

public class CuentaBitsYaExisteException extends Exception {
	private static final long serialVersionUID = -3800449524349828743L;

	public CuentaBitsYaExisteException() {
		super();
	}

	public CuentaBitsYaExisteException(String message) {
		super(message);
	}

	public CuentaBitsYaExisteException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * The cause is typed Throwable, so errors as well as exceptions can be wrapped.
	 */
	public CuentaBitsYaExisteException(Throwable cause) {
		super(cause);
	}
}
