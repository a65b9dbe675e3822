package framework.bqm.communication.web.data;

import framework.communication.data.AbstractCommand;

/**
 * Command sent from the web back office.
 */
public class WebCommand extends AbstractCommand {

	private static final long serialVersionUID = 1L;

	public WebCommand() {
		super();
	}
}
