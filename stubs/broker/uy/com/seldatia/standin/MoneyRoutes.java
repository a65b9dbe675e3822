/*
 * Part of the broker stand-in (see BrokerStandIn): deposits, debits, withdrawals and bank accounts (M1-M5).
 */
package uy.com.seldatia.standin;

class MoneyRoutes {

	static void register(final BrokerStandIn broker) {
	}
}
