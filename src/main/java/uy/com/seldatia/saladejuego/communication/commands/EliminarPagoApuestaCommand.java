/*
 * Carries a Long apuesta id and a POS string, each under its own key in the WebCommand data map.
 * The getters cast the stored values back and return a stored null as null, since neither getter
 * unboxes.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "eliminarPagoApuestaCommand")
public class EliminarPagoApuestaCommand extends WebCommand {

	private static final long serialVersionUID = 1L;
	private static final String ID_APUESTA_KEY = "ID_APUESTA";
	private static final String POS_KEY = "POS";

	public Long getIdApuesta() {
		return (Long) getDato(ID_APUESTA_KEY);
	}

	public void setIdApuesta(Long idApuesta) {
		setDato(ID_APUESTA_KEY, idApuesta);
	}

	public void setPos(String pos) {
		setDato(POS_KEY, pos);
	}

	public String getPos() {
		return (String) getDato(POS_KEY);
	}

}
