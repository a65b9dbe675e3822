/*
 * Serializable answer telling whether the password must be changed, together with a message.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

import java.io.Serializable;

public class PasswordChangeCheckResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String message;

    private Boolean needToChange;

    public PasswordChangeCheckResponse() {
        super();
    }

    /**
     * Sets both fields. The no-arg constructor leaves them null, so getNeedToChange can return
     * null rather than false.
     */
    public PasswordChangeCheckResponse(final Boolean needToChange, final String message) {
        super();
        this.needToChange = needToChange;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getNeedToChange() {
        return needToChange;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setNeedToChange(final Boolean needToChange) {
        this.needToChange = needToChange;
    }
}
