/*
 * A Loto play: ordered ball numbers, a timestamp and a modalidad. It is filled ball by ball after
 * the modalidad constructor, or parsed by cargarJugadaLotoDTO from the dash-separated text that
 * getJugadaString writes, and that parse also sets the modalidad from the count. compareTo puts
 * newer plays first.
 */
package uy.com.seldatia.mobile.dto.services.apuestas;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Date;

import uy.com.seldatia.mobile.enumsConstantes.ModalidadLoto;

public class JugadaLotoDTO extends JugadaDTO {
	
	private static final long serialVersionUID = 1L;

	private ArrayList<String> arrayJugada;
	private Date fechaJugada;
	private ModalidadLoto modalidad;

	/**
	 * Leaves arrayJugada null, so agregarNroBolilla throws until cargarJugadaLotoDTO has run, and
	 * getJugadaString returns an empty string.
	 */
	public JugadaLotoDTO () {}
	
	public JugadaLotoDTO(ModalidadLoto modalidad) {
		super();
		this.modalidad = modalidad;
		this.arrayJugada = new ArrayList<String>();
	}
	
	public void agregarNroBolilla (String nroBolilla) {
		arrayJugada.add(nroBolilla);
	}
	
	/**
	 * Replaces any earlier numbers and the timestamp. "05 - 12 - 33" splits into "05 ", " 12 " and
	 * " 33", the spaces are removed and fromCantNros(3) picks the modalidad; an empty string
	 * yields one empty number.
	 */
	public void cargarJugadaLotoDTO (String serialString) {
		arrayJugada = new ArrayList<String>();
		
		String serialNros[] = serialString.split("-");
		if (serialNros != null) {
			int cantidad=0;
			for (String nro : serialNros) {
				arrayJugada.add(nro.replace(" ", ""));
				cantidad++;
			}
			
			fechaJugada = new Date();
			modalidad = ModalidadLoto.fromCantNros(cantidad);
		}
	}
	
	public int compareTo(Object obj) {
		JugadaLotoDTO jug = (JugadaLotoDTO)obj;
		// A play dated before the other returns 1, so earlier plays sort after later ones; both
		// dates must be non-null.
		return fechaJugada.before(jug.getFechaJugada())?1:fechaJugada.after(jug.getFechaJugada())?-1:0;
	}

	/**
	 * Equal when the modalidad codes match and every number of this play appears somewhere in the
	 * other. Order is ignored.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof JugadaLotoDTO)) {
			return false;
		}
		JugadaLotoDTO jugadaLotoDTO = (JugadaLotoDTO)o;
		// When either modalidad is null, they match only if both are null; otherwise their codes
		// are compared.
		boolean igualModalidad = (this.getModalidad() == null || jugadaLotoDTO.getModalidad() == null)
				? this.getModalidad() == jugadaLotoDTO.getModalidad()
				: this.getModalidad().getCode() == jugadaLotoDTO.getModalidad().getCode();
		// Stays false when this play has no numbers, so an empty play equals nothing; a null
		// arrayJugada throws.
		boolean igualLista = false;
		if (igualModalidad) {
			for (String thisNro : arrayJugada) {
				boolean igualNro = false;
				for (String otroNro : jugadaLotoDTO.getArrayJugada()) {
					if (thisNro.equals(otroNro)) {
						igualNro = true;
						break;
					}
				}
				if (igualNro) {
					igualLista = true;
				} else {
					igualLista = false;
					break;
				}
			}
		}
		
		return igualModalidad && igualLista;
	}
	
	public ArrayList<String> getArrayJugada() {
		return arrayJugada;
	}
	
	public Date getFechaJugada() {
		return fechaJugada;
	}
	
	@Override
	@JsonIgnore
	public String getJugadaString() {
		// Joins the numbers with " - ", so ["05", "12"] gives "05 - 12", the form that
		// cargarJugadaLotoDTO reads back.
		String jugadaString = "";
		if (arrayJugada != null) {
			if (arrayJugada.size() != 0) {
				for (String nro : arrayJugada) {
					if (jugadaString.equals("")) {
						jugadaString += "" + nro;
					} else {
						jugadaString += " - " + nro;
					}
				}
			}
		} 
		return jugadaString;
	}
	
	public ModalidadLoto getModalidad() {
		return modalidad;
	}
	
	public void setFechaJugada(Date fechaJugada) {
		this.fechaJugada = fechaJugada;
	}
	
	public void setModalidad(ModalidadLoto modalidad) {
		this.modalidad = modalidad;
	}
	
	
	
}
