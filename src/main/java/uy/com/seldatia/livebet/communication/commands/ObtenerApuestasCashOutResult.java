package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ApuestaCashOutDTO;

/**
 * Resultado del comando para obtener las apuestas de un evento.
 */
@XmlRootElement(name = "ObtenerApuestasCashOutResult")
public class ObtenerApuestasCashOutResult extends WebResult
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
	 * Llave de los datos con la cual se guarda la lista de apuestas.
	 */
	private static final String KEY_LISTA_APUESTAS = "KEY_LISTA_APUESTAS";

	/**
	 * Obtiene el codigo de error.
	 * @return el codigo de error
	 */
	public Integer getCodigoError()
	{
		// The cast is not checked; a non-Integer under CODIGO_ERROR throws ClassCastException.
		return (Integer) this.getDato(ObtenerApuestasCashOutResult.CODIGO_ERROR);
	}

	/**
	 * Obtiene la lista de apuestas.
	 * @return la lista apuestas con sus lineas y el cash-out de cada evento dentro de las lineas
	 */
	public List<ApuestaCashOutDTO> getListaApuestas()
	{
		// This generic cast is unchecked. Only the List type is verified here, so wrong element
		// types surface only when an element is read as ApuestaCashOutDTO.
		return (List<ApuestaCashOutDTO>) this.getDato(ObtenerApuestasCashOutResult.KEY_LISTA_APUESTAS);
	}

	/**
	 * Obtiene el mensaje de error.
	 * @return el mensaje de error
	 */
	public String getMensajeError()
	{
		return (String) this.getDato(ObtenerApuestasCashOutResult.MENSAJE_ERROR);
	}

	/**
	 * Setea el codigo de error.
	 * @param codigoError
	 *            el codigo de error a setear.
	 */
	public void setCodigoError(final Integer codigoError)
	{
		this.setDato(ObtenerApuestasCashOutResult.CODIGO_ERROR, codigoError);
	}

	/**
	 * Setea la lista de apuestas.
	 * @param listaApuestas
	 *            la lista de apuestas a setear.
	 */
	public void setListaApuestas(final List<ApuestaCashOutDTO> listaApuestas)
	{
		// Any list, including an empty list or null, is stored as given; callers must handle both
		// when reading.
		this.setDato(ObtenerApuestasCashOutResult.KEY_LISTA_APUESTAS, listaApuestas);
	}

	/**
	 * Setea el mensaje de error.
	 * @param mensajeError
	 *            el mensaje de error.
	 */
	public void setMensajeError(final String mensajeError)
	{
		// MENSAJE_ERROR is public, so other code may use the same key; keep its string stable.
		this.setDato(ObtenerApuestasCashOutResult.MENSAJE_ERROR, mensajeError);
	}

}
