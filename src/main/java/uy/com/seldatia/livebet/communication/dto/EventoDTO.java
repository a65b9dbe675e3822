/*
 * Carries the state of one event: teams, active flag, betting status text, offered lines, actions,
 * data, statistics, a message with its sequence number, and groups to stop. The initializers make
 * lineas and accionesEvento empty lists and estadoApuesta "not_started", while gruposAParar,
 * datosEvento and estadisticasEvento start null. fechaUltimaParadaApuestas and proveedor are
 * marked @JsonIgnore on both accessors, so Jackson neither writes nor reads them, yet toString and
 * Java serialization still include them.
 */
package uy.com.seldatia.livebet.communication.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<AccionEventoDTO> accionesEvento;

	private boolean activo;

	private DatosEventoDTO datosEvento;

	private String equipoLocal;

	private String equipoVisitante;

	private EstadisticasEventoDTO estadisticasEvento;

	/**
	 * Defaults to EstadosEvento.NO_INICIADO; EstadosApuesta.NO_EMPEZADA has the same text, so
	 * comparing against either constant gives the same result.
	 */
	private String estadoApuesta = EstadosEvento.NO_INICIADO;

	private Date fechaUltimaParadaApuestas;

	private List<String> gruposAParar;

	private long id;

	/**
	 * Starts empty, so getLineas can be appended to at once; setLineas replaces the list object,
	 * and passing null removes that guarantee.
	 */
	private List<LineaDTO> lineas = new ArrayList<LineaDTO>();

	private String mensaje;

	private int numeroMensaje;

	private String proveedor;

	public EventoDTO() {
		super();
		this.accionesEvento = new ArrayList<>();
	}

	public List<AccionEventoDTO> getAccionesEvento() {
		return accionesEvento;
	}

	public DatosEventoDTO getDatosEvento() {
		return datosEvento;
	}

	public String getEquipoLocal() {
		return equipoLocal;
	}

	public String getEquipoVisitante() {
		return equipoVisitante;
	}

	public EstadisticasEventoDTO getEstadisticasEvento() {
		return estadisticasEvento;
	}

	public String getEstadoApuesta() {
		return estadoApuesta;
	}

	@JsonIgnore
	public Date getFechaUltimaParadaApuestas() {
		return fechaUltimaParadaApuestas;
	}

	public List<String> getGruposAParar() {
		return gruposAParar;
	}

	public long getId() {
		return id;
	}

	public List<LineaDTO> getLineas() {
		return lineas;
	}

	public String getMensaje() {
		return mensaje;
	}

	public int getNumeroMensaje() {
		return numeroMensaje;
	}

	@JsonIgnore
	public String getProveedor() {
		return proveedor;
	}

	/**
	 * Named isActivo, so Jackson and bean tools see the property as activo; it defaults to false.
	 */
	public boolean isActivo() {
		return activo;
	}

	public void setAccionesEvento(List<AccionEventoDTO> accionesEvento) {
		this.accionesEvento = accionesEvento;
	}

	public void setActivo(boolean activo) {
		this.activo = activo;
	}

	public void setDatosEvento(DatosEventoDTO datosEvento) {
		this.datosEvento = datosEvento;
	}

	public void setEquipoLocal(String equipoLocal) {
		this.equipoLocal = equipoLocal;
	}

	public void setEquipoVisitante(String equipoVisitante) {
		this.equipoVisitante = equipoVisitante;
	}

	public void setEstadisticasEvento(EstadisticasEventoDTO estadisticasEvento) {
		this.estadisticasEvento = estadisticasEvento;
	}

	public void setEstadoApuesta(String estadoApuesta) {
		this.estadoApuesta = estadoApuesta;
	}

	@JsonIgnore
	public void setFechaUltimaParadaApuestas(Date fechaUltimaParadaApuestas) {
		this.fechaUltimaParadaApuestas = fechaUltimaParadaApuestas;
	}

	public void setGruposAParar(List<String> gruposAParar) {
		this.gruposAParar = gruposAParar;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLineas(List<LineaDTO> lineas) {
		this.lineas = lineas;
	}

	public void setMensaje(String mensaje) {
		this.mensaje = mensaje;
	}

	public void setNumeroMensaje(int numeroMensaje) {
		this.numeroMensaje = numeroMensaje;
	}

	@JsonIgnore
	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

	/**
	 * Builds the text by string concatenation, which calls toString on the nested lists and
	 * objects and prints null fields as "null"; EstadisticasEventoDTO defines no toString, so it
	 * appears as its class name and hash.
	 */
	@Override
	public String toString() {
		return "EventoDTO [id=" + id + ", activo=" + activo + ", estadoApuesta=" + estadoApuesta + ", numeroMensaje="
				+ numeroMensaje + ", mensaje=" + mensaje + ", lineas=" + lineas + ", gruposAParar=" + gruposAParar
				+ ", equipoLocal=" + equipoLocal + ", equipoVisitante=" + equipoVisitante + ", accionesEvento="
				+ accionesEvento + ", datosEvento=" + datosEvento + ", estadisticasEvento=" + estadisticasEvento
				+ ", fechaUltimaParadaApuestas=" + fechaUltimaParadaApuestas + ", proveedor=" + proveedor + "]";
	}

}
