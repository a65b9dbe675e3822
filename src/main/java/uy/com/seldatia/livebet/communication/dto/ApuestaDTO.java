/*
 * Serializable description of a placed bet passed between layers: sales channel, security code,
 * amounts and dividends, state and dates, account, transaction and receipt ids, customer document,
 * POS, selected options, rejection type and a cash-out value. Every accessor simply reads or
 * writes one field, so any consistency between amounts, state and rejection is kept by the code
 * that fills it.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class ApuestaDTO implements Serializable {
	
	/**
	 * Serialization id; instances written with this value can only be read back while it stays the
	 * same.
	 */
	private static final long serialVersionUID = 1L;
	
	private CanalDeVenta canalDeVenta;
	
	private String codSeguridad;
	
	private BigDecimal descuento;
	
	private BigDecimal dividendoCashout;
	
	private BigDecimal dividendoTotal;
	
	private String documento;
	
	private EstadoApuesta estadoApuesta;
	
	private Date fechaApuesta;
	
	private Date fechaUltimoEstado;
	
	/**
	 * Primitive, so an unset bet id reads 0; the same holds for idCuenta and nroComprobante.
	 */
	private long idApuesta;
	
	private long idCuenta;
	
	/**
	 * A String id, absent from ApuestaCashOutDTO; null until set.
	 */
	private String idTransaccion;
	
	/**
	 * Free text, null until set; no link to tipoRechazo is enforced here.
	 */
	private String mensaje;
	
	private BigDecimal monto;
	
	private BigDecimal montoAcierto;
	
	/**
	 * Not derived from monto or montoAcierto; the value is only what setMontoTotal last received.
	 */
	private BigDecimal montoTotal;
	
	private long nroComprobante;
	
	/**
	 * Kept by reference, so the list seen by getOpciones is the caller's own list, null if never
	 * set.
	 */
	private List<OpcionApuestaDTO> opciones;
	
	private String pos;
	
	private BigDecimal premioPosible;
	
	private String serie;
	
	private short tipoDocumento;
	
	/**
	 * Null until set; estadoApuesta and tipoRechazo are set independently.
	 */
	private TipoRechazo tipoRechazo;
	
	private String usuario;

	/**
	 * Defaults to BigDecimal.ZERO, the only BigDecimal field here that is not null on a new
	 * instance.
	 */
	private BigDecimal cashout = BigDecimal.ZERO;
	
	public CanalDeVenta getCanalDeVenta() {
		return canalDeVenta;
	}

	public BigDecimal getCashout() {
		return cashout;
	}

	public String getCodSeguridad() {
		return codSeguridad;
	}

	public BigDecimal getDescuento() {
		return descuento;
	}

	public BigDecimal getDividendoCashout() {
		return dividendoCashout;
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

	public Date getFechaUltimoEstado() {
		return fechaUltimoEstado;
	}

	public long getIdApuesta() {
		return idApuesta;
	}

	public long getIdCuenta() {
		return idCuenta;
	}

	public String getIdTransaccion() {
		return idTransaccion;
	}

	public String getMensaje() {
		return mensaje;
	}

	public BigDecimal getMonto() {
		return monto;
	}

	public BigDecimal getMontoAcierto() {
		return montoAcierto;
	}

	public BigDecimal getMontoTotal() {
		return montoTotal;
	}

	public long getNroComprobante() {
		return nroComprobante;
	}

	public List<OpcionApuestaDTO> getOpciones() {
		return opciones;
	}

	public String getPos() {
		return pos;
	}

	public BigDecimal getPremioPosible() {
		return premioPosible;
	}

	public String getSerie() {
		return serie;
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

	/**
	 * A null argument overwrites the ZERO default, after which getCashout returns null.
	 */
	public void setCashout(BigDecimal cashout) {
		this.cashout = cashout;
	}

	public void setCodSeguridad(String codSeguridad) {
		this.codSeguridad = codSeguridad;
	}

	public void setDescuento(BigDecimal descuento) {
		this.descuento = descuento;
	}

	public void setDividendoCashout(BigDecimal dividendoCashout) {
		this.dividendoCashout = dividendoCashout;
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

	/**
	 * Keeps the caller's Date object; mutating it later changes this bet's date too.
	 */
	public void setFechaApuesta(Date fechaApuesta) {
		this.fechaApuesta = fechaApuesta;
	}

	public void setFechaUltimoEstado(Date fechaUltimoEstado) {
		this.fechaUltimoEstado = fechaUltimoEstado;
	}

	public void setIdApuesta(long idApuesta) {
		this.idApuesta = idApuesta;
	}

	public void setIdCuenta(long idCuenta) {
		this.idCuenta = idCuenta;
	}

	public void setIdTransaccion(String idTransaccion) {
		this.idTransaccion = idTransaccion;
	}

	public void setMensaje(String mensaje) {
		this.mensaje = mensaje;
	}

	public void setMonto(BigDecimal monto) {
		this.monto = monto;
	}

	public void setMontoAcierto(BigDecimal montoAcierto) {
		this.montoAcierto = montoAcierto;
	}

	/**
	 * Stores the total as given: with monto 100 and montoAcierto 250, getMontoTotal still returns
	 * null until 350 or another value is passed here.
	 */
	public void setMontoTotal(BigDecimal montoTotal) {
		this.montoTotal = montoTotal;
	}

	public void setNroComprobante(long nroComprobante) {
		this.nroComprobante = nroComprobante;
	}

	public void setOpciones(List<OpcionApuestaDTO> opciones) {
		this.opciones = opciones;
	}

	public void setPos(String pos) {
		this.pos = pos;
	}

	public void setPremioPosible(BigDecimal premioPosible) {
		this.premioPosible = premioPosible;
	}

	public void setSerie(String serie) {
		this.serie = serie;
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
