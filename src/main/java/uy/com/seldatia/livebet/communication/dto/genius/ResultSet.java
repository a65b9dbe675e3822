package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;
import java.util.List;

/**
 * Market results for one fixture. fixtureId is a primitive long that reads 0 until set.
 */
public class ResultSet implements Serializable {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The fixture id. */
	private long fixtureId;
	
	/** The results. */
	private List<MarketResult> results;
	
	/**
	 * Gets the fixture id.
	 *
	 * @return the fixtureId
	 */
	public long getFixtureId() {
		return fixtureId;
	}
	
	/**
	 * Gets the results.
	 *
	 * @return the results
	 */
	public List<MarketResult> getResults() {
		// Returns the stored list itself, or null if never set.
		return results;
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
	 * Sets the results.
	 *
	 * @param results the results to set
	 */
	public void setResults(List<MarketResult> results) {
		this.results = results;
	}
}
