/*
 * Checks the 5 de Oro helpers with two tests. The mapper must turn a draw response into a
 * SorteoOroDTO with its id, amount and weekday. The builder must wrap subscriptions, and the ball
 * joiner and weekday getter must handle ordinary and degenerate input.
 */
package uy.com.seldatia.libraries;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.AbonoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.ResponseObtenerAbonosDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.SorteoOroDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.builder.BuilderResponseObtenerAbonosDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.mapper.CincoOroMapper;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.response.SorteoOroResponseDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.utils.CincoDeOroUtils;

/** L3: the 5 de Oro builders, mapper and utils. */
public class CincoDeOroTest {

	@Test
	public void drawsAreMappedAndSubscriptionsBuilt() {
		SorteoOroResponseDTO respuesta = new SorteoOroResponseDTO();
		respuesta.setIdSorteo(77L);
		// The weekday asserted below is derived from this date text, so changing its format or
		// value changes the expected day.
		respuesta.setFechaSorteo("05/03/20 21:00");
		respuesta.setMonto(new BigDecimal("40"));

		// One response in the input list yields one DTO, with id and amount passed through
		// unchanged.
		List<SorteoOroDTO> sorteos = CincoOroMapper.getList(Collections.singletonList(respuesta));

		assertEquals(1, sorteos.size());
		assertEquals(Long.valueOf(77L), sorteos.get(0).getId());
		assertEquals(new BigDecimal("40"), sorteos.get(0).getMonto());
		assertEquals("Jueves", sorteos.get(0).getDia());

		AbonoDTO abono = new AbonoDTO();
		abono.setCodigo(3);
		// The built response must return the given list through getAbonos, which the code set on
		// the single subscription confirms.
		ResponseObtenerAbonosDTO abonos = new BuilderResponseObtenerAbonosDTO()
				.setAbonos(Collections.singletonList(abono)).build();
		assertEquals(Integer.valueOf(3), abonos.getAbonos().get(0).getCodigo());
	}

	@Test
	public void ballsAreJoinedWithCommasAndABadDateHasNoDay() {
		// Balls are joined with commas and no spaces, and an empty list gives an empty string
		// rather than null.
		assertEquals("3,17,42", CincoDeOroUtils.pasarBolillasComoArray(Arrays.asList(3, 17, 42)));
		assertEquals("", CincoDeOroUtils.pasarBolillasComoArray(Collections.<Integer>emptyList()));

		SorteoOroDTO sinFecha = new SorteoOroDTO();
		// A fecha that is not a date text gives an empty weekday rather than an exception.
		sinFecha.setFecha("jueves");
		assertEquals("", sinFecha.getDia());
	}
}
