/*
 * Plain holder that ties an event id to a streaming id and a provider name; it does not override
 * equals, so instances compare by identity.
 */
package uy.com.seldatia.livebet.communication.dto;

public class InfoEventoStreamingDTO {

	private long eventId;
	private long streamingId;
	private String proveedor;

	public long getEventId() {
		return this.eventId;
	}

	public String getProveedor() {
		return this.proveedor;
	}

	public long getStreamingId() {
		return this.streamingId;
	}

	public void setEventId(long eventId) {
		this.eventId = eventId;
	}

	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

	public void setStreamingId(long streamingId) {
		this.streamingId = streamingId;
	}
}
