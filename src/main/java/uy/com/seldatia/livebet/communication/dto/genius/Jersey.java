package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * Both colours are plain strings, null until set, with no format check.
 */
public class Jersey implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	
	/** The main color. */
	private String mainColor;
	
	/** The minor color. */
	private String minorColor;
	
	/**
	 * Gets the main color.
	 *
	 * @return the mainColor
	 */
	public String getMainColor() {
		return mainColor;
	}
	
	/**
	 * Gets the minor color.
	 *
	 * @return the minorColor
	 */
	public String getMinorColor() {
		return minorColor;
	}
	
	/**
	 * Sets the main color.
	 *
	 * @param mainColor the mainColor to set
	 */
	public void setMainColor(String mainColor) {
		this.mainColor = mainColor;
	}
	
	/**
	 * Sets the minor color.
	 *
	 * @param minorColor the minorColor to set
	 */
	public void setMinorColor(String minorColor) {
		this.minorColor = minorColor;
	}
}
