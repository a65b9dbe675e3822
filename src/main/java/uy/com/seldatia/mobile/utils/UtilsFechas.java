/*
 * Static date helpers for formatting, parsing, shifting and comparing java.util.Date values, all
 * built on SimpleDateFormat and Calendar in the default time zone and locale. The parsers build a
 * day with createDate and then fix its clock with setTimeOfDay, which clamps over-range fields.
 * The formatters return "Sin datos" when formatting throws a NullPointerException. No state is
 * shared between calls, because each method creates its own formatter or calendar.
 */
package uy.com.seldatia.mobile.utils;

import android.annotation.SuppressLint;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@SuppressLint("UseValueOf")
public class UtilsFechas {

	public static final String FORMAT_YYYYMMDD = "yyyyMMdd";
	public static final String FORMAT_DDMMYYYY = "ddMMyyyy";
	public static final String FORMAT_DDMMYYYYHHMM = "ddMMyyyyHHmm";
	public static final String FORMAT_YYYY_MM_DD = "yyyy_MM_dd";
	public static final String FORMAT_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
	public static final String FORMAT_YYYYMMDD_HHMMSS = "yyyyMMdd_HHmmss";
	public static final String FORMAT_DD_SLASH_MM_SLASH_YYYY = "dd/MM/yyyy";
	public static final String FORMAT_DD_SLASH_MM_SLASH_YY = "dd/MM/yy";
	public static final String FORMAT_DD_DASH_MM_DASH_YYYY = "dd-MM-yyyy";
	public static final String FORMAT_HH_MM_SS = "HH:mm:ss";
	public static final String FORMAT_HH_MM = "HH:mm";
	public static final String FORMAT_DD_MM_YYYY_HH_MM_SS = "dd/MM/yyyy HH:mm:ss";
	public static final String FORMAT_DD_MM_YYYY_HH_MM = "dd/MM/yyyy HH:mm";
	public static final String FORMAT_ISO_DATETIME_DASHES =  "yyyy-MM-dd-HH:mm:ss";
	public static final String FORMAT_YYYY =  "yyyy";
	public static final String FORMAT_MM =  "MM";
	public static final String FORMAT_DD =  "dd";
	public static final int MAX_DAYS_IN_MONTH = 31;
	public static final int MONTHS_IN_YEAR = 12;
	/**
	 * Length of the "dd/MM/yyyy HH:mm" text that parseDateTimeSlashes accepts.
	 */
	public static final int MAX_DATE_TIME_LENGTH = 16;

	/**
	 * One day in milliseconds (86,400,000), used as the BigDecimal divisor in daysSince2012.
	 */
	private static final BigDecimal MILLIS_PER_DAY = new BigDecimal(24 * 60 * 60 * 1000);

	/**
	 * The quotient is truncated toward zero, so 47 hours gives 1, and -47 hours gives -1 when d2
	 * precedes d1.
	 */
	public static int daysBetween(final Date d1, final Date d2) {
		return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
	}

	/**
	 * Maps 1 to 12 to Spanish month names; any other value falls through the switch and yields an
	 * empty string.
	 */
	public static String monthName(final int i) {
		String monthName = "";
		switch (i) {
		case 1:
			monthName = "Enero";
			break;
		case 2:
			monthName = "Febrero";
			break;
		case 3:
			monthName = "Marzo";
			break;
		case 4:
			monthName = "Abril";
			break;
		case 5:
			monthName = "Mayo";
			break;
		case 6:
			monthName = "Junio";
			break;
		case 7:
			monthName = "Julio";
			break;
		case 8:
			monthName = "Agosto";
			break;
		case 9:
			monthName = "Septiembre";
			break;
		case 10:
			monthName = "Octubre";
			break;
		case 11:
			monthName = "Noviembre";
			break;
		case 12:
			monthName = "Diciembre";
			break;
		}
		return monthName;
	}

	public static String formatWithPattern(final String pattern, final Date d) {
		// Returned unchanged if a null date or null pattern makes the formatter throw
		// NullPointerException.
		String theDate = "Sin datos";
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			theDate = sdf.format(d);
		} catch (NullPointerException npe) {
		}
		return theDate;
	}

	public static String formatDateTime(final Date d) {
		String theDate = "Sin datos";
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DD_MM_YYYY_HH_MM_SS);
			theDate = sdf.format(d);
		} catch (NullPointerException npe) {
		}
		return theDate;
	}

	public static String formatDateWithPattern(final Date d, final String format) {
		String theDate = "Sin datos";
		try {
			final SimpleDateFormat sdf = new SimpleDateFormat(format);
			theDate = sdf.format(d);
		} catch (NullPointerException npe) {
		}
		return theDate;
	}

	public static Date startOfToday() {
		final Calendar c = new GregorianCalendar();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	/**
	 * Only the upper bounds are clamped: hour stays at or below 23 and minute at or below 59.
	 * Seconds and milliseconds keep the current clock's values, and a negative value rolls the
	 * lenient calendar backwards.
	 */
	public static Date todayAtHourMinute(final int hour, int minute) {
		final Calendar c = new GregorianCalendar();
		if (minute > 59) {
			minute = 59;
		}
		c.set(Calendar.HOUR_OF_DAY, hour > 23 ? 23 : hour);
		c.set(Calendar.MINUTE, minute);
		return c.getTime();
	}

    public static Date createDate(final int day, final int month, final int year){
        // The calendar starts at the current instant, so the result keeps the current time of day.
        // Month is 1-based here and converted to Calendar's 0-based month, and an out-of-range day
        // such as 32 rolls into the next month.
        final java.util.Calendar tmpCal = java.util.Calendar.getInstance();
        tmpCal.set(year, month-1, day);
        return tmpCal.getTime();
    }

    public static Date createTimeToday(final int hour, int minute, int seconds, int millisecond) {
		final Calendar c = new GregorianCalendar();
		if (minute > 59) {
			minute = 59;
		}
		if (seconds > 59) {
			seconds = 59;
		}
		if (millisecond > 999) {
			millisecond = 999;
		}
		c.set(Calendar.HOUR_OF_DAY, hour > 23 ? 23 : hour);
		c.set(Calendar.MINUTE, minute);
		c.set(Calendar.SECOND, seconds);
		c.set(Calendar.MILLISECOND, millisecond);
		return c.getTime();
	}

	/**
	 * @param sFecha
	 *            - ddMMyyyyHHmm
	 */
	public static Date parseCompactDateTime(final String sFecha) {
		Date fecha = new Date();
		// Strings of any other length return the current time. Characters 0-1 are the day, 2-3 the
		// month, 4-7 the year, 8-9 the hour and 10-11 the minute. A non-digit throws
		// NumberFormatException from the Integer constructor.
		if (sFecha.length() == 12) {
			final int day = new Integer(sFecha.substring(0, 2));
			final int month = new Integer(sFecha.substring(2, 4));
			final int year = new Integer(sFecha.substring(4, 8));
			final int hour = new Integer(sFecha.substring(8, 10));
			final int minute = new Integer(sFecha.substring(10, 12));
			// setTimeOfDay overwrites the clock that createDate copied from now, leaving
			// hour:minute:00.000.
			fecha = setTimeOfDay(createDate(day, month, year), hour, minute, 0, 0);
		}
		return fecha;
	}

	public static Date parseDate(final String sDate, final String format) {
		final SimpleDateFormat formatter = new SimpleDateFormat(format);
		Date date = new Date();
		try {
			// On a ParseException the stack trace is printed and the current time is returned
			// instead.
			date = formatter.parse(sDate);
		} catch (final ParseException nfe) {
			nfe.printStackTrace();
		}
		return date;
	}

	public static Date fromTimestamp(final Timestamp t) {
		return new Date(t.getTime());
	}

	public static Timestamp toTimestamp(final Date d) {
		return new Timestamp(d.getTime());
	}

	public static Date subtractDays(final Date d, final int numberOfDays) {
		final Calendar c = new GregorianCalendar();
		c.setTime(d);
		c.add(Calendar.DAY_OF_MONTH, -numberOfDays);
		return c.getTime();
	}

	/**
	 * Clamping caps minute and second at 59, milliseconds at 999 and hour at 23. Negative values
	 * are passed through to the lenient calendar.
	 */
	public static Date setTimeOfDay(final Date d, final int hour, int minute, int second,
			int milliseconds) {
		final Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		if (minute > 59) {
			minute = 59;
		}
		if (second > 59) {
			second = 59;
		}
		if (milliseconds > 999) {
			milliseconds = 999;
		}
		cal.set(Calendar.HOUR_OF_DAY, hour > 23 ? 23 : hour);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, second);
		cal.set(Calendar.MILLISECOND, milliseconds);
		return cal.getTime();
	}

	public static boolean isWithinDays(final Date d1, final Date d2, final int days) {
		// Truncated whole days are compared, so a gap of 2 days 23 hours passes for days = 2. Any
		// d1 after d2 gives a negative difference and returns true.
		return (d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24) <= days;
	}

	public static String formatShortDate(final Date d) {
		String theDate = "Sin datos";
		try {
			final SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DD_SLASH_MM_SLASH_YYYY);
			theDate = sdf.format(d);
		} catch (NullPointerException npe) {
		}
		return theDate;
	}

	public static Date yesterday() {
		// Keeps the current time of day, one calendar day earlier.
		final GregorianCalendar cal = (GregorianCalendar) GregorianCalendar.getInstance();
		cal.setTime(new Date());
		cal.add(Calendar.DATE, -1);
		return cal.getTime();
	}

	/**
	 * @param sFecha
	 *            - dd/MM/yyyy HH:mm
	 */
	public static Date parseDateTimeSlashes(final String sFecha) {
		Date fecha = new Date();
		// Offsets skip the separators: day 0-1, month 3-4, year 6-9, hour 11-12, minute 14-15.
		// Other lengths return the current time.
		if (sFecha.length() == MAX_DATE_TIME_LENGTH) {
			final int day = new Integer(sFecha.substring(0, 2));
			final int month = new Integer(sFecha.substring(3, 5));
			final int year = new Integer(sFecha.substring(6, 10));
			final int hour = new Integer(sFecha.substring(11, 13));
			final int minute = new Integer(sFecha.substring(14, 16));
			fecha = UtilsFechas.setTimeOfDay(createDate(day, month, year), hour, minute, 0, 0);
		}
		return fecha;
	}

	public static Date subtractMonths(final Date d, final int numberOfMonths) {
		final Calendar c = new GregorianCalendar();
		c.setTime(d);
		c.add(Calendar.MONTH, -numberOfMonths);
		return c.getTime();
	}

	public static boolean isOnOrAfter(final Date d1, final Date d2) {
		// Equal dates also return true.
		return !d2.before(d1);
	}

	public static String extractDigits(final String candidate) {
		String digits = "";
		for (int i = 0; i < candidate.length(); i++) {
			if (Character.isDigit(candidate.charAt(i))) {
					digits += candidate.charAt(i);
			}
		}
		return digits;
	}

	public static Date addDays(final Date d, final int days) {
		final Calendar cal = new GregorianCalendar();
		cal.setTime(d);
		cal.add(Calendar.DATE, days);
		return cal.getTime();
	}

	public static int getYear(final Date dt) {
		final Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		return cal.get(Calendar.YEAR);
	}

	/**
	 * Expects yyyyMMddHHmmss and rearranges it to dd/MM/yyyy HH:mm:ss. Everything from index 12
	 * onward becomes the seconds, and input shorter than 12 characters throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String formatCompactToDisplay(final String sFecha) {
		return new StringBuffer().append(sFecha.substring(6, 8)).append("/")
				.append(sFecha.substring(4, 6)).append("/").append(sFecha.substring(0, 4))
				.append(" ").append(sFecha.substring(8, 10)).append(":")
				.append(sFecha.substring(10, 12)).append(":")
				.append(sFecha.substring(12, sFecha.length())).toString();
	}

	public static Date addMonths(final Date d, final int months) {
		final Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		cal.add(Calendar.MONTH, months);
		return cal.getTime();
	}

	public static int getMonth(final Date date) {
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Calendar.MONTH is zero-based
		return calendar.get(Calendar.MONTH) + 1;
	}

	public static int getDayOfMonth(final Date date) {
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Same rearrangement without seconds: everything from index 10 onward becomes the minutes, so
	 * at least 10 characters are required.
	 */
	public static String formatCompactNoSeconds(final String sFecha) {
		return new StringBuffer().append(sFecha.substring(6, 8)).append("/")
				.append(sFecha.substring(4, 6)).append("/").append(sFecha.substring(0, 4))
				.append(" ").append(sFecha.substring(8, 10)).append(":")
				.append(sFecha.substring(10, sFecha.length())).toString();
	}

	public static String stripDateCharacters(String fecha) {
		String result = "";
		try {
			// Removing the label, slashes and " | " separator leaves the date digits first. For
			// example, "12/34/5678 | 90:12" becomes "1234567890:12", and the loop then returns
			// "90:12".
			fecha = fecha.replace("Fecha: ", "");
			fecha = fecha.replace("/", "");
			fecha = fecha.replace(" | ", "");
			int cont = 0;
			for (int i = 0; i < fecha.length(); i++) {
				final String test = fecha.charAt(i) + "";
				try {
					Integer.parseInt(test);
					cont++;
					// The first eight digit characters are dropped. Non-digits are always kept,
					// even those that appear before the eighth digit.
					if (cont > 8) {
						result += fecha.charAt(i);
					}
				} catch (final NumberFormatException nfe) {
					result += fecha.charAt(i);
				}
			}
		} catch (final Exception e) {
			// A null input throws on replace and ends up returned as null.
			result = fecha;
		}
		return result;
	}

	public static Date startOfDay(final Date date) {
		// Returns the given day at 00:00:00.000
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		final Date fromDate = calendar.getTime();
		return fromDate;
	}

	public static String formatDateDisplay(final Date d) {
		String theDate = "Sin datos";
		try {
			final SimpleDateFormat sdf = new SimpleDateFormat(UtilsFechas.FORMAT_DD_SLASH_MM_SLASH_YYYY);
			theDate = sdf.format(d);
		} catch (NullPointerException npe) {
		}
		return theDate;
	}

	/**
	 * Counterpart of startOfDay: the same day at 23:59:59.999, so both form an inclusive range for
	 * the day.
	 */
	public static Date endOfDay(final Date date) {
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		calendar.set(Calendar.MILLISECOND, 999);
		final Date fromDate = calendar.getTime();
		return fromDate;
	}

	private static Date referenceDate2012() {
		final GregorianCalendar cal = (GregorianCalendar) GregorianCalendar.getInstance();
		cal.setTime(new Date());
		// Sets year, month (0-based January), day, hour and minute. The seconds and milliseconds
		// stay from the current instant.
		cal.set(2012, 0, 1, 0, 0);
		return cal.getTime();
	}

	public static String daysSince2012(final Date d) {
		String result = "";

		final Date refDate = referenceDate2012();
		// Formatting and reparsing with a zero clock reduces d to local midnight before the
		// difference is taken.
		String hoy = "" + new SimpleDateFormat("ddMMyyyy").format(d);

		SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHH:mm:ss");

		try {
			final Date dt = sdf.parse(hoy + "00:00:00");
			// Rounding the quotient to whole days absorbs the under-a-minute offset left in the
			// reference and any summer-time hour, and +1 makes the reference day itself day 1. The
			// reference day gives "0001" and the next day gives "0002".
			result = ""
					+ (new BigDecimal(dt.getTime() - refDate.getTime()).divide(MILLIS_PER_DAY, 0,
							BigDecimal.ROUND_HALF_UP).intValue() + 1);
			// Results shorter than 4 characters are left-padded with zeros, for example 37 becomes
			// "0037". Longer results keep only their first four characters, and a ParseException
			// leaves the result empty.
			final int tam = result.length();
			if (tam < 4) {
				for (int i = tam; i < 4; i++) {
					result = "0" + result;
				}
			} else {
				result = result.substring(0, 4);
			}

		} catch (final ParseException e) {
		}

		return result;
	}

	public static long secondsSince(final Date date) {
		final Date now = new Date();
		final long diff = now.getTime() - date.getTime();
		// Integer division truncates partial seconds. A date in the future gives a negative count.
		final long diffSeconds = diff / 1000;
		return diffSeconds;
	}

	public static Date currentTimeOnDate(final Date date) {
		final Date time = new Date();

		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(time);

		final Calendar calendarDate = Calendar.getInstance();
		calendarDate.setTime(date);

		// The current time of day is kept and only the calendar day is replaced by that of date.
		calendar.set(Calendar.DATE, calendarDate.get(Calendar.DATE));
		calendar.set(Calendar.MONTH, calendarDate.get(Calendar.MONTH));
		calendar.set(Calendar.YEAR, calendarDate.get(Calendar.YEAR));

		return calendar.getTime();
	}
}
