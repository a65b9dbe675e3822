package uy.com.seldatia.secondchance.core.communication.dto;

import java.io.Serializable;

/**
 * Base type of the second-chance transfer objects.
 */
public class BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
