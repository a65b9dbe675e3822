/*
 * Result screen for ExtractoOro draws. onCreate first loads cached JSON from preferences and, if
 * present, builds the pager, estimates and spinner from it. GetUltimosSorteos then fetches draw
 * type 5 in the background, saves a changed response, and hands the outcome to handleResult, which
 * rebuilds the view through retryLocation when the data changed. The parsed draws live in a static
 * list readable through getUltimosSorteos. SorteosEnvironment.oroActualizado stops a cached screen
 * from fetching again once a fetch has succeeded.
 */
package uy.com.seldatia.mobile.fragments.cincodeoro;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.SettingsActivity;
import uy.com.seldatia.mobile.dto.extractos.DatosCincoOroDTO;
import uy.com.seldatia.mobile.enumsConstantes.SorteosEnvironment;
import uy.com.seldatia.mobile.factories.JSONToDTOFactory;
import uy.com.seldatia.mobile.fragments.ExtractoFragmentActivity;
import uy.com.seldatia.mobile.fragments.listeners.ExtractoListener;
import uy.com.seldatia.mobile.utils.BancaUiUtils;

public class ExtractoOroFragmentActivity extends ExtractoFragmentActivity {

  private static final String jsonPreferenceKey = "JsonOro";
  /**
   * Static so it can be read through getUltimosSorteos without an instance. onCreate resets it to
   * empty, and it is replaced after each parse.
   */
  private static List<DatosCincoOroDTO> ultimosSorteos;
  ExtractoOroPagerAdapter pagerAdapter;

  protected void showEstimates() {
    // The first element is taken as the latest draw. retryLocation only calls this for a non-empty
    // list.
    DatosCincoOroDTO sorteo = ultimosSorteos.get(0);
    TextView pozoEstimadoOro = (TextView) findViewById(R.id.Ia);
    pozoEstimadoOro.setText("$" + BancaUiUtils.formatAmount(sorteo.getEstimadoOro()));
    TextView pozoEstimadoRevancha = (TextView) findViewById(R.id.Ja);
    pozoEstimadoRevancha
        .setText("$" + BancaUiUtils.formatAmount(sorteo.getEstimadoRevancha()));
    TextView pozoEstimadoTotal = (TextView) findViewById(R.id.Pa);
    // The total is the sum of the two estimates; 1000 and 500 are shown as the formatted 1500
    // after a dollar sign.
    pozoEstimadoTotal.setText("$" + BancaUiUtils
        .formatAmount(sorteo.getEstimadoRevancha() + sorteo.getEstimadoOro()));

    // The heading says estimated when both getAciertosOro and getAciertosRevancha are nonzero, and
    // accumulated when either is zero.
    if (sorteo.getAciertosOro() != 0 && sorteo.getAciertosRevancha() != 0) {

      TextView accumulatedPrize = (TextView) findViewById(R.id.Oa);
      accumulatedPrize.setText("Pozos estimados para el pr\u00f3ximo sorteo: " + BancaUiUtils.toDisplayDate(sorteo.getFechaProxima()));
    } else {

      TextView accumulatedPrize = (TextView) findViewById(R.id.Oa);
      accumulatedPrize.setText("Pozos acumulados para el pr\u00f3ximo sorteo: " + BancaUiUtils.toDisplayDate(sorteo.getFechaProxima()));
    }
  }

  @Override
  protected void retryLocation() {
    // Does nothing for a null or empty list, which keeps showEstimates from indexing an empty
    // list.
    if (!(ultimosSorteos == null || ultimosSorteos.size() == 0)) {
      // The listeners are created before requestLocation and populateSpinner, which depend on
      // them; each call builds a fresh set.
      setListener(new ExtractoListener(this));
      setPageChangeListener(getListener().new ExtractoPageChangeListener());
      setItemSelectedListener(getListener().new SpinnerSelectedListener());
      pagerAdapter = new ExtractoOroPagerAdapter(getSupportFragmentManager());
      viewPager = (ViewPager) findViewById(R.id.ya);
      viewPager.setAdapter(pagerAdapter);
      viewPager.setCurrentItem(0, true);

      requestLocation();
      showEstimates();
      populateSpinner(this, ultimosSorteos);
    }
  }

  private boolean loadCachedSorteos() {
    boolean loadedSorteos = false;
    String jsonString = getPreference(jsonPreferenceKey);
    if (!(jsonString == null || jsonString.equals(""))) {
      // setting static
      ultimosSorteos = JSONToDTOFactory.getUltimosSorteosOro(jsonString);
      retryLocation();
      // True for any non-null parse result, even an empty list; onCreate handles the empty case
      // separately.
      loadedSorteos = ultimosSorteos != null;
    }
    return loadedSorteos;
  }

  public static List<DatosCincoOroDTO> getUltimosSorteos() {
    return ultimosSorteos;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.Y);

    // Cleared before the cache load so data from an earlier instance is not shown.
    ultimosSorteos = new ArrayList<DatosCincoOroDTO>();

    this.iconResource = R.drawable.Z3;

    hideProgress();

    currentActivity = this;

    // With no cache, a progress dialog is shown and the fetch runs with progress shown. With a
    // cache, the refresh runs only until oroActualizado is set.
    boolean isLoaded = loadCachedSorteos();
    if (!isLoaded) { // no lo tengo en cache
      BancaUiUtils.showProgressDialogWithMessage(this, "Cargando sorteo...");
      new GetUltimosSorteos().execute(true);
    } else {

      if (!SorteosEnvironment.oroActualizado) {
        showProgress();
        showMessage(getResources().getString(R.string.r4));
        new GetUltimosSorteos().execute(false);
      } else if (ultimosSorteos.size() == 0) { // no lo tengo en cache
        finishWithCancel();
        BancaUiUtils.showShortToast(this, getResources().getString(R.string.L4));
      }

    }

  }

  /**
   * The Boolean parameter says whether a progress dialog was shown and must be dismissed by
   * handleResult.
   */
  protected class GetUltimosSorteos extends AsyncTask<Boolean, Void, RespuestaResultadoVO> {

    private List<DatosCincoOroDTO> parsedSorteos;

    @Override
    protected RespuestaResultadoVO doInBackground(Boolean... params) {
      RespuestaResultadoVO result = new RespuestaResultadoVO();

      String jsonString = "";
      boolean error = false;
      // When true, handleResult dismisses the alert dialog.
      boolean showProgress = params[0];
      try {
        jsonString = getPreference(jsonPreferenceKey);

        // 5 is the draw-type path segment sent to the service.
        String response = fetchUltimosSorteos(5);
        if (response != null && !response.equals("")) {

          // Set only on a non-empty response, so a failed fetch lets a later cached start try
          // again.
          SorteosEnvironment.oroActualizado = true;

          // The response is written only when it differs from the cache, and dataChanged then
          // makes handleResult rebuild the pager.
          if (!response.equals(jsonString)) {
            jsonString = response;
            savePreference(jsonPreferenceKey, jsonString);
            result.setDataChanged(true);
          }
        }
      } catch (NetworkErrorException networkEx) {
        error = true;
        // On failure the cached JSON is parsed instead, and error makes handleResult report that
        // stored results are being shown.
        jsonString = getPreference(jsonPreferenceKey);
      }
      // Parsing happens off the UI thread, but the static list is only assigned in onPostExecute,
      // on the UI thread.
      parsedSorteos = JSONToDTOFactory.getUltimosSorteosOro(jsonString);
      result.setError(error);
      result.setProgressVisible(showProgress);
      return result;
    }

    @Override
    protected void onPostExecute(RespuestaResultadoVO result) {
      ultimosSorteos = parsedSorteos;
      // Counts as having results only for a non-null, non-empty list; otherwise handleResult
      // finishes the activity.
      handleResult(ultimosSorteos != null && ultimosSorteos.size() != 0, result);
    }

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.x, menu);
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
      case R.id.L9: {
        Intent settingsIntent = new Intent(this, SettingsActivity.class);
        BancaUiUtils.startActivityWithTransition(this, settingsIntent);
        break;
      }
      case R.id.J: {
        BancaUiUtils.showLongToast(this, getResources().getString(R.string.r4));
        // Passes true, so handleResult will call BancaUiUtils.dismissAlertDialog after this
        // refresh.
        new GetUltimosSorteos().execute(true);
        break;
      }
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

}
