/*
 * Holds one bet with its detail lines, billing data, amounts, status and a date string, and orders
 * bets with the greatest date text first. Apart from compareTo it only stores values.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.FacturacionElectronicaVO;

/**
 * The DTO for Bets.
 *
 */
public class BetDTO extends AbstractTO implements Comparable<BetDTO> {

	/**
	 * No default list; getBetDetails returns null until a list is set, and the setter keeps the
	 * caller's reference.
	 */
	private List<BetDetailDTO> betDetails;
	private String date;
	private FacturacionElectronicaVO datosFacturacion;
	
	private String description;
	private Long id;
	private String mensajeRendicionCuentas;
	/**
	 * possiblePrize, prize and totalBet are independent BigDecimal fields; none is derived here.
	 */
	private BigDecimal possiblePrize;
	private BigDecimal prize;
	/**
	 * Boxed Integer, so null is a valid unset value.
	 */
	private Integer programIdBQM;
	private Integer status;
	private BigDecimal totalBet;
	private String version;

	@Override
	public int compareTo(final BetDTO dto) {
		// Both dates must be present for a real comparison; if either is null the two bets count
		// as equal.
		if (this.getDate() != null && dto.getDate() != null) {
			// Compares the other bet's date to this one, reversing natural String order: with this
			// date "A" and the other "B" the result is positive, so this bet sorts after and
			// greater text comes first.
			return dto.getDate().compareTo(this.getDate());
		} else {
			return 0;
		}
	}

	public List<BetDetailDTO> getBetDetails() {
		return betDetails;
	}

	public String getDate() {
		return date;
	}

	public FacturacionElectronicaVO getDatosFacturacion() {
		return datosFacturacion;
	}

	public String getDescription() {
		return description;
	}

	public Long getId() {
		return id;
	}

	public String getMensajeRendicionCuentas() {
		return mensajeRendicionCuentas;
	}

	public BigDecimal getPossiblePrize() {
		return possiblePrize;
	}

	public BigDecimal getPrize() {
		return prize;
	}

	public Integer getProgramIdBQM() {
		return programIdBQM;
	}

	public Integer getStatus() {
		return status;
	}

	public BigDecimal getTotalBet() {
		return totalBet;
	}

	public String getVersion() {
		return version;
	}

	public void setBetDetails(final List<BetDetailDTO> betDetails) {
		this.betDetails = betDetails;
	}

	public void setDate(final String date) {
		this.date = date;
	}

	public void setDatosFacturacion(FacturacionElectronicaVO datosFacturacion) {
		this.datosFacturacion = datosFacturacion;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setMensajeRendicionCuentas(final String mensajeRendicionCuentas) {
		this.mensajeRendicionCuentas = mensajeRendicionCuentas;
	}

	public void setPossiblePrize(final BigDecimal possiblePrize) {
		this.possiblePrize = possiblePrize;
	}

	public void setPrize(final BigDecimal prize) {
		this.prize = prize;
	}
	
	public void setProgramIdBQM(final Integer programIdBQM) {
		this.programIdBQM = programIdBQM;
	}
	
	public void setStatus(final Integer status) {
		this.status = status;
	}

	public void setTotalBet(final BigDecimal totalBet) {
		this.totalBet = totalBet;
	}

	public void setVersion(final String version) {
		this.version = version;
	}

}
