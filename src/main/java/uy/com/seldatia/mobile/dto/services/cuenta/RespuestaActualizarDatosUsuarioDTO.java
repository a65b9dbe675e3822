/*
 * Carries a user's department and location, each as a display name plus a Short id, along with
 * email, phone and an updateRequired flag.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

/**
 * Respuesta para la peticion de determinar si se pueden actualizar los datos de un usuario.
 */
public class RespuestaActualizarDatosUsuarioDTO {

    /**
     * department and departmentId are independent fields, and nothing here keeps the name and id
     * in step. The same holds for location and locationId.
     */
    private String department;

    private Short departmentId;

    private String email;

    private String location;

    private Short locationId;

    private String phone;

    /**
     * A primitive, so it reads false when never set, while the Short ids read null.
     */
    private boolean updateRequired;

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

    public boolean isUpdateRequired() {
        return updateRequired;
    }

    public void setDepartment(final String department) {
        this.department = department;
    }

    public void setDepartmentId(final Short departmentId) {
        this.departmentId = departmentId;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public void setLocationId(final Short locationId) {
        this.locationId = locationId;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setUpdateRequired(final boolean updateRequired) {
        this.updateRequired = updateRequired;
    }
}
