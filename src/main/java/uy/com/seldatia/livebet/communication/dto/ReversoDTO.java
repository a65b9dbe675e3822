/*
 * Describes a reversal as a serializable bean: transaction id, point-of-sale id, reversal type,
 * date and state. Its accessors are direct field reads and writes. It adds a readable toString for
 * logs.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and changing
 * members changes that value.
 */
public class ReversoDTO implements Serializable {

	private int estado;
	private Date fecha;
	private int idPos;
	private String idTransaccion;

	private int tipoReverso;

	public int getEstado() {
		return estado;
	}

	public Date getFecha() {
		return fecha;
	}

	public int getIdPos() {
		return idPos;
	}

	public String getIdTransaccion() {
		return idTransaccion;
	}

	public int getTipoReverso() {
		return tipoReverso;
	}

	public void setEstado(int estado) {
		this.estado = estado;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public void setIdPos(int idPos) {
		this.idPos = idPos;
	}

	public void setIdTransaccion(String idTransaccion) {
		this.idTransaccion = idTransaccion;
	}

	public void setTipoReverso(int tipoReverso) {
		this.tipoReverso = tipoReverso;
	}

	@Override
	public String toString() {
		// Prints the fields in an order that differs from their declaration order; with nothing
		// set it gives "ReversoDTO [idTransaccion=null, idPos=0, tipoReverso=0, fecha=null,
		// estado=0]".
		return "ReversoDTO [idTransaccion=" + idTransaccion + ", idPos=" + idPos + ", tipoReverso=" + tipoReverso
				+ ", fecha=" + fecha + ", estado=" + estado + "]";
	}

}
