/*
 * Holds one entry's IssuerDTO and popup message text, with plain getters and setters and no other
 * logic.
 */
package uy.com.seldatia.mobile.dto.services.tarjetas;

public class DatosTarjetaHabDTO {

	private IssuerDTO issuer;
	private String msgPopup;

	public IssuerDTO getIssuer() {
		return issuer;
	}

	public String getMsgPopup() {
		return msgPopup;
	}

	public void setIssuer(IssuerDTO issuer) {
		this.issuer = issuer;
	}

	public void setMsgPopup(String msgPopup) {
		this.msgPopup = msgPopup;
	}

}
