package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.AciertoDTO;
import uy.com.seldatia.saladejuego.communication.dto.TotalesAciertosDTO;

/**
 * Generic result for a web command and implementation
 *
 */
@XmlRootElement(name = "obtenerAciertosResult")
public class ObtenerAciertosResult extends WebResult {

    private static final long serialVersionUID = 1L;

    /** Key for lista coleccion **/
    private static final String LISTA_ACIERTOS_KEY = "KEY_LISTA_ACIERTOS";

    /** Key for totales_aciertos coleccion **/
    private static final String TOTALES_ACIERTOS_KEY = "KEY_TOTALES_ACIERTOS";

    /**
     * Posible output result value when generating
     * the result of a web command
     *
     */
    public static final int RESULT_ERROR = 1;
    /**
     * Compile-time constants: other classes inline 0 and 1, so changing a value here needs those
     * classes recompiled.
     */
    public static final int RESULT_OK = 0;

    // --------------------------------------
    // KEYS

    /** Key used for code error value **/
    private static final String CODIGO_ERROR_KEY = "CODIGO_ERROR";

    /** Key used for user message error value **/
    private static final String MENSAJE_ERROR_KEY = "MENSAJE_ERROR";

    // --------------------------------------
    // CONSTRUCTORS

    /** Constructor */
    public ObtenerAciertosResult() {
        // JAXB needs a no-argument constructor to unmarshal this class; dropping this one is
        // harmless only while no other constructor is declared.
        super();
    }

    // --------------------------------------
    // METHODS

    /**
     * Get actual code error value
     */
    public Integer getCodigoError() {
        return (Integer)getDato(CODIGO_ERROR_KEY);
    }

    /**
     * Set code error value
     */
    public void setCodigoError(Integer codigoError) {
        setDato(CODIGO_ERROR_KEY, codigoError);
    }

    /**
     * Set an user message error
     */
    public void setMensajeError(String mensajeError) {
        setDato(MENSAJE_ERROR_KEY, mensajeError);
    }

    /**
     * Set lista aciertos
     * @param listaAciertos - Lista de aciertos
     */
    public void setListaAciertos(List<AciertoDTO> listaAciertos) {
        setDato(LISTA_ACIERTOS_KEY, listaAciertos);
    }

    /**
     * Set totales aciertos
     * @param totales - Totales
     */
    public void setTotalesAciertos(TotalesAciertosDTO totales) {
        // Same key string as in ObtenerAciertosSalasResult, but here it holds a single
        // TotalesAciertosDTO, not a list.
        setDato(TOTALES_ACIERTOS_KEY, totales);
    }

    /**
     * Gets lista aciertos
     * @return List<AciertoDTO>
     */
    @SuppressWarnings("unchecked")
    public List<AciertoDTO> getListaAciertos() {
        // Unchecked cast: only the List type is checked at runtime, so a wrong element type fails
        // later, where an element is used.
        return (List<AciertoDTO>)getDato(LISTA_ACIERTOS_KEY);
    }

    /**
     * Gets an user message error, when result
     * value indicates RESULT_ERROR
     */
    public String getMensajeError() {
        return (String)getDato(MENSAJE_ERROR_KEY);
    }

    /** Gets totales aciertos **/
    public TotalesAciertosDTO getTotalesAciertos() {
        // Throws ClassCastException if the key holds something other than a single
        // TotalesAciertosDTO.
        return (TotalesAciertosDTO)getDato(TOTALES_ACIERTOS_KEY);
    }

}
