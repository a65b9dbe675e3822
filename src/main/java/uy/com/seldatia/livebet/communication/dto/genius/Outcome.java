package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * The outcome of a Genius Sports selection.
 */
public class Outcome implements Serializable {

	private static final long serialVersionUID = 1L;

}
