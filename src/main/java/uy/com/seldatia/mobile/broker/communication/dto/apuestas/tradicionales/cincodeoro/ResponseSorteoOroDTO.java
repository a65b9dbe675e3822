/*
 * Answers a sorteos query with a mensaje and a list of SorteoOroDTO entries. Its only constructor
 * copies mensaje and sorteosAbono from a BuilderResponseSorteoOroDTO, which builder() creates
 * fresh on each call; the setters can replace either value later.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.builder.BuilderResponseSorteoOroDTO;

/**
 * Unknown JSON keys are dropped instead of failing when this is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseSorteoOroDTO {

	private String mensaje;
	private List<SorteoOroDTO> sorteosAbono;

	public ResponseSorteoOroDTO(final BuilderResponseSorteoOroDTO builder) {
		this.mensaje = builder.getMensaje();
		this.sorteosAbono = builder.getSorteosAbono();
	}

	public static BuilderResponseSorteoOroDTO builder() {
		return new BuilderResponseSorteoOroDTO();
	}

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
