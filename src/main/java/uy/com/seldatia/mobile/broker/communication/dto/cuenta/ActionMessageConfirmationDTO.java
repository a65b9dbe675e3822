/*
 * Carries an action message id together with the inherited credentials, and adds that id to the
 * end of the validation string.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ActionMessageConfirmationDTO extends AutenticacionDTO{

	private static final long serialVersionUID = 1L;
	private Integer messageId;

	public Integer getMessageId() {
		return messageId;
	}

	/**
	 * Joins the username, auth token and messageId with no separator. For username "u1", token
	 * "t1" and id 7 this gives "u1t17". A null id is added as the text "null".
	 */
	@Override
	public String getValidationHashCode() {
		return getUsername()
			.concat(getAuthToken())
			.concat(String.valueOf(messageId));
	}

	public void setMessageId(Integer messageId) {
		this.messageId = messageId;
	}
}
