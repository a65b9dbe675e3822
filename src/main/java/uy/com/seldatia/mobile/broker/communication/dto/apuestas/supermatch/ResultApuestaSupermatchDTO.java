/*
 * Serializable outcome of a single Supermatch bet: status and error strings, ticket and control
 * codes, the date, and BigDecimal balance and total staked. Unlike the live result, it carries no
 * bet and no impresa flag.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.supermatch;

import java.io.Serializable;
import java.math.BigDecimal;

public class ResultApuestaSupermatchDTO implements Serializable {
	/**
	 * Outcome codes: 1 accepted, 2 rejected, 3 pending. The status field is a String, and nothing
	 * here converts between the two.
	 */
	public static final int APUESTA_ACEPTADA = 1;

	public static final int APUESTA_PENDIENTE = 3;
	public static final int APUESTA_RECHAZADA = 2;
	/**
	 * Same serialVersionUID value as the live result class. The number is checked per class, so
	 * sharing it links nothing.
	 */
	private static final long serialVersionUID = 1076588749924418848L;
	private String codigoControl;
	private String date;
	private String error;
	private BigDecimal saldoUsuario;
	private String status;
	private String ticketId;
	private BigDecimal totalApostado;

	/**
	 * Empty constructor, so all fields start null.
	 */
	public ResultApuestaSupermatchDTO() {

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

	public void setCodigoControl(String codigoControl) {
		this.codigoControl = codigoControl;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setError(String error) {
		this.error = error;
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
