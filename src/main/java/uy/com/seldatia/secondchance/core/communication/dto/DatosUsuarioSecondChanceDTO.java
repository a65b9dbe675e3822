package uy.com.seldatia.secondchance.core.communication.dto;

import java.io.Serializable;

/**
 * The serialVersionUID is fixed, so adding or removing fields keeps older serialized forms
 * readable. Missing fields take default values on deserialization.
 */
public class DatosUsuarioSecondChanceDTO implements Serializable{
	
	private static final long serialVersionUID = -2892711361236789586L;
	
	private String cuentaid;
	private String correo;
	private String documento;
	/**
	 * The birth date is kept as a String, so no date format is enforced here. Whoever reads it
	 * must parse it.
	 */
	private String fecNacimiento;
	private String telContacto;
	private String nombresAPellidos;
	private String nombresAPellidosDNIC;
	/**
	 * Primitive boolean that defaults to false, so "never set" cannot be told apart from false.
	 */
	private boolean usrSMS;
	private String usuario;
	
	
	/**
	 * @return the correo
	 */
	public String getCorreo() {
		return correo;
	}
	/**
	 * @return the cuentaid
	 */
	public String getCuentaid() {
		return cuentaid;
	}
	/**
	 * @return the documento
	 */
	public String getDocumento() {
		return documento;
	}
	/**
	 * @return the fecNacimiento
	 */
	public String getFecNacimiento() {
		return fecNacimiento;
	}
	/**
	 * @return the nombresAPellidos
	 */
	public String getNombresAPellidos() {
		return nombresAPellidos;
	}
	/**
	 * @return the nombresAPellidosDNIC
	 */
	public String getNombresAPellidosDNIC() {
		return nombresAPellidosDNIC;
	}
	
	/**
	 * @return the telContacto
	 */
	public String getTelContacto() {
		return telContacto;
	}
	
	/**
	 * @return the usuario
	 */
	public String getUsuario() {
		return usuario;
	}

	/**
	 * @return the usrSMS
	 */
	public boolean isUsrSMS() {
		return usrSMS;
	}
	/**
	 * @param correo the correo to set
	 */
	public void setCorreo(String correo) {
		this.correo = correo;
	}
	/**
	 * @param cuentaid the cuentaid to set
	 */
	public void setCuentaid(String cuentaid) {
		this.cuentaid = cuentaid;
	}
	/**
	 * @param documento the documento to set
	 */
	public void setDocumento(String documento) {
		this.documento = documento;
	}
	/**
	 * @param fecNacimiento the fecNacimiento to set
	 */
	public void setFecNacimiento(String fecNacimiento) {
		this.fecNacimiento = fecNacimiento;
	}
	
	/**
	 * @param nombresAPellidos the nombresAPellidos to set
	 */
	public void setNombresAPellidos(String nombresAPellidos) {
		this.nombresAPellidos = nombresAPellidos;
	}	
	
	/**
	 * @param nombresAPellidosDNIC the nombresAPellidosDNIC to set
	 */
	public void setNombresAPellidosDNIC(String nombresAPellidosDNIC) {
		this.nombresAPellidosDNIC = nombresAPellidosDNIC;
	}
	/**
	 * @param telContacto the telContacto to set
	 */
	public void setTelContacto(String telContacto) {
		this.telContacto = telContacto;
	}
	/**
	 * @param usrSMS the usrSMS to set
	 */
	public void setUsrSMS(boolean usrSMS) {
		this.usrSMS = usrSMS;
	}

	/**
	 * @param usuario the usuario to set
	 */
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
	
	
}
