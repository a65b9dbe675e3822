package uy.com.seldatia.mobile.broker.communication.dto.consulta;

import java.io.Serializable;

/**
 * Ordering compares idLinea only, so two plays with the same idLinea compare as equal whatever
 * their other fields hold.
 */
public class JugadaSupermatchDTO implements Serializable, Comparable<JugadaSupermatchDTO> {

	private static final long serialVersionUID = 1L;

	private String descLinea;
	private String dividendo;
	private String fechaEvento;
	private String idLinea;
	private String opcionGanadora;

	/**
	 * @return the descLinea
	 */
	public String getDescLinea() {
		return descLinea;
	}

	/**
	 * String comparison is lexicographic, so "10" sorts before "9". A null idLinea on either side
	 * throws NullPointerException.
	 */
	public int compareTo(JugadaSupermatchDTO o) {
		return this.getIdLinea().compareTo(o.getIdLinea());
	}

	/**
	 * @return the dividendo
	 */
	public String getDividendo() {
		return dividendo;
	}

	/**
	 * @return the fechaEvento
	 */
	public String getFechaEvento() {
		return fechaEvento;
	}

	/**
	 * @return the idLinea
	 */
	public String getIdLinea() {
		return idLinea;
	}

	/**
	 * @return the opcionGanadora
	 */
	public String getOpcionGanadora() {
		return opcionGanadora;
	}

	/**
	 * @param descLinea the descLinea to set
	 */
	public void setDescLinea(String descLinea) {
		this.descLinea = descLinea;
	}

	/**
	 * @param dividendo the dividendo to set
	 */
	public void setDividendo(String dividendo) {
		this.dividendo = dividendo;
	}

	/**
	 * @param fechaEvento the fechaEvento to set
	 */
	public void setFechaEvento(String fechaEvento) {
		this.fechaEvento = fechaEvento;
	}

	/**
	 * @param idLinea the idLinea to set
	 */
	public void setIdLinea(String idLinea) {
		this.idLinea = idLinea;
	}

	/**
	 * @param opcionGanadora the opcionGanadora to set
	 */
	public void setOpcionGanadora(String opcionGanadora) {
		this.opcionGanadora = opcionGanadora;
	}
	
	
	
}
