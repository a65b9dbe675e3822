/*
 * Carries a tournament's numeric id, its name and an attached PropertyDiceDTO as a serializable
 * bean, filled and read through plain getters and setters.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class TournamentDiceDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private int						id;
	private String						name;
	/**
	 * Holds a reference to the nested DTO, which stays null until setProperty is called.
	 */
	private PropertyDiceDTO					property;

	public int getId () {
		return id;
	}

	public String getName () {
		return name;
	}

	public PropertyDiceDTO getProperty () {
		return property;
	}

	public void setId (int id) {
		this.id = id;
	}

	public void setName (String name) {
		this.name = name;
	}

	public void setProperty (PropertyDiceDTO property) {
		this.property = property;
	}
}
