/*
 * Request with only the inherited authentication fields; its validation string is the username
 * concatenated with the auth token.
 */
package uy.com.seldatia.mobile.dto.terycond;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class TerminosYCondicionesDTO extends AutenticacionDTO {

    private static final long serialVersionUID = 1L;

    @JsonIgnore
    @Override
    public String getValidationHashCode() {
        return getUsername().concat(getAuthToken());
    }

}
