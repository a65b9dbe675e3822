/*
 * Integer result codes 0 to 4; ServiceResponseDTO declares the same values as its own constants.
 */
package uy.com.seldatia.mobile.broker.communication.constantes;

public class CodigoResultado {
	public static final int OK = 0;
	public static final int ERROR = 1;
	public static final int TOKEN_INVALIDO = 2;
	public static final int USUARIO_NO_EXISTE = 3;
	public static final int ERROR_GENERICO = 4;
}
