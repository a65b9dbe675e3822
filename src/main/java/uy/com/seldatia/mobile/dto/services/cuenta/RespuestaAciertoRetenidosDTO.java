/*
 * Serializable response holding a message and a Boolean show flag. Both are reference types, so
 * either may be null when unset.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

import java.io.Serializable;

public class RespuestaAciertoRetenidosDTO implements Serializable {

    private static final long serialVersionUID = -7449553720824729793L;

    private String message;

    private Boolean show;

    public String getMessage() {
        return message;
    }

    public Boolean getShow() {
        return show;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setShow(final Boolean show) {
        this.show = show;
    }

}
