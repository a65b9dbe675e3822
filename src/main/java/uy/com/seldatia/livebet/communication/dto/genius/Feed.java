/*
 * Groups a list of fixture feed entries with a list of links. Both lists are stored and returned
 * by reference, so changes a caller makes to either list show through.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;
import java.util.List;

public class Feed implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<FixtureFeed> fixtures;

	private List<Link> links;

	public List<FixtureFeed> getFixtures() {
		return fixtures;
	}

	public List<Link> getLinks() {
		return links;
	}

	public void setFixtures(List<FixtureFeed> fixtures) {
		this.fixtures = fixtures;
	}

	public void setLinks(List<Link> links) {
		this.links = links;
	}

}
