/*
 * Reports the outcome of adding a configuration as an Integer error code and a String message,
 * each kept under its own key through setDato and getDato.
 */
package uy.com.seldatia.livebet.communication.commands.envio.asientos.zeus;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "resultAgregarConfiguracionAsiento")
public class ResultAgregarConfiguracionAsiento extends WebResult {
  private static final String CODIGO_ERROR = "CODIGO_ERROR";
  /**
   * This key is public, unlike CODIGO_ERROR, so other classes can address the message by its key.
   */
  public final static String MENSAJE_ERROR = "MENSAJE_ERROR";
  private static final long serialVersionUID = 1L;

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
