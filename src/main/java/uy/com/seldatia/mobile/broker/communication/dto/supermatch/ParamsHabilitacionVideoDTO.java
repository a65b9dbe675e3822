package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import java.math.BigDecimal;

import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;

/**
 * Parameters that decide whether a user may watch a video. It extends ResultadoDTO, so the same
 * object also carries whatever ResultadoDTO holds.
 */
public class ParamsHabilitacionVideoDTO extends ResultadoDTO {

    /**
     * Fixed so that serialized instances stay compatible across builds. Change it only when the
     * serialized form is meant to change.
     */
    private static final long serialVersionUID = 5753454486558567345L;

    // Indica si la ultima apuesta cumple el tiempo requerido.
    private boolean cumpleTiempoUltimaApuesta; 
    
    // Indica el saldo minimo del usuario para poder ver el video.
    private BigDecimal saldoMinimo;
    
    // Indica el tiempo en el cual se espera que se haya hecho la ultima apuesta.
    private int tiempoUltimaApuesta;
    
    // Indica si se debe verificar o no el tiempo de la ultima apuesta.
    private boolean verificarUltimaApuesta;
    
    /**
     * Named with get rather than is; callers must use this exact name.
     */
    public boolean getCumpleTiempoUltimaApuesta() {
        return cumpleTiempoUltimaApuesta;
    }

    public BigDecimal getSaldoMinimo() {
        return saldoMinimo;
    }

    public int getTiempoUltimaApuesta() {
        return tiempoUltimaApuesta;
    }

    public boolean isVerificarUltimaApuesta() {
        return verificarUltimaApuesta;
    }

    public void setCumpleTiempoUltimaApuesta(boolean cumpleTiempoUltimaApuesta) {
        this.cumpleTiempoUltimaApuesta = cumpleTiempoUltimaApuesta;
    }

    public void setSaldoMinimo(BigDecimal saldoMinimo) {
        this.saldoMinimo = saldoMinimo;
    }

    public void setTiempoUltimaApuesta(int tiempoUltimaApuesta) {
        this.tiempoUltimaApuesta = tiempoUltimaApuesta;
    }

    public void setVerificarUltimaApuesta(boolean verificarUltimaApuesta) {
        this.verificarUltimaApuesta = verificarUltimaApuesta;
    }
    
}
