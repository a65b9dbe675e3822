/*
 * Reply to event bet cancellation, giving a count of lines together with an error code and
 * message. All three live in the inherited keyed store behind paired getters and setters.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cancelarApuestasEventoResult")
public class CancelarApuestasEventoResult extends WebResult {

    private static final String CODIGO_ERROR = "CODIGO_ERROR";
    private static final String KEY_CANT_LINEAS = "KEY_CANT_LINEAS";
    /**
     * Public key for the message entry, shared in name with the other results.
     */
    public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
    private static final long serialVersionUID = 1L;

    /**
     * Integer wrapper that is null if null was stored, so check it before doing arithmetic on it.
     */
    public Integer getCantLineas() {
        return (Integer) this.getDato(KEY_CANT_LINEAS);
    }

    public Integer getCodigoError() {
        return (Integer) this.getDato(CODIGO_ERROR);
    }

    public String getMensajeError() {
        return (String) this.getDato(MENSAJE_ERROR);
    }

    public void setCantLineas(final Integer cantLineas) {
        this.setDato(KEY_CANT_LINEAS, cantLineas);
    }

    public void setCodigoError(final Integer codigoError) {
        this.setDato(CODIGO_ERROR, codigoError);
    }

    public void setMensajeError(final String mensajeError) {
        this.setDato(MENSAJE_ERROR, mensajeError);
    }
}
