/*
 * Checked exception with no no-argument constructor, so a message or a cause must be given when it
 * is created.
 */
package uy.com.seldatia.mobile.exceptions;

public class SinReintentosSMSException extends Exception {
	private static final long serialVersionUID = 1L;

	public SinReintentosSMSException(String excepcion) {
		super(excepcion);
	}

	public SinReintentosSMSException(String excepcion, Throwable causa) {
		super(excepcion, causa);
	}

	public SinReintentosSMSException(Throwable causa) {
		super(causa);
	}
}
