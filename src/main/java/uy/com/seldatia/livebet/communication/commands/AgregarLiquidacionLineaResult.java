/*
 * Reply to the add-settlement command, carrying an error code and message through getters and
 * setters over the inherited keyed store.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "agregarLiquidacionLineaResult")
public class AgregarLiquidacionLineaResult extends WebResult {

    private static final String CODIGO_ERROR = "CODIGO_ERROR";
    /**
     * Public so other code can address the message entry by key. CODIGO_ERROR stays private and is
     * reached only through its accessors.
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
