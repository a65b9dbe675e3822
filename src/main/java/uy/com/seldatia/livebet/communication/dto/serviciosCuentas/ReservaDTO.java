package uy.com.seldatia.livebet.communication.dto.serviciosCuentas;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;

/**
 * El Class ReservaDTO.
 *
 */
public class ReservaDTO extends AbstractTO {

	/** El Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** El descripcionReserva. */
	private String descripcionReserva;

	/** El fechaReserva. */
	private String fechaReserva;

	/** El fechaReservaDate. */
	private String fechaReservaDate;

	/** El idCuentaCliente. */
	private Integer idCuentaCliente;

	/** El idReserva. */
	private Integer idReserva;

	/** El montoReserva. */
	private BigDecimal montoReserva;

	/** El movimiento. */
	private EstadoMovimientoCtaCteDTO movimiento;

	/** El tipoReserva. */
	private String tipoReserva;

	/** El usuarioCliente. */
	private String usuarioCliente;

	/**
	 * Obtiene el descripcionReserva.
	 *
	 * @return descripcionReserva.
	 */
	public String getDescripcionReserva() {
		return descripcionReserva;
	}

	/**
	 * Obtiene el fechaReserva.
	 *
	 * @return fechaReserva.
	 */
	public String getFechaReserva() {
		return fechaReserva;
	}

	/**
	 * Obtiene el fechaReservaDate.
	 *
	 * @return fechaReservaDate.
	 */
	public String getFechaReservaDate() {
		// fechaReservaDate is a second String, separate from fechaReserva. Nothing here derives
		// one from the other, so each must be set on its own.
		return fechaReservaDate;
	}

	/**
	 * Obtiene el idCuentaCliente.
	 *
	 * @return idCuentaCliente.
	 */
	public Integer getIdCuentaCliente() {
		// Integer ids read null when unset, unlike a primitive, so unboxing them can throw.
		return idCuentaCliente;
	}

	/**
	 * Obtiene el idReserva.
	 *
	 * @return idReserva.
	 */
	public Integer getIdReserva() {
		return idReserva;
	}

	/**
	 * Obtiene el montoReserva.
	 *
	 * @return montoReserva.
	 */
	public BigDecimal getMontoReserva() {
		// BigDecimal keeps the caller's scale. In toString it prints through BigDecimal.toString,
		// which may use exponent form, for example 1E+3.
		return montoReserva;
	}

	/**
	 * Obtiene el movimiento.
	 *
	 * @return movimiento.
	 */
	public EstadoMovimientoCtaCteDTO getMovimiento() {
		// The same EstadoMovimientoCtaCteDTO instance that was set. Changing it also changes what
		// this reservation reports.
		return movimiento;
	}

	/**
	 * Obtiene el tipoReserva.
	 *
	 * @return tipoReserva.
	 */
	public String getTipoReserva() {
		// A free String; no allowed set of values is checked here.
		return tipoReserva;
	}

	/**
	 * Obtiene el usuarioCliente.
	 *
	 * @return usuarioCliente.
	 */
	public String getUsuarioCliente() {
		return usuarioCliente;
	}

	/**
	 * Asigna el descripcionReserva.
	 *
	 * @param descripcionReserva
	 *            el nuevo descripcionReserva.
	 */
	public void setDescripcionReserva(final String descripcionReserva) {
		this.descripcionReserva = descripcionReserva;
	}

	/**
	 * Asigna el fechaReserva.
	 *
	 * @param fechaReserva
	 *            el nuevo fechaReserva.
	 */
	public void setFechaReserva(final String fechaReserva) {
		this.fechaReserva = fechaReserva;
	}

	/**
	 * Asigna el fechaReservaDate.
	 *
	 * @param fechaReservaDate
	 *            el nuevo fechaReservaDate.
	 */
	public void setFechaReservaDate(final String fechaReservaDate) {
		this.fechaReservaDate = fechaReservaDate;
	}

	/**
	 * Asigna el idCuentaCliente.
	 *
	 * @param idCuentaCliente
	 *            el nuevo idCuentaCliente.
	 */
	public void setIdCuentaCliente(final Integer idCuentaCliente) {
		this.idCuentaCliente = idCuentaCliente;
	}

	/**
	 * Asigna el idReserva.
	 *
	 * @param idReserva
	 *            el nuevo idReserva.
	 */
	public void setIdReserva(final Integer idReserva) {
		this.idReserva = idReserva;
	}

	/**
	 * Asigna el montoReserva.
	 *
	 * @param montoReserva
	 *            el nuevo montoReserva.
	 */
	public void setMontoReserva(final BigDecimal montoReserva) {
		this.montoReserva = montoReserva;
	}

	/**
	 * Asigna el movimiento.
	 *
	 * @param movimiento
	 *            el nuevo movimiento.
	 */
	public void setMovimiento(final EstadoMovimientoCtaCteDTO movimiento) {
		this.movimiento = movimiento;
	}

	/**
	 * Asigna el tipoReserva.
	 *
	 * @param tipoReserva
	 *            el nuevo tipoReserva.
	 */
	public void setTipoReserva(final String tipoReserva) {
		this.tipoReserva = tipoReserva;
	}

	/**
	 * Asigna el usuarioCliente.
	 *
	 * @param usuarioCliente
	 *            el nuevo usuarioCliente.
	 */
	public void setUsuarioCliente(final String usuarioCliente) {
		this.usuarioCliente = usuarioCliente;
	}

	/** @see java.lang.Object#toString() */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Fields print in a different order from their declarations, with idReserva first. Null
		// fields print as "null", and movimiento prints through its own toString.
		builder.append("ReservaDTO [idReserva=").append(idReserva)
				.append(", descripcionReserva=").append(descripcionReserva)
				.append(", fechaReservaDate=").append(fechaReservaDate)
				.append(", fechaReserva=").append(fechaReserva)
				.append(", idCuentaCliente=").append(idCuentaCliente)
				.append(", usuarioCliente=").append(usuarioCliente)
				.append(", montoReserva=").append(montoReserva)
				.append(", tipoReserva=").append(tipoReserva)
				.append(", movimiento=").append(movimiento).append("]");
		return builder.toString();
	}

}
