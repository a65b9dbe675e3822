/*
 * Requests a stream for one event. On top of the inherited authentication fields it carries the
 * event id, a provider name, two integer dimensions and a template id. Only the event id takes
 * part in the validation string.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class StreamingRequestDTO extends AutenticacionDTO{

	private static final long serialVersionUID = 6517581648406801107L;
	private Long idEvento;
	private String proveedorStreaming;
	private Integer largo;
	private Integer ancho;
	private Integer templateId;

	public Integer getAncho()
	{
		return ancho;
	}

	public Long getIdEvento()
	{
		return idEvento;
	}

	public Integer getLargo()
	{
		return largo;
	}

	public String getProveedorStreaming()
	{
		return proveedorStreaming;
	}

	public Integer getTemplateId()
	{
		return templateId;
	}
	/**
	 * Joins auth token, username and event id with no separator, for example "t", "u" and 9 give
	 * "tu9". The provider, dimensions and template id are left out, so changing them does not
	 * change this value. A null part throws NullPointerException.
	 */
	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return getAuthToken().concat(getUsername()).concat(idEvento.toString());
	}

	public void setAncho(Integer ancho)
	{
		this.ancho = ancho;
	}

	public void setIdEvento(Long idEvento)
	{
		this.idEvento = idEvento;
	}

	public void setLargo(Integer largo)
	{
		this.largo = largo;
	}

	public void setProveedorStreaming(String proveedorStreaming)
	{
		this.proveedorStreaming = proveedorStreaming;
	}

	public void setTemplateId(Integer templateId)
	{
		this.templateId = templateId;
	}
}
