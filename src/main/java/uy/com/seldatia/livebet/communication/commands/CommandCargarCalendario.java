/*
 * Carries one File under the key ARCHIVO.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.io.File;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "CommandCargarCalendario")
public class CommandCargarCalendario  extends WebCommand {

	private static final long serialVersionUID = 1L;
	
	/**
	 * An instance field rather than a static constant. Nothing in the class reassigns it, so the
	 * getter and setter always use the same key.
	 */
	private String ARCHIVO="ARCHIVO";

	public File getArchivo() {
		return  (File) getDato(ARCHIVO);
	}

	public void setArchivo(File doc) {
		 setDato(ARCHIVO,doc);
	}
}
