/*
 * Authenticated request carrying the id of a terms version.
 */
package uy.com.seldatia.mobile.dto.terycond;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ActualizarTerminosYCondReq extends AutenticacionDTO {

    private static final long serialVersionUID = 1L;

    private Long idVersion;

    @JsonIgnore
    @Override
    public String getValidationHashCode() {
        // Only username and auth token form the validation string, so idVersion takes no part in
        // it; either being null throws NullPointerException.
        return getUsername().concat(getAuthToken());
    }

    public Long getIdVersion() {
        return idVersion;
    }

    public void setIdVersion(Long idVersion) {
        this.idVersion = idVersion;
    }

}
