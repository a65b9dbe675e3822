/*
 * Holds the data of one rejected bet as a serializable bean: the ids of the bet, account, event
 * and line, the amounts, the bet date, the channel, state and rejection type, a message, and a
 * list of per-option entries. Each field is set and read through its own accessor pair, with no
 * validation and no derived values. Java serialization compares the fixed serialVersionUID 1L on
 * both sides.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class ApuestaRechazadaDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private CanalDeVenta canalDeVenta;

	/**
	 * Starts as BigDecimal.ZERO, so it reads as zero rather than null until a caller sets it;
	 * setCashout(null) still stores null.
	 */
	private BigDecimal cashout = BigDecimal.ZERO;

	private String descEvento;

	private String descLinea;

	/**
	 * Unlike cashout, this and the other BigDecimal amounts start as null until they are set.
	 */
	private BigDecimal dividendoTotal;

	private String documento;

	private EstadoApuesta estadoApuesta;

	/**
	 * Date is mutable and both accessors pass the same instance through, so changing the returned
	 * Date changes this object.
	 */
	private Date fechaApuesta;

	/**
	 * The ids are primitive longs, so an unset id reads as 0 rather than null.
	 */
	private long id;

	private long idCuenta;

	private long idEvento;

	private long idLinea;

	private String mensaje;

	private BigDecimal monto;

	private String opcion;

	/**
	 * The setter keeps the caller's list itself and the getter returns that same list, so both
	 * sides share it; it is null until set.
	 */
	private List<OpcionApuestaRechazadaDTO> opcionesApuestaRechazada;

	private BigDecimal premioPosible;

	/**
	 * A primitive short, so it reads as 0 until set.
	 */
	private short tipoDocumento;

	private TipoRechazo tipoRechazo;

	private String usuario;

	public CanalDeVenta getCanalDeVenta() {
		return canalDeVenta;
	}

	public BigDecimal getCashout() {
		return cashout;
	}

	public String getDescEvento() {
		return descEvento;
	}

	public String getDescLinea() {
		return descLinea;
	}

	public BigDecimal getDividendoTotal() {
		return dividendoTotal;
	}

	public String getDocumento() {
		return documento;
	}

	public EstadoApuesta getEstadoApuesta() {
		return estadoApuesta;
	}

	public Date getFechaApuesta() {
		return fechaApuesta;
	}

	public long getId() {
		return id;
	}

	public long getIdCuenta() {
		return idCuenta;
	}

	public long getIdEvento() {
		return idEvento;
	}

	public long getIdLinea() {
		return idLinea;
	}

	public String getMensaje() {
		return mensaje;
	}

	public BigDecimal getMonto() {
		return monto;
	}

	public String getOpcion() {
		return opcion;
	}

	public List<OpcionApuestaRechazadaDTO> getOpcionesApuestaRechazada() {
		return opcionesApuestaRechazada;
	}

	public BigDecimal getPremioPosible() {
		return premioPosible;
	}

	public short getTipoDocumento() {
		return tipoDocumento;
	}

	public TipoRechazo getTipoRechazo() {
		return tipoRechazo;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setCanalDeVenta(CanalDeVenta canalDeVenta) {
		this.canalDeVenta = canalDeVenta;
	}

	public void setCashout(BigDecimal cashout) {
		this.cashout = cashout;
	}

	public void setDescEvento(String descEvento) {
		this.descEvento = descEvento;
	}

	public void setDescLinea(String descLinea) {
		this.descLinea = descLinea;
	}

	public void setDividendoTotal(BigDecimal dividendoTotal) {
		this.dividendoTotal = dividendoTotal;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public void setEstadoApuesta(EstadoApuesta estadoApuesta) {
		this.estadoApuesta = estadoApuesta;
	}

	public void setFechaApuesta(Date fechaApuesta) {
		this.fechaApuesta = fechaApuesta;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIdCuenta(long idCuenta) {
		this.idCuenta = idCuenta;
	}

	public void setIdEvento(long idEvento) {
		this.idEvento = idEvento;
	}

	public void setIdLinea(long idLinea) {
		this.idLinea = idLinea;
	}

	public void setMensaje(String mensaje) {
		this.mensaje = mensaje;
	}

	public void setMonto(BigDecimal monto) {
		this.monto = monto;
	}

	public void setOpcion(String opcion) {
		this.opcion = opcion;
	}

	public void setOpcionesApuestaRechazada(List<OpcionApuestaRechazadaDTO> opcionesApuestaRechazada) {
		this.opcionesApuestaRechazada = opcionesApuestaRechazada;
	}

	public void setPremioPosible(BigDecimal premioPosible) {
		this.premioPosible = premioPosible;
	}

	public void setTipoDocumento(short tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public void setTipoRechazo(TipoRechazo tipoRechazo) {
		this.tipoRechazo = tipoRechazo;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
}
