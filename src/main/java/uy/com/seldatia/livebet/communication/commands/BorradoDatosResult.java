/*
 * Empty result type that extends AbstractResult rather than WebResult.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractResult;

public class BorradoDatosResult extends AbstractResult {

    private static final long serialVersionUID = 1L;
}
