package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.DesvioDTO;

/**
 * Respuesta correspondiente al pedido para obtener informacion de los desvios por Tipo de Evento.
 *
 */
@XmlRootElement(name = ObtenerDatosDesviosPorTipoEventoResult.TAG)
public class ObtenerDatosDesviosPorTipoEventoResult extends WebResult {
    
    /** codigo de error */
    private static final String CODIGO_ERROR = "CODIGO_ERROR";

    /** mensaje de error */
    public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
    
    /** clave lista de desvios */
    private static final String KEY_DATOS_DESVIOS_POR_TIPO_EVENTO = "KEY_DATOS_DESVIOS_POR_TIPO_EVENTO";
    
    /** Tag. */
    protected static final String TAG = "ObtenerDatosDesviosPorTipoEventoResult";
    
    /** Serial. */
	private static final long serialVersionUID = 1L;
	
	/**
     * obtener codigo de error.
     * @return codigo de error
     */
    public Integer getCodigoError() {
        // The XML root element name starts in upper case. XML names are case-sensitive, so the
        // receiving side must match it exactly.
        return (Integer)getDato(CODIGO_ERROR);
    }
    
    /**
     * obtener lista de desvios por tipo de evento.
     * @return lista de desvios
     */
    @SuppressWarnings("unchecked")
    public List<DesvioDTO> getListaDesviosPorTipoEvento() {
        // Unchecked cast: only the List is verified here, so an element of another type fails when
        // it is read as DesvioDTO.
        return (List<DesvioDTO>)getDato(KEY_DATOS_DESVIOS_POR_TIPO_EVENTO);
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
     * establecer lista desvios por tipo de evento.
     * @param listaDatosEvento lista desvios por tipo de evento.
     */
    public void setListaDesviosPorTipoEvento(List<DesvioDTO> listaDatosEvento) {
        // Stored under KEY_DATOS_DESVIOS_POR_TIPO_EVENTO, the same key
        // getListaDesviosPorTipoEvento reads.
        setDato(KEY_DATOS_DESVIOS_POR_TIPO_EVENTO, listaDatosEvento);
    }
    
    /**
     * establecer mensaje de error.
     * @param mensajeError mensaje error
     */
    public void setMensajeError(String mensajeError) {
        setDato(MENSAJE_ERROR, mensajeError);
    }
}
