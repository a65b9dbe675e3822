/*
 * Describes one line: its id, state, type and subtype, display settings, group map, option list,
 * category and a list of combinable lines. Equality and hashing depend only on id.
 * fechaUltimaParada and deporte are excluded from JSON by annotations on the fields, and
 * lineasCombinables by annotations on its accessors, so these three exist only on the Java side.
 */
package uy.com.seldatia.livebet.communication.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import uy.com.seldatia.livebet.communication.dto.alabama.CategoriaDTO;

public class LineaDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String idAdic;
	private boolean activa;
	private String descripcion;
	private int tipoId;
	private String tipo;
	private int subTipo;
	private String despliegue;
	private String valorEspecial;
	/**
	 * The map and the option list are stored and returned by reference, so changes made through
	 * the getters alter this DTO.
	 */
	private Map<String, String> grupos;
	private List<OpcionDTO> opciones;
	private String toolTip;
	@JsonIgnore
	private Date fechaUltimaParada;
	private boolean cambio;
	private CategoriaDTO categoria;
	@JsonIgnore
	private String deporte;

	/**
	 * Holds other LineaDTO instances; accessing it through the annotated getter and setter keeps
	 * it out of JSON.
	 */
	private List<LineaDTO> lineasCombinables;

	public LineaDTO() {
	}

	/**
	 * Only ids are compared. Returns false for null or for an object that is not a LineaDTO.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof LineaDTO)) {
			return false;
		}
		LineaDTO other = (LineaDTO) o;
		// Subclass instances pass the instanceof check, and null fails it, so equals(null) returns
		// false.
		return this.id == other.getId();
	}

	public CategoriaDTO getCategoria() {
		return this.categoria;
	}

	public String getDeporte() {
		return this.deporte;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public String getDespliegue() {
		return this.despliegue;
	}

	public Date getFechaUltimaParada() {
		return this.fechaUltimaParada;
	}

	public Map<String, String> getGrupos() {
		return this.grupos;
	}

	public long getId() {
		return this.id;
	}

	public String getIdAdic() {
		return this.idAdic;
	}

	@JsonIgnore
	public List<LineaDTO> getLineasCombinables() {
		return this.lineasCombinables;
	}

	public List<OpcionDTO> getOpciones() {
		return this.opciones;
	}

	public int getSubTipo() {
		return this.subTipo;
	}

	public String getTipo() {
		return this.tipo;
	}

	public int getTipoId() {
		return this.tipoId;
	}

	public String getToolTip() {
		return this.toolTip;
	}

	public String getValorEspecial() {
		return this.valorEspecial;
	}

	@Override
	public int hashCode() {
		long id = this.id;
		// Here >>> binds tighter than ^, so the expression is id ^ (id >>> 32), offset by 31. For
		// example, id 0 gives 31 and id 7 gives 38. This stays consistent with equals because both
		// use only id.
		return 31 + (int) (id ^ id >>> 32);
	}

	public boolean isActiva() {
		return this.activa;
	}

	public boolean isCambio() {
		return this.cambio;
	}

	public void setActiva(boolean activa) {
		this.activa = activa;
	}

	public void setCambio(boolean cambio) {
		this.cambio = cambio;
	}

	public void setCategoria(CategoriaDTO categoria) {
		this.categoria = categoria;
	}

	public void setDeporte(String deporte) {
		this.deporte = deporte;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setDespliegue(String despliegue) {
		this.despliegue = despliegue;
	}

	public void setFechaUltimaParada(Date fechaUltimaParada) {
		this.fechaUltimaParada = fechaUltimaParada;
	}

	public void setGrupos(Map<String, String> grupos) {
		this.grupos = grupos;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIdAdic(String idAdic) {
		this.idAdic = idAdic;
	}

	@JsonIgnore
	public void setLineasCombinables(List<LineaDTO> lineasCombinables) {
		this.lineasCombinables = lineasCombinables;
	}

	public void setOpciones(List<OpcionDTO> opciones) {
		this.opciones = opciones;
	}

	public void setSubTipo(int subTipo) {
		this.subTipo = subTipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public void setTipoId(int tipoId) {
		this.tipoId = tipoId;
	}

	public void setToolTip(String toolTip) {
		this.toolTip = toolTip;
	}

	public void setValorEspecial(String valorEspecial) {
		this.valorEspecial = valorEspecial;
	}

	@Override
	public String toString() {
		// Prints each combinable line through its own toString, so lineasCombinables must not lead
		// back to this line, or the call recurses without end; categoria and deporte are left out
		// of the text.
		return "LineaDTO [id=" + this.id + ", idAdic=" + this.idAdic+ ", activa=" + this.activa + ", descripcion="
				+ this.descripcion + ", tipoId=" + this.tipoId + ", tipo=" + this.tipo + ", subTipo=" + this.subTipo
				+ ", despliegue=" + this.despliegue + ", valorEspecial=" + this.valorEspecial + ", grupos="
				+ this.grupos + ", opciones=" + this.opciones + ", toolTip=" + this.toolTip + ", fechaUltimaParada="
				+ this.fechaUltimaParada + ", cambio=" + this.cambio + ", lineasCombinables="
				+ this.lineasCombinables + "]";
	}
}
