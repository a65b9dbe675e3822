/*
 * Collects the parameters of a bet-detail print request: date range, account, event, line, bet
 * state and type, sort order, sales channel, exclusive-event and combined-only flags, output
 * document settings, the user and the resulting ApuestaDTO list. Every value lives in the
 * inherited keyed data. Each setter writes one key and its getter casts the same key back, so
 * fields can be filled in any order and any left unset come back as whatever getDato returns for a
 * missing key. Nothing here checks a value or relates one to another, for example that the start
 * date precedes the end date.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;

/**
 * JAXB uses this lower-case element name as the XML root when marshalling.
 */
@XmlRootElement(name = "commandImprimirDetalleApuestas")
public class CommandImprimirDetalleApuestas extends WebCommand {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * These keys are the query filters; the ordering key holds a sort choice passed as a String.
	 */
	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	private static final String KEY_ID_CUENTA = "KEY_ID_CUENTA";
	private static final String KEY_ID_EVENTO = "KEY_ID_EVENTO";
	private static final String KEY_ID_LINEA = "KEY_ID_LINEA";
	private static final String KEY_ESTADO_APUESTA = "KEY_ESTADO_APUESTA";
	private static final String KEY_TIPO_APUESTA = "KEY_TIPO_APUESTA";
	private static final String KEY_ORDENAR_POR = "KEY_ORDENAR_POR";
	
	/**
	 * These keys hold the output document type, the document text and the list of bets to print.
	 */
	private static final String KEY_TIPO_DOC ="KEY_TIPO_DOC";
	private static final String KEY_DOC = "KEY_DOC";
	private static final String KEY_LISTA_APUESTAS = "KEY_LISTA_APUESTAS";
	
	private static final String KEY_USUARIO = "KEY_USUARIO";
	
	/**
	 * Channel and exclusive-event keys lack the KEY_ prefix or use a different stem, but behave
	 * like the other keys.
	 */
	private static final String CANAL_DE_VENTA = "CANAL_DE_VENTA";
	private static final String KEY_EVENTO_EXCLUSIVO = "KEY_EVENTO_EXCLUSIVO";
	
	/**
	 * Flag key read as a Boolean object, so an unset or null value stays null instead of
	 * defaulting to false.
	 */
	private static final String SOLO_COMBINADAS= "SOLO_COMBINADAS";
	
	public String getCanalDeVenta(){
		return (String)getDato(CANAL_DE_VENTA);
	}

	/**
	 * The method name says control while the key and setter parameter describe limiting the result
	 * to exclusive events.
	 */
	public Boolean getControlEventoExclusivo(){
		return (Boolean)getDato(KEY_EVENTO_EXCLUSIVO);
	}
	
	public String getDoc() {
		return (String)getDato(KEY_DOC);
	}
	
	public String getEstadoApuesta(){
		return (String)getDato(KEY_ESTADO_APUESTA);
	}
	
	public Date getFechaDesde() {
		return (Date)getDato(KEY_FECHA_DESDE);
	}
	
	public Date getFechaHasta() {
		return (Date)getDato(KEY_FECHA_HASTA);
	}
	
	public Long getIdCuenta(){
		return (Long)getDato(KEY_ID_CUENTA);
	}
	
	public Long getIdEvento(){
		return (Long)getDato(KEY_ID_EVENTO);
	}
	
	public Long getIdLinea(){
		return (Long)getDato(KEY_ID_LINEA);
	}
	
	/**
	 * Unchecked generic cast; elements are not verified as ApuestaDTO until used.
	 */
	public List<ApuestaDTO> getListaApuestaDTO() {
		return (List<ApuestaDTO>)getDato(KEY_LISTA_APUESTAS);
	}
	
	public String getOrderPor(){
		return (String)getDato(KEY_ORDENAR_POR);
	}
	
	public Boolean getSoloCombinadas(){
		return (Boolean)getDato(SOLO_COMBINADAS);
	}
	
	public String getTipoApuesta(){
		return (String)getDato(KEY_TIPO_APUESTA);
	}
	
	public String getTipoDoc() {
		return (String)getDato(KEY_TIPO_DOC);
	}
	
	public String getUsuario() {
		return (String)this.getDato(KEY_USUARIO);
	}
	
	public void setCanalDeVenta(String canal){
		setDato(CANAL_DE_VENTA , canal);
	}
	
	public void setControlEventoExclusivo(Boolean soloEventosExclusivos){
		setDato(KEY_EVENTO_EXCLUSIVO ,soloEventosExclusivos);
	}
	
	public void setDoc(String vengoDeDoc) {
		this.setDato(KEY_DOC, vengoDeDoc);
	}
	
	public void setEstadoApuesta(String estadoApuesta){
		setDato(KEY_ESTADO_APUESTA, estadoApuesta);
	}
	
	public void setFechaDesde(Date fecha){
		setDato(KEY_FECHA_DESDE, fecha);
	}
	
	public void setFechaHasta(Date fecha){
		setDato(KEY_FECHA_HASTA, fecha);
	}
	
	public void setIdCuenta(Long id){
		setDato(KEY_ID_CUENTA, id);
	}
	
	public void setIdEvento(Long id){
		setDato(KEY_ID_EVENTO, id);
	}
	
	public void setIdLinea(Long id){
		setDato(KEY_ID_LINEA , id);
	}
	
	public void setListaApuestaDTO( List<ApuestaDTO> apuestas) {
		this.setDato(KEY_LISTA_APUESTAS, apuestas);
	}
	
	/**
	 * The sort order is kept as free text; this class does not restrict which values are allowed.
	 */
	public void setOrderPor(String orden){
		setDato(KEY_ORDENAR_POR , orden);
	}
	
	public void setSoloCombinadas(Boolean combinadas){
		setDato(SOLO_COMBINADAS , combinadas);
	}
	
	public void setTipoApuesta(String tipo){
		setDato(KEY_TIPO_APUESTA, tipo);
	}
	
	public void setTipoDoc(String tipoDoc) {
		this.setDato(KEY_TIPO_DOC, tipoDoc);
	}
	
	public void setUsuario(String usuario) {
		this.setDato(KEY_USUARIO, usuario);
	}	
}
