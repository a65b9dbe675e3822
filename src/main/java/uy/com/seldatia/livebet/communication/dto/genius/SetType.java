/*
 * Names the three kinds of set that a Set can declare through setType.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

public enum SetType {

	Advantage, Tiebreak, MatchTiebreak;

}
