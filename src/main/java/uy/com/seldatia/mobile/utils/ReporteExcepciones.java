/*
 * Handles uncaught exceptions by saving a crash report and ending the process. Device details come
 * from Build at creation, and the application name and version are read in the constructor.
 * uncaughtException puts them with the stack trace into a ReporteExcepcionDTO, serializes it to
 * JSON with Jackson, and writes it to a file named "reb" at the root of external storage.
 */
package uy.com.seldatia.mobile.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import uy.com.seldatia.mobile.broker.communication.dto.ReporteExcepcionDTO;

public class ReporteExcepciones implements Thread.UncaughtExceptionHandler {

	private String versionAndroid = Build.VERSION.RELEASE;
	private String modelo = Build.MODEL;
	private String marca = Build.MANUFACTURER;
	private String aplicacion;
	private String versionAplicacion;

	public ReporteExcepciones(Context ctx) {
		aplicacion = ctx.getPackageName();
		try {
			// If the lookup fails, versionAplicacion stays null and the report carries a null
			// version.
			versionAplicacion = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e) {
			/* LEER NOMBRE DE LA VERSION */
		}
	}

	/**
	 * Returns null when Jackson fails, and that null is passed straight to guardarReporte.
	 */
	private String serializarReporte(ReporteExcepcionDTO reporte) {
		String result;
		ObjectMapper mapper = new ObjectMapper();
		try {
			result = mapper.writeValueAsString(reporte);
		}
		catch (JsonParseException | JsonMappingException e) {
			e.printStackTrace();
			return null;
		}
		catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return result;
	}

	private void guardarReporte(String reporte) {
		File reportFile = new File(Environment.getExternalStorageDirectory(), "reb");
		BufferedWriter bw;
		try {
			// FileWriter opens without append, so each crash replaces the previous report. A null
			// report makes write throw, which the catch swallows, leaving an empty file.
			bw = new BufferedWriter(new FileWriter(reportFile));
			bw.write(reporte);
			bw.flush();
			bw.close();
		}
		catch (Exception e) {
			/* ERROR AL GUARDAR EL REPORTE */
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		String stackTrace = Log.getStackTraceString(throwable);
		ReporteExcepcionDTO reporte = new ReporteExcepcionDTO();
		reporte.setMarca(marca);
		reporte.setModelo(modelo);
		reporte.setVersionAndroid(versionAndroid);
		reporte.setAplicacion(aplicacion);
		reporte.setVersionAplicacion(versionAplicacion);
		reporte.setStackTrace(stackTrace);
		guardarReporte(serializarReporte(reporte));
		// Runs whatever the outcome of the write, ending the process with status 1.
		System.exit(1);
	}
}
