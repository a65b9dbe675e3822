/*
 * Serializable snapshot of a bet as used for cash-out: amounts, dividends, state, dates, customer
 * document, POS, selected options and a cash-out value. It holds the same fields as ApuestaDTO
 * except idTransaccion, and adds esDevolucion, hubieraGanado and opcionesGanadoras. The two
 * classes share no supertype, so nothing keeps them in step. Accessors only store and return
 * values, with no validation or derivation.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class ApuestaCashOutDTO implements Serializable {
	/**
	 * Serialization id; altering it makes previously serialized bets unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private CanalDeVenta canalDeVenta;
	private String codSeguridad;
	private BigDecimal descuento;
	private BigDecimal dividendoCashout;
	private BigDecimal dividendoTotal;
	private String documento;
	/**
	 * Primitive flags such as this and hubieraGanado read false until set, so false also means
	 * never set.
	 */
	private boolean esDevolucion;
	private EstadoApuesta estadoApuesta;
	private Date fechaApuesta;
	private Date fechaUltimoEstado;
	private boolean hubieraGanado;
	/**
	 * Like idCuenta and nroComprobante, a primitive that reads 0 when unset.
	 */
	private long idApuesta;
	private long idCuenta;
	private String mensaje;// Va a tener el motivo del rechazo o un texto de
							// informacion
	private BigDecimal monto;
	private BigDecimal montoAcierto;
	private BigDecimal montoTotal;// Este es el monto total o sea la suma de el
									// monto mas los montos de acierto
	private long nroComprobante;
	/**
	 * Stored by reference: the caller's list is shared, so adding to it after setOpciones also
	 * changes this bet.
	 */
	private List<OpcionApuestaDTO> opciones;
	/**
	 * A single String rather than a list, carried as given with no parsing here.
	 */
	private String opcionesGanadoras;
	private String pos;
	private BigDecimal premioPosible;
	private String serie;
	private short tipoDocumento;
	private TipoRechazo tipoRechazo;
	private String usuario;

	/**
	 * Starts at BigDecimal.ZERO, so getCashout returns zero rather than null on a fresh instance;
	 * every other BigDecimal field starts null.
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

	/**
	 * Returns the stored list itself, not a copy, and null if setOpciones was never called.
	 */
	public List<OpcionApuestaDTO> getOpciones() {
		return opciones;
	}

	public String getOpcionesGanadoras() {
		return opcionesGanadoras;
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

	public boolean isEsDevolucion() {
		return esDevolucion;
	}

	public boolean isHubieraGanado() {
		return hubieraGanado;
	}

	public void setCanalDeVenta(CanalDeVenta canalDeVenta) {
		this.canalDeVenta = canalDeVenta;
	}

	/**
	 * Accepts null, which replaces the ZERO default, so callers reading getCashout must then
	 * handle null.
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

	public void setEsDevolucion(boolean esDevolucion) {
		this.esDevolucion = esDevolucion;
	}

	public void setEstadoApuesta(EstadoApuesta estadoApuesta) {
		this.estadoApuesta = estadoApuesta;
	}

	/**
	 * Date is mutable and kept by reference, so changes the caller makes to it afterwards show
	 * here.
	 */
	public void setFechaApuesta(Date fechaApuesta) {
		this.fechaApuesta = fechaApuesta;
	}

	public void setFechaUltimoEstado(Date fechaUltimoEstado) {
		this.fechaUltimoEstado = fechaUltimoEstado;
	}

	public void setHubieraGanado(boolean hubieraGanado) {
		this.hubieraGanado = hubieraGanado;
	}

	public void setIdApuesta(long idApuesta) {
		this.idApuesta = idApuesta;
	}

	public void setIdCuenta(long idCuenta) {
		this.idCuenta = idCuenta;
	}

	public void setMensaje(String mensaje) {
		this.mensaje = mensaje;
	}

	/**
	 * Changing monto does not update montoTotal; set both together.
	 */
	public void setMonto(BigDecimal monto) {
		this.monto = monto;
	}

	public void setMontoAcierto(BigDecimal montoAcierto) {
		this.montoAcierto = montoAcierto;
	}

	/**
	 * Stores the value as passed. Nothing here adds monto and montoAcierto, so keeping the total
	 * consistent (e.g. 100 + 250 = 350) is up to the caller.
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

	public void setOpcionesGanadoras(String opcionesGanadoras) {
		this.opcionesGanadoras = opcionesGanadoras;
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
