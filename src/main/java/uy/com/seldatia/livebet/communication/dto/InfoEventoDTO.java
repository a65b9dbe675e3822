/*
 * Mutable event record that carries an event's id, its sport, tournament, category and teams (each
 * as an id plus a display name), its date, state flags, streaming window and provider, and nested
 * event data and statistics. Equality and hashing depend only on id, so two instances with the
 * same id collapse into one entry in a set or map whatever else they hold. clone returns a copy
 * through Object.clone, and estadisticasEvento is kept out of JSON in both directions by the
 * annotations on its accessors.
 */
package uy.com.seldatia.livebet.communication.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Date;

public class InfoEventoDTO implements Cloneable, Serializable {

	private static final long serialVersionUID = 1L;

	private boolean activo;
	private boolean cancelado;
	private boolean contratado;
	private int cantidadSets;
	private String proveedor;
	private long deporteId;
	private String deporte;
	private long torneoId;
	private String torneo;
	private long categoriaId;
	private String categoria;
	private long equipoLocalId;
	private String equipoLocal;
	private long equipoVisitanteId;
	private String equipoVisitante;
	/**
	 * Date is mutable, and the getter and setter pass the same object through, so a caller that
	 * changes the returned Date changes this DTO as well; the same holds for the streaming dates.
	 */
	private Date fechaEvento;
	private long id;
	private long streamingId;
	private String streamingDescripcion;
	private Date streamingDesde;
	private Date streamingHasta;
	private String proveedorStreaming;
	/**
	 * Boxed Long, so unlike the primitive id it can be null when no external id has been set.
	 */
	private Long idExterno;
	/**
	 * The two nested DTOs are held by reference; the getters and setters neither copy nor check
	 * them.
	 */
	private DatosEventoDTO datosEvento;
	private EstadisticasEventoDTO estadisticasEvento;

	@Override
	public Object clone() {
		try {
			// Succeeds because the class implements Cloneable, and gives a shallow copy: the
			// nested DTOs and the Date fields are shared with the original, so mutating them
			// through the copy also affects this instance.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// No esperado
		}
		// Field-by-field copy, reached only when super.clone throws; every one of the 25 fields is
		// assigned here.
		InfoEventoDTO dto = new InfoEventoDTO();
		dto.activo = this.activo;
		dto.cancelado = this.cancelado;
		dto.cantidadSets = this.cantidadSets;
		dto.categoria = this.categoria;
		dto.categoriaId = this.categoriaId;
		dto.contratado = this.contratado;
		// The nested DTOs are copied through their own clone and cast back, which requires
		// datosEvento and estadisticasEvento to be non-null at this point.
		dto.datosEvento = (DatosEventoDTO) this.datosEvento.clone();
		dto.deporte = this.deporte;
		dto.deporteId = this.deporteId;
		dto.equipoLocal = this.equipoLocal;
		dto.equipoLocalId = this.equipoLocalId;
		dto.equipoVisitante = this.equipoVisitante;
		dto.equipoVisitanteId = this.equipoVisitanteId;
		dto.estadisticasEvento = (EstadisticasEventoDTO) this.estadisticasEvento.clone();
		dto.fechaEvento = this.fechaEvento;
		dto.id = this.id;
		dto.idExterno = this.idExterno;
		dto.proveedor = this.proveedor;
		dto.streamingDescripcion = this.streamingDescripcion;
		dto.streamingDesde = this.streamingDesde;
		dto.streamingHasta = this.streamingHasta;
		dto.streamingId = this.streamingId;
		dto.proveedorStreaming = this.proveedorStreaming;
		dto.torneo = this.torneo;
		dto.torneoId = this.torneoId;
		return dto;
	}

	/**
	 * Two events are equal when their ids match, whatever the other fields hold. Returns false for
	 * null or for an object that is not an InfoEventoDTO.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof InfoEventoDTO)) {
			return false;
		}
		InfoEventoDTO obj = (InfoEventoDTO) o;
		// Any subclass instance also passes the instanceof check, and null fails it, so
		// equals(null) returns false without throwing.
		return this.id == obj.getId();
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits by XORing its high and low halves, which stays
		// consistent with equals because both use only id. For example, id 5 gives 5, but id
		// 4294967297 (high half 1, low half 1) gives 0, the same hash as id 0.
		return (int) (this.id ^ (this.id >>> 32));
	}

	public int getCantidadSets() {
		return this.cantidadSets;
	}

	public String getCategoria() {
		return this.categoria;
	}

	public long getCategoriaId() {
		return this.categoriaId;
	}

	public DatosEventoDTO getDatosEvento() {
		return this.datosEvento;
	}

	public String getDeporte() {
		return this.deporte;
	}

	public long getDeporteId() {
		return this.deporteId;
	}

	public String getEquipoLocal() {
		return this.equipoLocal;
	}

	public long getEquipoLocalId() {
		return this.equipoLocalId;
	}

	public String getEquipoVisitante() {
		return this.equipoVisitante;
	}

	public long getEquipoVisitanteId() {
		return this.equipoVisitanteId;
	}

	@JsonIgnore
	public EstadisticasEventoDTO getEstadisticasEvento() {
		return this.estadisticasEvento;
	}

	public Date getFechaEvento() {
		return this.fechaEvento;
	}

	public long getId() {
		return this.id;
	}

	public Long getIdExterno() {
		return this.idExterno;
	}

	public String getProveedor() {
		return this.proveedor;
	}

	public String getProveedorStreaming() {
		return this.proveedorStreaming;
	}

	public String getStreamingDescripcion() {
		return this.streamingDescripcion;
	}

	public Date getStreamingDesde() {
		return this.streamingDesde;
	}

	public Date getStreamingHasta() {
		return this.streamingHasta;
	}

	public long getStreamingId() {
		return this.streamingId;
	}

	public String getTorneo() {
		return this.torneo;
	}

	public long getTorneoId() {
		return this.torneoId;
	}

	public boolean isActivo() {
		return this.activo;
	}

	public boolean isCancelado() {
		return this.cancelado;
	}

	public boolean isContratado() {
		return this.contratado;
	}

	public void setActivo(boolean activo) {
		this.activo = activo;
	}

	public void setCancelado(boolean cancelado) {
		this.cancelado = cancelado;
	}

	public void setCantidadSets(int cantidadSets) {
		this.cantidadSets = cantidadSets;
	}

	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}

	public void setCategoriaId(long categoriaId) {
		this.categoriaId = categoriaId;
	}

	public void setContratado(boolean contratado) {
		this.contratado = contratado;
	}

	public void setDatosEvento(DatosEventoDTO datosEvento) {
		this.datosEvento = datosEvento;
	}

	public void setDeporte(String deporte) {
		this.deporte = deporte;
	}

	public void setDeporteId(long deporteId) {
		this.deporteId = deporteId;
	}

	public void setEquipoLocal(String equipoLocal) {
		this.equipoLocal = equipoLocal;
	}

	public void setEquipoLocalId(long equipoLocalId) {
		this.equipoLocalId = equipoLocalId;
	}

	public void setEquipoVisitante(String equipoVisitante) {
		this.equipoVisitante = equipoVisitante;
	}

	public void setEquipoVisitanteId(long equipoVisitanteId) {
		this.equipoVisitanteId = equipoVisitanteId;
	}

	@JsonIgnore
	public void setEstadisticasEvento(EstadisticasEventoDTO estadisticasEvento) {
		this.estadisticasEvento = estadisticasEvento;
	}

	public void setFechaEvento(Date fechaEvento) {
		this.fechaEvento = fechaEvento;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIdExterno(Long idExterno) {
		this.idExterno = idExterno;
	}

	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

	public void setProveedorStreaming(String proveedorStreaming) {
		this.proveedorStreaming = proveedorStreaming;
	}

	public void setStreamingDescripcion(String streamingDescripcion) {
		this.streamingDescripcion = streamingDescripcion;
	}

	public void setStreamingDesde(Date streamingDesde) {
		this.streamingDesde = streamingDesde;
	}

	public void setStreamingHasta(Date streamingHasta) {
		this.streamingHasta = streamingHasta;
	}

	public void setStreamingId(long streamingId) {
		this.streamingId = streamingId;
	}

	public void setTorneo(String torneo) {
		this.torneo = torneo;
	}

	public void setTorneoId(long torneoId) {
		this.torneoId = torneoId;
	}

}
