/*
 * Summarizes the bets on one event line: number of bets and of users, amounts wagered, won and
 * refunded, net gain, and event, line, option, sport and provider data. It also holds a streaming
 * flag and a map of users who played. Every accessor reads or writes its field directly. Only the
 * user map gets a value at construction; the boxed counters and the BigDecimal amounts stay null
 * until set.
 */
package uy.com.seldatia.livebet.communication.dto;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;

public class ResumenApuestaDTO extends AbstractTO {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Double, so it is null until set; unboxing it into a double while null throws
	 * NullPointerException.
	 */
	private Double cantidadApuestas;
	/**
	 * A boxed Integer with the same null-until-set behaviour as cantidadApuestas.
	 */
	private Integer cantidadUsuarios;
	private String deporte;
	private String descEvento;
	private String descLinea;
	private Date fechaEvento;
	/**
	 * Stored as given, not derived from the three totals; nothing in this class keeps it
	 * consistent with them.
	 */
	private BigDecimal gananciaNeta;
	/**
	 * The event and line ids are primitive longs, so they read as 0 until set.
	 */
	private long idEvento;
	private long idLinea;
	private BigDecimal montoTotalAciertos;
	private BigDecimal montoTotalApuestas;
	private BigDecimal montoTotalDevoluciones;
	private String opcion;
	private String proveedor;
	private boolean streaming;
	/**
	 * String-to-string map of the users who played; the constructor creates it empty.
	 */
	private HashMap<String, String> usuariosQueJugaron;

	/**
	 * Creating the map here means getUsuariosQueJugaron returns an empty map, not null, unless
	 * setUsuariosQueJugaron later stores null.
	 */
	public ResumenApuestaDTO() {
		usuariosQueJugaron = new HashMap<String, String>();
	}

	public Double getCantidadApuestas() {
		return cantidadApuestas;
	}

	public Integer getCantidadUsuarios() {
		return cantidadUsuarios;
	}

	public String getDeporte() {
		return deporte;
	}

	public String getDescEvento() {
		return descEvento;
	}

	public String getDescLinea() {
		return descLinea;
	}

	public Date getFechaEvento() {
		return fechaEvento;
	}

	public BigDecimal getGananciaNeta() {
		return gananciaNeta;
	}

	public long getIdEvento() {
		return idEvento;
	}

	public long getIdLinea() {
		return idLinea;
	}

	public BigDecimal getMontoTotalAciertos() {
		return montoTotalAciertos;
	}

	public BigDecimal getMontoTotalApuestas() {
		return montoTotalApuestas;
	}

	public BigDecimal getMontoTotalDevoluciones() {
		return montoTotalDevoluciones;
	}

	public String getOpcion() {
		return opcion;
	}

	public String getProveedor() {
		return proveedor;
	}

	/**
	 * Returns the live map, so callers can add entries directly without calling the setter.
	 */
	public HashMap<String, String> getUsuariosQueJugaron() {
		return usuariosQueJugaron;
	}

	public boolean isStreaming() {
		return streaming;
	}

	public void setCantidadApuestas(Double cantidadApuestas) {
		this.cantidadApuestas = cantidadApuestas;
	}

	public void setCantidadUsuarios(Integer cantidadUsuarios) {
		this.cantidadUsuarios = cantidadUsuarios;
	}

	public void setDeporte(String deporte) {
		this.deporte = deporte;
	}

	public void setDescEvento(String descEvento) {
		this.descEvento = descEvento;
	}

	public void setDescLinea(String descLinea) {
		this.descLinea = descLinea;
	}

	public void setFechaEvento(Date fechaEvento) {
		this.fechaEvento = fechaEvento;
	}

	public void setGananciaNeta(BigDecimal gananciaNeta) {
		this.gananciaNeta = gananciaNeta;
	}

	public void setIdEvento(long idEvento) {
		this.idEvento = idEvento;
	}

	public void setIdLinea(long idLinea) {
		this.idLinea = idLinea;
	}

	public void setMontoTotalAciertos(BigDecimal montoTotalAciertos) {
		this.montoTotalAciertos = montoTotalAciertos;
	}

	public void setMontoTotalApuestas(BigDecimal montoTotalApuestas) {
		this.montoTotalApuestas = montoTotalApuestas;
	}

	public void setMontoTotalDevoluciones(BigDecimal montoTotalDevoluciones) {
		this.montoTotalDevoluciones = montoTotalDevoluciones;
	}

	public void setOpcion(String opcion) {
		this.opcion = opcion;
	}

	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

	public void setStreaming(boolean streaming) {
		this.streaming = streaming;
	}

	/**
	 * Replaces the map instead of merging into it; entries in the previous map are no longer
	 * reachable through this object.
	 */
	public void setUsuariosQueJugaron(HashMap<String, String> usuariosQueJugaron) {
		this.usuariosQueJugaron = usuariosQueJugaron;
	}

}
