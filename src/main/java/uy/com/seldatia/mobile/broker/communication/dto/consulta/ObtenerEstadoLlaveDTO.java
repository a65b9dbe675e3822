/*
 * Request data naming a key, whose validation string joins that name with the class's
 * serialization id.
 */
package uy.com.seldatia.mobile.broker.communication.dto.consulta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.ValidacionHashDTO;

public class ObtenerEstadoLlaveDTO extends ValidacionHashDTO implements Serializable{
	

	private static final long serialVersionUID = -6957465737782038976L;
	
	/**
	 * Package-private, so code in this package can set it directly without the setter.
	 */
	String nombreLlave;

	

	/**
	 * @return the nombreLlave
	 */
	public String getNombreLlave() {
		return nombreLlave;
	}

    /* (non-Javadoc)
     * @see uy.com.seldatia.mobile.broker.communication.dto.ValidacionHashDTO#getValidationHashCode()
     */
    @Override
    @JsonIgnore
    public String getValidationHashCode() {    
        // The id is negative, so "k" yields "k-6957465737782038976"; changing serialVersionUID
        // changes every hash, and a null name throws NullPointerException.
        return nombreLlave.concat(Long.valueOf(serialVersionUID).toString());
        
    }
	/**
	 * @param nombreLlave the nombreLlave to set
	 */
	public void setNombreLlave(String nombreLlave) {
		this.nombreLlave = nombreLlave;
	}

		
	
}
