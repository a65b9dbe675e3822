package uy.com.seldatia.mobile.dto.services.cuenta;

import java.io.Serializable;

/**
 * Reply to the confirmation of a limit message. It carries no fields: an empty JSON object
 * confirms.
 */
public class RespuestaConfirmacionMensajeLimiteDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
