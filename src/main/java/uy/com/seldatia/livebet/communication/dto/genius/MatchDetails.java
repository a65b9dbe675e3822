/*
 * Declares a serializable type that holds no instance data, only its serialization version
 * constant.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

public class MatchDetails implements Serializable {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
}
