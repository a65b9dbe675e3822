/*
 * Builds OkHttp multipart form bodies from a CuentaBancariaConFotoDTO, with or without an attached
 * photo. Both methods send the same nine text fields under the same names and in the same order.
 * The photo version adds a tenth part, foto, at the end.
 */
package uy.com.seldatia.mobile.factories;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import uy.com.seldatia.mobile.broker.communication.dto.cuenta.CuentaBancariaConFotoDTO;

public class DTOToMultipartFactory {

	/**
	 * The foto part uses the file's own name as its filename and is labelled image/jpeg whatever
	 * the file's real format. OkHttp reads the file when the body is written, not here, so the
	 * file must still exist until the request is sent.
	 */
	public static RequestBody getBodyCuentaConFoto(CuentaBancariaConFotoDTO cuenta, File file) {

		RequestBody requestBody = new MultipartBody.Builder()
				.setType(MultipartBody.FORM)
				.addFormDataPart("hash", cuenta.getHash())
				.addFormDataPart("authToken", cuenta.getAuthToken())
				.addFormDataPart("idBanco", cuenta.getIdBanco())
				.addFormDataPart("etiquetaBanco", cuenta.getEtiquetaBanco())
				.addFormDataPart("idPais", cuenta.getIdPais())
				.addFormDataPart("etiquetaPais", cuenta.getEtiquetaPais())
				.addFormDataPart("idMoneda", cuenta.getIdMoneda())
				.addFormDataPart("etiquetaMoneda", cuenta.getEtiquetaMoneda())
				.addFormDataPart("nroCuenta", cuenta.getNroCuenta())
				.addFormDataPart("foto", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
				.build();
		return requestBody;
	}

	/**
	 * Takes the same DTO type as the photo version and simply leaves out the foto part, so the
	 * receiving side sees no file part at all.
	 */
	public static RequestBody getBodyCuentaSinFoto(CuentaBancariaConFotoDTO cuenta) {

		RequestBody requestBody = new MultipartBody.Builder()
				.setType(MultipartBody.FORM)
				.addFormDataPart("hash", cuenta.getHash())
				.addFormDataPart("authToken", cuenta.getAuthToken())
				.addFormDataPart("idBanco", cuenta.getIdBanco())
				.addFormDataPart("etiquetaBanco", cuenta.getEtiquetaBanco())
				.addFormDataPart("idPais", cuenta.getIdPais())
				.addFormDataPart("etiquetaPais", cuenta.getEtiquetaPais())
				.addFormDataPart("idMoneda", cuenta.getIdMoneda())
				.addFormDataPart("etiquetaMoneda", cuenta.getEtiquetaMoneda())
				.addFormDataPart("nroCuenta", cuenta.getNroCuenta())
				.build();
		return requestBody;
	}
}
