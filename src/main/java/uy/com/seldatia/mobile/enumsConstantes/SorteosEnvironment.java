/*
 * Android Application subclass holding four process-wide static flags, each false until some code
 * sets it.
 */
package uy.com.seldatia.mobile.enumsConstantes;

import android.app.Application;

public class SorteosEnvironment extends Application {

	public static boolean oroActualizado;
	public static boolean quinielaActualizada;
	public static boolean tombolaActualizada;
	public static boolean cuatroSuerteActualizado;
}
