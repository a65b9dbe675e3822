package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando utilizado para el inicio de un test de liquidacion.
 */
@XmlRootElement(name = "iniciarTestCommand")
public class IniciarTestCommand extends WebCommand
{
	/**
	 * Tipo de test, normal con fecha especifica para las apuestas.
	 */
	public static final int NORMAL = 1;
	/**
	 * Tipo de test por evento, con fecha especifica para las apuestas del evento.
	 */
	public static final int EVENTO = 2;
	/**
	 * Tipo de test auto, un evento a la vez y pasados cierto tiempo el siguiente.
	 */
	public static final int AUTO = 3;

	/**
	 * Serial de clase.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Nombre de la key con la cual se guarda el tipo de test.
	 */
	private static final String TIPO = "TIPO";
	/**
	 * Nombre de la key con la cual se guarda el tiempo entre tests auto.
	 */
	private static final String MINUTOS = "MINUTOS";
	/**
	 * Nombre de la key con la cual se guarda la velocidad del test auto.
	 */
	private static final String VELOCIDAD = "VELOCIDAD";
	/**
	 * Nombre de la key con la cual se guarda el numero de test.
	 */
	private static final String KEY_NUMERO = "KEY_NUMERO";

	/**
	 * Devuelve el tiempo entre tests, solo es requerido si el tipo test es auto.
	 * @return el tiempo entre test expresado en minutos
	 */
	public Integer getMinutos()
	{
		// The cast is unchecked at compile time; a value under MINUTOS that is not an Integer
		// throws ClassCastException here.
		return (Integer) this.getDato(IniciarTestCommand.MINUTOS);
	}

	/**
	 * Devuelve el numero de test.
	 * @return el numero de test
	 */
	public Integer getNumeroTest()
	{
		// Getter and setter must both use KEY_NUMERO, or the getter will not find the value the
		// setter stored.
		return (Integer) this.getDato(IniciarTestCommand.KEY_NUMERO);
	}

	/**
	 * Devuelve el tipo de test.
	 * @return el tipo de test
	 */
	public Integer getTipo()
	{
		// The result is boxed, so comparing it with NORMAL, EVENTO or AUTO using == unboxes it and
		// throws NullPointerException when it is null.
		return (Integer) this.getDato(IniciarTestCommand.TIPO);
	}

	/**
	 * Devuelve la velocidad del test auto, solo es requerida si el tipo test es auto.
	 * @return la velocidad del test
	 */
	public Integer getVelocidad()
	{
		return (Integer) this.getDato(IniciarTestCommand.VELOCIDAD);
	}

	/**
	 * Setea el tiempo entre tests, solo es requerido si el tipo test es auto.
	 * @param minutos
	 *            el tiempo entre test expresado en minutos
	 */
	public void setMinutos(final Integer minutos)
	{
		// The value is stored whatever the tipo is; per the class constants it only matters when
		// the tipo is AUTO.
		this.setDato(IniciarTestCommand.MINUTOS, minutos);
	}

	/**
	 * Setea el numero de test.
	 * @param numeroTest
	 *            el numero de test
	 */
	public void setNumeroTest(final Integer numeroTest)
	{
		this.setDato(IniciarTestCommand.KEY_NUMERO, numeroTest);
	}

	/**
	 * Setea el tipo de test.
	 * @param tipo
	 *            el tipo de test
	 */
	public void setTipo(final Integer tipo)
	{
		// Nothing here limits tipo to NORMAL, EVENTO or AUTO; any Integer, including null, is
		// stored as given.
		this.setDato(IniciarTestCommand.TIPO, tipo);
	}

	/**
	 * Setea la velocidad del test auto, solo es requerida si el tipo test es auto.
	 * @param velocidad
	 *            la velocidad del test
	 */
	public void setVelocidad(final Integer velocidad)
	{
		// The value is stored whatever the tipo is; like minutos, it only matters for AUTO.
		this.setDato(IniciarTestCommand.VELOCIDAD, velocidad);
	}

}
