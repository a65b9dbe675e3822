/*
 * Returns a map from string keys to Long values as an XML root element named
 * ResultMapeoUOFBetRadar, keeping the map in its own field rather than through inherited key
 * lookups.
 */
package uy.com.seldatia.livebet.communication.dto;

import framework.communication.data.AbstractResult;

import java.util.HashMap;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ResultMapeoUOFBetRadar")
public class ResultMapeoUOFBetRadar extends AbstractResult {

	/**
	 * Null until setMapeos runs; a HashMap also allows null values.
	 */
	private HashMap<String, Long> mapeos;

	public HashMap<String, Long> getMapeos() {
		return mapeos;
	}

	public void setMapeos(HashMap<String, Long> mapeos) {
		this.mapeos = mapeos;
	}
}
