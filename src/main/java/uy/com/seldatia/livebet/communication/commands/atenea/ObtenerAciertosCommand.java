/*
 * Carries a date range as a web command: each setter stores its Date through the inherited setDato
 * under a private string key, and the matching getter reads it back through getDato with a cast.
 */
package uy.com.seldatia.livebet.communication.commands.atenea;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "obtenerAciertosCommand")
public class ObtenerAciertosCommand extends WebCommand {
  /**
   * A getter and a setter only meet when they use the same key, so renaming one of these strings
   * splits that pair.
   */
  private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
  private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";

  private static final long serialVersionUID = 1L;

  public Date getFechaDesde() {
    return (Date) getDato(KEY_FECHA_DESDE);
  }

  public Date getFechaHasta() {
    return (Date) getDato(KEY_FECHA_HASTA);
  }

  public void setFechaDesde(Date fechaDesde) {
    setDato(KEY_FECHA_DESDE, fechaDesde);
  }

  public void setFechaHasta(Date fechaHasta) {
    setDato(KEY_FECHA_HASTA, fechaHasta);
  }
}
