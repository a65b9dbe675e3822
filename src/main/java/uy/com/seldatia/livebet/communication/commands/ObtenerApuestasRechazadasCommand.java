package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando utilizado para obtener las apuestas rechazadas asociadas a un evento.
 */
@XmlRootElement(name = "obtenerApuestasRechazadasCommand")
public class ObtenerApuestasRechazadasCommand extends WebCommand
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
	 * Llave de los datos con la cual se guarda la fecha inicial.
	 */
	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	/**
	 * Llave de los datos con la cual se guarda la fecha final.
	 */
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	/**
	 * Llave de los datos con la cual se guarda el tipo de rechazo.
	 */
	private static final String KEY_TIPO_RECHAZO = "KEY_TIPO_RECHAZO";

	/**
	 * Obtiene el documento del usuario
	 */
	public String getDoc()
	{
		// Doc, usuario and eventoId are independent entries; none is required by this class.
		return (String) this.getDato(ObtenerApuestasRechazadasCommand.KEY_DOC);
	}

	/**
	 * Obtiene el id del evento.
	 */
	public Long getEventoId()
	{
		// The cast requires a Long; a value of another numeric type under KEY_EVENTO_ID throws
		// ClassCastException.
		return (Long) this.getDato(ObtenerApuestasRechazadasCommand.KEY_EVENTO_ID);
	}

	/**
	 * Obtiene la fecha inicial
	 */
	public Date getFechaDesde()
	{
		return (Date) this.getDato(ObtenerApuestasRechazadasCommand.KEY_FECHA_DESDE);
	}

	/**
	 * Obtiene la fecha final
	 */
	public Date getFechaHasta()
	{
		// Nothing here checks this date against fechaDesde.
		return (Date) this.getDato(ObtenerApuestasRechazadasCommand.KEY_FECHA_HASTA);
	}

	/**
	 * Obtiene el tipo de rechazo.
	 */
	public String getTipoRechazo()
	{
		// Tipo de rechazo is a free string; nothing here restricts its values.
		return (String) this.getDato(ObtenerApuestasRechazadasCommand.KEY_TIPO_RECHAZO);
	}

	/**
	 * Obtiene el usuario.
	 */
	public String getUsuario()
	{
		return (String) this.getDato(ObtenerApuestasRechazadasCommand.KEY_USUARIO);
	}

	/**
	 * Setea el documento del usuario.
	 */
	public void setDoc(final String doc)
	{
		this.setDato(ObtenerApuestasRechazadasCommand.KEY_DOC, doc);
	}

	/**
	 * Setea el id del evento.
	 */
	public void setEventoId(final Long eventoId)
	{
		this.setDato(ObtenerApuestasRechazadasCommand.KEY_EVENTO_ID, eventoId);
	}

	/**
	 * Setea la fecha inicial.
	 */
	public void setFechaDesde(final Date fechaDesde)
	{
		// No order between fechaDesde and fechaHasta is enforced; each date is stored
		// independently and may be null.
		this.setDato(ObtenerApuestasRechazadasCommand.KEY_FECHA_DESDE, fechaDesde);
	}

	/**
	 * Setea la fecha final.
	 */
	public void setFechaHasta(final Date fechaHasta)
	{
		this.setDato(ObtenerApuestasRechazadasCommand.KEY_FECHA_HASTA, fechaHasta);
	}

	/**
	 * Setea el tipo de rechazo.
	 */
	public void setTipoRechazo(final String tipoRechazo)
	{
		// Any string, empty or null, is stored unvalidated.
		this.setDato(ObtenerApuestasRechazadasCommand.KEY_TIPO_RECHAZO, tipoRechazo);
	}

	/**
	 * Setea el usuario.
	 */
	public void setUsuario(final String usuario)
	{
		// The usuario is stored without validation; empty or null is accepted.
		this.setDato(ObtenerApuestasRechazadasCommand.KEY_USUARIO, usuario);
	}

}
