package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * The boolean is exposed as bean property "handicap" through isHandicap() and setHandicap().
 */
public class MarketType implements Serializable {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The id. */
	private long id;
	
	/** The is handicap. */
	private boolean isHandicap;
	
	/** The name. */
	private String name;
	
	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public long getId() {
		return id;
	}
	
	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Checks if is handicap.
	 *
	 * @return the isHandicap
	 */
	public boolean isHandicap() {
		// Defaults to false until set.
		return isHandicap;
	}
	
	/**
	 * Sets the handicap.
	 *
	 * @param isHandicap the isHandicap to set
	 */
	public void setHandicap(boolean isHandicap) {
		this.isHandicap = isHandicap;
	}
	
	/**
	 * Sets the id.
	 *
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}
	
	/**
	 * Sets the name.
	 *
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
}
