package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando utilizado para obtener las apuestas asociadas a un evento.
 */
@XmlRootElement(name = "obtenerApuestasCommand")
public class ObtenerApuestasCommand extends WebCommand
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
	 * Llave de los datos con la cual se guarda el id de la cuenta del PDV cajero.
	 */
	private static final String KEY_CUENTA_ID = "KEY_CUENTA_ID";
	/**
	 * Llave de los datos con la cual se guarda la fecha inicial.
	 */
	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	/**
	 * Llave de los datos con la cual se guarda la fecha final.
	 */
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	/**
	 * Llave de los datos con la cual se guarda el tipo de documento del usuario.
	 */
	private static final String KEY_TIPO_DOC = "KEY_TIPO_DOC";
	/**
	 * Llave de los datos con la cual se guarda el tipo de apuesta.
	 */
	private static final String KEY_TIPO_APUESTA = "KEY_TIPO_APUESTA";
	/**
	 * Llave de los datos con la cual se guarda el canal de venta.
	 */
	private static final String KEY_CANAL_VENTA = "KEY_CANAL_VENTA";
	/**
	 * Llave de los datos con la cual se guarda el estado de la apuesta.
	 */
	private static final String KEY_ESTADO = "KEY_ESTADO";

	/**
	 * Llave de los datos con la cual se guarda si se quieren obtener las combinadas.
	 */
	private static final String KEY_COMBINADAS = "KEY_COMBINADAS";

	/**
	 * Llave de los datos con la cual se guarda la ordenacion.
	 */
	private static final String KEY_ORDER_BY = "KEY_ORDER_BY";

	/**
	 * Llave para el campo KEY_EVENTO_EXCLUSIVO.
	 */
	private static final String KEY_EVENTO_EXCLUSIVO = "KEY_EVENTO_EXCLUSIVO";

	/**
	 * Llave para el campo KEY_FROM_PAGE.
	 */
	private static final String KEY_FROM_PAGE = "KEY_FROM_PAGE";

	/**
	 * Llave para el campo KEY_PAGE_SIZE.
	 */
	private static final String KEY_PAGE_SIZE = "KEY_PAGE_SIZE";

	/**
	 * Obtiene el medio de venta.
	 */
	public String getCanalVenta()
	{
		// In this top-level class ObtenerApuestasCommand.this is the same object as this; the
		// qualifier changes nothing.
		return (String) ObtenerApuestasCommand.this.getDato(ObtenerApuestasCommand.KEY_CANAL_VENTA);
	}

	/**
	 * Devuelve si se deben incluir combinadas o no.
	 */
	public Boolean getCombinadas()
	{
		// The value is a boxed Boolean; testing it directly unboxes it and throws
		// NullPointerException when it is null.
		return (Boolean) ObtenerApuestasCommand.this.getDato(ObtenerApuestasCommand.KEY_COMBINADAS);
	}

	/**
	 * Indica si se debe controlar se obtienen solo apuesta que contienen al evento como exclusivos o no
	 */
	public Boolean getControlEventoExclusivo()
	{
		// The getter name differs from its key KEY_EVENTO_EXCLUSIVO; getter and setter must keep
		// using that same key.
		return (Boolean) ObtenerApuestasCommand.this.getDato(ObtenerApuestasCommand.KEY_EVENTO_EXCLUSIVO);
	}

	/**
	 * Obtiene el id de la cuenta.
	 */
	public Long getCuentaId()
	{
		// The cast requires a Long; a value of another numeric type under KEY_CUENTA_ID throws
		// ClassCastException.
		return (Long) this.getDato(ObtenerApuestasCommand.KEY_CUENTA_ID);
	}

	/**
	 * Obtiene el documento del usuario
	 */
	public String getDoc()
	{
		return (String) this.getDato(ObtenerApuestasCommand.KEY_DOC);
	}

	/**
	 * Obtiene el estado de las apuestas.
	 */
	public String getEstado()
	{
		// Estado is a free string; nothing here restricts its values.
		return (String) this.getDato(ObtenerApuestasCommand.KEY_ESTADO);
	}

	/**
	 * Obtiene el id del evento.
	 */
	public Long getEventoId()
	{
		return (Long) this.getDato(ObtenerApuestasCommand.KEY_EVENTO_ID);
	}

	/**
	 * Obtiene la fecha inicial
	 */
	public Date getFechaDesde()
	{
		// Returns whatever Date was stored; no default range is applied here.
		return (Date) this.getDato(ObtenerApuestasCommand.KEY_FECHA_DESDE);
	}

	/**
	 * Obtiene la fecha final
	 */
	public Date getFechaHasta()
	{
		return (Date) this.getDato(ObtenerApuestasCommand.KEY_FECHA_HASTA);
	}

	/**
	 * Obtiene el from page a usar del sistema de paginacion.
	 * @return from page.
	 */
	public Integer getFromPage()
	{
		// The result is boxed; arithmetic on it unboxes it and throws NullPointerException when it
		// is null.
		return (Integer) this.getDato(ObtenerApuestasCommand.KEY_FROM_PAGE);
	}

	/**
	 * Obtiene el id de la linea.
	 */
	public Long getLineaId()
	{
		return (Long) this.getDato(ObtenerApuestasCommand.KEY_LINEA_ID);
	}

	/**
	 * Obtiene el criterio de ordenacion de la consulta.
	 */
	public String getOrderBy()
	{
		// The ordering criterion is returned exactly as it was stored, with no checks.
		return (String) this.getDato(ObtenerApuestasCommand.KEY_ORDER_BY);
	}

	/**
	 * Obtiene el page size a usar del sistema de paginacion.
	 * @return page size.
	 */
	public Integer getPageSize()
	{
		// The page size is boxed and unchecked; zero, negative or null values are returned as
		// stored.
		return (Integer) this.getDato(ObtenerApuestasCommand.KEY_PAGE_SIZE);
	}

	/**
	 * Obtiene el tipo de apuesta.
	 */
	public String getTipoApuesta()
	{
		return (String) this.getDato(ObtenerApuestasCommand.KEY_TIPO_APUESTA);
	}

	/**
	 * Obtiene el tipo de documento del usuario.
	 */
	public String getTipoDoc()
	{
		return (String) this.getDato(ObtenerApuestasCommand.KEY_TIPO_DOC);
	}

	/**
	 * Obtiene el usuario.
	 */
	public String getUsuario()
	{
		return (String) this.getDato(ObtenerApuestasCommand.KEY_USUARIO);
	}

	/**
	 * Setea el medio de venta
	 */
	public void setCanalVenta(final String canalVenta)
	{
		// Canal de venta is a free string; nothing here restricts its values.
		this.setDato(ObtenerApuestasCommand.KEY_CANAL_VENTA, canalVenta);
	}

	/**
	 * Setea si se deben incluir combinadas o no.
	 */
	public void setCombinadas(final Boolean combinadas)
	{
		// The flag is stored as given; null, true and false are three distinct states for readers.
		this.setDato(ObtenerApuestasCommand.KEY_COMBINADAS, combinadas);
	}

	/**
	 * Setea si se debe controlar se obtienen solo apuesta que contienen al evento como exclusivos o no
	 */
	public void setControlEventoExclusivo(final Boolean controlEventoExclusivo)
	{
		// The flag is stored under KEY_EVENTO_EXCLUSIVO, which getControlEventoExclusivo reads
		// back.
		this.setDato(ObtenerApuestasCommand.KEY_EVENTO_EXCLUSIVO, controlEventoExclusivo);
	}

	/**
	 * Setea el id de la cuenta.
	 */
	public void setCuentaId(final Long cuentaId)
	{
		this.setDato(ObtenerApuestasCommand.KEY_CUENTA_ID, cuentaId);
	}

	/**
	 * Setea el documento del usuario.
	 */
	public void setDoc(final String doc)
	{
		this.setDato(ObtenerApuestasCommand.KEY_DOC, doc);
	}

	/**
	 * Setea el estado de las apuestas.
	 */
	public void setEstado(final String estado)
	{
		this.setDato(ObtenerApuestasCommand.KEY_ESTADO, estado);
	}

	/**
	 * Setea el id del evento.
	 */
	public void setEventoId(final Long eventoId)
	{
		this.setDato(ObtenerApuestasCommand.KEY_EVENTO_ID, eventoId);
	}

	/**
	 * Setea la fecha inicial.
	 */
	public void setFechaDesde(final Date fechaDesde)
	{
		// No order between fechaDesde and fechaHasta is enforced; each is stored independently.
		this.setDato(ObtenerApuestasCommand.KEY_FECHA_DESDE, fechaDesde);
	}

	/**
	 * Setea la fecha final.
	 */
	public void setFechaHasta(final Date fechaHasta)
	{
		this.setDato(ObtenerApuestasCommand.KEY_FECHA_HASTA, fechaHasta);
	}

	/**
	 * Setea el fromPage.
	 * @param fromPage
	 *            el fromPage a setear
	 */
	public void setFromPage(final Integer fromPage)
	{
		// No range check is done; any Integer, including null, zero or negative, is stored.
		this.setDato(ObtenerApuestasCommand.KEY_FROM_PAGE, fromPage);
	}

	/**
	 * Setea el id de la linea.
	 */
	public void setLineaId(final Long lineaId)
	{
		this.setDato(ObtenerApuestasCommand.KEY_LINEA_ID, lineaId);
	}

	/**
	 * Setea el criterio de ordenacion de la consulta.
	 * @param orderBy
	 *            el criterio de ordenacion
	 */
	public void setOrderBy(final String orderBy)
	{
		// Any string, empty or null, is stored unvalidated as the ordering criterion.
		this.setDato(ObtenerApuestasCommand.KEY_ORDER_BY, orderBy);
	}

	/**
	 * Setea el pageSize.
	 * @param pageSize
	 *            la pageSize a setear
	 */
	public void setPageSize(final Integer pageSize)
	{
		// No range check is done; any Integer, including null, zero or negative, is stored.
		this.setDato(ObtenerApuestasCommand.KEY_PAGE_SIZE, pageSize);
	}

	/**
	 * Setea el tipo de apuesta
	 */
	public void setTipoApuesta(final String tipoApuesta)
	{
		// Tipo de apuesta is a free string; nothing here restricts its values.
		this.setDato(ObtenerApuestasCommand.KEY_TIPO_APUESTA, tipoApuesta);
	}

	/**
	 * Setea el tipo de documento del usuario.
	 */
	public void setTipoDoc(final String tipoDoc)
	{
		// Tipo de documento is stored apart from the document itself; neither requires the other.
		this.setDato(ObtenerApuestasCommand.KEY_TIPO_DOC, tipoDoc);
	}

	/**
	 * Setea el usuario.
	 */
	public void setUsuario(final String usuario)
	{
		this.setDato(ObtenerApuestasCommand.KEY_USUARIO, usuario);
	}

}
