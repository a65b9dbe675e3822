package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

/**
 * The outcome of a ticket cancellation.
 */
public class ResultadoAnulacionBoleta implements Serializable {

	private static final long serialVersionUID = 1L;

}
