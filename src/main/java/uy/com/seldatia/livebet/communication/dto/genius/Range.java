package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * The range of a Genius Sports selection.
 */
public class Range implements Serializable {

	private static final long serialVersionUID = 1L;

}
