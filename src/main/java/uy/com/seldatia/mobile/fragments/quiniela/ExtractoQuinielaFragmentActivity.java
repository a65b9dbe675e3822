/*
 * Shows the latest quiniela draws in a pager, loading them first from a preference cache and then
 * refreshing them from the network in the background. onCreate tries the cache first.
 * GetUltimosSorteos fetches two JSON payloads, stores each one that differs from its cached copy,
 * merges both into the static ultimosSorteos list and passes the outcome to handleResult on the UI
 * thread. retryLocation builds the listeners, adapter and pager from that list, which the adapter
 * and each page fragment read through getUltimosSorteos. Being static, the list outlives this
 * activity instance and is replaced whole on each load.
 */
package uy.com.seldatia.mobile.fragments.quiniela;

import android.accounts.NetworkErrorException;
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

public class ExtractoQuinielaFragmentActivity extends ExtractoFragmentActivity {

	private static final String JSON_QUINIELA_V_KEY = "JsonQuinielaV";
	private static final String JSON_QUINIELA_N_KEY = "JsonQuinielaN";
	
	 // When requested, this adapter returns a ExtractoQuinielaObjectFragment,
    // representing an object in the collection.
    ExtractoQuinielaPagerAdapter pagerAdapter;

    
    /**
     * Null until the cache read or a fetch assigns it. It is written only from onCreate's cache
     * path and from onPostExecute, both on the UI thread.
     */
    private static List<DatosQuinielaTombolaVespYNocDTO> ultimosSorteos;
    
    public static List<DatosQuinielaTombolaVespYNocDTO> getUltimosSorteos() {
    	return ultimosSorteos;
    }
	
	protected class GetUltimosSorteos extends AsyncTask<Boolean, Void, RespuestaResultadoVO> {
		/**
		 * Built on the worker thread and published to ultimosSorteos only in onPostExecute, so the
		 * shared list changes only on the UI thread.
		 */
		private List<DatosQuinielaTombolaVespYNocDTO> nuevosSorteos;

        @Override
        protected RespuestaResultadoVO doInBackground(Boolean... params) {
        	
        	RespuestaResultadoVO result = new RespuestaResultadoVO();
        	
        	// The value only travels back through the result's progress flag: true on first load
        	// and from the menu, false for a refresh over cached data.
        	boolean showProgressDialog = params[0];
        	
        	boolean error = true;
        	
        	String jsonV = null;
        	
        	String jsonN = null;

    		try {
    			jsonV = getPreference(JSON_QUINIELA_V_KEY);
        		String fetchedJsonV = fetchUltimosSorteos(1);
        		// A null or empty response keeps the cached V JSON. Any other response sets the
        		// static flag, and if it differs from the cache it is stored and dataChanged is
        		// set. Example: with cache "A", fetching "B" stores "B" and sets dataChanged,
        		// while fetching "A" sets only the flag.
        		if(fetchedJsonV != null && !fetchedJsonV.equals("")) {
        			SorteosEnvironment.quinielaActualizada = true;
            		if(!fetchedJsonV.equals(jsonV)) {
            			savePreference(JSON_QUINIELA_V_KEY, fetchedJsonV);
            			result.setDataChanged(true);
            		}
            		jsonV = fetchedJsonV;
        		} 
        	
        		
        		String cachedJsonN = getPreference(JSON_QUINIELA_N_KEY);
        		jsonN = fetchUltimosSorteos(2);
        		// The same rule applies to N. N is fetched after V, so a NetworkErrorException
        		// from V's fetch skips N's fetch and goes to the cache fallback.
        		if(jsonN != null && !jsonN.equals("")){
        			SorteosEnvironment.quinielaActualizada = true;
        			if(!jsonN.equals(cachedJsonN)) {
        				savePreference(JSON_QUINIELA_N_KEY, jsonN);
        				result.setDataChanged(true);
        			}
        		} else {
        			jsonN = cachedJsonN;
        		}
        		
        		// Reached only if neither fetch threw. Exceptions other than the one caught below
        		// are not handled here.
        		error = false;
    		}
  		  	catch (NetworkErrorException e) {
    			// Network connection not available. Fetch last stored cached contents
    			jsonV = getPreference(JSON_QUINIELA_V_KEY);
    			jsonN = getPreference(JSON_QUINIELA_N_KEY);
    		}
        	
 
        	// Runs on success and on failure alike, so the list is always merged from whatever V
        	// and N JSON are in hand. The error flag only reports whether the caught exception
        	// occurred.
        	nuevosSorteos = ParserUtils.mergeQuinielaResults(JSONToDTOFactory.getUltimosSorteosQuinielaTombola(jsonV), 
        			JSONToDTOFactory.getUltimosSorteosQuinielaTombola(jsonN));
        	
        	result.setError(error);
        	
        	result.setProgressVisible(showProgressDialog);
        	
            return result;
         }

		   @Override
	        protected void onPostExecute(RespuestaResultadoVO result) { 

			   // A null or empty merged list gives foundResults false. handleResult decides what
			   // the screen does with that and with the result's flags.
			   ultimosSorteos = nuevosSorteos;

			   boolean foundResults = (ultimosSorteos != null) && (ultimosSorteos.size() != 0);  

			   handleResult(foundResults, result);
        }
	} 

	
	/**
	 * Builds the list from the cache alone. A non-empty V entry is required; N is optional and
	 * passed as an empty list when absent. On success the pager is also set up.
	 */
	private boolean hasCachedSorteos() {
		boolean hasCached = false;
		String jsonV = getPreference(JSON_QUINIELA_V_KEY);
		String jsonN = getPreference(JSON_QUINIELA_N_KEY);

		if(jsonV != null && !jsonV.equals("")) {
			
			ultimosSorteos = ParserUtils.mergeQuinielaResults(JSONToDTOFactory.getUltimosSorteosQuinielaTombola(jsonV), 
					(jsonN != null && !jsonN.equals("")) ? JSONToDTOFactory.getUltimosSorteosQuinielaTombola(jsonN) : new ArrayList<DatosQuinielaTombolaDTO>());
			
			// Called only after ultimosSorteos is assigned, since retryLocation does nothing while
			// it is null and the adapter's count reads it.
			retryLocation();
			
			hasCached = ((ultimosSorteos != null) && (ultimosSorteos.size() != 0)); 
		}
		return hasCached;
	}

	@Override
	protected void retryLocation() {

		// Each call creates a new ExtractoListener and adapter, and both inner listeners are bound
		// to that new instance.
		if(ultimosSorteos != null) {
			setListener(new ExtractoListener(this));
			
			setPageChangeListener(getListener().new ExtractoPageChangeListener());
	
			setItemSelectedListener(getListener().new SpinnerSelectedListener()); 
	
			pagerAdapter = new ExtractoQuinielaPagerAdapter(getSupportFragmentManager());
			viewPager = (ViewPager) findViewById(R.id.ya);
			viewPager.setAdapter(pagerAdapter);
	
			viewPager.setCurrentItem(0, true);
	
			requestLocation();
			
			
			populateSpinner(this, ultimosSorteos);
		}
	}
	
	
	@Override	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a0);
		iconResource = R.drawable.b4;
		
		// Hide progress dialog
		hideProgress();
		
		currentActivity = this;
		
		// True only when a non-empty V cache produced at least one draw. In that case the pager
		// has already been built from the cache.
		boolean readyToRun = hasCachedSorteos();
		
		 if(!readyToRun) {
			 BancaUiUtils.showProgressDialogWithMessage(this, "Cargando sorteo...");
			  		
			 // Ultimos sorteos for the first time
			 new GetUltimosSorteos().execute(true);
		 } else {
			 
		 	// quinielaActualizada is a static flag set by any successful fetch. Once it is true,
		 	// reopening this screen shows the cache without fetching again.
		 	if(!SorteosEnvironment.quinielaActualizada) {
		 		showProgress();
		 		showMessage(getResources().getString(R.string.r4));

		 		new GetUltimosSorteos().execute(false);
		 	} else if(!readyToRun) {
				 finishWithCancel();
				 BancaUiUtils.showShortToast(this, getResources().getString(R.string.L4));

			 }
		 }
	}

	
		
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.y, menu);
        return true;
    }
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		
		// The first id shows a toast and refetches with progress true. The second opens
		// SettingsActivity. Both still go on to the superclass handler.
		if (itemId == R.id.K) {
			BancaUiUtils.showLongToast(this, getResources().getString(R.string.r4));
			new ExtractoQuinielaFragmentActivity.GetUltimosSorteos().execute(true);
		} else if (itemId == R.id.L9) {
			Intent i = new Intent(this, SettingsActivity.class);
			BancaUiUtils.startActivityWithTransition(this,i);
		}
		return super.onOptionsItemSelected(item);
	}

}
