package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.TotalesAciertosDTO;

/**
 * Generic result for a web command and implementation
 *
 */
@XmlRootElement(name = "obtenerAciertosSalasResult")
public class ObtenerAciertosSalasResult extends WebResult {

    private static final long serialVersionUID = 1L;

    /** Key for list of totales_aciertos coleccion **/
    private static final String TOTALES_ACIERTOS_KEY = "KEY_TOTALES_ACIERTOS";

    /** Key for totales coleccion **/
    private static final String TOTALES_KEY = "KEY_TOTALES";

    /**
     * Posible output result value when generating
     * the result of a web command
     *
     */
    public static final int RESULT_ERROR = 1;
    /**
     * Compile-time constants that callers inline, so changing a value needs them recompiled.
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
    public ObtenerAciertosSalasResult() {
        // JAXB needs a no-argument constructor to unmarshal this class.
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
     * Set lista de totales_aciertos
     * @param totalesAciertosList - Lista de totales_aciertos
     */
    public void setTotalesAciertosList(List<TotalesAciertosDTO> totalesAciertosList) {
        // KEY_TOTALES_ACIERTOS holds a List here. ObtenerAciertosResult stores a single
        // TotalesAciertosDTO under the same string, so the two are not interchangeable.
        setDato(TOTALES_ACIERTOS_KEY, totalesAciertosList);
    }

    /** Sets totales **/
    public void setTotales(TotalesAciertosDTO totales) {
        // The single TotalesAciertosDTO goes under KEY_TOTALES in this class, not under
        // KEY_TOTALES_ACIERTOS.
        setDato(TOTALES_KEY, totales);
    }

    /**
     * Gets an user message error, when result
     * value indicates RESULT_ERROR
     */
    public String getMensajeError() {
        return (String)getDato(MENSAJE_ERROR_KEY);
    }

    /** Gets totales **/
    public TotalesAciertosDTO getTotales() {
        return (TotalesAciertosDTO)getDato(TOTALES_KEY);
    }

    /**
     * Gets list of totales_aciertos
     * @return List<TotalesAciertosDTO>
     */
    @SuppressWarnings("unchecked")
    public List<TotalesAciertosDTO> getTotalesAciertosList() {
        // Unchecked cast: the runtime checks only that the value is a List, not that its elements
        // are TotalesAciertosDTO.
        return (List<TotalesAciertosDTO>)getDato(TOTALES_ACIERTOS_KEY);
    }

}
