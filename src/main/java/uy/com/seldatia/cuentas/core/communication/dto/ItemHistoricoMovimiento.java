package uy.com.seldatia.cuentas.core.communication.dto;

import java.io.Serializable;

/**
 * One movement of an account's history.
 */
public class ItemHistoricoMovimiento implements Serializable {

	private static final long serialVersionUID = 1L;

}
