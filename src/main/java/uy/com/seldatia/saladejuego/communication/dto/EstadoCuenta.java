package uy.com.seldatia.saladejuego.communication.dto;

/**
 * Estados posibles de una cuenta, con su código
 * 
 */
public enum EstadoCuenta
{
	/**
	 * Codes follow declaration order from 0, so codigo equals ordinal(). Inserting a constant in
	 * the middle breaks that match.
	 */
	TODOS(0), 
	ACTIVA(1), 
	TERMINADA(2), 
	CERRADA(3), 
	BLOQUEADA(4),
	INICIADA(5);
	
	protected long codigo;
	
	private EstadoCuenta(long codigo){
		this.codigo = codigo;
	}
	public long getCodigo()
	{
		return codigo;
	}

}
