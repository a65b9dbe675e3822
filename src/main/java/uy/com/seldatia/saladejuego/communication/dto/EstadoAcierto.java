package uy.com.seldatia.saladejuego.communication.dto;

/**
 * Estados posibles de un acierto, con su código
 * 
 */
public enum EstadoAcierto
{
	/**
	 * Codes start at 1. No constant uses 0, unlike EstadoCuenta.
	 */
	PAGADO(1), 
	NO_PAGADO(2);
	
	protected long codigo;
	
	private EstadoAcierto(long codigo){
		this.codigo = codigo;
	}
	public long getCodigo()
	{
		return codigo;
	}
}
