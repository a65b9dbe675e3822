/*
 * Groups the lines to be settled for one event, with a date, the source Proveedor and a server id
 * string. The lines list starts empty and is returned and replaced by reference, so callers may
 * fill it through getLineas.
 */
package uy.com.seldatia.livebet.communication.dto.alabama;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import uy.com.seldatia.livebet.communication.dto.Proveedor;

public class LiquidarDTO implements Serializable {

	private Date				fecha;

	/**
	 * A primitive long that defaults to 0 when not set.
	 */
	private long				idEvento;

	private List<LineaLiquidarDTO>	lineas		= new ArrayList<>();
	private Proveedor				proveedor;
	private String				serverId;

	public Date getFecha () {
		return fecha;
	}

	public long getIdEvento () {
		return idEvento;
	}

	public List<LineaLiquidarDTO> getLineas () {
		return lineas;
	}

	public Proveedor getProveedor () {
		return proveedor;
	}

	public String getServerId () {
		return serverId;
	}

	public void setFecha (Date fecha) {
		this.fecha = fecha;
	}

	public void setIdEvento (long idEvento) {
		this.idEvento = idEvento;
	}

	public void setLineas (List<LineaLiquidarDTO> lineas) {
		this.lineas = lineas;
	}

	public void setProveedor (Proveedor proveedor) {
		this.proveedor = proveedor;
	}

	public void setServerId (String serverId) {
		this.serverId = serverId;
	}

}
