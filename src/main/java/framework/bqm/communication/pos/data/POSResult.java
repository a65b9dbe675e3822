package framework.bqm.communication.pos.data;

import framework.communication.data.AbstractResult;

/**
 * Result answered to a point-of-sale request, carrying its data as text.
 */
public class POSResult extends AbstractResult {

	private static final long serialVersionUID = 1L;

	private String resultData;

	public String getResultData() {
		return resultData;
	}

	public void setResultData(String resultData) {
		this.resultData = resultData;
	}
}
