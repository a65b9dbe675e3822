/*
 * Serializable wrapper for a list of MensajeLimiteDTO. It stores the list reference given to
 * setMessages and returns that same reference.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

import java.io.Serializable;
import java.util.List;

public class RespuestaMensajesLimitesDTO implements Serializable {

    private static final long serialVersionUID = -7449553720824729793L;

    private List<MensajeLimiteDTO> messages;

    public List<MensajeLimiteDTO> getMessages() {
        return messages;
    }

    public void setMessages(final List<MensajeLimiteDTO> messages) {
        this.messages = messages;
    }

}
