package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * An external id of a Genius Sports fixture.
 */
public class ExternalId implements Serializable {

	private static final long serialVersionUID = 1L;

}
