/*
 * An empty serializable type with a fixed serialVersionUID and no fields or methods.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class ListaDeApuestasSerializable  implements Serializable  {

	private static final long serialVersionUID = 1L;

}
