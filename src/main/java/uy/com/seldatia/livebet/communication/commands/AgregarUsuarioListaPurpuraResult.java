/*
 * Reply to the purple-list command, carrying an error code and an error message in the inherited
 * keyed store through paired getters and setters.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "agregarUsuarioListaPurpuraResult")
public class AgregarUsuarioListaPurpuraResult extends WebResult {

    private static final String CODIGO_ERROR = "CODIGO_ERROR";
    /**
     * Public, unlike the code key, so other code can read or write the message entry by key
     * directly.
     */
    public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
    private static final long serialVersionUID = 1L;

    public Integer getCodigoError() {
        return (Integer) this.getDato(CODIGO_ERROR);
    }

    public String getMensajeError() {
        return (String) this.getDato(MENSAJE_ERROR);
    }

    public void setCodigoError(final Integer codigoError) {
        this.setDato(CODIGO_ERROR, codigoError);
    }

    public void setMensajeError(final String mensajeError) {
        this.setDato(MENSAJE_ERROR, mensajeError);
    }
}
