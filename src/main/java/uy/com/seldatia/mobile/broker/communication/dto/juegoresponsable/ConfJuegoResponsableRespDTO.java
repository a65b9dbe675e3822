/*
 * Response that lists a user's responsible-gaming settings. It adds the list to the result fields
 * of ResultadoDTO and defines three modification outcome codes: error 0, ok 1, and ok but pending
 * 2.
 */
package uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable;

import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;

public class ConfJuegoResponsableRespDTO extends ResultadoDTO{

	private static final long serialVersionUID = 1L;
	public static final int RES_MODIF_ERROR = 0;
	public static final int RES_MODIF_OK = 1;
	public static final int RES_MODIF_OK_PENDIENTE = 2;
	/**
	 * Stored and returned exactly as given, and null until set.
	 */
	private List<ConfJuegoResponsableDTO> listaConfiguraciones;
	
	/*
	 * Metodos Get
	 */
	
	public List<ConfJuegoResponsableDTO> getListaConfiguraciones() {
		return this.listaConfiguraciones;
	}
	
	/*
	 * Metodos Set
	 */
	
	public void setListaConfiguraciones(
			List<ConfJuegoResponsableDTO> listaConfiguraciones) {
		this.listaConfiguraciones = listaConfiguraciones;
	}
	
}
