/*
 * Checked exception with the four usual constructors, each passing its message, its cause or both
 * unchanged to Exception. Callers must catch or declare it.
 */
package uy.com.seldatia.livebet.communication.exception;

public class WSException extends Exception {

    private static final long serialVersionUID = 1L;

    public WSException() {
	super();
    }

    public WSException(final String msg) {
	super(msg);
    }

    public WSException(final String msg, final Throwable e) {
	super(msg, e);
    }

    public WSException(final Throwable e) {
	super(e);
    }

}
