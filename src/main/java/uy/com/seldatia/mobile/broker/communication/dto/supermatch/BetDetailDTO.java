/*
 * Holds one line of a bet: line and option descriptions, event, line and option ids, a status code
 * and a BigDecimal value. It only stores values.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;

/**
 * The DTO for Bet Details.
 *
 */
public class BetDetailDTO extends AbstractTO {

	/**
	 * Set explicitly, so Java serialization does not compute an id from the class shape, which
	 * would change whenever a member is added.
	 */
	private static final long serialVersionUID = 6345029692870663989L;

	private String descriptionLine;
	private String descriptionOption;
	/**
	 * All ids and the status are boxed, so unset ones read as null and unboxing them throws
	 * NullPointerException.
	 */
	private Long eventIdBQM;
	private Long lineIdBQM;
	private Integer optionIdBQM;
	private Integer status;
	private BigDecimal value;

	public String getDescriptionLine() {
		return descriptionLine;
	}

	public String getDescriptionOption() {
		return descriptionOption;
	}

	public Long getEventIdBQM() {
		return eventIdBQM;
	}

	public Long getLineIdBQM() {
		return lineIdBQM;
	}

	public Integer getOptionIdBQM() {
		return optionIdBQM;
	}

	public Integer getStatus() {
		return status;
	}

	public BigDecimal getValue() {
		return value;
	}

	public void setDescriptionLine(final String descriptionLine) {
		this.descriptionLine = descriptionLine;
	}

	public void setDescriptionOption(final String descriptionOption) {
		this.descriptionOption = descriptionOption;
	}

	public void setEventIdBQM(final Long eventIdBQM) {
		this.eventIdBQM = eventIdBQM;
	}

	public void setLineIdBQM(final Long lineIdBQM) {
		this.lineIdBQM = lineIdBQM;
	}

	public void setOptionIdBQM(final Integer optionIdBQM) {
		this.optionIdBQM = optionIdBQM;
	}

	public void setStatus(final Integer status) {
		this.status = status;
	}

	public void setValue(final BigDecimal value) {
		this.value = value;
	}

}
