/*
 * Holds an account's two-factor setting: type, provider, authentication data and an enabled flag.
 * Instances come either from the setters or from Builder, whose fluent methods collect values that
 * build() copies into a new object.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

public class DatosDobleFatorCuenta {
	private	String	tipo;
	private	String	proveedor;
	private	String	authenticationData;	
	private	Integer	habilitado;
	
	public DatosDobleFatorCuenta()
	{		
	}
	
	/**
	 * Copies the four values out of the builder, so later changes to the builder do not affect
	 * this object; a null builder throws NullPointerException.
	 */
	public DatosDobleFatorCuenta(Builder builder){
		tipo = builder.tipo();
		proveedor = builder.proveedor();
		authenticationData = builder.authenticationData();
		habilitado = builder.habilitado();
	}	
	
	public static Builder builder(){
		return new Builder();
	}
	
	public String getAuthenticationData() {
		return authenticationData;
	}


	public Integer getHabilitado() {
		return habilitado;
	}


	public String getProveedor() {
		return proveedor;
	}


	public String getTipo() {
		return tipo;
	}


	public void setAuthenticationData(String authenticationData) {
		this.authenticationData = authenticationData;
	}


	public void setHabilitado(Integer habilitado) {
		this.habilitado = habilitado;
	}


	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}


	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	/**
	 * Each property has an overloaded pair: the no-argument form reads it, and the one-argument
	 * form sets it and returns this for chaining.
	 */
	public static class Builder{
		
		private	String	authenticationData;	
		private	Integer	habilitado;	
		private	String	proveedor;	
		private	String	tipo;

		public Builder() {
			super();
		}

		public String authenticationData() {
			return authenticationData;
		}
		
		public Builder authenticationData(String authenticationData) {
			this.authenticationData = authenticationData;
			return this;
		}
		
		/**
		 * Each call makes a fresh object, so builder().tipo("x").habilitado(1).build() gives tipo
		 * "x", habilitado 1, and null proveedor and authenticationData.
		 */
		public DatosDobleFatorCuenta build(){
			return new DatosDobleFatorCuenta(this);
		}
		
		public Integer habilitado() {
			return habilitado;
		}
		
		public Builder habilitado(Integer habilitado) {
			this.habilitado = habilitado;
			return this;
		}
		
		public String	proveedor() {
			return proveedor;
		}
		
		public Builder proveedor(String proveedor) {
			this.proveedor = proveedor;
			return this;
		}
		
		public String tipo() {
			return tipo;
		}
		
		public Builder tipo(String tipo) {
			this.tipo = tipo;
			return this;
		}
		
	}
}
