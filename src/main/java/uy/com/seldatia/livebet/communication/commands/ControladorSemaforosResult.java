/*
 * Empty AbstractResult subclass with no fields beyond its serialization version number.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractResult;

/**
 * Resultado Controlador de Semaforos
 *
 */
public class ControladorSemaforosResult extends AbstractResult{

	private static final long serialVersionUID = 1L;
}
