/*
 * Reports the outcome of a removal as an Integer error code and a String message, each held under
 * its own key through setDato and getDato.
 */
package uy.com.seldatia.livebet.communication.commands.envio.asientos.zeus;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "resultEliminarConfiguracion")
public class ResultEliminarConfiguracion extends WebResult {
  private static final String CODIGO_ERROR = "CODIGO_ERROR";
  public final static String MENSAJE_ERROR = "MENSAJE_ERROR";
  private static final long serialVersionUID = 1L;

  /**
   * Returns the boxed Integer exactly as stored, with no default applied here, so callers must
   * handle the case where nothing was set.
   */
  public Integer getCodigoError() {
    return (Integer) getDato(CODIGO_ERROR);
  }

  public String getMensajeError() {
    return (String) getDato(MENSAJE_ERROR);
  }

  public void setCodigoError(Integer codigoError) {
    setDato(CODIGO_ERROR, codigoError);
  }

  public void setMensajeError(String mensajeError) {
    setDato(MENSAJE_ERROR, mensajeError);
  }

}
