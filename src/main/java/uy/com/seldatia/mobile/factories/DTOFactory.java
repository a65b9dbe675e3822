/*
 * Builds a display-ready BoletaDTO from one HistoricoApuestasDTO entry. It copies the ticket
 * number, the formatted dates, the amount and the game, then turns the played-numbers text into a
 * single play.
 */
package uy.com.seldatia.mobile.factories;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.JugadaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.HistoricoApuestasDTO;
import uy.com.seldatia.mobile.utils.UiUtils;

public class DTOFactory{	
	
	public static BoletaDTO crearBoletaDTO(HistoricoApuestasDTO apuesta){
		BoletaDTO boleta = new BoletaDTO();
		boleta.setNroBoleta(Long.valueOf(apuesta.getNroBoleta()).toString());
		boleta.setDescripcion("Tu boleta");
		boleta.setFechaApuesta(UiUtils.formatDateTimeReversed(apuesta.getFechaApu()));
		boleta.setFechaSorteo(UiUtils.formatDateTimeReversed(apuesta.getFechaSorteo()));
		boleta.setImporte(Double.valueOf(apuesta.getMonto()));
		
		// Game ids 1 to 5 are copied unchanged; any other id leaves juego at whatever BoletaDTO
		// holds by default.
		switch(apuesta.getIdJuego()){
		case 1: boleta.setJuego(1);
			break;
		case 2:	boleta.setJuego(2);
			break;
		case 3:	boleta.setJuego(3);
			break;
		case 4: boleta.setJuego(4);
			break;
		case 5: boleta.setJuego(5);
		}
		
		JugadaDTO jugada = new JugadaDTO();
		// The whole bet amount also becomes the amount of the single play, because the entry is
		// represented as exactly one play.
		jugada.setImporte(Double.valueOf(apuesta.getMonto()));
		jugada.setRevancha(apuesta.isOroRevancha());
		List<String> nrosApostados = new ArrayList<String>();
		// The delimiter string is a set of characters, space and hyphen, not a literal separator,
		// and runs of delimiters yield no empty tokens. For example, "05 - 12 - 33" gives [05, 12,
		// 33], and "05-12" gives [05, 12].
		StringTokenizer st = 
			new StringTokenizer(apuesta.getJugadasDesc(), " - ");
		 while(st.hasMoreElements())
			 nrosApostados.add(st.nextToken());
		 jugada.setNrosApostados(nrosApostados);
		 List<JugadaDTO> jugadas = new ArrayList<JugadaDTO>();
		 jugadas.add(jugada);
		 boleta.setJugadasTradicionales(jugadas);
		 
		// The point-of-sale text and the prize flag are fixed values, not taken from the history
		// entry.
		boleta.setPos("mi Pos");
		
		boleta.setTienePremio(false);
		return boleta;
	}
	
}
