/*
 * Holds a payment request: idBanco, a BigDecimal importe, a moneda string, an Integer
 * accountIdBQM, idOrganismo, tipoServicio and an int consumidorFinal, plus the inherited
 * credentials. The validation string appends the text of importe to username and token, so the
 * other fields do not affect it.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.math.BigDecimal;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class BanredPaymentDTO extends AutenticacionDTO{
	
	private static final long serialVersionUID = -9129322610454606309L;
	
	private String idBanco;
	private BigDecimal importe;
	private String moneda;
	private Integer accountIdBQM;
	private String idOrganismo;
	private String tipoServicio;
	/**
	 * Primitive int, so it reads 0 when never set.
	 */
	private int consumidorFinal;
	
	public BanredPaymentDTO() {
		super();
	}

	/**
	 * Sets the seven fields after super(). Like the confirmation constructor above, it leaves
	 * username and auth token to the base class.
	 */
	public BanredPaymentDTO(String idBanco, BigDecimal importe, String moneda, Integer accountIdBQM, String idOrganismo, String tipoServicio, int consumidorFinal) {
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
		return accountIdBQM;
	}

	public int getConsumidorFinal() {
		return consumidorFinal;
	}

	public String getIdBanco() {
		return idBanco;
	}

	public String getIdOrganismo() {
		return idOrganismo;
	}

	public BigDecimal getImporte() {
		return importe;
	}

	public String getMoneda() {
		return moneda;
	}

	public String getTipoServicio() {
		return tipoServicio;
	}

	/**
	 * Uses BigDecimal.toString, so the scale changes the result. With username "u1" and token
	 * "t1", an importe of 150.50 gives "u1t1150.50", while 150.5 gives "u1t1150.5". A null importe
	 * throws NullPointerException.
	 */
	@JsonIgnore
	@Override
	public String getValidationHashCode() {
		return getUsername()
				.concat(getAuthToken())
				.concat(importe.toString());
	}

	public void setAccountIdBQM(Integer accountIdBQM) {
		this.accountIdBQM = accountIdBQM;
	}

	public void setConsumidorFinal(int consumidorFinal) {
		this.consumidorFinal = consumidorFinal;
	}

	public void setIdBanco(String idBanco) {
		this.idBanco = idBanco;
	}

	public void setIdOrganismo(String idOrganismo) {
		this.idOrganismo = idOrganismo;
	}

	public void setImporte(BigDecimal importe) {
		this.importe = importe;
	}

	public void setMoneda(String moneda) {
		this.moneda = moneda;
	}

	public void setTipoServicio(String tipoServicio) {
		this.tipoServicio = tipoServicio;
	}
}
