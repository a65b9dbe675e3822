/*
 * Carries an error message and a draw value, both as text, into an UltimoSorteoDTO; setters return
 * this builder so they chain, and build creates a new DTO from it on each call.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.builder;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.UltimoSorteoDTO;

/**
 * El builder de UltimoSorteoDTO.
 */
public class BuilderUltimoSorteoDTO {

	private String errorMessage;
	private String sorteo;

	public UltimoSorteoDTO build() {
		return new UltimoSorteoDTO(this);
	}

	/** Obtiene las errorMessage */
	public String getErrorMessage() {
		return errorMessage;
	}

	/** Obtiene las sorteo */
	public String getSorteo() {
		return sorteo;
	}

	/**
	 * No check is made, so a null or empty message is stored as given.
	 */
	public BuilderUltimoSorteoDTO setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;

		return this;
	}

	public BuilderUltimoSorteoDTO setSorteo(String sorteo) {
		this.sorteo = sorteo;

		return this;
	}
}
