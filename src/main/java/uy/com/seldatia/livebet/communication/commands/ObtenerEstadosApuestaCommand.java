package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando de requerimiento de estados de apuesta.
 *
 */
@XmlRootElement(name = ObtenerEstadosApuestaCommand.TAG)
public class ObtenerEstadosApuestaCommand extends WebCommand {
	
	/** clave id apuesta */
	private static final String KEY_ID_APUESTA = "KEY_ID_APUESTA";
	
	/** tag */
    protected static final String TAG = "obtenerEstadosApuestaCommand";

	/**
	 * Constructor.
	 */
	public ObtenerEstadosApuestaCommand() {
		// vacio
	}
	
    /**
     * Obtiene id de apuesta.
     * @return id de apuesta
     */
    public Long getIdApuesta() {
        // Expects a Long. An Integer id stored under KEY_ID_APUESTA makes the cast throw
        // ClassCastException, since boxed types never convert.
        return (Long)getDato(KEY_ID_APUESTA);
    }

    /**
     * Establece id apuesta.
     * @param idApuesta id de apuesta
     */
    public void setIdApuesta(Long idApuesta) {
        setDato(KEY_ID_APUESTA, idApuesta);
    }

}
