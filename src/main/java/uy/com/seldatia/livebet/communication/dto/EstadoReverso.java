/*
 * Int codes for reversal processing; SIN_PROCESAR is 1, so declaration order does not follow value
 * order.
 */
package uy.com.seldatia.livebet.communication.dto;

public class EstadoReverso {

	public static final int REVERSO_PROCESADO = 0;
	public static final int REVERSO_NO_PROCESADO_POR_SORTEO_CONSOLIDADO = 2;
	public static final int REVERSO_NO_PROCESADO_SIN_TRANSACCION = 3;
	public static final int SIN_PROCESAR = 1;
	
}
