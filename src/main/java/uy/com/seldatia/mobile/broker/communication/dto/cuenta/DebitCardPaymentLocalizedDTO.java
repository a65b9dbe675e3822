/*
 * Holds the same payment request as DebitCardPaymentDTO, plus the device position (latitude,
 * longitude) and an optional clientOrigin. The full constructor sets every field except latitude
 * and longitude, which stay null until their setters run. The validation hash covers only the
 * credentials and the amount, so position and origin can change without altering it.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class DebitCardPaymentLocalizedDTO extends AutenticacionDTO {

	private static final long serialVersionUID = -9149338910454606309L;

	/**
	 * Double rather than double, so a missing coordinate stays null instead of 0.0, which would be
	 * a real position.
	 */
	private Double latitude;

	private Double longitude;

	private String idBanco;

	private BigDecimal importe;

	private String moneda;

	private Integer accountIdBQM;

	private String idOrganismo;

	private String tipoServicio;

	/**
	 * An int field, so it reads 0 when never set.
	 */
	private int consumidorFinal;

	/**
	 * With NON_NULL, Jackson leaves the clientOrigin key out of the output entirely when this is
	 * null, instead of writing it as null.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private String clientOrigin;

	public DebitCardPaymentLocalizedDTO() {
	}

	public DebitCardPaymentLocalizedDTO(final String idBanco, final BigDecimal importe, final String moneda, final Integer accountIdBQM,
			final String idOrganismo, final String tipoServicio, final int consumidorFinal, final String clientOrigin) {
		super();
		this.idBanco = idBanco;
		this.importe = importe;
		this.moneda = moneda;
		this.accountIdBQM = accountIdBQM;
		this.idOrganismo = idOrganismo;
		this.tipoServicio = tipoServicio;
		this.consumidorFinal = consumidorFinal;
		this.clientOrigin = clientOrigin;
	}

	public Integer getAccountIdBQM() {
		return this.accountIdBQM;
	}

	public String getClientOrigin() {
		return this.clientOrigin;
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

	public Double getLatitude() {
		return this.latitude;
	}

	public Double getLongitude() {
		return this.longitude;
	}

	public String getMoneda() {
		return this.moneda;
	}

	public String getTipoServicio() {
		return this.tipoServicio;
	}

	/**
	 * Built from username, auth token and importe.toString(), so "ana", "t1" and 20.00 give
	 * "anat120.00". importe must be non-null or the call throws NullPointerException.
	 */
	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return this.getUsername().concat(this.getAuthToken()).concat(this.importe.toString());
	}

	public void setAccountIdBQM(final Integer accountIdBQM) {
		this.accountIdBQM = accountIdBQM;
	}

	public void setClientOrigin(final String clientOrigin) {
		this.clientOrigin = clientOrigin;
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

	public void setLatitude(final Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(final Double longitude) {
		this.longitude = longitude;
	}

	public void setMoneda(final String moneda) {
		this.moneda = moneda;
	}

	public void setTipoServicio(final String tipoServicio) {
		this.tipoServicio = tipoServicio;
	}
}
