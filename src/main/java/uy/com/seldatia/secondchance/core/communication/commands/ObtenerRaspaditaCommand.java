package uy.com.seldatia.secondchance.core.communication.commands;

import framework.communication.data.AbstractCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando para obtener los datos de una raspadita a partir de su número.
 */
@XmlRootElement(name = "ObtenerRaspaditaCommand")
public class ObtenerRaspaditaCommand extends AbstractCommand {

    /**
     * Campo para el serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Clave para el valor del número de cupón.
     */
    private static final String NUM_CUPON = "NUM_CUPON";

    /**
     * Obtiene el número de cupón de la raspadita.
     * 
     * @return String
     */
    public String getNumeroCupon() {
        // Reads the value stored under NUM_CUPON. A null from getDato casts to null, but a
        // non-String stored under that key throws ClassCastException here.
        return (String) getDato(NUM_CUPON);
    }

    /**
     * Establece el número de cupón de la raspadita.
     * 
     * @param numeroCupon
     *            El número de cupón de la raspadita.
     */
    public void setNumeroCupon(String numeroCupon) {
        // Must use the same key as the getter, or the coupon number is lost.
        setDato(NUM_CUPON, numeroCupon);
    }
}
