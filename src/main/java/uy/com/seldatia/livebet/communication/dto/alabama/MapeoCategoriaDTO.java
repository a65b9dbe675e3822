package uy.com.seldatia.livebet.communication.dto.alabama;

import java.io.Serializable;

/**
 * Maps a sport, by id and name, to a CategoriaDTO through a regex string, with an orden used for
 * sorting. It overrides neither equals nor hashCode, so two instances are equal only when they are
 * the same object.
 */
public class MapeoCategoriaDTO implements Serializable, Comparable<MapeoCategoriaDTO> {

	private Integer id;

	private Integer idDeporte;

	private String deporte;

	private Integer orden;

	private String regex;

	private CategoriaDTO categoria;

	public MapeoCategoriaDTO(Integer id, Integer idDeporte, String deporte, Integer orden, String regex, CategoriaDTO categoria) {
		super();
		this.id = id;
		this.idDeporte = idDeporte;
		this.deporte = deporte;
		this.orden = orden;
		this.regex = regex;
		this.categoria = categoria;
	}

	public MapeoCategoriaDTO() {
		super();
	}

	@Override
	public int compareTo(MapeoCategoriaDTO other) {
		if (this.orden > other.getOrden()) {
			return 1;
		}

		if (this.orden < other.getOrden()) {
			return -1;
		}

		return this.getRegex().compareTo(other.getRegex());
	}

	public CategoriaDTO getCategoria() {
		return categoria;
	}

	public String getDeporte() {
		return deporte;
	}

	public Integer getId() {
		return id;
	}

	public Integer getIdDeporte() {
		return idDeporte;
	}

	public Integer getOrden() {
		return orden;
	}

	public String getRegex() {
		return regex;
	}

	public void setCategoria(CategoriaDTO categoria) {
		this.categoria = categoria;
	}

	public void setDeporte(String deporte) {
		this.deporte = deporte;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIdDeporte(Integer idDeporte) {
		this.idDeporte = idDeporte;
	}

	public void setOrden(Integer orden) {
		this.orden = orden;
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}

	@Override
	public String toString() {
		// Embeds the category through CategoriaDTO.toString.
		return "MapeoCategoria [id=" + this.id + ", idDeporte=" + this.idDeporte + ", deporte=" + this.deporte + ", orden=" + this.orden + ", regex=" + this.regex + ", categoria=" + this.categoria + "]";
	}

}
