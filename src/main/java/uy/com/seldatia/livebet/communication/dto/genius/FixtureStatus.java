/*
 * Lists the scheduling states a fixture can report, such as Scheduled or Postponed.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

public enum FixtureStatus {
	Scheduled, Deleted, Cancelled, Postponed, UnknownStatus, Unscheduled
}
