/*
 * A serializable wrapper holding a list of OpcionActivaDTO entries together with an eliminar flag.
 * Both are stored exactly as given.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.List;

public class OpcionesActivasDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The eliminar flag is a primitive that defaults to false when it is never set.
	 */
	private boolean eliminar;

	private List<OpcionActivaDTO> opcionesActivas;
	
	public List<OpcionActivaDTO> getOpcionesActivas() {
		return opcionesActivas;
	}
	
	public boolean isEliminar() {
		return eliminar;
	}

	public void setEliminar(boolean eliminar) {
		this.eliminar = eliminar;
	}

	public void setOpcionesActivas(List<OpcionActivaDTO> opcionesActivas) {
		this.opcionesActivas = opcionesActivas;
	}
}
