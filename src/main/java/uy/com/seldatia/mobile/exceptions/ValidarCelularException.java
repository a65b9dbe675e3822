/*
 * Checked exception that always needs a message, a cause, or both at creation; all three
 * constructors forward to Exception.
 */
package uy.com.seldatia.mobile.exceptions;

public class ValidarCelularException extends Exception {
	private static final long serialVersionUID = 1L;

	public ValidarCelularException(String excepcion) {
		super(excepcion);
	}

	public ValidarCelularException(String excepcion, Throwable causa) {
		super(excepcion, causa);
	}

	public ValidarCelularException(Throwable causa) {
		super(causa);
	}
}
