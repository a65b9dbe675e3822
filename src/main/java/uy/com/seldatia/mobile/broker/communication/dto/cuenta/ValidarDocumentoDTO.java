package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ValidarDocumentoDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 1314074911079548890L;

	private String documento;

	/**
	 * The accessors keep the lowercase f (getfNacimiento, setfNacimiento). Renaming them changes
	 * the bean property name.
	 */
	private String fNacimiento;

	private String numSerie;

	/**
	 * @return the documento
	 */
	public String getDocumento() {
		return this.documento;
	}

	/**
	 * @return the numSerie
	 */
	public String getNumSerie() {
		return this.numSerie;
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// The three fields are joined with no separator, so ("12","3") and ("1","23") give the
		// same text. A null in any field throws.
		return this.documento.concat(this.fNacimiento).concat(this.numSerie);
	}

	/**
	 * @return the fNacimiento
	 */
	public String getfNacimiento() {
		return this.fNacimiento;
	}

	/**
	 * @param documento
	 *            the documento to set
	 */
	public void setDocumento(final String documento) {
		this.documento = documento;
	}

	/**
	 * @param numSerie
	 *            the numSerie to set
	 */
	public void setNumSerie(final String numSerie) {
		this.numSerie = numSerie;
	}

	/**
	 * @param fNacimiento
	 *            the fNacimiento to set
	 */
	public void setfNacimiento(final String fNacimiento) {
		this.fNacimiento = fNacimiento;
	}

}
