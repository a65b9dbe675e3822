package uy.com.seldatia.livebet.communication.dto.genius;

/**
 * Constant order fixes ordinal(). None is first, so it takes ordinal 0.
 */
public enum ResultStatus {

	/** The None. */
	None,	// Unknown/default result.
	
	/** The Winner. */
	Winner, // This bet is a winner.
	
	/** The Pushed. */
	Pushed, // This bet has been given stake back.
	
	/** The Loser. */
	Loser,	// This bet has lost.
	
	/** The Placed. */
	Placed,	// This bet was placed.
	
	/** The Partial. */
	Partial; // This bet has partial win/loss.
}
