/*
 * Records one game within a match: its number, its score, and its type, which is standard,
 * no-advantage, tiebreak or match tiebreak.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

public class Game implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A short, so game numbers above 32767 cannot be stored.
	 */
	private short gameNumber;
	
	private GameScore gameScore;
		
	private GameType gameType;

	public short getGameNumber() {
		return gameNumber;
	}

	public GameScore getGameScore() {
		return gameScore;
	}

	public GameType getGameType() {
		return gameType;
	}

	public void setGameNumber(short gameNumber) {
		this.gameNumber = gameNumber;
	}

	public void setGameScore(GameScore gameScore) {
		this.gameScore = gameScore;
	}

	public void setGameType(GameType gameType) {
		this.gameType = gameType;
	}

}
