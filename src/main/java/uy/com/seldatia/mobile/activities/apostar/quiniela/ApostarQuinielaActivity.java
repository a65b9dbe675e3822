/*
 * Lets the user build a set of quiniela lines for two draws and submit them as one bet. Lines come
 * from a builder screen started for a result, from a saved earlier play, or from random and
 * surprise generators. Each line is stored twice: in the `lineas` list and as a row plus separator
 * in `contenedorLineas`. Counters and amounts per draw are kept beside them so that limits,
 * minimums and balance checks can run without recounting. The bet button opens a confirmation
 * context menu that may drop one draw's lines. Only then does `ApostarQuinielaTask` send the bet,
 * save the lines as past plays and reset the form.
 */
package uy.com.seldatia.mobile.activities.apostar.quiniela;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.apostar.abstractas.ApostarBaseActivity;
import uy.com.seldatia.mobile.activities.apostar.abstractas.SorpresaActivity;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ApuestaQuinielaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.LineaQuinielaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.NumerosLineaQuinielaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ResultApuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.ObtIdCuentaDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaQuinielaDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.exceptions.CuentaBitsYaExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.CuentaSMSYaExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.fragments.quiniela.ExtractoQuinielaFragmentActivity;
import uy.com.seldatia.mobile.services.MobileBrokerServices;
import uy.com.seldatia.mobile.tasks.ObtenerMensajesFrontend;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.Constantes;
import uy.com.seldatia.mobile.utils.DeviceUtils;
import uy.com.seldatia.mobile.utils.GeneradorUUID;
import uy.com.seldatia.mobile.utils.ModalidadQuiniela;

/**
 * The `enMenuApuesta` flag selects which of two context menus is built and how a chosen item is
 * handled. When it is true, the menu is the bet confirmation. When it is false, the menu picks a
 * modality.
 */
public class ApostarQuinielaActivity extends SorpresaActivity {

	/**
	 * This is the per-draw limit. It is checked separately against `lineasVespertino` and
	 * `lineasNocturno`, so in "ambos" mode up to ten lines can exist for each draw, twenty in all.
	 */
	private static final int MAX_LINEAS = 10;
	private static final String MODALIDAD_AMBOS = "ambos";
	/**
	 * These are the item ids of the bet confirmation menu built in `onCreateContextMenu`. Ids 1,
	 * 3, 6 and 8 are the "No" and "Cancelar" items. `onContextItemSelected` treats them as a
	 * no-op.
	 */
	private static final int MENU_OPCION_0 = 0;
	private static final int MENU_OPCION_1 = 1;
	private static final int MENU_OPCION_2 = 2;
	private static final int MENU_OPCION_3 = 3;
	private static final int MENU_OPCION_4 = 4;
	private static final int MENU_OPCION_5 = 5;
	private static final int MENU_OPCION_6 = 6;
	private static final int MENU_OPCION_7 = 7;
	private static final int MENU_OPCION_8 = 8;
	private static final String MODALIDAD_AZAR = "AZAR";
	/**
	 * The default is 8. `onCreate` replaces it with the cached "QuinielaMinimo" value when that
	 * value is present. The minimum is applied per draw, not to the bet total.
	 */
	private Integer montoMinimo = 8;
	private String sorteoSeleccionado = MODALIDAD_AMBOS;
	/**
	 * This is the sum of every line's amount across both draws. It is sent as the bet amount, so
	 * it must stay equal to `montoVespertino` plus `montoNocturno`.
	 */
	private Integer montoTotal = 0;
	private TextView labelAzarPrincipal;
	private TextView labelAzarSecundario;
	private TextView labelSorpresa;
	/**
	 * This is true until the first spinner selection event has been consumed. That first event
	 * only reflects the spinner being set up, so it must not load a play.
	 */
	private boolean primeraCarga = true;
	private boolean enMenuApuesta;
	private Button botonApostar;
	private RadioButton radioVespertino;
	private RadioButton radioNocturno;
	private RadioButton radioAmbos;
	/**
	 * These counters and amounts are raised in `agregarVistaLinea`, not in `agregarLinea`. They
	 * are lowered by the row delete buttons and zeroed by `eliminarLineasSorteo` and
	 * `retryLocation`.
	 */
	private int lineasVespertino;
	private int lineasNocturno;
	private Integer montoVespertino;
	private Integer montoNocturno;
	private LinearLayout contenedorLineas;
	/**
	 * Entry k of this list corresponds to the row at child index 2k of `contenedorLineas`. Each
	 * row is followed by a separator view, and the delete handlers rely on this to compute `pos /
	 * 2`.
	 */
	private List<LineaQuinielaDTO> lineas;
	private List<BoletaDTO> boletas;
	/**
	 * This is the modality of the line currently being built. It is set before the builder screen
	 * is started and is read back in `cargarLineasDeResultado` when the result arrives.
	 */
	private String modalidad;
	/**
	 * This guards against a second send while a task runs. It is set inside `doInBackground` and
	 * cleared in `onPostExecute`. `onResume` uses it to show the progress dialog again.
	 */
	private boolean enviandoApuesta;

	/**
	 * Wraps a sent line as a past play stamped with the current time. The line's `juego` (the draw
	 * it was added for) becomes the play's `sorteo`.
	 */
	private JugadaQuinielaDTO crearJugada(LineaQuinielaDTO linea) {
		JugadaQuinielaDTO jugadaQuiniela = new JugadaQuinielaDTO();
		jugadaQuiniela.setLineaQuiniela(linea);
		jugadaQuiniela.setFechaJugada(new Date());
		jugadaQuiniela.setSorteo(linea.getJuego());
		return jugadaQuiniela;
	}
	
	/**
	 * Turns the builder's result extras into one line for draw `srt`. A RED result carries two
	 * numbers and two prize positions. Any other result carries one number. For AZAR results the
	 * line type is sent as "3" with `azar` "true", while other modalities keep their own code with
	 * `azar` "false". The view is added before the data so that the draw counters are updated
	 * first.
	 */
	private void cargarLineasDeResultado(Intent data,String srt) {
		
		
		if(modalidad.equals("RED")){
			
			agregarVistaLinea(data.getStringExtra("linea1"), data.getStringExtra("linea2"), data.getStringExtra("premio1"), data.getStringExtra("premio2"), data.getStringExtra("monto"), modalidad, false,srt);
			agregarLinea(data.getStringExtra("linea1"), data.getStringExtra("linea2"), data.getStringExtra("premio1"), data.getStringExtra("premio2"), data.getStringExtra("monto"), modalidad,Boolean.valueOf(false).toString(),srt);

		} else {
			
			// The "mostrar" extra defaults to true. When it is false, the row shows "???" in place
			// of the number.
			agregarVistaLinea(data.getStringExtra("linea1"), null, data.getStringExtra("premio1"),null, data.getStringExtra("monto"), modalidad, data.getBooleanExtra("mostrar", true),srt);
			agregarLinea(data.getStringExtra("linea1"), null, data.getStringExtra("premio1"),null, data.getStringExtra("monto"), modalidad.equals(MODALIDAD_AZAR) ? "3" : modalidad, modalidad.equals(MODALIDAD_AZAR) ? Boolean.valueOf(true).toString() : Boolean.valueOf(false).toString(),srt);
		}
	}

	/**
	 * Appends the data side of a line and adds its amount to `montoTotal`. A monto that
	 * `Integer.valueOf` cannot parse throws `NumberFormatException` after the line has already
	 * been added to `lineas`. Any added line enables the bet button.
	 */
	private void agregarLinea(String linea1, String linea2, String premio1, String premio2, String monto, String modalidad,String azar,String srt) {
		
		LineaQuinielaDTO linea = new LineaQuinielaDTO();
		List<NumerosLineaQuinielaDTO> numerosList = new ArrayList<NumerosLineaQuinielaDTO>();
		NumerosLineaQuinielaDTO numeros = new NumerosLineaQuinielaDTO();
		numeros.setNumero(linea1);
		numeros.setPosicion(premio1);

		numerosList.add(numeros);

		// Only RED lines carry a second number and position. Every other type has a single entry
		// in `listaNumeros`.
		if (modalidad.equals("RED")) {
			NumerosLineaQuinielaDTO numeros2 = new NumerosLineaQuinielaDTO();
			numeros2.setNumero(linea2);
			numeros2.setPosicion(premio2);
			numerosList.add(numeros2);
		}
		linea.setListaNumeros(numerosList);
		linea.setMonto(monto);
		linea.setTipo(modalidad);
		linea.setAzar(azar);
		linea.setJuego(srt);

		lineas.add(linea);
		montoTotal += Integer.valueOf(monto);
		botonApostar.setEnabled(true);
		botonApostar.setTextColor(getResources().getColor(R.color.a0));
	}

	/**
	 * Inflates one row for the line, counts it against its draw and appends it followed by an
	 * image separator. The two views per line keep the even-index layout that the delete handlers
	 * and `eliminarLineasSorteo` depend on. RED rows use the Q1 layout and other rows use P1.
	 * Their labels have different ids, which is why the draw text is read back from Oh or Nh
	 * later.
	 */
	private void agregarVistaLinea(String linea1, String linea2, String premio1, String premio2, final String monto, String modalidad, boolean mostrar,String srt) {
		LinearLayout boxAlertaBoleta = (LinearLayout) findViewById(R.id.mh);
		boxAlertaBoleta.setVisibility(View.VISIBLE);

		if (modalidad.equals("RED")) {
			final LinearLayout fila = (LinearLayout) getLayoutInflater().inflate(R.layout.Q1, null);

			TextView sorteoAplicable = (TextView) fila.findViewById(R.id.Oh);

			// The draw label is written as "V" or "N" here. The delete handler and
			// `eliminarLineasSorteo` later read this text to know which counters to decrease.
			if(srt.equals(Constantes.TIPO_QUINIELA_PRIMARIA)){
				lineasVespertino++;
				montoVespertino += Integer.valueOf(monto);
				sorteoAplicable.setText("V");
			} else {
				lineasNocturno++;
				montoNocturno += Integer.valueOf(monto);
				sorteoAplicable.setText("N");
			}
			
			TextView linea1Label = (TextView) fila.findViewById(R.id.Hh);
			linea1Label.setText(linea1);
			TextView premio1Label = (TextView) fila.findViewById(R.id.kb);
			premio1Label.setText(premio1);
			TextView linea2Label = (TextView) fila.findViewById(R.id.Ih);
			linea2Label.setText(linea2);
			TextView premio2Label = (TextView) fila.findViewById(R.id.pb);
			premio2Label.setText(premio2);
			TextView montoLabel = (TextView) fila.findViewById(R.id.Lh);
			montoLabel.setText("$ " + monto);

			ImageButton borrar = (ImageButton) fila.findViewById(R.id.V0);
			borrar.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					BancaUiUtils.hideKeyboard(ApostarQuinielaActivity.this);
					// The row sits at an even index, and its separator at `pos + 1`. The separator
					// is removed first so that `pos` still points at the row. For example, the
					// third line has its row at 4 and separator at 5, and `lineas.remove(2)` drops
					// its data.
					int pos = contenedorLineas.indexOfChild(fila);
					contenedorLineas.removeViewAt(pos + 1);
					contenedorLineas.removeViewAt(pos);
					lineas.remove(pos / 2);

					// With no children left there are no lines, so the button is disabled and the
					// bet box hidden. This happens before the amounts are updated.
					if (contenedorLineas.getChildCount() == 0) {
						botonApostar.setEnabled(false);
						botonApostar.setTextColor(getResources().getColor(R.color.g0));
						LinearLayout boxAlertaBoleta = (LinearLayout) findViewById(R.id.mh);
						boxAlertaBoleta.setVisibility(View.GONE);
					}

					// The amount captured when the row was built is subtracted. The label text
					// decides which draw's counters go down.
					Integer montoLinea = Integer.valueOf(monto);

					montoTotal -= montoLinea;
					
					if(((TextView)fila.findViewById(R.id.Oh)).getText().toString().equals("V")){
						lineasVespertino--;
						montoVespertino -= montoLinea;
					} else {
						lineasNocturno--;
						montoNocturno -= montoLinea;
					}
				}
			});
			contenedorLineas.addView(fila);
		} else {
			final LinearLayout fila = (LinearLayout) getLayoutInflater().inflate(R.layout.P1, null);

			TextView sorteoAplicable = (TextView) fila.findViewById(R.id.Nh);

			if(srt.equals(Constantes.TIPO_QUINIELA_PRIMARIA)){
				lineasVespertino++;
				montoVespertino += Integer.valueOf(monto);
				sorteoAplicable.setText("V");
			} else {
				lineasNocturno++;
				montoNocturno += Integer.valueOf(monto);
				sorteoAplicable.setText("N");
			}
			TextView linea1Label = (TextView) fila.findViewById(R.id.Jh);
			
			// A hidden number ("mostrar" false) wins over the "3T" case, so such a row never gets
			// the "(T)" suffix.
			if (!mostrar) {
				linea1 = "???";
			} else if (modalidad.equals("3T")) {
				linea1 += "(T)";
			}
			linea1Label.setText(linea1);
			final TextView premio1Label = (TextView) fila.findViewById(R.id.Fb);
			premio1Label.setText(premio1);
			TextView montoLabel = (TextView) fila.findViewById(R.id.Kh);
			montoLabel.setText("$ " + monto);

			ImageButton borrar = (ImageButton) fila.findViewById(R.id.U0);
			borrar.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					BancaUiUtils.hideKeyboard(ApostarQuinielaActivity.this);
					int pos = contenedorLineas.indexOfChild(fila);
					contenedorLineas.removeViewAt(pos + 1);
					contenedorLineas.removeViewAt(pos);
					lineas.remove(pos / 2);

					if (contenedorLineas.getChildCount() == 0) {
						botonApostar.setEnabled(false);
						botonApostar.setTextColor(getResources().getColor(R.color.g0));
						LinearLayout boxAlertaBoleta = (LinearLayout) findViewById(R.id.mh);
						boxAlertaBoleta.setVisibility(View.GONE);
					}

					Integer montoLinea = Integer.valueOf(monto);

					montoTotal -= montoLinea;

					if(((TextView)fila.findViewById(R.id.Nh)).getText().toString().equals("V")){
						lineasVespertino--;
						montoVespertino -= montoLinea;
					} else {
						lineasNocturno--;
						montoNocturno -= montoLinea;
					}

				}
			});
			contenedorLineas.addView(fila);
		}

		ImageView image = new ImageView(this);
		image.setBackgroundResource(R.drawable.S2);
		contenedorLineas.addView(image);
		
	}

	/**
	 * Re-adds a saved play parsed from the spinner, once per draw allowed by `sorteoSeleccionado`.
	 * Each draw is checked against `MAX_LINEAS` on its own. In "ambos" mode one draw can receive
	 * the line while the other is refused with a toast.
	 */
	@SuppressLint("UseValueOf")
	private void cargarJugada(JugadaQuinielaDTO jugada) {

		if (jugada.getLineaQuiniela() != null) {

			NumerosLineaQuinielaDTO numero1 = jugada.getLineaQuiniela().getListaNumeros().get(0);

			// For RED in "ambos" mode the nocturno line is added before the vespertino one. The
			// non-RED branch below uses the opposite order, and this order is the order the rows
			// appear in.
			if (jugada.getLineaQuiniela().getTipo().equals("RED")) {
				NumerosLineaQuinielaDTO numero2 = jugada.getLineaQuiniela().getListaNumeros().get(1);
				if(sorteoSeleccionado.equals(MODALIDAD_AMBOS)){
					if(lineasNocturno < MAX_LINEAS){
						agregarVistaLinea(numero1.getNumero(), numero2.getNumero(), numero1.getPosicion(), numero2.getPosicion(), jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo(), true,Constantes.TIPO_QUINIELA_SECUNDARIA);
						agregarLinea(numero1.getNumero(), numero2.getNumero(), numero1.getPosicion(), numero2.getPosicion(), jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo(),Boolean.valueOf(false).toString(),Constantes.TIPO_QUINIELA_SECUNDARIA);
					} else {
						BancaUiUtils.showLongToast(this, "No es posible jugar a más de 10 líneas para el sorteo nocturno");
					}
					if(lineasVespertino < MAX_LINEAS){
						agregarVistaLinea(numero1.getNumero(), numero2.getNumero(), numero1.getPosicion(), numero2.getPosicion(), jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo(), true,Constantes.TIPO_QUINIELA_PRIMARIA);
						agregarLinea(numero1.getNumero(), numero2.getNumero(), numero1.getPosicion(), numero2.getPosicion(), jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo(),Boolean.valueOf(false).toString(),Constantes.TIPO_QUINIELA_PRIMARIA);	
					} else {
						BancaUiUtils.showLongToast(this, "No es posible jugar a más de 10 líneas para el sorteo vespertino");
					}
				} else if(sorteoSeleccionado.equals(Constantes.TIPO_QUINIELA_PRIMARIA)){
					if(lineasVespertino < MAX_LINEAS){
						agregarVistaLinea(numero1.getNumero(), numero2.getNumero(), numero1.getPosicion(), numero2.getPosicion(), jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo(), true,Constantes.TIPO_QUINIELA_PRIMARIA);
						agregarLinea(numero1.getNumero(), numero2.getNumero(), numero1.getPosicion(), numero2.getPosicion(), jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo(),Boolean.valueOf(false).toString(),Constantes.TIPO_QUINIELA_PRIMARIA);	
					} else {
						BancaUiUtils.showLongToast(this, "No es posible jugar a más de 10 líneas para el sorteo vespertino");
					}
				} else {
					if(lineasNocturno < MAX_LINEAS){
						agregarVistaLinea(numero1.getNumero(), numero2.getNumero(), numero1.getPosicion(), numero2.getPosicion(), jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo(), true,Constantes.TIPO_QUINIELA_SECUNDARIA);
						agregarLinea(numero1.getNumero(), numero2.getNumero(), numero1.getPosicion(), numero2.getPosicion(), jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo(),Boolean.valueOf(false).toString(),Constantes.TIPO_QUINIELA_SECUNDARIA);
					} else {
						BancaUiUtils.showLongToast(this, "No es posible jugar a más de 10 líneas para el sorteo nocturno");
					}
				}
			} else {
				
				if(sorteoSeleccionado.equals(MODALIDAD_AMBOS)){
					if(lineasVespertino < MAX_LINEAS){
						agregarVistaLinea(numero1.getNumero(), null, numero1.getPosicion(),null, jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo(), true, Constantes.TIPO_QUINIELA_PRIMARIA);
						// This is the same AZAR mapping as in `cargarLineasDeResultado`: type
						// "AZAR" becomes "3" with `azar` "true", and any other type keeps its code
						// with `azar` "false".
						agregarLinea(numero1.getNumero(), null, numero1.getPosicion(),null, jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo().equals("AZAR") ? "3" : jugada.getLineaQuiniela().getTipo(), Boolean.valueOf(jugada.getLineaQuiniela().getTipo().equals("AZAR")).toString(),Constantes.TIPO_QUINIELA_PRIMARIA);
					}  else {
						BancaUiUtils.showLongToast(this, "No es posible jugar a más de 10 líneas para el sorteo vespertino");
					}
					if(lineasNocturno < MAX_LINEAS){
						agregarVistaLinea(numero1.getNumero(), null, numero1.getPosicion(),null, jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo(), true, Constantes.TIPO_QUINIELA_SECUNDARIA);
						agregarLinea(numero1.getNumero(), null, numero1.getPosicion(),null, jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo().equals("AZAR") ? "3" : jugada.getLineaQuiniela().getTipo(), Boolean.valueOf(jugada.getLineaQuiniela().getTipo().equals("AZAR")).toString(),Constantes.TIPO_QUINIELA_SECUNDARIA);
					} else {
						BancaUiUtils.showLongToast(this, "No es posible jugar a más de 10 líneas para el sorteo nocturno");
					}
				} else if(sorteoSeleccionado.equals(Constantes.TIPO_QUINIELA_PRIMARIA)){
					if(lineasVespertino < MAX_LINEAS){
						agregarVistaLinea(numero1.getNumero(), null, numero1.getPosicion(),null, jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo(), true, Constantes.TIPO_QUINIELA_PRIMARIA);
						agregarLinea(numero1.getNumero(), null, numero1.getPosicion(),null, jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo().equals("AZAR") ? "3" : jugada.getLineaQuiniela().getTipo(), Boolean.valueOf(jugada.getLineaQuiniela().getTipo().equals("AZAR")).toString(),Constantes.TIPO_QUINIELA_PRIMARIA);
					}  else {
						BancaUiUtils.showLongToast(this, "No es posible jugar a más de 10 líneas para el sorteo vespertino");
					}
				} else {
					if(lineasNocturno < MAX_LINEAS){
						agregarVistaLinea(numero1.getNumero(), null, numero1.getPosicion(),null, jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo(), true, Constantes.TIPO_QUINIELA_SECUNDARIA);
						agregarLinea(numero1.getNumero(), null, numero1.getPosicion(),null, jugada.getLineaQuiniela().getMonto(), jugada.getLineaQuiniela().getTipo().equals("AZAR") ? "3" : jugada.getLineaQuiniela().getTipo(), Boolean.valueOf(jugada.getLineaQuiniela().getTipo().equals("AZAR")).toString(),Constantes.TIPO_QUINIELA_SECUNDARIA);
					} else {
						BancaUiUtils.showLongToast(this, "No es posible jugar a más de 10 líneas para el sorteo nocturno");
					}
				}
			}
		}
	}

	/**
	 * Compares using `JugadaDTO.equals` against the inherited `jugadas` list. On the first match
	 * it only refreshes that entry's date, so a play sent again moves rather than being duplicated
	 * once the list is sorted.
	 */
	private boolean actualizarJugadaExistente(JugadaDTO jugada) {

		boolean jugadaExistente = false;

		for (JugadaDTO nextJugadaQuiniela : jugadas) {

			if (nextJugadaQuiniela.equals(jugada)) {
				jugadaExistente = true;
				((JugadaQuinielaDTO) nextJugadaQuiniela).setFechaJugada(new Date());
				break;
			}
		}
		return jugadaExistente;
	}

	/**
	 * Brings the form back to its empty state. Counters, amounts, lines and rows are cleared, the
	 * button is disabled, and the radios return to "ambos". It runs after a successful send. All
	 * three radios are re-enabled here, and any closed-draw lock is applied again by `onStart`.
	 */
	@Override
	protected void retryLocation() {

		enMenuApuesta = false;
		lineasVespertino = 0;
		lineasNocturno = 0;
		montoTotal = 0;
		montoVespertino = 0;
		montoNocturno = 0;
		botonApostar.setEnabled(false);
		botonApostar.setTextColor(getResources().getColor(R.color.g0));
		LinearLayout boxAlertaBoleta = (LinearLayout) findViewById(R.id.mh);
		boxAlertaBoleta.setVisibility(View.GONE);
		lineas.clear();
		boletas.clear();
		contenedorLineas.removeAllViews();
		radioVespertino.setClickable(true);
		radioVespertino.setEnabled(true);
		radioVespertino.setChecked(false);
		radioNocturno.setClickable(true);
		radioNocturno.setEnabled(true);
		radioNocturno.setChecked(false);
		radioAmbos.setClickable(true);
		radioAmbos.setEnabled(true);
		radioAmbos.setChecked(true);
		sorteoSeleccionado = MODALIDAD_AMBOS;
	}

	/**
	 * Abre ArmarLineaQuinielaActivity para armar una línea al azar.
	 */
	@Override
	protected void startLocationUpdates() {

		// Same launch as the random-line button, but without its per-draw limit checks. The
		// "jugada" extra is a random integer from 0 to 999 sent as text.
		Intent intent = new Intent(this, ArmarLineaQuinielaActivity.class);
		modalidad = MODALIDAD_AZAR;
		intent.putExtra("modalidad", MODALIDAD_AZAR);
		intent.putExtra("jugada", Integer.valueOf(new Random().nextInt(1000)).toString());
		startActivityForResult(intent, ApostarBaseActivity.MODO_TOMBOLA);
		BancaUiUtils.hideKeyboard(ApostarQuinielaActivity.this);
	}

	/**
	 * Stores the received location in `ubicacion`, which `doInBackground` later reads for the
	 * coordinates. It then sends the bet. A null location sends nothing.
	 */
	@Override
	public void onLocationReceived(Location location) {
		super.onLocationReceived(location);
		if (location != null) {
			ubicacion = location;
			BancaUiUtils.showProgressDialog(this);
			ApuestaQuinielaDTO apuestaQuiniela = crearApuestaDTO();
			new ApostarQuinielaTask().execute(new ApuestaQuinielaDTO[] { apuestaQuiniela });
		}
	}

	/**
	 * Resultado de ArmarLineaQuinielaActivity
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		
		// Only successful builder results are handled. A cancelled builder adds no line.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == ApostarBaseActivity.MODO_TOMBOLA) {
				
				// In "ambos" mode a single result becomes up to two lines. For example, with 10
				// vespertino and 3 nocturno lines, only the nocturno line is added. If nocturno is
				// full, the early return skips it.
				if(sorteoSeleccionado.equals(MODALIDAD_AMBOS)){
					
					if(lineasVespertino< MAX_LINEAS){
						cargarLineasDeResultado(data,Constantes.TIPO_QUINIELA_PRIMARIA);
					}
					
					if(lineasNocturno>= MAX_LINEAS){
						return;
					}else{
						cargarLineasDeResultado(data,Constantes.TIPO_QUINIELA_SECUNDARIA);
					}
				}
				
				if(sorteoSeleccionado.equals(Constantes.TIPO_QUINIELA_PRIMARIA)){
					if(lineasVespertino>= MAX_LINEAS)return;
					cargarLineasDeResultado(data,sorteoSeleccionado);
				}
				
				// Any `sorteoSeleccionado` value other than "ambos" or the primary draw is treated
				// as the nocturno draw.
				if(!sorteoSeleccionado.equals(MODALIDAD_AMBOS) && !sorteoSeleccionado.equals(Constantes.TIPO_QUINIELA_PRIMARIA)){
					if(lineasNocturno>= MAX_LINEAS)return;
					cargarLineasDeResultado(data,sorteoSeleccionado);
				}

			}
		}
	}

	/**
	 * Sends the bet off the UI thread. Results below 2 never come from here: the result is 1 for
	 * success or -1 on failure. A tipoResultado of 2, an invalid token or a missing auth token all
	 * log the user out. onPostExecute checks this through CacheUtils.isSessionExpired().
	 */
	protected class ApostarQuinielaTask extends AsyncTask<ApuestaQuinielaDTO, Void, ResultApuestaDTO> {

		/**
		 * Sends the bet using the account token and the device installation id. When the
		 * "EnvioLocOrigenApuesta" flag is set, the localized service is called with the stored
		 * coordinates and a client origin instead. If a send is already in progress, nothing is
		 * called and a fresh `ResultApuestaDTO` is returned.
		 */
		@Override
		protected ResultApuestaDTO doInBackground(ApuestaQuinielaDTO... params) {

			String username = SeldaTiaConfig.getInstance().getPackageName();
			String authToken = AccountUtils.getAuthToken(currentAccountManager, username, ApostarQuinielaActivity.this);

			// A missing token marks the session expired but does not stop the method. The request
			// is still built and sent with whatever `getAuthToken()` returns.
			if (authToken == null) {
				AccountUtils.removeLastAccount(accountManager, username);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			}

			ApuestaQuinielaDTO apuestaDTO = params[0];
			apuestaDTO.setAuthToken(getAuthToken());
			apuestaDTO.setUsername(currentAccount.name);
			
			ResultApuestaDTO resultadio = new ResultApuestaDTO();
			
			try {
				if (!enviandoApuesta) {
					enviandoApuesta = true;
					GeneradorUUID u = new GeneradorUUID(ApostarQuinielaActivity.this);
					apuestaDTO.setIdDevice(u.getInstallationId());
					if (!CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenApuesta")) {
						resultadio = MobileBrokerServices.apostarQuiniela(apuestaDTO);
					} else {
						// Latitude and longitude are null when no location was received. Both are
						// still sent on the localized path.
						apuestaDTO.setLatitude(ubicacion != null ? ubicacion.getLatitude() : null);
						apuestaDTO.setLongitude(ubicacion != null ? ubicacion.getLongitude() : null);
	
						apuestaDTO.setClientOrigin("JR3_Android");
						resultadio = MobileBrokerServices.apostarQuinielaLocalizado(apuestaDTO);
					}
				}
			} catch (NetworkErrorException e) {
				resultadio.setResultado(-1);
				resultadio.setMensaje("Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada");
			} catch (TokenInvalidoException e) {
				AccountUtils.removeLastAccount(accountManager, username);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			} catch (MobileServiceException e) {
				resultadio.setResultado(-1);
				resultadio.setMensaje(e.getMessage());
			} catch (CuentaNoExisteException | CuentaBitsYaExisteException | CuentaSMSYaExisteException e) {
				resultadio.setResultado(-1);
				resultadio.setMensaje("Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada");
			}
			
			// This is checked after the try block, so a `tipoResultado` of 2 from the service logs
			// the user out even when the call itself returned normally.
			if (resultadio.getTipoResultado() == 2) {
				AccountUtils.removeLastAccount(accountManager, username);
				CacheUtils.setLoggedOut(true);
				CacheUtils.getInstance().setSessionExpired(true);
			}

			return resultadio;
		}

		@Override
		protected void onPostExecute(ResultApuestaDTO result) {
			enviandoApuesta = false;
			botonApostar.setEnabled(true);
			if (CacheUtils.getInstance().isSessionExpired()) {
				redirectToLogin();
			} else {
				if (result != null && result.getResultado() == 1) {
					try {
						// The lines are saved to history before `retryLocation`, because the reset
						// clears `lineas`. Reversing the two calls would save nothing.
						showResultado(result, "Tu apuesta se realizó correctamente!!");
						guardarJugadasAnteriores();
						retryLocation();
					} catch (Exception e) {
						BancaUiUtils.showLongToast(ApostarQuinielaActivity.this, "Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada");
					}
				} else {
					BancaUiUtils.showSnackbarWithLines(null, ApostarQuinielaActivity.this, result.getMensaje(), 20);
				}
				refreshBalanceAfterOperation();
				// Frontend messages are only reloaded when a location was stored. The non-location
				// path in `enviarApuesta` loads them itself right after starting the task.
				if (ubicacion != null) {
					cargarMensajesFrontend();
				}
			}

			// Both location flags are refreshed after every result, including a session expiry.
			// The next send therefore picks a path from current values.
			new ObtenerEstadoBoolLlavesTask().execute(new String[][] { { "EnvioLocOrigenApuesta", "false" } });
			new ObtenerEstadoBoolLlavesTask().execute(new String[][] { { "EnvioLocOrigenApuestaObligatorio", "false" } });
		}
	}

	/**
	 * Merges every line that was sent into the past plays. It sorts the plays, saves them under
	 * "JUGADAS_ANTERIORES_QUINIELA" and rebuilds the spinner so the new plays appear at once.
	 */
	private void guardarJugadasAnteriores() {

		if (lineas != null) {

			for (LineaQuinielaDTO linea : lineas) {
				JugadaQuinielaDTO jugada = crearJugada(linea);
				boolean jugadaExistente = actualizarJugadaExistente(jugada);

				if (!jugadaExistente) {
					jugadas.add(jugada);
				}
			}

			Collections.sort(jugadas);
			saveJugadas(jugadas, "JUGADAS_ANTERIORES_QUINIELA");
			createSpinner(R.id.be, getJugadasAnterioresStrings("JUGADAS_ANTERIORES_QUINIELA"));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.F);
		iconResource = R.drawable.b4;
		primeraCarga = true;
		refreshing = false;
		currentActivity = this;
		enMenuApuesta = false;
		sorteoSeleccionado = MODALIDAD_AMBOS;
		lineasVespertino = 0;
		lineasNocturno = 0;
		montoVespertino = 0;
		montoNocturno = 0;
		// The cached value may be missing or the literal text "null". In both cases the default of
		// 8 stays. A non-numeric value would make `Integer.valueOf` throw here.
		String quinielaMinimo = CacheUtils.getInstance().getExtraString("QuinielaMinimo");
		if (quinielaMinimo != null && !quinielaMinimo.equals("null")) {
			montoMinimo = Integer.valueOf(quinielaMinimo);
		}

		contenedorLineas = (LinearLayout) findViewById(R.id.v7);
		lineas = new ArrayList<LineaQuinielaDTO>();
		boletas = new ArrayList<BoletaDTO>();

		// The add button and the modality label both use `AgregarNuevaJugada` and are registered
		// for context menus. This is what lets `openContextMenu(v)` show the modality menu from
		// either one.
		ImageButton addButton = (ImageButton) findViewById(R.id.M0);
		registerForContextMenu(addButton);
		addButton.setOnClickListener(new AgregarNuevaJugada());

		TextView modalidad = (TextView) findViewById(R.id.Dh);
		registerForContextMenu(modalidad);
		modalidad.setOnClickListener(new AgregarNuevaJugada());

		// The bet button starts disabled. It is registered for a context menu so its click handler
		// in `onStart` can open the confirmation menu on it.
		botonApostar = (Button) findViewById(R.id.R0);
		botonApostar.setEnabled(false);
		botonApostar.setTextColor(getResources().getColor(R.color.g0));
		registerForContextMenu(botonApostar);

		labelAzarPrincipal = (TextView) findViewById(R.id.C0);
		labelAzarSecundario = (TextView) findViewById(R.id.A0);
		labelSorpresa = (TextView) findViewById(R.id.J0);
		configurarSpinnerJugadas("JUGADAS_ANTERIORES_QUINIELA");

		Button accederResultadosQuiniela = (Button) findViewById(R.id.G0);
		accederResultadosQuiniela.setOnClickListener(new AccederResultadosQuiniela());

		radioVespertino = (RadioButton) findViewById(R.id.gc);
		radioNocturno = (RadioButton) findViewById(R.id.fc);
		radioAmbos = (RadioButton) findViewById(R.id.ec);

		LinearLayout cargarAzar = (LinearLayout) findViewById(R.id.t7);
		cargarAzar.setOnClickListener(new GenerarJugadaAzar());

		LinearLayout cargarSorpresa = (LinearLayout) findViewById(R.id.z7);
		cargarSorpresa.setOnClickListener(new GenerarJugadaSorpresa());

	}

	/**
	 * Fills the past-plays spinner for the given storage key and attaches `CambiarJugadaAnterior`.
	 * Selecting index 0 produces the initial event that `primeraCarga` ignores.
	 */
	private void configurarSpinnerJugadas(String key) {
		Spinner spinnerJugadas = createSpinner(R.id.be, getJugadasAnterioresStrings(key));
		spinnerJugadas.setOnItemSelectedListener(new CambiarJugadaAnterior());
		spinnerJugadas.setSelection(0);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Builds one of two menus depending on `enMenuApuesta`. The confirmation menu is only
	 * populated when every draw with lines reaches `montoMinimo` and the balance covers some
	 * choice. When a check fails, a toast is shown and no items are added.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

		LinearLayout header = (LinearLayout) getLayoutInflater().inflate(
				R.layout.J2, null);
		TextView header_txt = (TextView) header.findViewById(R.id.kh);
		
		// The flag is copied before calling super, so the branch taken depends on its value when
		// the menu was requested.
		final boolean backupBoleta = enMenuApuesta;
		
		super.onCreateContextMenu(menu, v, menuInfo);
		
		if (backupBoleta) {
			
			// The balance is truncated to an int, so a balance of 29.9 counts as 29 in these
			// comparisons.
			final int saldo = CacheUtils.getInstance().getBalanceStatus().getTotal().intValue();
			
			// A draw with no lines (amount 0) is exempt. For example, with a minimum of 8, amounts
			// of 5 vespertino and 0 nocturno are refused, while 8 and 0 pass.
			if(montoVespertino >  0 && montoVespertino < montoMinimo ||
					montoNocturno > 0 && montoNocturno < montoMinimo){
				BancaUiUtils.showLongToast(this, "El monto mínimo de apuesta para un sorteo es de $"+montoMinimo);
				return;
			}
			// Worked example with a balance of 30 and 20 per draw: the total of 40 is too high,
			// but neither draw alone is, so the user picks one draw. With 40 vespertino and 20
			// nocturno, only nocturno is offered.
			if (montoNocturno + montoVespertino > saldo) {
				
				if(montoVespertino > 0 && montoNocturno > 0){
					
					if (montoVespertino > saldo && montoNocturno > saldo) {
						BancaUiUtils.showLongToast(this, "No tienes saldo suficiente para realizar esta jugada");
					} else if (montoVespertino > saldo) {

						header_txt.setText("No tienes saldo suficiente para realizar la jugada para el sorteo vespertino. ¿Jugar sólo para el nocturno?");
						header_txt.setTextAppearance(this, R.style.Ca);
						menu.setHeaderView(header);
						menu.add(0, 0, 0, "Sí");
						menu.add(0, 1, 1, "No");
					} else if (montoNocturno > saldo) {

						header_txt.setText("No tienes saldo suficiente para realizar la jugada para el sorteo nocturno. ¿Jugar sólo para el vespertino?");
						header_txt.setTextAppearance(this, R.style.Ca);
						menu.setHeaderView(header);
						menu.add(0, 2, 0, "Sí");
						menu.add(0, 3, 1, "No");
					} else {

						header_txt.setText("No tienes saldo suficiente para jugar a ámbos sorteos. Elige para qué sorteo enviar la apuesta");
						header_txt.setTextAppearance(this, R.style.Ca);
						menu.setHeaderView(header);
						menu.add(0, 4, 0, "Vespertino");
						menu.add(0, 5, 1, "Nocturno");
						menu.add(0, 6, 2, "Cancelar");
					}
				} else {
					BancaUiUtils.showLongToast(this, "No tienes saldo suficiente para realizar esta jugada");
					return;
				}
				
				
			} else {
				// The balance covers everything, so a plain confirmation is shown. `header_txt` is
				// not set in this case and keeps the layout's own text.
				menu.setHeaderView(header);
				menu.add(0, 7, 0, "Sí");
				menu.add(0, 8, 1, "No");
			}
		} else {
			header_txt.setText("Modalidad");
			menu.setHeaderView(header);
			// Every modality item uses the clicked view's id. `onContextItemSelected` therefore
			// identifies the choice by its title, not its id.
			menu.add(0, v.getId(), 0, ModalidadQuiniela.I_CIFRA.getLabel());
			menu.add(0, v.getId(), 1, ModalidadQuiniela.II_CIFRAS.getLabel());
			menu.add(0, v.getId(), 2, ModalidadQuiniela.III_CIFRAS.getLabel());
			// The three-digit termination option only appears when the
			// "QuinielaTresCifrasTermHabilitada" flag is on.
			if(CacheUtils.getInstance().getExtraFlag("QuinielaTresCifrasTermHabilitada")){
				menu.add(0, v.getId(), 3, ModalidadQuiniela.III_CIFRAS_TERMINACION.getLabel());
			}
			menu.add(0, v.getId(), 4, ModalidadQuiniela.REDOBLONA.getLabel());
		}
	}

	/**
	 * In bet mode this maps confirmation ids to which draw to drop before sending. In modality
	 * mode it starts the builder for the chosen modality. The bet button is disabled before any
	 * send so a second tap cannot start another task.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {

		super.onContextItemSelected(item);
		if (enMenuApuesta) {
			switch (item.getItemId()) {

			case MENU_OPCION_7:
				botonApostar.setEnabled(false);
				enviarApuesta();
				break;
			case MENU_OPCION_8:
				break;
			// "Vespertino" (4) and "Sí, solo vespertino" (2) both drop the nocturno lines.
			// "Nocturno" (5) and "Sí, solo nocturno" (0) both drop the vespertino lines.
			case MENU_OPCION_4:
				botonApostar.setEnabled(false);
				eliminarLineasSorteo(Constantes.TIPO_QUINIELA_SECUNDARIA);
				enviarApuesta();
				break;
				
			case MENU_OPCION_5:
				botonApostar.setEnabled(false);
				eliminarLineasSorteo(Constantes.TIPO_QUINIELA_PRIMARIA);
				enviarApuesta();
				break;
				
			case MENU_OPCION_2:
				botonApostar.setEnabled(false);
				eliminarLineasSorteo(Constantes.TIPO_QUINIELA_SECUNDARIA);
				enviarApuesta();
				break;
			case MENU_OPCION_0:
				botonApostar.setEnabled(false);
				eliminarLineasSorteo(Constantes.TIPO_QUINIELA_PRIMARIA);
				enviarApuesta();
				break;

			default:
				break;
			}
			
			// The flag is reset after any confirmation choice, so the next add or random click
			// builds the modality menu again.
			enMenuApuesta = false;
		} else {
			botonApostar.setEnabled(true);

			if (!item.getTitle().equals("No")) {

				botonApostar.setEnabled(false);
				Intent intent = new Intent(ApostarQuinielaActivity.this, ArmarLineaQuinielaActivity.class);
				if (item.getTitle().equals(ModalidadQuiniela.I_CIFRA.getLabel())) {
					modalidad = ModalidadQuiniela.I_CIFRA.getCode();
					intent.putExtra("modalidad", modalidad);
				} else if (item.getTitle().equals(ModalidadQuiniela.II_CIFRAS.getLabel())) {
					modalidad = ModalidadQuiniela.II_CIFRAS.getCode();
					intent.putExtra("modalidad", modalidad);
				} else if (item.getTitle().equals(ModalidadQuiniela.III_CIFRAS.getLabel())) {
					modalidad = ModalidadQuiniela.III_CIFRAS.getCode();
					intent.putExtra("modalidad", modalidad);
				} else if (item.getTitle().equals(ModalidadQuiniela.III_CIFRAS_TERMINACION.getLabel())) {
					// The stored `modalidad` keeps the termination code while the builder receives
					// the plain three-digit code. The termination marker is therefore only applied
					// when the result comes back.
					modalidad = ModalidadQuiniela.III_CIFRAS_TERMINACION.getCode();
					intent.putExtra("modalidad", ModalidadQuiniela.III_CIFRAS.getCode());
				} else if (!item.getTitle().equals("Jugada Sopresa") && item.getTitle().equals(ModalidadQuiniela.REDOBLONA.getLabel())) {
					modalidad = ModalidadQuiniela.REDOBLONA.getCode();
					intent.putExtra("modalidad", modalidad);
				}
				startActivityForResult(intent, ApostarBaseActivity.MODO_TOMBOLA);

			} else {
				botonApostar.setEnabled(true);
			}
		}
		return false;
	}

	/**
	 * Without a network the button is re-enabled and nothing is sent. With the location key
	 * active, sending continues in onLocationReceived after checkLocationPermission.
	 */
	private void enviarApuesta() {
		// The progress dialog and `refreshing` are reset before sending. With the location flag
		// on, no task starts here.
		if (DeviceUtils.isNetworkConnected(this)) {
			refreshing = false;
			if (!CacheUtils.getInstance().getExtraFlag("EnvioLocOrigenApuesta")) {

				BancaUiUtils.showProgressDialogWithMessage(this, "Enviando apuesta...");
				ApuestaQuinielaDTO apuestaQuiniela = crearApuestaDTO();
				new ApostarQuinielaTask().execute(new ApuestaQuinielaDTO[] { apuestaQuiniela });
				cargarMensajesFrontend();
			} else {
				checkLocationPermission();
			}
		} else {
			botonApostar.setEnabled(true);
			BancaUiUtils.showLongToast(this, "Debes tener conexión a internet para poder apostar");
		}
	}

	/**
	 * Builds the request from the current state. `azar` is taken from the first line only, so
	 * `lineas` must not be empty. The bet click handler ensures this before the menu opens. The
	 * "juego" is `sorteoSeleccionado`, and "modalidadAmbos" is true exactly when it is "ambos".
	 */
	private ApuestaQuinielaDTO crearApuestaDTO() {

		ApuestaQuinielaDTO apuestaQuiniela = new ApuestaQuinielaDTO();
		apuestaQuiniela.setListaApuestas(lineas);
		apuestaQuiniela.setMonto(montoTotal.toString());
		apuestaQuiniela.setJuego(sorteoSeleccionado);
		apuestaQuiniela.setAzar(apuestaQuiniela.getListaApuestas().get(0).getAzar());
		
		if(sorteoSeleccionado.equals(MODALIDAD_AMBOS)){
			apuestaQuiniela.setModalidadAmbos(true);
		} else {
			apuestaQuiniela.setModalidadAmbos(false);
		}
		return apuestaQuiniela;
	}

	private void cargarMensajesFrontend() {
		new ObtenerMensajesFrontend(currentAccount.name, ApostarQuinielaActivity.this, accountManager).execute(new ObtIdCuentaDTO[0]);
	}

	/**
	 * Drops every line of draw `srt` from the data and the views, and removes that draw's amount
	 * from `montoTotal`. For example, with a total of 40 made of 20 and 20, dropping nocturno
	 * leaves a total of 20 and nocturno counters at 0. Its do-while loops read index 0 before
	 * checking the size.
	 */
	private void eliminarLineasSorteo(String srt) {
		
		if(srt.equals(Constantes.TIPO_QUINIELA_SECUNDARIA)){
			montoTotal -= montoNocturno;
			montoNocturno = 0;
			lineasNocturno = 0;
			int i = 0;

			do {
				
				// The index only advances when nothing is removed, because a removal shifts the
				// next line into position i.
				if(lineas.get(i).getJuego().equals(Constantes.TIPO_QUINIELA_SECUNDARIA)){
					lineas.remove(i);
				} else {
					i++;
				}
				
			} while (i < lineas.size());
			
			int j = 0;

			do {
				
				// Only even indices are visited, so every child examined is a row and never a
				// separator.
				View child = contenedorLineas.getChildAt(j);
				if(child instanceof LinearLayout){
					
					// RED rows carry their draw label under Oh and other rows under Nh. On a
					// non-RED row, `findViewById(R.id.Oh)` returns null, and the resulting
					// `NullPointerException` switches to the other label.
					try{

						if(((TextView)child.findViewById(R.id.Oh)).getText().toString().equals("N")){
							contenedorLineas.removeViewAt(j+1);
							contenedorLineas.removeViewAt(j);
							// `continue` in a do-while jumps to the condition with j unchanged, so
							// the row that moved into j is checked next.
							continue;
						}
						
					} catch (NullPointerException e){
						if(((TextView)child.findViewById(R.id.Nh)).getText().toString().equals("N")){
							contenedorLineas.removeViewAt(j+1);
							contenedorLineas.removeViewAt(j);
							continue;
						}
					}
					
					j += 2;
				}
				
			} while (j < contenedorLineas.getChildCount());
		} else{
			
			montoTotal -= montoVespertino;
			montoVespertino = 0;
			lineasVespertino = 0;
			
			int i = 0;

			do {
				if(lineas.get(i).getJuego().equals(Constantes.TIPO_QUINIELA_PRIMARIA)){
					lineas.remove(i);
				} else {
					i++;
				}
			} while ( i < lineas.size());
			
			int j = 0;

			do {
				
				View child = contenedorLineas.getChildAt(j);
				
				if(child instanceof LinearLayout){
					
					try{
						if(((TextView)child.findViewById(R.id.Oh)).getText().toString().equals("V")){
							contenedorLineas.removeViewAt(j+1);
							contenedorLineas.removeViewAt(j);
							continue;
						}
						
					} catch (NullPointerException e){

						if(((TextView)child.findViewById(R.id.Nh)).getText().toString().equals("V")){
							contenedorLineas.removeViewAt(j+1);
							contenedorLineas.removeViewAt(j);
							continue;
						}
					}
					
					j += 2;
				}

			} while (j < contenedorLineas.getChildCount());
			
		}
		
		
	}

	/**
	 * Keeps the three radios mutually exclusive by hand and records the chosen draw. The "ambos"
	 * radio or any other id falls to the default case and leaves `sorteoSeleccionado` as "ambos".
	 */
	public void onRadioClicked(View view) {

		String sorteo = MODALIDAD_AMBOS;

		switch (view.getId()) {

		case R.id.gc:
			radioNocturno.setChecked(false);
			radioAmbos.setChecked(false);
			sorteo = Constantes.TIPO_QUINIELA_PRIMARIA;
			break;
		case R.id.fc:
			radioVespertino.setChecked(false);
			radioAmbos.setChecked(false);
			sorteo = Constantes.TIPO_QUINIELA_SECUNDARIA;
			break;
		default:
			radioVespertino.setChecked(false);
			radioNocturno.setChecked(false);
			break;
		}

		sorteoSeleccionado = sorteo;
	}

	/**
	 * Locks the form to the primary draw by disabling the other two radios. It is used by
	 * `onStart` when `esSorteoCerrado(2)` holds.
	 */
	private void seleccionarSoloVespertino() {

		radioNocturno.setClickable(false);
		radioNocturno.setEnabled(false);
		radioAmbos.setClickable(false);
		radioAmbos.setEnabled(false);
		radioAmbos.setChecked(false);
		radioVespertino.setChecked(true);
		sorteoSeleccionado = Constantes.TIPO_QUINIELA_PRIMARIA;
	}

	/**
	 * Locks the form to the nocturno draw. `onStart` calls it when `esSorteoCerrado(1)` holds, and
	 * that check is made first.
	 */
	private void seleccionarSoloNocturno() {
		radioVespertino.setClickable(false);
		radioVespertino.setEnabled(false);
		radioAmbos.setClickable(false);
		radioAmbos.setEnabled(false);
		radioAmbos.setChecked(false);
		radioNocturno.setChecked(true);
		sorteoSeleccionado = Constantes.TIPO_QUINIELA_SECUNDARIA;

	}

	@Override
	protected void onResume() {
		super.onResume();

		// A send still running keeps its progress dialog on return. Otherwise the button state
		// follows whether any line exists.
		if (enviandoApuesta) {
			BancaUiUtils.showProgressDialogWithMessage(this, "Enviando apuesta...");
		} else {
			botonApostar.setEnabled(!lineas.isEmpty());
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		if (esSorteoCerrado(1)) {
			seleccionarSoloNocturno();
		} else if (esSorteoCerrado(2)) {
			seleccionarSoloVespertino();
		}

		// The listener is attached on every start. It looks up the account again before each bet,
		// and with no account it opens the add-account flow and does not show the menu.
		botonApostar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!lineas.isEmpty()) {
					String username = SeldaTiaConfig.getInstance().getPackageName();
					currentAccount = AccountUtils.getLastAccount(currentAccountManager, username);
					if (currentAccount == null) {
						BancaUiUtils.showLongToast(ApostarQuinielaActivity.this, "Debes iniciar sesión para poder jugar");
						AccountUtils.addAccount(currentAccountManager, username, SeldaTiaConfig.getInstance().getAppPackage(), ApostarQuinielaActivity.this);
						return;
					}
					// Setting the flag before `openContextMenu` makes `onCreateContextMenu` build
					// the confirmation menu, not the modality menu.
					enMenuApuesta = true;
					openContextMenu(v);
				} else {
					BancaUiUtils.showLongToast(ApostarQuinielaActivity.this, "No ha seleccionado líneas para apostar");
				}
			}
		});

		// Consume el long click para que no abra el menú contextual
		botonApostar.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});
	}

	/**
	 * Opens the modality menu for a new line unless the selected draw is full. In "ambos" mode
	 * each full draw gets its own toast, and the menu is blocked only when both are full.
	 */
	private class AgregarNuevaJugada implements View.OnClickListener {
		@Override
		public void onClick(View v) {

			Animation animation = AnimationUtils.loadAnimation(ApostarQuinielaActivity.this, R.anim.L);
			ImageButton addButton = (ImageButton) findViewById(R.id.M0);
			addButton.startAnimation(animation);
			BancaUiUtils.hideKeyboard(ApostarQuinielaActivity.this);

			if (sorteoSeleccionado.equals(Constantes.TIPO_QUINIELA_PRIMARIA)) {
				if (lineasVespertino >= MAX_LINEAS)  {
					BancaUiUtils.showLongToast(ApostarQuinielaActivity.this, "No es posible jugar a más de 10 líneas para el sorteo vespertino");
					return;
				}
			} else if (sorteoSeleccionado.equals(Constantes.TIPO_QUINIELA_SECUNDARIA)) {
				if (lineasNocturno >= MAX_LINEAS)  {
					BancaUiUtils.showLongToast(ApostarQuinielaActivity.this, "No es posible jugar a más de 10 líneas para el sorteo nocturno");
					return;
				}
			} else {
				if(lineasVespertino >= MAX_LINEAS)  {
					BancaUiUtils.showLongToast(ApostarQuinielaActivity.this, "No es posible jugar a más de 10 líneas para el sorteo vespertino");
				} 
				if(lineasNocturno >= MAX_LINEAS)  {
					BancaUiUtils.showLongToast(ApostarQuinielaActivity.this, "No es posible jugar a más de 10 líneas para el sorteo nocturno");
				}
				
				if(lineasVespertino >= MAX_LINEAS && lineasNocturno >= MAX_LINEAS) return;
			}

			// The flag is cleared so the menu built for this view is the modality menu, even if a
			// confirmation was left pending.
			enMenuApuesta = false;
			openContextMenu(v);
		}
	}

	/**
	 * Asks the builder for a random line in AZAR mode, with a random integer from 0 to 999 as the
	 * "jugada" extra. It is started only if the selected draw, or in "ambos" mode either draw, has
	 * room.
	 */
	private class GenerarJugadaAzar implements View.OnClickListener {
		@Override
		public void onClick(View v) {

			Animation animationAzarPrimario = AnimationUtils.loadAnimation(ApostarQuinielaActivity.this, R.anim.F);
			labelAzarPrincipal.startAnimation(animationAzarPrimario);

			Animation animationAzarSecundario = AnimationUtils.loadAnimation(ApostarQuinielaActivity.this, R.anim.E);
			labelAzarSecundario.startAnimation(animationAzarSecundario);

			Intent intent = new Intent(ApostarQuinielaActivity.this, ArmarLineaQuinielaActivity.class);
			modalidad = MODALIDAD_AZAR;
			intent.putExtra("modalidad", MODALIDAD_AZAR);
			intent.putExtra("jugada", Integer.valueOf(new Random().nextInt(1000)).toString());
			BancaUiUtils.hideKeyboard(ApostarQuinielaActivity.this);
			
			if (sorteoSeleccionado.equals(Constantes.TIPO_QUINIELA_PRIMARIA)) {
				if (lineasVespertino >= MAX_LINEAS)  {
					BancaUiUtils.showLongToast(ApostarQuinielaActivity.this, "No es posible jugar a más de 10 líneas para el sorteo vespertino");
				} else {
					startActivityForResult(intent, ApostarBaseActivity.MODO_TOMBOLA);
				}
			} else if (sorteoSeleccionado.equals(Constantes.TIPO_QUINIELA_SECUNDARIA)) {
				if (lineasNocturno >= MAX_LINEAS)  {
					BancaUiUtils.showLongToast(ApostarQuinielaActivity.this, "No es posible jugar a más de 10 líneas para el sorteo nocturno");
				} else {
					startActivityForResult(intent, ApostarBaseActivity.MODO_TOMBOLA);
				}
			} else {
				if(lineasVespertino >= MAX_LINEAS)  {
					BancaUiUtils.showLongToast(ApostarQuinielaActivity.this, "No es posible jugar a más de 10 líneas para el sorteo vespertino");
				} 
				
				if(lineasNocturno >= MAX_LINEAS)  {
					BancaUiUtils.showLongToast(ApostarQuinielaActivity.this, "No es posible jugar a más de 10 líneas para el sorteo nocturno");
				}
				if(lineasVespertino < MAX_LINEAS || lineasNocturno < MAX_LINEAS) {
					startActivityForResult(intent, ApostarBaseActivity.MODO_TOMBOLA);
				}
				
			}

			BancaUiUtils.hideKeyboard(ApostarQuinielaActivity.this);

		}
	}

	/**
	 * Same flow as the random line, but the builder receives "SORPRESA". Because `modalidad` is
	 * still set to AZAR, the returned line is stored as type "3" with `azar` "true".
	 */
	private class GenerarJugadaSorpresa implements View.OnClickListener {
		@Override
		public void onClick(View v) {

			Animation animationAzarSecundario = AnimationUtils.loadAnimation(ApostarQuinielaActivity.this, R.anim.E);
			labelSorpresa.startAnimation(animationAzarSecundario);

			Intent intent = new Intent(ApostarQuinielaActivity.this, ArmarLineaQuinielaActivity.class);
			modalidad = MODALIDAD_AZAR;
			intent.putExtra("modalidad", "SORPRESA");
			intent.putExtra("jugada", Integer.valueOf(new Random().nextInt(1000)).toString());
			BancaUiUtils.hideKeyboard(ApostarQuinielaActivity.this);

			if (sorteoSeleccionado.equals(Constantes.TIPO_QUINIELA_PRIMARIA)) {
				if (lineasVespertino >= MAX_LINEAS)  {
					BancaUiUtils.showLongToast(ApostarQuinielaActivity.this, "No es posible jugar a más de 10 líneas para el sorteo vespertino");
				} else {
					startActivityForResult(intent, ApostarBaseActivity.MODO_TOMBOLA);
				}
			} else if (sorteoSeleccionado.equals(Constantes.TIPO_QUINIELA_SECUNDARIA)) {
				if (lineasNocturno >= MAX_LINEAS)  {
					BancaUiUtils.showLongToast(ApostarQuinielaActivity.this, "No es posible jugar a más de 10 líneas para el sorteo nocturno");
				} else {
					startActivityForResult(intent, ApostarBaseActivity.MODO_TOMBOLA);
				}
			} else {
				if(lineasVespertino >= MAX_LINEAS)  {
					BancaUiUtils.showLongToast(ApostarQuinielaActivity.this, "No es posible jugar a más de 10 líneas para el sorteo vespertino");
				} 
				
				if(lineasNocturno >= MAX_LINEAS)  {
					BancaUiUtils.showLongToast(ApostarQuinielaActivity.this, "No es posible jugar a más de 10 líneas para el sorteo nocturno");
				}
				if(lineasVespertino < MAX_LINEAS || lineasNocturno < MAX_LINEAS) {
					startActivityForResult(intent, ApostarBaseActivity.MODO_TOMBOLA);
				}
			}

			BancaUiUtils.hideKeyboard(ApostarQuinielaActivity.this);

		}
	}

	/**
	 * Loads the chosen saved play into the form. It then rebuilds the spinner so the same entry
	 * can be chosen again. The placeholder "No existen jugadas anteriores" only triggers the
	 * rebuild.
	 */
	private class CambiarJugadaAnterior implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

			String itemElegido = (String) parent.getItemAtPosition(pos);

			if (itemElegido != null && !itemElegido.equals("No existen jugadas anteriores") && !primeraCarga) {

				JugadaQuinielaDTO jugadaAnterior = new JugadaQuinielaDTO();
				// Double spaces are stripped before `cargarJugadaQuinielaDTO` parses the entry
				// text.
				jugadaAnterior.cargarJugadaQuinielaDTO(itemElegido.replace("  ", ""));
				cargarJugada(jugadaAnterior);
				BancaUiUtils.hideKeyboard(ApostarQuinielaActivity.this);
				setupSpinner((Spinner) parent, jugadasToStrings(jugadas));
			} else if (itemElegido != null && itemElegido.equals("No existen jugadas anteriores")) {
				setupSpinner((Spinner) parent, jugadasToStrings(jugadas));
			}

			// The first call after setup only clears the flag. Later calls follow the branches
			// above.
			if (primeraCarga) {
				primeraCarga = false;
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	/**
	 * Opens the quiniela results screen with a transition. Nothing on this screen depends on what
	 * happens there.
	 */
	private class AccederResultadosQuiniela implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(ApostarQuinielaActivity.this, ExtractoQuinielaFragmentActivity.class);
			BancaUiUtils.startActivityWithTransition(ApostarQuinielaActivity.this, intent);
		}
	}
}
