/*
 * Gives each state constant an integer code and a description, and fills a static
 * code-to-description map at class load so getDescripcion can find the text by code.
 */
package uy.com.seldatia.mobile.broker.communication.enums;

import java.util.HashMap;
import java.util.Map;

public enum EstadosBoletasSM {
    TIPO_ACIERTO_APUESTA_GANO(1, "Ganó"),
    TIPO_ACIERTO_APUESTA_PERDIO(2, "Perdió"),
    TIPO_ACIERTO_APUESTA_JUGANDO(3, "Jugando"),
    TIPO_ACIERTO_APUESTA_AUTORIZANDO(4, "Autorizando"),
    TIPO_ACIERTO_APUESTA_AUTORIZACION_CANCELADA(5, "Cancelada"),
    TIPO_ACIERTO_APUESTA_DEVUELTA(6, "Devuelta");
    
	private static Map<Integer,String> map = new HashMap<Integer, String>();

	private Integer codigo;
	private String descripcion;
	
	static {
        // Runs after all constants exist; a repeated code would keep the later description.
        for (EstadosBoletasSM item : EstadosBoletasSM.values())
        	map.put(item.codigo, item.descripcion);
    }
	

	EstadosBoletasSM(Integer cod, String texto) {
		this.codigo = cod;
		this.descripcion = texto;
	}
	

	/**
	 * Returns an empty string for an unknown or null code; for example 2 gives "Perdió" and 7
	 * gives "".
	 */
	public static String getDescripcion(Integer codigo) {
		if (EstadosBoletasSM.map.get(codigo) != null)
			return EstadosBoletasSM.map.get(codigo);
		else
			return "";
	}

	
	/**
	 * Unboxes the stored Integer into an int.
	 */
	public int getCodigo() {
		return codigo;
	}

	
}
