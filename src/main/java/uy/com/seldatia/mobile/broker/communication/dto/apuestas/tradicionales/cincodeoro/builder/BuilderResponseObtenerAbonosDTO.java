/*
 * Holds a list of AbonoDTO through a chainable setter and passes itself to the
 * ResponseObtenerAbonosDTO constructor on build.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.builder;

import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.AbonoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.ResponseObtenerAbonosDTO;

/**
 * El builder de ResponseAbonosDTO
 */
public class BuilderResponseObtenerAbonosDTO {

	private List<AbonoDTO> abonos;

	public ResponseObtenerAbonosDTO build() {
		return new ResponseObtenerAbonosDTO(this);
	}

	/** Obtiene las abonos */
	public List<AbonoDTO> getAbonos() {
		return abonos;
	}

	/**
	 * Stores the given list reference as is, null included, so later changes to that list are
	 * visible through getAbonos.
	 */
	public BuilderResponseObtenerAbonosDTO setAbonos(List<AbonoDTO> list) {
		this.abonos = list;

		return this;
	}
}
