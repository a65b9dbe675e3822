/*
 * Holds the data for adding a cash-out configuration: a sport id, a description, and two
 * BigDecimal amounts named minimum and advantage. Each setter stores its value in the inherited
 * keyed store, and the paired getter reads it back with a cast.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.math.BigDecimal;

public class CommandAgregarConfiguracionCashOut extends WebCommand {

    private static final String DESCRIPCION = "DESCRIPCION";
    private static final String ID_DEPORTE = "ID_DEPORTE";
    private static final String MINIMO = "MINIMO";
    private static final String VENTAJA = "VENTAJA";

    private static final long serialVersionUID = 1L;

    public String getDescripcion() {
        return (String) getDato(DESCRIPCION);
    }

    public Long getIdDeporte() {
        return (Long) getDato(ID_DEPORTE);
    }

    /**
     * There is no range check here, so a negative or null minimum is stored and returned as given.
     */
    public BigDecimal getMinimo() {
        return (BigDecimal) getDato(MINIMO);
    }

    public BigDecimal getVentaja() {
        return (BigDecimal) getDato(VENTAJA);
    }

    public void setDescripcion(String descripcion) {
        setDato(DESCRIPCION, descripcion);
    }

    public void setIdDeporte(Long idDeporte) {
        setDato(ID_DEPORTE, idDeporte);
    }

    public void setMinimo(BigDecimal minimo) {
        setDato(MINIMO, minimo);
    }

    public void setVentaja(BigDecimal ventaja) {
        setDato(VENTAJA, ventaja);
    }
}
