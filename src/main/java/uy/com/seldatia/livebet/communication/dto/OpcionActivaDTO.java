/*
 * A serializable snapshot of an active option. It holds event, line and option ids, the line's
 * description, an option type string, and the list of OpcionDTO entries. The accessors store and
 * return values without checks, so the ids stay 0 and the references stay null until set.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.List;

public class OpcionActivaDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private long idEvento;

	private long idLinea;

	private long idOpcion;
	
	private String descLinea;
	
	private String tipoOpcion;
	
	/**
	 * The list is kept by reference on both set and get, so callers share the same list instance.
	 */
	private List<OpcionDTO> opciones;
	
	public String getDescLinea() {
		return descLinea;
	}

	public long getIdEvento() {
		return idEvento;
	}

	public long getIdLinea() {
		return idLinea;
	}

	public long getIdOpcion() {
		return idOpcion;
	}
	
	public List<OpcionDTO> getOpciones() {
		return opciones;
	}
	
	public String getTipoOpcion() {
		return tipoOpcion;
	}

	public void setDescLinea(String descLinea) {
		this.descLinea = descLinea;
	}

	public void setIdEvento(long idEvento) {
		this.idEvento = idEvento;
	}

	public void setIdLinea(long idLinea) {
		this.idLinea = idLinea;
	}

	public void setIdOpcion(long idOpcion) {
		this.idOpcion = idOpcion;
	}
	
	public void setOpciones(List<OpcionDTO> opciones) {
		this.opciones = opciones;
	}

	public void setTipoOpcion(String tipoOpcion) {
		this.tipoOpcion = tipoOpcion;
	}
}
