/*
 * Command carrying a transaction count, a business date, a product id and a total amount, each
 * stored under its own string key in AbstractCommand's data via setDato and read back with getDato
 * and a cast.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractCommand;

import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The Class FinEnvioMovimientosCommand.
 */
@XmlRootElement(name = "FinEnvioMovimientosCommand")
public class FinEnvioMovimientosCommand extends AbstractCommand {

	/** The Constant CANT_TX. */
	private static final String CANT_TX = "CANT_TX";

	/** The Constant FECHA_NEGOCIO. */
	private static final String FECHA_NEGOCIO = "FECHA_NEGOCIO";

	/** The Constant ID_PRODUCTO. */
	private static final String ID_PRODUCTO = "ID_PRODUCTO";

	/** The Constant IMPORTE_TOTAL. */
	private static final String IMPORTE_TOTAL = "IMPORTE_TOTAL";

	private static final long serialVersionUID = 1L;

	public int getCantTx() {
		// setCantTx boxes its int to Integer, so this cast matches; if the stored value were null,
		// unboxing to the int return type would throw NullPointerException.
		return (Integer) this.getDato(CANT_TX);
	}

	public Date getFechaNegocio() {
		return (Date) this.getDato(FECHA_NEGOCIO);
	}

	public Long getIdProducto() {
		return (Long) this.getDato(ID_PRODUCTO);
	}

	public BigDecimal getImporteTotal() {
		// BigDecimal keeps the total exact, with no binary rounding as with double.
		return (BigDecimal) this.getDato(IMPORTE_TOTAL);
	}

	public void setCantTx(int cantTx) {
		this.setDato(CANT_TX, cantTx);
	}

	public void setFechaNegocio(Date fechaNegocio) {
		this.setDato(FECHA_NEGOCIO, fechaNegocio);
	}

	public void setIdProducto(Long idProducto) {
		this.setDato(ID_PRODUCTO, idProducto);
	}

	public void setImporteTotal(BigDecimal importeTotal) {
		this.setDato(IMPORTE_TOTAL, importeTotal);
	}
}
