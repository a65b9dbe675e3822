package uy.com.seldatia.cuentas.core.communication.dto;

import java.io.Serializable;

/**
 * The movement history of an account.
 */
public class HistoricoMovimientosW3DTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
