/*
 * Reply to the configuration request, holding a response code, a message, a list of
 * ConfiguracionTO and several typed values: a minimum taxable winning amount, a multiple of the
 * amount bet, a calculation date, a tax percentage and a flag for whether the calculation used the
 * requested date. All of them sit in the inherited key-value store under string constants and are
 * read back with casts. JAXB marshals it as WSConfiguracionesResult.
 */
package uy.com.seldatia.livebet.communication.commands.spa;

import framework.communication.data.AbstractResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ConfiguracionTO;

/**
 * The XML root name differs from the class name, so marshalled output and any consumer of it use
 * WSConfiguracionesResult.
 */
@XmlRootElement(name="WSConfiguracionesResult")
public class WSObtenerConfiguracionesResult extends AbstractResult {

	private static final long serialVersionUID = 1L;

	private static final String CODIGO_RESPUESTA = "CODIGO_RESPUESTA";

	private static final String MENSAJE = "MENSAJE";

	/**
	 * The data keys from here on are public, so callers can read or write these entries directly
	 * by key as well as through the typed accessors.
	 */
	public static final String CONFIGURACIONES = "CONFIGURACIONES";
	
	public static final String MONTO_MINIMO_DE_ACIERTO_IMPONIBLE = "MONTO_MINIMO_DE_ACIERTO_IMPONIBLE";
	
	public static final String CANTIDAD_DE_UIS = "CANTIDAD_DE_UIS";
	
	public static final String CANTIDAD_DE_VECES_LO_APOSTADO = "CANTIDAD_DE_VECES_LO_APOSTADO";

	public static final String FECHA_CALCULO = "FECHA_CALCULO";
	
	public static final String PORCENTAJE_IMPUESTO = "PORCENTAJE_IMPUESTO";
	
	public static final String CALCULADO_EN_FECHA_PEDIDA = "CALCULADO_EN_FECHA_PEDIDA";

	/**
	 * Response codes are strings: "0" for success and "1" for error.
	 */
	public static final String CODIGO_RESPUESTA_OK = "0";
	public static final String CODIGO_RESPUESTA_ERROR = "1";
	
	public String getCodigoRespuesta() {
		return (String) getDato(CODIGO_RESPUESTA);
	}

	public String getMensaje() {
		return (String) getDato(MENSAJE);
	}

	@SuppressWarnings("unchecked")
	public List<ConfiguracionTO> getConfiguraciones() {
		return (List<ConfiguracionTO>) getDato(CONFIGURACIONES);
	}

	public void setCodigoRespuesta(String codigoRespuesta) {
		setDato(CODIGO_RESPUESTA, codigoRespuesta);
	}

	public void setMensaje(String mensaje) {
		setDato(MENSAJE, mensaje);
	}

	public void setConfiguraciones(List<ConfiguracionTO> configuraciones) {
		setDato(CONFIGURACIONES, configuraciones);
	}
	
	public BigDecimal getMontoMinimoAciertoImponible(){
		return (BigDecimal) getDato(MONTO_MINIMO_DE_ACIERTO_IMPONIBLE);
	}
	
	/**
	 * Returns the boxed Integer, so an entry that was never set comes back as whatever getDato
	 * yields, possibly null, without an unboxing error.
	 */
	public Integer getCantidadDeVecesLoApostado() {
		return (Integer) getDato(CANTIDAD_DE_VECES_LO_APOSTADO);
	}
	
	public void setMontoMinimoAciertoImponible(BigDecimal montoMinimoAciertoImponible) {
		setDato(MONTO_MINIMO_DE_ACIERTO_IMPONIBLE, montoMinimoAciertoImponible);
	}
	
	public void setCantidadDeVecesLoApostado(Integer cantidadDeVecesLoApostado){
		setDato(CANTIDAD_DE_VECES_LO_APOSTADO, cantidadDeVecesLoApostado);
	}

	public Date getFechaCalculo() {
		return (Date) getDato(FECHA_CALCULO);
	}

	public void setFechaCalculo(Date fechaCalculo) {
		setDato(FECHA_CALCULO, fechaCalculo);
	}

	public BigDecimal getPorcentajeImpuesto() {
		return (BigDecimal) getDato(PORCENTAJE_IMPUESTO);
	}

	public void setPorcentajeImpuesto(BigDecimal porcentajeImpuesto) {
		setDato(PORCENTAJE_IMPUESTO, porcentajeImpuesto);
	}

	/**
	 * Returns a Boolean rather than a boolean, so callers that test it directly must handle a null
	 * when the flag was never set.
	 */
	public Boolean isCalculadoEnFechaPedida() {
		return (Boolean) getDato(CALCULADO_EN_FECHA_PEDIDA);
	}

	public void setCalculadoEnFechaPedida(Boolean calculadoEnFechaPedida) {
		setDato(CALCULADO_EN_FECHA_PEDIDA, calculadoEnFechaPedida);
	}
}
