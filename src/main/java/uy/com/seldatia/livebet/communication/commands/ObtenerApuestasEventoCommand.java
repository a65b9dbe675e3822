package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando utilizado para obtener las apuestas asociadas a un evento.
 */
@XmlRootElement(name = "obtenerApuestasEventoCommand")
public class ObtenerApuestasEventoCommand extends WebCommand
{
	/**
	 * Serial de clase.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Llave de los datos con la cual se guarda el codigo del evento.
	 */
	private static final String KEY_EVENTO_ID = "KEY_EVENTO_ID";

	/**
	 * Obtiene el id del evento.
	 */
	public Long getEventoId()
	{
		// The cast requires a Long; this is the only entry this command carries.
		return (Long) this.getDato(ObtenerApuestasEventoCommand.KEY_EVENTO_ID);
	}

	/**
	 * Setea el id del evento.
	 */
	public void setEventoId(final Long eventoId)
	{
		this.setDato(ObtenerApuestasEventoCommand.KEY_EVENTO_ID, eventoId);
	}

}
