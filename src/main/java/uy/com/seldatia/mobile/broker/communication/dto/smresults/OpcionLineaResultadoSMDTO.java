/*
 * Holds one option of a result line: its number, texts, a dividend kept as text and whether it
 * won, ordered by option number.
 */
package uy.com.seldatia.mobile.broker.communication.dto.smresults;

public class OpcionLineaResultadoSMDTO implements Comparable<OpcionLineaResultadoSMDTO>{

	private String descOpcion;
	private String descripcion;
	private String dividendo;
	private boolean ganadora;
	/**
	 * Defaults to true, unlike ganadora, which starts false.
	 */
	private boolean listaLarga = true;
	private int numero;

	@Override
	public int compareTo(OpcionLineaResultadoSMDTO smdto) {
		// Compares the numbers as integers, so option 2 sorts before option 10, and the result
		// can't overflow as a subtraction could.
		return Integer.valueOf(getNumero()).compareTo(Integer.valueOf(smdto.getNumero()));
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

	public void setDescOpcion(String descOpcion) {
		this.descOpcion = descOpcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setDividendo(String dividendo) {
		this.dividendo = dividendo;
	}

	public void setGanadora(boolean ganadora) {
		this.ganadora = ganadora;
	}

	public void setListaLarga(boolean listaLarga) {
		this.listaLarga = listaLarga;
	}

	public void setNumero(int numero) {
		this.numero = numero;
	}
}
