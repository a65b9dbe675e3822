package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando utilizado para obtener la exposicion de la linea del evento.
 */
@XmlRootElement(name = "monitorearLineasCommand")
public class MonitorearLineasCommand extends WebCommand
{
	/**
	 * Serial de clase.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Llave de los datos con la cual se guarda el id del evento.
	 */
	private static final String KEY_EVENTO_ID = "KEY_EVENTO_ID";
	/**
	 * Llave de los datos con la cual se guarda el id de linea.
	 */
	private static final String KEY_LINEA_ID = "KEY_LINEA_ID";

	/**
	 * Obtiene el id del Evento.
	 * @return el id del evento
	 */
	public Long getEventoId()
	{
		// The cast requires a Long; an Integer stored under KEY_EVENTO_ID would throw
		// ClassCastException here.
		return (Long) this.getDato(MonitorearLineasCommand.KEY_EVENTO_ID);
	}

	/**
	 * Obtiene el id de Linea.
	 * @return el id de la linea
	 */
	public Long getLineaId()
	{
		return (Long) this.getDato(MonitorearLineasCommand.KEY_LINEA_ID);
	}

	/**
	 * Setea el id de evento.
	 * @param eventoId
	 *            el id del evento a setear
	 */
	public void setEventoId(final Long eventoId)
	{
		this.setDato(MonitorearLineasCommand.KEY_EVENTO_ID, eventoId);
	}

	/**
	 * Setea el id de linea.
	 * @param lineaId
	 *            el id de la linea a setear
	 */
	public void setLineaId(final Long lineaId)
	{
		// eventoId and lineaId are independent entries; either may be set without the other.
		this.setDato(MonitorearLineasCommand.KEY_LINEA_ID, lineaId);
	}
}
