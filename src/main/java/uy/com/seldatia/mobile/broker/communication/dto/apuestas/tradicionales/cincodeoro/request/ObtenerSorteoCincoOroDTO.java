/*
 * Request carrying the game, abono, modalidad and selected draw count on top of the authentication
 * data inherited from AutenticacionDTO.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.request;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

/***
 * DTO para obtener los datos del juego de cinco de oro
 * 
 *
 */
public class ObtenerSorteoCincoOroDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 1L;

	private String juego;
	private Integer abono;
	private Integer modalidad;
	private Integer cantidadSorteosSeleccionados;

	public Integer getAbono() {
		return abono;
	}

	public Integer getCantidadSorteosSeleccionados() {
		return cantidadSorteosSeleccionados;
	}

	public String getJuego() {
		return juego;
	}

	public Integer getModalidad() {
		return modalidad;
	}

	/**
	 * Joins username and auth token with no separator, so username u1 and token t9 give u1t9; the
	 * four request fields take no part, and String.concat throws NullPointerException if the token
	 * is null, as does a null username.
	 */
	@Override
	public String getValidationHashCode() {
		return getUsername().concat(getAuthToken());
	}

	public void setAbono(Integer abono) {
		this.abono = abono;
	}

	public void setCantidadSorteosSeleccionados(Integer cantidadSorteosSeleccionados) {
		this.cantidadSorteosSeleccionados = cantidadSorteosSeleccionados;
	}

	public void setJuego(String juego) {
		this.juego = juego;
	}

	public void setModalidad(Integer modalidad) {
		this.modalidad = modalidad;
	}
}
