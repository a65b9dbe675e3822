package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.request;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

/***
 * DTO obtenerAbonosDeJuego
 */
public class ObtenerAbonosDeJuegoDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 1L;

	private String juego;

	/***
	 * Obtiene el juego de la request
	 *
	 * @return
	 */
	public String getJuego() {
		return juego;
	}

	/***
	 * Generador de un hash.
	 * 
	 * @return
	 */
	@Override
	public String getValidationHashCode() {
		// Plain concatenation of username then token, e.g. "ana" and "t1" give "anat1". It throws
		// NullPointerException if either is null.
		return getUsername().concat(getAuthToken());
	}

	/***
	 * Setea el juegeo a la request
	 * 
	 * @param juego
	 */
	public void setJuego(String juego) {
		this.juego = juego;
	}
}
