/*
 * Serializable holder for one action message: an id, a title, the message text and a flag saying
 * whether it needs confirmation. It has only plain accessors and builds no validation string.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import java.io.Serializable;

public class ActionMessageDTO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private Integer id;
	private String message;
	private Boolean needConfirmation;
	private String title;
	
	public Integer getId() {
		return id;
	}
	
	public String getMessage() {
		return message;
	}
	
	public String getTitle() {
		return title;
	}

	/**
	 * Returns the Boolean wrapper as stored, so the result is null when the flag was never set,
	 * and unboxing that null to boolean throws.
	 */
	public Boolean isNeedConfirmation() {
		return needConfirmation;
	}

	public void setId(Integer id) {
		this.id = id;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public void setNeedConfirmation(Boolean needConfirmation) {
		this.needConfirmation = needConfirmation;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
}
