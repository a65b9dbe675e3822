package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.FuncionAuditada;

/**
 * Command class for obtain auditorias
 * 
 */
@XmlRootElement(name = "obtenerAuditoriasCommand")
public class ObtenerAuditoriasCommand extends WebCommand {

	private static final long serialVersionUID = 1L;

	// --------------------------------------
	// KEYS

	/** Key for fecha desde key **/
	private static final String FECHA_DESDE_KEY = "FECHA_DESDE";
	
	/** Key for fecha hasta key **/
	private static final String FECHA_HASTA_KEY = "FECHA_HASTA";
	
	/** Key for funcion key **/
	private static final String FUNCION_KEY = "FUNCION";
	
	/** Key for usuario key **/
	private static final String USUARIO_KEY = "USUARIO";
	
	/** Id sala key **/
	private static final String ID_SALA_KEY = "ID_SALA";
	
	// --------------------------------------
	// METHODS

	/**
	 * Gets fecha desde value
	 * 
	 * @return Date - Fecha desde
	 */
	public Date getFechaDesde() {
		// The keys here are FECHA_DESDE and FECHA_HASTA, without the KEY_ prefix the other list
		// commands use, so the strings are not interchangeable.
		return (Date) getDato(FECHA_DESDE_KEY);
	}

	/** Set id sala **/
	public void setIdSala(long idSala) {
		// The long is autoboxed to Long, which getIdSala casts back.
		setDato(ID_SALA_KEY, idSala);
	}
	
	/**
	 * Sets usuario value
	 * 
	 * @param usuario - Usuario Value
	 */
	public void setUsuario(final String usuario) {
		setDato(USUARIO_KEY, usuario);
	}
	
	/**
	 * Sets fecha desde
	 * 
	 * @param fechaDesde - Fecha Desde Value
	 */
	public void setFechaDesde(final Date fechaDesde) {
		setDato(FECHA_DESDE_KEY, fechaDesde);
	}
	
	/**
	 * Sets funcion
	 * 
	 * @param funcion - Funcion Value
	 */
	public void setFuncion(final FuncionAuditada funcion) {
		setDato(FUNCION_KEY, funcion);
	}
	
	/**
	 * Gets fecha hasta value
	 * 
	 * @return Date - Fecha hasta Value
	 */
	public Date getFechaHasta() {
		return (Date) getDato(FECHA_HASTA_KEY);
	}

	/**
	 * Sets fecha hasta
	 * 
	 * @param fechaHasta - Fecha Hasta Value
	 */
	public void setFechaHasta(final Date fechaHasta) {
		// No ordering check is made between fechaDesde and fechaHasta.
		setDato(FECHA_HASTA_KEY, fechaHasta);
	}
	
	/**
	 * Gets funcion value
	 * 
	 * @return FuncionAuditada - Funcion Value
	 */
	public FuncionAuditada getFuncion() {
		// The cast throws ClassCastException unless a FuncionAuditada is stored under FUNCION.
		return (FuncionAuditada) getDato(FUNCION_KEY);
	}
	
	/** Get id sala **/
	public Long getIdSala() {
		// Returns the boxed Long; a caller that unboxes it to long gets NullPointerException if
		// the stored value is null.
		return (Long) getDato(ID_SALA_KEY);
	}
	
	/**
	 * Gets usuario value
	 * 
	 * @return String - Usuario Value
	 */
	public String getUsuario() {
		return (String) getDato(USUARIO_KEY);
	}
}
