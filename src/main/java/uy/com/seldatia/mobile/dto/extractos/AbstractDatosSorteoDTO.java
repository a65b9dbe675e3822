package uy.com.seldatia.mobile.dto.extractos;

import java.util.StringTokenizer;

public abstract class AbstractDatosSorteoDTO {

    private String fecha;

    public String getFecha() {
        return this.fecha;
    }

    /**
    * Formatea la fecha del dto como dd/mm/yyyy para presentar en pantalla.
    * @return DD/mm/yyyy
    */
    public String getFechaFormateada() {
        // Expects fecha as year-month-day separated by "-", so "yyyy-mm-dd" becomes "dd/mm/yyyy".
        // Anything after the day up to the next "-" stays in the day part. A null fecha, or one
        // with fewer than three parts, throws.
        StringTokenizer partesFecha = new StringTokenizer(this.fecha, "-");
        String year = partesFecha.nextToken();
        String month = partesFecha.nextToken();
        String day = partesFecha.nextToken();

        return day+"/"+month+"/"+year;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }
}
