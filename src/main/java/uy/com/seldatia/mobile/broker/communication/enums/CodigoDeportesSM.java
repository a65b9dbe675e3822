/*
 * Gives each sport constant an integer code and a display name, and fills a static code-to-name
 * map once at class load so getNombre can find a name by code.
 */
package uy.com.seldatia.mobile.broker.communication.enums;

import java.util.HashMap;
import java.util.Map;

public enum CodigoDeportesSM {

    FUTBOL(1, "Fútbol"),
    FORUMLA_1(2, "Fórmula 1"),
    BASKETBALL(3, "Basketball"),
    TENIS(4, "Tenis"),
    CAMPEONATOS(5, "Campeonatos");
    
	private static Map<Integer,String> map = new HashMap<Integer, String>();

	public Integer codigo;
	private String nombre;
	
	
	static {
        // Runs after every constant is built, so values() is complete; two constants sharing a
        // code would leave the later name in the map.
        for (CodigoDeportesSM item : CodigoDeportesSM.values())
        	map.put(item.codigo, item.nombre);
    }
	

	CodigoDeportesSM(Integer cod, String texto) {
		this.codigo = cod;
		this.nombre = texto;
	}
	

	public static String getNombre(Integer codigo) {
		// An unknown or null code gives an empty string, never null.
		if (CodigoDeportesSM.map.get(codigo) != null)
			return CodigoDeportesSM.map.get(codigo);
		else
			return "";
	}


	
}
