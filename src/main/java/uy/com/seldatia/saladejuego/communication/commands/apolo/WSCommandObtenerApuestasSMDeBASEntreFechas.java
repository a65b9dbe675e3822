/*
 * Builds a query for apuesta totals between two dates, with optional-looking banca, agencia and
 * subagencia filters. The constructor sets the command name before anything else; the setters and
 * getters all share the inherited keyed data, one key per field, with getters casting back to Date
 * or Integer.
 */
package uy.com.seldatia.saladejuego.communication.commands.apolo;

import framework.communication.data.AbstractCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando para obtener las apuestas SM de BAS entre dos fechas
 */
@XmlRootElement(name = "WSCommandObtenerApuestasSMDeBASEntreFechas")
public class WSCommandObtenerApuestasSMDeBASEntreFechas extends AbstractCommand
{
	public WSCommandObtenerApuestasSMDeBASEntreFechas()
	{
		super();
		// The command name string matches the class and XML root names, and is set at construction
		// so even JAXB-built instances have it.
		setCommandName("WSCommandObtenerApuestasSMDeBASEntreFechas");
	}
	//FECHA_DESDE	
		private final String FECHA_DESDE_KEY = "FECHA_DESDE";
		/**
		 * Desde and hasta are stored independently; nothing here checks that desde comes first or
		 * strips the time part from either Date.
		 */
		public void setFechaDesde(Date fechaDesde)
		{
			setDato(FECHA_DESDE_KEY, fechaDesde);
		}
		public Date getFechaDesde()
		{
			return (Date) getDato(FECHA_DESDE_KEY);
		}
	//FECHA_HASTA	
		private final String FECHA_HASTA_KEY = "FECHA_HASTA";
		public void setFechaHasta(Date fechaHasta)
		{
			setDato(FECHA_HASTA_KEY, fechaHasta);
		}
		public Date getFechaHasta()
		{
			return (Date) getDato(FECHA_HASTA_KEY);
		}
	//BANCA	
		private final String BANCA_KEY = "BANCA";
		/**
		 * Integer rather than int, so null is a storable value here and must be handled before
		 * unboxing what getBanca returns.
		 */
		public void setBanca(Integer banca)
		{
			setDato(BANCA_KEY, banca);
		}
		public Integer getBanca()
		{
			return (Integer) getDato(BANCA_KEY);
		}
	//AGENCIA	
		private final String AGENCIA_KEY = "AGENCIA";
		public void setAgencia(Integer agencia)
		{
			setDato(AGENCIA_KEY, agencia);
		}
		public Integer getAgencia()
		{
			return (Integer) getDato(AGENCIA_KEY);
		}	
	//SUBAGENCIA	
		private final String SUBAGENCIA_KEY = "SUBAGENCIA";
		/**
		 * Same boxed Integer handling as banca and agencia; getSubagencia may return a stored
		 * null.
		 */
		public void setSubagencia(Integer subAgencia)
		{
			setDato(SUBAGENCIA_KEY, subAgencia);
		}
		public Integer getSubagencia()
		{
			return (Integer) getDato(SUBAGENCIA_KEY);
		}

}
