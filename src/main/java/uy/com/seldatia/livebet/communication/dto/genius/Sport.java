package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * The sport of a Genius Sports fixture.
 */
public class Sport implements Serializable {

	private static final long serialVersionUID = 1L;

}
