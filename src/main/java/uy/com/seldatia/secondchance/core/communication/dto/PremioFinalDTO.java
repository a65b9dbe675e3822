package uy.com.seldatia.secondchance.core.communication.dto;

public class PremioFinalDTO extends BaseDTO{
	/**
	 * int ids default to 0, so an unset id reads as 0 rather than null.
	 */
	private int idPremio;
	private int idSorteo;
	private String descripcion;
	
	/**
	 * @return the descripcion
	 */
	public String getDescripcion() {
		return descripcion;
	}
	/**
	 * @return the idPremio
	 */
	public int getIdPremio() {
		return idPremio;
	}
	/**
	 * @return the idSorteo
	 */
	public int getIdSorteo() {
		return idSorteo;
	}
	/**
	 * @param descripcion the descripcion to set
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	/**
	 * @param idPremio the idPremio to set
	 */
	public void setIdPremio(int idPremio) {
		this.idPremio = idPremio;
	}
	/**
	 * @param idSorteo the idSorteo to set
	 */
	public void setIdSorteo(int idSorteo) {
		this.idSorteo = idSorteo;
	}
	
	
}
