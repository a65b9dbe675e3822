/*
 * Carries the full detail of one bet for printing: account and bet ids, dates of the bet and of
 * its last state, state text, BigDecimal amounts (stake, amount won, total dividend, possible
 * prize), the chosen options, a cash-out flag, sales channel, document settings and user. Each
 * value is written by a setter into the inherited keyed data and read back by the matching getter
 * with a cast. Only the cash-out pair uses a primitive boolean, so it is the one value that must
 * be set before it is read. Nothing here computes a prize or dividend from the other amounts.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.OpcionApuestaDTO;

/**
 * JAXB uses this lower-case element name as the XML root when marshalling.
 */
@XmlRootElement(name = "commandImprimirDetalleDeUnaApuesta")
public class CommandImprimirDetalleDeUnaApuesta extends WebCommand {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Bet identity and state keys; both date keys are read back as java.util.Date.
	 */
	private static final String KEY_ID_CUENTA = "KEY_ID_CUENTA";
	private static final String KEY_ID_APUESTA = "KEY_ID_APUESTA"; 
	private static final String KEY_FECHA_APUESTA = "KEY_FECHA_APUESTA";
	private static final String KEY_MONTO_ACIERTO = "KEY_MONTO_ACIERTO";
	private static final String KEY_ESTADO_APUESTA = "KEY_ESTADO_APUESTA";
	private static final String KEY_FECHA_ULTIMO_ESTADO = "KEY_FECHA_ULTIMO_ESTADO";
	/**
	 * The money-related keys (dividend, possible prize, amount won and stake) are all read back as
	 * BigDecimal.
	 */
	private static final String KEY_DIVIDENDO_TOTAL = "KEY_DIVIDENDO_TOTAL";
	private static final String KEY_PREMIO_POSIBLE = "KEY_PREMIO_POSIBLE";
	private static final String KEY_OPCIONES = "KEY_OPCIONES";
	private static final String KEY_MONTO = "KEY_MONTO";
	
	private static final String KEY_TIPO_DOC ="KEY_TIPO_DOC";
	private static final String KEY_DOC = "KEY_DOC";
	
	private static final String KEY_USUARIO = "KEY_USUARIO";
	
	private static final String CANAL_DE_VENTA = "CANAL_DE_VENTA";
	
	/**
	 * Holds the cash-out flag, stored as a boxed Boolean by setCashout.
	 */
	private static final String  CASH_OUT = "CASH_OUT";


	public String getCanalDeVenta(){
		return (String)getDato(CANAL_DE_VENTA);
	}
	
	public String getDoc() {
		return (String)getDato(KEY_DOC);
	}
	
	public Long getIdCuenta(){
		return (Long)getDato(KEY_ID_CUENTA);
	}
	
	public Long getIdApuesta(){
		return (Long)getDato(KEY_ID_APUESTA);
	}
	
	public Date getFechaApuesta(){
		return (Date)getDato(KEY_FECHA_APUESTA);
	}
	
	public BigDecimal getMontoAcierto(){
		return (BigDecimal)getDato(KEY_MONTO_ACIERTO);
	}
	
	public String getEstadoApuesta(){
		return (String)getDato(KEY_ESTADO_APUESTA);
	}

	public Date getFechaUltimoEstado(){
		return (Date)getDato(KEY_FECHA_ULTIMO_ESTADO);
	}
	
	public BigDecimal getDividendoTotal(){
		return (BigDecimal)getDato(KEY_DIVIDENDO_TOTAL);
	}
	
	public BigDecimal getPremioPosible(){
		return (BigDecimal)getDato(KEY_PREMIO_POSIBLE);
	}
	
	/**
	 * The return type is a primitive boolean, so if no Boolean is stored under CASH_OUT the
	 * unboxing of null throws NullPointerException; call setCashout first.
	 */
	public boolean getCashout(){
		return (Boolean) getDato(CASH_OUT);
	}
	
	/**
	 * The annotation only hides the compiler warning; the list's elements are still not checked as
	 * OpcionApuestaDTO until used.
	 */
	@SuppressWarnings("unchecked")
	public List<OpcionApuestaDTO> getOpciones(){
		return (List<OpcionApuestaDTO>)getDato(KEY_OPCIONES);
	}
	
	public BigDecimal getMonto(){
		return (BigDecimal)getDato(KEY_MONTO);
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
	
	public void setDoc(String vengoDeDoc) {
		this.setDato(KEY_DOC, vengoDeDoc);
	}
	
	public void setIdCuenta(Long id){
		setDato(KEY_ID_CUENTA, id);
	}
	
	public void setIdApuesta(Long id){
		setDato(KEY_ID_APUESTA, id);
	}
	
	public void setFechaApuesta(Date fecha){
		setDato(KEY_FECHA_APUESTA, fecha);
	}
	
	public void setMontoAcierto(BigDecimal monto){
		setDato(KEY_MONTO_ACIERTO, monto);
	}
	
	public void setEstadoApuesta(String estadoApuesta){
		setDato(KEY_ESTADO_APUESTA, estadoApuesta);
	}

	public void setFechaUltimoEstado(Date fecha){
		setDato(KEY_FECHA_ULTIMO_ESTADO, fecha);
	}

	public void setDividendoTotal(BigDecimal monto){
		setDato(KEY_DIVIDENDO_TOTAL, monto);
	}
	
	public void setPremioPosible(BigDecimal monto){
		setDato(KEY_PREMIO_POSIBLE, monto);
	}
	
	/**
	 * The primitive argument is autoboxed to Boolean when stored, so getCashout always finds a
	 * non-null value after this call.
	 */
	public void setCashout(boolean cashOut){
		setDato(CASH_OUT, cashOut);
	}
	
	/**
	 * The list reference is stored as given, so later changes made through the caller's reference
	 * show up in getOpciones.
	 */
	public void setOpciones(List<OpcionApuestaDTO> opciones){
		setDato(KEY_OPCIONES, opciones);
	}
	
	public void setMonto(BigDecimal monto){
		setDato(KEY_MONTO, monto);
	}
	

	public void setTipoDoc(String tipoDoc) {
		this.setDato(KEY_TIPO_DOC, tipoDoc);
	}
	
	public void setUsuario(String usuario) {
		this.setDato(KEY_USUARIO, usuario);
	}
	
}
