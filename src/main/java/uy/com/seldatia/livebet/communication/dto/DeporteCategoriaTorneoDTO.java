/*
 * Serializable bean carrying four lookup maps keyed by strings: two map a key to a list of strings
 * (deporteCategorias and categoriaTorneos), and two map a string to a Long id. The maps are stored
 * and returned by reference, so the code that fills them and the code that reads them share the
 * same HashMap objects.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class DeporteCategoriaTorneoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private HashMap<String, List<String>> categoriaTorneos;

	private HashMap<String, List<String>> deporteCategorias;

	private HashMap<String, Long> descripcionesIds;

	private HashMap<String, Long> nombreDeporteID;

	public HashMap<String, List<String>> getCategoriaTorneos() {
		return categoriaTorneos;
	}

	public HashMap<String, List<String>> getDeporteCategorias() {
		return deporteCategorias;
	}

	public HashMap<String, Long> getDescripcionesIds() {
		return descripcionesIds;
	}

	public HashMap<String, Long> getNombreDeporteID() {
		return nombreDeporteID;
	}

	/**
	 * Takes the concrete HashMap type, so a caller holding another Map implementation must copy it
	 * into a HashMap first.
	 */
	public void setCategoriaTorneos(HashMap<String, List<String>> categoriaTorneos) {
		this.categoriaTorneos = categoriaTorneos;
	}

	public void setDeporteCategorias(HashMap<String, List<String>> deporteCategorias) {
		this.deporteCategorias = deporteCategorias;
	}

	public void setDescripcionesIds(HashMap<String, Long> descripcionesIds) {
		this.descripcionesIds = descripcionesIds;
	}

	public void setNombreDeporteID(HashMap<String, Long> nombreDeporteID) {
		this.nombreDeporteID = nombreDeporteID;
	}
}
