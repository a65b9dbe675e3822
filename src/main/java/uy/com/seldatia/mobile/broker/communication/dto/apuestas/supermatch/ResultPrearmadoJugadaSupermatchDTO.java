/*
 * Serializable result of a prearmado Supermatch play: the bet, a play code, and status and error
 * strings.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.supermatch;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.supermatch.BetDTO;

public class ResultPrearmadoJugadaSupermatchDTO implements Serializable {
	/**
	 * Only two outcome codes here, 1 and 2, with no pending value. Status is still held as a
	 * String.
	 */
	public static final int APUESTA_ACEPTADA = 1;
	public static final int APUESTA_RECHAZADA = 2;
	private static final long serialVersionUID = 1012958519777892933L;
	private BetDTO bet;
	private String codigoJugada;
	private String error;
	private String status;

	/**
	 * Empty constructor, so every field starts null.
	 */
	public ResultPrearmadoJugadaSupermatchDTO() {

	}

	public BetDTO getBet() {
		return bet;
	}

	public String getCodigoJugada() {
		return codigoJugada;
	}

	public String getError() {
		return error;
	}

	public String getStatus() {
		return status;
	}

	public void setBet(BetDTO bet) {
		this.bet = bet;
	}

	public void setCodigoJugada(String codigoJugada) {
		this.codigoJugada = codigoJugada;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
