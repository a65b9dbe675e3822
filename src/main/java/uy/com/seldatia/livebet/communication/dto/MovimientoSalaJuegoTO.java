/*
 * A transfer object with the same shape as MovimientoLiveBetTO: a BigDecimal amount and a rejuego
 * flag. It extends AbstractTO and is bound to the XML root element MovimientoSalaJuegoTO, so the
 * two types map to distinct XML tags.
 */
package uy.com.seldatia.livebet.communication.dto;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "MovimientoSalaJuegoTO")
public class MovimientoSalaJuegoTO extends AbstractTO {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The amount is null until setImporte is called. Because it is a BigDecimal, the setter keeps
	 * whatever scale the caller supplies.
	 */
	private BigDecimal importe;
	
	private boolean rejuego;

	public BigDecimal getImporte() {
		return importe;
	}

	public boolean getRejuego() {
		return rejuego;
	}

	public void setImporte(BigDecimal importe) {
		this.importe = importe;
	}

	public void setRejuego(boolean rejuego) {
		this.rejuego = rejuego;
	}

}
