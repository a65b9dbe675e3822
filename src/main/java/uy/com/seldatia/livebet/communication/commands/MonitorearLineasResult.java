package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ExposicionDTO;

/**
 * Resultado del comando para obtener la exposicion de la linea del evento.
 */
@XmlRootElement(name = "monitorearLineasResult")
public class MonitorearLineasResult extends WebResult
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
	 * Llave de los datos con la cual se guarda la lista de exposiciones.
	 */
	private static final String KEY_EXPOSICIONES = "KEY_EXPOSICIONES";

	/**
	 * Obtiene el codigo de error.
	 * @return el codigo de error
	 */
	public Integer getCodigoError()
	{
		// The cast is not checked; a non-Integer under CODIGO_ERROR throws ClassCastException.
		return (Integer) this.getDato(MonitorearLineasResult.CODIGO_ERROR);
	}

	/**
	 * Obtiene la lista de exposiciones de lineas.
	 * @return la lista de las exposiciones de la linea
	 */
	public List<ExposicionDTO> getExposiciones()
	{
		// This generic cast is unchecked. Only the List type is verified, so a list holding other
		// element types fails later, when an element is used as ExposicionDTO.
		return (List<ExposicionDTO>) this.getDato(MonitorearLineasResult.KEY_EXPOSICIONES);
	}

	/**
	 * Obtiene el mensaje de error.
	 * @return el mensaje de error
	 */
	public String getMensajeError()
	{
		return (String) this.getDato(MonitorearLineasResult.MENSAJE_ERROR);
	}

	/**
	 * Setea el codigo de error.
	 * @param codigoError
	 *            el codigo de error a setear
	 */
	public void setCodigoError(final Integer codigoError)
	{
		this.setDato(MonitorearLineasResult.CODIGO_ERROR, codigoError);
	}

	/**
	 * Setea la lista de exposiciones.
	 * @param exposiciones
	 *            la lista de exposiciones a setear
	 */
	public void setExposiciones(final List<ExposicionDTO> exposiciones)
	{
		// Any list, empty or null, is stored as given.
		this.setDato(MonitorearLineasResult.KEY_EXPOSICIONES, exposiciones);
	}

	/**
	 * Setea el mensaje de error.
	 * @param mensajeError
	 *            el mensaje de error a setear
	 */
	public void setMensajeError(final String mensajeError)
	{
		// MENSAJE_ERROR is public, so other code may use the same key; keep its string stable.
		this.setDato(MonitorearLineasResult.MENSAJE_ERROR, mensajeError);
	}

}
