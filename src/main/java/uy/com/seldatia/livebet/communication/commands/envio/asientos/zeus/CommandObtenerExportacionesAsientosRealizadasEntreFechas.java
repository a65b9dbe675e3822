/*
 * Carries a date range and a send type as a plain command. Each value goes through setDato under
 * its own key and comes back through getDato with a cast.
 */
package uy.com.seldatia.livebet.communication.commands.envio.asientos.zeus;

import framework.communication.data.AbstractCommand;

import java.util.Date;

public class CommandObtenerExportacionesAsientosRealizadasEntreFechas extends AbstractCommand {
  /**
   * Nothing here checks that both dates are set or that FECHA_DESDE falls before FECHA_HASTA.
   */
  private static final String FECHA_DESDE = "FECHA_DESDE";
  private static final String FECHA_HASTA = "FECHA_HASTA";
  private static final String TIPO_ENVIO = "TIPO_ENVIO";
  private static final long serialVersionUID = 1L;

  public Date getFechaDesde() {
    return (Date) getDato(FECHA_DESDE);
  }

  public Date getFechaHasta() {
    return (Date) getDato(FECHA_HASTA);
  }

  public String getTipoEnvio() {
    return (String) getDato(TIPO_ENVIO);
  }

  public void setFechaDesde(Date fechaDesde) {
    setDato(FECHA_DESDE, fechaDesde);
  }

  public void setFechaHasta(Date fechaHasta) {
    setDato(FECHA_HASTA, fechaHasta);
  }

  public void setTipoEnvio(String tipoEnvio) {
    setDato(TIPO_ENVIO, tipoEnvio);
  }

}
