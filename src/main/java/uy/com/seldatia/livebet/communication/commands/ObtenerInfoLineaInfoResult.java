/*
 * Result payload that carries a single LineaLiquidacionDTO, written through the inherited setDato
 * under the LINEAINFO key and read back by getInfoLinea with a cast.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.LineaLiquidacionDTO;

@XmlRootElement(name = "obtenerLineasSinLiquidarCommand")
public class ObtenerInfoLineaInfoResult  extends WebResult {
	private static final String LINEAINFO = "LINEAINFO";

	
	public LineaLiquidacionDTO getInfoLinea(){
		return (LineaLiquidacionDTO) this.getDato(LINEAINFO);
	}
	
	
	public void setInfoLinea(LineaLiquidacionDTO info){
		this.setDato(LINEAINFO,info);
	}

}
