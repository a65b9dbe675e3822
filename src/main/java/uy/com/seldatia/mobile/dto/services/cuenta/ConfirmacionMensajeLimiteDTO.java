/*
 * Authenticated request that names one message by its id.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ConfirmacionMensajeLimiteDTO extends AutenticacionDTO {

    private Integer messageId;

    public Integer getMessageId() {
        return messageId;
    }

    @Override
    @JsonIgnore
    public String getValidationHashCode() {
        // Appends the decimal text of messageId to the username and auth token, so "u", "t" and 42
        // give "ut42"; messageId must be set first.
        return getUsername().concat(getAuthToken()).concat(messageId.toString());
    }

    public void setMessageId(final Integer messageId) {
        this.messageId = messageId;
    }

}
