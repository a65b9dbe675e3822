package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;

/**
 * Resultado del comando para obtener las apuestas de un evento.
 */
@XmlRootElement(name = "obtenerApuestasEventoResult")
public class ObtenerApuestasEventoResult extends WebResult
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
		return (Integer) this.getDato(ObtenerApuestasEventoResult.CODIGO_ERROR);
	}

	/**
	 * Obtiene la lista de apuestas del evento.
	 */
	public List<ApuestaDTO> getListaApuestas()
	{
		// This generic cast is unchecked. Only the List type is verified, so wrong element types
		// fail later, when an element is read as ApuestaDTO.
		return (List<ApuestaDTO>) this.getDato(ObtenerApuestasEventoResult.KEY_LISTA_APUESTAS);
	}

	/**
	 * Obtiene el mensaje de error.
	 * @return el mensaje de error
	 */
	public String getMensajeError()
	{
		return (String) this.getDato(ObtenerApuestasEventoResult.MENSAJE_ERROR);
	}

	/**
	 * Setea el codigo de error.
	 * @param codigoError
	 *            el codigo de error a setear.
	 */
	public void setCodigoError(final Integer codigoError)
	{
		this.setDato(ObtenerApuestasEventoResult.CODIGO_ERROR, codigoError);
	}

	/**
	 * Setea la lista de apuestas.
	 * @param listaApuestas
	 *            la lista de apuestas a setear.
	 */
	public void setListaApuestas(final List<ApuestaDTO> listaApuestas)
	{
		// Any list, empty or null, is stored as given.
		this.setDato(ObtenerApuestasEventoResult.KEY_LISTA_APUESTAS, listaApuestas);
	}

	/**
	 * Setea el mensaje de error.
	 * @param mensajeError
	 *            el mensaje de error.
	 */
	public void setMensajeError(final String mensajeError)
	{
		// MENSAJE_ERROR is public, so other code may use the same key; keep its string stable.
		this.setDato(ObtenerApuestasEventoResult.MENSAJE_ERROR, mensajeError);
	}

}
