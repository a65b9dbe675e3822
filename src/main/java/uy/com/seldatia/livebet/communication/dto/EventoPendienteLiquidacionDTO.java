/*
 * Identifies an event line pending settlement: event, line and option ids as primitive longs, a
 * line description, an option type and a list of OpcionDTO. Unset ids read as 0 rather than null,
 * so 0 cannot be told apart from missing. idOpcion and opciones are set separately, and nothing
 * keeps them consistent.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.List;

public class EventoPendienteLiquidacionDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String descLinea;

	private long idEvento;

	private long idLinea;

	private long idOpcion;
	
	private List<OpcionDTO> opciones;

	private String tipoOpcion;
	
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
