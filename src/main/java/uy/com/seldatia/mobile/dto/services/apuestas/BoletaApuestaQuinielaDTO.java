/*
 * Keeps the parent's ticket header mapping, but in place of the single traditional play it builds
 * one quiniela play per accepted line of apuesta and gathers the numbers of rejected lines. Only
 * the two quiniela game constants are mapped to a code here, and any other juego leaves the game
 * unset.
 */
package uy.com.seldatia.mobile.dto.services.apuestas;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.LineaQuinielaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.JuegoDTO;
import uy.com.seldatia.mobile.utils.Constantes;

@SuppressLint("UseValueOf")
public class BoletaApuestaQuinielaDTO extends BoletaApuestaDTO{

	private List<LineaQuinielaDTO> apuesta;

	public List<LineaQuinielaDTO> getApuesta() {
		return apuesta;
	}
	
	@Override
	public BoletaDTO getBoletaDTO () {
		BoletaDTO boletaDTO = new BoletaDTO();
		boletaDTO.setAgencia(agencia);
		boletaDTO.setBanca(banca);
		boletaDTO.setCodigoUnico(codigoUnico);
		boletaDTO.setDescripcion("¡Mucha suerte!");
		boletaDTO.setFechaApuesta(fechaApu);
		boletaDTO.setFechaSorteo(fechaSorteo);
		boletaDTO.setImporte(Double.parseDouble(monto));
		if (juego.equals(Constantes.TIPO_QUINIELA_SECUNDARIA)) {
			boletaDTO.setJuego(2);
		} else if (juego.equals(Constantes.TIPO_QUINIELA_PRIMARIA)) {
			boletaDTO.setJuego(1);
		} 
		
		List<JuegoDTO> jugadas = new ArrayList<JuegoDTO>();
		// apuesta must be non-null, and each line needs at least one number entry, or two when its
		// tipo is RED.
		int cant = apuesta.size();
		ArrayList<String> listaRechazos = new ArrayList<String>();
		for (int i=0; i < cant; i++) {
			// A line with no error code becomes a play, error code "1" sends its number or numbers
			// to the rejected list, and any other code drops the line. For the lines [45 at
			// position 3, no error], [RED 12 and 34, error "1"] and [07, error "2"], the result is
			// one play and rejected ["12", "34"].
			if (apuesta.get(i).getErrorCode() == null) {
				JuegoDTO jugada = new JuegoDTO();
				jugada.setImporte(Double.valueOf(apuesta.get(i).getMonto()));
				jugada.setNumero(apuesta.get(i).getListaNumeros().get(0).getNumero());
				jugada.setPremio(apuesta.get(i).getListaNumeros().get(0).getPosicion());
				jugada.setRedoblona(apuesta.get(i).getTipo().equals("RED"));
				if (jugada.isRedoblona()) {
					jugada.setSegundoNumero(apuesta.get(i).getListaNumeros().get(1).getNumero());
					jugada.setSegundoPremio(apuesta.get(i).getListaNumeros().get(1).getPosicion());
				}
				// Terminacion is true only for tipo 3T.
				jugada.setTerminacion(apuesta.get(i).getTipo().equals("3T"));
				jugadas.add(jugada);
			} else if (apuesta.get(i).getErrorCode().equals("1")) {
				listaRechazos.add(apuesta.get(i).getListaNumeros().get(0).getNumero());
				if (apuesta.get(i).getTipo().equals("RED")) {
					listaRechazos.add(apuesta.get(i).getListaNumeros().get(1).getNumero());
				}
			}
		}
		// The rejected list is never null; it is empty when no line was refused.
		boletaDTO.setListaNroRechazados(listaRechazos);
		boletaDTO.setJugadasQuiniela(jugadas);
		boletaDTO.setNroBoleta(boleta);
		boletaDTO.setPos("mi Pos");
		boletaDTO.setSubagente(subagencia);
		boletaDTO.setTienePremio(false);
		
		
		return boletaDTO;
		
	}

	public void setApuesta(List<LineaQuinielaDTO> apuesta) {
		this.apuesta = apuesta;
	}

	
	
	
}
