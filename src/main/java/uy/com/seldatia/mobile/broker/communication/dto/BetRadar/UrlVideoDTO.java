/*
 * Serializable wrapper whose only field holds a ContenidoDTO under the name stream. The getter and
 * setter pass that object reference through.
 */
package uy.com.seldatia.mobile.broker.communication.dto.BetRadar;

import java.io.Serializable;

public class UrlVideoDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	ContenidoDTO stream;

	public ContenidoDTO getStream() {
		return stream;
	}

	public void setStream(ContenidoDTO stream) {
		this.stream = stream;
	}

}
