/*
 * Holds one user's profile and account data: names, credentials, a security question and answer,
 * contact and address details, document and birth data, account id and state, a profile-completion
 * flag and a role code. It is built either empty and filled through setters or in one call to the
 * full constructor. No accessor validates, trims or converts what it stores.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

public class UserDTOBQM extends AbstractTO {

	/**
	 * Role codes to compare with rol. Both sides are Integer objects, so equals compares their
	 * values while == compares references.
	 */
	public static final Integer ADMINISTRATOR = 1;
	public static final Integer EDITOR = 2;

	private String name;
	private String lastName;
	private String sexIdBQM;
	private String userName;
	private String password;
	private String questionIdBQM;
	private String questionAnswer;
	private String address;
	private String postalCode;
	private String phone;
	private String email;
	private String countryIdBQM;
	private String department;
	private boolean comingContactMail;
	/**
	 * ownerId and accountId are Integer and may be null, unlike the three boolean flags, which are
	 * primitives.
	 */
	private Integer ownerId;
	private String birthDate;
	private String documentTypeIdBQM;
	private String documentNumber;
	private Integer accountId;
	private boolean accountBlocked;
	private String celPhone;
	private boolean completarPerfil;
	private Integer rol;

	/**
	 * Leaves every reference field null and the three boolean flags false until setters run.
	 */
	public UserDTOBQM() {
		super();
	}

	/**
	 * Takes 23 arguments, and the first thirteen are all Strings, so passing two of them in the
	 * wrong order still compiles and stores them in the wrong fields. Callers must follow the
	 * declaration order exactly, from name through department.
	 */
	public UserDTOBQM(String name, String lastName, String sexIdBQM, String userName, String password,
			String questionIdBQM, String questionAnswer, String address, String postalCode, String phone, String email,
			String countryIdBQM, String department, boolean comingContactMail, Integer ownerId, String birthDate,
			String documentTypeIdBQM, String documentNumber, Integer accountId, boolean accountBlocked,
			String celPhone, boolean completarPerfil, Integer rol) {
		super();
		this.name = name;
		this.lastName = lastName;
		this.sexIdBQM = sexIdBQM;
		this.userName = userName;
		this.password = password;
		this.questionIdBQM = questionIdBQM;
		this.questionAnswer = questionAnswer;
		this.address = address;
		this.postalCode = postalCode;
		this.phone = phone;
		this.email = email;
		this.countryIdBQM = countryIdBQM;
		this.department = department;
		// The flags are copied as primitives, so this constructor can never store a null flag.
		this.comingContactMail = comingContactMail;
		this.ownerId = ownerId;
		this.birthDate = birthDate;
		this.documentTypeIdBQM = documentTypeIdBQM;
		this.documentNumber = documentNumber;
		this.accountId = accountId;
		this.accountBlocked = accountBlocked;
		this.celPhone = celPhone;
		this.completarPerfil = completarPerfil;
		// rol is stored as given, which may be null or a value other than ADMINISTRATOR or EDITOR.
		this.rol = rol;
	}

	public Integer getAccountId() {
		return accountId;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * Birth date is kept as a string in whatever form the caller supplied; no format is parsed or
	 * checked here.
	 */
	public String getBirthDate() {
		return birthDate;
	}

	public String getCelPhone() {
		return celPhone;
	}

	public String getCountryIdBQM() {
		return countryIdBQM;
	}

	public String getDepartment() {
		return department;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public String getDocumentTypeIdBQM() {
		return documentTypeIdBQM;
	}

	public String getEmail() {
		return email;
	}

	public String getLastName() {
		return lastName;
	}

	public String getName() {
		return name;
	}

	public Integer getOwnerId() {
		return ownerId;
	}

	public String getPassword() {
		return password;
	}

	public String getPhone() {
		return phone;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getQuestionAnswer() {
		return questionAnswer;
	}

	public String getQuestionIdBQM() {
		return questionIdBQM;
	}

	/**
	 * May return null, both after the no-arg constructor and whenever null was passed in.
	 */
	public Integer getRol() {
		return rol;
	}

	public String getSexIdBQM() {
		return sexIdBQM;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * Boolean flags use the is- prefix and return primitives, so they read false when never set.
	 */
	public boolean isAccountBlocked() {
		return accountBlocked;
	}

	public boolean isComingContactMail() {
		return comingContactMail;
	}

	public boolean isCompletarPerfil() {
		return completarPerfil;
	}

	public void setAccountBlocked(boolean accountBlocked) {
		this.accountBlocked = accountBlocked;
	}

	public void setAccountId(Integer accountId) {
		this.accountId = accountId;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public void setCelPhone(String celPhone) {
		this.celPhone = celPhone;
	}

	public void setComingContactMail(boolean comingContactMail) {
		this.comingContactMail = comingContactMail;
	}

	public void setCompletarPerfil(boolean completarPerfil) {
		this.completarPerfil = completarPerfil;
	}

	public void setCountryIdBQM(String countryIdBQM) {
		this.countryIdBQM = countryIdBQM;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public void setDocumentTypeIdBQM(String documentTypeIdBQM) {
		this.documentTypeIdBQM = documentTypeIdBQM;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Any Integer, null included, is stored unchanged.
	 */
	public void setOwnerId(Integer ownerId) {
		this.ownerId = ownerId;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public void setQuestionAnswer(String questionAnswer) {
		this.questionAnswer = questionAnswer;
	}

	public void setQuestionIdBQM(String questionIdBQM) {
		this.questionIdBQM = questionIdBQM;
	}

	/**
	 * Accepts any Integer, including null and codes other than ADMINISTRATOR and EDITOR.
	 */
	public void setRol(Integer rol) {
		this.rol = rol;
	}

	public void setSexIdBQM(String sexIdBQM) {
		this.sexIdBQM = sexIdBQM;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
