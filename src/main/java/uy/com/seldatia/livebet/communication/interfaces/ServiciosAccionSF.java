/*
 * JAX-WS contract with one void operation, realizarAccion. It receives an AccionDTO and a serverId
 * string as message elements named accionDTO and serverId.
 */
package uy.com.seldatia.livebet.communication.interfaces;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import uy.com.seldatia.livebet.communication.dto.AccionDTO;

@WebService(targetNamespace = "livebet.seldatia.com.uy")
public interface ServiciosAccionSF {

    @WebMethod(operationName="realizarAccion")
    public  abstract void realizarAccion(@WebParam(name="accionDTO") AccionDTO accionDTO, @WebParam(name="serverId") String serverId);

}
