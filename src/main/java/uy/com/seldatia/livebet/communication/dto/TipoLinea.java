/*
 * Holds line-type codes as String constants: the numeric codes "1" to "8", short text codes, and
 * two general type names.
 */
package uy.com.seldatia.livebet.communication.dto;

/**
 * Constantes que representan tipo de lineas.<br>
 */
public class TipoLinea 
{
	/**
	 * The numeric codes are strings here, so compare them with equals and not against int values.
	 */
	public final static String CLASICA_3_OPC 		= "1"; 
	public final static String HANDICAP_3_OPC 		= "2";
	public final static String LIBRE_3_OPC 			= "3";
	public final static String LIBRE_2_OPC 			= "4";
	public final static String LIBRE_N_OPC 			= "5";
	public final static String RESULT_3_COLUMNAS 	= "6";
	public final static String RESULT_2_COLUMNAS 	= "7";
	public final static String MAYOR_MENOR			= "8";
	public static final String CLASICA_1_X_2 		= "3w"; 
	public final static String LIBRE_3_OPCIONES 	= "ft3w";
	public final static String LIBRE_2_OPCIONES 	= "ft2w";
	public final static String LIBRE_N_OPCIONES 	= "ftnw";
	
	public static final String HANDICAP 	 		= "hc";
	public static final String TOTAL 		 		= "to";
	
	/**
	 * These two are not final, so an assignment anywhere changes the value every reader sees
	 * afterwards.
	 */
	public static String TIPO_GENERAL = "General";
	public static String TIPO_GENERAL_COMBINADA = "General_Combinada";
}
