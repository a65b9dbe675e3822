package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.InfoTotalesApuestasDTO;

/**
 * Respuesta correspondiente al pedido para obtener totales diarios de apuestas de un Usuario
 *
 */
@XmlRootElement(name = ObtenerApuestasUsuarioResult.TAG)
public class ObtenerApuestasUsuarioResult extends WebResult {
    
    /** codigo de error */
    private static final String CODIGO_ERROR = "CODIGO_ERROR";

    /** mensaje de error */
    public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
    
    /** clave lista de totales de Usuario */
    private static final String KEY_TOTALES_APUESTAS = "KEY_TOTALES_APUESTAS";
    
    /** Tag. */
    protected static final String TAG = "obtenerApuestasUsuarioResult";
    
    /** Serial. */
	private static final long serialVersionUID = 1L;
	
	/**
     * obtener codigo de error.
     * @return codigo de error
     */
    public Integer getCodigoError() {
        // A null entry comes back as null; a non-Integer entry makes the cast throw
        // ClassCastException.
        return (Integer)getDato(CODIGO_ERROR);
    }
    
    /**
     * obtener lista totales de Usuario.
     * @return lista de totales por usuario
     */
    @SuppressWarnings("unchecked")
    public List<InfoTotalesApuestasDTO> getListaTotalesApuestas() {
        // Unchecked cast: element types are not verified, so a list of another DTO type fails only
        // when an element is read as InfoTotalesApuestasDTO.
        return (List<InfoTotalesApuestasDTO>)getDato(KEY_TOTALES_APUESTAS);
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
     * establecer lista totales de Usuario.
     * @param listaTotalesApuestas lista totales de usuario.
     */
    public void setListaTotalesApuestas(List<InfoTotalesApuestasDTO> listaTotalesApuestas) {
        // Stored under KEY_TOTALES_APUESTAS, the same key getListaTotalesApuestas reads, so the
        // two must change together.
        setDato(KEY_TOTALES_APUESTAS, listaTotalesApuestas);
    }
    
    /**
     * establecer mensaje de error.
     * @param mensajeError mensaje error
     */
    public void setMensajeError(String mensajeError) {
        setDato(MENSAJE_ERROR, mensajeError);
    }
}
