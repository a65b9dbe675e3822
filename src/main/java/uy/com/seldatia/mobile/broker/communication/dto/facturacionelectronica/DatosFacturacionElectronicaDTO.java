/*
 * Serializable wrapper around one FacturacionElectronicaVO. The setter stores the reference it
 * receives and the getter returns that same reference, so the object is shared rather than copied.
 */
package uy.com.seldatia.mobile.broker.communication.dto.facturacionelectronica;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.FacturacionElectronicaVO;

public class DatosFacturacionElectronicaDTO implements Serializable {

	private static final long serialVersionUID = 7119687836618671989L;

	private FacturacionElectronicaVO datosFacturacion;

	/**
	 * @return the datosFacturacion
	 */
	public FacturacionElectronicaVO getDatosFacturacion() {
		return this.datosFacturacion;
	}

	/**
	 * @param datosFacturacion the datosFacturacion to set
	 */
	public void setDatosFacturacion(final FacturacionElectronicaVO datosFacturacion) {
		this.datosFacturacion = datosFacturacion;
	}

}
