/*
 * Carries the old and new password for a password change request, alongside the inherited
 * authentication fields.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ChangePasswordRequestDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 1L;
	private String oldPassword;
	private String newpassword;
	
	public String getNewpassword() {
		return newpassword;
	}
	public String getOldPassword() {
		return oldPassword;
	}
	public void setNewpassword(String newpassword) {
		this.newpassword = newpassword;
	}
	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}
	
	@Override
	public String getValidationHashCode()
	{
		// Builds the check string from username and token only, so neither password takes part in
		// it.
		return getUsername().concat(getAuthToken());
	}
	
	
}
