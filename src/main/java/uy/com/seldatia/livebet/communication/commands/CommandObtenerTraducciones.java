/*
 * Carries a translation name and a TipoTraduccion as keyed entries of the inherited WebCommand
 * data; the setters write them and the getters cast them back.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import uy.com.seldatia.livebet.communication.dto.TipoTraduccion;

public class CommandObtenerTraducciones extends WebCommand {

	private static final String NOMBRE_TRADUCCIONES = "NOMBRE_TRADUCCIONES";
	private static final String TIPO_TRADUCCIONES = "TIPO_TRADUCCIONES";
	
	
	public String getNombreTraduccion() {
		return (String)getDato(NOMBRE_TRADUCCIONES);
	}

	public void setNombreTraduccion(String nombreTraduccion) {
		setDato(NOMBRE_TRADUCCIONES, nombreTraduccion);
	}
	
	public TipoTraduccion getTipoTraduccion() {
		// If a value of any other type is stored under TIPO_TRADUCCIONES, this cast throws
		// ClassCastException.
		return (TipoTraduccion)getDato(TIPO_TRADUCCIONES);
	}

	public void setTipoTraduccion(TipoTraduccion tipoTraduccion) {
		setDato(TIPO_TRADUCCIONES, tipoTraduccion);
	}
	
	
	private static final long serialVersionUID = 1L;
	
}
