package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;
import java.util.List;

/**
 * Markets for one fixture. fixtureId is a primitive long that reads 0 until set, unlike the String
 * id in IceHockeyMatchStateSummary.
 */
public class MarketSet implements Serializable {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The fixture id. */
	private long fixtureId;
	
	/** The markets. */
	private List<Market> markets;
	
	/**
	 * Gets the fixture id.
	 *
	 * @return the fixtureId
	 */
	public long getFixtureId() {
		return fixtureId;
	}
	
	/**
	 * Gets the markets.
	 *
	 * @return the markets
	 */
	public List<Market> getMarkets() {
		// Returns the stored list itself, or null if never set.
		return markets;
	}
	
	/**
	 * Sets the fixture id.
	 *
	 * @param fixtureId the fixtureId to set
	 */

	public void setFixtureId(long fixtureId) {
		this.fixtureId = fixtureId;
	}
	
	/**
	 * Sets the markets.
	 *
	 * @param markets the markets to set
	 */
	public void setMarkets(List<Market> markets) {
		this.markets = markets;
	}
}
