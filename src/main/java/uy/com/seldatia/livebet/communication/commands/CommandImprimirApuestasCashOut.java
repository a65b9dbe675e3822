/*
 * Holds the filters and output options for printing cash-out bets. Filter values (date range,
 * event, line and outcome state) and output settings (spreadsheet flag, document text, user) are
 * written by setters into the inherited keyed data. The list of ApuestaCashOutDTO results travels
 * under its own key. Every getter reads the same key its setter wrote and casts it. No value is
 * derived or checked here, so any filter left unset is returned as whatever getDato yields for an
 * absent key.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ApuestaCashOutDTO;

/**
 * JAXB uses this element name as the XML root when the command is marshalled.
 */
@XmlRootElement(name = "CommandImprimirApuestasCashOut")
public class CommandImprimirApuestasCashOut extends WebCommand {

	private static final long serialVersionUID = 1L;
	/**
	 * These five keys hold the query filters; the two date keys bound the range and are read back
	 * as java.util.Date.
	 */
	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	private static final String KEY_ID_EVENTO = "KEY_ID_EVENTO";
	private static final String KEY_ID_LINEA = "KEY_ID_LINEA";
	private static final String KEY_ESTADO_ACERTO = "KEY_ESTADO_ACERTO";
	
	/**
	 * These keys carry output and result data rather than filters: the spreadsheet flag, the
	 * document text, the bet list and the requesting user.
	 */
	private static final String KEY_XLS = "KEY_XLS";
	private static final String KEY_DOC = "KEY_DOC";
	private static final String KEY_LISTA_APUESTAS = "KEY_LISTA_APUESTAS";
	private static final String KEY_USUARIO = "KEY_USUARIO";
	
	public Date getFechaDesde(){
		return (Date)getDato(KEY_FECHA_DESDE);
	}
	
	public Date getFechaHasta(){
		return (Date)getDato(KEY_FECHA_HASTA);
	}
	
	public Long getIdEvento(){
		return (Long)getDato(KEY_ID_EVENTO);
	}
	
	public Long getIdLinea(){
		return (Long)getDato(KEY_ID_LINEA);
	}
	
	public String getAcerto(){
		return (String)getDato(KEY_ESTADO_ACERTO);
	}
	
	
	/**
	 * Returns a Boolean object, not a primitive, so callers that unbox it must handle a null
	 * stored value.
	 */
	public Boolean getXLS() {
		return (Boolean)this.getDato(KEY_XLS);
	}
	
	public String getDoc() {
		return (String)this.getDato(KEY_DOC);
	}
	
	/**
	 * Unchecked generic cast: the element type is not verified until an element is used as an
	 * ApuestaCashOutDTO.
	 */
	public List<ApuestaCashOutDTO> getListaApuestaDTO() {
		return (List<ApuestaCashOutDTO>)this.getDato(KEY_LISTA_APUESTAS);
	}
	
	public String getUsuario() {
		return (String)this.getDato(KEY_USUARIO);
	}
	
	public void setFechaDesde(Date fecha){
		setDato(KEY_FECHA_DESDE, fecha);
	}
	
	public void setFechaHasta(Date fecha){
		setDato(KEY_FECHA_HASTA, fecha);
	}
	
	public void setIdEvento(Long id){
		setDato(KEY_ID_EVENTO, id);
	}
	
	public void setIdLinea(Long id){
		setDato(KEY_ID_LINEA , id);
	}
	
	public void setAcerto(String acerto){
		setDato(KEY_ESTADO_ACERTO , acerto);
	}
	
	
	
	public void setXLS(Boolean vengoDeXls) {
		this.setDato(KEY_XLS, vengoDeXls);
	}

	public void setDoc(String vengoDeDoc) {
		this.setDato(KEY_DOC, vengoDeDoc);
	}

	public void setListaApuestaDTO( List<ApuestaCashOutDTO> apuestas) {
		this.setDato(KEY_LISTA_APUESTAS, apuestas);
	}
	
	public void setUsuario(String usuario) {
		this.setDato(KEY_USUARIO, usuario);
	}

}
