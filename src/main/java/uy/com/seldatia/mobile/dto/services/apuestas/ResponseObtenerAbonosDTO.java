package uy.com.seldatia.mobile.dto.services.apuestas;

/**
 * The app's name for the broker's reply with the 5 de Oro abonos (getAbonos).
 */
public class ResponseObtenerAbonosDTO extends uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.ResponseObtenerAbonosDTO {
}
