/*
 * Carries a single CuentaDTO under the key CUENTA in the WebCommand data map. getCuenta returns
 * the stored object cast back to CuentaDTO, or null when null was stored.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.CuentaDTO;

@XmlRootElement(name = "crearCuentaTemporalCommand")
public class CrearCuentaTemporalCommand extends WebCommand {

	private static final long serialVersionUID = 1L;
	private static final String CUENTA_KEY = "CUENTA";

	public CuentaDTO getCuenta() {
		return (CuentaDTO) getDato(CUENTA_KEY);

	}

	public void setCuenta(CuentaDTO cuenta) {
		setDato(CUENTA_KEY, cuenta);
	}

}
