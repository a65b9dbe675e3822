/*
 * Holds one option of a result line, filled by Jackson through the annotated setters and read back
 * through the getters. The created_at, id, result_id and updated_at setters have empty bodies, so
 * those keys are accepted and their values dropped. Options sort in ascending order of numero.
 */
package uy.com.seldatia.mobile.dto.extractos;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OpcionLineaResultadoSmDTO implements Comparable<OpcionLineaResultadoSmDTO>{
	
	private String descripcion;
	private String dividendo;
	private int numero;
	private String descOpcion;
	private boolean ganadora;
	/**
	 * Starts as true, so an option whose JSON has no lista_larga key still counts as a long list.
	 */
	private boolean listaLarga = true;
	
	@Override
	public int compareTo(OpcionLineaResultadoSmDTO o) {
		// Compares the boxed numero values, which gives ascending order; options numbered 3 and 7
		// yield a negative result.
		return ((Integer)this.getNumero()).compareTo((Integer)o.getNumero()); 
	}
	
	public String getDescOpcion() {
		return descOpcion;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public String getDividendo() {
		return dividendo;
	}

	public int getNumero() {
		return numero;
	}

	public boolean isGanadora() {
		return ganadora;
	}
	
	public boolean isListaLarga() {
		return listaLarga;
	}

	
	@JsonProperty("created_at")
	public void setCreatedAt(String createdAt) {
	}
	
	@JsonProperty("desc_opcion")
	public void setDescOpcion(String descOpcion) {
		this.descOpcion = descOpcion;
	}

	@JsonProperty("descripcion")
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	@JsonProperty("dividendo_opcion")
	public void setDividendo(String dividendo) {
		this.dividendo = dividendo;
	}

	public void setGanadora(boolean ganadora) {
		this.ganadora = ganadora;
	}
	
	@JsonProperty("id")
	public void setId(int id) {
	}

	@JsonProperty("lista_larga")
	public void setListaLarga(boolean listaLarga) {
		this.listaLarga = listaLarga;
	}

	@JsonProperty("numero_opcion")
	public void setNumero(int numero) {
		this.numero = numero;
	}
	
	@JsonProperty("result_id")
	public void setResultId(int resultId) {
		
	}

	@JsonProperty("updated_at")
	public void setUpdatedAt(String updatedAt) {
	}
}
