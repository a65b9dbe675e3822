package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando de requerimiento de informacion de una linea de apuesta.
 *
 */
@XmlRootElement(name = ObtenerInfoLineaInfoCommand.TAG)
public class ObtenerInfoLineaInfoCommand extends WebCommand {
	
	/** clave evento id */
	private static final String KEY_EVENTO_ID = "KEY_EVENTO_ID";
	
	/** clave linea id */
	private static final String KEY_LINEA_ID = "KEY_LINEA_ID";
	
	/** Tag. */
	protected static final String TAG = "obtenerLineasSinLiquidarCommand";

	
    /**
     * Obtiene el id del evento.
     * @return idEvento idEvento
     */
    public Long getEventoId() {
        // Both ids are Long entries under separate keys. An Integer stored under either key makes
        // the cast throw ClassCastException.
        return (Long)getDato(KEY_EVENTO_ID);
    }

    /**
     * Obtiene al id de linea.
     * @return idLinea
     */
	public Long getLineaId() {
        return (Long)getDato(KEY_LINEA_ID);
	}

    /**
     * Establece el id del evento.
     * @param idEvento idEvento
     */
    public void setEventoId(Long idEvento) {
        setDato(KEY_EVENTO_ID, idEvento);
    }

    /**
     * Establece el id de linea.
     * @param idLinea idLinea
     */
    public void setLineaId(Long idLinea) {
        // The event id and the line id are independent entries, and nothing here requires both to
        // be set.
        setDato(KEY_LINEA_ID, idLinea);
    }

}
