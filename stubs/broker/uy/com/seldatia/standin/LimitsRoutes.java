/*
 * Part of the broker stand-in (see BrokerStandIn): responsible gaming: limits, self-exclusion, session time, behaviour messages and retained wins (R1-R4).
 */
package uy.com.seldatia.standin;

class LimitsRoutes {

	static void register(final BrokerStandIn broker) {
	}
}
