/*
 * Lists the audited functions, each with a long code from 0 to 6 in declaration order, which
 * getCodigo returns.
 */
package uy.com.seldatia.saladejuego.communication.dto;

/**
 * Funciones que se auditan, con su código
 * 
 */
public enum FuncionAuditada
{
	CREAR_SESION(0),
	CERRAR_SESION(1),
	TERMINAR_SESION(2),
	ACREDITAR(3),
	RETIRAR(4),
	PAGAR_APUESTA(5),
	TODAS(6);
	
	protected long codigo;
	
	private FuncionAuditada(long codigo){
		this.codigo = codigo;
	}
	public long getCodigo()
	{
		return codigo;
	}
}
