/*
 * Names the scoring format of a game: standard, no-ad, tiebreak or match tiebreak.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

public enum GameType {
	Standard,
	NoAd,
	Tiebreak,
	MatchTiebreak
}
