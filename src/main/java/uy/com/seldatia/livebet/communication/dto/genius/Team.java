package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

// @formatter:off
/**
 * Teams
 * 
 * 
 */
// @formatter:on
public class Team implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	// @formatter:off
	/**
	 * Identificador del equipo.
	 */
	// @formatter:on
	private Integer id;

	// @formatter:off
	/**
	 * JerseyInfo del equipo
	 */
	// @formatter:on
	private Jersey jersey;

	// @formatter:off
	/**
	 * Nombre del equipo
	 */
	// @formatter:on
	private String name;

	/**
	 * An Integer, so an unknown id is null rather than 0. Unboxing it into an int throws
	 * NullPointerException.
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * Null when never set.
	 */
	public Jersey getJersey() {
		return jersey;
	}

	public String getName() {
		return name;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setJersey(Jersey jersey) {
		this.jersey = jersey;
	}

	public void setName(String name) {
		this.name = name;
	}

}
