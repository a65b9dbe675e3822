package uy.com.seldatia.livebet.communication.dto.serviciosCuentas;

/**
 * Enum para el estado de una apuesta de una cuenta corriente.
 */
public enum EstadoApuestaEnum {

	// ///////////////////////
	// Valores de Enumerador:
	// ///////////////////////

	/** Estado Aceptada. */
	ACEPTADA,
	/** Estado Rechazada. */
	RECHAZADA,
	/** Estado Pendiente. */
	PENDIENTE;

}
