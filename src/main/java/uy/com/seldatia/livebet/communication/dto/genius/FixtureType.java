/*
 * Enumerates the kinds of fixture: Match, Outright, Aggregate or Virtual.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

public enum FixtureType {
	Match,
	Outright,
	Aggregate,
	Virtual
}
