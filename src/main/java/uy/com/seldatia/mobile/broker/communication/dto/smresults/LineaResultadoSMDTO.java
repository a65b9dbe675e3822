/*
 * Holds one result line for an event, with its sport, descriptions, event number and option
 * entries, and orders lines by their event date text.
 */
package uy.com.seldatia.mobile.broker.communication.dto.smresults;

import java.util.ArrayList;
import java.util.List;

public class LineaResultadoSMDTO implements Comparable<LineaResultadoSMDTO>{

	private String deporte;
	private String descEvento;
	private String descResultado;
	private String fechaEvento;
	private int idDeporte;
	/**
	 * Starts as an empty mutable list, so callers can add options without a null check; the setter
	 * replaces the reference and does not copy the list.
	 */
	private List<OpcionLineaResultadoSMDTO> listaOpciones = new ArrayList<OpcionLineaResultadoSMDTO>();
	private long numEvento;
	
	@Override
	public int compareTo(LineaResultadoSMDTO smdto) {
		// Compares the date strings character by character, so the order is by text, not parsed
		// dates; a null date on either side throws NullPointerException.
		return getFechaEvento().compareTo(smdto.getFechaEvento());
	}
	
	public String getDeporte() {
		return deporte;
	}
	
	public String getDescEvento() {
		return descEvento;
	}

	public String getDescResultado() {
		return descResultado;
	}

	public String getFechaEvento() {
		return fechaEvento;
	}

	public int getIdDeporte() {
		return idDeporte;
	}

	public List<OpcionLineaResultadoSMDTO> getListaOpciones() {
		return listaOpciones;
	}

	public long getNumEvento() {
		return numEvento;
	}

	public void setDeporte(String deporte) {
		this.deporte = deporte;
	}

	public void setDescEvento(String descEvento) {
		this.descEvento = descEvento;
	}

	public void setDescResultado(String descResultado) {
		this.descResultado = descResultado;
	}

	public void setFechaEvento(String fechaEvento) {
		this.fechaEvento = fechaEvento;
	}

	public void setIdDeporte(int idDeporte) {
		this.idDeporte = idDeporte;
	}

	public void setListaOpciones(List<OpcionLineaResultadoSMDTO> listaOpciones) {
		this.listaOpciones = listaOpciones;
	}

	public void setNumEvento(long numEvento) {
		this.numEvento = numEvento;
	}
}
