/*
 * Answers the apuestas query with one totals object stored under TOTAL, alongside the inherited
 * status and description.
 */
package uy.com.seldatia.saladejuego.communication.commands.apolo;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.apolo.WSApuestasTotalesPorBASEntreFechasVO;

/**
 * Resultado de obtener las apuestas SM de BAS entre dos fechas
 */
@XmlRootElement(name = "WSResultObtenerApuestasSMDeBASEntreFechas")
public class WSResultObtenerApuestasSMDeBASEntreFechas extends WSAbstractResultServices
{
	/**
	 * The getter casts the value under TOTAL back to WSApuestasTotalesPorBASEntreFechasVO.
	 */
	private final String TOTAL_KEY = "TOTAL";
	public void setTotal(WSApuestasTotalesPorBASEntreFechasVO total)
	{
		setDato(TOTAL_KEY, total);
	}
	public WSApuestasTotalesPorBASEntreFechasVO getTotal()
	{
		return (WSApuestasTotalesPorBASEntreFechasVO) getDato(TOTAL_KEY);
	}
}
