package uy.com.seldatia.mobile.broker.communication.enums;

/**
 * Enum con los diferentes casos de las modalidades del oro posible
 * Cada caso posee la cantidad de boletas y de nros que hay que apostar.
 * Permite ddefinir la clave para el cotizador a invocar
 */
public enum ModOroEnum {


	/**
	 * From six to twenty numbers, cantBoletas is the count of five-number combinations. For
	 * example, 7 numbers give 21, 10 give 252 and 20 give 15504. Simple is one ticket of five.
	 */
	MODALIDAD_SIMPLE(1, 5,"CincoOroSimple","CincoOroSimpleRevancha"),
	MODALIDAD_COMODIN(44, 4,"CincoOroComodin","CincoOroComodinRevancha"),
	MODALIDAD_SEIS(6,6,"CincoOroSeis","CincoOroSeisRevancha"),
	MODALIDAD_SIETE(21,7,"CincoOroSiete","CincoOroSieteRevancha"),
	MODALIDAD_OCHO(56,8,"CincoOroOcho","CincoOroOchoRevancha"),
	MODALIDAD_NUEVE(126,9,"CincoOroNueve","CincoOroNueveRevancha"),
	MODALIDAD_DIEZ(252,10,"CincoOroDiez","CincoOroDiezRevancha"),
	MODALIDAD_ONCE(462,11,"CincoOroOnce","CincoOroOnceRevancha"),
	MODALIDAD_DOCE(792,12,"CincoOroDoce","CincoOroDoceRevancha"),
	MODALIDAD_TRECE(1287,13,"CincoOroTrece","CincoOroTreceRevancha"),
	MODALIDAD_CATORCE(2002,14,"CincoOroCatorce","CincoOroCatorceRevancha"),
	MODALIDAD_QUINCE(3003,15,"CincoOroQuince","CincoOroQuinceRevancha"),
	MODALIDAD_DIECISEIS(4368,16,"CincoOroDieciseis","CincoOroDieciseisRevancha"),
	MODALIDAD_DIECISIETE(6188,17,"CincoOroDiecisiete","CincoOroDiecisieteRevancha"),
	MODALIDAD_DIECIOCHO(8568,18,"CincoOroDieciocho","CincoOroDieciochoRevancha"),
	MODALIDAD_DIECINUEVE(11628,19,"CincoOroDiecinueve","CincoOroDiecinueveRevancha"),
	MODALIDAD_VEINTE(15504,20,"CincoOroVeinte","CincoOroVeinteRevancha");

	private int cantBoletas;
	private int cantNros;
	private String claveModalidad;
	private String claveModalidadRevancha;

	private ModOroEnum(int boletas,int nros,String modalidad,String modalidadRevancha){
		this.cantBoletas = boletas;
		this.cantNros = nros;
		this.claveModalidad = modalidad;
		this.claveModalidadRevancha = modalidadRevancha;
	}
	
	/**
	 * Retornar la modalidad correspondiente a la cantidad de numeros apostados por usuario
	 * @param cantNros CanTidad de Nros apostados por el usuario
	 * @return
	 */
	public static ModOroEnum getModalidad(int cantNros){
		// cantNros differs for every constant, so the first match is the only one. For example, 4
		// returns MODALIDAD_COMODIN and 5 returns MODALIDAD_SIMPLE.
		for (ModOroEnum modalidad:ModOroEnum.values()) { 
			if (modalidad.cantNros == cantNros){
				return modalidad;
			}
		}
		// Any count outside 4 to 20 ends here, with no message.
		throw new IllegalArgumentException(); 
	}

	/**
	 * @return the cantBoletas
	 */
	public int getCantBoletas() {
		return cantBoletas;
	}

	/**
	 * @return the cantNros
	 */
	public int getCantNros() {
		return cantNros;
	}

	/**
	 * @return the claveModalidad
	 */
	public String getClaveModalidad() {
		return claveModalidad;
	}

	/**
	 * @return the claveModalidadRevancha
	 */
	public String getClaveModalidadRevancha() {
		return claveModalidadRevancha;
	}


	
}
