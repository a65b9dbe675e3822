/*
 * Authenticated request without fields of its own. Its validation hash is the username followed by
 * the auth token and is kept out of JSON.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ConsultaMensajesLimitesDTO extends AutenticacionDTO {

    @Override
    @JsonIgnore
    public String getValidationHashCode() {
        return getUsername().concat(getAuthToken());
    }
}
