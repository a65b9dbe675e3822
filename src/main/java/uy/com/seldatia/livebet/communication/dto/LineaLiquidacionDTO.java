/*
 * Holds a line's id and description, both as strings, with a list of option strings. The class is
 * not Serializable, and the list is stored and returned by reference, so callers share it with
 * this DTO.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.util.List;

public class LineaLiquidacionDTO {

	private String descLinea;

	private String idLinea;

	private List<String> opciones;

	public LineaLiquidacionDTO() {
	}

	public String getDescLinea() {
		return this.descLinea;
	}

	public String getIdLinea() {
		return this.idLinea;
	}

	public List<String> getOpciones() {
		return this.opciones;
	}

	public void setDescLinea(String descLinea) {
		this.descLinea = descLinea;
	}

	public void setIdLinea(String idLinea) {
		this.idLinea = idLinea;
	}

	public void setOpciones(List<String> opciones) {
		this.opciones = opciones;
	}
}
