package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * Address and context are plain strings, null until set. The address is not parsed or validated.
 */
public class Link implements Serializable {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The address. */
	private String address;
	
	/** The context. */
	private String context;
	
	/**
	 * Gets the address.
	 *
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * Gets the context.
	 *
	 * @return the context
	 */
	public String getContext() {
		return context;
	}

	/**
	 * Sets the address.
	 *
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Sets the context.
	 *
	 * @param context the context to set
	 */
	public void setContext(String context) {
		this.context = context;
	}
}
