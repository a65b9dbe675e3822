package uy.com.seldatia.mobile.dto.services.tarjetas;

/**
 * Request to the card API for the issuers enabled for a user. It is not hashed.
 */
public class UserTarjetasDTO {

	private String userName;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
