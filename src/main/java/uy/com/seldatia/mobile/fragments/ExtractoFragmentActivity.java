/*
 * Base activity for draw-result screens: it fetches the latest draws from a web service with one
 * retry, caches the JSON in shared preferences, and wires a ViewPager and a Spinner to an
 * ExtractoListener. Subclasses implement retryLocation to rebuild the pager and spinner from their
 * data. Before that they must set the listener, the page-change listener and the item-selected
 * listener, which requestLocation and populateSpinner use. onCreate opens preferences3, so
 * getPreference and savePreference only work after it. handleResult turns a subclass's background
 * result into toasts, UI updates or a cancelled finish.
 */
package uy.com.seldatia.mobile.fragments;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.List;
import java.util.Random;

import org.json.JSONException;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.adapters.SpinnerSorteoAdapter;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.factories.AbstractJSONToDTOFactory;
import uy.com.seldatia.mobile.fragments.listeners.ExtractoListener;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.NetworkUtils;

public abstract class ExtractoFragmentActivity extends BaseActivity {

    protected static final String ultimosSorteosPath = "/mobile_services/getUltimosSorteos/";
    /**
     * Static and filled lazily by getBaseUrl, so every instance shares the first root URL it
     * resolves.
     */
    protected static String baseUrl = "";
    /**
     * Sent as the last path segment of the request, asking the service for this many draws.
     */
    protected static final int pageSize = 10;
    /**
     * One try plus one retry in fetchUltimosSorteos.
     */
    private static final int maxAttempts = 2;
    private static final int retryDelayMs = 1000;
    private static final Random random = new Random();

    /**
     * Current page. startLocationUpdates decrements it and retreatPageIndex clamps it; isOtherPage
     * treats a negative value as no current page.
     */
    protected int pageIndex;
    protected ViewPager viewPager;
    protected SharedPreferences preferences3;

    private ExtractoListener listener;
    private OnPageChangeListener pageChangeListener;
    private OnItemSelectedListener itemSelectedListener;

    protected boolean refreshing2 = false;
    protected boolean loaded = false;

    DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            ExtractoFragmentActivity.this.finish();
        }
    };

    /**
     * Requires setListener and setPageChangeListener to have been called; a null listener here
     * throws NullPointerException.
     */
    protected void requestLocation()
    {
        listener.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    protected abstract void retryLocation();

    protected void startLocationUpdates() {
        pageIndex--;
    }

    protected void hideProgress() {
        LinearLayout linearLayoutProgress = (LinearLayout) findViewById(R.id.D9);
        linearLayoutProgress.setVisibility(View.INVISIBLE);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public ExtractoListener getListener() {
        return listener;
    }

    public OnPageChangeListener getPageChangeListener() {
        return pageChangeListener;
    }

    /**
     * Resets the spinner to its first entry. itemSelectedListener must be set beforehand, or no
     * selection callback is attached.
     */
    protected void populateSpinner(Context context, List ultimosSorteos2)
    {
        Spinner spinner = (Spinner)findViewById(R.id.x5);
        spinner.setAdapter(new SpinnerSorteoAdapter(context, ultimosSorteos2));
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(itemSelectedListener);
    }

    public void setPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    protected void savePreference(String key, String jsonString) {
        SharedPreferences.Editor editor = preferences3.edit();
        editor.putString(key, jsonString);
        editor.commit();
    }

    public void setListener(ExtractoListener listener) {
        this.listener = listener;
    }

    /**
     * Carries a background fetch outcome to handleResult. error means the fetch failed and cached
     * data was used, progressVisible means a progress dialog must be dismissed, and dataChanged
     * means the response differed from the cache.
     */
    public class RespuestaResultadoVO {
        private boolean error;
        private boolean progressVisible;
        private boolean dataChanged;

        public void setError(boolean error) {
            this.error = error;
        }

        public boolean getError() {
            return error;
        }

        public void setProgressVisible(boolean progressVisible) {
            this.progressVisible = progressVisible;
        }

        public boolean getProgressVisible() {
            return progressVisible;
        }

        public void setDataChanged(boolean dataChanged) {
            this.dataChanged = dataChanged;
        }

        public boolean getDataChanged() {
            return dataChanged;
        }
    }

    /**
     * hasResults says whether there is anything to show. With results, the screen is updated and a
     * status toast is shown; without them, the activity ends cancelled.
     */
    protected void handleResult(boolean hasResults, RespuestaResultadoVO result) {

        try {
            if (hasResults) {

                if (result.getDataChanged()) {
                    // Rebuilds the pager and spinner only when new data arrived, so an unchanged
                    // cache leaves the current view as it is.
                    retryLocation();
                }
                hideProgress();
                if (result.getProgressVisible()) {
                    BancaUiUtils.dismissAlertDialog();
                }

                String message = "Resultados actualizados";

                // An error alongside results means cached results are on screen. The message tells
                // the user whether the device is offline or the service failed.
                if (result.getError()) {
                    if (!isNetworkAvailable()) {
                        message = "Debes tener conexión a internet para actualizar los sorteos " +
                                "Mostrando resultados almacenados";

                    } else {
                        message = "Ocurrió un problema de conexión con el servicio " +
                                "Mostrando resultados almacenados";
                    }
                }
                showMessage(message);
            } else {
                String message = "Ocurrió un problema de conexión con el servicio";
                if (!isNetworkAvailable()) {
                    message = "Debes tener conexión a internet para actualizar los sorteos";
                }
                showMessage(message);
                // Nothing to show, so the caller gets RESULT_CANCELED.
                finishWithCancel();
            }
        } catch (Exception e) {
            // Any exception while updating the UI also ends the activity as cancelled.
            finishWithCancel();
        }
    }

    protected boolean hasItems(List ultimosSorteos) {
        // A null list throws NullPointerException rather than returning false.
        return ultimosSorteos.size() != 0;
    }

    protected String getBaseUrl() {
        // A null or empty value triggers the lookup. Because the field is static, later calls
        // reuse the result.
        if (baseUrl == null || baseUrl.equals("")) {
            baseUrl = SeldaTiaEnvironment.getInstance().getRootUrl();
        }
        return baseUrl;
    }

    public OnItemSelectedListener getItemSelectedListener() {
        return itemSelectedListener;
    }

    @Deprecated
    protected String formatDate(String selectedDate) {
        String converted = "";
        if (selectedDate != null && !selectedDate.equals("")) {
            String[] splittedDate = selectedDate.split("/");
            // Reorders dd/MM/yyyy into yyyyMMdd. Input with fewer than three slash-separated parts
            // throws ArrayIndexOutOfBoundsException.
            converted = splittedDate[2]+splittedDate[1]+splittedDate[0];
        }
        return converted;
    }

    protected void incrementPageIndex() {
        pageIndex++;

    }

    protected String getPreference(String key) {
        // Returns an empty string for a missing key, which callers treat as no cache.
        return preferences3.getString(key, "");
    }

    protected void showProgress()
    {
        LinearLayout linearLayoutProgress = (LinearLayout) findViewById(R.id.D9);
        linearLayoutProgress.setVisibility(View.VISIBLE);

    }

    public void showMessage(String message)
    {
        BancaUiUtils.showLongToast(this, message);
    }

    public void finishWithCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    protected void retreatPageIndex(int lastIndex) {
        // A negative index becomes 0, and an index equal to lastIndex steps back one (lastIndex 10
        // with pageIndex 10 gives 9). Other values stay unchanged.
        if (pageIndex < 0) {
            pageIndex = 0;
        } else if (pageIndex == lastIndex) {
            pageIndex = lastIndex-1;
        }
    }

    protected boolean isNetworkAvailable()
    {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Counts as available only when an active network exists and reports CONNECTED.
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED;
    }

    protected String fetchUltimosSorteos(int tipoSorteo) throws NetworkErrorException {
        String response = "";
        // The delay is between 1000 and 1999 ms. It is picked once and reused for the retry.
        long jitter = random.nextInt(1000) + 1000;
        // Any Throwable, including a body that fails JSON validation, counts as a failure. The
        // first failure sleeps and retries; the second throws NetworkErrorException.
        for (int attempt = 1; attempt <= maxAttempts; attempt++) {
            try {
                response = NetworkUtils.getText(getBaseUrl() + ultimosSorteosPath + tipoSorteo + "/" + pageSize);

              if (!AbstractJSONToDTOFactory.isValidJSON(response)) {
                  throw new JSONException("No se valido el formato JSON");
                }
                return response;
            } catch (Throwable throwable) {
                if (attempt == maxAttempts) {
                    throw new NetworkErrorException();
                }
                try {
                    Thread.sleep(jitter);
                } catch (InterruptedException iex) {
                    Thread.currentThread().interrupt();
                    // Restores the interrupt flag and returns what the failed attempt left in
                    // response, which is empty if the request itself threw.
                    return response;
                }

            }
        }
        return response;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    protected boolean isOtherPage(int position) {
        // A negative pageIndex means no page is current, so no position counts as another page.
        return (pageIndex < 0 ? false : pageIndex != position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens the configured preferences file in private mode; this must happen before any cache
        // read or write.
        preferences3 = getSharedPreferences(SeldaTiaConfig.getInstance().getPrefsFileName(), Context.MODE_PRIVATE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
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
