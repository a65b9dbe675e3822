/*
 * Holds fixed lookup data for sports feeds: integer sport codes plus public static string maps
 * that the static initializer fills once, when the class loads. The maps turn feed identifiers and
 * English labels into Spanish display text for sport ids, category ids, bet options, match states
 * and ordinal words. conversorIdDeporte is the hub: each value packs a second sport id and a name
 * as "id:name", the static methods split that text to return either part, and
 * conversorIdDeporteInverso maps the second id back to a name. There is no instance state; the
 * methods only read the shared maps, which Java fills before any static method of the class can
 * run.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TipoDeporte {

	/**
	 * One series of integer sport codes running from 1 to 12. The methods of this class do not
	 * read these constants; they work only on the string maps, so changing a value here does not
	 * change any lookup result.
	 */
	public static final int FUTBOL = 1;	
	public static final int BASKETBALL = 2;
	public static final int BASEBALL = 3;
	public static final int HOKEY_SOBRE_HIELO = 4;
	public static final int TENNIS = 5;
	public static final int HANDBALL = 6;
	public static final int RUGBY = 7;
	public static final int VOLLEYBALL = 8;
	public static final int BEACH_VOLLEY = 9;
	public static final int FUTSAL = 10;
	public static final int FUTBOL_AMERICANO = 11;
	public static final int BADMINGTON = 12;
	/**
	 * Every BETGENIUS_ value, this one included, is also a key of conversorIdDeporte, so
	 * String.valueOf of any of them passed to the lookup methods below finds an entry.
	 */
	public static final int BETGENIUS_FUTBOL = 10;
	
	/**
	 * The map has keys with no constant here, "8" and "22", so constants and map keys are not one
	 * to one; the map is the full set the methods use.
	 */
	public static final int BETGENIUS_BADMINGTON = 271554;
	public static final int BETGENIUS_BASEBALL = 3;
	public static final int BETGENIUS_BASKETBALL = 4;
	public static final int BETGENIUS_BEACH_VOLLEY = 7950337;
	public static final int BETGENIUS_FUTSAL = 491393;
	public static final int BETGENIUS_HANDBALL = 99614;
	public static final int BETGENIUS_HOCKEY = 208627;
	public static final int BETGENIUS_HOKEY_SOBRE_HIELO = 15;
	public static final int BETGENIUS_ESPORT = 10915624;
	public static final int BETGENIUS_TENNIS = 24;
	public static final int BETGENIUS_TENNIS_MESA = 269467;
	public static final int BETGENIUS_RUGBY_LEAGUE= 73743;
	public static final int BETGENIUS_RUGBY_UNION= 73744;
	public static final int BETGENIUS_VOLLEYBALL= 91189;
	public static final int BETGENIUS_ARTES_MARCIALES= 300115;
	public static final int BETGENIUS_WATER_POLO= 276032;
	public static final int BETGENIUS_FUTBOL_AMERICANO = 17;

	
	/**
	 * Maps uppercase English sport names to Spanish names. HashMap lookups are exact and
	 * case-sensitive, so "Soccer" or "ICE_HOCKEY" would find nothing.
	 */
	public static final HashMap<String,String> conversor;
	/**
	 * Keys are ids as decimal text; values are "prefixId:name" with exactly one colon. Every value
	 * here has that shape, so split(":") always yields index 0 and index 1 below.
	 */
	public static final HashMap<String,String> conversorIdDeporte;	
	/**
	 * Keyed by the prefix ids found before the colon in conversorIdDeporte, giving a name for
	 * each. The names here may differ in accents or spelling from the ones after the colon, e.g.
	 * "Beisbol" here versus "Béisbol" there.
	 */
	public static final HashMap<String,String> conversorIdDeporteInverso;
	/**
	 * Category id as text to a region or country name. Ids "1" and "2" both give "Internacional",
	 * so names cannot be turned back into a single id.
	 */
	public static final HashMap<String,String> conversorIdCategoria;
	/**
	 * English option labels to short Spanish labels. Many keys share a value, for example "Draw",
	 * "Neither", "No Goal" and "No Corner" all give "X", so this map cannot be inverted.
	 */
	public static final HashMap<String,String> conversorOpciones;
	/**
	 * Match state codes to Spanish state text; where a key is put twice, the last put in the
	 * static block is the value kept.
	 */
	public static final HashMap<String,String> conversorEstadosPartido;
	/**
	 * English ordinals "First" to "Sixteenth" mapped to Spanish words ending in -o, such as
	 * "Segundo" and "Cuarto"; any other ordinal is absent.
	 */
	public static final HashMap<String,String> conversorOrdenO;
	/**
	 * Same keys as conversorOrdenO, but Second, Fourth and later values end in -a, such as
	 * "Segunda" and "Cuarta"; "Primer" and "Tercer" are the same in both maps.
	 */
	public static final HashMap<String,String> conversorOrdenA;

	/**
	 * Returns the text after the colon in the conversorIdDeporte value. Example: "24" finds
	 * "5:Tenis" and returns "Tenis". An unknown key, including null, which HashMap.containsKey
	 * accepts, returns a single space rather than null or an empty string.
	 */
	public static String getDeporteNameGeniusByIdGenius(String idInt){
		return conversorIdDeporte.containsKey(idInt) ? conversorIdDeporte.get(idInt).split(":")[1] : " ";
	}

	/**
	 * Looks up the prefix id directly in conversorIdDeporteInverso with no splitting. Example: "2"
	 * returns "Baloncesto". Missing keys give a single space, the same fallback as the method
	 * above.
	 */
	public static String getDeporteNameGeniusByIdRadar(String idInt){
		return conversorIdDeporteInverso.containsKey(idInt) ? conversorIdDeporteInverso.get(idInt) : " ";
	}	

	/**
	 * Turns a key id into the prefix id before the colon. Example: 73743 becomes "73743", finds
	 * "12:Rugby", and parses "12" to 12; 73744 also gives 12, so two inputs share one result.
	 * Unknown ids return -1.
	 */
	public static long getIdBetRadarByIdBetGenius(long idInt){
		// the map is keyed by the id as text
		String clave = String.valueOf(idInt);
		return conversorIdDeporte.containsKey(clave) ? Long.parseLong(conversorIdDeporte.get(clave).split(":")[0].trim()) : -1;
	}

	/**
	 * Builds a new list on each call from every key of conversorIdDeporte, parsed to Integer, so
	 * there are 20 entries. HashMap gives no iteration order, so callers must not rely on the
	 * order of the list.
	 */
	public static List<Integer> obtenerListaIdDeportesBetGenius(){

		// This local copy refers to the same map object as the static field; no copy is made, and
		// the loop only reads it.
		HashMap<String,String> conversorIdDeporte = TipoDeporte.conversorIdDeporte;

		List<Integer> lista = new ArrayList<Integer>();

		// Every key is all digits and fits in an int, the largest being 10915624, so parseInt
		// cannot throw here. Prefixing an empty string leaves the key text unchanged.
		for (Map.Entry<String,String> deporte:conversorIdDeporte.entrySet())			
			lista.add(Integer.parseInt(""+deporte.getKey()));

		return lista;
	}	

	static {

		// Runs once, during class initialization. Each final map field must be assigned exactly
		// once in this block, and the maps stay mutable afterwards, so a put by any caller is seen
		// by all callers.
		conversor = new HashMap<String,String>();		
		conversor.put("SOCCER","Fútbol");
		conversor.put("BASKETBALL","Baloncesto");
		conversor.put("TENNIS","Tenis");
		conversor.put("VOLLEYBALL","Voleibol");
		conversor.put("ICE HOCKEY","Hockey Hielo");
		conversor.put("BASEBALL","Béisbol");
		conversor.put("HANDBALL","Balonmano");	
		conversor.put("RUGBY","Rugby");	

		// Two keys can share a prefix, as the rugby entries do, and a prefix can be the same
		// digits as another key. For example, key "4" gives prefix 2, while key "15" gives prefix
		// 4, so a key and a prefix must never be swapped.
		conversorIdDeporte = new HashMap<String,String>();

		conversorIdDeporte.put("17","16:Fútbol americano");
		conversorIdDeporte.put("271554","31:Bádminton");
		conversorIdDeporte.put("3","3:Béisbol");
		conversorIdDeporte.put("4","2:Baloncesto");
		conversorIdDeporte.put("7950337","34:Voley playa");
		// Key "8" and key "22" both point to sports whose prefix ids, 22 and 19, are themselves
		// keys in conversorIdDeporteInverso, giving "Dardos" and "Snooker" there.
		conversorIdDeporte.put("8","22:Dardos");
		conversorIdDeporte.put("10","1:Fútbol");
		conversorIdDeporte.put("99614","6:Balonmano");
		conversorIdDeporte.put("491393","29:Futsal");
		conversorIdDeporte.put("15","4:Hockey Hielo");
		conversorIdDeporte.put("73743","12:Rugby");
		conversorIdDeporte.put("73744","12:Rugby");
		conversorIdDeporte.put("24","5:Tenis");
		conversorIdDeporte.put("91189","23:Voleibol");
		conversorIdDeporte.put("269467","20:Tenis de mesa");
		conversorIdDeporte.put("22","19:Snooker");
		// For these last four entries the prefix equals the key, so getIdBetRadarByIdBetGenius
		// returns its input unchanged, e.g. 10915624 gives 10915624.
		conversorIdDeporte.put("10915624","10915624:eSports");
		conversorIdDeporte.put("300115","300115:Artes marciales");
		conversorIdDeporte.put("208627","208627:Hockey");
		conversorIdDeporte.put("276032","276032:Waterpolo");

		// Its 19 keys are exactly the distinct prefix ids of conversorIdDeporte; the prefix 12
		// shared by both rugby keys appears once. So a prefix from getIdBetRadarByIdBetGenius, as
		// text, always finds a name here.
		conversorIdDeporteInverso = new HashMap<String,String>();

		conversorIdDeporteInverso.put("16","Futbol Americano");
		conversorIdDeporteInverso.put("31","Badminton");
		conversorIdDeporteInverso.put("3","Beisbol");
		conversorIdDeporteInverso.put("2","Baloncesto");
		conversorIdDeporteInverso.put("34","Volley playa");
		conversorIdDeporteInverso.put("22","Dardos");
		conversorIdDeporteInverso.put("1","Futbol");
		conversorIdDeporteInverso.put("6","Balonmano");
		conversorIdDeporteInverso.put("29","Futsal");
		conversorIdDeporteInverso.put("4","Hockey Hielo");
		conversorIdDeporteInverso.put("12","Rugby");
		conversorIdDeporteInverso.put("5","Tenis");
		conversorIdDeporteInverso.put("23","Voleibol");
		conversorIdDeporteInverso.put("20","Tenis de mesa");
		conversorIdDeporteInverso.put("19","Snooker");
		conversorIdDeporteInverso.put("10915624","eSports");
		conversorIdDeporteInverso.put("300115","Artes marciales");
		conversorIdDeporteInverso.put("208627","Hockey");
		conversorIdDeporteInverso.put("276032","Waterpolo");

		// Only the ids listed are known; any other category id gives null from get, so callers
		// need their own fallback.
		conversorIdCategoria =  new HashMap<String,String>();
		conversorIdCategoria.put("1","Internacional");
		conversorIdCategoria.put("2","Internacional");
		conversorIdCategoria.put("4","América");
		conversorIdCategoria.put("6","Europa");
		conversorIdCategoria.put("36","Kenia");
		conversorIdCategoria.put("38","Malaui");		
		conversorIdCategoria.put("43","Ruanda");
		conversorIdCategoria.put("47","Tanzanía");
		conversorIdCategoria.put("49","Zimbabue");
		conversorIdCategoria.put("59","Argelia");
		conversorIdCategoria.put("60","Egipto");
		conversorIdCategoria.put("62","Marruecos");
		conversorIdCategoria.put("63","Sudán");		
		conversorIdCategoria.put("64","Túnez");
		conversorIdCategoria.put("69","Sudáfrica");
		conversorIdCategoria.put("97","República Dominicana");
		conversorIdCategoria.put("119","México");
		conversorIdCategoria.put("121","Panamá");
		conversorIdCategoria.put("124","Brasil");
		conversorIdCategoria.put("132","Perú");
		conversorIdCategoria.put("140","Estados Unidos");
		conversorIdCategoria.put("141","Kazajistán");
		conversorIdCategoria.put("142","Kirguistán");
		conversorIdCategoria.put("143","Tajikistán");
		conversorIdCategoria.put("145","Uzbekistán");
		conversorIdCategoria.put("150","Japón");
		conversorIdCategoria.put("157","Irán");
		conversorIdCategoria.put("166","Malasia");
		conversorIdCategoria.put("168","Filipinas");
		conversorIdCategoria.put("169","Singapur");
		conversorIdCategoria.put("170","Tailandia");
		conversorIdCategoria.put("174","Azerbayán");
		conversorIdCategoria.put("175","Baréin");
		conversorIdCategoria.put("176","Chipre");
		conversorIdCategoria.put("180","Jordania");
		conversorIdCategoria.put("182","Líbano");
		conversorIdCategoria.put("184","Omán");
		conversorIdCategoria.put("186","Arabia Saudita");
		conversorIdCategoria.put("187","Siria");
		conversorIdCategoria.put("188","Turquía");
		conversorIdCategoria.put("191","Bielorrusia");
		conversorIdCategoria.put("193","República Checa");
		conversorIdCategoria.put("194","Hungría");
		conversorIdCategoria.put("195","Polonia");
		conversorIdCategoria.put("196","Moldavia");
		conversorIdCategoria.put("197","Rumanía");
		conversorIdCategoria.put("198","Rusia");
		conversorIdCategoria.put("199","Eslovaquia");
		conversorIdCategoria.put("200","Ucrania");
		conversorIdCategoria.put("203","Dinamarca");
		conversorIdCategoria.put("206","Finlandia");
		conversorIdCategoria.put("208","Islandia");
		conversorIdCategoria.put("209","Irlanda");
		conversorIdCategoria.put("212","Letonia");
		conversorIdCategoria.put("213","Lituania");
		conversorIdCategoria.put("214","Noruega");
		conversorIdCategoria.put("216","Suecia");
		conversorIdCategoria.put("217","Gran Bretaña");
		conversorIdCategoria.put("220","Bosnia y Herzegovina");
		conversorIdCategoria.put("221","Croacia");
		conversorIdCategoria.put("223","Grecia");
		conversorIdCategoria.put("225","Italia");
		conversorIdCategoria.put("231","Eslovenia");
		conversorIdCategoria.put("232","España");
		conversorIdCategoria.put("235","Bélgica");
		conversorIdCategoria.put("236","Francia");
		conversorIdCategoria.put("237","Alemania");
		conversorIdCategoria.put("241","Países Bajos");
		conversorIdCategoria.put("242","Suiza");
		conversorIdCategoria.put("244","Nueva Zelanda");
		conversorIdCategoria.put("275","Taiwán");
		conversorIdCategoria.put("1292063","Emiratos Árabes Unidos");
		conversorIdCategoria.put("1293268","Islas Feroe");
		conversorIdCategoria.put("1295603","Palestina");		
		conversorIdCategoria.put("3795032","Inglaterra");
		conversorIdCategoria.put("3795033","Gales");
		conversorIdCategoria.put("3795034","Irlanda del Norte");
		conversorIdCategoria.put("3795035","Escocia");

		// Keys must match the feed label exactly, including case and spacing; "No Goalscorer" and
		// "No GoalScorer" are both listed because a lookup with the other capitalization would
		// miss.
		conversorOpciones = new HashMap<String,String>();

		conversorOpciones.put("Draw","X");		
		conversorOpciones.put("Home","1");
		conversorOpciones.put("Away","2");
		conversorOpciones.put("Yes","Si");		
		conversorOpciones.put("Over","+");
		conversorOpciones.put("Under","-");
		conversorOpciones.put("Any Other","Otro");
		conversorOpciones.put("Odd","Impar");
		conversorOpciones.put("Even","Par");
		conversorOpciones.put("Both","Ambos");
		// "Neither" and "No Goal" give the same "X" as "Draw", so after translation a draw and a
		// no-goal outcome look the same.
		conversorOpciones.put("Neither","X");
		conversorOpciones.put("No Goal","X");
		conversorOpciones.put("No Cards","X");
		conversorOpciones.put("First Half","Primer Tiempo");
		conversorOpciones.put("Second Half","Segundo Tiempo");
		conversorOpciones.put("Handicap Tie","X");
		conversorOpciones.put("Home/Home","Local-Local");
		conversorOpciones.put("Home/Draw","Local-Empate");
		conversorOpciones.put("Home/Away","Local-Visitante");
		conversorOpciones.put("Draw/Home","Empate-Local");
		conversorOpciones.put("Draw/Draw","Empate-Empate");
		conversorOpciones.put("Draw/Away","Empate-Visitante");
		conversorOpciones.put("Away/Home","Visitante-Local");
		conversorOpciones.put("Away/Draw","Visitante-Empate");
		conversorOpciones.put("Away/Away","Visitante-Visitante");

		conversorOpciones.put("Home and Yes","Local y si");
		conversorOpciones.put("Home and No","Local y no");
		conversorOpciones.put("Draw and Yes","Empate y si");
		conversorOpciones.put("Draw and No","Empate y no");
		conversorOpciones.put("Away and Yes","Visitante y si");
		conversorOpciones.put("Away and No","Visitante y no");

		conversorOpciones.put("Home and Over","Local y mas");
		conversorOpciones.put("Home and Under","Local y menos");
		conversorOpciones.put("Draw and Over","Empate y mas");
		conversorOpciones.put("Draw and Under","Empate y menos");
		conversorOpciones.put("Away and Over","Visitante y mas");
		conversorOpciones.put("Away and Under","Visitante y menos");


		conversorOpciones.put("Home or Draw","1X");
		conversorOpciones.put("Home or Away","12");
		conversorOpciones.put("Draw or Away","X2");

		conversorOpciones.put("Home or Draw and Yes","1X y si");
		conversorOpciones.put("Home or Away and Yes","12 y si");
		conversorOpciones.put("Draw or Away and Yes","X2 y si");
		conversorOpciones.put("Home or Draw and No","1X y no");
		conversorOpciones.put("Home or Away and No","12 y no");
		conversorOpciones.put("Draw or Away and No","X2 y no");
		conversorOpciones.put("Home or Draw and Over","1X y mas");
		conversorOpciones.put("Home or Away and Over","12 y mas");
		conversorOpciones.put("Draw or Away and Over","X2 y mas");
		conversorOpciones.put("Home or Draw and Under","1X y menos");
		conversorOpciones.put("Home or Away and Under","12 y menos");
		conversorOpciones.put("Draw or Away and Under","X2 y menos");

		// Two spellings that differ only in the case of one letter map to the same text, since
		// HashMap keys compare exactly.
		conversorOpciones.put("No Goalscorer","No gol");
		conversorOpciones.put("No GoalScorer","No gol");
		conversorOpciones.put("No Corner","X");

		conversorOpciones.put("Both team to score","Ambos equipos marcan");
		conversorOpciones.put("Home to score","Marca el Local");
		conversorOpciones.put("Away to score","Marca el Visitante");
		conversorOpciones.put("Neither team to score","Ningun equipo marca");

		conversorOpciones.put("First Quarter","1er Cuarto");
		conversorOpciones.put("Second Quarter","2do Cuarto");
		conversorOpciones.put("Third Quarter","3er Cuarto");
		conversorOpciones.put("Fourth Quarter","4to Cuarto");

		conversorOpciones.put("Home Goal","Gol de Local");
		conversorOpciones.put("Away Goal","Gol de Visitante");
		conversorOpciones.put("Any Other Result","Otro resultado");

		conversorOpciones.put("Home Yes","Local Si");
		conversorOpciones.put("Home No","Local No");
		conversorOpciones.put("Away Yes","Visitante Si");
		conversorOpciones.put("Away No","Visitante No");

		conversorOpciones.put("Home in 90 Minutes","Local en 90 minutos");
		conversorOpciones.put("Home in Extra Time","Local en tiempo extra");
		conversorOpciones.put("Home on Penalties","Local en penales");
		conversorOpciones.put("Away in 90 Minutes","Visitante en 90 minutos");
		conversorOpciones.put("Away in Extra Time","Visitante en tiempo extra");
		conversorOpciones.put("Away on Penalties","Visitante en penales");

		// Putting the same key with the same value again leaves the map as it was; the entry count
		// does not grow.
		conversorOpciones.put("Away on Penalties","Visitante en penales");
		conversorOpciones.put("Score Draw","Marcador empatado");

		conversorOpciones.put("One Team","Un equipo");
		conversorOpciones.put("Both Teams","Ambos equipos");
		conversorOpciones.put("Neither Team","Ningun equipo");

		conversorOpciones.put("No Throw In","Sin lanzamientos");
		conversorOpciones.put("No Free Kick","Sin tiros libres");
		conversorOpciones.put("Card","Tarjeta");
		conversorOpciones.put("Goal","Gol");

		// These combined results reuse the labels of the "Home/Home" group, so "Home Win and Home
		// to Score First" and "Home/Home" both read "Local-Local".
		conversorOpciones.put("Home Win and Home to Score First","Local-Local");
		conversorOpciones.put("Home Win and Away to Score First","Local-Visitante");
		conversorOpciones.put("Away Win and Home to Score First","Visitante-Local");
		conversorOpciones.put("Away Win and Away to Score First","Visitante-Visitante");
		conversorOpciones.put("Draw and Home to Score First","Empate-Local");
		conversorOpciones.put("Draw and Away to Score First","Empate-Visitante");

		conversorOpciones.put("Draw and Neither to Score First","Empate-Ninguno");
		conversorOpciones.put("Draw and Neither Team to Score","Empate-Ninguno");

		conversorOpciones.put("Only Home","Solo Local");
		conversorOpciones.put("Only Away","Solo Visitante");
		conversorOpciones.put("Only Home Team","Solo Local");
		conversorOpciones.put("Only Away Team","Solo Visitante");
		conversorOpciones.put("Competitor A","1");
		conversorOpciones.put("Competitor B","2");
		conversorOpciones.put("Player 1","1");
		conversorOpciones.put("Player 2","2");

		conversorOpciones.put("No Goal In Regulation","No gol");
		conversorOpciones.put("Regular Time","Tiempo reglamentario");
		conversorOpciones.put("Overtime","Prorroga");
		conversorOpciones.put("Shootout","Penales");

		conversorOpciones.put("No Team To Reach 2 Goals","Ninguno anota 2 goles");
		conversorOpciones.put("No Team To Reach 3 Goals","Ninguno anota 3 goles");
		conversorOpciones.put("No Team To Reach 4 Goals","Ninguno anota 4 goles");		

		conversorOpciones.put("Zero","Cero");
		conversorOpciones.put("One","Uno");
		conversorOpciones.put("Two","Dos");
		conversorOpciones.put("Three","Tres");		
		conversorOpciones.put("Four or More","Cuatro o más");

		conversorOpciones.put("Four","Cuatro");
		conversorOpciones.put("Five","Cinco");
		conversorOpciones.put("Six","Seis");			
		conversorOpciones.put("Seven or More","Siete o más");		

		conversorOpciones.put("Up to Two","Hasta dos");
		conversorOpciones.put("Five or More","Cinco o más");		
		conversorOpciones.put("Up to Nine","Hasta nueve");
		conversorOpciones.put("Ten","Diez");
		conversorOpciones.put("Eleven","Once");
		conversorOpciones.put("Twelve","Doce");
		conversorOpciones.put("Thirteen","Trece");			
		conversorOpciones.put("Fourteen","Catorce");
		conversorOpciones.put("Fifteen","Quince");
		conversorOpciones.put("Sixteen","Dieciséis");			
		conversorOpciones.put("Seventeen or More","Diecisiete o más");

		// Each "No Team To Hit N Runs" key gives the same "Ninguno", so the run count is dropped
		// from the displayed text; only the listed N values are keys.
		conversorOpciones.put("No Team To Hit 1 Run","Ninguno");		
		conversorOpciones.put("No Team To Hit 2 Runs","Ninguno");		
		conversorOpciones.put("No Team To Hit 3 Runs","Ninguno");		
		conversorOpciones.put("No Team To Hit 4 Runs","Ninguno");		
		conversorOpciones.put("No Team To Hit 5 Runs","Ninguno");		
		conversorOpciones.put("No Team To Hit 6 Runs","Ninguno");		
		conversorOpciones.put("No Team To Hit 7 Runs","Ninguno");		
		conversorOpciones.put("No Team To Hit 8 Runs","Ninguno");		
		conversorOpciones.put("No Team To Hit 10 Runs","Ninguno");		
		conversorOpciones.put("No Team To Hit 11 Runs","Ninguno");		
		conversorOpciones.put("No Team To Hit 12 Runs","Ninguno");		
		conversorOpciones.put("No Team To Hit 13 Runs","Ninguno");		
		conversorOpciones.put("No Team To Hit 14 Runs","Ninguno");		
		conversorOpciones.put("No Team To Hit 15 Runs","Ninguno");		
		conversorOpciones.put("No Team To Hit 16 Runs","Ninguno");		
		conversorOpciones.put("No Team To Hit 17 Runs","Ninguno");		
		conversorOpciones.put("No Team To Hit 18 Runs","Ninguno");

		// States from several sports share one map, so a code like "1p" and a code like "1q" live
		// side by side, and a later put of an existing key replaces the earlier value.
		conversorEstadosPartido = new HashMap<String,String>();		

		conversorEstadosPartido.put("not_started","No iniciado");
		conversorEstadosPartido.put("1p","PT");
		conversorEstadosPartido.put("paused","Entretiempo");
		conversorEstadosPartido.put("2p","ST");
		// "2p" and "2t" both give "ST", as do "ht_ot" and "ot_ht" for the overtime break, so
		// different codes can display the same state.
		conversorEstadosPartido.put("2t","ST");
		conversorEstadosPartido.put("ended","Terminado");
		conversorEstadosPartido.put("awaiting_ot","Esperando alargue");
		conversorEstadosPartido.put("ot","Alargue");
		conversorEstadosPartido.put("1p_ot","PT alargue");
		conversorEstadosPartido.put("ht_ot","Entretiempo alargue");
		conversorEstadosPartido.put("ot_ht","Entretiempo alargue");
		conversorEstadosPartido.put("2p_ot","ST alargue");
		conversorEstadosPartido.put("after_ot","Fin alargue");
		conversorEstadosPartido.put("awaiting_pen","Esperando penales");
		conversorEstadosPartido.put("pen","Penales");
		conversorEstadosPartido.put("interrupted","Interrumpido");

		conversorEstadosPartido.put("1set","1er Set");
		conversorEstadosPartido.put("2set","2do set");
		conversorEstadosPartido.put("3set","3er set");
		conversorEstadosPartido.put("4set","4to set");
		conversorEstadosPartido.put("5set","5to set");
		conversorEstadosPartido.put("gset","Set de oro");

		// "retired" is put again further down with "retirado", which replaces "Retiro", so lookups
		// of "retired" return "retirado".
		conversorEstadosPartido.put("walkover","Walkover");
		conversorEstadosPartido.put("retired","Retiro");
		conversorEstadosPartido.put("delayed","Demorado");		

		conversorEstadosPartido.put("1q" ,"1er cuarto");
		conversorEstadosPartido.put("pause1","1er entretiempo");
		conversorEstadosPartido.put("2q" ,"2do cuarto");
		conversorEstadosPartido.put("pause2","2do entretiempo");
		conversorEstadosPartido.put("3q" ,"3er cuarto");
		conversorEstadosPartido.put("pause3","3er entretiempo");
		conversorEstadosPartido.put("4q" ,"4to cuarto");
		conversorEstadosPartido.put("pause4","4to entretiempo");

		conversorEstadosPartido.put("Abandoned" ,"Abandonado");
		// This replaces the value put for "not_started" earlier in the block. A lookup of
		// "not_started" returns "No iniciado".
		conversorEstadosPartido.put("not_started" ,"No iniciado");
		conversorEstadosPartido.put("pause5" ,"pausa6");
		conversorEstadosPartido.put("7set" ,"set7");
		conversorEstadosPartido.put("in_progress" ,"en progreso");
		conversorEstadosPartido.put("retired" ,"retirado");
		conversorEstadosPartido.put("retired1" ,"retirado1");
		conversorEstadosPartido.put("retired2" ,"retirado2");
		conversorEstadosPartido.put("defaulted" ,"abandono");
		conversorEstadosPartido.put("defaulted1" ,"abandono1");
		conversorEstadosPartido.put("defaulted2" ,"abandono2");

		// Keys start with a capital letter; "first" or "FIRST" would give null. From "Eleventh"
		// on, values use the abbreviation "Dec." followed by the word for the units place.
		conversorOrdenO = new HashMap<String,String>();
		conversorOrdenO.put("First","Primer");
		conversorOrdenO.put("Second","Segundo");
		conversorOrdenO.put("Third","Tercer");
		conversorOrdenO.put("Fourth","Cuarto");
		conversorOrdenO.put("Fifth","Quinto");
		conversorOrdenO.put("Sixth","Sexto");
		conversorOrdenO.put("Seventh","Septimo");
		conversorOrdenO.put("Eighth","Octavo");
		conversorOrdenO.put("Ninth","Noveno");
		conversorOrdenO.put("Tenth","Decimo");
		conversorOrdenO.put("Eleventh","Dec. Primer");
		conversorOrdenO.put("Twelfth","Dec. Segundo");
		conversorOrdenO.put("Thirteenth","Dec. Tercer");
		conversorOrdenO.put("Fourteenth","Dec. Cuarto");
		conversorOrdenO.put("Fifteenth","Dec. Quinto");
		conversorOrdenO.put("Sixteenth","Dec. Sexto");

		// "Eleventh" and "Thirteenth" give "Dec. Primer" and "Dec. Tercer", the same as in
		// conversorOrdenO, while the other values from "Twelfth" on use -a endings.
		conversorOrdenA = new HashMap<String,String>();
		conversorOrdenA.put("First","Primer");
		conversorOrdenA.put("Second","Segunda");
		conversorOrdenA.put("Third","Tercer");
		conversorOrdenA.put("Fourth","Cuarta");
		conversorOrdenA.put("Fifth","Quinta");
		conversorOrdenA.put("Sixth","Sexta");
		conversorOrdenA.put("Seventh","Septima");
		conversorOrdenA.put("Eighth","Octava");
		conversorOrdenA.put("Ninth","Novena");
		conversorOrdenA.put("Tenth","Decima");
		conversorOrdenA.put("Eleventh","Dec. Primer");
		conversorOrdenA.put("Twelfth","Dec. Segunda");
		conversorOrdenA.put("Thirteenth","Dec. Tercer");
		conversorOrdenA.put("Fourteenth","Dec. Cuarta");
		conversorOrdenA.put("Fifteenth","Dec. Quinta");
		conversorOrdenA.put("Sixteenth","Dec. Sexta");		

	}

	/*
Códigos correspondientes.

1= futbol,
2 = basket,
3 = beisbol,
4 = hokey hielo,
5 = tenis,
6 = handball,
7 = rugby,
8 = voley,
9 = volleyp,
10 = futbol sala,
11 = futbol americano.
	 */


}
