/*
 * Part of the broker stand-in (see BrokerStandIn): game prices, draws, abonos and bets (B1-B6).
 */
package uy.com.seldatia.standin;

class BettingRoutes {

	static void register(final BrokerStandIn broker) {
	}
}
