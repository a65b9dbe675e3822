/*
 * Part of the broker stand-in (see BrokerStandIn): tickets, draw results, second chance, virtual scratch card (T1-T8).
 */
package uy.com.seldatia.standin;

class TicketRoutes {

	static void register(final BrokerStandIn broker) {
	}
}
