/*
 * Registration outcome codes: -1 error, 1 registered, 2 already registered.
 */
package uy.com.seldatia.mobile.broker.communication.constantes;

public class EstadoRegistroBoleta {

    public static final int ERROR_DE_REGISTRO = -1;
    public static final int REGISTRADA_OK = 1;
    public static final int YA_REGISTRADA = 2;

}
