package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Command class para obtener lista de aciertos
 *
 */
@XmlRootElement(name = "obtenerAciertosSalasCommand")
public class ObtenerAciertosSalasCommand extends WebCommand {

    /**
     * Serialization version; changing it stops instances written with the old value from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    /** Key used to set and get minimun bet date **/
    private static final String FECHA_DESDE_KEY = "KEY_FECHA_DESDE";

    /** Key used to set and get maximun bet date **/
    private static final String FECHA_HASTA_KEY = "KEY_FECHA_HASTA";

    /** Key used to set and get pos sala **/
    private static final String POS_SALA_KEY = "KEY_POS_SALA";

    /**
     * Gets minimun bet date
     * @return Date
     */
    public Date getFechaDesde() {
        return (Date)getDato(FECHA_DESDE_KEY);
    }

    /**
     * Sets pos sala
     * @param posSala
     */
    public void setPosSala(String posSala) {
        // Stored under KEY_POS_SALA, separate from the KEY_POS entry of ObtenerAciertosCommand.
        setDato(POS_SALA_KEY, posSala);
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
        // The range bounds are plain Date values with no ordering check between them.
        return (Date)getDato(FECHA_HASTA_KEY);
    }

    /**
     * Sets maximun bet date
     * @param fecha - Value
     */
    public void setFechaHasta(Date fecha) {
        setDato(FECHA_HASTA_KEY, fecha);
    }

    /** Gets pos sala **/
    public String getPosSala() {
        // The cast throws ClassCastException if a non-String sits under KEY_POS_SALA.
        return (String)getDato(POS_SALA_KEY);
    }

}
