package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Command for obtain list of apuestas for specific salas
 * 
 */
@XmlRootElement(name = "ObtenerApuestasPorSalasCommand")
public class ObtenerApuestasPorSalasCommand extends WebCommand {

	private static final long serialVersionUID = 1L;

	// --------------------------------------
	// KEYS

	/** Key used to set and get minimun bet date **/
	private static final String FECHA_DESDE_KEY = "KEY_FECHA_DESDE";
	
	/** Key used to set and get maximun bet date **/
	private static final String FECHA_HASTA_KEY = "KEY_FECHA_HASTA";
	
	/** Key used to set and get list pos_sala **/
	private static final String LISTA_POS_SALAS_KEY = "KEY_LISTA_POS_SALAS";
	
	/** Gets minimun date **/
	public Date getFechaDesde() {
		return (Date)getDato(FECHA_DESDE_KEY);
	}
	
	/** Sets minimun date **/
	public void setFechaDesde(Date fecha) {
		setDato(FECHA_DESDE_KEY, fecha);
	}

	/** Sets list pos sala **/
	public void setListaPosSalas(List<String> posSalas) {
		// The whole list goes under KEY_LISTA_POS_SALAS, and getListaPosSalas casts it back to
		// List<String>.
		setDato(LISTA_POS_SALAS_KEY, posSalas);
	}
	
	/** Gets maximun date **/
	public Date getFechaHasta() {
		return (Date)getDato(FECHA_HASTA_KEY);
	}
	
	/** Sets maximun date **/
	public void setFechaHasta(Date fecha) {
		// No ordering check is made between the two range bounds.
		setDato(FECHA_HASTA_KEY, fecha);
	}
	
	/** Gets list pos sala **/
	public List<String> getListaPosSalas() {
		// Unchecked cast: element types are not verified here, so a non-String element fails where
		// it is read.
		return (List<String>)getDato(LISTA_POS_SALAS_KEY);
	}
	
}
