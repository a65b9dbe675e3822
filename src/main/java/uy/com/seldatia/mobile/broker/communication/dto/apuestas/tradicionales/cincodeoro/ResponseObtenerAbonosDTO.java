/*
 * Holds the list of AbonoDTO entries for a game, filled either through the no-argument constructor
 * and setAbonos or from a builder's getAbonos.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.builder.BuilderResponseObtenerAbonosDTO;

/**
 * The 5 de Oro subscriptions (abonos) of a game. Unknown JSON properties are ignored on input.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseObtenerAbonosDTO {

	private List<AbonoDTO> abonos;

	/**
	 * Jackson can create the object empty through this constructor and then fill it with
	 * setAbonos; until then abonos is null.
	 */
	public ResponseObtenerAbonosDTO() {
	}

	public ResponseObtenerAbonosDTO(final BuilderResponseObtenerAbonosDTO builder) {
		this.abonos = builder.getAbonos();
	}

	public List<AbonoDTO> getAbonos() {
		return abonos;
	}

	public void setAbonos(final List<AbonoDTO> abonos) {
		this.abonos = abonos;
	}
}
