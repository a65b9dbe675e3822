/*
 * Serializable holder for a winning result on a coupon: settlement date, amount, coupon number and
 * hit type, with plain getters and setters.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class AciertoDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private Date fechaLiquidacion;
	
	/**
	 * BigDecimal keeps the amount exact; it is null until set.
	 */
	private BigDecimal montoAcierto;
	
	/**
	 * Primitive, so an unset coupon number reads 0.
	 */
	private long numeroCupon;
	
	private TipoAcierto tipoAcierto;

	public Date getFechaLiquidacion() {
		return fechaLiquidacion;
	}

	public BigDecimal getMontoAcierto() {
		return montoAcierto;
	}

	public long getNumeroCupon() {
		return numeroCupon;
	}

	public TipoAcierto getTipoAcierto() {
		return tipoAcierto;
	}

	public void setFechaLiquidacion(Date fechaLiquidacion) {
		this.fechaLiquidacion = fechaLiquidacion;
	}

	public void setMontoAcierto(BigDecimal montoAcierto) {
		this.montoAcierto = montoAcierto;
	}

	public void setNumeroCupon(long numeroCupon) {
		this.numeroCupon = numeroCupon;
	}

	public void setTipoAcierto(TipoAcierto tipoAcierto) {
		this.tipoAcierto = tipoAcierto;
	}
}
