package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Simple holder for one selection. Every field except id is a reference and stays null until set;
 * an unset id reads 0.
 */
public class Selection implements Serializable {

	/**
	 * Kept at 1 so instances serialized earlier still deserialize. Changing it makes those streams
	 * fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	// Cuota decimal correspondiente a la selecci√≥n (por ejemplo, 2,1, 5,5, etc.)
	// El valor 1 se returna cuando no hay precio disponible
	private BigDecimal decimal;

	// Id de la selecci√≥n (por ejemplo, 753310). Este id es √∫nico en todos los mercados y
	// eventos
	private long id;

	// Depende del √°mbito del Market. Por ejemplo, "SIN TRY", "CON TRY"
	private String name;

	/**
	 * Resultado de una Selection
	 */
	private Outcome outcome;

	/**
	 * Rango a ser aplicado... Entiendo que es utilizado en los mercados de
	 * "Run Line/Spread" de los deportes de equipo
	 */
	private Range range;

	/**
	 * Estado de Trading de una Selection
	 */
	private SelectionStatus tradingStatus;


	/**
	 * Cuota decimal correspondiente a la selecci√≥n (por ejemplo, 2,1, 5,5, etc.) El
	 * valor 1 se returna cuando no hay precio disponible
	 *
	 * @return Cuota decimal correspondiente a la selecci√≥n (por ejemplo, 2,1, 5,5, etc.)
	 *         El valor 1 se returna cuando no hay precio disponible
	 */
	public BigDecimal getDecimal() {
		// May be null. To test for the no-price value 1, use compareTo rather than equals:
		// BigDecimal.equals also compares scale, so 1 and 1.00 are not equal under equals.
		return decimal;
	}

	/**
	 * Id de la selecci√≥n (por ejemplo, 753310). Este id es √∫nico en todos los mercados
	 * y eventos
	 *
	 * @return Id de la selecci√≥n (por ejemplo, 753310). Este id es √∫nico en todos los
	 *         mercados y eventos
	 */
	public long getId() {
		// Reads 0 when never set, which cannot be told apart from a real id of 0.
		return id;
	}

	/**
	 * Depende del √°mbito del Market. Por ejemplo, "SIN TRY", "CON TRY"
	 *
	 * @return Depende del √°mbito del Market. Por ejemplo, "SIN TRY", "CON TRY"
	 */
	public String getName() {
		return name;
	}

	/**
	 * Resultado de una Selection
	 *
	 * @return Resultado de una Selection
	 */
	public Outcome getOutcome() {
		return outcome;
	}

	/**
	 * Rango a ser aplicado... Entiendo que es utilizado en los mercados de "Run
	 * Line/Spread" de los deportes de equipo
	 *
	 * @return Rango a ser aplicado... Entiendo que es utilizado en los mercados de "Run
	 *         Line/Spread" de los deportes de equipo
	 */
	public Range getRange() {
		return range;
	}

	/**
	 * Estado de Trading de una Selection
	 *
	 * @return Estado de Trading de una Selection
	 */
	public SelectionStatus getTradingStatus() {
		// Null when never set. Otherwise it is one of Unpriced, Trading, Suspended or NonRunner.
		return tradingStatus;
	}

	/**
	 * Cuota decimal correspondiente a la selecci√≥n (por ejemplo, 2,1, 5,5, etc.) El
	 * valor 1 se returna cuando no hay precio disponible
	 *
	 * @param decimal Cuota decimal correspondiente a la selecci√≥n (por ejemplo, 2,1,
	 *            5,5, etc.) El valor 1 se returna cuando no hay precio disponible
	 */
	public void setDecimal(BigDecimal decimal) {
		this.decimal = decimal;
	}

	/**
	 * Id de la selecci√≥n (por ejemplo, 753310). Este id es √∫nico en todos los mercados
	 * y eventos
	 *
	 * @param id Id de la selecci√≥n (por ejemplo, 753310). Este id es √∫nico en todos los
	 *           mercados y eventos
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Depende del √°mbito del Market. Por ejemplo, "SIN TRY", "CON TRY"
	 *
	 * @param name Depende del √°mbito del Market. Por ejemplo, "SIN TRY", "CON TRY"
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Resultado de una Selection
	 *
	 * @param outcome Resultado de una Selection
	 */
	public void setOutcome(Outcome outcome) {
		this.outcome = outcome;
	}

	/**
	 * Rango a ser aplicado... Entiendo que es utilizado en los mercados de "Run
	 * Line/Spread" de los deportes de equipo
	 *
	 * @param range Rango a ser aplicado... Entiendo que es utilizado en los mercados de
	 *            "Run Line/Spread" de los deportes de equipo
	 */
	public void setRange(Range range) {
		this.range = range;
	}

	/**
	 * Estado de Trading de una Selection
	 *
	 * @param tradingStatus Estado de Trading de una Selection
	 */
	public void setTradingStatus(SelectionStatus tradingStatus) {
		this.tradingStatus = tradingStatus;
	}

}
