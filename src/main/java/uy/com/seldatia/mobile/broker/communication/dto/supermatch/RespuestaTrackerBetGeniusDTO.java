/*
 * Extends the generic result object with two URL strings, one for an API and one for video, each
 * set and read through plain accessors.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;

public class RespuestaTrackerBetGeniusDTO extends ResultadoDTO {

	private static final long serialVersionUID = -3598885389617858607L;

	private String url_api;
	private String url_video;

	public String getUrl_api()
	{
		return url_api;
	}

	public String getUrl_video()
	{
		return url_video;
	}

	public void setUrl_api(String url_api)
	{
		this.url_api = url_api;
	}

	public void setUrl_video(String url_video)
	{
		this.url_video = url_video;
	}
}
