/*
 * Bundles six values as keyed entries of the inherited WebCommand data: a document and its type, a
 * reason, a line type, a user and a TipoConfiguracion. Five are strings cast back by their
 * getters. JAXB marshals it under a lower-case root element name.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.TipoConfiguracion;

/**
 * Comando para eliminar una configuracion
 * 
 */
@XmlRootElement(name = "eliminarConfiguracionCommand")
public class EliminarConfiguracionCommand extends WebCommand {

	/**
	 * Each getter shares one of these six keys with its setter; no value is checked here for null
	 * or empty text.
	 */
	private static final String KEY_DOC = "KEY_DOC";
	private static final String KEY_MOTIVO = "KEY_MOTIVO";
	private static final String KEY_TIPO_LINEA = "KEY_TIPO_LINEA";
	private static final String KEY_TIPO_CONFIG = "KEY_TIPO_CONFIG";
	private static final String KEY_USUARIO = "KEY_USUARIO";
	private static final String KEY_TIPO_DOC = "KEY_TIPO_DOC";

	public String getDoc() {
		return (String) getDato(KEY_DOC);
	}

	public String getMotivo() {
		return (String) getDato(KEY_MOTIVO);
	}

	/**
	 * If a value of any other type is stored under KEY_TIPO_CONFIG, this cast throws
	 * ClassCastException.
	 */
	public TipoConfiguracion getTipoConfiguracion() {
		return (TipoConfiguracion) getDato(KEY_TIPO_CONFIG);
	}

	public String getTipoDoc() {
		return (String) getDato(KEY_TIPO_DOC);
	}

	public String getTipoLinea() {
		return (String) getDato(KEY_TIPO_LINEA);
	}

	public String getUsuario() {
		return (String) getDato(KEY_USUARIO);
	}

	public void setDoc(String doc) {
		setDato(KEY_DOC, doc);
	}

	public void setMotivo(String motivo) {
		setDato(KEY_MOTIVO, motivo);
	}

	public void setTipoConfiguracion(TipoConfiguracion tipoConfiguracion) {
		setDato(KEY_TIPO_CONFIG, tipoConfiguracion);
	}

	public void setTipoDoc(String tipoDoc) {
		setDato(KEY_TIPO_DOC, tipoDoc);
	}

	public void setTipoLinea(String tipoLinea) {
		setDato(KEY_TIPO_LINEA, tipoLinea);
	}

	public void setUsuario(String usuario) {
		setDato(KEY_USUARIO, usuario);
	}

	/**
	 * Changing this number makes instances serialized with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

}
