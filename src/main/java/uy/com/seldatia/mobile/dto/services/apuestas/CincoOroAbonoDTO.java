/*
 * Wraps a list of ApuestaOroDTO plays on top of the AutenticacionDTO fields; unknown JSON keys are
 * skipped when reading.
 */
package uy.com.seldatia.mobile.dto.services.apuestas;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ApuestaOroDTO;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CincoOroAbonoDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 1070448749924418848L;

	private List<ApuestaOroDTO> apuestas;

	public List<ApuestaOroDTO> getApuestas() {
		return apuestas;
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return getApuestas().get(0).getValidationHashCode();
	}

	public void setApuestas(List<ApuestaOroDTO> apuestas) {
		this.apuestas = apuestas;
	}

}
