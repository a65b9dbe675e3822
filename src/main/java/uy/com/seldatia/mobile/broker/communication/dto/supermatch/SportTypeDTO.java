/*
 * Describes one sport type: an id, a description, an integer weight and a second integer
 * identifier. Values come either through the three-argument constructor or through setters.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

public class SportTypeDTO extends AbstractTO {

	private Long id;
	private String description;
	private Integer weight;
	private Integer sportTypeIdBQM;

	public SportTypeDTO() {
		super();
	}

	/**
	 * Sets everything except id, which stays null until setId is called; the arguments are stored
	 * as given, so any of them may be null.
	 */
	public SportTypeDTO(String description, Integer weight, Integer sportTypeIdBQM) {
		super();
		this.description = description;
		this.weight = weight;
		this.sportTypeIdBQM = sportTypeIdBQM;
	}

	public String getDescription() {
		return description;
	}

	public Long getId() {
		return id;
	}

	public Integer getSportTypeIdBQM() {
		return sportTypeIdBQM;
	}

	public Integer getWeight() {
		return weight;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setSportTypeIdBQM(Integer sportTypeIdBQM) {
		this.sportTypeIdBQM = sportTypeIdBQM;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}
}
