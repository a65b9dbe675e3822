/*
 * Command carrying two BigDecimal values, topeMontoApuesta and topePremioPosible, each under its
 * own key in WebCommand's data; setters store with setDato and getters cast back.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The Class GuardarTopesListaPurpuraCommand.
 */
@XmlRootElement(name = "guardarTopesListaPurpuraCommand")
public class GuardarTopesListaPurpuraCommand extends WebCommand {

	/**
	 * Distinct keys keep the two values apart; reusing one string would make each setter overwrite
	 * the other.
	 */
	private static final String KEY_TOPE_MONTO_APUESTA = "KEY_TOPE_MONTO_APUESTA";
	private static final String KEY_TOPE_PREMIO_POSIBLE = "KEY_TOPE_PREMIO_POSIBLE";
	private static final long serialVersionUID = 1L;

	/**
	 * @return the topeMontoApuesta
	 */
	public BigDecimal getTopeMontoApuesta() {
		return (BigDecimal) this.getDato(KEY_TOPE_MONTO_APUESTA);
	}

	/**
	 * @return the topePremioPosible
	 */
	public BigDecimal getTopePremioPosible() {
		return (BigDecimal) this.getDato(KEY_TOPE_PREMIO_POSIBLE);
	}

	/**
	 * @param topeMontoApuesta
	 *            the topeMontoApuesta to set
	 */
	public void setTopeMontoApuesta(BigDecimal topeMontoApuesta) {
		// Stored as given, with no check of sign or scale; BigDecimal keeps values such as 10.50
		// exact.
		this.setDato(KEY_TOPE_MONTO_APUESTA, topeMontoApuesta);
	}

	/**
	 * @param topePremioPosible
	 *            the topePremioPosible to set
	 */
	public void setTopePremioPosible(BigDecimal topePremioPosible) {
		this.setDato(KEY_TOPE_PREMIO_POSIBLE, topePremioPosible);
	}
}
