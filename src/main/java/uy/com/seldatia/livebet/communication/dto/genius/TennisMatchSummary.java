package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;
import java.util.Date;

/**
 * Tennis Match Summaries
 * 
 * 
 */
public class TennisMatchSummary implements Serializable {

	/**
	 * Kept at 1 so earlier serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 1L;

	// @formatter:off
	/**
	 * Identificador del evento. Este identificador es generado desde instancia de
	 * BetGenius. Por lo tanto, podría variar entre BetGenius de diferentes clientes
	 * (por ejemplo, "uspre-33122923384042404142")
	 * 
	 */
	// @formatter:on
	private String betgeniusFixtureId;

	/**
	 * A primitive int, so a missing value reads 0 rather than null.
	 */
	private int bookmakerId;

	/**
	 * Indicador de Confianza del Feed: Lo que entiendo es que para algunas fixtures,
	 * por el estado actual, la falta de información, etc, el feed de datos
	 * deja de ser confiable y por ende no se pacan mercados...
	 */
	private boolean isReliable;

	private Match match;

	// @formatter:off
	/**
	 * Fecha de inicio de partido. Este campo no es actualizable.
	 * Especificado en UTC (Hora Universal Coordinada). Tener en cuenta
	 * que esta hora no necesariamente coincide con la correspondiente
	 * localidad del evento, desde la cual es posible programarlo
	 * 
	 */
	// @formatter:on
	private Date startedAt;

	private Phase stateOfPlay;

	public String getBetgeniusFixtureId() {
		return betgeniusFixtureId;
	}

	public int getBookmakerId() {
		return bookmakerId;
	}

	public Match getMatch() {
		return match;
	}

	/**
	 * Returns the stored mutable Date, so changing the returned object changes this summary.
	 */
	public Date getStartedAt() {
		return startedAt;
	}

	public Phase getStateOfPlay() {
		return stateOfPlay;
	}

	/**
	 * With the pair isReliable/setReliable, JavaBeans introspection sees a property named
	 * reliable, not isReliable. The primitive defaults to false, so a flag that was never set
	 * reads as not reliable.
	 */
	public boolean isReliable() {
		return isReliable;
	}

	public void setBetgeniusFixtureId(String betgeniusFixtureId) {
		this.betgeniusFixtureId = betgeniusFixtureId;
	}

	public void setBookmakerId(int bookmakerId) {
		this.bookmakerId = bookmakerId;
	}

	public void setMatch(Match match) {
		this.match = match;
	}

	public void setReliable(boolean isReliable) {
		this.isReliable = isReliable;
	}

	public void setStartedAt(Date startedAt) {
		this.startedAt = startedAt;
	}

	public void setStateOfPlay(Phase stateOfPlay) {
		this.stateOfPlay = stateOfPlay;
	}

}
