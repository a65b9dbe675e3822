/*
 * Checked exception that can also carry a login identifier for whoever handles it. loginId stays
 * null unless one of the two constructors that take it, or setLoginId, supplies a value.
 */
package uy.com.seldatia.mobile.exceptions;

public class NoExisteCuentaLoginIdDigitalException extends Exception{
	private String loginId;
	public NoExisteCuentaLoginIdDigitalException() {
		super();
	}
	public NoExisteCuentaLoginIdDigitalException(String message) {
		super(message);
	}
	public NoExisteCuentaLoginIdDigitalException(Exception e) {
		super(e);
	}
	public NoExisteCuentaLoginIdDigitalException(String message, Exception cause){
		super(message, cause);
	}
	/**
	 * The cause here is typed Exception rather than Throwable.
	 */
	public NoExisteCuentaLoginIdDigitalException(String message, Exception cause, String loginId){
		super(message, cause);
		this.loginId=loginId;
	}
	public NoExisteCuentaLoginIdDigitalException(String message,String loginId){
		super(message);
		this.loginId=loginId;
	}
	public String getLoginId() {
		return loginId;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
}
