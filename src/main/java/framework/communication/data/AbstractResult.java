package framework.communication.data;

import java.util.HashMap;

/**
 * Base type for results. Subclasses keep their fields in a keyed data map through getDato and
 * setDato; the map and every value stored in it must be serializable.
 */
public class AbstractResult extends AbstractTO {

	private static final long serialVersionUID = 1L;

	private final HashMap<String, Object> datos = new HashMap<String, Object>();

	public AbstractResult() {
		super();
	}

	public Object getDato(String key) {
		return datos.get(key);
	}

	public void setDato(String key, Object value) {
		datos.put(key, value);
	}
}
