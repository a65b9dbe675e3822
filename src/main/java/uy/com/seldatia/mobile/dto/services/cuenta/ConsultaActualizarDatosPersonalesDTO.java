/*
 * Authenticated request with no fields of its own. Its validation hash, kept out of JSON, is the
 * username followed by the auth token.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ConsultaActualizarDatosPersonalesDTO extends AutenticacionDTO {

    @Override
    @JsonIgnore
    public String getValidationHashCode() {
        return getUsername().concat(getAuthToken());
    }
}
