/*
 * Wraps a list of bank account descriptions in the result object inherited from ResultadoDTO.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import java.io.Serializable;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;

public class CuentasBancariasRespuestaDTO extends ResultadoDTO implements Serializable {
	
	/**
	 * Package-private and null until setListaCuentasBancarias runs; the getter and setter share
	 * the caller's list rather than copying it.
	 */
	List<CuentaBancariaRespuestaDTO> listaCuentasBancarias;

	public List<CuentaBancariaRespuestaDTO> getListaCuentasBancarias() {
		return listaCuentasBancarias;
	}

	public void setListaCuentasBancarias(
			List<CuentaBancariaRespuestaDTO> listaCuentasBancarias) {
		this.listaCuentasBancarias = listaCuentasBancarias;
	}

}
