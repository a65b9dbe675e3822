package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Command class for obtain Apuesta details
 * 
 */
@XmlRootElement(name = "ObtenerApuestaTicketClienteCommand")
public class ObtenerApuestaTicketClienteCommand extends WebCommand {

	private static final long serialVersionUID = 1L;

	// --------------------------------------
	// KEYS

	/** Codigo key **/
	private static final String CODIGO_KEY = "CODIGO";
	
	/** Lista pos key **/
	private static final String LISTA_POS_KEY = "LISTA_POS";
	
	// --------------------------------------
	// METHODS

	/**
	 * Gets codigo
	 * 
	 * @return String - Codigo
	 */
	public String getCodigo() {
		return (String) getDato(CODIGO_KEY);
	}

	/**
	 * Sets codigo
	 * 
	 * @param codigo - Codigo Value
	 */
	public void setCodigo(final String codigo) {
		setDato(CODIGO_KEY, codigo);
	}

	/** Set lista pos */
	public void setListaPos(final List<String> listapos) {
		// The whole list goes under LISTA_POS, and getListaPos expects its elements to be Strings
		// without checking.
		setDato(LISTA_POS_KEY, listapos);
	}
	
    /** Gets lista pos */
    public List<String> getListaPos() {
        // Unchecked cast to List<String>: element types are not verified here, so a non-String
        // element fails where it is read.
        return (List<String>) getDato(LISTA_POS_KEY);
    }

}
