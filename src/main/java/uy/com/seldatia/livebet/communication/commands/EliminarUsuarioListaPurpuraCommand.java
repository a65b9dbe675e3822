package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The Class EliminarUsuarioListaPurpuraCommand.
 */
@XmlRootElement(name = "eliminarUsuarioListaPurpuraCommand")
public class EliminarUsuarioListaPurpuraCommand extends WebCommand {

	/**
	 * These are the keys for getDato and setDato, and each getter must use the same constant as
	 * its setter.
	 */
	private static final String KEY_DOC = "KEY_DOC";
	private static final String KEY_MOTIVO = "KEY_MOTIVO";
	private static final String KEY_TIPO_DOC = "KEY_TIPO_DOC";
	private static final String KEY_USUARIO = "KEY_USUARIO";
	/**
	 * Fixed at 1L so that instances serialized earlier still deserialize after a recompile.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @return the doc
	 */
	public String getDoc() {
		// All four getters cast to String, so any other type stored under these keys fails with
		// ClassCastException.
		return (String) this.getDato(KEY_DOC);
	}

	/**
	 * @return the motivo
	 */
	public String getMotivo() {
		return (String) this.getDato(KEY_MOTIVO);
	}

	/**
	 * @return the tipoDoc
	 */
	public String getTipoDoc() {
		return (String) this.getDato(KEY_TIPO_DOC);
	}

	/**
	 * @return the usuario
	 */
	public String getUsuario() {
		return (String) this.getDato(KEY_USUARIO);
	}

	/**
	 * @param doc
	 *            the doc to set
	 */
	public void setDoc(String doc) {
		this.setDato(KEY_DOC, doc);
	}

	/**
	 * @param motivo
	 *            the motivo to set
	 */
	public void setMotivo(String motivo) {
		this.setDato(KEY_MOTIVO, motivo);
	}

	/**
	 * @param tipoDoc
	 *            the tipoDoc to set
	 */
	public void setTipoDoc(String tipoDoc) {
		this.setDato(KEY_TIPO_DOC, tipoDoc);
	}

	/**
	 * @param usuario
	 *            the usuario to set
	 */
	public void setUsuario(String usuario) {
		this.setDato(KEY_USUARIO, usuario);
	}

}
