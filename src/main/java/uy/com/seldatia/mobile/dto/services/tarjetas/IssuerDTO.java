package uy.com.seldatia.mobile.dto.services.tarjetas;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A card issuer of the card API. Fields the API adds are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IssuerDTO {

	private int id;
	private String name;
	private boolean enabled;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

}
