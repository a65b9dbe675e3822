/*
 * Carries a withdrawal request as a web command: the account and the amount sit in the inherited
 * keyed data, and each getter casts back whatever was stored under its key.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.CuentaDTO;

/**
 * Comando para retirar un monto de una cuenta
 */
@XmlRootElement(name = "retirarCommand")
public class RetirarCommand extends WebCommand
{
	private static final long serialVersionUID = 1L;
	/**
	 * CUENTA_KEY and MONTO_KEY tie each setter to its getter; the getters' casts assume these keys
	 * were filled only by setCuenta and setMonto.
	 */
	private static final String CUENTA_KEY = "CUENTA";
	private static final String MONTO_KEY = "MONTO";
	
	public void setCuenta(CuentaDTO cuenta)
	{
		setDato(CUENTA_KEY, cuenta);
	}
	public CuentaDTO getCuenta()
	{
		return (CuentaDTO) getDato(CUENTA_KEY);
	}
	public void setMonto(BigDecimal monto)
	{
		setDato(MONTO_KEY, monto);
	}
	public BigDecimal getMonto()
	{
		return (BigDecimal) getDato(MONTO_KEY);
	}
	
	
}
