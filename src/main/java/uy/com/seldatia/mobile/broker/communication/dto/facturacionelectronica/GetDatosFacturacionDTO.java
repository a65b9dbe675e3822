package uy.com.seldatia.mobile.broker.communication.dto.facturacionelectronica;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class GetDatosFacturacionDTO extends AutenticacionDTO {

	private static final long serialVersionUID = -2515531648114694133L;

	private Date fecha;

	/**
	 * This is a primitive, so an unset idJuego hashes as 0.
	 */
	private int idJuego;

	private String nroBoleta;

	/**
	 * @return the fecha
	 */
	public Date getFecha() {
		return this.fecha;
	}

	/**
	 * @return the idJuego
	 */
	public int getIdJuego() {
		return this.idJuego;
	}

	/**
	 * @return the nroBoleta
	 */
	public String getNroBoleta() {
		return this.nroBoleta;
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// Username, then fecha in epoch milliseconds, then idJuego, with no separators. For
		// example, "ana", 1000 ms and game 5 give "ana10005". nroBoleta is left out, and a null
		// fecha throws.
		return this.getUsername().concat(String.valueOf(this.fecha.getTime())).concat(String.valueOf(this.idJuego));
	}

	/**
	 * @param fecha
	 *            the fecha to set
	 */
	public void setFecha(final Date fecha) {
		this.fecha = fecha;
	}

	/**
	 * @param idJuego
	 *            the idJuego to set
	 */
	public void setIdJuego(final int idJuego) {
		this.idJuego = idJuego;
	}

	/**
	 * @param nroBoleta
	 *            the nroBoleta to set
	 */
	public void setNroBoleta(final String nroBoleta) {
		this.nroBoleta = nroBoleta;
	}
}
