package uy.com.seldatia.mobile.fragments.tombola;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.SettingsActivity;
import uy.com.seldatia.mobile.dto.extractos.DatosQuinielaTombolaDTO;
import uy.com.seldatia.mobile.dto.extractos.DatosQuinielaTombolaVespYNocDTO;
import uy.com.seldatia.mobile.enumsConstantes.SorteosEnvironment;
import uy.com.seldatia.mobile.factories.JSONToDTOFactory;
import uy.com.seldatia.mobile.fragments.ExtractoFragmentActivity;
import uy.com.seldatia.mobile.fragments.listeners.ExtractoListener;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.ParserUtils;

/**
 * Shows the merged vespertino and nocturno draws in a pager. The list is static, so the pager
 * adapter and the page fragments read it through getSorteos() instead of keeping their own copy.
 */
public class ExtractoTombolaFragmentActivity extends ExtractoFragmentActivity {
	ExtractoTombolaPagerAdapter pagerAdapter;
	private static List<DatosQuinielaTombolaVespYNocDTO> sorteos;

	// keys donde se guarda el json del sorteo del preference
	private static final String TOMBOLA_V_JSON_KEY = "JsonTombolaV";
	private static final String TOMBOLA_N_JSON_KEY = "JsonTombolaN";

	protected class GetUltimosSorteos extends
			AsyncTask<Boolean, Void, RespuestaResultadoVO> {
		private List<DatosQuinielaTombolaVespYNocDTO> nuevosSorteos;

		@Override
		protected RespuestaResultadoVO doInBackground(Boolean... params) {
			String jsonSorteosVesp = null;
			String jsonSorteoNocturno = null;

			RespuestaResultadoVO respuestaResultadoVO = new RespuestaResultadoVO();
			boolean isProgressVisible = params[0];
			// queda en true si falla la recuperacion de los sorteos
			boolean isErrorRecuperar = true;

			try {
				// Read the cached copy first, so a failed or empty fetch still leaves something to
				// parse.
				jsonSorteosVesp = getPreference(TOMBOLA_V_JSON_KEY);

				/**
				 * Uso este nuevo string por que si falla el fetch de los
				 * sorteos no quiero machar la variable que tiene el valor
				 * anterior
				 */
				String jsonSorteosVespNuevoFetched = fetchUltimosSorteos(3);

				// A null or empty fetch keeps the cached JSON and leaves both flags unchanged.
				if (jsonSorteosVespNuevoFetched != null
						&& !jsonSorteosVespNuevoFetched.equals("")) {
					// Set on any non-empty fetch, even an unchanged one. Once it is true, onCreate
					// no longer starts the background refresh when cached data exists.
					SorteosEnvironment.tombolaActualizada = true;

					// si son distintos guardo en preferences el nuevo json
					// y ademas seteo flag para reemplazar la lista de sorteos
					if (!jsonSorteosVespNuevoFetched
							.equals(jsonSorteosVesp)) {
						savePreference(TOMBOLA_V_JSON_KEY,
								jsonSorteosVespNuevoFetched);
						// seteo que el dato fue actualizado para actualizar el
						// spinner
						respuestaResultadoVO.setDataChanged(true);
					}
					
					jsonSorteosVesp = jsonSorteosVespNuevoFetched;
				}

				jsonSorteoNocturno = getPreference(TOMBOLA_N_JSON_KEY);
				
				String jsonSorteoNocturnoFetched = fetchUltimosSorteos(4);

				if (jsonSorteoNocturnoFetched != null
						&& !jsonSorteoNocturnoFetched.equals("")) {
					SorteosEnvironment.tombolaActualizada = true;
					
					if (!jsonSorteoNocturnoFetched.equals(jsonSorteoNocturno)) {
						savePreference(TOMBOLA_N_JSON_KEY, jsonSorteoNocturnoFetched);
						respuestaResultadoVO.setDataChanged(true);
					}

					jsonSorteoNocturno = jsonSorteoNocturnoFetched;
				}

				// Reached only when both fetches finish without an exception. If the first one
				// throws, the second is never tried.
				isErrorRecuperar = false;
			} catch (NetworkErrorException netException) {
				// Re-read both keys, because the vespertino JSON may already have been saved
				// before the nocturno step failed.
				jsonSorteosVesp = getPreference(TOMBOLA_V_JSON_KEY);
				jsonSorteoNocturno = getPreference(TOMBOLA_N_JSON_KEY);

			}

			// Parsed on the worker thread and published to the static list in onPostExecute on the UI thread.
			nuevosSorteos = ParserUtils.mergeQuinielaResults(
					JSONToDTOFactory.getUltimosSorteosQuinielaTombola(jsonSorteosVesp),
					JSONToDTOFactory.getUltimosSorteosQuinielaTombola(jsonSorteoNocturno));

			respuestaResultadoVO
					.setError(isErrorRecuperar);
			respuestaResultadoVO.setProgressVisible(isProgressVisible);

			return respuestaResultadoVO;
		}

		@Override
		protected void onPostExecute(RespuestaResultadoVO result) {
			sorteos = nuevosSorteos;

			// The UI counts as successful whenever the list is non-empty, whatever result.isError
			// says, so cached data still shows when the refresh failed.
			boolean isEmpty = sorteos == null || sorteos.size() == 0;

			handleResult(!isEmpty, result);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c0);
		iconResource = R.drawable.h4;
		hideProgress();

		currentActivity = this;

		boolean gotSavedSorteos = loadSavedSorteos();

		if (!gotSavedSorteos) {
			BancaUiUtils.showProgressDialogWithMessage((Context) this, "Cargando sorteo...");

			new GetUltimosSorteos().execute(true);
		} else {
			// Refresh in the background, with progress false, only while no fetch has succeeded
			// yet.
			if (!SorteosEnvironment.tombolaActualizada) {
				showProgress();
				showMessage(getResources().getString(R.string.r4));

				new GetUltimosSorteos().execute(false);
			} else if (!gotSavedSorteos) {
				finishWithCancel();

				BancaUiUtils.showShortToast(this, getResources().getString(
						R.string.L4));
			}

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.z, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.L:

			BancaUiUtils.showLongToast(this, getResources().getString(
					R.string.r4));

			new GetUltimosSorteos().execute(true);
			break;

		case R.id.L9:
			BancaUiUtils.startActivityWithTransition(this, new Intent(this, SettingsActivity.class));
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	
	/**
	 * carga de preferences los sorteos guardados anteriormente
	 * @return sorteos cargados anteriormente?
	 */
	private boolean loadSavedSorteos() {
		String jsonSorteos = getPreference(TOMBOLA_V_JSON_KEY);
		String jsonSorteosNocturno = getPreference(TOMBOLA_N_JSON_KEY);

		// si hay datos cargados desde el preference seteo eso en el extracto
		if (jsonSorteos != null && !jsonSorteos.equals("")) {
			List<DatosQuinielaTombolaDTO> sorteosVesp = JSONToDTOFactory
					.getUltimosSorteosQuinielaTombola(jsonSorteos);
			List<DatosQuinielaTombolaDTO> sorteosNocturno = new ArrayList<DatosQuinielaTombolaDTO>();

			// The nocturno JSON is optional. Only the vespertino key decides whether the cache is
			// used at all.
			if (jsonSorteosNocturno != null
					&& !jsonSorteosNocturno.equals("")) {
				
				sorteosNocturno = JSONToDTOFactory
						.getUltimosSorteosQuinielaTombola(jsonSorteosNocturno);
			}

			sorteos = ParserUtils.mergeQuinielaResults(sorteosVesp, sorteosNocturno);
			
			// Runs before the emptiness check, so the pager and spinner are built for any non-null
			// merged list, even an empty one.
			retryLocation();

			boolean isEmpty = sorteos == null || sorteos.size() == 0;

			if (!isEmpty) {
				return true;
			}
		}

		return false;
	}

	public static List<DatosQuinielaTombolaVespYNocDTO> getSorteos() {
		return sorteos;
	}

	@Override
	protected void retryLocation() {
		// A null list leaves the listeners, adapter and location request all unset.
		if (sorteos != null) {
			// create a listener class that will interact with the user whenever
			// it swipes left or right
			setListener(new ExtractoListener(this));
			// since the activity is also a listener of the Extracto listener
			// (to fetch the location and the type of extract he needs to
			// retrieve) i create a ExtractoPageChangeListener listener specific
			// to the activity
			setPageChangeListener(getListener().new ExtractoPageChangeListener());
			// Both listeners are inner classes of the ExtractoListener, so setListener must come
			// first.
			setItemSelectedListener(getListener()
					.new SpinnerSelectedListener());
			// Instantiate a ViewPager and a PagerAdapter.
			pagerAdapter = new ExtractoTombolaPagerAdapter(getSupportFragmentManager());
			viewPager = (ViewPager) findViewById(R.id.ya);

			viewPager.setAdapter(pagerAdapter);
			viewPager.setCurrentItem(0, true);

			// comeinza a pedir la ubicacion
			requestLocation();

			// populo spinner con sorteos
			populateSpinner(this, sorteos);
		}
	}
}
