package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/***
 * Utilidades posibles para el 5 de oro
 *
 */
public class CincoDeOroUtils {

	/***
	 * Devuelve el nombre del dia de la semana de la fecha dada
	 *
	 * @param fecha
	 * @return
	 * @throws ParseException
	 */
	public static String fechaSorteoEnDia(String fecha) throws ParseException {
		String dia = "";
		// Expects e.g. "05/03/20 21:00", where the two-digit year resolves to 2020, a Thursday,
		// giving "Jueves". Trailing text is ignored, and a bad prefix throws ParseException.
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yy HH:mm");
		Calendar calendario = Calendar.getInstance();
		calendario.setTime(formato.parse(fecha));

		// Calendar numbers days 1 = Sunday to 7 = Saturday, so every case is covered.
		switch (calendario.get(Calendar.DAY_OF_WEEK)) {
		case 5:
			dia = "Jueves";
			break;
		case 6:
			dia = "Viernes";
			break;
		case 7:
			dia = "Sabado";
			break;
		case 1:
			dia = "Domingo";
			break;
		case 2:
			dia = "Lunes";
			break;
		case 3:
			dia = "Martes";
			break;
		case 4:
			dia = "Miércoles";
			break;
		default:
			break;
		}

		return dia;
	}

	/***
	 * Pasa unas bolillas como un array
	 *
	 * @param bolillas
	 * @return
	 */
	public static String pasarBolillasComoArray(List<Integer> bolillas) {
		String bolillasString = "";

		// [3, 17, 42] gives "3,17,42": comma-separated, with no brackets or spaces. An empty list
		// gives "" and a null list throws.
		if (bolillas.isEmpty())
			return bolillasString;

		for (int posicionNumeroActual = 0; posicionNumeroActual < bolillas.size(); posicionNumeroActual++) {
			if (posicionNumeroActual == 0)
				bolillasString = "" + String.valueOf(bolillas.get(posicionNumeroActual));
			else
				bolillasString = bolillasString + "," + bolillas.get(posicionNumeroActual);
		}

		return bolillasString;
	}
}
