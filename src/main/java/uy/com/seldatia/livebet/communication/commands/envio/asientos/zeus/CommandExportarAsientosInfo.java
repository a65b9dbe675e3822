/*
 * Carries a date, a send type and a user name as a plain command. Each value is stored with
 * setDato under its own string key and read back with a cast. Unlike the web commands, it has no
 * XmlRootElement annotation.
 */
package uy.com.seldatia.livebet.communication.commands.envio.asientos.zeus;

import framework.communication.data.AbstractCommand;

import java.util.Date;

public class CommandExportarAsientosInfo extends AbstractCommand {
  /**
   * Each key is used by exactly one getter and one setter.
   */
  private static final String FECHA = "FECHA";
  private static final String TIPO_ENVIO = "TIPO_ENVIO";
  private static final String USUARIO = "USUARIO";
  private static final long serialVersionUID = 1L;

  public Date getFecha() {
    return (Date) getDato(FECHA);
  }

  public String getTipoEnvio() {
    return (String) getDato(TIPO_ENVIO);
  }

  public String getUsuario() {
    return (String) getDato(USUARIO);
  }

  public void setFecha(Date fecha) {
    setDato(FECHA, fecha);
  }

  public void setTipoEnvio(String tipoEnvio) {
    setDato(TIPO_ENVIO, tipoEnvio);
  }

  public void setUsuario(String usuario) {
    setDato(USUARIO, usuario);
  }
}
