/*
 * Checked exception with a message, optionally wrapping an underlying exception as its cause.
 */
package uy.com.seldatia.secondchance.core.communication.exceptions;

public class FileException extends Exception {

	private static final long serialVersionUID = 1L;

	public FileException(String e){
		super(e);
	}
	public FileException(String e, Exception ex){
		super(e, ex);
	}
}
