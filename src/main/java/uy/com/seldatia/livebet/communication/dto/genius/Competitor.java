/*
 * Describes a fixture participant by numeric id, name and home or away side, using plain getters
 * and setters with no checks.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

public class Competitor implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when unset, because nothing assigns a default side.
	 */
	private Homeaway homeAway;

	private long id;

	private String name;

	public Homeaway getHomeAway() {
		return homeAway;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setHomeAway(Homeaway homeAway) {
		this.homeAway = homeAway;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

}
