package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.InfoRankingUsuariosDTO;

/**
 * Respuesta correspondiente al pedido para obtener los datos del ranking de usuarios.
 *
 */
@XmlRootElement(name = ObtenerDatosUsuariosRankingResult.TAG)
public class ObtenerDatosUsuariosRankingResult extends WebResult {
	
    
    /** codigo de error */
    private static final String CODIGO_ERROR = "CODIGO_ERROR";

    /** mensaje de error */
    public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
    
    /** clave lista de datos del ranking de usuarios */
    private static final String KEY_DATOS_USUARIOS_RANKING = "KEY_DATOS_USUARIOS_RANKING";
    
    /** Tag. */
    protected static final String TAG = "obtenerDatosUsuariosRankingResult";
    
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
     * obtener lista de datos del ranking de usuarios.
     * @return lista de datos del ranking
     */
    @SuppressWarnings("unchecked")
    public List<InfoRankingUsuariosDTO> getDatosUsuariosRanking() {
        // Read by getDatosUsuariosRanking and written by setListaDatosUsuariosRanking; both use
        // KEY_DATOS_USUARIOS_RANKING. The unchecked cast verifies only the List, not
        // InfoRankingUsuariosDTO elements.
        return (List<InfoRankingUsuariosDTO>)getDato(KEY_DATOS_USUARIOS_RANKING);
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
     * establecer lista de datos del ranking de usuarios.
     * @param listaDatosUsuariosRanking lista de datos del ranking de usuarios.
     */
    public void setListaDatosUsuariosRanking(List<InfoRankingUsuariosDTO> listaDatosUsuariosRanking) {
        setDato(KEY_DATOS_USUARIOS_RANKING, listaDatosUsuariosRanking);
    }
    
    /**
     * establecer mensaje de error.
     * @param mensajeError mensaje error
     */
    public void setMensajeError(String mensajeError) {
        // MENSAJE_ERROR is public, so other code can address this entry directly by key.
        setDato(MENSAJE_ERROR, mensajeError);
    }
}
