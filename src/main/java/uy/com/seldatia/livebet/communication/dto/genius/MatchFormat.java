package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * Period lengths are kept as unparsed strings. The count of extra periods is a nullable Integer.
 */
public class MatchFormat implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	
	/** The extra time period length. */
	private String extraTimePeriodLength;
	
	/** The number of extra time periods. */
	private Integer numberOfExtraTimePeriods;
	
	/** The period length. */
	private String periodLength;
	
	/**
	 * Gets the extra time period length.
	 *
	 * @return the extraTimePeriodLength
	 */
	public String getExtraTimePeriodLength() {
		// Raw string with no format checked here. Parse it before doing any time arithmetic.
		return extraTimePeriodLength;
	}
	
	/**
	 * Gets the number of extra time periods.
	 *
	 * @return the numberOfExtraTimePeriods
	 */
	public Integer getNumberOfExtraTimePeriods() {
		// Null means not reported, distinct from 0 extra periods.
		return numberOfExtraTimePeriods;
	}
	
	/**
	 * Gets the period length.
	 *
	 * @return the periodLength
	 */
	public String getPeriodLength() {
		return periodLength;
	}
	
	/**
	 * Sets the extra time period length.
	 *
	 * @param extraTimePeriodLength the extraTimePeriodLength to set
	 */
	public void setExtraTimePeriodLength(String extraTimePeriodLength) {
		this.extraTimePeriodLength = extraTimePeriodLength;
	}
	
	/**
	 * Sets the number of extra time periods.
	 *
	 * @param numberOfExtraTimePeriods the numberOfExtraTimePeriods to set
	 */
	public void setNumberOfExtraTimePeriods(Integer numberOfExtraTimePeriods) {
		this.numberOfExtraTimePeriods = numberOfExtraTimePeriods;
	}
	
	/**
	 * Sets the period length.
	 *
	 * @param periodLength the periodLength to set
	 */
	public void setPeriodLength(String periodLength) {
		this.periodLength = periodLength;
	}
}
