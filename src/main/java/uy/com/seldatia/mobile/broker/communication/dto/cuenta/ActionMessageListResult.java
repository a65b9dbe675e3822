/*
 * Serializable wrapper around a list of action messages.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActionMessageListResult implements Serializable {
	
	private static final long serialVersionUID = 7312274370914460891L;
	private List<ActionMessageDTO> messages;
	
	/**
	 * Starts with an empty list, so getMessages returns a list rather than null unless setMessages
	 * is later given null.
	 */
	public ActionMessageListResult() {
		this.messages = new ArrayList<>();
	}
	
	public List<ActionMessageDTO> getMessages() {
		return messages;
	}

	/**
	 * Stores the caller's list itself, so the caller's later changes to it show through this
	 * result.
	 */
	public void setMessages(List<ActionMessageDTO> messages) {
		this.messages = messages;
	}
}
