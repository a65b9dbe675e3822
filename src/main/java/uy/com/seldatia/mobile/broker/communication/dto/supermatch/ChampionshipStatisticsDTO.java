/*
 * Holds three team statistics tables, overall positions, local and visitor, as lists; it is
 * deprecated and only stores values.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.util.List;

/**
 * The DTO for ChampionshipStatistics.
 *
 */
@Deprecated
public class ChampionshipStatisticsDTO extends AbstractTO {

	/**
	 * All three lists are null until set, and each setter keeps the caller's list rather than
	 * copying it.
	 */
	private List<TeamStatisticsDTO> tableLocal;
	private List<TeamStatisticsDTO> tablePositions;
	private List<TeamStatisticsDTO> tableVisitor;

	/**
	 * Returns the stored list itself, so changes by the caller alter this object.
	 */
	public List<TeamStatisticsDTO> getTableLocal() {
		return tableLocal;
	}

	public List<TeamStatisticsDTO> getTablePositions() {
		return tablePositions;
	}

	public List<TeamStatisticsDTO> getTableVisitor() {
		return tableVisitor;
	}

	public void setTableLocal(final List<TeamStatisticsDTO> tableLocal) {
		this.tableLocal = tableLocal;
	}

	public void setTablePositions(final List<TeamStatisticsDTO> tablePositions) {
		this.tablePositions = tablePositions;
	}

	public void setTableVisitor(final List<TeamStatisticsDTO> tableVisitor) {
		this.tableVisitor = tableVisitor;
	}

}
