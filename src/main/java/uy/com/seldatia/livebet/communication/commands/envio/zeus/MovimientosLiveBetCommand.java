/*
 * Carries one batch of movements for a bank, agency and sub-agency on a business date and product,
 * marshalled by JAXB as MovimientosLiveBetCommand. Every value goes into the inherited key-value
 * store through setDato under a private string key and comes back through getDato with a cast. The
 * list of MovimientoLiveBetTO entries is stored as given, so the command holds the caller's list
 * reference rather than a copy made here.
 */
package uy.com.seldatia.livebet.communication.commands.envio.zeus;

import framework.communication.data.AbstractCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.MovimientoLiveBetTO;

@XmlRootElement(name="MovimientosLiveBetCommand")
@SuppressWarnings("unused")
public class MovimientosLiveBetCommand extends AbstractCommand{

	private static final String AGENCIA = "AGENCIA";
	private static final String BANCA = "BANCA";
	private static final String FECHA_NEGOCIO = "FECHA_NEGOCIO";
	private static final String ID_PRODUCTO = "ID_PRODUCTO";
	/**
	 * The importes accessors read and write this MOVIMIENTOS key, so the list appears under that
	 * name and not under one matching the method names.
	 */
	private static final String MOVIMIENTOS = "MOVIMIENTOS";
	private static final String SUBAGENCIA = "SUBAGENCIA";
	
	private static final long serialVersionUID = 1L;

	public String getAgencia() {
		return (String) getDato(AGENCIA);
	}

	public String getBanca() {
		return (String) getDato(BANCA);
	}

	/**
	 * getFecha and setFecha use the FECHA_NEGOCIO key, the same key name the other commands here
	 * use for their business date.
	 */
	public Date getFecha() {
		return (Date) getDato(FECHA_NEGOCIO);
	}

	public Long getIdProducto() {
		return (Long) getDato(ID_PRODUCTO);
	}

	/**
	 * The cast is unchecked: the element type is not verified here, so a list of another type
	 * fails only when an element is used.
	 */
	@SuppressWarnings("unchecked")
	public List<MovimientoLiveBetTO> getImportes() {
		return (List<MovimientoLiveBetTO>) getDato(MOVIMIENTOS);
	}

	public String getSubAgencia() {
		return (String) getDato(SUBAGENCIA);
	}

	public void setAgencia(String agencia) {
		setDato(AGENCIA, agencia);
	}

	public void setBanca(String banca) {
		setDato(BANCA, banca);
	}

	public void setFecha(Date fecha) {
		setDato(FECHA_NEGOCIO, fecha);
	}

	public void setIdProducto(Long idProducto) {
		setDato(ID_PRODUCTO, idProducto);
	}

	public void setImportes(List<MovimientoLiveBetTO> importes) {
		setDato(MOVIMIENTOS, importes);
	}

	public void setSubAgencia(String subAgencia) {
		setDato(SUBAGENCIA, subAgencia);
	}
}
