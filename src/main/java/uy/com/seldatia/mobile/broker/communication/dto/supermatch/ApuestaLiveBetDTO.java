/*
 * Holds one live bet as a Serializable object: its stake, totals, dividends and possible prize as
 * BigDecimal, its state, rejection type and sale channel, two timestamps, receipt and document
 * data, and the chosen options. It only stores values; no method checks or derives anything, so
 * keeping fields consistent with each other, such as totals against the stake, is left to whoever
 * fills it. Every reference field except cashout starts null and every primitive starts at zero
 * until its setter runs.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import uy.com.seldatia.livebet.communication.dto.CanalDeVenta;
import uy.com.seldatia.livebet.communication.dto.EstadoApuesta;
import uy.com.seldatia.livebet.communication.dto.OpcionApuestaDTO;
import uy.com.seldatia.livebet.communication.dto.TipoRechazo;

/**
 * The fixed serialVersionUID lets data written before a field was added still be read, with the
 * new field left at its default.
 */
public class ApuestaLiveBetDTO implements Serializable {

	/**
	 * Serial Version Id
	 */
	private static final long serialVersionUID = 1L;

	private CanalDeVenta canalDeVenta;

	/**
	 * Starts at BigDecimal.ZERO rather than null, so a bet with no cashout reads as zero.
	 */
	private BigDecimal cashout = BigDecimal.ZERO;
	private String codSeguridad;
	private BigDecimal descuento;
	private BigDecimal dividendoCashout;
	private BigDecimal dividendoTotal;
	private String documento;
	private EstadoApuesta estadoApuesta;
	/**
	 * Date is mutable and the getters and setters share the same instance with callers, so
	 * changing a returned Date changes this bet.
	 */
	private Date fechaApuesta;
	private Date fechaUltimoEstado;
	/**
	 * Primitive ids default to 0 when never set, so 0 cannot be told apart from an unset id.
	 */
	private long idApuesta;
	private long idCuenta;
	private String mensaje;
	/**
	 * monto, montoAcierto and montoTotal are separate fields; none is computed from the others
	 * here.
	 */
	private BigDecimal monto;
	private BigDecimal montoAcierto;
	private BigDecimal montoTotal;
	private long nroComprobante;
	/**
	 * Null until setOpciones runs; the setter keeps the caller's list reference.
	 */
	private List<OpcionApuestaDTO> opciones;
	private String pos;
	private BigDecimal premioPosible;
	private String serie;
	/**
	 * Stored as a short, so only values from -32768 to 32767 fit.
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

	public void setCanalDeVenta(final CanalDeVenta canalDeVenta) {
		this.canalDeVenta = canalDeVenta;
	}

	/**
	 * Replaces the zero default; passing null here makes getCashout return null.
	 */
	public void setCashout(final BigDecimal cashout) {
		this.cashout = cashout;
	}

	public void setCodSeguridad(final String codSeguridad) {
		this.codSeguridad = codSeguridad;
	}

	public void setDescuento(final BigDecimal descuento) {
		this.descuento = descuento;
	}

	public void setDividendoCashout(final BigDecimal dividendoCashout) {
		this.dividendoCashout = dividendoCashout;
	}

	public void setDividendoTotal(final BigDecimal dividendoTotal) {
		this.dividendoTotal = dividendoTotal;
	}

	public void setDocumento(final String documento) {
		this.documento = documento;
	}

	public void setEstadoApuesta(final EstadoApuesta estadoApuesta) {
		this.estadoApuesta = estadoApuesta;
	}

	public void setFechaApuesta(final Date fechaApuesta) {
		this.fechaApuesta = fechaApuesta;
	}

	public void setFechaUltimoEstado(final Date fechaUltimoEstado) {
		this.fechaUltimoEstado = fechaUltimoEstado;
	}

	public void setIdApuesta(final long idApuesta) {
		this.idApuesta = idApuesta;
	}

	public void setIdCuenta(final long idCuenta) {
		this.idCuenta = idCuenta;
	}

	public void setMensaje(final String mensaje) {
		this.mensaje = mensaje;
	}

	public void setMonto(final BigDecimal monto) {
		this.monto = monto;
	}

	public void setMontoAcierto(final BigDecimal montoAcierto) {
		this.montoAcierto = montoAcierto;
	}

	public void setMontoTotal(final BigDecimal montoTotal) {
		this.montoTotal = montoTotal;
	}

	public void setNroComprobante(final long nroComprobante) {
		this.nroComprobante = nroComprobante;
	}

	public void setOpciones(final List<OpcionApuestaDTO> opciones) {
		this.opciones = opciones;
	}

	public void setPos(final String pos) {
		this.pos = pos;
	}

	public void setPremioPosible(final BigDecimal premioPosible) {
		this.premioPosible = premioPosible;
	}

	public void setSerie(final String serie) {
		this.serie = serie;
	}

	public void setTipoDocumento(final short tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public void setTipoRechazo(final TipoRechazo tipoRechazo) {
		this.tipoRechazo = tipoRechazo;
	}

	public void setUsuario(final String usuario) {
		this.usuario = usuario;
	}

}
