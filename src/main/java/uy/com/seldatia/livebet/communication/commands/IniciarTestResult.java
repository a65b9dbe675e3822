package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resultado del comando de inicio de test de liquidacion.
 */
@XmlRootElement(name = "iniciarTestResult")
public class IniciarTestResult extends WebResult
{

	/**
	 * Serial de clase.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Llave con la cual se guarda el codigo de error.
	 */
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	/**
	 * Llave con la cual se guarda el mensaje de error.
	 */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";

	/**
	 * Devuelve el codigo de error.
	 * @return el codigo de error
	 */
	public Integer getCodigoError()
	{
		// The cast is not checked; a non-Integer stored under CODIGO_ERROR throws
		// ClassCastException here.
		return (Integer) this.getDato(IniciarTestResult.CODIGO_ERROR);
	}

	/**
	 * Devuelve el mensaje de error.
	 * @return el mensaje de error
	 */
	public String getMensajeError()
	{
		return (String) this.getDato(IniciarTestResult.MENSAJE_ERROR);
	}

	/**
	 * Setea el codigo de error.
	 * @param codigoError
	 *            el codigo de error
	 */
	public void setCodigoError(final Integer codigoError)
	{
		this.setDato(IniciarTestResult.CODIGO_ERROR, codigoError);
	}

	/**
	 * Setea el mensaje de error.
	 * @param mensajeError
	 *            el mensaje de error
	 */
	public void setMensajeError(final String mensajeError)
	{
		// MENSAJE_ERROR is public, so other code can reach this same entry by that key; its string
		// must stay unchanged for them to agree.
		this.setDato(IniciarTestResult.MENSAJE_ERROR, mensajeError);
	}

}
