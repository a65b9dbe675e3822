/*
 * Authenticated request with no fields of its own. Its validation hash is the username followed by
 * the auth token and is kept out of JSON.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class UserLimitDTO extends AutenticacionDTO {

    private static final long serialVersionUID = -8705229862775259820L;

    @Override
    @JsonIgnore
    public String getValidationHashCode() {
        return getUsername().concat(getAuthToken());
    }
}
