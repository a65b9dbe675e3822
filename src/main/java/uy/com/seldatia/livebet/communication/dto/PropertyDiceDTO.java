package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

/**
 * A property of a dice tournament.
 */
public class PropertyDiceDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
