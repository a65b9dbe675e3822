/*
 * Carries per-message metadata: customer id, the message's order within its fixture, a message
 * GUID, a retry count and a UTC timestamp kept as text. Fields are set and read directly with no
 * parsing or validation.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

public class Header implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer customerId;

	private Integer messageFixtureOrder;

	private String messageGuid;

	/**
	 * Primitive int that defaults to 0, unlike the boxed ids, which are null until set.
	 */
	private int retry;

	private String timeStampUtc;

	public Integer getCustomerId() {
		return customerId;
	}

	public Integer getMessageFixtureOrder() {
		return messageFixtureOrder;
	}

	public String getMessageGuid() {
		return messageGuid;
	}

	public int getRetry() {
		return retry;
	}

	public String getTimeStampUtc() {
		return timeStampUtc;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public void setMessageFixtureOrder(Integer messageFixtureOrder) {
		this.messageFixtureOrder = messageFixtureOrder;
	}

	public void setMessageGuid(String messageGuid) {
		this.messageGuid = messageGuid;
	}

	public void setRetry(int retry) {
		this.retry = retry;
	}

	public void setTimeStampUtc(String timeStampUtc) {
		this.timeStampUtc = timeStampUtc;
	}

}
