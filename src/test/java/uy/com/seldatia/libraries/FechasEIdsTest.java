/*
 * Exercises the broker's date helpers, the line and event id converters, and the mapping of a
 * responsible-gambling limit into the accounts DTO and back. A draw date string is parsed into a
 * Date and then formatted back as a day-only string. Ids are converted and rolled back. DTOCreator
 * maps the limit's amount, period, minutes and start date one way, then maps the username and a
 * reformatted date the other way. The second test gives the parser a string of another shape and
 * checks only that the result is not earlier than the call.
 */
package uy.com.seldatia.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.communication.codelist.data.CodeTO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

import uy.com.seldatia.cuentas.w3.communication.dto.JuegoResponsableDTO;
import uy.com.seldatia.livebet.communication.dto.ConversorIds;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.ConfJuegoResponsableDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.DTOCreator;
import uy.com.seldatia.mobile.broker.communication.utils.DataFormat;
import uy.com.seldatia.mobile.broker.communication.utils.UtilsFechas;

/** L4: the broker's date helpers, the id converter and DTOCreator. */
public class FechasEIdsTest {

	@Test
	public void drawDatesIdsAndLimitsConvert() throws Exception {
		Calendar sorteo = Calendar.getInstance();
		// "240220262130" is read as 24 02 2026 21 30, that is 24 February 2026 at 21:30, as the
		// assertions below show.
		sorteo.setTime(UtilsFechas.convertFechaSorteoToDate("240220262130"));
		assertEquals(24, sorteo.get(Calendar.DAY_OF_MONTH));
		// Calendar months start at 0, so FEBRUARY is 1.
		assertEquals(Calendar.FEBRUARY, sorteo.get(Calendar.MONTH));
		assertEquals(2026, sorteo.get(Calendar.YEAR));
		assertEquals(21, sorteo.get(Calendar.HOUR_OF_DAY));
		assertEquals(30, sorteo.get(Calendar.MINUTE));
		// The formatter drops the 21:30 time and writes the date as dd/MM/yyyy.
		assertEquals("24/02/2026", UtilsFechas.getFechaEnString(sorteo.getTime()));

		// The expected id 50000000703 equals 50000000000 + 7 × 100 + 3. The next line recovers the
		// line id 7 from it without the second argument.
		assertEquals(Long.valueOf(50000000703L), ConversorIds.convertirIdLinea(7L, 3));
		assertEquals(Long.valueOf(7L), ConversorIds.rollbackConvertirLinea(50000000703L));
		// This checks only that the event conversion round trips: 12 converted and then rolled
		// back gives 12, whatever the value in between.
		assertEquals(Long.valueOf(12L), ConversorIds.rollbackConvertirEvento(ConversorIds.convertirEvento(12L)));

		ConfJuegoResponsableDTO limite = new ConfJuegoResponsableDTO();
		limite.setMonto(new BigDecimal("500"));
		limite.setFechaDesde("2026-03-01 10:00");
		CodeTO periodo = new CodeTO();
		periodo.setCode("2");
		limite.setPeriodo(periodo);
		// The same CodeTO is used as both the period and the state; only the period's code "2" is
		// asserted afterwards.
		limite.setEstado(periodo);
		limite.setMinutos(90);
		JuegoResponsableDTO cuentas = DTOCreator.createJuegoResponsableDTO(limite, 9);
		assertEquals(new BigDecimal("500"), cuentas.getMonto());
		assertEquals("2", cuentas.getPeriodo().getCode());
		// The limit's minutes, set with setMinutos(90), come back through getMins on the accounts
		// DTO.
		assertEquals(90, cuentas.getMins());
		// The expected Date is built with DataFormat's no-time-zone parser from the same text, so
		// the test does not depend on the machine's time zone.
		assertEquals(DataFormat.getDateFormatWithoutTimeZone().parse("2026-03-01 10:00"), cuentas.getFechaDesde());

		ConfJuegoResponsableDTO vuelta = DTOCreator.createModifJuegoResponsableDTO(cuentas, "ana", "tok");
		assertEquals("ana", vuelta.getUsername());
		// On the way back the start date is written as dd/MM/yyyy and the 10:00 time is lost. The
		// result is therefore not the "2026-03-01 10:00" text that went in.
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(cuentas.getFechaDesde()), vuelta.getFechaDesde());
	}

	@Test
	public void aDrawDateOfTheWrongLengthGivesNow() {
		// The clock is read before the call, so a returned "now" must be at or after this instant.
		long antes = System.currentTimeMillis();
		Date ahora = UtilsFechas.convertFechaSorteoToDate("24/02/2026");
		// Only a lower bound is checked, so any date from the start of the test onward passes.
		assertTrue(ahora.getTime() >= antes);
	}
}
