/*
 * Converts a time span between days, hours and minutes and a single minute count, validates limit
 * input against its period and per-unit ranges, and formats a span as three labeled lines.
 * formatMinutes feeds splitMinutesToMap into buildDisplayText, and isValidLimitConfig relies on
 * isValidTimeValue for its range checks.
 */
package uy.com.seldatia.mobile.utils;

import java.util.HashMap;

public class JuegoResponsableUtils {

    /**
     * One day is 1440 minutes, so 1 day, 2 hours and 3 minutes give 1440 + 120 + 3 = 1563. A null
     * argument fails on unboxing.
     */
    public static Integer toTotalMinutes(Integer dias, Integer horas, Integer minutos) {
        int totalMinutes = 0;
        totalMinutes += dias * 1440;
        totalMinutes += horas * 60;
        totalMinutes += minutos;
        return totalMinutes;
    }

    /**
     * Reverses toTotalMinutes: 1563 gives dias 1, horas 2, minutos 3. Integer division truncates
     * toward zero, so -90 gives dias 0, horas -1, minutos -30.
     */
    public static HashMap<String, Integer> splitMinutesToMap(Integer totalMinutes) {
        HashMap<String, Integer> result = new HashMap<>();
        int dias = totalMinutes / 1440;
        int horas = (totalMinutes - (dias * 1440)) / 60;
        int minutos = totalMinutes - (dias * 1440) - (horas * 60);
        result.put("dias", dias);
        result.put("horas", horas);
        result.put("minutos", minutos);

        return result;
    }

    /**
     * Checks run in this order: a null or empty period fails; "Diario" with no hours and no
     * minutes fails even when days are set; "Semanal" with more than 6 days fails; an all-zero
     * span fails; finally each unit must be in range. Period names match case-insensitively.
     */
    public static boolean isValidLimitConfig(int dias, int horas, int minutos, String periodo) {
        boolean result = false;
        if (periodo == null || periodo.equalsIgnoreCase("")) {
            return false;
        }

        if (periodo.equalsIgnoreCase("Diario") && minutos <= 0 && horas <= 0) {
            return false;
        }

        if (periodo.equalsIgnoreCase("Semanal") && dias > 6) {
            return false;
        }

        if (dias == 0 && horas == 0 && minutos == 0) {
            return false;
        }

        // The ints become strings only to reuse isValidTimeValue, so parsing cannot fail here.
        if (isValidTimeValue("" + dias, "DIAS")
                && isValidTimeValue("" + horas, "HORAS")
                && isValidTimeValue("" + minutos, "MINUTOS")) {
            result = true;
        }

        return result;
    }

    /**
     * Accepts days 0-30, hours 0-23 and minutes 0-59. Text that is not an integer, or a type other
     * than DIAS, HORAS or MINUTOS, gives false.
     */
    public static boolean isValidTimeValue(String value, String type) {
        Integer toParse = 0;
        boolean result = false;
        try {
            toParse = Integer.parseInt(value);
        } catch (Exception e) {
            return false;
        }

        switch (type) {
            case "DIAS":
                if (toParse < 0 || toParse > 30) {
                    result = false;
                } else {
                    result = true;
                }
                break;
            case "HORAS":
                if (toParse < 0 || toParse > 23) {
                    result = false;
                } else {
                    result = true;
                }
                break;
            case "MINUTOS":
                if (toParse < 0 || toParse > 59) {
                    result = false;
                } else {
                    result = true;
                }
                break;
        }

        return result;
    }

    /**
     * For 1563 this returns three labeled lines for 1 day, 2 hours and 3 minutes, each ending in a
     * newline, the last one included.
     */
    public static String formatMinutes(Integer minutos) {
        HashMap<String, Integer> values = splitMinutesToMap(minutos);
        return buildDisplayText(values.get("dias"), values.get("horas"), values.get("minutos"));
    }

    public static String buildDisplayText(Integer dias, Integer horas, Integer minutos) {
        String result = "Días: " + dias + "\n";
        result += "Horas: " + horas + "\n";
        result += "Minutos: " + minutos + "\n";

        return result;
    }

}
