package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.request;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

/***
 * Obtener datos del ultimo de 5 de oro
 */
public class ObtenerUltimoJuegoDTO extends AutenticacionDTO {

	private static final long serialVersionUID = -3308690885019324654L;

	private String juego;

	/***
	 * Obtener juego
	 *
	 * @return
	 */
	public String getJuego() {
		return juego;
	}

	/***
	 * Generador de hash
	 * 
	 * @return
	 */
	@Override
	public String getValidationHashCode() {
		// Username then token, with no separator, and juego is not included. A null in either part
		// throws NullPointerException.
		return getUsername().concat(getAuthToken());
	}

	/***
	 * Seteador de juego
	 * 
	 * @param juego
	 */
	public void setJuego(String juego) {
		this.juego = juego;
	}
}
