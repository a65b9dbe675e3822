/*
 * Reports an export outcome as an error code and an error message, stored with setDato under
 * string keys and read back with casts.
 */
package uy.com.seldatia.livebet.communication.commands.envio.asientos.zeus;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "EnvioExportacionAsientosResult")
public class EnvioExportacionAsientosResult extends WebResult {
  private static final String CODIGO_ERROR = "CODIGO_ERROR";
  /**
   * Code value meaning success. Comparing getCodigoError() with it unboxes the Integer, which
   * throws NullPointerException if no code was stored and getDato yields null.
   */
  public final static int COD_OK = 0;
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
