/*
 * Pairs a user record with a login flag; the two are set independently, so logueado can be true
 * while usuario is still null.
 */
package uy.com.seldatia.saladejuego.communication.dto;

import uy.com.seldatia.cuentas.core.communication.dto.DatosUsuarioSalaJuegos;

/**
 * Datos del usuario y estado de su login
 * 
 */
public class DatosLoginDTO
{

	private DatosUsuarioSalaJuegos usuario;
	private boolean logueado;

	public void setUsuario(DatosUsuarioSalaJuegos usario)
	{
		this.usuario = usario;
	}

	public DatosUsuarioSalaJuegos getUsuario()
	{
		return usuario;
	}

	public void setLogueado(boolean logueado)
	{
		this.logueado = logueado;
	}

	public boolean getLogueado()
	{
		return logueado;
	}

}
