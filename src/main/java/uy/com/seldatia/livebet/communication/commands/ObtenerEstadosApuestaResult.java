package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.EstadoApuestaDTO;

/**
 * Resultado de requerimiento de estados de apuesta.
 *
 */
@XmlRootElement(name = ObtenerEstadosApuestaResult.TAG)
public class ObtenerEstadosApuestaResult extends WebResult {
	
    /** codigo de error */
    private static final String CODIGO_ERROR = "CODIGO_ERROR";

    /** mensaje de error */
    public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
    
    /** clave lista de estados de apuesta*/
    private static final String KEY_LISTA_ESTADOS_APUESTA= "KEY_LISTA_ESTADOS_APUESTA";
    
	/** Tag.*/
    protected static final String TAG = "obtenerEstadosApuestaResult";

	/**
	 * Constructor.
	 */
	public ObtenerEstadosApuestaResult() {
    }
	
	/**
     * obtener codigo de error.
     * @return codigo de error
     */
    public Integer getCodigoError() {
        // A null entry reads as null; a non-Integer entry makes the cast throw ClassCastException.
        return (Integer)getDato(CODIGO_ERROR);
    }
    
    /**
     * obtener mensaje de error.
     * @return mensaje de error
     */
    public String getMensajeError() {
        return (String)getDato(MENSAJE_ERROR);
    }

    /**
     * obtener lista de estados de apuesta.
     * @return lista de estados de la apuesta
     */
    @SuppressWarnings("unchecked")
	public List<EstadoApuestaDTO> getListaEstadosApuesta() {
        // Unchecked cast: only the List is verified, so an element of the wrong type fails when it
        // is read as EstadoApuestaDTO.
        return (List<EstadoApuestaDTO>)getDato(KEY_LISTA_ESTADOS_APUESTA);
    }


    /**
     * establecer codigo de error.
     * @param codigoError codigo de error
     */
    public void setCodigoError(Integer codigoError) {
        setDato(CODIGO_ERROR, codigoError);
    }

    /**
     * establecer mensaje de error.
     * @param mensajeError mensaje error
     */
    public void setMensajeError(String mensajeError) {
        setDato(MENSAJE_ERROR, mensajeError);
    }

    /**
     * establecer lista de estados de apuesta.
     * @param listaEstadosApuesta lista de estados de apuesta.
     */
    public void setListaEstadosApuesta(List<EstadoApuestaDTO> listaEstadosApuesta) {
        // Stored under KEY_LISTA_ESTADOS_APUESTA, the key getListaEstadosApuesta reads, so the two
        // must change together.
        setDato(KEY_LISTA_ESTADOS_APUESTA, listaEstadosApuesta);
    }

}
