package uy.com.seldatia.livebet.communication.dto.serviciosCuentas;

import java.io.Serializable;
import java.util.List;

/**
 * El Class ReservasPendientesDTO.
 *
 */
public class ReservasPendientesDTO implements Serializable {

	/** El listaReservasPendientes. */
	private List<ReservaDTO> listaReservasPendientes;

	/**
	 * Obtiene el listaReservasPendientes.
	 *
	 * @return listaReservasPendientes.
	 */
	public List<ReservaDTO> getListaReservasPendientes() {
		// Returns the stored list itself, or null if it was never set.
		return listaReservasPendientes;
	}

	/**
	 * Asigna el listaReservasPendientes.
	 *
	 * @param listaReservasPendientes el nuevo listaReservasPendientes.
	 */
	public void setListaReservasPendientes(
			final List<ReservaDTO> listaReservasPendientes) {
		this.listaReservasPendientes = listaReservasPendientes;
	}

	

	/** @see java.lang.Object#toString() */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// A null list prints as "null". Otherwise each element prints through ReservaDTO.toString,
		// nested movement included.
		builder.append("ReservasPendientesDTO [listaReservasPendientes=")
				.append(listaReservasPendientes).append("]");
		return builder.toString();
	}

}
