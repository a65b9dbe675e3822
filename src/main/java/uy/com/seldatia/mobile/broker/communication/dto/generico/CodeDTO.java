/*
 * Response wrapper that adds a list of CodeTO entries to the fields inherited from
 * ServiceResponseDTO; the list is stored and returned exactly as given.
 */
package uy.com.seldatia.mobile.broker.communication.dto.generico;

import framework.communication.codelist.data.CodeTO;

import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.ServiceResponseDTO;

public class CodeDTO extends ServiceResponseDTO{

	private List<CodeTO> listaCodigos;

	public List<CodeTO> getListaCodigos() {
		return listaCodigos;
	}

	public void setListaCodigos(List<CodeTO> listaCodigos) {
		this.listaCodigos = listaCodigos;
	}

	
	
}
