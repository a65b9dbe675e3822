/*
 * Serializable result of a live Supermatch bet. It echoes the bet and reports status, error,
 * ticket and control codes, and the date. It also carries the user's balance and the total staked.
 * Money amounts use BigDecimal, which keeps decimal values exact.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.supermatch;

import java.io.Serializable;
import java.math.BigDecimal;

import uy.com.seldatia.mobile.broker.communication.dto.supermatch.BetDTO;

public class ResultApuestaLiveSupermatchDTO implements Serializable {
	/**
	 * Outcome codes run from 1 to 4. The status field is a String, and nothing in this class
	 * converts between the two or reads these constants.
	 */
	public static final int APUESTA_ACEPTADA = 1;
	public static final int APUESTA_PENDIENTE = 3;
	public static final int APUESTA_RECHAZADA = 2;
	public static final int RECHAZO_CAMBIO_DIVIDENDO = 4;
	private static final long serialVersionUID = 1076588749924418848L;
	private BetDTO bet;
	private String codigoControl;
	private String date;
	private String error;
	private BigDecimal saldoUsuario;
	private String status;
	private String ticketId;
	private BigDecimal totalApostado;
	/**
	 * Starts false and changes only through setImpresa.
	 */
	private boolean impresa = false;

	/**
	 * Empty no-argument constructor. Every field starts null except impresa, which starts false.
	 */
	public ResultApuestaLiveSupermatchDTO() {

	}

	public BetDTO getBet() {
		return bet;
	}

	public String getCodigoControl() {
		return codigoControl;
	}

	public String getDate() {
		return date;
	}

	public String getError() {
		return error;
	}

	public BigDecimal getSaldoUsuario() {
		return saldoUsuario;
	}

	public String getStatus() {
		return status;
	}

	public String getTicketId() {
		return ticketId;
	}

	public BigDecimal getTotalApostado() {
		return totalApostado;
	}

	public boolean isImpresa() {
		return impresa;
	}

	public void setBet(BetDTO bet) {
		this.bet = bet;
	}

	public void setCodigoControl(String codigoControl) {
		this.codigoControl = codigoControl;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setImpresa(boolean impresa) {
		this.impresa = impresa;
	}

	public void setSaldoUsuario(BigDecimal saldoUsuario) {
		this.saldoUsuario = saldoUsuario;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTicketId(String ticketId) {
		this.ticketId = ticketId;
	}

	public void setTotalApostado(BigDecimal totalApostado) {
		this.totalApostado = totalApostado;
	}

}
