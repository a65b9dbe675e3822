/*
 * Persists four yes/no permission flags (camera, accounts, storage, location), each as the text
 * "true" or "false" in its own private file in the app's internal files directory. Each setter
 * overwrites its file through openFileOutput, and each getter reads it back through readFile,
 * which opens the same getFilesDir directory. A flag that was never set, or whose file can't be
 * read, reads as true. Every call reuses the two static stream fields.
 */
package uy.com.seldatia.mobile.storage;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class ManejadorStorage {
    /**
     * Each flag has its own file, so writing one flag never touches another.
     */
    private static final String cameraPermissionFile = "permiso_camara_file";
    private static final String accountsPermissionFile = "permiso_cuentas_file";
    private static final String storagePermissionFile = "permiso_storage_file";
    private static final String locationPermissionFile = "permiso_location_file";
    private static FileOutputStream outputStream;
    private static FileInputStream inputStream;

    /**
     * Returns the whole file as a String, or "" when the file is missing or any read fails, since
     * every exception is caught and printed. The buffer is sized from available() before reading.
     */
    private static String readFile(Context context, String fileName) {
        String value = "";
        try {
            inputStream = new FileInputStream(context.getFilesDir().getPath() + "/" + fileName);
            byte[] bytes = new byte[inputStream.available()];
            while (inputStream.read(bytes) > 0) {
            }
            value += new String(bytes);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static void setCameraPermission(Context context, boolean value) {
        try {
            // MODE_PRIVATE replaces earlier content, so the file holds only the last value
            // written, e.g. "false".
            outputStream = context.openFileOutput(cameraPermissionFile, Context.MODE_PRIVATE);
            outputStream.write(String.valueOf(value).getBytes());
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getCameraPermission(Context context) {
        String permiso = readFile(context, cameraPermissionFile);
        // Empty text means never set or unreadable and defaults to true; otherwise parseBoolean
        // gives true only for "true" in any letter case, so "false" or any other text gives false.
        return permiso != null && !permiso.equals("") ? Boolean.parseBoolean(permiso) : true;
    }

    public static void setAccountsPermission(Context context, boolean value) {
        try {
            outputStream = context.openFileOutput(accountsPermissionFile, Context.MODE_PRIVATE);
            outputStream.write(String.valueOf(value).getBytes());
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getAccountsPermission(Context context) {
        String permiso = readFile(context, accountsPermissionFile);
        return permiso != null && !permiso.equals("") ? Boolean.parseBoolean(permiso) : true;
    }

    public static void setLocationPermission(Context context, boolean value) {
        try {
            outputStream = context.openFileOutput(locationPermissionFile, Context.MODE_PRIVATE);
            outputStream.write(String.valueOf(value).getBytes());
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getLocationPermission(Context context) {
        String permiso = readFile(context, locationPermissionFile);
        return permiso != null && !permiso.equals("") ? Boolean.parseBoolean(permiso) : true;
    }

    public static void setStoragePermission(Context context, boolean value) {
        try {
            outputStream = context.openFileOutput(storagePermissionFile, Context.MODE_PRIVATE);
            outputStream.write(String.valueOf(value).getBytes());
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getStoragePermission(Context context) {
        String permiso = readFile(context, storagePermissionFile);
        return permiso != null && !permiso.equals("") ? Boolean.parseBoolean(permiso) : true;
    }
}
