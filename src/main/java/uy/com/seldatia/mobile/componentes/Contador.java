/*
 * Lifecycle shared by ContadorLudopata and LimiteDeTiempo: schedule, start and stop, plus a shown
 * flag.
 */
package uy.com.seldatia.mobile.componentes;

public interface Contador {
	public void programar();
	public void setMostrado(boolean param);
	public boolean isMostrado();
	public void start();
	public void stop();
}
