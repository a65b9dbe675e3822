/*
 * Carries idApuesta, codSeguridad, montoTotal, nroComprobante and serie as a serializable bean.
 * Every getter and setter is marked @JsonIgnore, so Jackson neither writes these properties to
 * JSON nor reads them from it, while Java serialization still carries the fields.
 */
package uy.com.seldatia.livebet.communication.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;

public class FacturaDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private long idApuesta;

	private String codSeguridad;

	private BigDecimal montoTotal;

	private long nroComprobante;

	private String serie;

	@JsonIgnore
	public String getCodSeguridad() {
		return codSeguridad;
	}

	@JsonIgnore
	public long getIdApuesta() {
		return idApuesta;
	}

	@JsonIgnore
	public BigDecimal getMontoTotal() {
		return montoTotal;
	}

	@JsonIgnore
	public long getNroComprobante() {
		return nroComprobante;
	}

	@JsonIgnore
	public String getSerie() {
		return serie;
	}

	@JsonIgnore
	public void setCodSeguridad(String codSeguridad) {
		this.codSeguridad = codSeguridad;
	}

	@JsonIgnore
	public void setIdApuesta(long idApuesta) {
		this.idApuesta = idApuesta;
	}

	@JsonIgnore
	public void setMontoTotal(BigDecimal montoTotal) {
		this.montoTotal = montoTotal;
	}

	@JsonIgnore
	public void setNroComprobante(long nroComprobante) {
		this.nroComprobante = nroComprobante;
	}

	@JsonIgnore
	public void setSerie(String serie) {
		this.serie = serie;
	}

}
