/*
 * Carries a debit card payment request: bank, amount, currency, account, organism, service type
 * and a final-consumer flag, on top of the authentication data inherited from AutenticacionDTO.
 * Instances are filled either by the all-fields constructor or by the no-argument constructor plus
 * setters, which is the path bean-style binding takes. getValidationHashCode joins the inherited
 * credentials with the amount, so importe must be set before it is called.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.math.BigDecimal;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class DebitCardPaymentDTO extends AutenticacionDTO {

	private static final long serialVersionUID = -9149338910454606309L;

	private String idBanco;

	private BigDecimal importe;

	private String moneda;

	private Integer accountIdBQM;

	private String idOrganismo;

	private String tipoServicio;

	/**
	 * An int, so it reads 0 rather than null when it is never set or is absent from the input.
	 */
	private int consumidorFinal;

	public DebitCardPaymentDTO() {
	}

	public DebitCardPaymentDTO(final String idBanco, final BigDecimal importe, final String moneda, final Integer accountIdBQM,
			final String idOrganismo, final String tipoServicio, final int consumidorFinal) {
		super();
		this.idBanco = idBanco;
		this.importe = importe;
		this.moneda = moneda;
		this.accountIdBQM = accountIdBQM;
		this.idOrganismo = idOrganismo;
		this.tipoServicio = tipoServicio;
		this.consumidorFinal = consumidorFinal;
	}

	public Integer getAccountIdBQM() {
		return this.accountIdBQM;
	}

	public int getConsumidorFinal() {
		return this.consumidorFinal;
	}

	public String getIdBanco() {
		return this.idBanco;
	}

	public String getIdOrganismo() {
		return this.idOrganismo;
	}

	public BigDecimal getImporte() {
		return this.importe;
	}

	public String getMoneda() {
		return this.moneda;
	}

	public String getTipoServicio() {
		return this.tipoServicio;
	}

	/**
	 * Concatenates username, auth token and importe.toString() in that order, so "ana", "t1" and
	 * 150.50 give "anat1150.50". A null importe throws NullPointerException. BigDecimal keeps its
	 * scale, so 150.5 and 150.50 produce different strings.
	 */
	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return this.getUsername().concat(this.getAuthToken()).concat(this.importe.toString());
	}

	public void setAccountIdBQM(final Integer accountIdBQM) {
		this.accountIdBQM = accountIdBQM;
	}

	public void setConsumidorFinal(final int consumidorFinal) {
		this.consumidorFinal = consumidorFinal;
	}

	public void setIdBanco(final String idBanco) {
		this.idBanco = idBanco;
	}

	public void setIdOrganismo(final String idOrganismo) {
		this.idOrganismo = idOrganismo;
	}

	public void setImporte(final BigDecimal importe) {
		this.importe = importe;
	}

	public void setMoneda(final String moneda) {
		this.moneda = moneda;
	}

	public void setTipoServicio(final String tipoServicio) {
		this.tipoServicio = tipoServicio;
	}
}
