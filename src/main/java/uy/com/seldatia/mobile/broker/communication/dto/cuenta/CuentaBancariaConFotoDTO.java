package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

/**
 * A bank account sent together with the photo of its statement; the photo goes as its own file part.
 */
public class CuentaBancariaConFotoDTO extends CuentaBancariaDTO {

	private static final long serialVersionUID = 1L;

}
