/*
 * A transfer object for a monetary movement: a BigDecimal amount and a rejuego flag. It extends
 * AbstractTO and is bound to the XML root element MovimientoLiveBetTO.
 */
package uy.com.seldatia.livebet.communication.dto;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root element name is set explicitly, so renaming the class does not change the XML tag.
 */
@XmlRootElement(name = "MovimientoLiveBetTO")
public class MovimientoLiveBetTO extends AbstractTO {

	private static final long serialVersionUID = 1L;
	
	private BigDecimal importe;
	
	/**
	 * The rejuego flag is a primitive that defaults to false. Its getter is named getRejuego
	 * rather than isRejuego.
	 */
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
