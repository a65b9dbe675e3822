package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando de requerimiento de listado de cash out rechazados.
 *
 */
@XmlRootElement(name = ObtenerCashOutRechazadosCommand.TAG)
public class ObtenerCashOutRechazadosCommand extends WebCommand {

	/** clave fecha desde */
	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	
	/** clave fecha hasta */
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	
	/** clave tipo de rechazo */
	private static final String KEY_TIPO_RECHAZO = "KEY_TIPO_RECHAZO";
	
	/** clave doc */
	private static final String KEY_DOC = "KEY_DOC";
	
	/** clave evento id */
	private static final String KEY_EVENTO_ID = "KEY_EVENTO_ID";
	
	/** clave usuario */
	private static final String KEY_USUARIO = "KEY_USUARIO";
	
	/** tag */
	protected static final String TAG = "obtenerCashOutRechazadosCommand";

	/** Serial. */
	private static final long serialVersionUID = 1L;

	
	/**
	 * Obtiene el doc.
	 * @return doc
	 */
	public String getDoc() {
		return (String)getDato(KEY_DOC);
	}
	
	/**
	 * Obtiene el id del evento.
	 * @return id del evento
	 */
	public Long getEventoId() {
		// Expects a Long. An Integer stored under KEY_EVENTO_ID makes this cast throw
		// ClassCastException, because boxed types do not convert.
		return (Long)getDato(KEY_EVENTO_ID);
	}
	
	/**
	 * Obtiene la fecha desde.
	 * @return fecha
	 */
	public Date getFechaDesde() {
		// The two dates are kept under separate keys. Nothing here checks that fecha desde
		// precedes fecha hasta, and either may be null.
		return (Date)getDato(KEY_FECHA_DESDE);
	}
	
	/**
	 * Obtiene la fecha hasta.
	 * @return fecha
	 */
	public Date getFechaHasta() {
		return (Date)getDato(KEY_FECHA_HASTA);
	}
	
	/**
	 * Obtiene el tipo de rechazo.
	 * @return tipo
	 */
	public String getTipoRechazo() {
		return (String)getDato(KEY_TIPO_RECHAZO);
	}
	
	/**
	 * Obtiene el usuario.
	 * @return usuario.
	 */
	public String getUsuario() {
		return (String)getDato(KEY_USUARIO);
    }

	/**
     * Establece el doc.
     * @param doc doc
     */
    public void setDoc(String doc) {
    	setDato(KEY_DOC, doc);
    }
    
    /**
     * Establece el id del evento.
     * @param idEvento idEvento
     */
    public void setEventoId(Long idEvento) {
    	// The parameter is named idEvento, but it is stored under KEY_EVENTO_ID, the key
    	// getEventoId reads.
    	setDato(KEY_EVENTO_ID, idEvento);
    }

	/**
     * Establece la fecha desde.
     * @param fecha fecha
     */
    public void setFechaDesde(Date fecha) {
    	setDato(KEY_FECHA_DESDE, fecha);
    }
    
    /**
     * Establece la fecha hasta.
     * @param fecha fecha
     */
    public void setFechaHasta(Date fecha) {
    	setDato(KEY_FECHA_HASTA, fecha);
    }
    
    /**
     * Establece el tipo de rechazo.
     * @param tipoRechazo tipoRechazo
     */
    public void setTipoRechazo(String tipoRechazo) {
    	// The rejection type is a free String, and no set of allowed values is enforced here.
    	setDato(KEY_TIPO_RECHAZO, tipoRechazo);
    }
    
	/**
     * Establece el usuario.
     * @param usuario usuario
     */
    public void setUsuario(String usuario) {
        setDato(KEY_USUARIO, usuario);
    }
}
