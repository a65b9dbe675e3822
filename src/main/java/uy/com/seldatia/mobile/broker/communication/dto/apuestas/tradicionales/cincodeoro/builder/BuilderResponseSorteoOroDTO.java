/*
 * Gathers a message and a list of SorteoOroDTO draws through setters that return this builder, so
 * calls chain, and build hands the builder to the ResponseSorteoOroDTO constructor.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.builder;

import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.ResponseSorteoOroDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.SorteoOroDTO;

/**
 * El builder de ResponseDTO
 */
public class BuilderResponseSorteoOroDTO {

	private String mensaje;
	private List<SorteoOroDTO> sorteosAbono;

	public ResponseSorteoOroDTO build() {
		return new ResponseSorteoOroDTO(this);
	}

	/** Obtiene las mensaje */
	public String getMensaje() {
		return mensaje;
	}

	/** Obtiene las sorteosAbono */
	public List<SorteoOroDTO> getSorteosAbono() {
		return sorteosAbono;
	}

	public BuilderResponseSorteoOroDTO setMensaje(String mensaje) {
		this.mensaje = mensaje;

		return this;
	}

	/**
	 * Keeps the caller's list reference rather than a copy; a null list is accepted and stays
	 * null.
	 */
	public BuilderResponseSorteoOroDTO setSorteosAbono(List<SorteoOroDTO> list) {
		this.sorteosAbono = list;

		return this;
	}
}
