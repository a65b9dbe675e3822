package uy.com.seldatia.saladejuego.communication.dto;

/**
 * Tipos de movimiento de una cuenta, con su código
 * 
 */
public enum TipoMovimiento
{
	/**
	 * Codes start at 1. No constant uses 0.
	 */
	DEPOSITO(1), 
	RETIRO(2);
	
	protected long codigo;
	
	private TipoMovimiento(long codigo){
		this.codigo = codigo;
	}
	public long getCodigo()
	{
		return codigo;
	}
}
