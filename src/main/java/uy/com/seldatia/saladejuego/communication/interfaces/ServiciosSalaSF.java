/*
 * Declares a JAX-WS SOAP contract with three operations: logging in with usuario and clave,
 * fetching a SalaDeJuegoDTO by usuario, and checking a list of ApuestaDTO against a pos value.
 */
package uy.com.seldatia.saladejuego.communication.interfaces;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;
import uy.com.seldatia.saladejuego.communication.dto.DatosLoginDTO;
import uy.com.seldatia.saladejuego.communication.dto.SalaDeJuegoDTO;

/**
 * Changing targetNamespace changes the XML namespace that existing clients bind to.
 */
@WebService(targetNamespace="saladejuego.seldatia.com.uy")
public interface ServiciosSalaSF {
    @WebMethod(operationName="loginSalaDeJuegos")
    DatosLoginDTO loginSalaDeJuegos(@WebParam(name="usuario") String usuario, @WebParam(name="clave") String clave);
    
    @WebMethod(operationName="obtenerSala")
    SalaDeJuegoDTO obtenerSala(@WebParam(name="usuario") String usuario);
    
    /**
     * Returns void, so the caller sees only whether the call completes or fails.
     */
    @WebMethod(operationName="controlarApuestaSala")
    void controlarApuestaSala(@WebParam(name="apuestas")List<ApuestaDTO> apuestas, @WebParam(name="pos") String pos);
   
    
}
