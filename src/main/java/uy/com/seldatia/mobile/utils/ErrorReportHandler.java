/*
 * Builds a plain-text error report from an exception's stack trace and the device's Build fields,
 * then opens a share chooser for it with email recipient and subject extras. It writes nothing
 * itself. The user picks an app to send the text, or cancels.
 */
package uy.com.seldatia.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ErrorReportHandler {

    private static final String NEWLINE = "\n";

    public static void sendErrorReport(Context context, Throwable exc) {

        //Get Error Informations
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // printStackTrace also prints any "Caused by" chain, so nested causes appear in the
        // report.
        exc.printStackTrace(pw);
        String errorReport = sw.toString();

        //Get Device Informations
        final String brand = Build.BRAND;
        final String device = Build.DEVICE;
        final String model = Build.MODEL;
        final String id = Build.ID;
        final String product = Build.PRODUCT;

        final String sdk = Build.VERSION.SDK;
        final String release = Build.VERSION.RELEASE;
        final String incremental = Build.VERSION.INCREMENTAL;

        Intent intent = new Intent(Intent.ACTION_SEND);
        // With the text/plain type, any app that accepts shared text can appear in the chooser,
        // not only mail apps.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                "************ CAUSE OF ERROR ************" + NEWLINE + NEWLINE
                        + errorReport + NEWLINE
                        + "************ DEVICE INFORMATION ***********" + NEWLINE
                        + "Brand: " + brand + NEWLINE
                        + "Device: " + device + NEWLINE
                        + "Model: " + model + NEWLINE
                        + "Id: " + id + NEWLINE
                        + "Product: " + product + NEWLINE + NEWLINE
                        + "************ FIRMWARE ************" + NEWLINE
                        + "SDK: " + sdk + NEWLINE
                        + "Release: " + release + NEWLINE
                        + "Incremental: " + incremental + NEWLINE);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"reportes@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Reporte de error en Supermatch");
        // No new-task flag is set, so the context passed in is expected to be one that can start
        // activities directly, such as an Activity.
        context.startActivity(Intent.createChooser(intent, "Enviar reporte"));
    }
}
