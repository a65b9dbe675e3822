package uy.com.seldatia.saladejuego.communication.exception;

/**
 * Checked exception: every method that throws it must declare it, and callers must catch or
 * rethrow it. The constructors only forward message and cause to Exception.
 */
public class ApuestaNoPermitidaException extends Exception {
	/** Para la serialización */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor por defecto
	 */
	public ApuestaNoPermitidaException() {
		super();
	}

	/**
	 * Contrucotr con los parámetros
	 * @param msg el mensaje
	 */
	public ApuestaNoPermitidaException(final String msg) {
		super(msg);
	}

	/**
	 * Contrucotr con los parámetros
	 * @param msg el mensaje
	 * @param cause la traza para el log    
	 */
	public ApuestaNoPermitidaException(final String msg, final Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Contrucotr con los parámetros
	 * @param cause la traza para el log    
	 */
	public ApuestaNoPermitidaException(final Throwable cause) {
		super(cause);
	}
}
