package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;
import java.util.List;

/**
 * Results for one market. marketId and marketSequence have the same types as Market.id and
 * Market.sequence.
 */
public class MarketResult implements Serializable {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The market id. */
	private long marketId;
	
	/** The market sequence. */
	private Integer marketSequence;
	
	/** The results. */
	private List<SelectionResult> results;
	
	/**
	 * Gets the market id.
	 *
	 * @return the marketId
	 */
	public long getMarketId() {
		return marketId;
	}
	
	/**
	 * Gets the market sequence.
	 *
	 * @return the marketSequence
	 */
	public Integer getMarketSequence() {
		// May be null when no sequence was given.
		return marketSequence;
	}
	
	/**
	 * Gets the results.
	 *
	 * @return the results
	 */
	public List<SelectionResult> getResults() {
		// Returns the stored list itself, or null if never set.
		return results;
	}
	
	/**
	 * Sets the market id.
	 *
	 * @param marketId the marketId to set
	 */
	public void setMarketId(long marketId) {
		this.marketId = marketId;
	}
	
	/**
	 * Sets the market sequence.
	 *
	 * @param marketSequence the marketSequence to set
	 */
	public void setMarketSequence(Integer marketSequence) {
		this.marketSequence = marketSequence;
	}
	
	/**
	 * Sets the results.
	 *
	 * @param results the results to set
	 */
	public void setResults(List<SelectionResult> results) {
		this.results = results;
	}
}
