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
     * These instances are shared by every caller, so a change such as setTimeZone is seen by all.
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
    
    public static SimpleDateFormat getDateEndDate() {
		return dateFormatEndDate;
	}
    
    public static SimpleDateFormat getDateFormat() {
    	// Side effect: this switches three shared formats to UTC. Before the first call they use
    	// the default time zone.
    	dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    	dateFormatInitDate.setTimeZone(TimeZone.getTimeZone("UTC"));
    	dateFormatEndDate.setTimeZone(TimeZone.getTimeZone("UTC"));
    	
        return dateFormat;
    }
    
    public static SimpleDateFormat getDateFormatConBarras() {
		return dateFormatConBarras;
	}
    
    public static SimpleDateFormat getDateFormatWithoutTime() {
        return dateFormatWithoutTime;
    }
    
    // Devuelve el formato yyyyMMdd
    public static SimpleDateFormat getDateFormatWithoutTimeApolo() {
		return dateFormatWithoutTimeApolo;
	}
    
    /**
     * This is the same instance as getDateFormat, so it is UTC once getDateFormat has run.
     */
    public static SimpleDateFormat getDateFormatWithoutTimeZone() {
        return dateFormat;
    }
    
    public static SimpleDateFormat getDateInitDate() {
		return dateFormatInitDate;
	}  
}
