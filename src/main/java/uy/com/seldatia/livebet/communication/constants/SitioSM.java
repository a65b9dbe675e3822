/*
 * Two string constants, each equal to its own field name.
 */
package uy.com.seldatia.livebet.communication.constants;

public class SitioSM {
	public final static String SM1 = "SM1";
	public final static String SM2 = "SM2";
}
