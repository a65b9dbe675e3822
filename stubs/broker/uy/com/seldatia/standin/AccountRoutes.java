/*
 * Part of the broker stand-in (see BrokerStandIn): sign-in, header, sign-out, post-login checks, push, sign-up and the account screens (S4-S8, A1-A10).
 */
package uy.com.seldatia.standin;

class AccountRoutes {

	static void register(final BrokerStandIn broker) {
	}
}
