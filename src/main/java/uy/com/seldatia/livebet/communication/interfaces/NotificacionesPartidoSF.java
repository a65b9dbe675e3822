/*
 * JAX-WS contract whose seven operations all return nothing and each take a single EventoDTO or a
 * list of them, some with extra dates or flags. The operationName and @WebParam names form the
 * message elements, so renaming any of them breaks clients built from the published WSDL.
 */
package uy.com.seldatia.livebet.communication.interfaces;

import java.util.Date;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import uy.com.seldatia.livebet.communication.dto.EventoDTO;

@WebService(serviceName = "NotificacionesPartidoSFBeanService", targetNamespace = "livebet.seldatia.com.uy")
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
public interface NotificacionesPartidoSF  {

    @WebMethod(operationName="cambiarEstadoApuestaEvento")
    public  abstract void cambiarEstadoApuestaEvento(@WebParam(name="evento") EventoDTO evento);

    @WebMethod(operationName="cancelarLineaEvento")
    public  abstract void cancelarLineaEvento(@WebParam(name="evento") EventoDTO evento, @WebParam(name="fechaDesde") Date fechaDesde, @WebParam(name="fechaHasta") Date fechaHasta, @WebParam(name="deshacerCancelacion") boolean deshacerCancelacion);

    @WebMethod(operationName="estoyVivo")
    public  abstract void estoyVivo(@WebParam(name="eventos") List<EventoDTO> eventos);

    @WebMethod(operationName="recibirInfoEventos")
    public  abstract void recibirInfoEventos(@WebParam(name="eventos") List<EventoDTO> eventos);

    @WebMethod(operationName="recibirLineasEvento")
    public  abstract void recibirLineasEvento(@WebParam(name="evento") EventoDTO evento);

    @WebMethod(operationName="recibirMarcadorTarjetaEvento")
    public  abstract void recibirMarcadorTarjetaEvento(@WebParam(name="evento") EventoDTO evento);

    @WebMethod(operationName="resolverLineaEvento")
    public  abstract void resolverLineaEvento(@WebParam(name="evento") EventoDTO evento, @WebParam(name="rollback") boolean rollback);

}
