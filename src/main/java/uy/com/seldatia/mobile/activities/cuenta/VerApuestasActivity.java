/*
 * Lists the cached bet receipts as table rows, each with a game icon, the shortened bet date, the
 * formatted amount and a button. The button shows a progress dialog and runs
 * ObtenerDatosFacturacionTask for that row's receipt. In the background, the task builds a
 * GetDatosFacturacionDTO from the ticket number, the last stored account name, an auth token, the
 * game id and a date, and then asks the broker for e-invoicing data. onPostExecute either sends
 * the user back to login, when an invalid token expired the session, or attaches the data to the
 * receipt and opens VerMisBoletasActivity. Other failures return null, so the receipt opens
 * without new invoicing data.
 */
package uy.com.seldatia.mobile.activities.cuenta;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.consultaboleta.vermisboletas.VerMisBoletasActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaConFacturacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.facturacionelectronica.DatosFacturacionElectronicaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.facturacionelectronica.GetDatosFacturacionDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.services.MobileBrokerCommonServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.UiUtils;

public class VerApuestasActivity extends BaseStandardActivity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.G0);
		
		List<BoletaConFacturacionDTO> lista = CacheUtils.getInstance().getReceipts();
		
		// With no cached receipts, the table is left empty.
		if(lista != null) {
			
			TableLayout tl = (TableLayout) findViewById(R.id.sf);
			
			LayoutInflater inflater = getLayoutInflater();
			
		    for (final BoletaConFacturacionDTO boleta : lista) {
		    	TableRow tr = (TableRow) inflater.inflate(R.layout.j2, null);
		    	ImageView image = (ImageView) tr.findViewById(R.id.x9);
		    	Button verTicket = (Button) tr.findViewById(R.id.q2);
		    	// Game ids without a case here, and case 7, keep the row layout's default icon
		    	// background.
		    	switch (boleta.getJuego()) {
				case 1: 
					image.setBackgroundResource(R.drawable.c4);
					break;
				case 2: 
					image.setBackgroundResource(R.drawable.c4);
					break;
				case 3: 
					image.setBackgroundResource(R.drawable.i4);
					break;
				case 4: 
					image.setBackgroundResource(R.drawable.i4);
					break;
				case 5: 
					image.setBackgroundResource(R.drawable.a4);
					break;
				case 7: 
					break;
				case 11: 
					image.setBackgroundResource(R.drawable.Y3);
					break;
				case 1001: 
					image.setBackgroundResource(R.drawable.X3);
					break;						
				}
		    	((TextView) tr.findViewById(R.id.v5)).setText(UiUtils.shortenSlashDate(boleta.getFechaApuesta()));
		    	((TextView) tr.findViewById(R.id.T9)).setText("" + UiUtils.formatMoneyFromDouble(boleta.getImporte()));
		    	
		    	// Each listener captures its own final boleta, so every button queries the receipt
		    	// of its own row.
		    	verTicket.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
						// onPostExecute dismisses this through dismissAlertDialog, but only on the
						// non-expired path.
						BancaUiUtils.showProgressDialog((Context) VerApuestasActivity.this);
						new ObtenerDatosFacturacionTask().execute(boleta);
					}
				});
		    	
		    	tl.addView(tr);
		    }
		}
	}
	
	
	
	protected class ObtenerDatosFacturacionTask extends AsyncTask<BoletaConFacturacionDTO, Void, DatosFacturacionElectronicaDTO> {

		/**
		 * Set in doInBackground and read in onPostExecute. AsyncTask runs these in that order, so
		 * the field is filled before the UI step uses it.
		 */
		BoletaConFacturacionDTO boleta = null; 
		
		@Override
		protected DatosFacturacionElectronicaDTO doInBackground(BoletaConFacturacionDTO... boletas) {
			// Only the first receipt passed to execute is used.
			boleta = boletas[0];

			GetDatosFacturacionDTO parametros = new GetDatosFacturacionDTO();
			parametros.setNroBoleta(boleta.getNroBoleta());
			
			AccountManager accountManager = AccountManager.get(VerApuestasActivity.this);
			String accountType = SeldaTiaConfig.getInstance().getPackageName();
			// The request is made in the name of the last stored account for the app's
			// package-name account type.
			Account account = AccountUtils.getLastAccount(accountManager, accountType);
			String token = AccountUtils.getAuthToken(accountManager, accountType, VerApuestasActivity.this);
			parametros.setUsername(account.name);
			parametros.setAuthToken(token);
			
			int juego = boleta.getJuego();
			parametros.setIdJuego(juego);
			
			try {
				Date fechaSorteo = null;
				// Games 1 to 5 use the draw date; the rest use the bet date with seconds cleared
				if(juego == 1 || juego == 2 || juego == 3 
						|| juego == 4 || juego == 5) {
					// Both dates are parsed with the pattern day/month/year hour:minute in the
					// device's default time zone.
					fechaSorteo = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(boleta.getFechaSorteo());
				} else {
					Date fechaApuesta = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(boleta.getFechaApuesta());
					Calendar cal = Calendar.getInstance();
					cal.setTime(fechaApuesta);
					cal.set(Calendar.SECOND, 0);
					fechaSorteo = cal.getTime();
				}
					
				parametros.setFecha(fechaSorteo);

				// The broker call runs on the background thread, and its result is passed straight
				// to onPostExecute.
				DatosFacturacionElectronicaDTO datosFacturacionDTO = MobileBrokerCommonServices.getDatosFacturacion(parametros, SeldaTiaEnvironment.getInstance());
				return datosFacturacionDTO;
			} catch (NetworkErrorException e) {
			} catch (TokenInvalidoException e) {
				// An invalid token removes the stored account and marks the session logged out.
				// setSessionExpired(true) makes onPostExecute return to the start screen instead of opening
				// the ticket.
				AccountUtils.removeLastAccount(accountManager, accountType);
				CacheUtils.getInstance().setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			} catch (CuentaNoExisteException e) {
			} catch (MobileServiceException e) {
			} catch (ParseException e) {
			} catch (CuentaBitsYaExisteException e) {
			} catch (CuentaSMSYaExisteException e) {
			}
			
			return null;		
		}

		
		@Override
		protected void onPostExecute(DatosFacturacionElectronicaDTO datosFacturacionDTO) {
			
			// The session-expired flag, set after an invalid token, sends the user back to the start screen.
			if(CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();	
			} else {
			
				// Dismisses the dialog opened when the row button was pressed.
				BancaUiUtils.dismissAlertDialog();
				
				// On a null result, the receipt keeps whatever invoicing data it already had.
				if(datosFacturacionDTO != null)
					boleta.setDatosFacturacion(datosFacturacionDTO.getDatosFacturacion());
									
				Intent intent = new Intent(VerApuestasActivity.this, VerMisBoletasActivity.class);
				// The receipt is sent both as a single extra keyed by the BoletaDTO class name and
				// as a one-element "ListaBoletas" list, with "modoApuesta" set to true.
				intent.putExtra(BoletaDTO.class.getName(), (BoletaDTO)boleta);
				intent.putExtra("modoApuesta", true);
				
				ArrayList<BoletaDTO> boletaList = new ArrayList<BoletaDTO>();
				boletaList.add(boleta);
				intent.putExtra("ListaBoletas", boletaList);
				
				BancaUiUtils.startActivityWithTransition(VerApuestasActivity.this, intent);
			}
			
		}

	}

}
