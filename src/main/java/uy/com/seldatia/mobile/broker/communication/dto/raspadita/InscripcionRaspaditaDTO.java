/*
 * Authenticated scratch-card registration that carries a code and a prize id. It offers two hash
 * sources, one that includes the prize id and one that leaves it out.
 */
package uy.com.seldatia.mobile.broker.communication.dto.raspadita;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class InscripcionRaspaditaDTO extends AutenticacionDTO{

	private static final long serialVersionUID = 2546724809366738082L;
	private String codigo;
	private Integer idPremio;
	
	public String getCodigo() {
		return codigo;
	}
	public Integer getIdPremio() {
		return idPremio;
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// With username u1, codigo AB12 and idPremio 7 this gives u1AB127. idPremio must be
		// non-null here, unlike in getValidationHashCodeSC.
		return getUsername().concat(codigo).concat(idPremio.toString());
	}
	
	@JsonIgnore
	public String getValidationHashCodeSC(){
		return getUsername().concat(codigo);
	}
	
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setIdPremio(Integer idPremio) {
		this.idPremio = idPremio;
	}
	
	
}
