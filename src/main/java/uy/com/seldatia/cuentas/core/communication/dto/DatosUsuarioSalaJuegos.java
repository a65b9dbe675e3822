package uy.com.seldatia.cuentas.core.communication.dto;

import java.io.Serializable;

/**
 * A user's data in the gaming room accounts.
 */
public class DatosUsuarioSalaJuegos implements Serializable {

	private static final long serialVersionUID = 1L;

}
