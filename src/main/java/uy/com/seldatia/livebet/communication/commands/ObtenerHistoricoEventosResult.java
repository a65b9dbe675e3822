package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.InfoEventoDTO;

/**
 * Respuesta correspondiente al pedido para obtener el historico de eventos.
 *
 */
@XmlRootElement(name = ObtenerHistoricoEventosResult.TAG)
public class ObtenerHistoricoEventosResult extends WebResult {
    
    /** codigo de error */
    private static final String CODIGO_ERROR  = "CODIGO_ERROR";

    /** mensaje de error */
    public static final String MENSAJE_ERROR  = "MENSAJE_ERROR";
    
    /** clave lista de eventos */
    private static final String KEY_LISTA_EVENTOS = "KEY_LISTA_EVENTOS";
    
    /** Tag. */
    protected static final String TAG = "obtenerHistoricoEventosResult";
    
    /** Serial. */
	private static final long serialVersionUID = 1L;
	
	/**
     * obtener codigo de error.
     * @return codigo de error
     */
    public Integer getCodigoError() {
        // Null passes through the cast; a non-Integer value under CODIGO_ERROR throws
        // ClassCastException.
        return (Integer)getDato(CODIGO_ERROR);
    }
    
    /**
     * obtener lista de eventos.
     * @return lista de eventos
     */
    @SuppressWarnings("unchecked")
    public List<InfoEventoDTO> getListaEventos() {
        // Unchecked cast: only the List is verified, so a wrong element type fails when it is read
        // as InfoEventoDTO.
        return (List<InfoEventoDTO>)getDato(KEY_LISTA_EVENTOS);
    }
    
    /**
     * obtener mensaje de error.
     * @return mensaje de error
     */
    public String getMensajeError() {
        return (String)getDato(MENSAJE_ERROR);
    }

    /**
     * establecer codigo de error.
     * @param codigoError codigo de error
     */
    public void setCodigoError(Integer codigoError) {
        setDato(CODIGO_ERROR, codigoError);
    }

    /**
     * establecer lista de eventos.
     * @param listaCodigoEvento lista de eventos.
     */
    public void setListaEventos(List<InfoEventoDTO> listaCodigoEvento) {
        // The parameter listaCodigoEvento is stored under KEY_LISTA_EVENTOS, the key
        // getListaEventos reads.
        setDato(KEY_LISTA_EVENTOS, listaCodigoEvento);
    }
    
    /**
     * establecer mensaje de error.
     * @param mensajeError mensaje error
     */
    public void setMensajeError(String mensajeError) {
        setDato(MENSAJE_ERROR, mensajeError);
    }
}
