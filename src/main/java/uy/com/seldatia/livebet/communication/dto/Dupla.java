package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

/**
 * A pair of values.
 */
public class Dupla<A, B> implements Serializable {

	private static final long serialVersionUID = 1L;

}
