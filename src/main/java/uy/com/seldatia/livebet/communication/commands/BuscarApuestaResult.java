/*
 * Reply to the bet lookup. It holds the found bet as an ApuestaDTO plus an error code and message,
 * each under its own key in the inherited keyed store and read back through a cast.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;

@XmlRootElement(name = "buscarApuestaResult")
public class BuscarApuestaResult extends WebResult {

    private static final String CODIGO_ERROR = "CODIGO_ERROR";
    private static final String KEY_APUESTA = "KEY_APUESTA";
    /**
     * Public so callers can address the message entry by key. The same string is used in the other
     * result classes.
     */
    public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
    private static final long serialVersionUID = 1L;

    public ApuestaDTO getApuesta() {
        return (ApuestaDTO) this.getDato(KEY_APUESTA);
    }

    public Integer getCodigoError() {
        return (Integer) this.getDato(CODIGO_ERROR);
    }

    public String getMensajeError() {
        return (String) this.getDato(MENSAJE_ERROR);
    }

    public void setApuesta(final ApuestaDTO apuesta) {
        this.setDato(KEY_APUESTA, apuesta);
    }

    public void setCodigoError(final Integer codigoError) {
        this.setDato(CODIGO_ERROR, codigoError);
    }

    public void setMensajeError(final String mensajeError) {
        this.setDato(MENSAJE_ERROR, mensajeError);
    }
}
