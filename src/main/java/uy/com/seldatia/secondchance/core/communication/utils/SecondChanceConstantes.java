/*
 * Shared string constants: a service namespace, a regex field separator, key names and prize flag
 * values.
 */
package uy.com.seldatia.secondchance.core.communication.utils;

public class SecondChanceConstantes {
	public static final String SERVICES_NAMESPACE = "http://webservices.lottery.example";
	/**
	 * Escaped pipe, since split treats its argument as a regex.
	 */
	public static String SEPARADOR_ARCHIVO = "\\|";
	
	public static String CLAVE_BQMSECURITY = "CLAVE_BQMSECURITY";
	
	public static String MAX_TRANSACCION = "MAX_TRANSACCION";
	public static String MAX_DELETE_TRANSACCION = "MAX_DELETE_TRANSACCION";
	public static String TIENE_PREMIO = "SI";
	public static String NO_TIENE_PREMIO = "NO";
}
