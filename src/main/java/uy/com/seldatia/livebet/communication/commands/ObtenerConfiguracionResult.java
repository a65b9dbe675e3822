package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.HistorialUsuarioListaDTO;
import uy.com.seldatia.livebet.communication.dto.RiesgoDTO;
import uy.com.seldatia.livebet.communication.dto.UsuarioDTO;

/**
 * Resultado de requerimiento de configuracion.
 *
 */
@XmlRootElement(name = ObtenerConfiguracionResult.TAG)
public class ObtenerConfiguracionResult extends WebResult {

	/** codigo de error. */
	private static final String CODIGO_ERROR = "CODIGO_ERROR";

	/** constante con el id de la lista de historial de usuario. */
	private static final String KEY_HISTORIAL_USUARIOS_LISTA = "KEY_HISTORIAL_USUARIOS_LISTA";
	
	/** constante con el id de la lista de historial de usuario fitrada. */
	private static final String KEY_HISTORIAL_USUARIOS_LISTA_FILTRADO = "KEY_HISTORIAL_USUARIOS_LISTA_FILTRADO";

	/** clave lista de riesgos. */
	private static final String KEY_LISTA_RIESGOS = "KEY_LISTA_RIESGOS";
	
	/** clave lista de usuarios. */
	private static final String KEY_LISTA_USUARIOS = "KEY_LISTA_USUARIOS";

	/** mensaje de error. */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";

	/** Tag. */
	protected static final String TAG = "obtenerConfiguracionResult";

	/** Serial. */
	private static final long serialVersionUID = 1L;

	/**
	 * obtener codigo de error.
	 * 
	 * @return codigo de error
	 */
	public Integer getCodigoError() {
		// A null entry reads as null; a non-Integer entry makes the cast throw ClassCastException.
		return (Integer) getDato(CODIGO_ERROR);
	}

	/**
	 * obtiene la lista de historial de usuario.
	 * @return lista de historial de usuario.
	 */
	@SuppressWarnings("unchecked")
	public List<HistorialUsuarioListaDTO> getHistoialListaUsuarios() {
		// getHistoialListaUsuarios pairs with setHistorialListaUsuarios. The names are spelled
		// differently, but both use KEY_HISTORIAL_USUARIOS_LISTA.
		return (List<HistorialUsuarioListaDTO>) getDato(KEY_HISTORIAL_USUARIOS_LISTA);
	}	
	
	/**
	 * obtiene la lista de historial de usuario fitrada.
	 * @return lista de historial de usuario filtrada
	 */
	@SuppressWarnings("unchecked")
	public List<HistorialUsuarioListaDTO> getHistoialListaUsuariosFiltrado() {
		// The filtered list is kept under its own key, separate from the full list, so each one
		// has to be set on its own.
		return (List<HistorialUsuarioListaDTO>) getDato(KEY_HISTORIAL_USUARIOS_LISTA_FILTRADO);
	}	

	/**
	 * obtener lista de riesgos.
	 * @return lista de riesgos
	 */
	@SuppressWarnings("unchecked")
	public List<RiesgoDTO> getListaRiesgos() {
		// Unchecked cast: only the List is checked here, so a wrong element type fails when an
		// element is read as RiesgoDTO.
		return (List<RiesgoDTO>) getDato(KEY_LISTA_RIESGOS);
	}

	/**
	 * Obtener la lista de usuario.
	 * @return lista de usuarios.
	 */
	@SuppressWarnings("unchecked")
	public List<UsuarioDTO> getListaUsuarios() {
		// Same unchecked cast as the other lists; elements are only checked as UsuarioDTO when
		// they are read.
		return (List<UsuarioDTO>) getDato(KEY_LISTA_USUARIOS);
	}
	
	/**
	 * obtener mensaje de error.
	 * 
	 * @return mensaje de error
	 */
	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}

	/**
	 * establecer codigo de error.
	 * 
	 * @param codigoError
	 *            codigo de error
	 */
	public void setCodigoError(Integer codigoError) {
		setDato(CODIGO_ERROR, codigoError);
	}

	/**
	 * establecer lista de historial de usuario.
	 * @param historialUsuarios lista de historial de usuario
	 */
	public void setHistorialListaUsuarios(List<HistorialUsuarioListaDTO> historialUsuarios) {
		setDato(KEY_HISTORIAL_USUARIOS_LISTA, historialUsuarios);
	}
	
	/**
	 * establecer lista de historial de usuario filtrado
	 * @param historialUsuarios lista de historial de usuario filtrada
	 */
	public void setHistorialListaUsuariosFiltrado(List<HistorialUsuarioListaDTO> historialUsuarios) {
		setDato(KEY_HISTORIAL_USUARIOS_LISTA_FILTRADO, historialUsuarios);
	}

	/**
	 * establecer lista de riesgos.
	 * @param listaRiesgos lista de riesgos
	 */
	public void setListaRiesgos(List<RiesgoDTO> listaRiesgos) {
		setDato(KEY_LISTA_RIESGOS, listaRiesgos);
	}
	
	/**
	 * Establecer la lista de usuarios.
	 * @param listaUsuarios lista de usuarios
	 */
	public void setListaUsuarios(List<UsuarioDTO> listaUsuarios) {
		setDato(KEY_LISTA_USUARIOS, listaUsuarios);
	}

	/**
	 * establecer mensaje de error.
	 * 
	 * @param mensajeError
	 *            mensaje error
	 */
	public void setMensajeError(String mensajeError) {
		// MENSAJE_ERROR is public, so other code can write this entry by key as well.
		setDato(MENSAJE_ERROR, mensajeError);
	}

}
