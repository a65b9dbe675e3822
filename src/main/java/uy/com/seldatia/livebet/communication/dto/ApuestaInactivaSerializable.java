/*
 * Serializable type with no fields or behaviour beyond its serialization id.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class ApuestaInactivaSerializable implements Serializable {
	private static final long serialVersionUID = 1L;
	
}
