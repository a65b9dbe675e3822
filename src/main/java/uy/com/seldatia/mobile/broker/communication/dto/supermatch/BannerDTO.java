/*
 * Holds one banner entry: its ids, display order, position type, photo file details and publish
 * and end dates, all as nullable wrappers or strings. It is marked deprecated and only stores
 * values, with no validation or conversion.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

/**
 * The DTO for Banner.
 *
 */
@Deprecated
public class BannerDTO extends AbstractTO {

	/**
	 * Every field is a wrapper or String, so an unset value reads as null, not 0; unboxing a null
	 * into an int throws NullPointerException.
	 */
	private Integer championshipId;
	/**
	 * Dates are kept as raw strings; nothing here parses or checks their format.
	 */
	private String endDate;
	private Long id;
	private Integer lineId;
	private Integer orderView;
	private String photoContentType;
	private String photoFileName;
	/**
	 * An Integer, so the largest size it can hold is 2147483647.
	 */
	private Integer photoFileSize;
	private String photoUpdatedAt;
	private Integer positionType;
	private String publishDate;

	public Integer getChampionshipId() {
		return championshipId;
	}

	public String getEndDate() {
		return endDate;
	}

	public Long getId() {
		return id;
	}

	public Integer getLineId() {
		return lineId;
	}

	public Integer getOrderView() {
		return orderView;
	}

	public String getPhotoContentType() {
		return photoContentType;
	}

	public String getPhotoFileName() {
		return photoFileName;
	}

	public Integer getPhotoFileSize() {
		return photoFileSize;
	}

	public String getPhotoUpdatedAt() {
		return photoUpdatedAt;
	}

	public Integer getPositionType() {
		return positionType;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public void setChampionshipId(final Integer championshipId) {
		this.championshipId = championshipId;
	}

	public void setEndDate(final String endDate) {
		this.endDate = endDate;
	}

	/**
	 * Takes a Long, so null is accepted and clears the id.
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	public void setLineId(final Integer lineId) {
		this.lineId = lineId;
	}

	public void setOrderView(final Integer orderView) {
		this.orderView = orderView;
	}

	public void setPhotoContentType(final String photoContentType) {
		this.photoContentType = photoContentType;
	}

	public void setPhotoFileName(final String photoFileName) {
		this.photoFileName = photoFileName;
	}

	public void setPhotoFileSize(final Integer photoFileSize) {
		this.photoFileSize = photoFileSize;
	}

	public void setPhotoUpdatedAt(final String photoUpdatedAt) {
		this.photoUpdatedAt = photoUpdatedAt;
	}

	public void setPositionType(final Integer positionType) {
		this.positionType = positionType;
	}

	public void setPublishDate(final String publishDate) {
		this.publishDate = publishDate;
	}

}
