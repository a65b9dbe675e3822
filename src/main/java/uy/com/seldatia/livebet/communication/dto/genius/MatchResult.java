package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * The match result part of an update. The feed's members for it are not read anywhere yet.
 */
public class MatchResult implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
}
