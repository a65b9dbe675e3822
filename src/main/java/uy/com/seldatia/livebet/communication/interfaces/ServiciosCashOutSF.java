/*
 * JAX-WS contract of five operations. Three are keyed only by a long idCuenta and add, remove or
 * query a per-account setting; the other two take an ApuestaDTO to confirm a cashout or record a
 * rejected one.
 */
package uy.com.seldatia.livebet.communication.interfaces;

import java.math.BigDecimal;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;

@WebService(targetNamespace = "livebet.seldatia.com.uy")
public interface ServiciosCashOutSF {

    @WebMethod(operationName="agregarCashoutAutomatico")
    public  abstract void agregarCashoutAutomatico(@WebParam(name="idCuenta") long idCuenta);

    /**
     * BigDecimal maps to an XML decimal, so montoCashout crosses the wire without floating-point
     * rounding.
     */
    @WebMethod(operationName="confirmarCashout")
    public  abstract void confirmarCashout(@WebParam(name="apuestaDTO") ApuestaDTO apuestaDTO, @WebParam(name="montoCashout") BigDecimal montoCashout, @WebParam(name="mozo") boolean mozo);

    @WebMethod(operationName="eliminarCashoutAutomatico")
    public  abstract void eliminarCashoutAutomatico(@WebParam(name="idCuenta") long idCuenta);

    @WebMethod(operationName="isCashoutAutomatico")
    public  abstract boolean isCashoutAutomatico(@WebParam(name="idCuenta") long idCuenta);

    @WebMethod(operationName="registrarCashOutRechazado")
    public  abstract void registrarCashOutRechazado(@WebParam(name="apuestaDTO") ApuestaDTO apuestaDTO);

}
