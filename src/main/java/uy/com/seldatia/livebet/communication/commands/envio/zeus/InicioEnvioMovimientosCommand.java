/*
 * Holds only a business date and a product id for a send of movements, stored and read through
 * setDato and getDato under private string keys. JAXB marshals it as
 * InicioEnvioMovimientosCommand.
 */
package uy.com.seldatia.livebet.communication.commands.envio.zeus;

import framework.communication.data.AbstractCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="InicioEnvioMovimientosCommand")
@SuppressWarnings("unused")
public class InicioEnvioMovimientosCommand extends AbstractCommand {

	private static final String FECHA_NEGOCIO = "FECHA_NEGOCIO";
	private static final String ID_PRODUCTO = "ID_PRODUCTO";

	private static final long serialVersionUID = 1L;

	/**
	 * Cast from the stored Object; a value of another type under this key throws
	 * ClassCastException here.
	 */
	public Date getFechaNegocio() {
		return (Date) getDato(FECHA_NEGOCIO);
	}

	public Long getIdProducto() {
		return (Long) getDato(ID_PRODUCTO);
	}

	public void setFechaNegocio(Date fechaNegocio) {
		setDato(FECHA_NEGOCIO, fechaNegocio);
	}

	public void setIdProducto(Long idProducto) {
		setDato(ID_PRODUCTO, idProducto);
	}

}
