package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * The competition of a Genius Sports fixture.
 */
public class Competition implements Serializable {

	private static final long serialVersionUID = 1L;

}
