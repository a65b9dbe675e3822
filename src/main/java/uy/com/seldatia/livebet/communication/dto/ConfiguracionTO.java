package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

/**
 * A configuration value of the spa module.
 */
public class ConfiguracionTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
