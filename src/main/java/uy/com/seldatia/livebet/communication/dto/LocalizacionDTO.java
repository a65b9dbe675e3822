package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

/**
 * Where a bet was placed.
 */
public class LocalizacionDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
