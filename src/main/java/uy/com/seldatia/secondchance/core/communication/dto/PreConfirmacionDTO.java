package uy.com.seldatia.secondchance.core.communication.dto;

import java.util.List;

public class PreConfirmacionDTO extends BaseDTO{

    private SorteoDTO sorteoActivo;   
	/**
	 * The list is stored and returned as given, not copied, so edits through either reference show
	 * in both. It is null until set.
	 */
	private List<PremioFinalDTO> listaPremios;
	
	/**
	 * @return the listaPremios
	 */
	public List<PremioFinalDTO> getListaPremios() {
		return listaPremios;
	}
	/**
	 * @return the sorteoActivo
	 */
	public SorteoDTO getSorteoActivo() {
		return sorteoActivo;
	}
	/**
	 * @param listaPremios the listaPremios to set
	 */
	public void setListaPremios(List<PremioFinalDTO> listaPremios) {
		this.listaPremios = listaPremios;
	}
	/**
	 * @param sorteoActivo the sorteoActivo to set
	 */
	public void setSorteoActivo(SorteoDTO sorteoActivo) {
		this.sorteoActivo = sorteoActivo;
	}    

}
