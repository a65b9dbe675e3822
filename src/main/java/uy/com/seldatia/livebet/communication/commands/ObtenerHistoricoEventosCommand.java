package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Pedido para obtener el historico de eventos.
 *
 */
@XmlRootElement(name = ObtenerHistoricoEventosCommand.TAG)
public class ObtenerHistoricoEventosCommand extends WebCommand {
    
    /** clave evento id */
    private static final String KEY_EVENTO_ID = "KEY_EVENTO_ID";
    
	/** clave fecha desde */
	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	
	/** clave fecha hasta */
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";

    /** tag */
    protected static final String TAG = "obtenerHistoricoEventosCommand";
    
    /** Serial. */
    private static final long serialVersionUID = 1L;

    /**
     * Obtiene el id del evento.
     * @return idEvento idEvento
     */
    public Long getEventoId() {
        // Read with getEventoId but written with setIdEvento; both use KEY_EVENTO_ID, and the
        // value must be a Long for the cast to succeed.
        return (Long)getDato(KEY_EVENTO_ID);
    }
	
    /**
	 * Obtiene la fecha desde.
	 * @return fecha desde
	 */
	public Date getFechaDesde() {
		// The date range is two separate entries. Their order is not checked here, and either may
		// be null.
		return (Date)getDato(KEY_FECHA_DESDE);
	}
	
	/**
	 * Obtiene la fecha hasta.
	 * @return fecha hasta
	 */
	public Date getFechaHasta() {
		return (Date)getDato(KEY_FECHA_HASTA);
	}
	
    /**
     * Establece la fecha desde.
     * @param fechaDesde fecha desde
     */
    public void setFechaDesde(Date fechaDesde) {
        setDato(KEY_FECHA_DESDE, fechaDesde);
    }
    
    /**
     * Establece la fecha hasta.
     * @param fechaHasta fecha hasta
     */
    public void setFechaHasta(Date fechaHasta) {
        setDato(KEY_FECHA_HASTA, fechaHasta);
    }
	
    /**
     * Establece el id del evento.
     * @param idEvento idEvento
     */
    public void setIdEvento(Long idEvento) {
        setDato(KEY_EVENTO_ID, idEvento);
    }
}
