/*
 * Holds one code-list entry as three independent strings (code, description and state), each
 * stored and returned by plain accessors with no check, so any of them may be null.
 */
package framework.communication.codelist.data;

import framework.communication.data.AbstractTO;

/**
 * An entry of a code list: its code, description and state.
 */
public class CodeTO extends AbstractTO {

	private static final long serialVersionUID = 1L;

	private String code;
	private String description;
	private String state;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
