/*
 * Holds one program: its number, a from and a to date kept as the raw JSON strings, and its result
 * lines bound from the results key. The created_at, id and updated_at setters discard their
 * values.
 */
package uy.com.seldatia.mobile.dto.extractos;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class ProgramaSmDTO {
	
	private String fechaDesde;
	private String fechaHasta;
	private int nroPrograma;
	/**
	 * Begins empty, so JSON without a results key yields an empty list; an explicit results null
	 * replaces it with null through the setter.
	 */
	private List<LineaResultadoSmDTO> lineasResultados = new ArrayList<LineaResultadoSmDTO>();
	
	
	public String getFechaDesde() {
		return fechaDesde;
	}
	public String getFechaHasta() {
		return fechaHasta;
	}	
	/**
	 * Hands out the stored list itself, so a caller's changes show up in this program.
	 */
	public List<LineaResultadoSmDTO> getLineasResultados() {
		return lineasResultados;
	}
	public int getNroPrograma() {
		return nroPrograma;
	}
	
	@JsonProperty("created_at")
	public void setCreatedAt(String createdAt) {
	}
	
	@JsonProperty("fecha_desde")
	public void setFechaDesde(String fechaDesde) {
		this.fechaDesde = fechaDesde;
	}
	
	@JsonProperty("fecha_hasta")
	public void setFechaHasta(String fechaHasta) {
		this.fechaHasta = fechaHasta;
	}
	@JsonProperty("id")
	public void setId(int id) {
	}
	
	@JsonProperty("results")
	public void setLineasResultados(List<LineaResultadoSmDTO> lineasResultados) {
		this.lineasResultados = lineasResultados;
	}

	@JsonProperty("nro_programa")
	public void setNroPrograma(int nroPrograma) {
		this.nroPrograma = nroPrograma;
	}

	@JsonProperty("updated_at")
	public void setUpdatedAt(String updatedAt) {
	}
}
