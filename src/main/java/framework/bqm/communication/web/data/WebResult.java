package framework.bqm.communication.web.data;

import framework.communication.data.AbstractResult;

/**
 * Result answered to a web back-office command.
 */
public class WebResult extends AbstractResult {

	private static final long serialVersionUID = 1L;

	public WebResult() {
		super();
	}
}
