package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * Volleyball Match Summaries
 * 
 * 
 */
public class VolleyballMatchSummaryV2 implements Serializable {

	/**
	 * Kept at 1 so earlier serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 1L;

	// @formatter:off
	/**
	 * Jugador, equipo o participante sirviendo teams[].TeamName
	 * 
	 */
	// @formatter:on
	private String currentServer;

	// @formatter:off
	/**
	 * Identificador del cliente
	 * 
	 */
	// @formatter:on
	private Integer customerId;

	// @formatter:off
	/**
	 * Identificador del partido/match
	 * 
	 */
	// @formatter:on
	private Integer fixtureId;

	// @formatter:off
	/**
	 * Indicador de Confianza del feed
	 * 
	 */
	// @formatter:on
	private Boolean isReliable;

	private MatchScore matchScore;

	// @formatter:off
	/**
	 * Estado del partido/match. Preservar momentaneamente usando la descripcion del
	 * phase. No implementar aun
	 * 
	 */
	// @formatter:on
	private Phase matchStatus;

	// @formatter:off
	/**
	 * SanctionStatus[Id<int>,Name<string>]
	 * 
	 */
	// @formatter:on
	private SanctionStatus sanctionStatus;

	private Team teamA;

	private Team teamB;

	public String getCurrentServer() {
		return currentServer;
	}

	/**
	 * An Integer that is null when absent. Unboxing it into an int throws NullPointerException.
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
	 * A Boolean that can be null. Boolean.TRUE.equals(...) treats null as false, while unboxing
	 * null throws NullPointerException.
	 */
	public Boolean getIsReliable() {
		return isReliable;
	}

	public MatchScore getMatchScore() {
		return matchScore;
	}

	public Phase getMatchStatus() {
		return matchStatus;
	}

	public SanctionStatus getSanctionStatus() {
		return sanctionStatus;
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

	public void setMatchScore(MatchScore matchScore) {
		this.matchScore = matchScore;
	}

	public void setMatchStatus(Phase matchStatus) {
		this.matchStatus = matchStatus;
	}

	public void setSanctionStatus(SanctionStatus sanctionStatus) {
		// El valor recibido se ignora
	}

	public void setTeamA(Team teamA) {
		this.teamA = teamA;
	}

	public void setTeamB(Team teamB) {
		this.teamB = teamB;
	}

}
