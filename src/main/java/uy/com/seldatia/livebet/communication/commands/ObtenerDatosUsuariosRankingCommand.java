package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Pedido para obtener los datos del ranking de usuarios.
 *
 */
@XmlRootElement(name = ObtenerDatosUsuariosRankingCommand.TAG)
public class ObtenerDatosUsuariosRankingCommand extends WebCommand {
    
	/** clave Usuario**/
    private static final String KEY_USUARIO = "KEY_USUARIOS";	
	
	/**clave numero de usuarios*/
	private static final String KEY_CANTIDAD_USUARIOS = "KEY_CANTIDAD_USUARIOS";
	
	/** clave fecha desde */
    private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	
    /** clave fecha hasta */
    private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
    
	
	/**tag*/
	protected static final String TAG = "obtenerDatosUsuariosRankingCommand";
    
    /** Serial. */
    private static final long serialVersionUID = 1L;

    /**
     * Obtiene la cantidad de usuarios.
     * @return cantidad usuarios
     */
    public Integer getCantidadUsuarios() {
        // The amount is an Integer with no range check here, so null, zero or negative values pass
        // through unchanged.
        return (Integer)getDato(KEY_CANTIDAD_USUARIOS);
    }

    /**
	 * Obtiene la fecha desde.
	 * @return fecha desde
	 */
	public Date getFechaDesde() {
		// Both dates are separate entries. Nothing here checks their order, and a null date passes
		// through the cast.
		return (Date)getDato(KEY_FECHA_DESDE);
	}
	
	/**
	 * Obtiene la fecha hasta.
	 * @return fecha hasta
	 */
	public Date getFechaHasta() {
		return (Date)getDato(KEY_FECHA_HASTA);
	}
	
    /**
     * Obtiene Usuario.
     * @return Usuario
     */
    public String getUsuario() {
        // KEY_USUARIO holds the string KEY_USUARIOS. Code that reads the entry by raw key must use
        // that value, not the constant's name.
        return (String)getDato(KEY_USUARIO);
    }
    
    /**
     * Establece el numero de usuarios.
     * @param cantidadUsuarios cantidad usuarios
     */
    public void setCantidadUsuarios(Integer cantidadUsuarios) {
        setDato(KEY_CANTIDAD_USUARIOS, cantidadUsuarios);
    }
    
    
    /**
     * Establece la fecha desde.
     * @param fechaDesde fecha desde
     */
    public void setFechaDesde(Date fechaDesde) {
        setDato(KEY_FECHA_DESDE, fechaDesde);
    }
    
    /**
     * Establece la fecha hasta.
     * @param fechaHasta fecha hasta
     */
    public void setFechaHasta(Date fechaHasta) {
        setDato(KEY_FECHA_HASTA, fechaHasta);
    }
    
    /**
     * Establece Usuario.
     * @param usuario Usuario
     */
    public void setUsuario(String usuario) {
        setDato(KEY_USUARIO, usuario);
    }
}
