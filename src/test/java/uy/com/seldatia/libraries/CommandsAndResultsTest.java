/*
 * Checks that command and result objects from several modules give back what their setters
 * received, and that one command keeps its fields through Java serialization. The first test uses
 * plain setter and getter round trips, and also pins the values of two constants. The second test
 * writes a command with an amount and a nested account to an in-memory byte stream, reads it back,
 * and inspects the copy.
 */
package uy.com.seldatia.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

import uy.com.seldatia.livebet.communication.commands.spa.WSObtenerValoresUICommand;
import uy.com.seldatia.saladejuego.communication.commands.AcreditarCommand;
import uy.com.seldatia.saladejuego.communication.commands.CrearCuentaResult;
import uy.com.seldatia.saladejuego.communication.dto.CuentaDTO;
import uy.com.seldatia.secondchance.core.communication.commands.ObtenerRaspaditaCommand;
import uy.com.seldatia.secondchance.core.communication.commands.ObtenerRaspaditaResult;

/** L1: commands and results carry their fields through the data map. */
public class CommandsAndResultsTest {

	@Test
	public void commandsAndResultsCarryTheirFields() {
		Date fecha = new Date(1000L);
		WSObtenerValoresUICommand valores = new WSObtenerValoresUICommand();
		valores.setFecha(fecha);
		assertEquals(fecha, valores.getFecha());

		CrearCuentaResult creada = new CrearCuentaResult();
		// FAILURE_CODE goes in here and the next assertion expects Integer 0, so a change to the
		// constant's value fails this test.
		creada.setCodigoError(CrearCuentaResult.FAILURE_CODE);
		creada.setMensajeError("sin saldo");
		assertEquals(Integer.valueOf(0), creada.getCodigoError());
		assertEquals("sin saldo", creada.getMensajeError());
		// No account was set, so the getter is expected to return null rather than an empty
		// object.
		assertNull(creada.getCuenta());

		ObtenerRaspaditaCommand raspadita = new ObtenerRaspaditaCommand();
		raspadita.setNumeroCupon("123456");
		ObtenerRaspaditaResult resultado = new ObtenerRaspaditaResult();
		// The next lines expect this constant to be the String "2", not a number.
		resultado.setCodigoRespuesta(ObtenerRaspaditaResult.CODIGO_RESPUESTA_NO_EXISTE);
		assertEquals("123456", raspadita.getNumeroCupon());
		assertEquals("2", resultado.getCodigoRespuesta());
	}

	@Test
	public void aCommandKeepsItsFieldsAcrossSerialization() throws Exception {
		AcreditarCommand acreditar = new AcreditarCommand();
		acreditar.setMonto(new BigDecimal("150.50"));
		acreditar.setCuenta(new CuentaDTO());

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(acreditar);
		// Closing flushes the object stream's buffered bytes, so toByteArray below holds the whole
		// object before readObject runs.
		out.close();
		AcreditarCommand leido = (AcreditarCommand) new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject();

		// BigDecimal.equals also compares scale, so the amount must come back as 150.50 with scale
		// 2; a value of 150.5 would fail.
		assertEquals(new BigDecimal("150.50"), leido.getMonto());
		// This asserts the nested account's exact class, not its contents; a null account would
		// throw here instead of failing the assertion.
		assertEquals(CuentaDTO.class, leido.getCuenta().getClass());
	}
}
