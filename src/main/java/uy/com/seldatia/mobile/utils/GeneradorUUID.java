/*
 * Provides a per-installation identifier: on first request it writes a random UUID to a file named
 * INSTALLATION in the app's private files directory, then reads it back and caches the text, so
 * later calls on the same instance skip the disk and the value persists while the file exists.
 */
package uy.com.seldatia.mobile.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class GeneradorUUID {

    private Context context;
    private String installationId = null;
    private final String fileName = "INSTALLATION";

    public GeneradorUUID(Context context) {
        this.context = context;
    }

    private String readFile(File file) throws IOException{
        //Read text from file
        RandomAccessFile f = new RandomAccessFile(file, "r");
        byte[] bytes = new byte[(int)f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    private void writeUuidFile(File file) throws IOException{
        FileOutputStream out = new FileOutputStream(file);
        boolean written = false;
        try {
            String id = UUID.randomUUID().toString();
            out.write(id.getBytes());
            written = true;
        } finally {
            try {
                out.close();
            } finally {
                if (!written) {
                    // Removing a file whose write failed keeps the next call from reading an empty
                    // or partial ID instead of creating a new one.
                    file.delete();
                }
            }
        }
    }

    /**
     * Synchronized so two threads on this instance cannot both find the file missing and write
     * different UUIDs; any I/O failure is rethrown as an unchecked RuntimeException.
     */
    public synchronized String getInstallationId() {
        if (installationId == null) {
            File installation = new File(context.getFilesDir(), fileName);
            try {
                if (!installation.exists()){
                    writeUuidFile(installation);
                }
                installationId = readFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return installationId;
    }

}
