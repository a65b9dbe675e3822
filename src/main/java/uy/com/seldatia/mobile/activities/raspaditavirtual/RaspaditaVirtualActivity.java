/*
 * Hosts a web game page inside a WebView, opened by POSTing session data from the launching
 * intent's extras to the URL in the url extra. onStart decides when that happens: it posts at once
 * if location permission is held, or else requests the permission and posts from
 * onRequestPermissionsResult. shouldPostOnStart, cleared in onSaveInstanceState, stops later
 * starts from posting again. Links the page tries to open are intercepted and mapped to native
 * screens or an external viewer, and fullscreen views from the page are swapped in and out of a
 * separate container. Back navigation at the start of the history leaves through
 * onBalanceRefreshed.
 */
package uy.com.seldatia.mobile.activities.raspaditavirtual;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.cuenta.DepositosActivity;
import uy.com.seldatia.mobile.activities.cuenta.MenuCuentaActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.storage.ManejadorStorage;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.GeneralUtils;

public class RaspaditaVirtualActivity extends BaseStandardActivity {

    /**
     * Intent extra keys read by postGameUrl; channelExtra and gameExtra are read as ints, the
     * others as strings.
     */
    public static String clientExtra = "cliente";
    public static String channelExtra = "canal";
    public static String tokenExtra = "token";
    public static String gameExtra = "juego";
    public static String urlExtra = "url";

    /**
     * Channel sent when the intent carries no channelExtra int.
     */
    private static int defaultChannel = 3;
    public static int defaultGame = 1;
    /**
     * Request code passed to requestPermissions in onStart; onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    public static int locationRequestCode = 40004;

    private WebView webView;
    /**
     * Pending WebView geolocation request; onRequestPermissionsResult answers and clears it only
     * when both this and the callback are set.
     */
    private String geoOrigin;
    private GeolocationPermissions.Callback geoPermissionCallback;
    private WebChromeClient chromeClient;
    /**
     * True until onSaveInstanceState runs. While false, postGameUrl does nothing, so a restart
     * after the state was saved keeps the current page instead of posting again.
     */
    private boolean shouldPostOnStart = true;

    /**
     * Holds the fullscreen view handed over by the page; customView is non-null exactly while one
     * is shown here and the WebView is hidden.
     */
    private FrameLayout customViewContainer;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    public boolean isCustomViewShowing() {
        return customView != null;
    }
    /**
     * True if either the GPS or the network provider is enabled; the app's location permission is
     * not checked here.
     */
    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Does nothing when location permission is held. If the system says a rationale should be
     * shown, the stored flag is reset to false and the denial message is shown. Otherwise
     * maintenance mode is turned on unless the stored flag is true, and the permission is
     * requested.
     */
    public void checkSessionState() {
        if (!GeneralUtils.hasLocationPermission(this)) {
            if (GeneralUtils.shouldShowLocationRationale(this)) {
                ManejadorStorage.setLocationPermission(this, false);
                GeneralUtils.showLocationPermissionDenied(this);
            } else {
                boolean showedRationale = ManejadorStorage.getLocationPermission(this);

                if (!showedRationale) {
                    CacheUtils.getInstance().setMaintenanceMode(true);
                }
                GeneralUtils.requestLocationPermission(this);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.u0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        BancaUiUtils.showProgressDialog(this);

        customViewContainer = (FrameLayout) findViewById(R.id.mc);
        // This client holds the fullscreen logic but is not the client finally installed; the
        // client set below forwards every custom view call here.
        chromeClient = new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Hide may be called when nothing is shown, and returning early keeps the unset
                // customViewCallback from being used.
                if (customView == null)
                    return;

                webView.setVisibility(View.VISIBLE);
                customViewContainer.setVisibility(View.GONE);

                customView.setVisibility(View.GONE);
                customViewContainer.removeView(customView);
                // Tells the WebView the fullscreen view is gone; clearing customView afterwards
                // makes isCustomViewShowing return false.
                customViewCallback.onCustomViewHidden();

                customView = null;
            }

            @Override
            public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
                // The requested orientation is dropped, so the activity keeps its sensor
                // orientation.
                onShowCustomView(view, callback);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one custom view at a time: a second request is refused at once by reporting
                // it hidden, and the first stays in place.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                customView = view;
                customView.setBackgroundColor(Color.BLACK);
                webView.setVisibility(View.GONE);
                customViewContainer.setVisibility(View.VISIBLE);
                customViewContainer.addView(view);
                customViewCallback = callback;
            }
        };

        webView = (WebView) findViewById(R.id.nc);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.measure(500, 500);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.setWebChromeClient(chromeClient);

        // The setting exists from API 17 on; turning it off lets page media start without a tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        // Replaces chromeClient as the installed client. Geolocation prompts are handled here, and
        // all three custom view calls are passed on to chromeClient.
        webView.setWebChromeClient(new WebChromeClient() {
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Answers with the current fine location grant instead of asking the user. Retain
                // false means the answer is not remembered, so the page's next request lands here
                // again.
                boolean hasPermission = (ContextCompat.checkSelfPermission(RaspaditaVirtualActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);

                callback.invoke(origin, hasPermission, false);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                chromeClient.onShowCustomView(view, callback);
            }

            @Override
            public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
                chromeClient.onShowCustomView(view, requestedOrientation, callback);
            }

            @Override
            public void onHideCustomView() {
                chromeClient.onHideCustomView();
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Runs after every finished load, not only the first.
                BancaUiUtils.dismissAlertDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("action=logout") || url.contains("www.lottery-operator.example/jr3/login")) {
                    RaspaditaVirtualActivity.this.finish();
                } else if (url.contains("action=deposit")) {
                    // Deposit and account links replace this screen with the native one by
                    // starting it and then finishing this activity.
                    Intent depositoIntent = new Intent(RaspaditaVirtualActivity.this, DepositosActivity.class);
                    RaspaditaVirtualActivity.this.startActivity(depositoIntent);
                    RaspaditaVirtualActivity.this.finish();
                } else if (url.contains("action=account")) {
                    Intent menuActivity = new Intent(RaspaditaVirtualActivity.this, MenuCuentaActivity.class);
                    RaspaditaVirtualActivity.this.startActivity(menuActivity);
                    RaspaditaVirtualActivity.this.finish();
                } else if (url.contains("action=ayuda")) {
                    // Help opens outside the app: loading stops, and only the text before the
                    // first space goes to an ACTION_VIEW intent. For example, a URL followed by a
                    // space and more text keeps just the URL part. This activity stays open.
                    view.stopLoading();

                    String[] urlVersion = url.split(" ");
                    Intent ayudaIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(urlVersion[0]));

                    RaspaditaVirtualActivity.this.startActivity(ayudaIntent);
                } else if (url.contains("index_safe_play")) {
                    // Opens the account menu with EXTRA_JRESPONSABLE set to true and closes this
                    // screen.
                    Intent menuActivity = new Intent(RaspaditaVirtualActivity.this, MenuCuentaActivity.class);
                    menuActivity.putExtra(MenuCuentaActivity.EXTRA_JRESPONSABLE, true);
                    RaspaditaVirtualActivity.this.startActivity(menuActivity);
                    RaspaditaVirtualActivity.this.finish();
                } else {
                    view.loadUrl(url);
                }

                return true;
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Index 0 or 1 counts as the start of the history. Back then leaves through
        // refreshBalanceAfterOperation, whose onBalanceRefreshed finishes the activity, instead of
        // stepping back.
        WebBackForwardList history = webView.copyBackForwardList();
        int currentIndex = history.getCurrentIndex();

        if (currentIndex <= 1) {
            refreshBalanceAfterOperation();
        } else {
            webView.goBack();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Lets the WebView pause its own processing while the activity is not in front; onResume
        // undoes this.
        webView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == locationRequestCode) {
            // Only the first result is read; onStart lists fine location first, so that entry
            // alone decides granted.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

            if (geoPermissionCallback != null
                && geoOrigin != null) {
                geoPermissionCallback.invoke(geoOrigin, granted, false);
                geoPermissionCallback = null;
                geoOrigin = null;
            }

            // The game is posted whether or not the permission was granted.
            postGameUrl();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        webView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Once state has been saved, later onStart calls no longer post the game.
        shouldPostOnStart = false;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so a missing permission is requested again each time; when the
        // permission is held, the game is posted at once.
        if (!GeneralUtils.hasLocationPermission(this))
            ActivityCompat.requestPermissions(this, new String[] { android.Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, locationRequestCode);
        else
            postGameUrl();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // An open fullscreen view is closed when the activity stops, so returning shows the
        // WebView again.
        if (isCustomViewShowing())
            hideCustomView();
    }

    @Override
    public void onBalanceRefreshed() {
        // Reached from onBackPressed through refreshBalanceAfterOperation; calling
        // overridePendingTransition right after finish sets the exit animation.
        finish();
        overridePendingTransition(R.anim.o, R.anim.p);
    }

    public void hideCustomView() {
        // Goes through chromeClient so the same cleanup runs as for a hide started by the page.
        chromeClient.onHideCustomView();
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    // Posts the session data from the intent extras to the game page
    private void postGameUrl() {
        if (shouldPostOnStart) {
            Intent i = getIntent();

            String postData;
            try {
                Bundle bun = getIntent().getExtras();

                String game = null;

                // The string extra "game" uses a different key from gameExtra, which is read below
                // as an int under the key "juego".
                if (bun != null) {
                    game = bun.getString("game");
                }

                // A "game" string other than "juego" is sent as the juego field; otherwise
                // juego=keno is added only when the int gameExtra is 2. Example: token "a b",
                // client "7", no channel extra and game int 2 give
                // token=a+b&client=7&canal=3&juego=keno.
                if (game != null
                        && !game.equals("juego")) {
                    postData = "token=" + URLEncoder.encode(i.getStringExtra(RaspaditaVirtualActivity.tokenExtra), "UTF-8") + "&" +
                            "client=" + URLEncoder.encode(i.getStringExtra(RaspaditaVirtualActivity.clientExtra), "UTF-8") + "&" +
                            "canal=" + URLEncoder.encode(Integer.valueOf(i.getIntExtra(RaspaditaVirtualActivity.channelExtra, RaspaditaVirtualActivity.defaultChannel)).toString(), "UTF-8") +
                            "&juego=" + URLEncoder.encode(i.getStringExtra("game"), "UTF-8");
                }
                else {
                    postData = "token=" + URLEncoder.encode(i.getStringExtra(RaspaditaVirtualActivity.tokenExtra), "UTF-8") + "&" +
                            "client=" + URLEncoder.encode(i.getStringExtra(RaspaditaVirtualActivity.clientExtra), "UTF-8") + "&" +
                            "canal=" + URLEncoder.encode(Integer.valueOf(i.getIntExtra(RaspaditaVirtualActivity.channelExtra, RaspaditaVirtualActivity.defaultChannel)).toString(), "UTF-8") +
                            (i.getIntExtra(RaspaditaVirtualActivity.gameExtra, 1) == 2 ?
                                    "&juego=" + URLEncoder.encode("keno","UTF-8") : "");
                }

                String u = i.getStringExtra(RaspaditaVirtualActivity.urlExtra);
                // postUrl sends postData as the body of a POST to u. The bytes come from the
                // default charset, which matters only for characters URLEncoder leaves as they
                // are.
                webView.postUrl(u, postData.getBytes());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
