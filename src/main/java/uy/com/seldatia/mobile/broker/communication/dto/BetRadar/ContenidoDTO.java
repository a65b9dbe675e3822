/*
 * Serializable holder for one m3u8Uri string, which UrlVideoDTO nests as its stream field.
 */
package uy.com.seldatia.mobile.broker.communication.dto.BetRadar;

import java.io.Serializable;

public class ContenidoDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	String m3u8Uri;

	public String getM3u8Uri() {
		return m3u8Uri;
	}

	public void setM3u8Uri(String m3u8Uri) {
		this.m3u8Uri = m3u8Uri;
	}

}
