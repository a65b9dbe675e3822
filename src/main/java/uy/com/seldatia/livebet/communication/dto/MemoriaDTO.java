/*
 * A serializable holder for a titled two-column table: two column headings, a title, and a list of
 * Dupla<String, String> values. Each accessor stores or returns the field unchanged and performs
 * no checks, so every field is null until its setter is called.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.List;

public class MemoriaDTO implements Serializable {
    private static final long serialVersionUID = 1L;
   
    private String columnaA;
    private String columnaB;
    private String titulo;
    /**
     * The setter keeps the caller's list reference without copying it, so later changes to that
     * list show through getValores.
     */
    private List<Dupla<String, String>> valores;

    public String getColumnaA() {
        return columnaA;
    }

    public String getColumnaB() {
        return columnaB;
    }

    public String getTitulo() {
        return titulo;
    }

    public List<Dupla<String, String>> getValores() {
        return valores;
    }

    public void setColumnaA(final String columnaA) {
        this.columnaA = columnaA;
    }

    public void setColumnaB(final String columnaB) {
        this.columnaB = columnaB;
    }

    public void setTitulo(final String titulo) {
        this.titulo = titulo;
    }

    public void setValores(final List<Dupla<String, String>> valores) {
        this.valores = valores;
    }
}
