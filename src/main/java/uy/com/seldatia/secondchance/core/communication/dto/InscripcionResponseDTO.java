/*
 * Holds the single response code of a second-chance registration reply, and is read leniently so
 * that extra reply fields are ignored.
 */
package uy.com.seldatia.secondchance.core.communication.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a second-chance registration; 99 marks a failed one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InscripcionResponseDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * The code stays 0 when the reply lacks the field, because a primitive cannot be null.
	 */
	private int codigoRespuesta;

	public int getCodigoRespuesta() {
		return codigoRespuesta;
	}

	public void setCodigoRespuesta(int codigoRespuesta) {
		this.codigoRespuesta = codigoRespuesta;
	}
}
