/*
 * Holds a program of result lines between two date strings and its number, and overrides the
 * parent's validation hash text with one built from those values.
 */
package uy.com.seldatia.mobile.broker.communication.dto.smresults;

import java.util.ArrayList;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.ValidacionHashDTO;

public class ProgramaSMDTO extends ValidacionHashDTO {

	private String fechaDesde;
	private String fechaHasta;
	/**
	 * Starts empty; setLineasResultados swaps in the caller's list without copying it.
	 */
	private List<LineaResultadoSMDTO> lineasResultados = new ArrayList<LineaResultadoSMDTO>();
	private int nroPrograma;
	
	public String getFechaDesde() {
		return fechaDesde;
	}

	public String getFechaHasta() {
		return fechaHasta;
	}

	public List<LineaResultadoSMDTO> getLineasResultados() {
		return lineasResultados;
	}

	public int getNroPrograma() {
		return nroPrograma;
	}

	@Override
	public String getValidationHashCode() {
		// Concatenates fechaDesde, fechaHasta and nroPrograma with no separator; a null date
		// becomes the text "null", so for "A", null and 12 the result is "Anull12".
		return new StringBuilder(String.valueOf(getFechaDesde())).append(getFechaHasta()).append(getNroPrograma()).toString();
	}

	public void setFechaDesde(String fechaDesde) {
		this.fechaDesde = fechaDesde;
	}

	public void setFechaHasta(String fechaHasta) {
		this.fechaHasta = fechaHasta;
	}

	public void setLineasResultados(List<LineaResultadoSMDTO> lineasResultados) {
		this.lineasResultados = lineasResultados;
	}

	public void setNroPrograma(int nroPrograma) {
		this.nroPrograma = nroPrograma;
	}
}
