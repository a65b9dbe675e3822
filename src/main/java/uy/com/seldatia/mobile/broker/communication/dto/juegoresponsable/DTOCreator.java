/*
 * Converts responsible-gaming settings between the broker's ConfJuegoResponsableDTO and the
 * accounts-side JuegoResponsableDTO. createJuegoResponsableDTO builds the outbound form and parses
 * date strings into dates. createModifJuegoResponsableDTO builds the broker form and formats dates
 * back into strings with a different DataFormat formatter. The caller supplies the identity: a
 * user id in one direction, and username plus token in the other.
 */
package uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable;

import framework.communication.codelist.data.CodeTO;

import java.text.ParseException;

import uy.com.seldatia.cuentas.w3.communication.dto.JuegoResponsableDTO;
import uy.com.seldatia.mobile.broker.communication.utils.DataFormat;

public class DTOCreator {

	/**
	 * The user id comes from the caller, not the request. Username, token and fechaHasta are not
	 * carried over in this direction.
	 */
	public static JuegoResponsableDTO createJuegoResponsableDTO(ConfJuegoResponsableDTO request, int usrid) {
		JuegoResponsableDTO jresp = new JuegoResponsableDTO();
		jresp.setUsrid(usrid);
		jresp.setMonto(request.getMonto());
		try {
			if (request.getFechaCreado() != null) {
				jresp.setFechaEstablecido(DataFormat.getDateFormatWithoutTimeZone().parse(request.getFechaCreado()));
			}
			if (request.getFechaDesde() != null) {
				jresp.setFechaDesde(DataFormat.getDateFormatWithoutTimeZone().parse(request.getFechaDesde()));	
			}	
		} catch (ParseException e) {
			
		}
		
		
		// Builds fresh CodeTO objects that copy only the code. The request must carry both periodo
		// and estado, because both are dereferenced without a null check.
		CodeTO periodo = new CodeTO();
		periodo.setCode(request.getPeriodo().getCode());
		jresp.setPeriodo(periodo);
		
		CodeTO estado = new CodeTO();
		estado.setCode(request.getEstado().getCode());
		jresp.setEstado(estado);
		
		jresp.setTipo(request.getTipoConf());
		jresp.setTipoLimite(request.getTipoLimite());
		
		jresp.setMins(request.getMinutos());
		return jresp;
	}
	
	/**
	 * Formats only the dates that are present, so an absent date stays null. Periodo and estado
	 * are assigned as the same CodeTO instances held by jresp, not as new objects.
	 */
	public static ConfJuegoResponsableDTO createModifJuegoResponsableDTO(JuegoResponsableDTO jresp, String username, String authToken) {
		ConfJuegoResponsableDTO modifRequest = new ConfJuegoResponsableDTO();
		//Seteo el monto
		modifRequest.setMonto(jresp.getMonto());
		//Ahora seteos de fecha
		if (jresp.getFechaEstablecido() != null) {
			modifRequest.setFechaCreado(DataFormat.getDateFormatConBarras().format(jresp.getFechaEstablecido()));
			
		}
		if (jresp.getFechaDesde() != null) {
			modifRequest.setFechaDesde(DataFormat.getDateFormatConBarras().format(jresp.getFechaDesde()));
		}
		
		if (jresp.getFechaHasta() != null) {
			modifRequest.setFechaHasta(DataFormat.getDateFormatConBarras().format(jresp.getFechaHasta()));
		}
		
		
		//Ahora seteo el range, estado, tipoConf y tipoLimite
		if (jresp.getPeriodo() != null) {
			modifRequest.setPeriodo(jresp.getPeriodo());
		}
		
		if (jresp.getEstado() != null) {
			modifRequest.setEstado(jresp.getEstado());
		}
		
		// Field names differ across the two types: tipo maps to tipoConf, and mins later maps to
		// minutos.
		modifRequest.setTipoConf(jresp.getTipo());
		modifRequest.setTipoLimite(jresp.getTipoLimite());
		//username y token se deben de colocar ahora
		modifRequest.setUsername(username);
		modifRequest.setAuthToken(authToken);
		modifRequest.setMinutos(jresp.getMins());
		
		return modifRequest;
	}
}
