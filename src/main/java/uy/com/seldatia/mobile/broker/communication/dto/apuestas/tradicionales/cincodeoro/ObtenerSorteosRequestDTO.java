/*
 * Request body holding only the idAbono whose sorteos are wanted; it is null if the JSON omits it,
 * and unknown JSON keys are ignored.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObtenerSorteosRequestDTO {

	private Long idAbono;

	public Long getIdAbono() {

		return idAbono;
	}

	public void setIdAbono(final Long idAbono) {

		this.idAbono = idAbono;
	}
}
