/*
 * Turns a consulted ticket (BoletaDTO) into bet DTOs, and copies a ticket into a
 * BoletaConFacturacionDTO. toApuestas picks a builder from the ticket's game code. The oro and
 * tombola builders walk getJugadasTradicionales and emit one bet per play. The quiniela builder
 * walks getJugadasQuiniela and folds every play into a single ApuestaQuinielaDTO whose amount is
 * the sum of the plays. All methods are static and keep no state.
 */
package uy.com.seldatia.mobile.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.ApuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ApuestaOroDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ApuestaQuinielaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ApuestaTombolaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.LineaQuinielaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.NumerosLineaQuinielaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaConFacturacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.JuegoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.JugadaDTO;

public class ConvertUtils {
    /**
     * Returns null for any code without a case, such as JUEGO_CODE_6, so callers must check the
     * result. A null boleta throws a NullPointerException on the first line.
     */
    public static List<ApuestaDTO> toApuestas(BoletaDTO boleta) {
        switch(boleta.getJuego()) {
            case Constantes.JUEGO_CODE_5: // ORO
                return toOroApuestas(boleta);
            case Constantes.JUEGO_CODE_1: // QUINIELA PRIMARIA
            case Constantes.JUEGO_CODE_2: // QUINIELA SECUNDARIA
                return toQuinielaApuestas(boleta);
            case Constantes.JUEGO_CODE_3: // TOMBOLA
            case Constantes.JUEGO_CODE_4: // TOMBOLA
                return toTombolaApuestas(boleta);
        }
        return null;
    }

    /**
     * Emits one ApuestaOroDTO per play, with azar always "false" and revancha as "true" or
     * "false". Each played number is parsed with Integer.valueOf, so "07" becomes 7 and
     * non-numeric text throws NumberFormatException.
     */
    private static List<ApuestaDTO> toOroApuestas(BoletaDTO boleta) {
        final Iterator<JugadaDTO> iterator = boleta.getJugadasTradicionales().iterator();
        List<ApuestaDTO> apuestas = new ArrayList<>();
        while (iterator.hasNext()) {
            JugadaDTO jugada = iterator.next();
            ApuestaOroDTO apuesta = new ApuestaOroDTO();
            apuesta.setJuego(Constantes.TIPO_ORO);
            apuesta.setMonto(String.valueOf(jugada.getImporte()));
            apuesta.setAzar(Boolean.valueOf(false).toString());
            apuesta.setRevancha(Boolean.valueOf(jugada.isRevancha()).toString());

            List<String> numerosApostados = jugada.getNrosApostados();
            List<Integer> numeros = new ArrayList<>(numerosApostados.size());
            for (String numeroApotado : numerosApostados) {
                numeros.add(Integer.valueOf(numeroApotado));
            }
            apuesta.setNumeros(numeros);

            apuestas.add(apuesta);
        }
        return apuestas;
    }

    /**
     * Always returns a one-element list, even when the ticket has no quiniela plays. In that case
     * its amount is "0.0" and its line list is empty.
     */
    private static List<ApuestaDTO> toQuinielaApuestas(BoletaDTO boleta) {
        List<ApuestaDTO> apuestas = new ArrayList<>();
        ApuestaQuinielaDTO apuestaQuiniela = new ApuestaQuinielaDTO();

        final Iterator<JuegoDTO> iterator = boleta.getJugadasQuiniela().iterator();

        List<LineaQuinielaDTO> listaApuestas = new ArrayList<LineaQuinielaDTO>(boleta.getJugadasQuiniela().size());
        double montoTotal = 0;
        // Assigned separately for each line. A line whose digit count matches no case keeps
        // whatever tipo LineaQuinielaDTO starts with.
        ModalidadQuiniela tipoQuiniela;
        while (iterator.hasNext()) {
            JuegoDTO jugada = iterator.next();
            LineaQuinielaDTO apuesta = new LineaQuinielaDTO();
            List<NumerosLineaQuinielaDTO> numeros = new ArrayList<>();

            NumerosLineaQuinielaDTO nroQuiniela = new NumerosLineaQuinielaDTO();
            nroQuiniela.setNumero(jugada.getNumero());
            nroQuiniela.setPosicion(jugada.getPremio());
            numeros.add(nroQuiniela);

            // Measured on the first number's text before the redoblona check, so "05" counts as
            // two digits and "5" as one. It only decides the type when the line is neither
            // redoblona nor terminacion.
            int cantCifras = nroQuiniela.getNumero().length();
            // A redoblona line carries a second number and position as a second
            // NumerosLineaQuinielaDTO, after the first one.
            if (jugada.isRedoblona()) {
                NumerosLineaQuinielaDTO nroRedoblona = new NumerosLineaQuinielaDTO();
                nroRedoblona.setNumero(jugada.getSegundoNumero());
                nroRedoblona.setPosicion(jugada.getSegundoPremio());
                numeros.add(nroRedoblona);
            }

            apuesta.setListaNumeros(numeros);

            apuesta.setMonto(String.valueOf(jugada.getImporte()));
            apuesta.setAzar(Boolean.valueOf(false).toString());
            apuesta.setJuego(boleta.getJuego() == Constantes.JUEGO_CODE_1 ? Constantes.TIPO_QUINIELA_PRIMARIA : Constantes.TIPO_QUINIELA_SECUNDARIA);

            // Precedence is redoblona, then terminacion, then digit count. For example, a
            // terminacion line with "123" gets III_CIFRAS_TERMINACION, not III_CIFRAS.
            if (jugada.isRedoblona()) {
                tipoQuiniela = ModalidadQuiniela.REDOBLONA;
                apuesta.setTipo(tipoQuiniela.getCode());
            } else {
                if (jugada.isTerminacion()) {
                    tipoQuiniela = ModalidadQuiniela.III_CIFRAS_TERMINACION;
                    apuesta.setTipo(tipoQuiniela.getCode());
                } else {
                    switch (cantCifras) {
                        case 1: // una cifra
                            tipoQuiniela = ModalidadQuiniela.I_CIFRA;
                            apuesta.setTipo(tipoQuiniela.getCode());
                            break;
                        case 2: // dos cifras
                            tipoQuiniela = ModalidadQuiniela.II_CIFRAS;
                            apuesta.setTipo(tipoQuiniela.getCode());
                            break;
                        case 3: // tres cifras
                            tipoQuiniela = ModalidadQuiniela.III_CIFRAS;
                            apuesta.setTipo(tipoQuiniela.getCode());
                            break;
                    }
                }
            }
            // Every line adds to the total whatever its type. Lines of 20 and 30 give 50.0, which
            // String.valueOf on the double turns into "50.0" below.
            montoTotal += jugada.getImporte();
            listaApuestas.add(apuesta);
        }
        // Uses the same code-1-to-primary mapping as each line, so the wrapper and its lines
        // always carry the same token.
        apuestaQuiniela.setJuego(boleta.getJuego() == Constantes.JUEGO_CODE_1 ? Constantes.TIPO_QUINIELA_PRIMARIA : Constantes.TIPO_QUINIELA_SECUNDARIA);
        apuestaQuiniela.setMonto(String.valueOf(montoTotal));
        apuestaQuiniela.setAzar(Boolean.valueOf(false).toString());
        apuestaQuiniela.setModalidadAmbos(false);

        apuestaQuiniela.setListaApuestas(listaApuestas);
        apuestas.add(apuestaQuiniela);
        return apuestas;
    }

    /**
     * One ApuestaTombolaDTO per play, with numbers parsed as in the oro builder. Game code 3 maps
     * to TIPO_TOMBOLA_SECUNDARIA ("D") and any other code to TIPO_TOMBOLA_PRIMARIA ("T").
     */
    private static List<ApuestaDTO> toTombolaApuestas(BoletaDTO boleta) {
        final Iterator<JugadaDTO> iterator = boleta.getJugadasTradicionales().iterator();
        List<ApuestaDTO> apuestas = new ArrayList<>();
        while (iterator.hasNext()) {
            JugadaDTO jugada = iterator.next();
            ApuestaTombolaDTO apuesta = new ApuestaTombolaDTO();
            apuesta.setJuego(boleta.getJuego() == Constantes.JUEGO_CODE_3 ? Constantes.TIPO_TOMBOLA_SECUNDARIA : Constantes.TIPO_TOMBOLA_PRIMARIA);
            apuesta.setMonto(String.valueOf(jugada.getImporte()));
            apuesta.setAzar(Boolean.valueOf(false).toString());
            apuesta.setModalidadAmbos(false);

            List<String> numerosApostados = jugada.getNrosApostados();
            List<Integer> numeros = new ArrayList<>(numerosApostados.size());
            for (String numeroApotado : numerosApostados) {
                numeros.add(Integer.valueOf(numeroApotado));
            }
            apuesta.setNumeros(numeros);

            apuestas.add(apuesta);
        }
        return apuestas;
    }

    /**
     * Copies the ticket field by field into a new object. The play lists are passed straight from
     * the getters, and no copy is made in this method.
     */
    public static BoletaConFacturacionDTO toBoletaConFacturacion(BoletaDTO boleta) {
        BoletaConFacturacionDTO boletaConFacturacion = new BoletaConFacturacionDTO();
        boletaConFacturacion.setBanca(boleta.getBanca());
        boletaConFacturacion.setAgencia(boleta.getAgencia());
        boletaConFacturacion.setSubagente(boleta.getSubagente());
        boletaConFacturacion.setPos(boleta.getPos());
        boletaConFacturacion.setFechaApuesta(boleta.getFechaApuesta());
        boletaConFacturacion.setFechaSorteo(boleta.getFechaSorteo());
        boletaConFacturacion.setNroBoleta(boleta.getNroBoleta());
        boletaConFacturacion.setCodigoControl(boleta.getCodigoControl());
        boletaConFacturacion.setCodigoUnico(boleta.getCodigoUnico());
        boletaConFacturacion.setImporte(boleta.getImporte());
        boletaConFacturacion.setJuego(boleta.getJuego());
        boletaConFacturacion.setTienePremio(boleta.isTienePremio());
        boletaConFacturacion.setDescripcion(boleta.getDescripcion());
        boletaConFacturacion.setDividendoAcumulado(boleta.getDividendoAcumulado());
        boletaConFacturacion.setNroPrograma(boleta.getNroPrograma());
        boletaConFacturacion.setFechaRegistro(boleta.getFechaRegistro());
        boletaConFacturacion.setJson(boleta.getJson());
        boletaConFacturacion.setLiquidada(boleta.isLiquidada());
        boletaConFacturacion.setDevice(boleta.getDevice());
        boletaConFacturacion.setJugadasSupermatch(boleta.getJugadasSupermatch());
        boletaConFacturacion.setJugadasQuiniela(boleta.getJugadasQuiniela());
        boletaConFacturacion.setJugadasTradicionales(boleta.getJugadasTradicionales());
        boletaConFacturacion.setListaNroRechazados(boleta.getListaNroRechazados());
        return boletaConFacturacion;
    }
}
