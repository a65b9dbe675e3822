/*
 * Serves as the base for the web-service results in this package: every subclass inherits a status
 * code and a description, kept in the inherited keyed data, and adds its own keys next to STATUS
 * and DESCRIPCION.
 */
package uy.com.seldatia.saladejuego.communication.commands.apolo;

import framework.communication.data.AbstractResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Clase base de los results WSResult... de los comandos de este package
 *  
 */
@XmlRootElement(name = "wsAbstractResultServices")
public class WSAbstractResultServices extends AbstractResult
{
	/**
	 * These are int constants while getStatus returns Integer, so comparing the two unboxes the
	 * Integer, and a null status would throw NullPointerException.
	 */
	public static final int STATUS_OK = 0;
	public static final int STATUS_FAILED = 1;
	
	private static final String DESCRIPCION_KEY = "DESCRIPCION";
	private static final String STATUS_KEY = "STATUS";	
	
	public void setDescripcion(String descripcion)
	{
		setDato(DESCRIPCION_KEY, descripcion);
	}
	public String getDescripcion()
	{
		return (String) getDato(DESCRIPCION_KEY);
	}
	public void setStatus(Integer status)
	{
		setDato(STATUS_KEY, status);
	}
	public Integer getStatus()
	{
		return (Integer) getDato(STATUS_KEY);
	}
}
