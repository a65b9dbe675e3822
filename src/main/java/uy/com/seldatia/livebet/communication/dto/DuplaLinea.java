/*
 * Pairs a String a with an OpcionDTO list b, with Lombok generating the accessors; the constructor
 * stores the list reference as given.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class DuplaLinea {
	@Getter
	@Setter
	private String a;
	@Getter
	@Setter
	private List<OpcionDTO> b;

	public DuplaLinea() {
	}

	public DuplaLinea(String a, List<OpcionDTO> b) {
		this.a = a;
		this.b = b;
	}
}
