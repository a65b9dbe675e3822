package uy.com.seldatia.mobile.dto.services.cuenta;

import java.io.Serializable;

/**
 * Registration payload (DTOToJSONFactory.getJsonRegistro). No fields are read or written by the app.
 */
public class DatosUsuarioMobileDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
