/*
 * Extends AbstractResult rather than WebResult and adds nothing beyond its serialization version
 * id.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.communication.data.AbstractResult;

public class CerrarCuentasTerminadasResult extends AbstractResult {

	private static final long serialVersionUID = 1L;

}
