package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Pedido para obtener datos de desvios por tipo de evento.
 *
 */
@XmlRootElement(name = ObtenerDatosDesvioPorTipoEventoCommand.TAG)
public class ObtenerDatosDesvioPorTipoEventoCommand extends WebCommand {
    
	/** clave fecha desde */
    private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	
    /** clave fecha hasta */
    private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";

    /** tag */
    protected static final String TAG = "ObtenerDatosDesvioPorTipoEventoCommand";
    
    /** Serial. */
    private static final long serialVersionUID = 1L;

    /**
	 * Obtiene la fecha desde.
	 * @return fecha desde
	 */
	public Date getFechaDesde() {
		// The XML root element name starts with a capital O, and XML names are case-sensitive, so
		// both ends must use it exactly.
		return (Date)getDato(KEY_FECHA_DESDE);
	}
	
	/**
	 * Obtiene la fecha hasta.
	 * @return fecha hasta
	 */
	public Date getFechaHasta() {
		// Each date is a separate entry. Their order is not checked here, and a null date passes
		// through the cast.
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
}
