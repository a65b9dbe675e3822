/*
 * Marks which side a competitor takes, Home or Away, and is the type of Competitor's homeAway
 * field.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

public enum Homeaway {
	Home,
	Away
}
