/*
 * Serializable message with an id, a title, text and a flag for whether it needs confirmation.
 * RespuestaMensajesLimitesDTO carries a list of these.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

import java.io.Serializable;

public class MensajeLimiteDTO implements Serializable {

    private static final long serialVersionUID = -7449553720824729793L;

    private Long id;

    private String message;

    /**
     * A boxed Boolean, so it can be null when unset, which differs from false.
     */
    private Boolean needConfirmation;

    private String title;

    public Long getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getNeedConfirmation() {
        return needConfirmation;
    }

    public String getTitle() {
        return title;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setNeedConfirmation(final Boolean needConfirmation) {
        this.needConfirmation = needConfirmation;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

}
