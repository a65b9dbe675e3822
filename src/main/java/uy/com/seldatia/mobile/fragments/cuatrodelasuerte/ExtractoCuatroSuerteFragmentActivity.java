/*
 * Shows the four-of-luck results and keeps the draws in a static list that the pager adapter and
 * page fragments read. The list is filled from a JSON string saved in preferences or from a
 * background fetch. onCreate shows cached draws at once when present, and starts a
 * GetUltimosSorteos task either with a blocking dialog when nothing is cached or quietly when
 * SorteosEnvironment says this run has not refreshed yet. The task saves changed JSON, parses it
 * off the UI thread, then publishes the list and calls handleResult. retryLocation builds the
 * listeners, pager and spinner once a non-empty list exists.
 */
package uy.com.seldatia.mobile.fragments.cuatrodelasuerte;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.SettingsActivity;
import uy.com.seldatia.mobile.dto.extractos.DatosCuatroSuerteDTO;
import uy.com.seldatia.mobile.enumsConstantes.SorteosEnvironment;
import uy.com.seldatia.mobile.factories.JSONToDTOFactory;
import uy.com.seldatia.mobile.fragments.ExtractoFragmentActivity;
import uy.com.seldatia.mobile.fragments.listeners.ExtractoListener;
import uy.com.seldatia.mobile.utils.BancaUiUtils;

public class ExtractoCuatroSuerteFragmentActivity extends ExtractoFragmentActivity {
	
	ExtractoCuatroSuertePagerAdapter pagerAdapter;
	/**
	 * Static so that ExtractoCuatroSuertePagerAdapter and the page fragments can read it through
	 * getSorteos; each load replaces it rather than merging into it.
	 */
	private static List<DatosCuatroSuerteDTO> sorteos;
	private static final String JSON_CACHE_KEY = "JsonCuatroSuerte";

	/**
	 * Returns true only when a non-empty saved JSON string parses to a non-null list.
	 * retryLocation runs before the null check and itself returns at once for a null or empty
	 * list.
	 */
	private boolean loadCachedSorteos() {
		String json = this.getPreference(JSON_CACHE_KEY);
		if (json != null && !json.equals("")) {
			sorteos = JSONToDTOFactory.getUltimosSorteosCuatroSuerte(json);
			this.retryLocation();
			if(sorteos != null) {
				return true;
			}
		} 
		return false;
	}
	
	public static List<DatosCuatroSuerteDTO> getSorteos() {
		return sorteos;
	}

	@Override
	protected void retryLocation() {
		// With no draws there is nothing to page through, so no adapter, listener or spinner is
		// set up.
		if (sorteos == null || sorteos.size() == 0) {
			return;
		}

		this.setListener(new ExtractoListener(this));

		this.setPageChangeListener(this.getListener().new ExtractoPageChangeListener());
		this.setItemSelectedListener(this.getListener().new SpinnerSelectedListener());
		
		// Pager adapter
		pagerAdapter = new ExtractoCuatroSuertePagerAdapter(this.getSupportFragmentManager());
		// Each call gives the pager a new adapter, so a refreshed list is shown starting from the
		// first page.
		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0, true);

		this.requestLocation();
		
		// La lista de sorteos
		populateSpinner(this, sorteos);
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_extracto_cuatro_suerte);
		// Replaces any list left in the static field by an earlier instance before the cache is
		// read.
		sorteos = new ArrayList<DatosCuatroSuerteDTO>();
		iconResource = R.drawable.ic_cuatro_suerte;
		this.hideProgress();
		currentActivity = this;
		final boolean cached = this.loadCachedSorteos();
		
		// There are three cases. With nothing cached, it shows a dialog and fetches with progress
		// true. With a cache not yet refreshed in this run, it shows the cached pages plus an
		// updating message and fetches with progress false. With a cache already refreshed, it
		// only ends the activity, with a toast, when the list is empty.
		if (!cached) {
			BancaUiUtils.showProgressDialogWithMessage(this, "Cargando sorteo...");
			GetUltimosSorteos task = new GetUltimosSorteos();
			task.execute(new Boolean[] { true });
		} else {
			if(!SorteosEnvironment.cuatroSuerteActualizado) {
				this.showProgress();
				this.showMessage(this.getResources().getString(R.string.mensaje_actualizando));
				GetUltimosSorteos task = new GetUltimosSorteos();
				task.execute(new Boolean[] { false });				
			} else {
				if (sorteos.size() == 0) {
					this.finishWithCancel();
					BancaUiUtils.showShortToast(this, this.getResources().getString(R.string.mensaje_error_sorteos));
				} 
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_extracto, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// A manual refresh always runs a new fetch with progress true, whatever the refreshed flag
		// says.
		case R.id.action_actualizar:
			BancaUiUtils.showLongToast(this, this.getResources().getString(R.string.mensaje_actualizando));
			GetUltimosSorteos task = new GetUltimosSorteos();
			task.execute(new Boolean[] { true });
			break;
		case R.id.action_settings:
			Intent intent = new Intent(this, SettingsActivity.class);
			BancaUiUtils.startActivityWithTransition(this, intent);
			break;
		default:
		}
		// Both handled items still return the superclass result.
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

	protected class GetUltimosSorteos extends AsyncTask<Boolean, Void, ExtractoFragmentActivity.RespuestaResultadoVO> {
		private List<DatosCuatroSuerteDTO> fetched;
				
		@Override
		protected ExtractoFragmentActivity.RespuestaResultadoVO doInBackground(Boolean... params) {
			ExtractoFragmentActivity.RespuestaResultadoVO resultado = new RespuestaResultadoVO();
			// params[0] is only carried into the result as the progress-visibility flag, and error
			// stays true unless the try block finishes.
			boolean progress = params[0], error = true;
			String json = null;
			try {
				if(1 == 2) throw new JSONException(JSON_CACHE_KEY);
				json = getPreference(JSON_CACHE_KEY);
				String jsonResultado = fetchUltimosSorteos(9);
				// A null or empty response keeps the saved JSON without marking an error. The
				// preference is written and dataChanged set only when the text differs from the
				// saved copy, so an identical response leaves it untouched.
				if (jsonResultado != null && !jsonResultado.equals("")) {
					SorteosEnvironment.cuatroSuerteActualizado = true;
					if (!jsonResultado.equals(json)) {
						savePreference(JSON_CACHE_KEY, jsonResultado);
						resultado.setDataChanged(true);
					}
					json = jsonResultado;
				}
				error = false;
			} catch (NetworkErrorException e) {
				json = getPreference(JSON_CACHE_KEY);
			} catch (JSONException e) {
				json = getPreference(JSON_CACHE_KEY);
			}
			
			// Parsed on the background thread. onPostExecute publishes it on the UI thread.
			fetched = JSONToDTOFactory.getUltimosSorteosCuatroSuerte(json);
			
			resultado.setError(error);
			
			resultado.setProgressVisible(progress);
			return resultado;
		}

		@Override
		protected void onPostExecute(ExtractoFragmentActivity.RespuestaResultadoVO resultado) {
			sorteos = fetched;
			// loaded is false for a null or empty parse result, and handleResult receives it
			// together with the error, change and progress flags.
			boolean loaded = sorteos != null && sorteos.size() != 0;
			handleResult(loaded, resultado);	    
		}
	}
}
