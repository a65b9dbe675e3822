package uy.com.seldatia.mobile.broker.communication.dto.consulta;

import uy.com.seldatia.mobile.broker.communication.dto.FacturacionElectronicaVO;

/**
 * Adds invoicing data and two strings to BoletaDTO. It inherits compareTo, so these three fields
 * never affect ordering.
 */
public class BoletaConFacturacionDTO extends BoletaDTO{

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private FacturacionElectronicaVO datosFacturacion;
	private String mensajeRendicionCuentas;
	private String resultado;
	
	/**
	 * @return the datosFacturacion
	 */
	public FacturacionElectronicaVO getDatosFacturacion() {
		return datosFacturacion;
	}
	/**
	 * @return the mensajeRendicionCuentas
	 */
	public String getMensajeRendicionCuentas() {
		return mensajeRendicionCuentas;
	}
	/**
	 * @return the resultado
	 */
	public String getResultado() {
		return resultado;
	}
	/**
	 * @param datosFacturacion the datosFacturacion to set
	 */
	public void setDatosFacturacion(FacturacionElectronicaVO datosFacturacion) {
		this.datosFacturacion = datosFacturacion;
	}
	/**
	 * @param mensajeRendicionCuentas the mensajeRendicionCuentas to set
	 */
	public void setMensajeRendicionCuentas(String mensajeRendicionCuentas) {
		this.mensajeRendicionCuentas = mensajeRendicionCuentas;
	}
	/**
	 * @param resultado the resultado to set
	 */
	public void setResultado(String resultado) {
		this.resultado = resultado;
	}
	
	
	
}
