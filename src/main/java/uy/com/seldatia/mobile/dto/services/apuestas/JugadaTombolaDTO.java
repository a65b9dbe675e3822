/*
 * Holds one play as a list of number strings, the time it was loaded and a time-slot modality, and
 * converts between dash-separated text and that list. cargarJugadaTombolaDTO parses text into the
 * list and stamps fechaJugada, and getJugadaString joins the list back with " - ". compareTo
 * orders plays by fechaJugada with the newest first. equals and hashCode treat two plays as equal
 * when their modality codes match and they hold the same numbers in any order.
 */
package uy.com.seldatia.mobile.dto.services.apuestas;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import uy.com.seldatia.mobile.enumsConstantes.ModalidadHoraria;

public class JugadaTombolaDTO extends JugadaDTO {

    private static final String AMBOS = "A";

    private static final String NOCTURNO = "N";

    private static final String VESPERTINO = "V";

    private static final long serialVersionUID = 1L;

    /**
     * Set by cargarJugadaTombolaDTO or setFechaJugada; both constructors leave it null.
     */
    private Date fechaJugada;
    private ArrayList<String> arrayJugada;
    private ModalidadHoraria modalidad;

    public JugadaTombolaDTO() {
        super();
        arrayJugada = new ArrayList<String>();
    }

    /**
     * Unlike the no-arg constructor, this one sets the modality; both start with an empty list, so
     * agregarNro and getJugadaString work right away.
     */
    public JugadaTombolaDTO(ModalidadHoraria modalidad) {
        this.modalidad = modalidad;
        arrayJugada = new ArrayList<String>();
    }

    public void agregarNro(String nro) {
        arrayJugada.add(nro);
    }

    /**
     * Replaces any earlier numbers. For example "12 - 34-5" splits on dashes into "12 ", " 34" and
     * "5", and removing spaces gives 12, 34 and 5. An empty string yields one empty entry.
     * fechaJugada is reset to the current time on every call.
     */
    public void cargarJugadaTombolaDTO(String jugada) {
        arrayJugada = new ArrayList<String>();
        String[] numerosJugados = jugada.split("-");

        if (numerosJugados != null) {
            for (String numero : numerosJugados) {
                arrayJugada.add(numero.replace(" ", ""));
            }
            fechaJugada = new Date();
        }
    }

    @Override
    public int compareTo(Object objeto) {
        JugadaTombolaDTO jugadaRecibida = (JugadaTombolaDTO) objeto;
        return this.fechaJugada.before(jugadaRecibida.getFechaJugada()) ? 1 : this.fechaJugada.after(jugadaRecibida.getFechaJugada()) ? -1 : 0;
    }

    @Override
    public boolean equals(final Object objetoComparar) {
        if (!(objetoComparar instanceof JugadaTombolaDTO)) {
            return false;
        }
        final JugadaTombolaDTO objetoComparado = (JugadaTombolaDTO) objetoComparar;
        boolean resultado = false;
        final ModalidadHoraria propia = this.getModalidad();
        final ModalidadHoraria ajena = objetoComparado.getModalidad();
        // Two null modalities count as the same and one null does not; otherwise the modalities
        // are matched by code.
        final boolean mismaModalidad = (propia == null || ajena == null) ? propia == ajena
            : propia.getCode() == ajena.getCode();

        if (mismaModalidad
            && (this.getArrayJugada().size() == objetoComparado.getArrayJugada().size())) {
            // Each number of this play must appear somewhere in the other list, and order is
            // ignored: since sizes are checked first, 1-2-3 equals 3-1-2. resultado is set only
            // inside this loop, so two plays with empty lists are not equal.
            for (final String numero : arrayJugada) {
                boolean existe = false;
                final Iterator<String> iterator = objetoComparado.getArrayJugada().iterator();

                while (iterator.hasNext()) {
                    if (numero.equals(iterator.next())) {
                        existe = true;
                        break;
                    }
                }
                if (!existe) {
                    return false;
                }
                resultado = true;
            }
        }
        return resultado;
    }

    @Override
    public int hashCode() {
        // Uses only the modality code and the list size, which equal plays always share, so it
        // stays consistent with equals. With three numbers the result is 31 times the code's
        // string hash, plus 3.
        final int codigo = modalidad == null ? 0 : String.valueOf(modalidad.getCode()).hashCode();
        return 31 * codigo + getArrayJugada().size();
    }

    /**
     * Returns the live list, so changes made through it or through agregarNro show up in equals,
     * hashCode and getJugadaString.
     */
    public ArrayList<String> getArrayJugada() {
        return this.arrayJugada;
    }

    public Date getFechaJugada() {
        return this.fechaJugada;
    }

    @Override
    @JsonIgnore
    public String getJugadaString() {
        // Produces the same format that cargarJugadaTombolaDTO reads: 12, 34, 5 becomes "12 - 34 -
        // 5", and a null or empty list gives "". JsonIgnore keeps it out of JSON.
        String res = "";

        if (arrayJugada != null && arrayJugada.size() != 0) {
            int cont = 0;

            for (String numero : arrayJugada) {
                if (cont > 0) {
                    res += " - " + numero;
                } else {
                    res += numero;
                }
                cont++;
            }
        }
        return res;
    }

    public ModalidadHoraria getModalidad() {
        return this.modalidad;
    }

    public void setFechaJugada(Date fechaJugada) {
        this.fechaJugada = fechaJugada;
    }

    public void setModalidad(ModalidadHoraria modalidad) {
        this.modalidad = modalidad;
    }
}
