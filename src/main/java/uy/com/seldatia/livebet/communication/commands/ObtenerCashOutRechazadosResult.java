package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;

/**
 * Resultado del comando de cash outs rechazados.
 *
 */
@XmlRootElement(name = ObtenerCashOutRechazadosResult.TAG)
public class ObtenerCashOutRechazadosResult extends WebResult {

    /** codigo de error */
    private static final String CODIGO_ERROR = "CODIGO_ERROR";
    
    /** clave lista de cash outs */
    private static final String KEY_LISTA_CASHOUT_RECHAZADOS = "KEY_LISTA_CASHOUT_RECHAZADOS";
	
    /** mensaje de error */
    public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
    
	/** tag */
	protected static final String TAG = "obtenerCashOutRechazadosResult";

	/** serial */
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
     * Obtiene la lista de cash outs.
     * @return lista de cash outs
     */
    @SuppressWarnings("unchecked")
    public List<ApuestaDTO> getListaCashOuts() {
        // Cash outs travel as ApuestaDTO elements. The unchecked cast verifies only the List, so a
        // mismatched element fails when it is read.
        return (List<ApuestaDTO>)getDato(KEY_LISTA_CASHOUT_RECHAZADOS);
    }

    /**
     * obtener mensaje de error.
     * @return mensaje de error
     */
    public String getMensajeError() {
        // MENSAJE_ERROR is public, so code outside this class may address the same entry.
        return (String)getDato(MENSAJE_ERROR);
    }

	/**
	 * Establece el codigo de error.
	 * @param codigoError codigo
	 */
    public void setCodigoError(Integer codigoError) {
        setDato(CODIGO_ERROR, codigoError);
    }

    /**
     * Establece la lista de cash outs.
     * @param listaCashOutEmitidos lista de cash outs
     */
    public void setListaCashOuts(List<ApuestaDTO> listaCashOutEmitidos) {
        // Stores under KEY_LISTA_CASHOUT_RECHAZADOS, the key getListaCashOuts reads, whatever the
        // parameter is called.
        setDato(KEY_LISTA_CASHOUT_RECHAZADOS, listaCashOutEmitidos);
    }

    /**
     * Establece el mensaje de error.
     * @param mensajeError mensaje de error
     */
    public void setMensajeError(String mensajeError) {
        setDato(MENSAJE_ERROR, mensajeError);
    }


}
