/*
 * Packs a CuentaDTO and a BigDecimal amount into the inherited WebCommand data map under CUENTA
 * and MONTO. The setters and getters can be called in any order, and each getter reads its key
 * through getDato and casts the value to the declared type, passing a stored null through
 * unchanged.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.CuentaDTO;

@XmlRootElement(name = "cerrarCuentaCommand")
public class CerrarCuentaCommand extends WebCommand {

	private static final long serialVersionUID = 1L;
	private static final String CUENTA_KEY = "CUENTA";
	private static final String MONTO_KEY = "MONTO";

	public CuentaDTO getCuenta() {
		return (CuentaDTO) getDato(CUENTA_KEY);

	}

	public void setMonto(BigDecimal monto) {
		setDato(MONTO_KEY, monto);
	}

	public void setCuenta(CuentaDTO cuenta) {
		setDato(CUENTA_KEY, cuenta);
	}

	public BigDecimal getMonto() {
		return (BigDecimal) getDato(MONTO_KEY);

	}
}
