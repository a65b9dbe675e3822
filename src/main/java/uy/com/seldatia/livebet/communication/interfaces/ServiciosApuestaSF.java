/*
 * JAX-WS contract for operations on ApuestaDTO: document-list checks, queries that return lists or
 * single items, registration that returns a FacturaDTO, and POS-scoped reports. Parameters travel
 * under their @WebParam names, so those names, like the operation names, are part of the wire
 * contract.
 */
package uy.com.seldatia.livebet.communication.interfaces;

import java.util.Date;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;
import uy.com.seldatia.livebet.communication.dto.FacturaDTO;
import uy.com.seldatia.livebet.communication.dto.InfoTotalesApuestasDTO;
import uy.com.seldatia.livebet.communication.dto.LocalizacionDTO;

@WebService(targetNamespace = "livebet.seldatia.com.uy")
public interface ServiciosApuestaSF {

    /**
     * Both list checks take the same pair, a short document type and the document string. Each
     * answers with a primitive boolean, so the result is never null.
     */
    @WebMethod(operationName="isUsuarioListaGris")
    public  abstract boolean isUsuarioListaGris(@WebParam(name="tipoDoc") short tipoDoc, @WebParam(name="documento") String documento);

    @WebMethod(operationName="isUsuarioListaVioleta")
    public  abstract boolean isUsuarioListaVioleta(@WebParam(name="tipoDoc") short tipoDoc, @WebParam(name="documento") String documento);

    /**
     * Takes no arguments. The two operations below narrow the result to one idCuenta, and
     * obtenerApuestasCliente also limits it to a fechaDesde–fechaHasta range.
     */
    @WebMethod(operationName="obtenerApuestasActivas")
    public  abstract List<ApuestaDTO> obtenerApuestasActivas();

    @WebMethod(operationName="obtenerApuestasActivasCliente")
    public  abstract List<ApuestaDTO> obtenerApuestasActivasCliente(@WebParam(name="idCuenta") long idCuenta);

    @WebMethod(operationName="obtenerApuestasCliente")
    public  abstract List<ApuestaDTO> obtenerApuestasCliente(@WebParam(name="idCuenta") long idCuenta, @WebParam(name="fechaDesde") Date fechaDesde, @WebParam(name="fechaHasta") Date fechaHasta);

    @WebMethod(operationName="obtenerDetalleApuesta")
    public  abstract ApuestaDTO obtenerDetalleApuesta(@WebParam(name="idApuesta") long idApuesta);

    /**
     * Returns a FacturaDTO rather than void. The mozo flag is sent along with the bet, as it is in
     * ServiciosCashOutSF.confirmarCashout.
     */
    @WebMethod(operationName="registrarApuesta")
    public  abstract FacturaDTO registrarApuesta(@WebParam(name="apuestaDTO") ApuestaDTO apuestaDTO, @WebParam(name="mozo") boolean mozo);

    @WebMethod(operationName="registrarApuestaRechazada")
    public  abstract void registrarApuestaRechazada(@WebParam(name="apuestaDTO") ApuestaDTO apuestaDTO);
    
    /**
     * The three POS reports share one parameter shape, a list of POS identifiers as strings and a
     * date range. They differ only in their result type.
     */
    @WebMethod(operationName="obtenerAciertosPOS")
    public  abstract List<ApuestaDTO> obtenerAciertosPOS(@WebParam(name="listaPos") List<String> listaPos, @WebParam(name="fechaDesde") Date fechaDesde, @WebParam(name="fechaHasta") Date fechaHasta);

    @WebMethod(operationName="obtenerApuestasPOS")
    public  abstract List<ApuestaDTO> obtenerApuestasPOS(@WebParam(name="listaPos") List<String> listaPos, @WebParam(name="fechaDesde") Date fechaDesde, @WebParam(name="fechaHasta") Date fechaHasta);
    
    @WebMethod(operationName="obtenerTotalesPOS")
    public  abstract List<InfoTotalesApuestasDTO> obtenerTotalesPOS(@WebParam(name="listaPos") List<String> listaPos, @WebParam(name="fechaDesde") Date fechaDesde, @WebParam(name="fechaHasta") Date fechaHasta);

    @WebMethod(operationName="obtenerDetalleApuestaPOS")
    public  abstract ApuestaDTO obtenerDetalleApuestaPOS(@WebParam(name="listaPos") List<String> listaPos, @WebParam(name="idApuesta") long idApuesta);
    
    /**
     * Takes the same inputs as registrarApuesta plus a LocalizacionDTO. It has its own operation
     * name because, in wrapped document style, each operation's wrapper element must be unique.
     */
    @WebMethod(operationName="registrarApuestaConLocalizacion")
    public  abstract FacturaDTO registrarApuestaConLocalizacion(@WebParam(name="apuestaDTO") ApuestaDTO apuestaDTO, @WebParam(name="mozo") boolean mozo, @WebParam(name="localizacionDTO") LocalizacionDTO localizacionDTO);

}
