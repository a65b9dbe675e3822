package uy.com.seldatia.mobile.broker.communication.utils;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Evita repetir las instancias de SimpleDateFormat cuando son necesarias para crear un formato
 * que sea siempre el mismo
 *
 */
public class DataFormat {

    /**
     * These instances are templates; callers receive copies, so a change such as setTimeZone stays
     * with the caller.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat dateFormatWithoutTime = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat dateFormatConBarras = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Digits are not pattern letters, so " 00:00:00" and " 23:59:59" are written literally after
     * the date.
     */
    private static SimpleDateFormat dateFormatInitDate = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
    private static SimpleDateFormat dateFormatEndDate = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
    private static SimpleDateFormat dateFormatWithoutTimeApolo = new SimpleDateFormat("yyyyMMdd");

    static {
        dateFormatInitDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormatEndDate.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    
    public static SimpleDateFormat getDateEndDate() {
		return (SimpleDateFormat) dateFormatEndDate.clone();
	}
    
    public static SimpleDateFormat getDateFormat() {
    	// Returns a UTC copy; the start and end of day formats are always UTC.
    	SimpleDateFormat utcFormat = (SimpleDateFormat) dateFormat.clone();
    	utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    	
        return utcFormat;
    }
    
    public static SimpleDateFormat getDateFormatConBarras() {
		return (SimpleDateFormat) dateFormatConBarras.clone();
	}
    
    public static SimpleDateFormat getDateFormatWithoutTime() {
        return (SimpleDateFormat) dateFormatWithoutTime.clone();
    }
    
    // Devuelve el formato yyyyMMdd
    public static SimpleDateFormat getDateFormatWithoutTimeApolo() {
		return (SimpleDateFormat) dateFormatWithoutTimeApolo.clone();
	}
    
    /**
     * Same pattern as getDateFormat, but a separate copy that keeps the default time zone.
     */
    public static SimpleDateFormat getDateFormatWithoutTimeZone() {
        return (SimpleDateFormat) dateFormat.clone();
    }
    
    public static SimpleDateFormat getDateInitDate() {
		return (SimpleDateFormat) dateFormatInitDate.clone();
	}  
}
