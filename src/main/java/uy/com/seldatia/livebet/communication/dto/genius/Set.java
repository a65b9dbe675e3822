/*
 * Holds one set of a match as a serializable bean: its number, its type, its score and its list of
 * games. Every field is read and written through a matching getter and setter with no checks, so
 * each field stays null or zero until it is set.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;
import java.util.List;

public class Set implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Game> games;

	/**
	 * Stored as a short, so set numbers above 32767 cannot be held.
	 */
	private short setNumber;

	private GameScore setScore;

	private SetType setType;

	public List<Game> getGames() {
		return games;
	}

	public short getSetNumber() {
		return setNumber;
	}

	public GameScore getSetScore() {
		return setScore;
	}

	public SetType getSetType() {
		return setType;
	}

	/**
	 * Keeps the caller's list object itself, so later changes to that list show through getGames.
	 */
	public void setGames(List<Game> games) {
		this.games = games;
	}

	public void setSetNumber(short setNumber) {
		this.setNumber = setNumber;
	}

	public void setSetScore(GameScore setScore) {
		this.setScore = setScore;
	}

	public void setSetType(SetType setType) {
		this.setType = setType;
	}

}
