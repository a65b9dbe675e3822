/*
 * Carries a sorteo string together with an errorMessage, both copied from a BuilderUltimoSorteoDTO
 * by the only constructor; builder() returns a fresh builder on each call, and the setters can
 * change either field afterwards.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.builder.BuilderUltimoSorteoDTO;

public class UltimoSorteoDTO implements Serializable {

	private static final long serialVersionUID = 1499857176682265477L;
	private String sorteo;
	private String errorMessage;

	public UltimoSorteoDTO(final BuilderUltimoSorteoDTO builder) {
		this.sorteo = builder.getSorteo();
		this.errorMessage = builder.getErrorMessage();
	}

	public static BuilderUltimoSorteoDTO builder() {
		return new BuilderUltimoSorteoDTO();
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getSorteo() {
		return sorteo;
	}

	public void setErrorMessage(final String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setSorteo(final String sorteo) {
		this.sorteo = sorteo;
	}
}
