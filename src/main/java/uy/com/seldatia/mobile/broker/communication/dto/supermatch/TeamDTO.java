package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

/**
 * Class TeamDTO.
 */
public class TeamDTO extends AbstractTO {

	/** Description. */
	private String description;

	/** SMS Tag. */
	private String tagSms;

	/** Id BQM. */
	private Integer teamIdBQM;

	/**
	 * Gets the description.
	 * 
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Gets the sms tag.
	 * 
	 * @return sms tag
	 */
	public String getTagSms() {
		return tagSms;
	}

	/**
	 * Gets the team id bqm.
	 * 
	 * @return team id bqm
	 */
	public Integer getTeamIdBQM() {
		// Boxed, so this is null when unset. Compare ids with equals, not ==, because Integer
		// values outside the small cache are distinct objects.
		return teamIdBQM;
	}

	/**
	 * Sets the description.
	 * 
	 * @param description
	 *            description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Sets the tag SMS.
	 * 
	 * @param tagSms
	 *            tag SMS to set
	 */
	public void setTagSms(String tagSms) {
		this.tagSms = tagSms;
	}

	/**
	 * Sets the team id bqm.
	 * 
	 * @param teamIdBQM
	 *            team id bqm to set
	 */
	public void setTeamIdBQM(Integer teamIdBQM) {
		this.teamIdBQM = teamIdBQM;
	}
}
