/*
 * Static helpers for Android screens: runtime permission requests, checks and retry dialogs for
 * accounts, camera, location and storage; queries over the cached ConfJuegoResponsableDTO list
 * from CacheUtils; an update download to a fixed APK path; bitmap downsampling; and a connectivity
 * check. For each permission, the request and retry helpers pass the same request code to
 * ActivityCompat.requestPermissions and to BancaUiUtils.showRetryDialog. Each configuration query
 * scans the same cached list and matches entries on some mix of limit type, tipoConf, estado code,
 * amount and period code. firstRun and refCount are process-wide state shared by tryAcquire,
 * decrementRefCount and setFirstRun.
 */
package uy.com.seldatia.mobile.utils;

import android.Manifest;
import android.accounts.Account;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.ConfJuegoResponsableDTO;
import uy.com.seldatia.mobile.broker.communication.utils.UtilsFechas;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;

public class GeneralUtils {

    /**
     * Starts true. The first tryAcquire that brings refCount to 1 clears it and returns false, and
     * setFirstRun can set it again.
     */
    private static boolean firstRun = true;

    /**
     * Each tryAcquire increments it, and decrementRefCount lowers it but never below zero.
     */
    private static int refCount = 0;

    /**
     * One request code per permission, all four distinct, so a result or retry dialog can be
     * matched to the permission it belongs to.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 0x2A;
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 0x02;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x01;
    private static final int ACCOUNTS_PERMISSION_REQUEST_CODE = 0x00;

    private static final String ACCOUNTS_PERMISSION = Manifest.permission.GET_ACCOUNTS;
    private static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    private static final String LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Enqueues the download with the system DownloadManager, which writes to the path from
     * getTempApkPath. The method returns the id the manager assigns. The transfer runs in the
     * system service after this method returns.
     */
    public static long downloadUpdate(Context context, String url) {
        File file = new File(GeneralUtils.getTempApkPath(context));

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("SeldaTia update")
                .setDescription("Descargando")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationUri(Uri.fromFile(file))
                .setAllowedOverRoaming(true);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }

    /**
     * Reads only the image bounds first, then decodes again with a sample size that keeps the
     * bitmap near the requested size. For outWidth 4000, outHeight 3000 and a request of 800 by
     * 600: 3000 exceeds 600, so scaleFactor is round(3000/600) = 5. Then 4000/5 = 800 is not above
     * 800, so the factor stays 5.
     */
    public static Bitmap decodeSampledBitmap(String mCurrentPhotoPath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mCurrentPhotoPath, options);
        // photoW holds the image height and photoH the width, so below the height is checked
        // against height and the width against width.
        int photoW = options.outHeight;
        int photoH = options.outWidth;
        int scaleFactor = 1;
        // RGB_565 uses two bytes per pixel instead of four, which halves the memory of the decoded
        // bitmap.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (photoW > height)
            scaleFactor = Math.round((float) photoW / height);
        // The width check runs after the height scaling. If it triggers, it replaces the
        // height-based factor rather than combining with it.
        if ((photoH / scaleFactor) > width)
            scaleFactor = Math.round((float) photoH / width);
        options.inSampleSize = scaleFactor;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(mCurrentPhotoPath, options);
    }

    /**
     * Returns true only for a connected network of type Wi-Fi or mobile. No active network, a
     * disconnected one, or any other type gives false.
     */
    public static Boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                case ConnectivityManager.TYPE_MOBILE:
                    return true;
            }
        }
        return false;
    }

    /**
     * Reads the DATA column of the first row for the content Uri. Returns null when there are no
     * rows or the column is absent, and closes the cursor in every case.
     */
    public static String getRealPathFromUri(Uri contentUri, Activity activity) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(contentUri, proj, null, null, null);
        String result = null;
        try {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(proj[0]);
                if (column_index >= 0) {
                    result = cursor.getString(column_index);
                }
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Returns fechaDesde of the first cached entry with this limit type, estado code 1 and a zero
     * amount, or null when none match. compareTo ignores scale, so an amount of 0.00 counts as
     * zero. A non-numeric estado code makes Integer.parseInt throw.
     */
    public static String getFechaDesdeByTipoLimite(Integer tipoLimite) {
        List<ConfJuegoResponsableDTO> configLimites = CacheUtils.getInstance().getResponsibleConfig();

        for (ConfJuegoResponsableDTO conf : configLimites) {
            if (conf.getTipoLimite() == tipoLimite
                    && Integer.parseInt(conf.getEstado().getCode()) == 1
                    && conf.getMonto().compareTo(new BigDecimal(0)) == 0) {
                return conf.getFechaDesde();
            }
        }

        return null;
    }

    /**
     * Floors the counter at zero so extra calls cannot leave it negative, which would delay the
     * next time tryAcquire sees 1.
     */
    public static void decrementRefCount() {
        if (refCount > 0) {
            refCount--;
        }
    }

    public static void requestAccountsPermission(final Activity currentActivity) {
        ActivityCompat.requestPermissions(currentActivity, new String[]{ACCOUNTS_PERMISSION}, ACCOUNTS_PERMISSION_REQUEST_CODE);
    }

    public static void setFirstRun(boolean firstRun) {
        GeneralUtils.firstRun = firstRun;
    }

    /**
     * True if any entry has this limit type, estado code 2, a period code equal to tipoPeriodo and
     * an amount equal to monto by compareTo, so 100 matches 100.00.
     */
    public static boolean hasMatchingActiveLimit(int tipoLimite, BigDecimal monto, String tipoPeriodo) {
        List<ConfJuegoResponsableDTO> configLimites = CacheUtils.getInstance().getResponsibleConfig();

        for (ConfJuegoResponsableDTO conf : configLimites) {
            if (conf.getTipoLimite() == tipoLimite
                    && Integer.parseInt(conf.getEstado().getCode()) == 2
                    && conf.getMonto().compareTo(monto) == 0
                    && conf.getPeriodo().getCode().equals(tipoPeriodo)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns false when there is no account or the cached language is null or "0". Otherwise it
     * stores today's date under FECHA_DOCUMENTO as yyyyMMdd and returns true if the language is
     * "2", if nothing was stored yet, or if today is after the stored date. In any other case it
     * leaves the preference alone and returns false.
     */
    public static boolean checkAndUpdateDocumentDate(Account account, Activity activity) {
        if (account == null) {
            return false;
        }

        String language = CacheUtils.getInstance().getLanguage();

        if (language == null || language.equals("0")) {
            return false;
        } else {
            SharedPreferences prefs = activity.getSharedPreferences(SeldaTiaConfig.getInstance().getPrefsFileName(), Context.MODE_PRIVATE);
            Date fechaDeHoy = UtilsFechas.getFechaActual();
            String fechaActualDocumento = DeviceUtils.getPreference(prefs, "FECHA_DOCUMENTO");
            // The language test comes first, so for "2" the stored value is never parsed.
            if (CacheUtils.getInstance().getLanguage().equals("2") || fechaActualDocumento == null || fechaDeHoy.after(UtilsFechas.convertStringToDate(fechaActualDocumento, "yyyyMMdd"))) {
                DeviceUtils.savePreference(prefs, "FECHA_DOCUMENTO", UtilsFechas.getFechaEnString("yyyyMMdd", fechaDeHoy));
                return true;
            }
            return false;
        }
    }

    /**
     * Only the first result is checked, which fits the single-permission requests made here. An
     * empty array, as when a request is interrupted, counts as denied.
     */
    public static boolean isPermissionGranted(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    // Returns {found, fechaDesde}; fechaDesde is only set for a requested (not yet active) limit.
    public static Object[] getLimitStatusAndDate(Integer tipoLimite, BigDecimal monto, String tipoPeriodo) {
        List<ConfJuegoResponsableDTO> configLimites = CacheUtils.getInstance().getResponsibleConfig();
        // Stays {false, null} when no entry matches type, amount and period.
        Object[] res = new Object[]{false, null};
        for (ConfJuegoResponsableDTO conf : configLimites) {

            if (conf.getTipoLimite() == tipoLimite
                    && conf.getMonto().compareTo(monto) == 0
                    && conf.getPeriodo().getCode().equals(tipoPeriodo)) {

                // The first matching entry with estado 2 or 1 ends the search. A match with any
                // other estado code is skipped and the loop goes on.
                if (Integer.parseInt(conf.getEstado().getCode()) == 2) {
                    res[0] = true;
                    break;
                } else if (Integer.parseInt(conf.getEstado().getCode()) == 1) {
                    res[0] = true;
                    res[1] = conf.getFechaDesde();
                    break;
                }
            }
        }

        return res;
    }

    // Returns {found, fechaDesde} for the limit of type 3 in the given period.
    public static Object[] getQuinielaLimitStatus(String tipoPeriodo) {
        List<ConfJuegoResponsableDTO> configLimites = CacheUtils.getInstance().getResponsibleConfig();
        Object[] res = new Object[]{false, null};
        for (ConfJuegoResponsableDTO conf : configLimites) {

            if (conf.getTipoLimite() == 3
                    & conf.getTipoConf() == 1
                    && conf.getPeriodo().getCode().equals(tipoPeriodo)) {

                // Estado 1 ends the search with its date. Estado 2 only marks the result as found
                // and keeps looking, so a later estado 1 entry in the same period still supplies
                // fechaDesde.
                if (Integer.parseInt(conf.getEstado().getCode()) == 1) {
                    res[0] = true;
                    res[1] = conf.getFechaDesde();
                    break;
                } else if (Integer.parseInt(conf.getEstado().getCode()) == 2) {
                    res[0] = true;
                    continue;
                }
            }
        }

        return res;
    }

    // Increments the counter; true only when it reaches 1 after the first run has been consumed.
    public static Boolean tryAcquire() {
        // Trace from a fresh start (refCount 0, firstRun true): the first call gives 1 and false
        // and clears firstRun. After decrementRefCount brings it back to 0, the next call gives 1
        // and true. A further call without decrementing gives 2 and false.
        refCount++;
        if (refCount == 1) {
            if (firstRun) {
                firstRun = false;
                return false;
            }
            return true;
        }

        return false;
    }

    /**
     * The file name is fixed inside the app-specific external files directory, so every call
     * returns the same path, and downloadUpdate writes there.
     */
    public static String getTempApkPath(Context context) {
        return context.getExternalFilesDir(null) + File.separator +
                "temp_file_banca" + ".apk";
    }

    public static void requestCameraPermission(final Activity currentActivity) {
        ActivityCompat.requestPermissions(currentActivity, new String[]{CAMERA_PERMISSION},
                CAMERA_PERMISSION_REQUEST_CODE);
    }

    /**
     * True when no entry of this limit type has estado code 1, including when the list is empty.
     */
    public static boolean noActiveLimitOfType(Integer tipoLimite) {
        List<ConfJuegoResponsableDTO> configLimites = CacheUtils.getInstance().getResponsibleConfig();

        for (ConfJuegoResponsableDTO conf : configLimites) {
            if (conf.getTipoLimite() == tipoLimite
                    && Integer.parseInt(conf.getEstado().getCode()) == 1) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the first entry whose tipoConf is TIPO_AUTOEXCLUSION and whose estado code is 2, or
     * null.
     */
    public static ConfJuegoResponsableDTO getActiveSelfExclusion() {
        List<ConfJuegoResponsableDTO> configLimites = CacheUtils.getInstance().getResponsibleConfig();
        for (ConfJuegoResponsableDTO conf : configLimites) {
            if (conf.getTipoConf() == ConfJuegoResponsableDTO.TIPO_AUTOEXCLUSION
                    && Integer.parseInt(conf.getEstado().getCode()) == 2) {
                return conf;
            }
        }

        return null;
    }

    public static void requestLocationPermission(final Activity currentActivity) {
        ActivityCompat.requestPermissions(currentActivity, new String[]{LOCATION_PERMISSION}, LOCATION_PERMISSION_REQUEST_CODE);
    }

    public static void requestStoragePermission(final Activity currentActivity) {
        ActivityCompat.requestPermissions(currentActivity, new String[]{STORAGE_PERMISSION},
                STORAGE_PERMISSION_REQUEST_CODE);
    }

    /**
     * True on the first entry with tipoConf TIPO_LIMITE and estado code 2, whatever its limit
     * type, amount or period.
     */
    public static boolean hasActiveLimit() {
        List<ConfJuegoResponsableDTO> configLimites = CacheUtils.getInstance().getResponsibleConfig();

        for (ConfJuegoResponsableDTO conf : configLimites) {
            if (conf.getTipoConf() == ConfJuegoResponsableDTO.TIPO_LIMITE
                    && Integer.parseInt(conf.getEstado().getCode()) == 2) {
                return true;
            }
        }

        return false;
    }

    /**
     * The name comes from the current time in milliseconds, so two calls in the same millisecond
     * return the same path. The file itself is not created here.
     */
    public static String newImageFilePath() {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        return Environment.getExternalStorageDirectory().toString() + File.separator + "IMG_" + timeStamp + ".jpg";
    }

    /**
     * Each Denied method passes its permission's request code to BancaUiUtils.showRetryDialog. The
     * PermanentlyDenied variants differ only in telling the user to enable the permission from
     * settings.
     */
    public static void showContactsPermissionDenied(Activity currentActivity) {
        BancaUiUtils.showRetryDialog(currentActivity, "Permiso Necesario",
                "Sin el permiso de Contactos la aplicación es incapaz de loguearte con tu cuenta de SeldaTia. ¿Estás seguro que deseas rechazar este permiso?",
                ACCOUNTS_PERMISSION_REQUEST_CODE);
    }

    public static void showContactsPermissionPermanentlyDenied(Activity currentActivity) {
        BancaUiUtils.showRetryDialog(currentActivity, "Permiso Necesario",
                "Sin el permiso de Contactos la aplicación es incapaz de loguearte con tu cuenta de SeldaTia. Debido a que la última vez marcaste la opción 'No volver a preguntar', debes activar el permiso manualmente desde el menú de configuración. ¿Estás seguro que deseas rechazar este permiso?",
                ACCOUNTS_PERMISSION_REQUEST_CODE);
    }

    public static void showCameraPermissionDenied(Activity currentActivity) {
        BancaUiUtils.showRetryDialog(currentActivity, "Permiso Necesario",
                "Sin el permiso de Cámara la aplicación es incapaz de utilizar el escaner de boletas. ¿Estás seguro que deseas rechazar este permiso?",
                CAMERA_PERMISSION_REQUEST_CODE);
    }

    public static void showCameraPermissionPermanentlyDenied(Activity currentActivity) {
        BancaUiUtils.showRetryDialog(currentActivity, "Permiso Necesario",
                "Sin el permiso de Cámara la aplicación es incapaz de utilizar el escaner de boletas. Debido a que la última vez marcaste la opción 'No volver a preguntar', debes activar el permiso manualmente desde el menú de configuración. ¿Estás seguro que deseas rechazar este permiso?",
                CAMERA_PERMISSION_REQUEST_CODE);
    }

    public static void showLocationPermissionDenied(Activity currentActivity) {
        BancaUiUtils.showRetryDialog(currentActivity, "Aviso",
                "La Banca necesita saber tu ubicación para proceder, y para ello se necesita el permiso de Ubicación. ¿Estás seguro que deseas rechazar este permiso?",
                LOCATION_PERMISSION_REQUEST_CODE);
    }

    public static void showLocationPermissionPermanentlyDenied(Activity currentActivity) {
        BancaUiUtils.showRetryDialog(currentActivity, "Permiso Necesario",
                "La Banca necesita saber tu ubicación para proceder, y para ello se necesita el permiso de Ubicación. Debido a que la última vez marcaste la opción 'No volver a preguntar', debes activar el permiso manualmente desde el menú de configuración. ¿Estás seguro que deseas rechazar este permiso?",
                LOCATION_PERMISSION_REQUEST_CODE);
    }

    /**
     * Shows nothing while the activity is finishing, so no dialog is attached to an activity that
     * is going away. Back or outside taps cannot cancel the dialog, and its only button just
     * closes it.
     */
    public static void showConnectionError(Activity activity) {
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity, R.style.c)
                    .setIcon(R.drawable.D3)
                    .setTitle("Error de conexión")
                    .setCancelable(false)
                    .setMessage("Error de conexión con el servidor. Verifica tu conexión a internet e intentalo nuevamente en unos instantes.")
                    .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        }
    }

    public static void showStoragePermissionDenied(Activity currentActivity) {
        BancaUiUtils.showRetryDialog(currentActivity, "Permiso Necesario",
                "Sin el permiso de Almacenamiento la aplicación es incapaz de almacenar información útil para el usuario e incapaz de funcionar correctamente. ¿Estás seguro que deseas rechazar este permiso?",
                STORAGE_PERMISSION_REQUEST_CODE);
    }

    public static void showStoragePermissionPermanentlyDenied(Activity currentActivity) {
        BancaUiUtils.showRetryDialog(currentActivity, "Permiso Necesario",
                "Sin el permiso de Almacenamiento la aplicación es incapaz de almacenar información útil para el usuario e incapaz de funcionar correctamente. Debido a que la última vez marcaste la opción 'No volver a preguntar', debes activar el permiso manualmente desde el menú de configuración. ¿Estás seguro que deseas rechazar este permiso?",
                STORAGE_PERMISSION_REQUEST_CODE);
    }

    /**
     * These four checks read the current grant state through ContextCompat and never request
     * anything.
     */
    public static boolean hasAccountsPermission(Activity currentActivity) {
        return ContextCompat.checkSelfPermission(currentActivity, ACCOUNTS_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Activity currentActivity) {
        return ContextCompat.checkSelfPermission(currentActivity, CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLocationPermission(Activity currentActivity) {
        return ContextCompat.checkSelfPermission(currentActivity, LOCATION_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission(Activity currentActivity) {
        return ContextCompat.checkSelfPermission(currentActivity, STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * These wrap ActivityCompat.shouldShowRequestPermissionRationale, which returns false both
     * before the first request and after the user chose not to be asked again.
     */
    public static boolean shouldShowAccountsRationale(Activity currentActivity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, ACCOUNTS_PERMISSION);
    }

    public static boolean shouldShowCameraRationale(Activity currentActivity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, CAMERA_PERMISSION);
    }

    public static boolean shouldShowLocationRationale(Activity currentActivity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, LOCATION_PERMISSION);
    }

    public static boolean shouldShowStorageRationale(Activity currentActivity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, STORAGE_PERMISSION);
    }

}
