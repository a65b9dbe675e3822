/*
 * Carries the fields of a user data update: department and location, each as both a name and a
 * Short id, plus email, phone and an update-required flag. It implements Serializable directly
 * rather than extending AbstractTO.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import java.io.Serializable;

public class UserUpdateDataDTOBQM implements Serializable {

	private String department;
	/**
	 * The department and location ids are Short, so they hold -32768 to 32767. Nothing keeps each
	 * id consistent with its matching name.
	 */
	private Short departmentId;
	private String email;
	private String location;
	private Short locationId;
	private String phone;
	/**
	 * A Boolean wrapper, so it has three states: true, false and null when never set. Unboxing a
	 * null value throws NullPointerException.
	 */
	private Boolean updateRequired;

	public String getDepartment() {
		return department;
	}

	public Short getDepartmentId() {
		return departmentId;
	}

	public String getEmail() {
		return email;
	}

	public String getLocation() {
		return location;
	}

	public Short getLocationId() {
		return locationId;
	}

	public String getPhone() {
		return phone;
	}

	/**
	 * Named get rather than is because it returns the Boolean wrapper, which may be null.
	 */
	public Boolean getUpdateRequired() {
		return updateRequired;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setDepartmentId(Short departmentId) {
		this.departmentId = departmentId;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setLocationId(Short locationId) {
		this.locationId = locationId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setUpdateRequired(Boolean updateRequired) {
		this.updateRequired = updateRequired;
	}

}
