/*
 * Formats numbers and date strings for display, with Spanish weekday names. The number helpers
 * group thousands with ".". The date helpers split strings by position with StringTokenizer, so
 * input must have the field order each method expects. Several build a Calendar and pass it to
 * getDayName for the weekday.
 */
package uy.com.seldatia.mobile.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

public class UiUtils {

	/**
	 * Truncates toward zero before formatting, so 1234567.89 gives "1.234.567" and -2.7 gives
	 * "-2". The group size comes from the default locale's pattern.
	 */
	public static String formatMoneyFromDouble(final double number) {
		DecimalFormat myFormatter = new DecimalFormat();
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setGroupingSeparator('.');
		myFormatter.setDecimalFormatSymbols(symbols);
		return myFormatter.format((int) number);
	}

	/**
	 * Fixed pattern: 1234567 gives "1.234.567", -1500 gives "-1.500", and 0 gives "0".
	 */
	public static String formatNumber(final int number) {
		DecimalFormat formatter = new DecimalFormat("#,##0");
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setDecimalSeparator(',');
		symbols.setGroupingSeparator('.');
		formatter.setDecimalFormatSymbols(symbols);
		return formatter.format(number);
	}

	/**
	 * Rounds to two decimals in the default locale, so the separator may be "," or ".". A null or
	 * non-numeric target throws.
	 */
	public static String formatDecimalTwo(String target) {
		return String.format("%.2f", Double.parseDouble(target));
	}

	/**
	 * Reads day, month and year in that order, split on any character of token. The month is
	 * reduced by one because Calendar months start at zero; the current time of day does not
	 * affect the weekday.
	 */
	public static String formatDateFromTokens(String fecha, String token) {
		StringTokenizer st = new StringTokenizer(fecha, token);
		int day = Integer.valueOf(st.nextToken());
		int month = Integer.valueOf(st.nextToken());
		int year = Integer.valueOf(st.nextToken());
		Calendar cal = GregorianCalendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, day);
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.YEAR, year);
		return getDayName(cal);
	}

	public static String getDayName(Calendar cal) {
		String result;
		int day = cal.get(Calendar.DAY_OF_WEEK);
		switch (day) {
			case Calendar.MONDAY:
				result = "Lunes";
				break;
			case Calendar.TUESDAY:
				result = "Martes";
				break;
			case Calendar.WEDNESDAY:
				result = "Miércoles";
				break;
			case Calendar.THURSDAY:
				result = "Jueves";
				break;
			case Calendar.FRIDAY:
				result = "Viernes";
				break;
			case Calendar.SATURDAY:
				result = "Sábado";
				break;
			case Calendar.SUNDAY:
				result = "Domingo";
				break;
			default:
				result = "";
				break;
		}
		return result;
	}

	/**
	 * Puts the first three letters of the weekday and a period directly before the date, then
	 * "hs.", with no spaces, so a Wednesday at 09:05 gives "Mié." + date + " 09:05hs.".
	 */
	public static String formatDateTime(Date fecha) {
		String result = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(fecha);
		Calendar cal = Calendar.getInstance();
		cal.setTime(fecha);
		String day = getDayName(cal);
		day = day.substring(0, 3);
		day = day + ".";
		return day + result + "hs.";
	}

	/**
	 * Reorders year-month-day into day/month/year without changing the parts, so "YYYY-MM-DD"
	 * becomes "DD/MM/YYYY". Text after the day stays attached to it, and fewer than three parts
	 * throws NoSuchElementException.
	 */
	public static String reorderDashDate(String input) {
		StringTokenizer st = new StringTokenizer(input, "-");
		String y = st.nextToken();
		String m = st.nextToken();
		String d = st.nextToken();
		return d + "/" + m + "/" + y;
	}

	public static String formatDate(Date fecha) {
		String result = new SimpleDateFormat("dd/MM/yyyy").format(fecha);
		Calendar cal = Calendar.getInstance();
		cal.setTime(fecha);
		String day = getDayName(cal);
		day = day.substring(0, 3);
		day = day + ".";
		return result;
	}

	/**
	 * Keeps the first three "/" parts and drops whatever follows the first space in the third, so
	 * "AA/BB/CCCC hh:mm" gives "AA/BB/CCCC". Input that cannot be split this way, null included,
	 * is returned unchanged.
	 */
	public static String shortenSlashDate(String fecha) {
		String result = fecha;
		try {
			StringTokenizer st = new StringTokenizer(fecha, "/");
			String y = st.nextToken();
			String m = st.nextToken();
			String rest = st.nextToken();
			st = new StringTokenizer(rest, " ");
			String d = st.nextToken();
			if (st.hasMoreTokens()) {
				st.nextToken();
			}
			result = y + "/" + m + "/" + d;
		}
		catch (Exception e) {
			/* Si explota, cualquiera que este guardado esta oka */
		}
		return result;
	}

	/**
	 * Turns "Y-M-D time" into "D/M/Y time". With no time the result ends in a space. A fourth "-"
	 * part becomes the time, and the third part is kept whole.
	 */
	public static String formatDateTimeReversed(String fecha) {
		// 2012-08-10 12:52:26.653
		StringTokenizer st = new StringTokenizer(fecha, "-");
		String y = st.nextToken();
		String m = st.nextToken();
		String rest = st.nextToken();
		String h;
		if (!st.hasMoreTokens()) {
			st = new StringTokenizer(rest, " ");
			rest = st.nextToken();
			if (!st.hasMoreTokens()) {
				h = "";
			}
			else {
				h = st.nextToken();
			}
		}
		else {
			h = st.nextToken();
		}
		return rest + "/" + m + "/" + y + " " + h;
	}

	/**
	 * Works like formatDateFromTokens but reads year, month and day from "-" parts. A time after
	 * the day makes Integer.valueOf throw.
	 */
	public static String getDayNameFromIso(String fecha) {
		StringTokenizer st = new StringTokenizer(fecha, "-");
		int year = Integer.valueOf(st.nextToken());
		int month = Integer.valueOf(st.nextToken());
		int day = Integer.valueOf(st.nextToken());
		Calendar cal = GregorianCalendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, day);
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.YEAR, year);
		return getDayName(cal);
	}
}
