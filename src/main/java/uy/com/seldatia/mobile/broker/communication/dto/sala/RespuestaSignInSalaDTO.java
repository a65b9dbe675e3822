package uy.com.seldatia.mobile.broker.communication.dto.sala;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespuestaSignInDTO;
import uy.com.seldatia.saladejuego.communication.dto.SalaDeJuegoDTO;

/**
 * The Class RespuestaSignInSalaDTO.
 *
 */
public class RespuestaSignInSalaDTO extends RespuestaSignInDTO implements Serializable {

	/**
	 * Serial Version ID
	 */
	private static final long serialVersionUID = -3354155149523741880L;

	/**
	 * Null until set; a response built without room data returns null here.
	 */
	private SalaDeJuegoDTO datosSala;

	/**
	 *  es mozo o jugador de sala remota
	 */
	private boolean mozo;

	/**
	 * Gets the datos sala.
	 *
	 * @return the datos sala
	 */
	public SalaDeJuegoDTO getDatosSala() {
		return datosSala;
	}

	/**
	 * Checks if is mozo.
	 *
	 * @return true, if is mozo
	 */
	public boolean isMozo() {
		// Backed by a primitive, so an unset response reads false; there is no separate unknown
		// state.
		return mozo;
	}

	/**
	 * Sets the datos sala.
	 *
	 * @param datosSala the new datos sala
	 */
	public void setDatosSala(final SalaDeJuegoDTO datosSala) {
		this.datosSala = datosSala;
	}

	/**
	 * Sets the mozo.
	 *
	 * @param mozo the new mozo
	 */
	public void setMozo(final boolean mozo) {
		this.mozo = mozo;
	}

}
