/*
 * Answers the aciertos query with one totals object stored under TOTAL, next to the status and
 * description it inherits.
 */
package uy.com.seldatia.saladejuego.communication.commands.apolo;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.apolo.WSAciertosTotalesPorBASEntreFechasVO;

/**
 * Resultado de obtener los aciertos SM de BAS entre dos fechas
 */
@XmlRootElement(name = "WSResultObtenerAciertosSMDeBASEntreFechas")
public class WSResultObtenerAciertosSMDeBASEntreFechas extends WSAbstractResultServices
{
	/**
	 * TOTAL is the only key this class adds to the inherited STATUS and DESCRIPCION keys.
	 */
	private final String TOTAL_KEY = "TOTAL";
	public void setTotal(WSAciertosTotalesPorBASEntreFechasVO total)
	{
		setDato(TOTAL_KEY, total);
	}
	public WSAciertosTotalesPorBASEntreFechasVO getTotal()
	{
		return (WSAciertosTotalesPorBASEntreFechasVO) getDato(TOTAL_KEY);
	}
}
