package uy.com.seldatia.livebet.communication.dto.genius;

/**
 * Constant order fixes ordinal(). Reordering changes any value stored or compared by ordinal.
 */
public enum MarketStatus {

	/** The open. */
	Open,
	/*Market or selection can be bet on.*/
	
	/** The suspended. */
	Suspended,
	/*Market or selection can not be bet on (but may come back later in this market).*/

	/** The closed. */
	Closed,
	/*Market or selection has been closed.*/
	
	/** The resulted. */
	Resulted;
	/*Market or selection has been resulted.*/
}
