package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Command for obtain list of apuestas
 * 
 */
@XmlRootElement(name = "obtenerApuestasCommand")
public class ObtenerApuestasCommand extends WebCommand {

	/**
	 * Serialization version; changing it stops instances written with the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;

	// --------------------------------------
	// KEYS

	/** Key used to set and get minimun bet date **/
	private static final String FECHA_DESDE_KEY = "KEY_FECHA_DESDE";
	
	/** Key used to set and get maximun bet date **/
	private static final String FECHA_HASTA_KEY = "KEY_FECHA_HASTA";
	
	/** Key used to set and get cuenta id **/
	private static final String CUENTA_ID_KEY = "KEY_CUENTA_ID";
	
	/** Gets cuenta id **/
	public Long getCuentaId() {
		// Returns Long rather than long, so no unboxing happens here and setCuentaId may take
		// null.
		return (Long)getDato(CUENTA_ID_KEY);
	}
	
	/** Sets cuenta id **/
	public void setCuentaId(Long cuentaId) {
		setDato(CUENTA_ID_KEY, cuentaId);
	}
	
	/**
	 * Establece la fecha desde de las apuestas
	 * en sistema a listar
	 * 
	 * @param fechaDesde - Fecha desde
	 */
	public void setFechaDesde(Date fechaDesde) {
		// Same KEY_FECHA_DESDE string as the other list commands; ObtenerAuditoriasCommand uses
		// FECHA_DESDE instead.
		setDato(FECHA_DESDE_KEY, fechaDesde);
	}
	
	/**
	 * Obtiene la fecha desde de las apuestas
	 * en sistema a listar
	 * 
	 * @return Date - Fecha desde
	 */
	public Date getFechaDesde() {
		return (Date)getDato(FECHA_DESDE_KEY);
	}
	
	/**
	 * Establece la fecha hasta de las apuestas
	 * en sistema a listar
	 * 
	 * @param fechaHasta - Fecha hasta
	 */
	public void setFechaHasta(Date fechaHasta) {
		setDato(FECHA_HASTA_KEY, fechaHasta);
	}
	
	/**
	 * Obtiene la fecha hasta de las apuestas
	 * en sistema a listar
	 * 
	 * @return Date - Fecha hasta
	 */
	public Date getFechaHasta() {
		// Nothing here checks that fechaHasta is after fechaDesde, or that either was set.
		return (Date)getDato(FECHA_HASTA_KEY);
	}
	
}
