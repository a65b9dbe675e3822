package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * A fixture entry of a Genius Sports feed.
 */
public class FixtureFeed implements Serializable {

	private static final long serialVersionUID = 1L;

}
