/*
 * Bet request sent from a device. It adds game, draw, amount, location and device fields to the
 * authentication data inherited from AutenticacionDTO. Jackson binds it from JSON and skips
 * unknown properties. Its override of getValidationHashCode builds a string from the device id,
 * the azar value and the amount.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

/**
 * Unknown JSON properties are dropped instead of failing deserialization, so clients may send
 * fields this class lacks.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApuestaDTO extends AutenticacionDTO {

    private static final long serialVersionUID = 1L;
    private String abono;
    private String azar;
    /**
     * Omitted from serialized JSON while it is null.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private String clientOrigin;
    private String fechaSorteo;
    private String idDevice;
    private String juego;
    /**
     * The coordinates are boxed Doubles, so they stay null when the client sends no location.
     */
    private Double latitude;
    private Double longitude;
    /**
     * This is a primitive, so it reads false when the JSON leaves it out.
     */
    private boolean modalidadAmbos;
    private String monto;
    private Long sorteo;

    public String getAbono() {
        return abono;
    }

    public String getAzar() {
        return azar;
    }

    public String getClientOrigin() {
        return clientOrigin;
    }

    public String getFechaSorteo() {
        return fechaSorteo;
    }

    public String getIdDevice() {
        return idDevice;
    }

    public String getJuego() {
        return juego;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public String getMonto() {
        return monto;
    }

    public Long getSorteo() {
        return sorteo;
    }

    @Override
    @JsonIgnore
    public String getValidationHashCode() {
        return idDevice.concat(azar).concat(monto);
    }

    public boolean isModalidadAmbos() {
        return modalidadAmbos;
    }

    public void setAbono(String abono) {
        this.abono = abono;
    }

    public void setAzar(String azar) {
        this.azar = azar;
    }

    public void setClientOrigin(String clientOrigin) {
        this.clientOrigin = clientOrigin;
    }

    public void setFechaSorteo(String fechaSorteo) {
        this.fechaSorteo = fechaSorteo;
    }

    public void setIdDevice(String idDevice) {
        this.idDevice = idDevice;
    }

    public void setJuego(String juego) {
        this.juego = juego;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setModalidadAmbos(boolean modalidadAmbos) {
        this.modalidadAmbos = modalidadAmbos;
    }

    public void setMonto(String monto) {
        this.monto = monto;
    }

    public void setSorteo(Long sorteo) {
        this.sorteo = sorteo;
    }

}
