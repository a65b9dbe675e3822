/*
 * Plain bean outside the AbstractTO hierarchy that carries a user id, an int array and a
 * latitude/longitude pair. The primitive fields default to 0, so an unset value reads the same as
 * a real zero.
 */
package uy.com.seldatia.livebet.communication.dto.serviciosCuentas;

public class ConsultaUserDto {

	private long idUsuario;

	private int[] juegos;

	private double latitude;

	private double longitude;

	public long getIdUsuario() {
		return idUsuario;
	}

	public int[] getJuegos() {
		return juegos;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setIdUsuario(final long idUsuario) {
		this.idUsuario = idUsuario;
	}

	/**
	 * The array is stored and returned by reference, so later changes by the caller show through
	 * this object.
	 */
	public void setJuegos(final int[] juegos) {
		this.juegos = juegos;
	}
	
	

	public void setLatitude(final double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(final double longitude) {
		this.longitude = longitude;
	}
	
	

	
}
