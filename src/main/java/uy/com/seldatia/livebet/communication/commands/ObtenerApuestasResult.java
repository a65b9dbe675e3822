package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;

/**
 * Resultado.
 *
 */
@XmlRootElement(name = ObtenerApuestasResult.TAG)
public class ObtenerApuestasResult extends WebResult {
    
    /** codigo de error */
    private static final String CODIGO_ERROR = "CODIGO_ERROR";
    
    /** clave lista de apuestas */
    private static final String KEY_LISTA_APUESTAS = "KEY_LISTA_APUESTAS";
    
    /** clave cantidad de total de apuestas */
    private static final String KEY_TOTAL_APUESTAS = "KEY_TOTAL_APUESTAS";
    
    /** mensaje de error */
    public static final String MENSAJE_ERROR = "MENSAJE_ERROR";

    /** Tag. */
    protected static final String TAG = "obtenerApuestasResult";
    
    /** Serial. */
	private static final long serialVersionUID = 1L;
	
	/**
     * obtener codigo de error.
     * @return codigo de error
     */
    public Integer getCodigoError() {
        // The cast passes null through unchanged, but throws ClassCastException if the entry under
        // CODIGO_ERROR holds anything other than an Integer.
        return (Integer)getDato(CODIGO_ERROR);
    }
    
    /**
     * obtener lista apuestas.
     * @return lista apuestas
     */
    @SuppressWarnings("unchecked")
    public List<ApuestaDTO> getListaApuestas() {
        // The cast is unchecked: only the List type is verified here, so a wrong element type
        // surfaces later, when an element is read as ApuestaDTO.
        return (List<ApuestaDTO>)getDato(KEY_LISTA_APUESTAS);
    }
    
    /**
     * obtener mensaje de error.
     * @return mensaje de error
     */
    public String getMensajeError() {
        // MENSAJE_ERROR is public, so other code can address this entry by key; its string value
        // has to stay the same on both sides.
        return (String)getDato(MENSAJE_ERROR);
    }
    
    /**
     * obtener el total de las apuestas.
     * @return total de apuestas
     */
    public Integer getTotalApuestas() {
		return (Integer) getDato(KEY_TOTAL_APUESTAS);
	}

    /**
     * establecer codigo de error.
     * @param codigoError codigo de error
     */
    public void setCodigoError(Integer codigoError) {
        setDato(CODIGO_ERROR, codigoError);
    }
    
    /**
     * establecer lista apuestas.
     * @param listaApuestas lista apuestas.
     */
    public void setListaApuestas(List<ApuestaDTO> listaApuestas) {
        setDato(KEY_LISTA_APUESTAS, listaApuestas);
    }
    
    /**
     * establecer mensaje de error.
     * @param mensajeError mensaje error
     */
    public void setMensajeError(String mensajeError) {
        setDato(MENSAJE_ERROR, mensajeError);
    }

	/**
	 * Establecer el total de las apuestas.
	 * @param totalApuestas total de apuestas
	 */
	public void setTotalApuestas(Integer totalApuestas) {
		setDato(KEY_TOTAL_APUESTAS, totalApuestas);
	}
}
