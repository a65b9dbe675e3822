package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.HistorialUsuarioListaDTO;
import uy.com.seldatia.livebet.communication.dto.TipoConfiguracion;

/**
 * Comando de requerimiento de configuracion.
 *
 */
@XmlRootElement(name = ObtenerConfiguracionCommand.TAG)
public class ObtenerConfiguracionCommand extends WebCommand {
	
	/** historial de usuario filtrado */
	private static final String HISTORIAL_DTO_FILTRADO = "HISTORIAL_DTO_FILTRADO";
	
	/** clave obtener tipo de Configuracion */
	private static final String KEY_TIPO_CONFIG = "KEY_TIPO_CONFIG";
	
	/** Tag. */
	protected static final String TAG = "obtenerConfiguracionCommand";
	
	/** Serial. */
	private static final long serialVersionUID = 1L;
	
	/**
	 * obtener historial de usuario filtrado.
	 * @return historial de usuario
	 */
	public HistorialUsuarioListaDTO getHistorialFiltrado() {
		// Holds a single HistorialUsuarioListaDTO, not a list; ObtenerConfiguracionResult returns
		// filtered history as a list under its own key.
		return (HistorialUsuarioListaDTO) getDato(HISTORIAL_DTO_FILTRADO);
	}
	
    /**
     * obtiene el tipo de configuracion.
     * 
     * @return TipoConfiguracion
     */
    public TipoConfiguracion getTipoConfiguracion() {
        // Expects a TipoConfiguracion; any other type stored under KEY_TIPO_CONFIG makes the cast
        // throw ClassCastException.
        return (TipoConfiguracion) getDato(KEY_TIPO_CONFIG);
    }
	
	
	/**
	 * establecer historial de usuario filtrado.
	 * @param historialDTO historial de usuario
	 */
	public void setHistorialFiltrado(HistorialUsuarioListaDTO historialDTO) {
		setDato(HISTORIAL_DTO_FILTRADO, historialDTO);
	}
	
	/**
	 * establecer el tipo de configuracion.
	 * 
	 * @param tipoConfiguracion
	 *            TipoConfiguracion
	 */
	public void setTipoConfiguracion(TipoConfiguracion tipoConfiguracion) {
		setDato(KEY_TIPO_CONFIG, tipoConfiguracion);
	}

}
