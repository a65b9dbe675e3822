/*
 * Wrapper for a list of DatosTarjetaHabDTO entries.
 */
package uy.com.seldatia.mobile.dto.services.tarjetas;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * With NON_NULL, a null collection is left out of the JSON output rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CollectionDTO {

	private static final long serialVersionUID = 5300390145619992251L;

	private List<DatosTarjetaHabDTO> collection;

	public List<DatosTarjetaHabDTO> getCollection() {
		return collection;
	}

	public void setCollection(List<DatosTarjetaHabDTO> collection) {
		this.collection = collection;
	}

}
