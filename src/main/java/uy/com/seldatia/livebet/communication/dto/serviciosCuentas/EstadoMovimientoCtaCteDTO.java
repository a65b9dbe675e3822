/*
 * Transfer object for one account movement: a system id, an external transaction id, a date kept
 * as text, and two lists of ApuestaCtaCteDTO held in apuestasAceptadas and pendientesAutorizacion.
 * ReservaDTO holds one of these as its movimiento field. Each list is stored and returned by
 * reference, so callers share it, and it stays null until it is set.
 */
package uy.com.seldatia.livebet.communication.dto.serviciosCuentas;

import framework.communication.data.AbstractTO;

import java.util.List;

/**
 * The Class EstadoMovimientoCtaCteDTO.
 *
 */
public class EstadoMovimientoCtaCteDTO extends AbstractTO {

	private List<ApuestaCtaCteDTO> apuestasAceptadas;

	private Integer idSistema;

	/**
	 * This is primitive, so it reads 0 until set, whereas the Integer idSistema reads null.
	 */
	private long idTxExterno;

	private List<ApuestaCtaCteDTO> pendientesAutorizacion;

	private String txDate;
	
	

	public List<ApuestaCtaCteDTO> getApuestasAceptadas() {
		return apuestasAceptadas;
	}

	public Integer getIdSistema() {
		return idSistema;
	}

	public long getIdTxExterno() {
		return idTxExterno;
	}

	public List<ApuestaCtaCteDTO> getPendientesAutorizacion() {
		return pendientesAutorizacion;
	}
	
	public String getTxDate() {
		return txDate;
	}

	public void setApuestasAceptadas(
			final List<ApuestaCtaCteDTO> apuestasAceptadas) {
		this.apuestasAceptadas = apuestasAceptadas;
	}

	public void setIdSistema(final Integer idSistema) {
		this.idSistema = idSistema;
	}

	public void setIdTxExterno(final long idTxExterno) {
		this.idTxExterno = idTxExterno;
	}

	public void setPendientesAutorizacion(
			final List<ApuestaCtaCteDTO> pendientesAutorizacion) {
		this.pendientesAutorizacion = pendientesAutorizacion;
	}

	public void setTxDate(final String txDate) {
		this.txDate = txDate;
	}

}
