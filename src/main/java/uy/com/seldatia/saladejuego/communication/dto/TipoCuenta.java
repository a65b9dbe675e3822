package uy.com.seldatia.saladejuego.communication.dto;

/**
 * Tipos posibles de una cuenta, con su código
 * 
 */
public enum TipoCuenta
{
	/**
	 * Codes follow declaration order from 0, so codigo equals ordinal().
	 */
	TODOS(0),
	TEMPORAL(1),
	PERMANENTE(2);

	protected long codigo;
	
	private TipoCuenta(long codigo)
	{
		this.codigo = codigo;
	}
	public long getCodigo()
	{
		return codigo;
	}

}
