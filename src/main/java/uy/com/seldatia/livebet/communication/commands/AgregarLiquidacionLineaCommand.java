/*
 * Holds the data for adding a settlement of a betting line. It carries the event and line ids, the
 * line description and type, the winning option, a list of bet ids, two cancellation flags with a
 * start and end date, and an operation-type code. Every accessor pair stores and reads one value
 * in the inherited keyed store through setDato and getDato, casting on read. Nothing here checks
 * that the dates are in order or that related fields are set together.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "agregarLiquidacionLineaCommand")
public class AgregarLiquidacionLineaCommand extends WebCommand {

    private static final String KEY_CANCELAR = "KEY_CANCELAR";
    private static final String KEY_DESC_LINEA = "KEY_DESC_LINEA";
    private static final String KEY_ESTA_CANCELADA = "KEY_ESTA_CANCELADA";
    private static final String KEY_EVENTO_ID = "KEY_EVENTO_ID";
    private static final String KEY_FECHA_CANCEL_FIN = "KEY_FECHA_CANCEL_FIN";
    private static final String KEY_FECHA_CANCEL_INI = "KEY_FECHA_CANCEL_INI";
    private static final String KEY_LINEA_ID = "KEY_LINEA_ID";
    private static final String KEY_LISTA_ID_APUESTAS = "KEY_LISTA_ID_APUESTAS";
    private static final String KEY_OPC_GANADORA = "KEY_OPC_GANADORA";
    private static final String KEY_TIPO_LINEA = "KEY_TIPO_LINEA";
    /**
     * This key lacks the KEY_ prefix used by the others, but its string is still the key that
     * getTipoOperaciones and setTipoOperaciones share.
     */
    private static final String TIPO_OPERACIONES_LIQUIDACION = "TIPO_OPERACIONES_LIQUIDACION";

    private static final long serialVersionUID = 1L;

    public String getDescLinea() {
        return (String) this.getDato(KEY_DESC_LINEA);
    }

    public Long getEventoId() {
        return (Long) this.getDato(KEY_EVENTO_ID);
    }

    public Date getFechaCancelFin() {
        return (Date) this.getDato(KEY_FECHA_CANCEL_FIN);
    }

    public Date getFechaCancelIni() {
        return (Date) this.getDato(KEY_FECHA_CANCEL_INI);
    }

    public Long getLineaId() {
        return (Long) this.getDato(KEY_LINEA_ID);
    }

    /**
     * The unchecked cast only checks that the stored object is a List. Elements that are not Long
     * fail later, when they are read as Long.
     */
    @SuppressWarnings("unchecked")
    public List<Long> getListaApuestas() {
        return (List<Long>) this.getDato(KEY_LISTA_ID_APUESTAS);
    }

    /**
     * Getter and setter names differ (getOpcGanador, setOpcGanadora), but both use
     * KEY_OPC_GANADORA, so they still form a pair.
     */
    public String getOpcGanador() {
        return (String) this.getDato(KEY_OPC_GANADORA);
    }

    public String getTipoLinea() {
        return (String) this.getDato(KEY_TIPO_LINEA);
    }

    public Integer getTipoOperaciones() {
        return (Integer) this.getDato(TIPO_OPERACIONES_LIQUIDACION);
    }

    /**
     * Returns the Boolean wrapper, so callers that unbox it directly get a NullPointerException
     * when the flag was stored as null.
     */
    public Boolean isCancelada() {
        return (Boolean) this.getDato(KEY_ESTA_CANCELADA);
    }

    /**
     * Uses a different key from isCancelada, so the two flags are set and read independently.
     */
    public Boolean isCancelar() {
        return (Boolean) this.getDato(KEY_CANCELAR);
    }

    public void setCancelada(final Boolean cancelada) {
        this.setDato(KEY_ESTA_CANCELADA, cancelada);
    }

    public void setCancelar(final Boolean cancelar) {
        this.setDato(KEY_CANCELAR, cancelar);
    }

    public void setDescLinea(final String descLinea) {
        this.setDato(KEY_DESC_LINEA, descLinea);
    }

    public void setEventoId(final Long eventoId) {
        this.setDato(KEY_EVENTO_ID, eventoId);
    }

    public void setFechaCancelFin(final Date fechaCancelFin) {
        this.setDato(KEY_FECHA_CANCEL_FIN, fechaCancelFin);
    }

    public void setFechaCancelIni(final Date fechaCancelIni) {
        this.setDato(KEY_FECHA_CANCEL_INI, fechaCancelIni);
    }

    public void setLineaId(final Long lineaId) {
        this.setDato(KEY_LINEA_ID, lineaId);
    }

    public void setListaApuestas(final List<Long> listaApuestas) {
        this.setDato(KEY_LISTA_ID_APUESTAS, listaApuestas);
    }

    public void setOpcGanadora(final String opcGanadora) {
        this.setDato(KEY_OPC_GANADORA, opcGanadora);
    }

    public void setTipoLinea(final String tipoLinea) {
        this.setDato(KEY_TIPO_LINEA, tipoLinea);
    }

    public void setTipoOperaciones(final Integer tipoOperaciones) {
        this.setDato(TIPO_OPERACIONES_LIQUIDACION, tipoOperaciones);
    }
}
