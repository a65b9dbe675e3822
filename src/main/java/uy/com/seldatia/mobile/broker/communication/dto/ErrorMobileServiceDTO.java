/*
 * A subtype of ServiceResponseDTO that adds no fields, only its own serialVersionUID.
 */
package uy.com.seldatia.mobile.broker.communication.dto;

import java.io.Serializable;

public class ErrorMobileServiceDTO extends ServiceResponseDTO implements Serializable {
	
	private static final long serialVersionUID = -2001672286980476866L;
	
}
