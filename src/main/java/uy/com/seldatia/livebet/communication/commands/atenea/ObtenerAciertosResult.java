/*
 * Holds the reply to a date-range request as an Integer error code, a String error message and a
 * list of AciertoDTO. Each value is stored through setDato under its own string key and read back
 * through getDato with a cast to its type.
 */
package uy.com.seldatia.livebet.communication.commands.atenea;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.AciertoDTO;

@XmlRootElement(name = "obtenerAciertosResult")
public class ObtenerAciertosResult extends WebResult {
  private static final String CODIGO_ERROR = "CODIGO_ERROR";
  private static final String KEY_LISTA_ACIERTOS = "KEY_LISTA_ACIERTOS";
  /**
   * Unlike the other two keys this one is public, so code outside the class can reach the message
   * by its key.
   */
  public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
  private static final long serialVersionUID = 1L;

  public Integer getCodigoError() {
    return (Integer) getDato(CODIGO_ERROR);
  }

  /**
   * The cast to List<AciertoDTO> is unchecked, so wrong element types are not caught here and only
   * fail when an element is used.
   */
  @SuppressWarnings("unchecked")
  public List<AciertoDTO> getListaAciertos() {
    return (List<AciertoDTO>) getDato(KEY_LISTA_ACIERTOS);
  }

  public String getMensajeError() {
    return (String) getDato(MENSAJE_ERROR);
  }

  public void setCodigoError(Integer codigoError) {
    setDato(CODIGO_ERROR, codigoError);
  }

  public void setListaAciertos(List<AciertoDTO> listaAciertos) {
    setDato(KEY_LISTA_ACIERTOS, listaAciertos);
  }

  public void setMensajeError(String mensajeError) {
    setDato(MENSAJE_ERROR, mensajeError);
  }
}
