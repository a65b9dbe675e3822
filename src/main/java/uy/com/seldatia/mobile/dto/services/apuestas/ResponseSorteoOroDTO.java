/*
 * Response pairing a message text with a list of SorteoOroDTO draws. It keeps the same list
 * reference given to setSorteosAbono, and both fields stay null until set.
 */
package uy.com.seldatia.mobile.dto.services.apuestas;

import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.SorteoOroDTO;

public class ResponseSorteoOroDTO {

	private String mensaje;

	private List<SorteoOroDTO> sorteosAbono;

	public String getMensaje() {
		return mensaje;
	}

	public List<SorteoOroDTO> getSorteosAbono() {
		return sorteosAbono;
	}

	public void setMensaje(final String mensaje) {
		this.mensaje = mensaje;
	}

	public void setSorteosAbono(final List<SorteoOroDTO> sorteosAbono) {
		this.sorteosAbono = sorteosAbono;
	}

}
