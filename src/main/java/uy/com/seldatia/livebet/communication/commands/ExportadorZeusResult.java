/*
 * Result type adding only a fixed serialization version to AbstractResult.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractResult;

/**
 * The Class ExportadorZeusResult.
 */
public class ExportadorZeusResult extends AbstractResult {

	private static final long serialVersionUID = 1L;

}
