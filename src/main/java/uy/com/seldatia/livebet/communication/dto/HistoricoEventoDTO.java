/*
 * Pairs an event id and its local and visiting team names with a list of ResultadoLineaDTO results
 * as a serializable bean. The list is held by reference: the setter stores the caller's list and
 * the getter returns it, so later changes to that list show here, and it is null until set.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.List;

/**
 *
 * ------------------------------------------------------------------------
 * <p>
 * Nombre Clase: HistoricoEventoDTO.java <br>
 * Descripcion: Data Transfer Object para recibir Datos historicos asociados
 * a un Evento deportivo
 * </p>
 * 
 */
public class HistoricoEventoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String equipoLocal;

	private String equipoVisitante;

	/**
	 * A primitive long, so an id that was never set reads as 0.
	 */
	private long id;

	private List<ResultadoLineaDTO> resultadoLineas;

	public String getEquipoLocal() {
		return equipoLocal;
	}

	public String getEquipoVisitante() {
		return equipoVisitante;
	}

	public long getId() {
		return id;
	}

	public List<ResultadoLineaDTO> getResultadoLineas() {
		return resultadoLineas;
	}

	public void setEquipoLocal(String equipoLocal) {
		this.equipoLocal = equipoLocal;
	}

	public void setEquipoVisitante(String equipoVisitante) {
		this.equipoVisitante = equipoVisitante;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setResultadoLineas(List<ResultadoLineaDTO> resultadoLineas) {
		this.resultadoLineas = resultadoLineas;
	}

}
