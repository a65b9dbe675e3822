package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

/**
 * A user-interface value of the spa module.
 */
public class ValorUITO implements Serializable {

	private static final long serialVersionUID = 1L;

}
