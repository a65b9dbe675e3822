package uy.com.seldatia.mobile.broker.communication.utils;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class UtilsFechas {

	// ========================================================
	// Variables
	// =========================================================

	public static final String DD_MM_YYYY = "ddMMyyyy";
	public static final String DD_MM_YYYY_CON_BARRAS = "dd/MM/yyyy";
	public static final String DD_MM_YYYY_HH_MM = "ddMMyyyyHHmm";
	public static final String DD_MM_YYYY_HH_MM_SS_CON_BARRAS = "dd/MM/yyyy HH:mm:ss";
    public static final String DD_MM_YYYY_HH_MM_SS_CON_GUIONES = "yyyy-MM-dd-HH:mm:ss";	
	public static final String DD_MM_YYYY_HH_MM_CON_BARRAS = "dd/MM/yyyy HH:mm";
	public static final String DD_MM_YYYY_CON_GUIONES = "dd-MM-yyyy";
	public static final int DIAS_MES = 31;
	public static final String FORMAT_SQLITE = "yyyy-MM-dd HH:mm:ss";
	public static final String HH_MM = "HH:mm";
	public static final String HH_MM_SS = "HH:mm:ss";
	/**
	 * Evaluates to 12, the input length convertFechaSorteoToDate accepts.
	 */
	public static final int LARGO_FECHA_SORTEO = "ddMMyyyyHHmm".length();

	/**
	 * Evaluates to 16, the input length convertFechaSorteoToDateII accepts.
	 */
	public static final int LARGO_FECHA_SORTEO_II = "dd/MM/yyyy HH:mm".length();
		
	public static final String YYYYMMDD_HHMMSS = "yyyyMMdd_HHmmss";

	public static final String YYYY_MM_DD = "yyyyMMdd";

	public static final String YYYY_MM_DD_CON_GUIONES = "yyyy_MM_dd";
	
	/**Usado para el SuperMatch**/
	public static final String YYYY_MM_DD_CON_GUIONES_SM = "yyyy-MM-dd";	
	
	public static final String YYYYMMDDHHMMSS = "yyyyMMddHHmmss"; 
	
	/**
	 * 86,400,000 milliseconds in a day.
	 */
	private static final BigDecimal MILISEGUNDOS_DIA = new BigDecimal(60 * 60 * 24 * 1000);

	// ========================================================
	// Metodos Publicos
	// =========================================================

	/**
	 * Convierte un String a Date dado un patron
	 * 
	 * @param valor
	 * @return
	 */
	public static Date castDate(String valor, String patron) {

		// On a parse error this returns the current date and time. convertStringToDate returns
		// null instead.
		SimpleDateFormat format = new SimpleDateFormat(patron);
		Date date = new Date();
		try {
			date = format.parse(valor);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;

	}

	/**
	 * Convierte un date en string dd/MM/yyyy HH:mm:ss
	 * 
	 * @param date
	 * @return
	 */
	public static String castString(Date date) {
		// A new formatter is built per call, using the default time zone.
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		return format.format(date);
	}

	/**
	 * Convierte un date en string dada un patron
	 * 
	 * @param date
	 * @return
	 */
	public static String castString(Date date, String patron) {
		SimpleDateFormat format = new SimpleDateFormat(patron);
		return format.format(date);
	}

	/**
	 * Convierte un date en un String dd/MM/yyyy
	 * 
	 * @param date
	 * @return
	 */
	public static String castString_SinHora(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		return format.format(date);
	}

	/**
	 * Convierte un objeto Date en un timestamp
	 * 
	 * @param date
	 * @return
	 */
	public static Timestamp convertDateToTimestamp(Date date) {
		return new Timestamp(date.getTime());
	}

	/**
	 * Convierte una fecha de sorteo (ddMMyyyyHHmm) a un objeto Date
	 * 
	 * @param valor
	 *            String en formato ddMMyyyyHHmm
	 * @return Date o la fecha actual en caso de que el largo del valor pasado sea
	 *         incorrecto
	 */
	public static Date convertFechaSorteoToDate(String valor) {
		// Any length other than 12 returns the current instant, time of day included. The offsets
		// are day 0-2, month 2-4, year 4-8, hour 8-10 and minute 10-12. A non-digit in those
		// positions throws NumberFormatException.
		Date fecha = new Date();
		// verificamos que el String pasado sea correcto
		if (valor.length() == LARGO_FECHA_SORTEO) {
			int dia = new Integer(valor.substring(0, 2));
			int mes = new Integer(valor.substring(2, 4));
			int anio = new Integer(valor.substring(4, 8));
			int hora = new Integer(valor.substring(8, 10));
			int minutos = new Integer(valor.substring(10, 12));
			// Seconds and milliseconds become 0. setHora clamps an hour above 23 or minutes above
			// 59. An out-of-range day or month rolls over in the lenient calendar.
			fecha = setHora(getNewDate(dia, mes, anio), hora, minutos, 0, 0);
		}
		return fecha;
	}
	
	/**
	 * Convierte una fecha de sorteo adaptado al SuperMatch (dd/MM/yyyy HH:mm) a un objeto Date
	 * 
	 * @param valor
	 *            String en formato dd/MM/yyyy HH:mm 
	 * @return Date o la fecha actual en caso de que el largo del valor pasado sea
	 *         incorrecto
	 */
	public static Date convertFechaSorteoToDateII(String valor) {
		Date fecha = new Date();
		// verificamos que el String pasado sea correcto
		if (valor.length() == LARGO_FECHA_SORTEO_II) {
			// The offsets skip the separators at 2, 5, 10 and 13, which are not checked.
			int dia = new Integer(valor.substring(0, 2));
			int mes = new Integer(valor.substring(3, 5));
			int anio = new Integer(valor.substring(6, 10));
			int hora = new Integer(valor.substring(11, 13));
			int minutos = new Integer(valor.substring(14, 16));
			fecha = setHora(getNewDate(dia, mes, anio), hora, minutos, 0, 0);
		}
		return fecha;
	}

	/**
	 * Convierte un String a un objeto Date, en caso de error el Date del
	 * retorno es nulo
	 * 
	 * @param valor
	 * @return
	 */
	public static Date convertStringToDate(String valor, String patron) {

		// Returns null when the text does not match the pattern.
		SimpleDateFormat format = new SimpleDateFormat(patron);
		Date date = null;
		try {
			date = format.parse(valor);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * Recibe un objeto Timestamp y lo convierte a Date
	 * 
	 * @param timestamp
	 * @return
	 */
	public static Date convertTimestampToDate(Timestamp timestamp) {
		return new Date(timestamp.getTime());

	}

	/**
	 * recibe dos fechas Date y devuelve un int indicando los dias que han transcurrido
	 * entre ambas fechas
	 * @param fechaEnvio
	 * @param fechaEntrega
	 * @return
	 */
	public static int diasTranscurridosEntre(Date fechaEnvio, Date fechaEntrega) {
		// Integer division truncates toward zero, so 47 hours give 1 day. The result is negative
		// when fechaEntrega is earlier than fechaEnvio.
		long diff = fechaEntrega.getTime() - fechaEnvio.getTime();
		return Integer.valueOf((int)(diff / (1000 * 60 * 60 * 24)));
	}
	
	/**
	 * 
	 * 
	 * Recibe una cadena y quita caracteres no deseados.
	 * 
	 * @param cadena
	 *            Cadena procesada
	 * @return La cadena procesada.
	 * 
	 */
	public static String formatFechaQuitarCaracteres(String cadena) {
		String resultado = "";

		for (int i = 0; i < cadena.length(); i++) {
			// Keeps digit characters only, so "dd/MM/yyyy" input becomes eight digits.
			if (Character.isDigit(cadena.charAt(i))) {
				resultado += cadena.charAt(i);
			}
		}

		return resultado;
	}

	/**
	 * obtenemos el anio de una Date
	 * 
	 * @param fecha
	 * @return
	 */
	public static int getAnio(Date fecha) {
		Calendar calendario = Calendar.getInstance();
		calendario.setTime(fecha);
		return calendario.get(Calendar.YEAR);
	}

	/**
	 * obtenemos el dia de una Date
	 * 
	 * @param fecha
	 * @return
	 */
	public static int getDia(Date fecha) {
		Calendar calendario = Calendar.getInstance();
		calendario.setTime(fecha);
		return calendario.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Obtiene la fecha(date) actual con la hora seteada a 0:0:0.0
	 * 
	 * @return Fecha actual
	 */
	public static Date getFechaActual() {
		Calendar fecha = new GregorianCalendar();
		// This is midnight in the default time zone.
		fecha.set(Calendar.HOUR_OF_DAY, 0);
		fecha.set(Calendar.MINUTE, 0);
		fecha.set(Calendar.SECOND, 0);
		fecha.set(Calendar.MILLISECOND, 0);
		return fecha.getTime();
	}

	/**
	 * Obtiene la fecha(date) actual con la hora especificada en los
	 * parĂˇmetros.
	 * 
	 * @param hora
	 * @param minutos
	 * @param segundos
	 * @param milisegundos
	 * @return Fecha actual
	 */
	public static Date getFechaActualHora(int hora, int minutos, int segundos,
			int milisegundos) {
		Calendar fecha = new GregorianCalendar();

		// Only upper bounds are clamped. Negative values roll the lenient calendar back into the
		// previous hour or day.
		if (minutos > 59)
			minutos = 59;
		if (segundos > 59)
			segundos = 59;
		if (milisegundos > 999)
			milisegundos = 999;
		if (hora > 23)
			hora = 23;

		fecha.set(Calendar.HOUR_OF_DAY, hora);
		fecha.set(Calendar.MINUTE, minutos);
		fecha.set(Calendar.SECOND, segundos);
		fecha.set(Calendar.MILLISECOND, milisegundos);
		return fecha.getTime();
	}

	/**
	 * Obtiene la fecha(date) ingresada con la hora seteada a las 00:00:00.000
	 * 
	 * @return
	 */
	public static Date getFechaDesde(Date fecha) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(fecha);
		cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DATE));
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/**
	 * Obtiene el dĂ­a anterior
	 * 
	 * @return
	 */
	public static Date getFechaDiaAnterior() {
		GregorianCalendar gc = (GregorianCalendar) GregorianCalendar
				.getInstance();

		Date fecha = new Date();

		gc.setTime(fecha);
		// Field 5 is Calendar.DATE, so the result is one day before now at the current time of
		// day.
		gc.add(5, -1);

		return gc.getTime();
	}

	/**
	 * Retorna un String con el formato dado como parametroy
	 * 
	 * @param formato
	 *            Formato a aplicar.
	 * @param date
	 *            Fecha a formatear
	 * @return String formateado.
	 */
	public static String getFechaEnString(String formato, Date date) {
		return new SimpleDateFormat(formato).format(date);
	}

	/**
	 * Retorna un String con el formato dado como parametroy Aplica el formato
	 * "dd/MM/yyyy"
	 * 
	 * @param date
	 *            Fecha a formatear
	 * @return String formateado.
	 */
	public static String getFechaEnString(Date date) {
		return new SimpleDateFormat("dd/MM/yyyy").format(date);
	}

	/**
	 * Obtiene la fecha(date) ingresada con la hora seteada a las 23:59:59.999
	 * 
	 * @return
	 */
	public static Date getFechaHasta(Date fecha) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(fecha);
		cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DATE));
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);

		return cal.getTime();
	}

	/**
	 * obtenemos la hora de una Date en un int
	 * 
	 * @param fecha
	 * @return
	 */
	public static int getHora(Date fecha) {
		Calendar calendario = Calendar.getInstance();
		calendario.setTime(fecha);
		return calendario.get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * obtenemos el mes devuelto es el mes real (1..12) calendar numera los
	 * meses (0..11), este metodo ya considera esa variante
	 * 
	 * @param fecha
	 * @return
	 */
	public static int getMes(Date fecha) {
		Calendar calendario = Calendar.getInstance();
		calendario.setTime(fecha);
		// +1 por la diferencia de meses en calendar
		return calendario.get(Calendar.MONTH) + 1;
	}

	/**
	 * obtenemos los min de una Date en un int
	 * 
	 * @param fecha
	 * @return
	 */
	public static int getMinutos(Date fecha) {
		Calendar calendario = Calendar.getInstance();
		calendario.setTime(fecha);
		return calendario.get(Calendar.MINUTE);
	}

	/**
	 * Obtiene una nueva Date a partir de los datos pasados.
	 * 
	 * @param dia
	 *            DĂ­a del mes
	 * @param mes
	 *            Mes en el rango <[1-12]>
	 * @param anio
	 *            AĂ±o
	 * @return Date con el dia-mes-anio seteado
	 */
	public static Date getNewDate(final int dia, final int mes, final int anio) {

		Calendar cal = Calendar.getInstance();
		// Calendar months are zero-based, hence mes - 1. The time of day stays that of the call. A
		// month of 13 rolls into January of the next year.
		cal.set(anio, mes - 1, dia);
		return cal.getTime();
	}

	/**
	 * Devuelve la cantidad de dias transcurridos desde el 01/01/2012 hasta la
	 * fecha dada (contando el primer dia), con 4 digitos.
	 * 
	 * @param fecha
	 *            Fecha a evaluar
	 * @return
	 * 
	 */
	public static String obtenerDiasFecha(Date fecha) {
		String diasDesde = "";

		Date fechaInicio = obtenerFechaInicio();
		String format = "ddMMyyyy";
		SimpleDateFormat formater = new SimpleDateFormat(format);
		// Only day, month and year survive this format. Reparsing with "00:00:00" gives midnight
		// of fecha in the default time zone.
		String fechaSinHora = formater.format(fecha);

		SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyyHH:mm:ss");
		Date fechaActual = null;
		try {
			fechaActual = formatter.parse(fechaSinHora + "00:00:00");

			// The first day counts as 1. fecha on the start date gives "0001", and 100 days later
			// gives "0101".
			diasDesde = ""
					+ (new BigDecimal(fechaActual.getTime()
							- fechaInicio.getTime())
							.divide(MILISEGUNDOS_DIA, 0, BigDecimal.ROUND_HALF_UP)
							.intValue() + 1);

			int largo = diasDesde.length();
			// Shorter results are left-padded with zeros to 4 characters. Longer ones keep only
			// their first 4 characters.
			if (largo < 4) {
				for (int i = largo; i < 4; i++) {
					diasDesde = "0" + diasDesde;
				}
			} else {
				diasDesde = diasDesde.substring(0, 4);
			}

		} catch (ParseException e) {
		}

		// A parse failure leaves the result as "".
		return diasDesde;
	}

	/**
	 * Obtiene la fecha de inicio del juego que es el 01/01/2012
	 */
	private static Date obtenerFechaInicio() {
		GregorianCalendar gc = (GregorianCalendar) GregorianCalendar
				.getInstance();

		Date fecha = new Date();
		gc.setTime(fecha);

		// Month 0 is January. Seconds and milliseconds are not reset and keep the values of the
		// current instant.
		gc.set(2012, 0, 1, 0, 0);

		return gc.getTime();
	}

	
	public static String parserFechaApuesta_yyyyMMddHHmmss(String date){
		// Reorders yyyyMMddHHmmss into dd/MM/yyyy HH:mm:ss. Input shorter than 12 characters
		// throws StringIndexOutOfBoundsException. Everything from offset 12 on becomes the
		// seconds.
		StringBuffer tmp = new StringBuffer()
							.append(date.substring(6,8))
							.append("/")
							.append(date.substring(4,6))
							.append("/")
							.append(date.substring(0,4))
							.append(" ")
							.append(date.substring(8,10))
							.append(":")
							.append(date.substring(10,12))
							.append(":")
							.append(date.substring(12,date.length()));
		return tmp.toString();
	}
	
	public static String parserFechaSorteo_yyyyMMddHHmm(String date){
		// Same reordering without seconds: everything from offset 10 on becomes the minutes.
		StringBuffer tmp = new StringBuffer()
							.append(date.substring(6,8))
							.append("/")
							.append(date.substring(4,6))
							.append("/")
							.append(date.substring(0,4))
							.append(" ")
							.append(date.substring(8,10))
							.append(":")
							.append(date.substring(10, date.length()));
		return tmp.toString();
	}
	/**
	 * Resta n cantidad de dias a la fecha pasada
	 * 
	 * @param fecha
	 * @param dias
	 * @return
	 */
	public static Date restarDiasFecha(Date fecha, int dias) {
		Calendar mycal = new GregorianCalendar();
		mycal.setTime(fecha);
		// A negative dias moves the date forward.
		mycal.add(Calendar.DATE, -dias);
		return mycal.getTime();
	}

	/**
	 * Quita la primera fecha que aparece en el text, pasando por parĂˇmetro el
	 * texto sin "Fecha: "
	 * 
	 * @param text
	 *            texto a formatear
	 * @return String formateado.
	 */
	public static String retornarTextoSinPrimeraFecha(String text) {
		String cadena = "";
		try {
			cadena = "";
			// Each replace removes every occurrence, not just the first.
			text = text.replace("Fecha: ", "");
			text = text.replace("/", "");
			text = text.replace(" | ", "");

			String cad = "";
			int digito = 0;

			for (int i = 0; i < text.length(); i++) {

				cad = text.charAt(i) + "";

				try {
					Integer.parseInt(cad);
					// The first eight digit characters anywhere in the text are dropped and later
					// digits are kept. A lone "+" or "-" fails parseInt and is kept as text.
					if (++digito > 8) {
						cadena += text.charAt(i);
					}

				} catch (NumberFormatException nfe) {
					cadena += text.charAt(i);
				}
			}

		} catch (Exception e) {
			// On any exception the text after the replacements done so far is returned. For a null
			// text this is null.
			cadena = text;
		}

		return cadena;

	}

	/**
	 * asigna la hora pasada como parametro a la fecha
	 * 
	 * @param fecha
	 * @param hora
	 * @param min
	 * @param sec
	 * @param mill
	 * @return
	 */
	public static Date setHora(Date fecha, int hora, int min, int sec, int mill) {
		Calendar calendario = Calendar.getInstance();
		calendario.setTime(fecha);

		// Only upper bounds are clamped. Negative values roll back through the lenient calendar.
		if (min > 59)
			min = 59;
		if (sec > 59)
			sec = 59;
		if (mill > 999)
			mill = 999;
		if (hora > 23)
			hora = 23;

		calendario.set(Calendar.HOUR_OF_DAY, hora);
		calendario.set(Calendar.MINUTE, min);
		calendario.set(Calendar.SECOND, sec);
		calendario.set(Calendar.MILLISECOND, mill);
		return calendario.getTime();
	}

	/**
	 * Coloca la hora del sistema a la fecha pasada como parametro. IMPORTANTE:
	 * solo se requiere que fecha sea un Date con los valores seteados para su
	 * dia, mes, aĂ±o.
	 * 
	 * @param fecha
	 * @return
	 */
	public static Date setHoraActual(Date fecha) {
		Date fAhora = new Date();
		Calendar currentTime = Calendar.getInstance();
		currentTime.setTime(fAhora);
		Calendar date = Calendar.getInstance();
		date.setTime(fecha);
		// Day, month and year come from fecha. Hour down to millisecond come from the current
		// instant.
		currentTime.set(Calendar.DATE, date.get(Calendar.DATE));
		currentTime.set(Calendar.MONTH, date.get(Calendar.MONTH));
		currentTime.set(Calendar.YEAR, date.get(Calendar.YEAR));
		return currentTime.getTime();
	}

	/**
	 * Suma la cantidad de dias recibidos al date recibido
	 * 
	 * @param fecha
	 * @param dias
	 * @return
	 */
	public static Date sumarDiasFecha(Date fecha, int dias) {
		Calendar mycal = new GregorianCalendar();
		mycal.setTime(fecha);
		mycal.add(Calendar.DATE, dias);
		return mycal.getTime();
	}

	/**
	 * Agrega meses a la fecha
	 * 
	 * @param date
	 * @param meses
	 * @return
	 */
	public static Date sumarMesesAFecha(Date date, int meses) {
		Calendar dte = Calendar.getInstance();
		dte.setTime(date);
		// Calendar.add clamps the day, so the 31st plus one month lands on the last day of a
		// 30-day month.
		dte.add(Calendar.MONTH, meses);
		return dte.getTime();
	}

	/**
	 * Valida el parï¿½metro fecha desde no puede ser superior a fecha hasta.
	 * 
	 * @param desde
	 *            Fecha desde
	 * @param hasta
	 *            Fecha Hasta
	 */
	public static boolean validarFechas(Date desde, Date hasta) {
		// Compara fecha desde con fecha hasta
		if (hasta.before(desde)) {
			return false;
		}
		// Equal dates count as valid.
		return true;
	}

	/**
	 * Valida el rango de fechas. La resta entre hasta y desde no debe ser mayor a
	 * cantidadDias.
	 * 
	 * @param desde
	 *            Fecha desde.
	 * @param hasta
	 *            Fecha Hasta.
	 * @param cantidadDias
	 *            Cantidad de dias.
	 */
	public static boolean validarRangoFechas(Date desde, Date hasta,
			int cantidadDias) {

		// Counts whole days, truncated, so 1.5 days count as 1. A reversed range gives a negative
		// value, which passes for any non-negative cantidadDias.
		long diferencia = (hasta.getTime() - desde.getTime()) / 1000
				/ (24 * 60 * 60);
		return diferencia <= cantidadDias;
	}

}
