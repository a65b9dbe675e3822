/*
 * Holds a transaction count, a business date, a product id and a total amount for a send of
 * movements, marshalled by JAXB as the root element FinEnvioMovimientosCommand. Each setter stores
 * its value in the inherited key-value store with setDato under a private string key, and the
 * matching getter reads it back with getDato and a cast.
 */
package uy.com.seldatia.livebet.communication.commands.envio.zeus;

import framework.communication.data.AbstractCommand;

import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="FinEnvioMovimientosCommand")
@SuppressWarnings("unused")
public class FinEnvioMovimientosCommand extends AbstractCommand {

	private static final String CANT_TX = "CANT_TX";
	private static final String FECHA_NEGOCIO = "FECHA_NEGOCIO";
	private static final String ID_PRODUCTO = "ID_PRODUCTO";
	private static final String IMPORTE_TOTAL = "IMPORTE_TOTAL";
	
	private static final long serialVersionUID = 1L;

	/**
	 * getDato returns Object, so the value is cast to Integer and then unboxed to int; if getDato
	 * yields null for a count that was never set, the unboxing throws NullPointerException.
	 */
	public int getCantTx() {
		return (Integer) getDato(CANT_TX);
	}

	public Date getFechaNegocio() {
		return (Date) getDato(FECHA_NEGOCIO);
	}

	public Long getIdProducto() {
		return (Long) getDato(ID_PRODUCTO);
	}

	public BigDecimal getImporteTotal() {
		return (BigDecimal) getDato(IMPORTE_TOTAL);
	}

	public void setCantTx(int cantTx) {
		setDato(CANT_TX, cantTx);
	}

	public void setFechaNegocio(Date fechaNegocio) {
		setDato(FECHA_NEGOCIO, fechaNegocio);
	}

	public void setIdProducto(Long idProducto) {
		setDato(ID_PRODUCTO, idProducto);
	}

	public void setImporteTotal(BigDecimal importeTotal) {
		setDato(IMPORTE_TOTAL, importeTotal);
	}

}
