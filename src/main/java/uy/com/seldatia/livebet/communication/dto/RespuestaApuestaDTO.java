/*
 * Carries the result of a bet on a single option as a serializable bean: voucher number, series
 * and security code, account, user and document, stake, total amount and dividend, the event and
 * line ids with the event, line and option descriptions, and an error flag with messages. Each
 * getter returns its field and each setter overwrites it, with no validation or copying. The
 * dividend and amounts are stored exactly as given; nothing here computes one from another. An
 * unset long id reads as 0, so it can't be told apart from an id that really is zero.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;

public class RespuestaApuestaDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String codSeguridad;
	private String descripcionEvento;
	private String descripcionLinea;
	private String descripcionOpcion;
	/**
	 * BigDecimal so the dividend keeps its exact decimal scale; null until setDividendo runs.
	 */
	private BigDecimal dividendo;
	private String documento;
	private boolean error;
	private long eventoId;
	private long idCuenta;
	private long lineaId;
	/**
	 * Message map keyed by string; null until set, and shared by reference once set.
	 */
	private HashMap<String, String> mensaje;
	private BigDecimal monto;
	private BigDecimal montoTotal;
	private long nroComprobante;
	private String serie;
	/**
	 * A short, so only values from -32768 to 32767 fit.
	 */
	private short tipoDocumento;
	private String usuario;

	public String getCodSeguridad() {
		return codSeguridad;
	}

	public String getDescripcionEvento() {
		return descripcionEvento;
	}

	public String getDescripcionLinea() {
		return descripcionLinea;
	}

	public String getDescripcionOpcion() {
		return descripcionOpcion;
	}

	public BigDecimal getDividendo() {
		return dividendo;
	}

	public String getDocumento() {
		return documento;
	}

	public long getEventoId() {
		return eventoId;
	}

	public long getIdCuenta() {
		return idCuenta;
	}

	public long getLineaId() {
		return lineaId;
	}

	/**
	 * Returns the same map instance that was set, so changes the caller makes to it are visible
	 * here.
	 */
	public HashMap<String, String> getMensaje() {
		return mensaje;
	}

	public BigDecimal getMonto() {
		return monto;
	}

	public BigDecimal getMontoTotal() {
		return montoTotal;
	}

	public long getNroComprobante() {
		return nroComprobante;
	}

	public String getSerie() {
		return serie;
	}

	public short getTipoDocumento() {
		return tipoDocumento;
	}

	public String getUsuario() {
		return usuario;
	}

	/**
	 * Defaults to false when setError is never called.
	 */
	public boolean isError() {
		return error;
	}

	public void setCodSeguridad(String codSeguridad) {
		this.codSeguridad = codSeguridad;
	}

	public void setDescripcionEvento(String descripcionEvento) {
		this.descripcionEvento = descripcionEvento;
	}

	public void setDescripcionLinea(String descripcionLinea) {
		this.descripcionLinea = descripcionLinea;
	}

	public void setDescripcionOpcion(String descripcionOpcion) {
		this.descripcionOpcion = descripcionOpcion;
	}

	public void setDividendo(BigDecimal dividendo) {
		this.dividendo = dividendo;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public void setEventoId(long eventoId) {
		this.eventoId = eventoId;
	}

	public void setIdCuenta(long idCuenta) {
		this.idCuenta = idCuenta;
	}

	public void setLineaId(long lineaId) {
		this.lineaId = lineaId;
	}

	public void setMensaje(HashMap<String, String> mensaje) {
		this.mensaje = mensaje;
	}

	public void setMonto(BigDecimal monto) {
		this.monto = monto;
	}

	public void setMontoTotal(BigDecimal montoTotal) {
		this.montoTotal = montoTotal;
	}

	public void setNroComprobante(long nroComprobante) {
		this.nroComprobante = nroComprobante;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public void setTipoDocumento(short tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

}
