package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando utilizado para obtener las apuestas con sus lineas y los estado de cash-out del evento.
 */
@XmlRootElement(name = "obtenerApuestasCommand")
public class ObtenerApuestasCashOutCommand extends WebCommand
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
	 * Llave de los datos con la cual se guarda el documento del usuario.
	 */
	private static final String KEY_DOC = "KEY_DOC";
	/**
	 * Llave de los datos con la cual se guarda el usuario.
	 */
	private static final String KEY_USUARIO = "KEY_USUARIO";
	/**
	 * Llave de los datos con la cual se guarda el id de la linea.
	 */
	private static final String KEY_LINEA_ID = "KEY_LINEA_ID";
	/**
	 * Llave de los datos con la cual se guarda la fecha inicial.
	 */
	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	/**
	 * Llave de los datos con la cual se guarda la fecha final.
	 */
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	/**
	 * Llave de los datos con la cual se guarda el id de la cuenta.
	 */
	private static final String KEY_CUENTA_ID = "KEY_CUENTA_ID";

	/**
	 * Obtiene el id de la cuenta
	 */
	public Long getCuentaId()
	{
		// The cast requires a Long; a value of another numeric type under KEY_CUENTA_ID throws
		// ClassCastException.
		return (Long) this.getDato(ObtenerApuestasCashOutCommand.KEY_CUENTA_ID);
	}

	/**
	 * Obtiene el documento del usuario
	 */
	public String getDoc()
	{
		return (String) this.getDato(ObtenerApuestasCashOutCommand.KEY_DOC);
	}

	/**
	 * Obtiene el id del evento.
	 */
	public Long getEventoId()
	{
		return (Long) this.getDato(ObtenerApuestasCashOutCommand.KEY_EVENTO_ID);
	}

	/**
	 * Obtiene la fecha inicial
	 */
	public Date getFechaDesde()
	{
		// Returns whatever Date was stored; nothing here fills in a default range.
		return (Date) this.getDato(ObtenerApuestasCashOutCommand.KEY_FECHA_DESDE);
	}

	/**
	 * Obtiene la fecha final
	 */
	public Date getFechaHasta()
	{
		// Nothing here checks this date against fechaDesde.
		return (Date) this.getDato(ObtenerApuestasCashOutCommand.KEY_FECHA_HASTA);
	}

	/**
	 * Obtiene el id de la linea.
	 */
	public Long getLineaId()
	{
		return (Long) this.getDato(ObtenerApuestasCashOutCommand.KEY_LINEA_ID);
	}

	/**
	 * Obtiene el usuario.
	 */
	public String getUsuario()
	{
		// Usuario and doc are separate entries; this class does not require either one.
		return (String) this.getDato(ObtenerApuestasCashOutCommand.KEY_USUARIO);
	}

	/**
	 * Setea el id de la cuenta.
	 */
	public void setCuentaId(final Long cuentaId)
	{
		this.setDato(ObtenerApuestasCashOutCommand.KEY_CUENTA_ID, cuentaId);
	}

	/**
	 * Setea el documento del usuario.
	 */
	public void setDoc(final String doc)
	{
		this.setDato(ObtenerApuestasCashOutCommand.KEY_DOC, doc);
	}

	/**
	 * Setea el id del evento.
	 */
	public void setEventoId(final Long eventoId)
	{
		// The event id is stored as a Long, matching the cast in getEventoId; changing one type
		// needs the other changed too.
		this.setDato(ObtenerApuestasCashOutCommand.KEY_EVENTO_ID, eventoId);
	}

	/**
	 * Setea la fecha inicial.
	 */
	public void setFechaDesde(final Date fechaDesde)
	{
		// No order between fechaDesde and fechaHasta is enforced; each date is stored
		// independently and may be null.
		this.setDato(ObtenerApuestasCashOutCommand.KEY_FECHA_DESDE, fechaDesde);
	}

	/**
	 * Setea la fecha final.
	 */
	public void setFechaHasta(final Date fechaHasta)
	{
		this.setDato(ObtenerApuestasCashOutCommand.KEY_FECHA_HASTA, fechaHasta);
	}

	/**
	 * Setea el id de la linea.
	 */
	public void setLineaId(final Long lineaId)
	{
		// The line id is optional here and independent of eventoId.
		this.setDato(ObtenerApuestasCashOutCommand.KEY_LINEA_ID, lineaId);
	}

	/**
	 * Setea el usuario.
	 */
	public void setUsuario(final String usuario)
	{
		// The string is stored without validation; empty or null is accepted.
		this.setDato(ObtenerApuestasCashOutCommand.KEY_USUARIO, usuario);
	}

}
