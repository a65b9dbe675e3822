package uy.com.seldatia.saladejuego.communication.exception;

/**
 * Checked exception, so it must be declared or caught. Each constructor passes its arguments
 * unchanged to Exception.
 */
public class WSException extends Exception {
	/** Para la serialización */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor por defecto
	 */
	public WSException() {
		super();
	}

	/**
	 * Contrucotr con los parámetros
	 * @param msg el mensaje
	 */
	public WSException(final String msg) {
		super(msg);
	}

	/**
	 * Contrucotr con los parámetros
	 * @param msg el mensaje
	 * @param cause la traza para el log    
	 */
	public WSException(final String msg, final Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Contrucotr con los parámetros
	 * @param cause la traza para el log    
	 */
	public WSException(final Throwable cause) {
		super(cause);
	}
}
