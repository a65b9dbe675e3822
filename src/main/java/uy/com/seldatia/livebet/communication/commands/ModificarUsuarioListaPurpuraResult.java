package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resultado del comando para modificar los valores de los campos control monto y control premio.
 */
@XmlRootElement(name = "modificarUsuarioListaPurpuraResult")
public class ModificarUsuarioListaPurpuraResult extends WebResult
{

	/**
	 * Serial de clase.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Llave de los datos con la cual se guarda el codigo de error.
	 */
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	/**
	 * Llave de los datos con la cual se guarda el mensaje de error.
	 */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";

	/**
	 * Obtiene el codigo de error.
	 * @return el codigo de error
	 */
	public Integer getCodigoError()
	{
		// The cast is not checked; a non-Integer under CODIGO_ERROR throws ClassCastException.
		return (Integer) this.getDato(ModificarUsuarioListaPurpuraResult.CODIGO_ERROR);
	}

	/**
	 * Obtiene el mensaje de error.
	 * @return el mensaje de error
	 */
	public String getMensajeError()
	{
		return (String) this.getDato(ModificarUsuarioListaPurpuraResult.MENSAJE_ERROR);
	}

	/**
	 * Setea el codigo de error.
	 * @param codigoError
	 *            el codigo de error a setear
	 */
	public void setCodigoError(final Integer codigoError)
	{
		// Any Integer, including null, is stored; this class gives no meaning to particular codes.
		this.setDato(ModificarUsuarioListaPurpuraResult.CODIGO_ERROR, codigoError);
	}

	/**
	 * Setea el mensaje de error.
	 * @param mensajeError
	 *            el mensaje de error a setear
	 */
	public void setMensajeError(final String mensajeError)
	{
		// MENSAJE_ERROR is public, so other code can use the same key; keep its string stable.
		this.setDato(ModificarUsuarioListaPurpuraResult.MENSAJE_ERROR, mensajeError);
	}

}
