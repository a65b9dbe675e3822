/*
 * A quiniela play: a LineaQuinielaDTO with type, amount and one or two number-and-position pairs,
 * plus a timestamp and a sorteo string. getJugadaString writes it as text and
 * cargarJugadaQuinielaDTO parses that text back, so the two must change together: types 1, 2 and 3
 * appear with a C suffix, while 3T and RED appear as they are. compareTo puts newer plays first,
 * and equals matches type, amount, pairs and sorteo.
 */
package uy.com.seldatia.mobile.dto.services.apuestas;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.LineaQuinielaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.NumerosLineaQuinielaDTO;

public class JugadaQuinielaDTO extends JugadaDTO {
	
	private static final long serialVersionUID = 1L;
	
	private static final String AMBOS = "A";
	
	/**
	 * Labels that getJugadaString writes and the parser strips again.
	 */
	private static final String MONTO = "$";
	private static final String NOCTURNO = "N";
	private static final String NUMERO = "Nro.";
	private static final String PREMIO = "Prem.";
	private static final String VESPERTINO = "V";

	/**
	 * Type codes; in text, 1, 2 and 3 carry DESCRIPCION_CIFRAS, as in "2C", while RED and 3T
	 * appear bare.
	 */
	private static final String CODIGO_I_CIFRA = "1";
	private static final String DESCRIPCION_CIFRAS = "C";
	private static final String CODIGO_II_CIFRA = "2";
	private static final String CODIGO_III_CIFRA = "3";
	private static final String CODIGO_REDOBLONA = "RED";
	private static final String CODIGO_III_CIFRA_TERM = "3T";
	
	private LineaQuinielaDTO lineaQuiniela;
	private Date fechaJugada;
	private String sorteo;
	
	/**
	 * Starts with an empty line so getLineaQuiniela is non-null after construction; fechaJugada
	 * and sorteo stay null until they are set.
	 */
	public JugadaQuinielaDTO() {
		this.lineaQuiniela = new LineaQuinielaDTO();
	}
	
	/**
	 * Rebuilds the line from text. "RED - $20 - Nro.12 - Prem.3 - Nro.45 - Prem.5" loses its
	 * labels and spaces to become "RED-20-12-3-45-5", which splits into type RED, amount 20 and
	 * the pairs 12/3 and 45/5. Values must not contain "-", because that would shift every later
	 * piece.
	 */
	public void cargarJugadaQuinielaDTO(String serialString) {
		this.lineaQuiniela = new LineaQuinielaDTO();
		ArrayList<NumerosLineaQuinielaDTO> numerosLineaQuiniela = new ArrayList<NumerosLineaQuinielaDTO>();
		NumerosLineaQuinielaDTO numerosLineaQuinielaDTO = new NumerosLineaQuinielaDTO();
		NumerosLineaQuinielaDTO segundoNumeroLineaQuinielaDTO = new NumerosLineaQuinielaDTO();
		
		// Formato esperado: "<tipo> - $<monto> - Nro.<numero> - Prem.<posicion>[ - Nro.<numero> - Prem.<posicion>]"
		String[] datos = serialString.replace(NUMERO, "").replace(PREMIO, "").replace(MONTO, "").replace(" ", "").split("-");
		
		int indice = 0;
		// Fewer than four pieces throws ArrayIndexOutOfBoundsException, and RED needs six.
		String codigoAbreviado = datos[indice];
		indice++;
		
		String monto = datos[indice];
		this.lineaQuiniela.setMonto(monto);
		indice++;
		
		String numeroNro = datos[indice];
		indice++;
		
		String numeroPosicion = datos[indice];
		indice++;
		
		numerosLineaQuinielaDTO.setNumero(numeroNro);
		numerosLineaQuinielaDTO.setPosicion(numeroPosicion);
		numerosLineaQuiniela.add(numerosLineaQuinielaDTO);
		
		// Maps "1C", "2C" and "3C" back to the bare codes; an unknown type leaves tipo unset and
		// keeps only the first pair.
		if (codigoAbreviado.equals(CODIGO_I_CIFRA + DESCRIPCION_CIFRAS)) {
			this.lineaQuiniela.setTipo(CODIGO_I_CIFRA);
		} else if (codigoAbreviado.equals(CODIGO_II_CIFRA + DESCRIPCION_CIFRAS)) {
			this.lineaQuiniela.setTipo(CODIGO_II_CIFRA);
		} else if (codigoAbreviado.equals(CODIGO_III_CIFRA + DESCRIPCION_CIFRAS)) {
			this.lineaQuiniela.setTipo(CODIGO_III_CIFRA);
		} else if (codigoAbreviado.equals(CODIGO_III_CIFRA_TERM)) {
			this.lineaQuiniela.setTipo(CODIGO_III_CIFRA_TERM);
		} else if (codigoAbreviado.equals(CODIGO_REDOBLONA)) {
			// Only RED reads a second pair, from pieces 4 and 5.
			String segundoNum = datos[indice];
			indice++;
			
			String segundoPremio = datos[indice];
			indice++;

			segundoNumeroLineaQuinielaDTO.setNumero(segundoNum);
			segundoNumeroLineaQuinielaDTO.setPosicion(segundoPremio);
			numerosLineaQuiniela.add(segundoNumeroLineaQuinielaDTO);
			
			this.lineaQuiniela.setTipo(CODIGO_REDOBLONA);
		}
		
		this.lineaQuiniela.setListaNumeros(numerosLineaQuiniela);
		
		// The timestamp is the time of parsing, not when the text was written.
		this.fechaJugada = new Date();
	}
	
	public int compareTo(Object obj) {
		JugadaQuinielaDTO jqd = (JugadaQuinielaDTO)obj;
		// Earlier dates return 1, so newer plays sort first; both dates must be non-null.
		return fechaJugada.before(jqd.getFechaJugada())?1:fechaJugada.after(jqd.getFechaJugada())?-1:0;
	}

	public boolean equals(Object o) {
		// Casts without checking, so an object of another type throws ClassCastException; sorteo
		// must be non-null on this play.
		JugadaQuinielaDTO jugadaQuinielaDTO = (JugadaQuinielaDTO)o;
		boolean igualCantidadNumeros = this.lineaQuiniela.getListaNumeros().size() == jugadaQuinielaDTO.getLineaQuiniela().getListaNumeros().size();
		boolean igualTipoCantNros = igualCantidadNumeros && this.lineaQuiniela.getTipo().equals(jugadaQuinielaDTO.getLineaQuiniela().getTipo());
		// Each flag includes the one before it, so the test below reduces to igualCantMonto.
		boolean igualCantMonto = igualTipoCantNros && this.lineaQuiniela.getMonto().equals(jugadaQuinielaDTO.getLineaQuiniela().getMonto());
		
		boolean igualTodosLosNumeros = false;
		if (igualCantidadNumeros && igualTipoCantNros && igualCantMonto) {
			for (NumerosLineaQuinielaDTO numero : this.lineaQuiniela.getListaNumeros()) {
				boolean igualUnNumero = false;
				for (NumerosLineaQuinielaDTO otroNumero : jugadaQuinielaDTO.getLineaQuiniela().getListaNumeros()) {
					// Pairs must match on both number and position, in any order, and the sorteos
					// must be equal; RED 12/3 and 45/5 equals RED 45/5 and 12/3 on the same
					// sorteo.
					if (numero.getNumero().equals(otroNumero.getNumero()) && numero.getPosicion().equals(otroNumero.getPosicion()) && sorteo.equals(jugadaQuinielaDTO.getSorteo())) {
						igualUnNumero = true;
						break;
					}
				}
				if (igualUnNumero) {
					igualTodosLosNumeros = true;
				} else {
					igualTodosLosNumeros = false;
					break;
				}
			}
		}
		
		return igualTodosLosNumeros;
	}
	
	public Date getFechaJugada() {
		return fechaJugada;
	}
	
	@Override
	@JsonIgnore
	public String getJugadaString() {
		String jugadaString = "";
		List<NumerosLineaQuinielaDTO> listaNumeros = lineaQuiniela.getListaNumeros();
		if (listaNumeros != null) {
			if (listaNumeros.size() != 0) {
				if (getLineaQuiniela().getTipo().equals(CODIGO_REDOBLONA) || getLineaQuiniela().getTipo().equals(CODIGO_III_CIFRA_TERM)) {
					jugadaString += getLineaQuiniela().getTipo();
				} else {
					jugadaString += getLineaQuiniela().getTipo() + DESCRIPCION_CIFRAS;
				}
				
				// Writes, for example, "2C - $10 - Nro.45 - Prem.3", the form that
				// cargarJugadaQuinielaDTO reads back.
				jugadaString += " - " + MONTO + lineaQuiniela.getMonto();
				
				for (NumerosLineaQuinielaDTO numerosLineaQuiniela: listaNumeros) {
					jugadaString += " - " + NUMERO + numerosLineaQuiniela.getNumero();
					jugadaString += " - " + PREMIO + numerosLineaQuiniela.getPosicion();
				}
			}
		} 
		return jugadaString;
	}
	
	public LineaQuinielaDTO getLineaQuiniela() {
		return lineaQuiniela;
	}
	
	public String getSorteo() {
		return sorteo;
	}
	
	public void setFechaJugada(Date fechaJugada) {
		this.fechaJugada = fechaJugada;
	}
	
	public void setLineaQuiniela(LineaQuinielaDTO lineaQuiniela) {
		this.lineaQuiniela = lineaQuiniela;
	}
	
	public void setSorteo(String sorteo) {
		this.sorteo = sorteo;
	}
	
	
	
}
