package framework.communication.data;

import java.util.HashMap;

/**
 * Base type for commands. Subclasses keep their fields in a keyed data map through getDato and
 * setDato; the map and every value stored in it must be serializable.
 */
public class AbstractCommand extends AbstractTO {

	private static final long serialVersionUID = 1L;

	private final HashMap<String, Object> datos = new HashMap<String, Object>();

	private String commandName;

	public AbstractCommand() {
		super();
	}

	public Object getDato(String key) {
		return datos.get(key);
	}

	public void setDato(String key, Object value) {
		datos.put(key, value);
	}

	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}
}
