package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The Class GuardarOperacionesCommand.
 */
@XmlRootElement(name = "GuardarOperacionesCommand")
public class GuardarOperacionesCommand extends WebCommand {

	/**
	 * These are the keys for getDato and setDato, and each getter must use the same constant as
	 * its setter, or it reads an entry that was never written.
	 */
	private static final String KEY_DESCRIPCION = "KEY_DESCRIPCION";
	private static final String KEY_FECHA = "KEY_FECHA";
	private static final String KEY_TIPO_OPERACION = "KEY_TIPO_OPERACION";
	private static final String KEY_USUARIO = "KEY_USUARIO";
	/**
	 * Fixed at 1L so that instances serialized earlier still deserialize after a recompile.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @return the descripcion
	 */
	public String getDescripcion() {
		return (String) this.getDato(KEY_DESCRIPCION);
	}

	/**
	 * @return the fecha
	 */
	public Date getFecha() {
		return (Date) this.getDato(KEY_FECHA);
	}

	/**
	 * @return the tipoOperacion
	 */
	public String getTipoOperacion() {
		// tipoOperacion is a free String, and nothing here checks it against a fixed set of
		// values.
		return (String) this.getDato(KEY_TIPO_OPERACION);
	}

	/**
	 * @return the usuario
	 */
	public String getUsuario() {
		return (String) this.getDato(KEY_USUARIO);
	}

	/**
	 * @param descripcion
	 *            the descripcion to set
	 */
	public void setDescripcion(String descripcion) {
		this.setDato(KEY_DESCRIPCION, descripcion);
	}

	/**
	 * @param fecha
	 *            the fecha to set
	 */
	public void setFecha(Date fecha) {
		this.setDato(KEY_FECHA, fecha);
	}

	/**
	 * @param tipoOperacion
	 *            the tipoOperacion to set
	 */
	public void setTipoOperacion(String tipoOperacion) {
		this.setDato(KEY_TIPO_OPERACION, tipoOperacion);
	}

	/**
	 * @param usuario
	 *            the usuario to set
	 */
	public void setUsuario(String usuario) {
		this.setDato(KEY_USUARIO, usuario);
	}
}
