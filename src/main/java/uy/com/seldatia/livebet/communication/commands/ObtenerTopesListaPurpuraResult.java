/*
 * Result payload returning two BigDecimal limits, one for bet amount and one for possible prize,
 * plus an error code and message, each stored under its own key in the inherited data.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "obtenerTopesListaPurpuraResult")
public class ObtenerTopesListaPurpuraResult extends WebResult {
	
	/** Constantes */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
	/**
	 * Distinct key strings keep the bet-amount and prize limits apart in the inherited data.
	 */
	private static final String KEY_TOPE_MONTO_APUESTA = "KEY_TOPE_MONTO_APUESTA";
	private static final String KEY_TOPE_PREMIO_POSIBLE = "KEY_TOPE_PREMIO_POSIBLE";
	

	private static final long serialVersionUID = 1L;
	
	/**
	 * BigDecimal keeps the limits exact, with no binary floating-point rounding of values such as
	 * 0.10.
	 */
	public BigDecimal getTopeMontoApuesta() { return (BigDecimal) this.getDato(KEY_TOPE_MONTO_APUESTA); }
	public void setTopeMontoApuesta(BigDecimal value) { this.setDato(KEY_TOPE_MONTO_APUESTA, value); }

	public BigDecimal getTopePremioPosible() { return (BigDecimal) this.getDato(KEY_TOPE_PREMIO_POSIBLE); }
	public void setTopePremioPosible(BigDecimal value) { this.setDato(KEY_TOPE_PREMIO_POSIBLE, value); }
	
	public Integer getCodigoError() { return (Integer) this.getDato(CODIGO_ERROR); }
	public void setCodigoError(Integer value) { this.setDato(CODIGO_ERROR, value); }
	
	public void setMensajeError(String value) { this.setDato(MENSAJE_ERROR, value); }
	public String getMensajeError() { return (String) this.getDato(MENSAJE_ERROR); }

}
