package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * One market with its selections. Lists and dates are held by reference, so callers share and can
 * mutate the same objects.
 */
public class Market implements Serializable {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The expiry utc. */
	private Date expiryUtc;
	
	/** The id. */
	private long id;
	
	/** The in play. */
	private boolean inPlay;
	
	/** The market type. */
	private MarketType marketType;
	
	/** The name. */
	private String name;
	
	/** The selections. */
	private List<Selection> selections;
	
	/** The Handicap. */
	private Double Handicap;
	
	/** The sequence. */
	private Integer sequence;
	
	/** The trading status. */
	private MarketStatus tradingStatus;
	
	/**
	 * Gets the expiry utc.
	 *
	 * @return the expiryUtc
	 */
	public Date getExpiryUtc() {
		// Returns the same mutable Date instance. Changing it changes this market's expiry.
		return expiryUtc;
	}
	
	/**
	 * Gets the handicap.
	 *
	 * @return the handicap
	 */
	public Double getHandicap() {
		// Double wrapper that reads null until set. Unboxing null throws NullPointerException.
		return Handicap;
	}
	
	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public long getId() {
		// Primitive long, so it reads 0 until set.
		return id;
	}
	
	/**
	 * Gets the market type.
	 *
	 * @return the marketType
	 */
	public MarketType getMarketType() {
		return marketType;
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
	 * Gets the selections.
	 *
	 * @return the selections
	 */
	public List<Selection> getSelections() {
		// Returns the stored list itself, or null if never set. Callers edit the market's own
		// selections.
		return selections;
	}
	
	/**
	 * Gets the sequence.
	 *
	 * @return the sequence
	 */
	public Integer getSequence() {
		// Integer wrapper. Null means no sequence was given.
		return sequence;
	}
	
	/**
	 * Gets the trading status.
	 *
	 * @return the tradingStatus
	 */
	public MarketStatus getTradingStatus() {
		return tradingStatus;
	}
	
	/**
	 * Checks if is in play.
	 *
	 * @return the inPlay
	 */
	public boolean isInPlay() {
		// Defaults to false until set.
		return inPlay;
	}
	
	/**
	 * Sets the expiry utc.
	 *
	 * @param expiryUtc the expiryUtc to set
	 */
	public void setExpiryUtc(Date expiryUtc) {
		this.expiryUtc = expiryUtc;
	}
	
	/**
	 * Sets the handicap.
	 *
	 * @param handicap the handicap to set
	 */
	public void setHandicap(Double handicap) {
		Handicap = handicap;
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
	 * Sets the in play.
	 *
	 * @param inPlay the inPlay to set
	 */
	public void setInPlay(boolean inPlay) {
		this.inPlay = inPlay;
	}
	
	/**
	 * Sets the market type.
	 *
	 * @param marketType the marketType to set
	 */
	public void setMarketType(MarketType marketType) {
		this.marketType = marketType;
	}
	
	/**
	 * Sets the name.
	 *
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Sets the selections.
	 *
	 * @param selections the selections to set
	 */
	public void setSelections(List<Selection> selections) {
		// Stores the list as given, without copying it.
		this.selections = selections;
	}
	
	/**
	 * Sets the sequence.
	 *
	 * @param sequence the sequence to set
	 */
	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}
	
	/**
	 * Sets the trading status.
	 *
	 * @param tradingStatus the tradingStatus to set
	 */
	public void setTradingStatus(MarketStatus tradingStatus) {
		this.tradingStatus = tradingStatus;
	}
}
