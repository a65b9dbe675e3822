package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Command class para obtener lista de aciertos
 *
 */
@XmlRootElement(name = "obtenerAciertosCommand")
public class ObtenerAciertosCommand extends WebCommand {

    private static final long serialVersionUID = 1L;

    /** Key used to set and get minimun bet date **/
    private static final String FECHA_DESDE_KEY = "KEY_FECHA_DESDE";

    /** Key used to set and get maximun bet date **/
    private static final String FECHA_HASTA_KEY = "KEY_FECHA_HASTA";

    /** Key used to set and get pos **/
    private static final String POS_KEY = "KEY_POS";

    /**
     * Gets minimun bet date
     * @return Date
     */
    public Date getFechaDesde() {
        // KEY_FECHA_DESDE and KEY_FECHA_HASTA are the same key strings that
        // ObtenerAciertosSalasCommand and ObtenerApuestasCommand use for their date range.
        return (Date)getDato(FECHA_DESDE_KEY);
    }

    /**
     * Sets pos
     * @param pos
     */
    public void setPos(String pos) {
        // Stored under KEY_POS. ObtenerAciertosSalasCommand uses KEY_POS_SALA instead, so the two
        // commands do not share this entry.
        setDato(POS_KEY, pos);
    }

    /**
     * Sets minimun bet date
     * @param fecha - Value
     */
    public void setFechaDesde(Date fecha) {
        setDato(FECHA_DESDE_KEY, fecha);
    }

    /**
     * Gets maximun bet date
     * @return Date
     */
    public Date getFechaHasta() {
        return (Date)getDato(FECHA_HASTA_KEY);
    }

    /**
     * Sets maximun bet date
     * @param fecha - Value
     */
    public void setFechaHasta(Date fecha) {
        // Nothing here checks that fechaHasta is not before fechaDesde, or that either is
        // non-null.
        setDato(FECHA_HASTA_KEY, fecha);
    }

    /** Gets pos **/
    public String getPos() {
        return (String)getDato(POS_KEY);
    }

}
