package uy.com.seldatia.livebet.communication.dto.genius;

/**
 * Constant order fixes ordinal(). Safe is first at ordinal 0, followed by Team A and Team B
 * variants.
 */
public enum SanctionStatus {

	/** The safe. */
	Safe,
			
	/** The team A penalty committed. */
	TeamAPenaltyCommitted,
	
	/** The team B penalty committed. */
	TeamBPenaltyCommitted,
	
	/** The team A expulsion. */
	TeamAExpulsion,
	
	/** The team B expulsion. */
	TeamBExpulsion,
	
	/** The possible disqualification. */
	PossibleDisqualification,
	
	/** The team A disqualification. */
	TeamADisqualification,
	
	/** The team B disqualification. */
	TeamBDisqualification
}
