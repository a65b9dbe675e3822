/*
 * Base for stored plays, each giving a display string and an order; because Comparable is raw,
 * compareTo takes Object and subclasses cast it.
 */
package uy.com.seldatia.mobile.dto.services.apuestas;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

public abstract class JugadaDTO implements Serializable, Comparable {
	
	private static final long serialVersionUID = 1L;
	
	@JsonIgnore
	public abstract String getJugadaString ();
	
	@Override
	public abstract int compareTo(Object obj);
}
