/*
 * Authenticated request carrying the old and the new password. The validation hash is only the
 * username plus the auth token, so neither password is part of it.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ChangePasswordRequestDTO extends AutenticacionDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Spelled with a lower-case "p", so the bean property derived from getNewpassword is
     * "newpassword", unlike "oldPassword".
     */
    private String newpassword;

    private String oldPassword;

    public String getNewpassword() {
        return newpassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    @Override
    @JsonIgnore
    public String getValidationHashCode() {
        return getUsername().concat(getAuthToken());
    }

    public void setNewpassword(final String newpassword) {
        this.newpassword = newpassword;
    }

    public void setOldPassword(final String oldPassword) {
        this.oldPassword = oldPassword;
    }

}
