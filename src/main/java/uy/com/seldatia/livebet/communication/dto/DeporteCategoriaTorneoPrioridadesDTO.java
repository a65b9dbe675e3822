/*
 * Serializable bean with a two-level map, from an outer string key to inner string keys to lists
 * of strings, plus two maps from strings to Long ids. All three maps are stored and returned by
 * reference, with no copying.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class DeporteCategoriaTorneoPrioridadesDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private HashMap<String, HashMap<String, List<String>>> deporteCategoriasTorneos;

	private HashMap<String, Long> descripcionesIds;

	private HashMap<String, Long> nombreDeporteID;

	public HashMap<String, HashMap<String, List<String>>> getDeporteCategoriasTorneos() {
		return deporteCategoriasTorneos;
	}

	public HashMap<String, Long> getDescripcionesIds() {
		return descripcionesIds;
	}

	public HashMap<String, Long> getNombreDeporteID() {
		return nombreDeporteID;
	}

	/**
	 * The inner maps are shared too, so changing one through the getter's result changes what this
	 * object holds.
	 */
	public void setDeporteCategoriasTorneos(
			HashMap<String, HashMap<String, List<String>>> deporteCategoriasTorneos) {
		this.deporteCategoriasTorneos = deporteCategoriasTorneos;
	}

	public void setDescripcionesIds(HashMap<String, Long> descripcionesIds) {
		this.descripcionesIds = descripcionesIds;
	}

	public void setNombreDeporteID(HashMap<String, Long> nombreDeporteID) {
		this.nombreDeporteID = nombreDeporteID;
	}
}
