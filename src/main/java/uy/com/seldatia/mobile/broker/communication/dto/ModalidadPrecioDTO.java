/*
 * Serializable price entry for a game, mode and count of numbers. Its compareTo orders entries by
 * that count, so a list of them sorts with Collections.sort.
 */
package uy.com.seldatia.mobile.broker.communication.dto;

import java.io.Serializable;

public class ModalidadPrecioDTO implements Serializable, Comparable {

    private static final long serialVersionUID = 1L;

    private Integer cantNumeros;
    private Integer idJuego;
    private String modalidad;
    private Integer precio;

    public ModalidadPrecioDTO() {
        // Empty constructor necessary for serialization
    }

    /**
     * The int arguments are autoboxed into the Integer fields.
     */
    public ModalidadPrecioDTO(final int idJuego, final String modalidad, final int cantNumeros, final int precio) {
        this.idJuego = idJuego;
        this.modalidad = modalidad;
        this.cantNumeros = cantNumeros;
        this.precio = precio;
    }

    /**
     * Orders by cantNumeros alone: 5 against 6 gives -1, 6 against 5 gives 1, and equal counts
     * give 0 even when game, mode or price differ. The raw Comparable cast throws for any other
     * type, and a null count throws when unboxed.
     */
    @Override
    public int compareTo(final Object o) {
        final ModalidadPrecioDTO o2 = (ModalidadPrecioDTO) o;
        return this.cantNumeros > o2.getCantNumeros() ? 1 : this.cantNumeros < o2.getCantNumeros() ? -1 : 0;
    }

    public Integer getCantNumeros() {
        return cantNumeros;
    }

    public Integer getIdJuego() {
        return idJuego;
    }

    public String getModalidad() {
        return modalidad;
    }

    public Integer getPrecio() {
        return precio;
    }

    public void setCantNumeros(final Integer cantNumeros) {
        this.cantNumeros = cantNumeros;
    }

    public void setIdJuego(final Integer idJuego) {
        this.idJuego = idJuego;
    }

    public void setModalidad(final String modalidad) {
        this.modalidad = modalidad;
    }

    public void setPrecio(final Integer precio) {
        this.precio = precio;
    }

}
