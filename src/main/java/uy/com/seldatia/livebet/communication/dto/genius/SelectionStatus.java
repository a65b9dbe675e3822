/*
 * Lists the four trading states a Selection can carry in tradingStatus.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

public enum SelectionStatus {

	Unpriced, Trading, Suspended, NonRunner;

}
