package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Pedido para obtener totales diarios de apuestas de un Usuario.
 *
 */
@XmlRootElement(name = ObtenerApuestasUsuarioCommand.TAG)
public class ObtenerApuestasUsuarioCommand extends WebCommand {
    
    /** clave Usuario**/
    private static final String KEY_USUARIO = "KEY_USUARIO";	
	
    /** tag */
    protected static final String TAG = "obtenerApuestasUsuarioCommand";
    
    /** Serial. */
    private static final long serialVersionUID = 1L;

    /**
     * Obtiene Usuario.
     * @return Usuario
     */
    public String getUsuario() {
        // Getter and setter share KEY_USUARIO; the cast throws ClassCastException if something
        // other than a String was stored under that key.
        return (String)getDato(KEY_USUARIO);
    }

    /**
     * Establece Usuario.
     * @param usuario Usuario
     */
    public void setUsuario(String usuario) {
        setDato(KEY_USUARIO, usuario);
    }
}
