/*
 * JAX-WS contract of 38 operations for pushing configuration and data lists, managing streaming
 * events and priorities, sending per-event messages, running tests, and inspecting pending
 * communications and memory. Most operations return nothing; the rest return a Boolean, a list or
 * a MemoriaDTO. Every operation name and @WebParam name is part of the published WSDL, so renaming
 * one breaks existing clients.
 */
package uy.com.seldatia.livebet.communication.interfaces;

import java.util.Date;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;
import uy.com.seldatia.livebet.communication.dto.CashOutConfigDTO;
import uy.com.seldatia.livebet.communication.dto.ComunicacionDTO;
import uy.com.seldatia.livebet.communication.dto.ConfigLineaCombinableDTO;
import uy.com.seldatia.livebet.communication.dto.InfoEventoDTO;
import uy.com.seldatia.livebet.communication.dto.LineaDTO;
import uy.com.seldatia.livebet.communication.dto.MemoriaDTO;
import uy.com.seldatia.livebet.communication.dto.OpcionActivaDTO;
import uy.com.seldatia.livebet.communication.dto.PrioridadEventoDTO;
import uy.com.seldatia.livebet.communication.dto.ServidoresConfigDTO;
import uy.com.seldatia.livebet.communication.dto.TipoStatusMemoria;
import uy.com.seldatia.livebet.communication.dto.TraduccionesDTO;

@WebService(targetNamespace = "livebet.seldatia.com.uy")
public interface ServiciosComunicacionSF {

    @WebMethod(operationName="actualizarApuestasActivas")
    public  abstract void actualizarApuestasActivas(@WebParam(name="apuestasActivas") List<ApuestaDTO> apuestasActivas);

    @WebMethod(operationName="actualizarCashoutConfig")
    public  abstract void actualizarCashoutConfig(@WebParam(name="cashoutConfigs") List<CashOutConfigDTO> cashoutConfigs);

    /**
     * Clients send the element name configuTipoDeLineasCombinables, so it must stay spelled
     * exactly as it is here.
     */
    @WebMethod(operationName="actualizarConfiguracionLineasCombinables")
    public  abstract void actualizarConfiguracionLineasCombinables(@WebParam(name="configuTipoDeLineasCombinables") List<ConfigLineaCombinableDTO> configuTipoDeLineasCombinables);

    @WebMethod(operationName="actualizarEventosStreaming")
    public  abstract void actualizarEventosStreaming(@WebParam(name="eventosStreaming") List<InfoEventoDTO> eventosStreaming);

    @WebMethod(operationName="actualizarLineasConfig")
    public  abstract void actualizarLineasConfig(@WebParam(name="opcionesActivas") List<OpcionActivaDTO> opcionesActivas);

    @WebMethod(operationName="actualizarPrioridadEventos")
    public  abstract void actualizarPrioridadEventos(@WebParam(name="prioridadEventos") List<PrioridadEventoDTO> prioridadEventos);

    @WebMethod(operationName="actualizarServidores")
    public  abstract void actualizarServidores(@WebParam(name="servidores") List<ServidoresConfigDTO> servidores);

    @WebMethod(operationName="actualizarToolTips")
    public  abstract void actualizarToolTips(@WebParam(name="lineas") List<LineaDTO> lineas);

    @WebMethod(operationName="actualizarTraducciones")
    public  abstract void actualizarTraducciones(@WebParam(name="traducciones") List<TraduccionesDTO> traducciones);

    /**
     * Unlike actualizarApuestasActivas, this variant pairs the list with an idCuenta.
     */
    @WebMethod(operationName="agregarApuestasActivas")
    public  abstract void agregarApuestasActivas(@WebParam(name="idCuenta") long idCuenta, @WebParam(name="apuestasActivas") List<ApuestaDTO> apuestasActivas);

    @WebMethod(operationName="agregarEventoStreaming")
    public  abstract void agregarEventoStreaming(@WebParam(name="eventoId") long eventoId, @WebParam(name="eventoStreamingId") long eventoStreamingId);

    /**
     * Takes the same two ids as agregarEventoStreaming plus a proveedor string. It has its own
     * operation name rather than being an overload.
     */
    @WebMethod(operationName="agregarEventoStreamingNuevo")
    public  abstract void agregarEventoStreamingNuevo(@WebParam(name="eventoId") long eventoId, @WebParam(name="eventoStreamingId") long eventoStreamingId, @WebParam(name="proveedor") String proveedor);

    /**
     * A priority entry is addressed by categoriaId together with torneo. eliminarPrioridad below
     * takes the same pair, without the int prioridad.
     */
    @WebMethod(operationName="agregarPrioridad")
    public  abstract void agregarPrioridad(@WebParam(name="categoriaId") long categoriaId, @WebParam(name="torneo") String torneo, @WebParam(name="prioridad") int prioridad);

    /**
     * Returns the wrapper Boolean rather than boolean, so, unlike the primitive results elsewhere,
     * the caller can receive null.
     */
    @WebMethod(operationName="chequearComunicacionBetGenius")
    public  abstract Boolean chequearComunicacionBetGenius();

    @WebMethod(operationName="chequearComunicacionBetRadar")
    public  abstract Boolean chequearComunicacionBetRadar();

    @WebMethod(operationName="eliminarEventoStreaming")
    public  abstract void eliminarEventoStreaming(@WebParam(name="eventoId") long eventoId);

    /**
     * Takes a list of event ids, whereas eliminarEventoStreaming above takes a single id.
     */
    @WebMethod(operationName="eliminarEventosLineasNoLiquidadas")
    public  abstract void eliminarEventosLineasNoLiquidadas(@WebParam(name="idEventos") List<Long> idEventos);

    @WebMethod(operationName="eliminarPrioridad")
    public  abstract void eliminarPrioridad(@WebParam(name="categoriaId") long categoriaId, @WebParam(name="torneo") String torneo);

    /**
     * The four enviar* operations each take a list of Long event ids; only enviarRegister adds a
     * boolean, registro.
     */
    @WebMethod(operationName="enviarCurrent")
    public  abstract void enviarCurrent(@WebParam(name="idEventos") List<Long> idEventos);

    @WebMethod(operationName="enviarError")
    public  abstract void enviarError(@WebParam(name="idEventos") List<Long> idEventos);

    @WebMethod(operationName="enviarMeta")
    public  abstract void enviarMeta(@WebParam(name="idEventos") List<Long> idEventos);

    @WebMethod(operationName="enviarRegister")
    public  abstract void enviarRegister(@WebParam(name="idEventos") List<Long> idEventos, @WebParam(name="registro") boolean registro);

    @WebMethod(operationName="finalizarEventoActivo")
    public  abstract void finalizarEventoActivo(@WebParam(name="infoEvento") InfoEventoDTO infoEvento);

    /**
     * finalizarTest and finalizarTestAuto take no arguments, so neither carries a test identifier.
     */
    @WebMethod(operationName="finalizarTest")
    public  abstract void finalizarTest();

    @WebMethod(operationName="finalizarTestAuto")
    public  abstract void finalizarTestAuto();

    @WebMethod(operationName="generarMensajeMetaParaPedirDatosCalendario")
    public  abstract void generarMensajeMetaParaPedirDatosCalendario();

    /**
     * iniciarTest picks a test by the int numeroTest, while iniciarTestEvento picks one by the
     * long idEvento. Both also pass the ints minutos and velocidad, and this contract sets no
     * range for them.
     */
    @WebMethod(operationName="iniciarTest")
    public  abstract void iniciarTest(@WebParam(name="numeroTest") int numeroTest, @WebParam(name="minutos") int minutos, @WebParam(name="velocidad") int velocidad);

    @WebMethod(operationName="iniciarTestAuto")
    public  abstract void iniciarTestAuto();

    @WebMethod(operationName="iniciarTestEvento")
    public  abstract void iniciarTestEvento(@WebParam(name="idEvento") long idEvento, @WebParam(name="minutos") int minutos, @WebParam(name="velocidad") int velocidad);

    /**
     * Edits one tooltip addressed by the int pair tipoId and subTipo, whereas actualizarToolTips
     * takes whole lists of LineaDTO.
     */
    @WebMethod(operationName="modificarToolTip")
    public  abstract void modificarToolTip(@WebParam(name="tipoId") int tipoId, @WebParam(name="subTipo") int subTipo, @WebParam(name="toolTip") String toolTip);

    /**
     * Single-item counterpart of actualizarTraducciones, taking one TraduccionesDTO.
     */
    @WebMethod(operationName="modificarTraduccion")
    public  abstract void modificarTraduccion(@WebParam(name="traduccion") TraduccionesDTO traduccion);

    /**
     * Returns ComunicacionDTO items. reenviarComunicacionesPendientes takes no arguments, so it
     * cannot be limited to a subset of them.
     */
    @WebMethod(operationName="obtenerComunicacionesPendientes")
    public  abstract List<ComunicacionDTO> obtenerComunicacionesPendientes();

    /**
     * Filters by a fechaDesde–fechaHasta range and by an Integer list named listTipoDeporte.
     */
    @WebMethod(operationName="obtenerEventosBetGeniusProveedor")
    public  abstract List<InfoEventoDTO> obtenerEventosBetGeniusProveedor(@WebParam(name="fechaDesde") Date fechaDesde, @WebParam(name="fechaHasta") Date fechaHasta, @WebParam(name="listTipoDeporte") List<Integer> listTipoDeporte);

    @WebMethod(operationName="obtenerEventosStreaming")
    public  abstract List<InfoEventoDTO> obtenerEventosStreaming();

    @WebMethod(operationName="reenviarComunicacionesPendientes")
    public  abstract void reenviarComunicacionesPendientes();

    @WebMethod(operationName="sendPostCancelarEvento")
    public  abstract void sendPostCancelarEvento(@WebParam(name="infoEventoDTO") InfoEventoDTO infoEventoDTO);

    @WebMethod(operationName="sendPostContratarEvento")
    public  abstract void sendPostContratarEvento(@WebParam(name="infoEventoDTO") InfoEventoDTO infoEvento);

    /**
     * Returns a MemoriaDTO selected by the TipoStatusMemoria value passed in.
     */
    @WebMethod(operationName="statusMemoria")
    public  abstract MemoriaDTO statusMemoria(@WebParam(name="tipoStatusMemoria") TipoStatusMemoria tipoStatusMemoria);

}
