package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ApuestaRechazadaDTO;

/**
 * Resultado del comando para obtener las apuestas rechazadas de un evento.
 */
@XmlRootElement(name = "obtenerApuestasRechazadasResult")
public class ObtenerApuestasRechazadasResult extends WebResult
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
	 * Llave de los datos con la cual se guarda la lista de apuestas rechazadas.
	 */
	private static final String KEY_LISTA_APUESTAS_RECHAZADAS = "KEY_LISTA_APUESTAS_RECHAZADAS";

	/**
	 * Obtiene el codigo de error.
	 * @return el codigo de error
	 */
	public Integer getCodigoError()
	{
		// The cast is not checked; a non-Integer under CODIGO_ERROR throws ClassCastException.
		return (Integer) this.getDato(ObtenerApuestasRechazadasResult.CODIGO_ERROR);
	}

	/**
	 * Obtiene la lista de apuestas rechazadas.
	 * @return la lista de apuestas rechazadas
	 */
	public List<ApuestaRechazadaDTO> getListaApuestas()
	{
		// The method is named getListaApuestas but reads KEY_LISTA_APUESTAS_RECHAZADAS. The
		// generic cast is unchecked, so wrong element types fail only when an element is used.
		return (List<ApuestaRechazadaDTO>) this.getDato(ObtenerApuestasRechazadasResult.KEY_LISTA_APUESTAS_RECHAZADAS);
	}

	/**
	 * Obtiene el mensaje de error.
	 * @return el mensaje de error
	 */
	public String getMensajeError()
	{
		return (String) this.getDato(ObtenerApuestasRechazadasResult.MENSAJE_ERROR);
	}

	/**
	 * Setea el codigo de error.
	 * @param codigoError
	 *            el codigo de error a setear.
	 */
	public void setCodigoError(final Integer codigoError)
	{
		this.setDato(ObtenerApuestasRechazadasResult.CODIGO_ERROR, codigoError);
	}

	/**
	 * Setea la lista de apuestas rechazadas.
	 * @param listaApuestas
	 *            la lista de apuestas rechazadas a setear.
	 */
	public void setListaApuestas(final List<ApuestaRechazadaDTO> listaApuestas)
	{
		// The list is written under KEY_LISTA_APUESTAS_RECHAZADAS, the key getListaApuestas reads;
		// empty or null lists are stored as given.
		this.setDato(ObtenerApuestasRechazadasResult.KEY_LISTA_APUESTAS_RECHAZADAS, listaApuestas);
	}

	/**
	 * Setea el mensaje de error.
	 * @param mensajeError
	 *            el mensaje de error.
	 */
	public void setMensajeError(final String mensajeError)
	{
		// MENSAJE_ERROR is public, so other code may use the same key; keep its string stable.
		this.setDato(ObtenerApuestasRechazadasResult.MENSAJE_ERROR, mensajeError);
	}

}
