/*
 * Request to replay the bet identified by codigoUnico from a device, carrying the inherited
 * authentication data.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ApuestaReJuegoDTO extends AutenticacionDTO {

    private static final long serialVersionUID = 1L;
    private String codigoUnico;
    private String idDevice;

    public String getCodigoUnico() {
        return codigoUnico;
    }

    public String getIdDevice() {
        return idDevice;
    }

    /**
     * Joins idDevice, codigoUnico and idDevice again. For example, "d" and "X9" give "dX9d". A
     * null field throws NullPointerException.
     */
    @Override
    @JsonIgnore
    public String getValidationHashCode() {
        return idDevice.concat(codigoUnico).concat(idDevice);
    }

    public void setCodigoUnico(String codigoUnico) {
        this.codigoUnico = codigoUnico;
    }

    public void setIdDevice(String idDevice) {
        this.idDevice = idDevice;
    }

}
