/*
 * JAX-WS contract with two void operations. One receives a single ApuestaDTO plus an
 * esPrimerApuesta flag; the other receives a list of ApuestaDTO, named apuestasDTO on the wire.
 */
package uy.com.seldatia.livebet.communication.interfaces;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;

@WebService(targetNamespace = "livebet.seldatia.com.uy")
public interface ServiciosControlesApuestasSF {

    @WebMethod(operationName="autorizacionApuesta")
    public  abstract void autorizacionApuesta(@WebParam(name="apuestaDTO") ApuestaDTO apuestaDTO, @WebParam(name="esPrimerApuesta") boolean esPrimerApuesta);

    @WebMethod(operationName="registrarApuestasActivas")
    public  abstract void registrarApuestasActivas(@WebParam(name="apuestasDTO") List<ApuestaDTO> apuestasDTO);

}
