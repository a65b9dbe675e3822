/*
 * Holds one sports result line: event, sport, result text, championship and a list of options. It
 * orders lines by fechaEvento through Comparable. Jackson fills it through snake_case setters. The
 * setters for created_at, id, program_id and updated_at accept their values and drop them, so
 * those keys still have a setter to bind to.
 */
package uy.com.seldatia.mobile.dto.extractos;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class LineaResultadoSmDTO implements Comparable<LineaResultadoSmDTO> {

    /**
     * setCampeonato writes this field, but no accessor in this class reads it.
     */
    private String campeonato;
    private String deporte;
    private String descEvento;
    private String descResultado;
    private String fechaEvento;
    private int idDeporte;
    private long numEvento;

    /**
     * Starts as an empty ArrayList, so getListaOpciones returns an empty list rather than null
     * until setListaOpciones replaces it, possibly with null.
     */
    private List<OpcionLineaResultadoSmDTO> listaOpciones = new ArrayList<OpcionLineaResultadoSmDTO>();

    public LineaResultadoSmDTO() {
        //constructor vacio por defecto
    }

    /**
     * Compara por fecha de evento
     */
    @Override
    public int compareTo(LineaResultadoSmDTO otroDTO) {
        // Compares the raw strings lexicographically, so the order matches time order only when
        // both use the same zero-padded, year-first layout. A null fechaEvento on this line throws
        // NullPointerException, and a null on the other line is passed to String.compareTo, which
        // also throws.
        return getFechaEvento().compareTo(otroDTO.getFechaEvento());
    }

    public String getCampeonato() {
        return "Todos";
    }

    public String getDeporte() {
        return this.deporte;
    }

    public String getDescEvento() {
        return this.descEvento;
    }

    public String getDescResultado() {
        return this.descResultado;
    }

    public String getFechaEvento() {
        return this.fechaEvento;
    }

    public int getIdDeporte() {
        return this.idDeporte;
    }

    /**
     * The annotation sits on the getter and names the JSON key options for this list property.
     */
    @JsonProperty("options")
    public List<OpcionLineaResultadoSmDTO> getListaOpciones() {
        return this.listaOpciones;
    }

    public long getNumEvento() {
        return this.numEvento;
    }

    @JsonProperty("desc_campeonato")
    public void setCampeonato(String campeonato) {
        this.campeonato = campeonato;
    }

    /**
     * Declared so that Jackson binds the created_at key to a setter instead of treating it as an
     * unknown property. setId, setProgramId and setUpdatedAt follow the same pattern.
     */
    @JsonProperty("created_at")
    public void setCreatedAt(String date) {
        //El valor recibido se ignora
    }

    /**
     * Has no annotation, so it binds from the key deporte.
     */
    public void setDeporte(String deporte) {
        this.deporte = deporte;
    }

    @JsonProperty("desc_evento")
    public void setDescEvento(String descEvento) {
        this.descEvento = descEvento;
    }

    @JsonProperty("desc_resultado")
    public void setDescResultado(String descResultado) {
        this.descResultado = descResultado;
    }

    @JsonProperty("fecha_evento")
    public void setFechaEvento(String fechaEvento) {
        this.fechaEvento = fechaEvento;
    }

    @JsonProperty("id")
    public void setId(int id) {
        //El valor recibido se ignora
    }

    @JsonProperty("id_deporte")
    public void setIdDeporte(int idDeporte) {
        this.idDeporte = idDeporte;
    }

    public void setListaOpciones(List<OpcionLineaResultadoSmDTO> listaOpciones) {
        this.listaOpciones = listaOpciones;
    }

    @JsonProperty("num_evento")
    public void setNumEvento(long numEvento) {
        this.numEvento = numEvento;
    }

    @JsonProperty("program_id")
    public void setProgramId(int programId) {
        //El valor recibido se ignora
    }

    @JsonProperty("updated_at")
    public void setUpdatedAt(String updatedAt) {
        //El valor recibido se ignora
    }
}
