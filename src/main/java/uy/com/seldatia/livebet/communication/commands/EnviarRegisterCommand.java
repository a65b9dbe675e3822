package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The Class EnviarRegisterCommand.
 */
@XmlRootElement(name = "enviarRegisterCommand")
public class EnviarRegisterCommand extends WebCommand {

	private static final String KEY_LISTA_EVENTOS = "KEY_LISTA_EVENTOS";
	private static final String KEY_REGISTRO = "KEY_REGISTRO";
	private static final long serialVersionUID = 1L;

	/**
	 * @return the eventos
	 */
	@SuppressWarnings("unchecked")
	public List<Long> getEventos() {
		// Only the List type is checked here; a non-Long element fails later, where it is used as
		// a Long.
		return (List<Long>) this.getDato(KEY_LISTA_EVENTOS);
	}

	/**
	 * @return the registro
	 */
	public Boolean isRegistro() {
		// The result is a boxed Boolean and may be null, and testing it directly in an if then
		// throws NullPointerException.
		return (Boolean) this.getDato(KEY_REGISTRO);
	}

	/**
	 * @param eventos
	 *            the eventos to set
	 */
	public void setEventos(List<Long> eventos) {
		this.setDato(KEY_LISTA_EVENTOS, eventos);
	}

	/**
	 * @param registro
	 *            the registro to set
	 */
	public void setRegistro(Boolean registro) {
		this.setDato(KEY_REGISTRO, registro);
	}

}
