/*
 * Empty result type that extends AbstractResult and adds nothing.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractResult;

public class ActualizarRendicionCuentasResult extends AbstractResult {

	private static final long serialVersionUID = 1L;

}
