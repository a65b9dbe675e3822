package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Command utilizado para modificar los campos control monto y control premios de un usuario en la lista purpura.
 */
@XmlRootElement(name = "modificarUsuarioListaPurpuraCommand")
public class ModificarUsuarioListaPurpuraCommand extends WebCommand
{

	/**
	 * Llave de los datos con la cual se guarda el codigo del usuario.
	 */
	private static final String KEY_USUARIO = "KEY_USUARIO";
	/**
	 * Llave de los datos con la cual se guarda el documento del usuario.
	 */
	private static final String KEY_DOC = "KEY_DOC";
	/**
	 * Llave de los datos con la cual se guarda el tipo de documento del usuario.
	 */
	private static final String KEY_TIPO_DOC = "KEY_TIPO_DOC";
	/**
	 * Llave de los datos con la cual se guarda el nuevo valor del control premio del usuario.
	 */
	private static final String KEY_CONTROL_PREMIO = "KEY_CONTROL_PREMIO";
	/**
	 * Llave de los datos con la cual se guarda el nuevo valor del control monto del usuario.
	 */
	private static final String KEY_CONTROL_MONTO = "KEY_CONTROL_MONTO";

	/**
	 * Obtiene el valor del control monto.
	 */
	public Boolean getControlMonto()
	{
		// The value is a boxed Boolean; using it directly in a condition unboxes it and throws
		// NullPointerException when it is null.
		return (Boolean) this.getDato(ModificarUsuarioListaPurpuraCommand.KEY_CONTROL_MONTO);
	}

	/**
	 * Obtiene el valor del control premio.
	 */
	public Boolean getControlPremio()
	{
		// The same null rule as control monto applies: null is not the same as false.
		return (Boolean) this.getDato(ModificarUsuarioListaPurpuraCommand.KEY_CONTROL_PREMIO);
	}

	/**
	 * Obtiene el documento del usuario a modificar.
	 */
	public String getDoc()
	{
		// Doc and tipoDoc are separate entries; nothing here requires both to be set together.
		return (String) this.getDato(ModificarUsuarioListaPurpuraCommand.KEY_DOC);
	}

	/**
	 * Obtiene el tipo de documento del usuario a modificar.
	 */
	public String getTipoDoc()
	{
		return (String) this.getDato(ModificarUsuarioListaPurpuraCommand.KEY_TIPO_DOC);
	}

	/**
	 * Obtiene el codigo del usuario a modificar.
	 */
	public String getUsuario()
	{
		return (String) this.getDato(ModificarUsuarioListaPurpuraCommand.KEY_USUARIO);
	}

	/**
	 * Setea el nuevo valor del control monto.
	 */
	public void setControlMonto(final Boolean controlMonto)
	{
		// A null controlMonto is stored as given, so readers must tell null apart from false.
		this.setDato(ModificarUsuarioListaPurpuraCommand.KEY_CONTROL_MONTO, controlMonto);
	}

	/**
	 * Setea el nuevo valor del control premio.
	 */
	public void setControlPremio(final Boolean controlPremio)
	{
		// Stored independently of control monto; either flag may be set without the other.
		this.setDato(ModificarUsuarioListaPurpuraCommand.KEY_CONTROL_PREMIO, controlPremio);
	}

	/**
	 * Setea el documento del usuario a modificar.
	 */
	public void setDoc(final String doc)
	{
		this.setDato(ModificarUsuarioListaPurpuraCommand.KEY_DOC, doc);
	}

	/**
	 * Setea el tipo de documento del usuario a modificar.
	 */
	public void setTipoDoc(final String tipoDoc)
	{
		this.setDato(ModificarUsuarioListaPurpuraCommand.KEY_TIPO_DOC, tipoDoc);
	}

	/**
	 * Setea el codigo del usuario a modificar.
	 */
	public void setUsuario(final String usuario)
	{
		// The usuario string is stored without validation; empty or null values are accepted.
		this.setDato(ModificarUsuarioListaPurpuraCommand.KEY_USUARIO, usuario);
	}
}
