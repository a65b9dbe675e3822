/*
 * Empty AbstractResult subclass that defines only its serialization version number.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractResult;

/**
 * Resultado Depurador de Datos
 *
 */
public class DepuradorDatosResult extends AbstractResult{

	private static final long serialVersionUID = 1L;
}
