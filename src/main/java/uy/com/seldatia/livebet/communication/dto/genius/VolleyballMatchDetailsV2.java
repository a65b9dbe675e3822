package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * Volleyball Match Summaries
 * 
 * 
 */
public class VolleyballMatchDetailsV2 implements Serializable {

	private static final long serialVersionUID = 1L;

	// @formatter:off
	/**
	 * Jugador, equipo o participante sirviendo teams[].TeamName
	 */
	// @formatter:on
	private String currentServer;

	// @formatter:off
	/**
	 * Identificador del cliente
	 */
	// @formatter:on
	private Integer customerId;

	// @formatter:off
	/**
	 * Identificador del match/partido/encuentro/evento
	 */
	// @formatter:on
	private Integer fixtureId;

	// @formatter:off
	/**
	 * Indicador de Confianza del feed
	 */
	// @formatter:on
	private Boolean isReliable;

	private Match match;

	// @formatter:off
	/**
	 * Estado del partido/match. Preservar momentaneamente usando la descripcion del
	 * phase. No implementar aun.
	 */
	// @formatter:on
	private Phase matchStatus;

	// @formatter:off
	/**
	 * SanctionStatus[Id<int>,Name<string>]
	 */
	// @formatter:on
	private SanctionStatus SanctionStatus;

	private Team teamA;

	private Team teamB;

	/**
	 * Static, so it returns the class constant and says nothing about any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCurrentServer() {
		return currentServer;
	}

	/**
	 * An Integer, so a missing customer id is null. Unboxing it into an int throws
	 * NullPointerException.
	 */
	public Integer getCustomerId() {
		return customerId;
	}

	/**
	 * Null when absent, for the same reason as customerId.
	 */
	public Integer getFixtureId() {
		return fixtureId;
	}

	/**
	 * A Boolean, so the flag can be null. Boolean.TRUE.equals(...) treats null as false, while
	 * unboxing null throws NullPointerException.
	 */
	public Boolean getIsReliable() {
		return isReliable;
	}

	public Match getMatch() {
		return match;
	}

	public Phase getMatchStatus() {
		return matchStatus;
	}

	public SanctionStatus getSanctionStatus() {
		return SanctionStatus;
	}

	public Team getTeamA() {
		return teamA;
	}

	public Team getTeamB() {
		return teamB;
	}

	public void setCurrentServer(String currentServer) {
		this.currentServer = currentServer;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public void setFixtureId(Integer fixtureId) {
		this.fixtureId = fixtureId;
	}

	public void setIsReliable(Boolean isReliable) {
		this.isReliable = isReliable;
	}

	public void setMatch(Match match) {
		this.match = match;
	}

	public void setMatchStatus(Phase matchStatus) {
		this.matchStatus = matchStatus;
	}

	public void setSanctionStatus(SanctionStatus sanctionStatus) {
		// The field has the same name as its type. In expression contexts the bare name resolves
		// to the field, so this assigns the field.
		SanctionStatus = sanctionStatus;
	}

	public void setTeamA(Team teamA) {
		this.teamA = teamA;
	}

	public void setTeamB(Team teamB) {
		this.teamB = teamB;
	}

}
