/*
 * Holds one category as id, description and display order. Equality and hashing rest on the id
 * alone, while sorting goes by orden and then descripcion. Two categories can therefore sort as
 * equal yet differ under equals, or the reverse.
 */
package uy.com.seldatia.livebet.communication.dto.alabama;

import java.io.Serializable;
import java.util.Objects;

/**
 * Clase que representa categorias usadas en el ALABAMA.
 */

public class CategoriaDTO implements Serializable, Comparable<CategoriaDTO> {

    private static final long serialVersionUID = 1L;

    private Integer           id;

    private String            descripcion;

    private int               orden;

    public CategoriaDTO() {
        super();
    }

    public CategoriaDTO(Integer id, String descripcion, int orden) {
        super();
        this.id = id;
        this.descripcion = descripcion;
        this.orden = orden;
    }

    @Override
    public int compareTo(CategoriaDTO other) {
        if (this.orden > other.getOrden()) {
            return 1;
        }
        if (this.orden < other.getOrden()) {
            return -1;
        }
        return this.getDescripcion().compareTo(other.getDescripcion());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        Class<?> objClass = obj.getClass();
        // Requires the exact same runtime class, so an instance of a subclass never equals a
        // CategoriaDTO.
        if (CategoriaDTO.class != objClass)
            return false;
        CategoriaDTO other = (CategoriaDTO) obj;
        return Objects.equals(this.id, other.id);
    }

    public String getDescripcion() {
        return this.descripcion;
    }

    public Integer getId() {
        return this.id;
    }

    public int getOrden() {
        return this.orden;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Depends only on id, to match equals: an id of 5 gives 31 + 5 = 36, and a null id gives
        // 31.
        return prime * result + Objects.hashCode(this.id);
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    @Override
    public String toString() {
        return "Categoria [id=" + this.id + ", descripcion=" + this.descripcion + ", orden=" + this.orden + "]";
    }

}
