/*
 * Checked exception offering empty, message-only and message-plus-cause constructors, each
 * forwarded to Exception.
 */
package uy.com.seldatia.mobile.exceptions;

public class MobileServiceException extends Exception {
	private static final long serialVersionUID = -3541760177200759417L;
	
	public MobileServiceException() {
		super();
	}
	
	public MobileServiceException(String message) {
		super(message);
	}
	
	public MobileServiceException(String message, Throwable cause) {
		super(message, cause);
	}

}
